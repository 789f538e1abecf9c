/*
 * Supplies the current user's identity, profile, level, medals, game grades and location by
 * combining in-memory caches with stored preferences. The uid comes from UserPref and is cached in
 * a static field. Profile data is then read from UserInfoFacade with that uid. Level, medals and
 * grades fall back to JSON stored in MeExtendPref, parsed by GameJsonParser, when the cached user
 * lacks them. clear() resets the static caches so that the next lookup reads from preferences
 * again.
 */
package com.lanvalix.model.service;

import base.common.logger.TopLogger;

import com.lanvalix.constants.UidWhitelist;
import com.lanvalix.data.model.GameGrade;
import com.lanvalix.data.store.UserInfoFacade;
import com.lanvalix.model.pref.data.UserPref;
import com.lanvalix.model.pref.dev.DeviceInfoPref;
import com.lanvalix.model.pref.extend.MeExtendPref;
import com.lanvalix.model.pref.user.LocationPref;
import com.lanvalix.model.vo.location.LocationVO;
import com.lanvalix.model.vo.user.GameActivityMedal;
import com.lanvalix.model.vo.user.Gendar;
import com.lanvalix.model.vo.user.UserInfo;
import com.lanvalix.model.vo.user.UserLabel;
import com.lanvalix.model.vo.user.UserLevel;
import com.lanvalix.model.vo.user.UserProfileVO;
import com.lanvalix.parse.GameJsonParser;

import app.json.JsonNode;
import app.util.CheckUtils;

import java.util.ArrayList;
import java.util.List;

public class MeService {
	protected static long userIdCache=0l;
	/**
	 * Zero means the uid is not loaded yet, and getMeUid fills it from UserPref.
	 */
	private static long thisUid = 0L;
	private static LocationVO myLocation;
	public static void clear(){
		thisUid = 0L;
		userIdCache=0l;
		userLanguagesCache = null;
		userLabelsCache = null;
		photoWallCache = null;
		userPwd=null;
		topId = 0L;
		topshowGenderValue = 0;
		headframeFid=null;
	}
	protected static String userPwd;
	public static long getMeUid(){
		// If UserPref also returns 0, the cache stays empty and every call reads the preference
		// again.
		if (CheckUtils.isZeroLong(thisUid)) {
			thisUid = UserPref.getUID();
		}
		return thisUid;
	}
	
	public static String getMeAvatar() {
		// UserInfo is assignable to UserProfileVO, so the cached user is read through that type.
		// The result is null when no user is cached.
		UserProfileVO userProfileVO = getThisUser();
		if(CheckUtils.isNotNull(userProfileVO)){
			return userProfileVO.getAvatar();
		}
		return null;
	}

	public static String getMeUserName() {
		UserProfileVO userProfileVO = getThisUser();
		if(CheckUtils.isNotNull(userProfileVO)){
			return userProfileVO.getDisplayName();
		}
		return null;
	}
	
	public static boolean isMe(long userId){
		return getMeUid() == userId;
	}
	
	public static boolean isMeUserId(long userId) {
		// Compares against the id stored in MeExtendPref, not the UserPref uid that isMe uses, so
		// the two checks can disagree if those stores differ.
		return MeExtendPref.getUserId() == userId;
	}
	
	public static UserInfo getThisUser() {
		return UserInfoFacade.getUserInfo(getMeUid());
	}
	
	public static UserLevel getMeUserLevel() {
		UserLevel userLevel = null;
		UserInfo thisUser = getThisUser();
		if (CheckUtils.isNotNull(thisUser)) {
			userLevel = thisUser.getUserLevel();
		}
		if (CheckUtils.isNull(userLevel)) {
			// Fallback: parse the level JSON saved in MeExtendPref. Any parse error is logged and
			// null is returned.
			try {
				String userLevelInfo = MeExtendPref.getUserLevelInfo();
				if (CheckUtils.isNotEmptyString(userLevelInfo)) {
					userLevel = GameJsonParser.parseUserLevel(new JsonNode(userLevelInfo));
				}
			} catch (Throwable e) {
				TopLogger.logThrowable(e);
			}
		}
		return userLevel;
	}
	
	public static Gendar getMeGendar() {
		UserProfileVO userProfileVO = getThisUser();
		if(CheckUtils.isNotNull(userProfileVO)){
			return userProfileVO.getGendar();
		}
		return null;
	}
	
