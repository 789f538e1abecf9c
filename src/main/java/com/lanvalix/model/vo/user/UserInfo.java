/*
 * Holds one user's profile for display, adding locale, online and VIP flags, grades, game medals
 * and a nameplate to the base fields inherited from UserProfileVO. Several getters derive or fill
 * values lazily. Age is computed from the birthday unless one was set. The user grade is read from
 * the current user's stored preferences. The nameplate is parsed from the inherited extend JSON
 * and cached. Game grades live in two structures: a synchronized list and a map keyed by game id,
 * which setGameGrades rebuilds together.
 */
package com.lanvalix.model.vo.user;

import base.common.logger.TopLogger;

import com.lanvalix.data.model.GameGrade;
import com.lanvalix.model.po.UserProfilePO;
import com.lanvalix.model.pref.extend.MeExtendPref;
import com.lanvalix.model.service.MeService;

import app.json.JsonNode;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import static app.util.CheckUtils.isNotEmptyCollection;
import static app.util.CheckUtils.isNotNull;
import static app.util.CheckUtils.isStringEmpty;
import static app.util.CheckUtils.isValidString;
import static app.util.CheckUtils.isZeroLong;

public class UserInfo extends UserProfileVO {

	private String locale;
	private String country;
	
	private int status;
	private boolean isOnline;
	private int userGrade;
	private int wealthGrade;
	private boolean hasPayed;
	private boolean signVj;
	private String age;

	private boolean isVip;

	private boolean isInvisible;

	/**
	 * Synchronized list, so loops over it must hold its lock, as hasGameGrade does. getGameGrades
	 * hands out a copy rather than this list.
	 */
	private List<GameGrade> gameGrades = Collections.synchronizedList(new ArrayList<>());

	/**
	 * Plain HashMap keyed by GameGrade.gameId, not synchronized. setGameGradeHash swaps it without
	 * touching gameGrades, so the map and the list can then disagree.
	 */
	private HashMap<Integer, GameGrade> gameGradeHash = new HashMap<>();

	private List<GameActivityMedal> gameActivityMedalList = Collections.synchronizedList(new ArrayList<>());

	private UserLevel userLevel;

	private NameplateInfo nameplate;
	
	private String topShowFid;
    
	/**
	 * Returns an empty string when the birthday is zero. Otherwise it returns the stored age, or
	 * computes one from the birthday on every call without storing it, so the result follows the
	 * current date.
	 */
	public String getAge() {
		if(isZeroLong(this.getBirthday())){
			return "";
		}
		if(isStringEmpty(age)){
			return UserInfoUtils.getAge(this.getBirthday());
		}
		return age;
	}
	
	public String getCountry() {
		return country;
	}

    /**
     * Returns null when no grade is held for that game type.
     */
    public GameGrade getCurrentGameGrade(int gameType){
		return gameGradeHash.get(gameType);
	}


	/**
	 * Returns the live synchronized list, so callers share its contents and its lock.
	 */
	public List<GameActivityMedal> getGameActivityMedalList() {
		return gameActivityMedalList;
	}

	public HashMap<Integer,GameGrade> getGameGradeHash() {
		return gameGradeHash;
	}

	/**
	 * Returns a snapshot copy, so later changes through setGameGrades do not show up in lists
	 * already handed out.
	 */
	public List<GameGrade> getGameGrades() {
		return new ArrayList<>(gameGrades);
	}

	public boolean getInvisible() {
		return isInvisible;
	}
	
	public String getLocale() {
		return locale;
	}
	
	 /**
	  * A parsed nameplate is stored and returned on later calls. The extend JSON is parsed only
	  * when the field is empty. When extend is empty or has no "nameplate" node, null is returned
	  * and nothing is stored, so the parse repeats on the next call. Parse errors are logged and
	  * also give null.
	  */
	 public NameplateInfo getNameplate() {
	    	if(isNotNull(nameplate)){
	    		return nameplate;
	    	}

	    	// Parse the nameplate lazily from the extend JSON and cache it
	    	if(isValidString(this.getExtend())){
				try {
					JsonNode node = new JsonNode(this.getExtend());
					NameplateInfo info = new NameplateInfo();

					JsonNode nameplateNode = node.getNode("nameplate");

					if(isNotNull(nameplateNode)){
						info.setLeftNameplateStr(nameplateNode.getString("newLeftNameplateIcon"));
						info.setRightNameplateStr(nameplateNode.getString("newRightNameplateIcon"));
						info.setTopNameplateStr(nameplateNode.getString("newTopNameplateIcon"));
						info.setBgNameplateStr(nameplateNode.getString("newBgNameplateIcon"));
						setNameplate(info);
						return info;
					}

				} catch (Throwable ignored) {
					TopLogger.logThrowable(ignored);
				}
			}
	    	return null;
	    }
	
