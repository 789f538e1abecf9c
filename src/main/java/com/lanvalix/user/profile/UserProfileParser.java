/*
 * Turns server JSON about users into client models. parseProfileUser builds a UserInfo from the
 * "user_basic" object of a profile response through the inherited parseUserInfoCached. It then
 * layers on level, grades, medals, nameplate, top show, guard and shield data, head frames and VIP
 * pricing, and wraps everything in an MDProfileUser. Along the way it writes name colours, quarter
 * VIP state and the car flag to preference stores. parseSearchUsers handles search results, and
 * parseRoomUserInfo handles the in-room user card, also storing raw flower and gift JSON in
 * GiftFlowerPref. Several steps sit inside catch blocks, so a malformed field often leaves a
 * partly filled result instead of throwing.
 */
package com.lanvalix.user.profile;

import base.common.logger.TestLogger;
import base.common.logger.TopLogger;

import com.game.model.UserInfoInRoomBean;
import com.game.model.goods.NameplateInfoBean;
import com.game.model.user.SearchUser;
import com.game.util.VipUtils;
import com.lanvalix.data.model.HeadFrameInfo;
import com.lanvalix.data.model.MDProfileUser;
import com.lanvalix.data.model.UserGuardInfo;
import com.lanvalix.data.model.UserShieldInfo;
import com.lanvalix.data.model.UserVip;
import com.lanvalix.model.pref.extend.MeExtendPref;
import com.lanvalix.model.protobuf.PbGameBuddy;
import com.lanvalix.model.service.MeService;
import com.lanvalix.model.vo.user.NameplateInfo;
import com.lanvalix.model.vo.user.UserInfo;

import app.json.JsonNode;
import app.util.CheckUtils;