	public static List<GameActivityMedal> getMeGameActivityMedals() {
		// Always returns a new list, which is empty rather than null when neither source has
		// medals.
		List<GameActivityMedal> gameActivityMedals = new ArrayList<GameActivityMedal>();
		/*
		 * 个人用户资料缓存
		 */
		UserInfo thisUser = getThisUser();
		if (CheckUtils.isNotNull(thisUser)) {
			if (CheckUtils.isNotEmptyCollection(thisUser.getGameActivityMedalList())) {
				gameActivityMedals.addAll(thisUser.getGameActivityMedalList());
			}
		}
		/*
		 * 个人扩展资料存储
		 */
		if (CheckUtils.isCollectionEmpty(gameActivityMedals)) {
			// The stored JSON is used only when the cached user added nothing; the two sources are
			// never merged.
			try {
				String userGameActivityMedals = MeExtendPref.getUserGameActivityMedals();
				if (CheckUtils.isNotEmptyString(userGameActivityMedals)) {
					List<GameActivityMedal> gameActivityMedals_ = GameJsonParser.parseActivityMedals(new JsonNode(userGameActivityMedals));
					if (CheckUtils.isNotNull(gameActivityMedals_)) {
						gameActivityMedals.addAll(gameActivityMedals_);
					}
				}
			} catch (Throwable e) {
				TopLogger.logThrowable(e);
			}
		}
		return gameActivityMedals;
	}
	
	public static List<GameGrade> getMeGameGrades() {
		// Same two-step lookup as the medals: cached user first, then MeExtendPref JSON. The
		// result is never null.
		List<GameGrade> gameGrades = new ArrayList<GameGrade>();
		/*
		 * 个人用户资料缓存
		 */
		UserInfo thisUser = getThisUser();
		if (CheckUtils.isNotNull(thisUser)) {
			if (CheckUtils.isNotEmptyCollection(thisUser.getGameGrades())) {
				gameGrades.addAll(thisUser.getGameGrades());
			}
		}
		/*
		 * 个人扩展资料存储
		 */
		if (CheckUtils.isCollectionEmpty(gameGrades)) {
			try {
				String userGameGrades = MeExtendPref.getUserGameGrades();
				if (CheckUtils.isNotEmptyString(userGameGrades)) {
					List<GameGrade> gameGrades_ = GameJsonParser.parseGameGrades(new JsonNode(userGameGrades));
					if (CheckUtils.isNotNull(gameGrades_)) {
						gameGrades.addAll(gameGrades_);
					}
				}
			} catch (Throwable e) {
				TopLogger.logThrowable(e);
			}
		}
		return gameGrades;
	}
	
	public static GameGrade getMeGameGrade(int gameId) {
		List<GameGrade> meGameGrades = getMeGameGrades();
		// Linear scan that returns the first grade whose gameId matches. For example, with grades
		// for games 3 and 7, gameId 7 returns the second and gameId 5 returns null.
		for (GameGrade gameGrade : meGameGrades) {
			if (CheckUtils.isNull(gameGrade)) {
				continue;
			}
			if (gameGrade.gameId == gameId) {
				return gameGrade;
			}
		}
		return null;
	}
	
    public static void setMyLocation(LocationVO location) {
        // A null location is ignored and the previous one is kept. Otherwise the location is
        // stored both in memory and in DeviceInfoPref.
        if (!CheckUtils.isNull(location)) {
        	myLocation = location;
        	DeviceInfoPref.setLocalLocation(location);
        }
    }
    
    public static LocationVO getMyLocation(String id) {
    	// Whitelisted users get the locked location from LocationPref when one is set, ahead of
    	// the device location.
    	if(UidWhitelist.isExtendedUidUser()){
    		LocationVO locatedLocationVO = LocationPref.getLockedLocate();
    		if(!CheckUtils.isNull(locatedLocationVO)){
    			return locatedLocationVO;
    		}
    	}
		// Loaded from DeviceInfoPref only while the memory copy is null. After that, only
		// setMyLocation changes it.
		if (CheckUtils.isNull(myLocation)) {
			myLocation = DeviceInfoPref.getLocalLocation();
		}
		return myLocation;
    }
	
	
	public static void setThisUser(UserInfo user) {
		// getThisUser reads users from this same facade, keyed by getMeUid.
		UserInfoFacade.refreshUserInfo(user, true);
	}

	
	/**
	 * These caches are reset by clear() and are not otherwise read in this class.
	 */
	protected static int topshowGenderValue ;
	protected static long topId;
	protected static String headframeFid;
	protected static List<String> userLanguagesCache;
	protected static List<UserLabel> userLabelsCache;
	protected static List<String> photoWallCache;
}