	public int getStatus() {
		return status;
	}
	
	
	public String getTopShowFid() {
		return topShowFid;
	}

	public int getUserGrade() {
		// Zero means not yet known. For the current user it is loaded from preferences and kept.
		// If the stored grade is also zero, the lookup repeats on every call.
		if(userGrade == 0){
			if(MeService.isMe(getUid())){
				userGrade = MeExtendPref.getUserGrade();
			}
		}
		return userGrade;
	}

	public UserLevel getUserLevel() {
		return userLevel;
	}

	/**
	 * True only when some grade has a score above zero. The list is locked for the whole loop.
	 */
	public boolean hasGameGrade(){
		if(isNotEmptyCollection(gameGrades)){
			synchronized (gameGrades) {
				for (GameGrade gameGrade : gameGrades) {
					if(gameGrade.score >0){
						return true;
					}
				}
			}
		}
		return false;
	}
    
    public boolean isOnline() {
		return isOnline;
	}

	public boolean isSignVj() {
		return signVj;
	}

	public boolean isVip() {
		return isVip;
	}

	/**
	 * Clears the stored age so getAge falls back to computing it from the birthday.
	 */
	public void resetAge() {
		this.age = null;
	}

	public void setAge(String age) {
		this.age = age;
	}

	public void setCountry(String country) {
		this.country = country;
	}

	/**
	 * Replaces the contents of the existing synchronized list instead of the reference, so the
	 * argument must not be null.
	 */
	public void setGameActivityMedalList(List<GameActivityMedal> gameActivityMedalList) {
		this.gameActivityMedalList.clear();
		this.gameActivityMedalList.addAll(gameActivityMedalList);
	}

	public void setGameGradeHash(HashMap<Integer,GameGrade> gameGradeHash) {
		this.gameGradeHash = gameGradeHash;
	}

	/**
	 * A null argument is ignored and the old grades are kept. The list and map are cleared and the
	 * list refilled under the list's lock. The map is then rebuilt outside it. With two grades
	 * sharing a gameId, the list keeps both while the map keeps the later one.
	 */
	public void setGameGrades(List<GameGrade> gameGrades) {
		if(isNotNull(gameGrades)){
			synchronized (this.gameGrades) {
				this.gameGrades.clear();
				this.gameGradeHash.clear();
				this.gameGrades.addAll(gameGrades);
			}
			for (GameGrade gameGrade : gameGrades) {
				int gameType = gameGrade.gameId;
				gameGradeHash.put(gameType,gameGrade);
			}
		}
	}

	public void setInvisible(boolean invisible) {
		isInvisible = invisible;
	}

	public void setLocale(String locale) {
		this.locale = locale;
	}

	public void setNameplate(NameplateInfo nameplate) {
		this.nameplate = nameplate;
	}

	public void setOnline(boolean isOnline) {
		this.isOnline = isOnline;
	}
	
	public void setSignVj(boolean signVj) {
		this.signVj = signVj;
	}

	public void setStatus(int status) {
		this.status = status;
	}

	public void setTopShowFid(String topShowFid) {
		this.topShowFid = topShowFid;
	}

	public void setUserGrade(int userGrade) {
		this.userGrade = userGrade;
	}

	public void setUserLevel(UserLevel userLevel) {
		this.userLevel = userLevel;
	}

	public void setVip(boolean isVip) {
		this.isVip = isVip;
	}

	@Override
	public String toString() {
		return "UserInfo{" +
				", locale='" + locale + '\'' +
				", country='" + country + '\'' +
				", status=" + status +
				", isOnline=" + isOnline +
				", userGrade=" + userGrade +
				", wealthGrade=" + wealthGrade +
				", hasPayed=" + hasPayed +
				", signVj=" + signVj +
				", age='" + age + '\'' +
				", isVip=" + isVip +
				", isInvisible=" + isInvisible +
				", gameGrades=" + gameGrades +
				", gameGradeHash=" + gameGradeHash +
				", gameActivityMedalList=" + gameActivityMedalList +
				", userLevel=" + userLevel +
				", extend='" + extend + '\'' +
				'}';
	}

	public UserInfo() {
	}

	/**
	 * Copies all base fields from the stored record through the parent constructor; the fields
	 * declared here keep their defaults.
	 */
	public UserInfo(UserProfilePO userProfilePO){
		super(userProfilePO);
	}
}