import game.pref.GameUserPref;
import game.pref.GiftFlowerPref;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class UserProfileParser extends ApiResponseHelper {

	/**
	 * Returns null for a null or empty array, otherwise one HeadFrameInfo per element in array
	 * order. Each element must be a JSON object or the cast throws. Every key is optional, and an
	 * absent one leaves that field at its default. "headframeIcon" is stored in the fid field. A
	 * JSONException from a value of the wrong type propagates to the caller.
	 */
	public static List<HeadFrameInfo> parseHeadFrames(JSONArray headFrames) throws JSONException {
		if (CheckUtils.isNotNull(headFrames) && headFrames.length() > 0) {
			List<HeadFrameInfo> headFrameInfoList =new ArrayList<HeadFrameInfo>();
			for (int i = 0; i < headFrames.length(); i++) {
				HeadFrameInfo headFrameInfo = new HeadFrameInfo();
				JSONObject headFrame= (JSONObject) headFrames.get(i);

				if (headFrame.has("hid")) {
					headFrameInfo.setHid(headFrame.getLong("hid"));
				}
				if (headFrame.has("validityEnd")) {
					headFrameInfo.setValidityEnd(headFrame.getLong("validityEnd"));
				}
				if (headFrame.has("validityStart")) {
					headFrameInfo.setValidityStart(headFrame.getLong("validityStart"));
				}
				if (headFrame.has("equipment")) {
					headFrameInfo.setEquipment(headFrame.getBoolean("equipment"));
				}
				if (headFrame.has("headframeIcon")) {
					headFrameInfo.setFid(headFrame.getString("headframeIcon"));
				}
				if (headFrame.has("link")) {
					headFrameInfo.setLink(headFrame.getString("link"));
				}
				if (headFrame.has("grayHeadframe")) {
					headFrameInfo.setGrayHeadframe(headFrame.getBoolean("grayHeadframe"));
				}
				headFrameInfoList.add(headFrameInfo);
			}
			if (CheckUtils.isNotEmptyCollection(headFrameInfoList)) {
				return headFrameInfoList;
			}
		}
		return null;
	}

	/**
	 * Never returns null: the list starts empty and any throwable is logged, so a failure part way
	 * keeps the users added before it. Elements are skipped when they are not objects, lack a
	 * non-empty "user_basic" object, or fail user parsing.
	 */
	public static List<SearchUser> parseSearchUsers(JsonNode jsonNode, String key){
		List<SearchUser> searchUserList = new ArrayList<SearchUser>();
		try {
			JsonNode userArray = jsonNode.getObject(key);
			if (CheckUtils.isNotNull(userArray)) {
				if (userArray.isArray()) {
					int size = userArray.size();
					for (int i=0; i < size; i++) {
						JsonNode userNode = userArray.get(i);
						if (CheckUtils.isNotNull(userNode) && userNode.isObject()) {
							JsonNode userInfoNode = userNode.getObject("user_basic");
							if (!CheckUtils.isNull(userInfoNode) && !userInfoNode.isEmpty()) {
								UserInfo userInfo = parseUserInfoCached(userInfoNode);
								if (!CheckUtils.isNull(userInfo)) {
									SearchUser searchUser = new SearchUser();
									searchUser.setUserInfo(userInfo);
									// The numeric "relation" field is mapped to the protobuf
									// relation enum by its number.
									searchUser.setGameBuddyRelationStatus(PbGameBuddy.GameBuddyRelationStatus.valueOf(userNode.getInt("relation")));
									searchUserList.add(searchUser);
								}
							}
						}
					}
				}
			}
		}catch (Throwable throwable){
			TopLogger.logThrowable(throwable);
		}

		return searchUserList;
	}

	/**
	 * Returns null for a null or empty node. Otherwise every field is copied with no presence
	 * check, so a missing key takes whatever the JsonNode getter yields for it.
	 */
	private static UserGuardInfo parseGuardInfo(JsonNode guardNode){
		if( CheckUtils.isNotNull(guardNode) && !guardNode.isEmpty()){
			UserGuardInfo userGuardInfo = new UserGuardInfo();
			userGuardInfo.setBid(guardNode.getLong("bid"));
			userGuardInfo.setCreateTime(guardNode.getLong("createTime"));
			userGuardInfo.setFromUid(guardNode.getLong("fromUid"));
			userGuardInfo.setFromUidAvatar(guardNode.getString("fromUidAvatar"));
			userGuardInfo.setFromUidName(guardNode.getString("fromUidName"));
			userGuardInfo.setHp(guardNode.getInt("hp"));
			userGuardInfo.setLevel(guardNode.getString("level"));
			userGuardInfo.setPic(guardNode.getString("pic"));
			userGuardInfo.setRemainderHp(guardNode.getInt("remainderHp"));
			userGuardInfo.setShieldId(guardNode.getLong("shieldId"));
			userGuardInfo.setGuardFrame(guardNode.getString("guardFrame"));
			userGuardInfo.setFromGendar(guardNode.getInt("fromGendar"));
			userGuardInfo.setCategory(guardNode.getInt("category"));
			return userGuardInfo;
		}
		return null;
	}

	/**
	 * Unlike parseHeadFrames, every key is required here, because the org.json getters throw
	 * JSONException for a missing key. One incomplete shield therefore fails the whole list, and
	 * in parseProfileUser that also skips every later step in the same try block.
	 */
	private static List<UserShieldInfo> parseShieldList(JSONArray shieldList) throws JSONException{
		if (CheckUtils.isNotNull(shieldList) && shieldList.length() > 0) {
			List<UserShieldInfo> userShieldInfoList = new ArrayList<UserShieldInfo>();
			for (int i = 0; i < shieldList.length(); i++) {
				UserShieldInfo userShieldInfo = new UserShieldInfo();
				JSONObject shieldJson = (JSONObject) shieldList.get(i);
				userShieldInfo.setBid(shieldJson.getLong("bid"));
				userShieldInfo.setCreateTime(shieldJson.getLong("createTime"));
				userShieldInfo.setEquipment(shieldJson.getBoolean("equipment"));
				userShieldInfo.setHp(shieldJson.getInt("hp"));
				userShieldInfo.setLevel(shieldJson.getString("level"));
				userShieldInfo.setPic(shieldJson.getString("pic"));
				userShieldInfo.setRemainderHp(shieldJson.getInt("remainderHp"));
				userShieldInfo.setShieldId(shieldJson.getLong("shieldId"));
				userShieldInfoList.add(userShieldInfo);
			}
			if (CheckUtils.isNotEmptyCollection(userShieldInfoList)) {
				return userShieldInfoList;
			}
		}
		return null;
	}
	
	/**
	 * Returns null when the response is null or empty, lacks a non-empty "user_basic" object, or
	 * that object can't be parsed into a UserInfo. The level, grade and medal nodes are read from
	 * the response root, not from "user_basic".
	 */
	public static MDProfileUser parseProfileUser(JsonNode jsonNode) {

		
		if ( CheckUtils.isNull(jsonNode) || jsonNode.isEmpty()) {
			return null;
		}
		
		JsonNode userInfoNode = jsonNode.getObject("user_basic");
		if ( CheckUtils.isNull(userInfoNode) || userInfoNode.isEmpty()) {
			return null;
		}

		UserInfo userInfo = parseUserInfoCached(userInfoNode);
		if (CheckUtils.isNull(userInfo)) {
			return null;
		}
		
		//等级
		userInfo.setUserLevel(parseUserLevel(jsonNode.getObject("user_level")));
		
		//段位
		userInfo.setGameGrades(parseGameGrades(jsonNode.getObject("user_grade")));
		
		//活动徽章
		userInfo.setGameActivityMedalList(parseActivityMedals(jsonNode.getNode("user_medal")));

		//个人名牌设置
		try {
			// A present nameplate is copied into a NameplateInfo and also into the user's extend
			// JSON text under "nameplate". It is merged into the existing extend object, or placed
			// in a new one when extend is empty.
			JsonNode nameplateNode = userInfoNode.getObject("nameplate");
			if (CheckUtils.isNotNull(nameplateNode)){
				NameplateInfo nameplateInfo = new NameplateInfo();
				nameplateInfo.setLeftNameplateStr(nameplateNode.getString("newLeftNameplateIcon"));
				nameplateInfo.setRightNameplateStr(nameplateNode.getString("newRightNameplateIcon"));
				nameplateInfo.setTopNameplateStr(nameplateNode.getString("newTopNameplateIcon"));
				nameplateInfo.setBgNameplateStr(nameplateNode.getString("newBgNameplateIcon"));
				userInfo.setNameplate(nameplateInfo);
				if (CheckUtils.isNotEmptyString(userInfo.getExtend())) {
					JSONObject jsonObject = new JSONObject(userInfo.getExtend());
					jsonObject.put("nameplate", new JSONObject(userInfoNode.getString("nameplate")));
					userInfo.setExtend(jsonObject.toString());
				}else {
					JSONObject jsonObject = new JSONObject();
					jsonObject.put("nameplate", userInfoNode.getObject("nameplate"));
					userInfo.setExtend(jsonObject.toString());
				}
			}else {
				// With no nameplate the model is cleared, and an existing extend gets "nameplate"
				// set to an empty string. An empty extend is left untouched.
				userInfo.setNameplate(null);
				if (CheckUtils.isNotEmptyString(userInfo.getExtend())) {
					JSONObject jsonObject = new JSONObject(userInfo.getExtend());
					jsonObject.put("nameplate", "");
					userInfo.setExtend(jsonObject.toString());
				}
			}
			//昵称闪光与昵称色
			String rayColor = userInfoNode.getString("ray");
			String wordColor = userInfoNode.getString("wordColor");

			// The colours reach MeExtendPref only if nothing earlier in this try threw a
			// JSONException. The save does not check whether the parsed profile is the current
			// user's.
			MeExtendPref.saveNameColor(wordColor);
			MeExtendPref.saveNameStreamerColor(rayColor);

		} catch (JSONException e) {
			e.printStackTrace();
		}

		//topshow
		if (CheckUtils.isNotEmptyString(userInfoNode.getString("topshow"))) {
			if (CheckUtils.isNotEmptyString(userInfo.getExtend())){
				userInfo.setTopShowFid(userInfoNode.getNode("topshow").getString("fid"));
				try {
					JSONObject jsonObject = new JSONObject(userInfo.getExtend());
					jsonObject.put("topshow", new JSONObject(userInfoNode.getString("topshow")));
					userInfo.setExtend(jsonObject.toString());
				} catch (JSONException e) {
					e.printStackTrace();
				}

			}else {
				userInfo.setTopShowFid(userInfoNode.getNode("topshow").getString("fid"));
				try {
					JSONObject jsonObject = new JSONObject();
					jsonObject.put("topshow", new JSONObject(userInfoNode.getString("topshow")));
					userInfo.setExtend(jsonObject.toString());
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}
		}

		MDProfileUser profileUser = new MDProfileUser();

		// Only for the current user: a non-empty quarterVip string is saved through VipUtils. Any
		// status other than 0 or 1 fills the forbid texts and the button from the response root.
		if(MeService.isMe(userInfo.getUid())){
			//VIP 会员状态显示
			String quarterVip = userInfoNode.getString("quarterVip");
			if (CheckUtils.isNotEmptyString(quarterVip)) {
				VipUtils.saveQuarterVip(quarterVip);
			}

			if(userInfo.getStatus() != 0 && userInfo.getStatus() != 1){
				profileUser.setForbidContent(jsonNode.getString("content1"));
				profileUser.setForbidTime(jsonNode.getString("content2"));
				profileUser.setForbidBtnStr(jsonNode.getString("buttonContent"));
				profileUser.setForbidBtnClickLink(jsonNode.getString("buttonLink"));
			}
		}

		//陪玩守护信息
		try {
			// Everything in this try shares one silent catch. A throw in the guard or shield step
			// also skips head frames, masks, VIP pricing and the recharge flag, leaving those
			// fields unset on the returned profile.
			JsonNode shieldNode = userInfoNode.getObject("shield");
			if (CheckUtils.isNotNull(shieldNode) && !shieldNode.isEmpty()) {
				UserGuardInfo userGuardInfo = parseGuardInfo(shieldNode.getObject("guards"));
				if (CheckUtils.isNotNull(userGuardInfo)) {
					profileUser.setUserGuardInfo(userGuardInfo);
				}
				List<UserShieldInfo> userShieldInfoList = parseShieldList(shieldNode.getArray("shields"));
				if (CheckUtils.isNotEmptyCollection(userShieldInfoList)) {
					profileUser.setUserShieldInfoList(userShieldInfoList);
				}
			}
			List<HeadFrameInfo> headFrameInfoList = parseHeadFrames(userInfoNode.getArray("headframe"));
			if (CheckUtils.isNotEmptyCollection(headFrameInfoList)) {
				profileUser.setHeadFrameInfoList(headFrameInfoList);
			}

			// The "headframeMask" array goes to the right-hand list, kept apart from the main head
			// frames.
			List<HeadFrameInfo> headFrameInfos = parseHeadFrames(userInfoNode.getArray("headframeMask"));
			if (CheckUtils.isNotEmptyCollection(headFrameInfos)) {
				profileUser.setHeadFrameInfoRightList(headFrameInfos);
			}

			// A UserVip is attached in both branches, and price and currency are always copied.
			// Only the quarter VIP part depends on a non-empty quarterVip string.
			String vipinfo = userInfoNode.getString("quarterVip");
			if (CheckUtils.isNotEmptyString(vipinfo)) {
				UserVip userVip = new UserVip();
				userVip.setQuarterVip(VipUtils.parseQuarterVip(vipinfo));
				userVip.setVip4Price(userInfoNode.getFloat("vip4Price"));
				userVip.setCurrency(userInfoNode.getString("currency"));
				profileUser.setUserVip(userVip);
			}else {
				UserVip userVip = new UserVip();
				userVip.setVip4Price(userInfoNode.getFloat("vip4Price"));
				userVip.setCurrency(userInfoNode.getString("currency"));
				profileUser.setUserVip(userVip);
			}

			boolean hasRecharged = userInfoNode.getBoolean("hasRecharged",false);
			profileUser.setHasRecharged(hasRecharged);

		} catch (Throwable throwable) {

		}

		// This read sits outside every try block, so an exception here reaches the caller. The car
		// flag is written to GameUserPref for any profile parsed this far, not just the current
		// user's.
		boolean hasCar = userInfoNode.getBoolean("hasCar");
		GameUserPref.setUserHasCar(hasCar);

		// UserInfo is attached last, after all the steps above have modified it.
		profileUser.setUserInfo(userInfo);

		return profileUser;
	}

    /**
     * Returns null only for a null or empty input; otherwise a bean is always returned. One
     * catch-all covers the whole body, so a failure part way returns the bean with only the fields
     * set before the throw. uid and gameId come from the arguments, while userId comes from the
     * JSON.
     */
    public static UserInfoInRoomBean parseRoomUserInfo(JsonNode jsonObject, long uid, int gameId) {

        if (CheckUtils.isNull(jsonObject) || jsonObject.isEmpty()) {
            return null;
        }
        UserInfoInRoomBean userInfoInRoomBean = new UserInfoInRoomBean();


        try {

            // Without a "result" object the bean comes back empty.
            JsonNode result = jsonObject.getObject("result");
            if (CheckUtils.isNotNull(result)) {
				String nameColor = "";
				String nameStreamerColor = "";
				String userName = "";
				JsonNode userObject = result.getObject("user");
				if (CheckUtils.isNotNull(userObject)) {
					UserInfoInRoomBean.UserEntity userEntity = new UserInfoInRoomBean.UserEntity();
					userEntity.setUid(uid);
					userEntity.setLevel(userObject.getInt("level"));
					userEntity.setUserId(userObject.getLong("userId"));
					userEntity.setGendar(userObject.getInt("gendar"));
					// The name is kept so that each nameplate list item below can carry it as
					// userName.
					userName = userObject.getString("name");
					userEntity.setName(userObject.getString("name"));
					userEntity.setAvatar(userObject.getString("avatar"));
					userEntity.setBirthday(userObject.getLong("birthday"));
					userEntity.setHasRecharged(userObject.getBoolean("hasRecharged"));
					UserVip userVip = new UserVip();
					userVip.setCurrency(userObject.getString("currency"));
					userVip.setVip4Price(userObject.getFloat("vip4Price"));

					// Here quarterVip is read as an object and its text form goes to
					// VipUtils.parseQuarterVip, whereas parseProfileUser passes a string field.
					JsonNode quarterVip = userObject.getObject("quarterVip");
					if (CheckUtils.isNotNull(quarterVip)){
						userVip.setQuarterVip(VipUtils.parseQuarterVip(quarterVip.toString()));
					}
					userEntity.setUserVip(userVip);

					JsonNode nameplateNode = userObject.getObject("nameplate");
					if (CheckUtils.isNotNull(nameplateNode)){
						NameplateInfo nameplateEntity = new NameplateInfo();
						nameplateEntity.setLeftNameplateStr(nameplateNode.getString("newLeftNameplateIcon"));
						nameplateEntity.setRightNameplateStr(nameplateNode.getString("newRightNameplateIcon"));
						nameplateEntity.setTopNameplateStr(nameplateNode.getString("newTopNameplateIcon"));
						nameplateEntity.setBgNameplateStr(nameplateNode.getString("newBgNameplateIcon"));
						userEntity.setNameplateEntity(nameplateEntity);
					}

					userInfoInRoomBean.setUser(userEntity);
					// ray and wordColor are read from "result", not from "user", and are only set
					// when a user object exists.
					nameStreamerColor = result.getString("ray");
					nameColor = result.getString("wordColor");
					userInfoInRoomBean.setNameStreamerColor(nameStreamerColor);
					userInfoInRoomBean.setNameColor(nameColor);
					JsonNode nameplateList = result.getObject("nameplateList");
					if (CheckUtils.isNotNull(nameplateList) && nameplateList.isArray()){
						List<NameplateInfoBean> list = new ArrayList<NameplateInfoBean>();
						// Null items are skipped. Each item takes its own ray and wordColor rather
						// than the user's colours set above.
						for (int i = 0 ; i < nameplateList.size(); i++) {
							JsonNode itemNode=nameplateList.get(i);
							if (CheckUtils.isNotNull(itemNode)){
								NameplateInfoBean nameplateInfoBean = new NameplateInfoBean();
								nameplateInfoBean.code = itemNode.getString("code");
								nameplateInfoBean.isWear = itemNode.getBoolean("isWear");
								nameplateInfoBean.newLeftNameplateIcon = itemNode.getString("newLeftNameplateIcon");
								nameplateInfoBean.newRightNameplateIcon = itemNode.getString("newRightNameplateIcon");
								nameplateInfoBean.newTopNameplateIcon = itemNode.getString("newTopNameplateIcon");
								nameplateInfoBean.newBgNameplateIcon = itemNode.getString("newBgNameplateIcon");
								nameplateInfoBean.userName = userName;
								nameplateInfoBean.nameColor = itemNode.getString("wordColor");
								nameplateInfoBean.nameStreamerColor = itemNode.getString("ray");
								list.add(nameplateInfoBean);
							}
						}
						userInfoInRoomBean.setNameplateInfoBeanList(list);
					}
				}
                // A GameEntity is always attached with the given gameId. Title and grade are
                // filled in only when a "game" object is present.
                JsonNode gameObject = result.getObject("game");
                if (CheckUtils.isNotNull(gameObject)) {
                    UserInfoInRoomBean.GameEntity gameEntity = new UserInfoInRoomBean.GameEntity();
                    gameEntity.setGameId(gameId);
                    gameEntity.setGameTitle(gameObject.getString("gameTitle"));
                    gameEntity.setGrade(gameObject.getInt("grade"));
                    userInfoInRoomBean.setGame(gameEntity);
                } else {
                    UserInfoInRoomBean.GameEntity gameEntity = new UserInfoInRoomBean.GameEntity();
                    gameEntity.setGameId(gameId);
                    userInfoInRoomBean.setGame(gameEntity);
                }

				userInfoInRoomBean.setTopshow(result.getString("topshow"));
				userInfoInRoomBean.setGameBuddyRelationStatus(result.getInt("relation"));

                // Array sections are fetched with getObject and then checked with isArray, so a
                // value that is not an array leaves the section unset.
                JsonNode shieldsArray = result.getObject("shields");
                if (CheckUtils.isNotNull(shieldsArray) && shieldsArray.isArray()){
                    List<UserInfoInRoomBean.ShieldEntity> shieldEntityList = new ArrayList<UserInfoInRoomBean.ShieldEntity>();
                    for(int i = 0; i < shieldsArray.size(); i++) {
                        UserInfoInRoomBean.ShieldEntity shieldEntity = new UserInfoInRoomBean.ShieldEntity();
                        shieldEntity.setBid(shieldsArray.get(i).getLong("bid"));
                        shieldEntity.setFromUid(shieldsArray.get(i).getLong("fromUid"));
                        shieldEntity.setFromUidName(shieldsArray.get(i).getString("fromUidName"));
                        shieldEntity.setFromUidAvatar(shieldsArray.get(i).getString("fromUidAvatar"));
                        shieldEntity.setShieldId(shieldsArray.get(i).getLong("shieldId"));
                        shieldEntity.setLevel(shieldsArray.get(i).getString("level"));
                        shieldEntity.setPic(shieldsArray.get(i).getString("pic"));
                        shieldEntity.setGuardFrame(shieldsArray.get(i).getString("guardFrame"));
                        shieldEntity.setFromGendar(shieldsArray.get(i).getInt("fromGendar"));
                        shieldEntity.setHp(shieldsArray.get(i).getInt("hp"));
                        shieldEntity.setRemainderHp(shieldsArray.get(i).getInt("remainderHp"));
                        shieldEntity.setEquipment(shieldsArray.get(i).getBoolean("equipment"));
                        shieldEntity.setCategory(shieldsArray.get(i).getInt("category"));
                        shieldEntity.setCreateTime(shieldsArray.get(i).getLong("createTime"));
                        shieldEntityList.add(shieldEntity);
                    }
                    userInfoInRoomBean.setShields(shieldEntityList);
                }
                JsonNode guardObject = result.getObject("guard");
                if (CheckUtils.isNotNull(guardObject)) {
                    UserInfoInRoomBean.GuardEntity guardEntity = new UserInfoInRoomBean.GuardEntity();
                    guardEntity.setBid(guardObject.getLong("bid"));
                    guardEntity.setFromUid(guardObject.getLong("fromUid"));
                    guardEntity.setFromUidName(guardObject.getString("fromUidName"));
                    guardEntity.setFromUidAvatar(guardObject.getString("fromUidAvatar"));
                    guardEntity.setShieldId(guardObject.getLong("shieldId"));
                    guardEntity.setLevel(guardObject.getString("level"));
                    guardEntity.setPic(guardObject.getString("pic"));
                    guardEntity.setGuardFrame(guardObject.getString("guardFrame"));
                    guardEntity.setFromGendar(guardObject.getInt("fromGendar"));
                    guardEntity.setHp(guardObject.getInt("hp"));
                    guardEntity.setRemainderHp(guardObject.getInt("remainderHp"));
                    guardEntity.setEquipment(guardObject.getBoolean("equipment"));
                    guardEntity.setCategory(guardObject.getInt("category"));
                    guardEntity.setCreateTime(guardObject.getLong("createTime"));
                    userInfoInRoomBean.setGuard(guardEntity);
                }
                JsonNode flowerObject = result.getObject("flower");
                if (CheckUtils.isNotNull(flowerObject)) {
                    // The raw flower JSON is saved before its fields are read, so it is stored
                    // even if a later read throws. The gift section below follows the same order.
                    GiftFlowerPref.setFlowerJson(flowerObject.toString().trim());
                    UserInfoInRoomBean.FlowerEntity flowerEntity = new UserInfoInRoomBean.FlowerEntity();
                    flowerEntity.setCanPresentFlower(flowerObject.getBoolean("canPresentFlower"));
                    flowerEntity.setSentCount(flowerObject.getInt("sentCount"));
                    flowerEntity.setUnlockSentCount(flowerObject.getInt("unlockSentCount"));
                    userInfoInRoomBean.setFlower(flowerEntity);
                }
                JsonNode giftObject = result.getObject("gift");
                if (CheckUtils.isNotNull(giftObject)) {
                    GiftFlowerPref.setGiftJson(giftObject.toString().trim());
                    UserInfoInRoomBean.GiftEntity giftEntity = new UserInfoInRoomBean.GiftEntity();
                    giftEntity.setFreed(giftObject.getBoolean("freed"));
                    giftEntity.setPresented(giftObject.getBoolean("presented"));
                    userInfoInRoomBean.setGift(giftEntity);
                }
				JsonNode headframeArray = result.getObject("headframe");
				if (CheckUtils.isNotNull(headframeArray) && headframeArray.isArray()){
					List<UserInfoInRoomBean.HeadframeEntity> headframeEntityList = new ArrayList<UserInfoInRoomBean.HeadframeEntity>();
					for(int i = 0; i < headframeArray.size(); i++) {
						UserInfoInRoomBean.HeadframeEntity headframeEntity = new UserInfoInRoomBean.HeadframeEntity();
						headframeEntity.setHeadframeIcon(headframeArray.get(i).getString("headframeIcon"));
						headframeEntity.setHid(headframeArray.get(i).getLong("hid"));
						headframeEntity.setValidityEnd(headframeArray.get(i).getLong("validityEnd"));
						headframeEntity.setEquipment(headframeArray.get(i).getBoolean("equipment"));
						headframeEntity.setLink(headframeArray.get(i).getString("link"));
						headframeEntity.setGrayHeadframe(headframeArray.get(i).getBoolean("grayHeadframe"));
						headframeEntityList.add(headframeEntity);
					}
					userInfoInRoomBean.setHeadframe(headframeEntityList);
				}
				// Mask entries read fewer keys than head frames: no link and no gray flag.
				JsonNode maskArray = result.getObject("mask");
				if (CheckUtils.isNotNull(maskArray) && maskArray.isArray()){
					List<UserInfoInRoomBean.HeadframeEntity> headframeEntityList = new ArrayList<UserInfoInRoomBean.HeadframeEntity>();
					for(int i = 0; i < maskArray.size(); i++) {
						UserInfoInRoomBean.HeadframeEntity headframeEntity = new UserInfoInRoomBean.HeadframeEntity();
						headframeEntity.setHeadframeIcon(maskArray.get(i).getString("headframeIcon"));
						headframeEntity.setHid(maskArray.get(i).getLong("hid"));
						headframeEntity.setValidityEnd(maskArray.get(i).getLong("validityEnd"));
						headframeEntity.setEquipment(maskArray.get(i).getBoolean("equipment"));
						headframeEntityList.add(headframeEntity);
					}
					userInfoInRoomBean.setMask(headframeEntityList);
				}

                // Counts and in-game flags for both the social price and its rebound are copied
                // only when the object exists.
                JsonNode socialPriceObject = result.getObject("socialPrice");
                if (CheckUtils.isNotNull(socialPriceObject)) {
                    UserInfoInRoomBean.SocialPriceEntity socialPriceEntity = new UserInfoInRoomBean.SocialPriceEntity();
                    socialPriceEntity.setNeedCount(socialPriceObject.getInt("needCount"));
                    socialPriceEntity.setUserInGame(socialPriceObject.getBoolean("userInGame"));
                    socialPriceEntity.setReboundNeedCount(socialPriceObject.getInt("reboundNeedCount"));
                    socialPriceEntity.setReboundTotalCount(socialPriceObject.getInt("reboundTotalCount"));
                    socialPriceEntity.setTotalCount(socialPriceObject.getInt("totalCount"));
                    socialPriceEntity.setReboundIsUserInGame(socialPriceObject.getBoolean("reboundIsUserInGame"));
                    userInfoInRoomBean.setSocialPrice(socialPriceEntity);
                }
            }


        } catch (Throwable throwable) {
		    // The throwable is only logged, and the partly filled bean is still returned below.
		    TestLogger.debug("xq_mdsankdjasldad","throwable: " +throwable.toString());

        }

        return userInfoInRoomBean;
    }
}
