/*
 * Sends the game client's server requests from static methods that share no state: each method
 * builds parameters and hands a response handler either to an API call's enqueue or to
 * AuthApi.checkTimeAuth, which receives only the handler, so that handler carries every value the
 * request needs. The Object tag each caller passes is forwarded to the handler and is not used
 * here. Uid lists are sent as one comma-and-space string made from the list's toString with the
 * brackets removed. The large uid queries send at most 200 uids per call and leave the rest in the
 * caller's list for the handler.
 */
package com.game.net;

import android.os.Build;

import base.common.logger.TestLogger;
import base.common.logger.TopLogger;

import com.game.model.KickPeopleMonitorData;
import com.game.model.PolicePrivilegeTypeEnum;
import com.game.model.ReportPositionTypeEnum;
import com.game.model.goods.FlowerGoodsType;
import com.game.model.store.GameFriendSettingBuddyInfo;
import com.game.model.user.GameBuddyInfo;
import com.game.msg.model.GameMsgEntity;
import com.game.net.apihandler.AddOilHandler;
import com.game.net.apihandler.AddOilInRoomHandler;
import com.game.net.apihandler.AddOilListHandler;
import com.game.net.apihandler.GetCompetitorInfoHandler;
import com.game.net.apihandler.BindNameplateHandler;
import com.game.net.apihandler.CommonHandler;
import com.game.net.apihandler.CommunityPoliceQueryUserStateHandler;
import com.game.net.apihandler.CommunityPoliceUsePrivilegeHandler;
import com.game.net.apihandler.ComplainPoliceHandler;
import com.game.net.apihandler.FlowerGuideHandler;
import com.game.net.apihandler.FlowerInfoHandler;
import com.game.net.apihandler.FlowerPrizeHandler;
import com.game.net.apihandler.GameConfigForbidHandler;
import com.game.net.apihandler.GameConfigForbidWhiteRefreshHandler;
import com.game.net.apihandler.GameConfigHandler;
import com.game.net.apihandler.GameInviteUserHandler;
import com.game.net.apihandler.GameStringConfigHandler;
import com.game.net.apihandler.GameUserAvatarUpdateHandler;
import com.game.net.apihandler.GameUserContactFriendsHandler;
import com.game.net.apihandler.GameUserDefaultAvatarHandler;
import com.game.net.apihandler.GameUserDestroyHandler;
import com.game.net.apihandler.GameUserUpdateHandler;
import com.game.net.apihandler.GarageListHandler;
import com.game.net.apihandler.GetCivilizedAuditMsgHandler;
import com.game.net.apihandler.GetCivilizedAuditResultHandler;
import com.game.net.apihandler.GetCivilizedGradeHandler;
import com.game.net.apihandler.GetCivilizedPoliceHandler;
import com.game.net.apihandler.GetFreeGiftHandler;
import com.game.net.apihandler.GiftInfoHandler;
import com.game.net.apihandler.GiftListHandler;
import com.game.net.apihandler.GiveFlowerHandler;
import com.game.net.apihandler.GiveGiftHandler;
import com.game.net.apihandler.KickPeopleFromRoomHandler;
import com.game.net.apihandler.KillGameBuyProductHandler;
import com.game.net.apihandler.KillGameProductListHandler;
import com.game.net.apihandler.QueryUserInfoByUidsForPresentCoinHandler;
import com.game.net.apihandler.QueryUserInfoByUidsForSettingHandler;
import com.game.net.apihandler.QueryUserInfoByUidsHandler;
import com.game.net.apihandler.RealProfileHandler;
import com.game.net.apihandler.ReceiveOilHandler;
import com.game.net.apihandler.ReportCompetitorInfoHandler;
import com.game.net.apihandler.ReportUserHandler;
import com.game.net.apihandler.SensitiveDomainsHandler;
import com.game.net.apihandler.SetHeadframeHandler;
import com.game.net.apihandler.ShowedFlowerGuideHandler;
import com.game.net.apihandler.TakeCivilizedCoinHandler;
import com.game.net.apihandler.UploadPhoneBrandHandler;
import com.game.net.apihandler.UserInfoInRoomHandler;
import com.game.net.apihandler.UserSocialStatusHandler;
import com.game.net.apihandler.account.CheckPwdHandler;
import com.game.net.apihandler.account.PwdExistHandler;
import com.game.net.rspmodel.GameFriendSettingBuddyInfoRsp;
import com.game.net.sockethandler.CollectAppSpaceHandler;
import com.game.net.sockethandler.ReceiveTopshowGiftBoxHandler;
import com.game.net.sockethandler.TopshowGiftBoxHandler;
import com.game.net.sockethandler.ToptopActivityConfigHandler;
import com.game.util.log.GameLog;
import com.lanvalix.model.protobuf.PbGameBuddy;
import com.lanvalix.model.service.MeService;
import com.lanvalix.model.vo.user.Gendar;
import com.lanvalix.timeout.KickPeopleMonitor;
import com.lanvalix.http.HttpServiceFactory;
import com.lanvalix.api.AuthApi;

import app.util.CheckUtils;
import game.pref.GameTimePref;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import ixdevik.micosocket.ConnectionsManager;

public class GameNetRequests2 {
	/**
	 * Fetches the login config; the cache flag is the inverse of isForceUpdate, so a forced update
	 * (true) asks with isUseCache false, and isForceUpdate itself goes to the handler.
	 */
	public static void fetchGameConfig(boolean isForceUpdate, boolean isThirdGameEnd, boolean isFirstHome) {
		boolean isUseCache = !isForceUpdate;
		HttpServiceFactory.getApiService().configWithLogin(isUseCache, isThirdGameEnd, isFirstHome, 1)
				.enqueue(new GameConfigHandler(isForceUpdate));
	}

	/**
	 * page and size go to the request unchanged, and the tag goes to GarageListHandler.
	 */
	public static void fetchGarageList(Object tag, int page, int size) {
		HttpServiceFactory.getApiService().garageCars(page, size).enqueue(new GarageListHandler(tag));
	}

	/**
	 * Goes through AuthApi.checkTimeAuth instead of enqueue, so policeId reaches the request only
	 * through GetCivilizedAuditMsgHandler.
	 */
	public static void fetchCivilizedAuditMsg(Object tag, int policeId) {
		TestLogger.debug("xq_daskdasda", "getCivilizedAuditMsg,type: " + policeId);
		AuthApi.checkTimeAuth(new GetCivilizedAuditMsgHandler(tag, policeId));
	}

	/**
	 * suspectUid and result ride in the handler along with policeId; the log labels them
	 * checkedUid and checkedResult.
	 */
	public static void fetchCivilizedAuditResult(Object tag, int policeId, long suspectUid, int result) {
		TestLogger.debug("xq_daskdasda", "getCivilizedAuditResult" + ",type: " + policeId + ",checkedUid: " + suspectUid + ",checkedResult: " + result);
		AuthApi.checkTimeAuth(new GetCivilizedAuditResultHandler(tag, policeId, suspectUid, result));
	}

	public static void fetchCivilizedGrade(Object tag) {
		AuthApi.checkTimeAuth(new GetCivilizedGradeHandler(tag));
	}

	public static void fetchCivilizedPolice(Object tag, boolean isCompetitior, boolean isNeedResult) {
		AuthApi.checkTimeAuth(new GetCivilizedPoliceHandler(tag, isCompetitior, isNeedResult));
	}

	public static void fetchBaseConfig() {
		HttpServiceFactory.getApiService().competitorConfig().enqueue(new GetCompetitorInfoHandler());
	}

	/**
	 * type.value() is read before the call, so type must not be null; uid, gameId and
	 * isThirdGameEnd go only to the handler.
	 */
	public static void fetchFlowerInfo(Object tag, FlowerGoodsType type, long uid, long gameId, boolean isThirdGameEnd) {
		HttpServiceFactory.getApiService().flowerInfo(type.value()).enqueue(new FlowerInfoHandler(tag, uid, gameId, isThirdGameEnd));
	}

	public static void fetchFreeGift(Object tag) {
		HttpServiceFactory.getApiService().getFreeGift().enqueue(new GetFreeGiftHandler(tag));
	}

	/**
	 * The request is always for the current user's uid from MeService, not for a caller-given uid.
	 */
	public static void fetchRealProfile(Object tag) {
		HttpServiceFactory.getApiService().realProfile(MeService.getMeUid()).enqueue(new RealProfileHandler(tag));
	}

	/**
	 * Only isFirstHome is sent to the server, and the log labels it "position"; isThirdGameEnd
	 * goes only to TopshowGiftBoxHandler.
	 */
	public static void fetchTopshowGiftBox(Object tag, boolean isThirdGameEnd, boolean isFirstHome) {
		GameLog.debug("getTopshowGiftBox", "isThirdGameEnd: " + isThirdGameEnd + " position: " + isFirstHome);
		HttpServiceFactory.getApiService().topshowGiftBox(isFirstHome).enqueue(new TopshowGiftBoxHandler(tag, isThirdGameEnd));
	}

	public static void fetchToptopActivityConfig(Object tag) {
		HttpServiceFactory.getApiService().activityConfig().enqueue(new ToptopActivityConfigHandler(tag));
	}

	/**
	 * The handler constructor takes the arguments in a different order from this method (uid,
	 * headframeId, isUseHeadframe, gameId, isNeedHasConsume), so keep both orders in step when
	 * adding parameters.
	 */
	public static void fetchUserInfoInRoom(Object tag, int headframeId, long gameId, long uid, boolean isUseHeadframe, boolean isNeedHasConsume) {
		AuthApi.checkTimeAuth(new UserInfoInRoomHandler(tag, uid, headframeId, isUseHeadframe, gameId, isNeedHasConsume));
	}

	public static void fetchUserSocialStatus(Object tag, long uid, long gameId) {
		GameLog.debug("kickOutPeople", "查询用户身价，参数: " + uid + " " + gameId);
		AuthApi.checkTimeAuth(new UserSocialStatusHandler(tag, uid, gameId));
	}

	/**
	 * Only giftId is sent; count and isContinuousGift go only to GiftInfoHandler.
	 */
	public static void fetchGiftInfo(Object tag, long giftId, long count, boolean isContinuousGift) {
		TestLogger.debug("xq_jdlaskdla", "giftId: " + giftId + " bid: " + count);
		HttpServiceFactory.getApiService().giftInfo(giftId).enqueue(new GiftInfoHandler(tag, count, isContinuousGift));
	}

	public static void fetchGiftList(Object tag, boolean isDefaultList) {
		HttpServiceFactory.getApiService().giftsList().enqueue(new GiftListHandler(tag, isDefaultList));
	}

	/**
	 * flowerCount is sent to the server and also given to GiveFlowerHandler; type must not be null
	 * because type.value() is called both in the log and in the request.
	 */
	public static void giveFlower(Object tag, long toUid, long gameId, int flowerCount, FlowerGoodsType type, boolean isThirdGameEnd) {
		GameLog.debug("toUid: " + toUid + " roomId: " + gameId + " count: " + flowerCount + " flowerGoodsType: " + type.value());
		HttpServiceFactory.getApiService().flowerPresent(toUid, gameId, flowerCount, type.value(), isThirdGameEnd).enqueue(new GiveFlowerHandler(tag, flowerCount));
	}

	/**
	 * giftId is sent and also kept by GiveGiftHandler, which gets no other request values.
	 */
	public static void giveGift(Object tag, long uid, long giftId, long gameId, boolean isThirdGameEnd) {
		TestLogger.debug("xq_mdajsldakdl", "toUid: " + uid + " giftId: " + giftId + " roomId: " + gameId);
		HttpServiceFactory.getApiService().presentGift(uid, giftId, gameId, isThirdGameEnd).enqueue(new GiveGiftHandler(tag, giftId));
	}

	/**
	 * The target uid is not part of the SMS invitation request; it reaches only
	 * GameInviteUserHandler.
	 */
	public static void inviteUserToGame(Object tag, long uid, long gameId, String gameName, String toggleName, int fid, String url) {
		HttpServiceFactory.getApiService().smsInvitation(gameId, gameName, toggleName, fid, url).enqueue(new GameInviteUserHandler(tag, uid));
	}

	/**
	 * The kick goes through AuthApi.checkTimeAuth, and the monitor entry below is created right
	 * after that call, before any response, so a pending entry exists even if the kick later
	 * fails.
	 */
	public static void kickPeopleFromRoom(Object tag, long uid, long gameId, long money) {
		GameLog.debug("kickOutPeople", "踢人，参数: " + "kickUid: " + uid + " roomId: " + gameId + " coins: " + money);
		AuthApi.checkTimeAuth(new KickPeopleFromRoomHandler(tag, uid, gameId, money));
		// Records the kick for monitoring
		KickPeopleMonitorData data = new KickPeopleMonitorData();
		data.sUid = MeService.getMeUid();
		data.bUid = uid;
		// The start time is taken from the socket connection's server time, not the device clock.
		data.startSysTime = ConnectionsManager.getInstance().getServerTime();
		data.roomId = gameId;
		KickPeopleMonitor.addPending(data);
	}

	/**
	 * bid and count are sent; type goes only to KillGameBuyProductHandler, which also gets count.
	 */
	public static void buyKillGameProduct(Object tag, long bid, int count, String type) {
		HttpServiceFactory.getApiService().killGamePurchase(bid, count).enqueue(new KillGameBuyProductHandler(tag, type, count));
	}

	public static void fetchKillGameProductList(Object tag) {
		HttpServiceFactory.getApiService().killGameProducts().enqueue(new KillGameProductListHandler(tag));
	}

	public static void fetchByType(Object tag, int type) {
		HttpServiceFactory.getApiService().homeAbStat(type).enqueue(new CommonHandler(tag));
	}

	/**
	 * Only countryCode is sent with this request; the friendList map is passed to
	 * GameUserContactFriendsHandler.
	 */
	public static void uploadContactFriends(Object tag, String countryCode, Map<String, String> friendList) {
		HttpServiceFactory.getApiService().matchAddressBook(countryCode).enqueue(new GameUserContactFriendsHandler(tag, friendList));
	}

	public static void fetchDefaultConfig(Object tag) {
		HttpServiceFactory.getApiService().flowerPrize().enqueue(new FlowerPrizeHandler(tag));
	}

	public static void checkPwdExist(Object tag) {
		HttpServiceFactory.getApiService().pwdExists().enqueue(new PwdExistHandler(tag));
	}

	public static void addOil(Object tag, long carId, int count) {
		HttpServiceFactory.getApiService().addOil(carId, count).enqueue(new AddOilHandler(tag, count));
	}

	/**
	 * Mutates nearUsers: the uids sent here are removed from it before the call, and the same list
	 * object is handed to the handler, so the caller's list must be modifiable and afterwards
	 * holds only the uids not yet sent.
	 */
	public static void queryUserInfoForPresentCoin(Object tag, List<Long> nearUsers, HashMap<Long, GameBuddyInfo> localMap,
												   List<GameBuddyInfo> buddyList, long distanceSysTime,
												   long contactDistanceSysTime, long distanceLocalTime) {
		List<Long> uids = new ArrayList<Long>();
		int size = nearUsers.size();
		TopLogger.logDebug("queryUserInfoByUids, size:" + size);
		// At most 200 uids per request; the rest stay in nearUsers for the next request
		if (size > 200) {
			// Example: 450 uids send the first 200 and leave 250. removeAll deletes every
			// occurrence of a sent value, so a uid repeated later in the list is dropped too.
			uids.addAll(nearUsers.subList(0, 200));
			nearUsers.removeAll(uids);
		} else {
			// For 200 uids or fewer the whole list is sent and nearUsers ends up empty.
			uids.addAll(nearUsers);
			nearUsers.removeAll(uids);
		}

		// List.toString gives "[1, 2, 3]"; the two replaceAll calls strip the brackets to "1, 2,
		// 3". The opening bracket is escaped because replaceAll takes a regex, and a lone closing
		// bracket already matches literally.
		String str = uids.toString();
		str = str.replaceAll("\\[", "");
		str = str.replaceAll("]", "");
		HttpServiceFactory.getApiService().profilesByUids(str)
				.enqueue(new QueryUserInfoByUidsForPresentCoinHandler(tag, nearUsers, localMap, buddyList, distanceSysTime, contactDistanceSysTime, distanceLocalTime));
	}

	public static void addOilInRoom(Object tag, long gameId) {
		HttpServiceFactory.getApiService().addOilInRoom(gameId).enqueue(new AddOilInRoomHandler(tag));
	}

	public static void receiveOil(Object tag) {
		HttpServiceFactory.getApiService().receiveOil().enqueue(new ReceiveOilHandler(tag));
	}

	/**
	 * Uses the same endpoint as fetchAddOilListWithType; only the handler constructor differs,
	 * since this one passes no startPlace.
	 */
	public static void fetchAddOilList(Object tag, long uid) {
		HttpServiceFactory.getApiService().addOilList().enqueue(new AddOilListHandler(tag, uid));
	}

	/**
	 * fid and isFirstHome are sent; isThirdGameEnd goes only to ReceiveTopshowGiftBoxHandler.
	 */
	public static void receiveTopshowGiftBox(Object tag, String fid, boolean isFirstHome, boolean isThirdGameEnd) {
		GameLog.debug("receiveTopshowGiftBox", "topshowFid: " + fid + " isFirstHome: " + isFirstHome + " isThirdGameEnd: " + isThirdGameEnd);
		HttpServiceFactory.getApiService().receiveTopshowGiftBox(fid, isFirstHome).enqueue(new ReceiveTopshowGiftBoxHandler(tag, isThirdGameEnd));
	}

	public static void fetchAddOilListWithType(Object tag, long uid, int startPlace) {
		HttpServiceFactory.getApiService().addOilList().enqueue(new AddOilListHandler(tag, uid, startPlace));
	}

	/**
	 * The strings are joined with the same bracket-stripping as the uid lists, so ["a", "b"] is
	 * sent as "a, b".
	 */
	public static void queryByStrings(List<String> list, boolean isHomePage) {
		String str = list.toString();
		str = str.replaceAll("\\[", "");
		str = str.replaceAll("]", "");
		HttpServiceFactory.getApiService().reportedDataCompetitor(str).enqueue(new ReportCompetitorInfoHandler(isHomePage));
	}

	public static void bindNameplate(Object tag, String plate) {
		HttpServiceFactory.getApiService().nameplateBinding(plate).enqueue(new BindNameplateHandler(tag));
	}

	/**
	 * The place sent is the enum constant's name, falling back to "other" when
	 * reportPositionTypeEnum is null; the log prints null in that case instead.
	 */
	public static void reportUser(Object tag, Long uid, Long gameId, int type, String content, String desc, ReportPositionTypeEnum reportPositionTypeEnum) {
		TestLogger.debug("xq_dnasdnsaldasdas", "reportPositionTypeEnum: " + (CheckUtils.isNotNull(reportPositionTypeEnum) ? reportPositionTypeEnum.name() : null));
		String place = CheckUtils.isNotNull(reportPositionTypeEnum) ? reportPositionTypeEnum.name() : "other";
		HttpServiceFactory.getApiService().reportUser(uid, gameId, type, content, desc, place)
				.enqueue(new ReportUserHandler(tag, gameId));
	}

	/**
	 * Unlike the uid-list queries, the whole set is sent in one request with no 200 cap.
	 * HashSet.toString has no defined order, so the joined uids can come out in any order.
	 */
	public static void queryUserInfoForSetting(Object tag, GameFriendSettingBuddyInfoRsp rsp, HashSet<Long> set,
											   List<GameFriendSettingBuddyInfo> norMalList, List<GameFriendSettingBuddyInfo> topList) {
		String str = set.toString();
		str = str.replaceAll("\\[", "");
		str = str.replaceAll("]", "");
		TopLogger.logDebug("byUidsQueryUserInfo: " + str);
		HttpServiceFactory.getApiService().profilesByUids(str).enqueue(new QueryUserInfoByUidsForSettingHandler(tag, rsp, norMalList, topList));
	}

	public static void fetchByUid(Object tag, long bid) {
		HttpServiceFactory.getApiService().failedPassDeviceSafe(bid).enqueue(new CommonHandler(tag));
	}

	public static void queryGameData(Object tag, List<Long> uids, List<Long> uids2, List<Long> nearUids,
									 HashMap<Long, PbGameBuddy.GameBuddyOnGameInfo> onGameUsers, List<GameBuddyInfo> buddyInfos, boolean isFirstHome) {
		List<Long> uidList = new ArrayList<Long>();
		int size = uids.size();
		TopLogger.logDebug("queryUserInfoByUids, size:" + size);
		// At most 200 uids per request; the rest stay in uids for the next request
		if (size > 200) {
			uidList.addAll(uids.subList(0, 200));
			uids.removeAll(uidList);
		} else {
			uidList.addAll(uids);
			uids.removeAll(uidList);
		}

		String str = uidList.toString();
		str = str.replaceAll("\\[", "");
		str = str.replaceAll("]", "");
		TopLogger.logDebug("byUidsQueryUserInfo: " + str);
		HttpServiceFactory.getApiService().profilesByUids(str).enqueue(new QueryUserInfoByUidsHandler(tag, uids, uids2, nearUids, onGameUsers, buddyInfos, isFirstHome));
	}

	public static void fetchDefaultData(Object tag) {
		HttpServiceFactory.getApiService().savedPasswordImg().enqueue(new CommonHandler(tag));
	}

	public static void checkPwd(Object tag, String psw) {
		HttpServiceFactory.getApiService().checkPwd(psw).enqueue(new CheckPwdHandler(tag));
	}

	/**
	 * GameTimePref.isIntervalElapsed is checked only when isForceRefresh is false, because ||
	 * short-circuits; a forced refresh skips the check.
	 */
	public static void fetchSensitiveDomains(Object tag, boolean isForceRefresh) {
		// Refreshes when forced or once 259200000 ms (3 days) have elapsed
		if (isForceRefresh || GameTimePref.isIntervalElapsed("SensitiveDomainsRefreshTime", 259200000L)) {
			HttpServiceFactory.getApiService().sensitiveDomains().enqueue(new SensitiveDomainsHandler(tag));
		}
	}

	public static void takeCivilizedCoin(Object tag, int coin) {
		TestLogger.debug("xq_daskdasda", "civilizedTakeSalary,takeTimeId: " + coin);
		AuthApi.checkTimeAuth(new TakeCivilizedCoinHandler(tag, coin));
	}

	/**
	 * Only uid is sent; newId and type go only to SetHeadframeHandler.
	 */
	public static void setHeadframe(Object tag, long uid, int newId, int type) {
		HttpServiceFactory.getApiService().defaultHeadframe(uid).enqueue(new SetHeadframeHandler(tag, newId, type));
	}

	/**
	 * All nine values are passed to the API method in the same order as this method's parameters,
	 * so argument order is the only thing that matches them up.
	 */
	public static void collectAppSpace(Object tag, long onGameUid, long requestUid, long censusUid,
									   long isSystemNotice, long receiveBoxUid, long uploadLogFid, long appDataSize, long appCacheSize, long openBox) {
		HttpServiceFactory.getApiService().collectAppSpace(onGameUid, requestUid, censusUid, isSystemNotice, receiveBoxUid, uploadLogFid, appDataSize, appCacheSize, openBox)
				.enqueue(new CollectAppSpaceHandler(tag));
	}

	public static void fetchGameSettings(Object tag) {
		HttpServiceFactory.getApiService().showedFlower().enqueue(new ShowedFlowerGuideHandler(tag));
	}

	/**
	 * The log prints typeEnum directly, but typeEnum.getValue() is called for the handler, so a
	 * null typeEnum fails there; barId and roomId are logged as "name" and "avatar".
	 */
	public static void queryCommunityPoliceUserState(Object tag, long uid, PolicePrivilegeTypeEnum typeEnum, String barId, String roomId) {
		TestLogger.debug("xq_dnsakdnalsd", "uid: " + uid + ",type: " + typeEnum + "，name: " + barId + ",avatar: " + roomId);
		AuthApi.checkTimeAuth(new CommunityPoliceQueryUserStateHandler(tag, typeEnum.getValue(), uid, barId, roomId));
	}

	public static void fetchUserDataByUid(Object tag, long roomId) {
		HttpServiceFactory.getApiService().showGiftEx(roomId).enqueue(new CommonHandler(tag));
	}

	/**
	 * Takes the same arguments as queryCommunityPoliceUserState and dispatches the same way, but
	 * passes them to the privilege-use handler.
	 */
	public static void useCommunityPolicePrivilege(Object tag, long uid, PolicePrivilegeTypeEnum typeEnum, String barId, String roomId) {
		TestLogger.debug("xq_dnsakdnalsd", "uid: " + uid + ",type: " + typeEnum + "，name: " + barId + ",avatar: " + roomId);
		AuthApi.checkTimeAuth(new CommunityPoliceUsePrivilegeHandler(tag, typeEnum.getValue(), uid, barId, roomId));
	}

	public static void fetchByManufacturer(Object tag) {
		// Build.MANUFACTURER is the device maker's name string, though the local is named model.
		String model = Build.MANUFACTURER;
		HttpServiceFactory.getApiService().brandModelDeviceSafe(model).enqueue(new UploadPhoneBrandHandler(tag));
	}

	public static void complainPolice(Object tag, GameMsgEntity entity) {
		AuthApi.checkTimeAuth(new ComplainPoliceHandler(tag, entity));
	}

	public static void updateGameUserAvatar(Object tag, String avatar) {
		AuthApi.checkTimeAuth(new GameUserAvatarUpdateHandler(tag, avatar));
	}

	/**
	 * Uses the (tag, key) GameConfigHandler constructor, so the handler knows which config key it
	 * is answering.
	 */
	public static void fetchGameConfigByKey(Object tag, String key) {
		HttpServiceFactory.getApiService().configLanguage(key).enqueue(new GameConfigHandler(tag, key));
	}

	/**
	 * gendar.value() is read before dispatch, so gendar must not be null.
	 */
	public static void updateGameUser(Object tag, String nickName, String avatar, long birthday, Gendar gendar) {
		AuthApi.checkTimeAuth(new GameUserUpdateHandler(tag, nickName, avatar, birthday, gendar.value()));
	}

	/**
	 * Uses the same cache inversion as fetchGameConfig: isForceUpdate true sends isUseCache false.
	 */
	public static void fetchGameConfigByFlag(boolean isForceUpdate) {
		boolean isUseCache = !isForceUpdate;
		HttpServiceFactory.getApiService().configRechargeLevel(isUseCache).enqueue(new GameConfigHandler(isForceUpdate));
	}

	public static void fetchGameConfigEnabled(Object tag) {
		HttpServiceFactory.getApiService().config().enqueue(new GameConfigHandler(tag, true));
	}

	/**
	 * Shares the "GameConfigForbidRefreshTime" key with fetchGameConfigForbidDefault, so whatever
	 * time GameTimePref keeps under it governs both methods.
	 */
	public static void fetchGameConfigForbid(Object tag, boolean isForced) {
		// Refreshes when forced or once 259200000 ms (3 days) have elapsed
		if (isForced || GameTimePref.isIntervalElapsed("GameConfigForbidRefreshTime", 259200000L)) {
			HttpServiceFactory.getApiService().forbidListWithoutTop().enqueue(new GameConfigForbidHandler(tag));
		}
	}

	/**
	 * Same request and check as fetchGameConfigForbid, but builds the no-argument
	 * GameConfigForbidHandler, so no tag is given.
	 */
	public static void fetchGameConfigForbidDefault(boolean isForced) {
		if (isForced || GameTimePref.isIntervalElapsed("GameConfigForbidRefreshTime", 259200000L)) {
			HttpServiceFactory.getApiService().forbidListWithoutTop().enqueue(new GameConfigForbidHandler());
		}
	}

	/**
	 * Uses its own key, separate from the forbid list, with the same 259200000 ms interval.
	 */
	public static void fetchGameConfigForbidWhite(boolean isForced) {
		if (isForced || GameTimePref.isIntervalElapsed("GameConfigForbidWhiteRefreshTime", 259200000L)) {
			HttpServiceFactory.getApiService().forbidWhitelist().enqueue(new GameConfigForbidWhiteRefreshHandler());
		}
	}

	/**
	 * Has no force flag, so this request is sent only when isIntervalElapsed reports the interval
	 * has passed.
	 */
	public static void fetchGameStringConfig() {
		if (GameTimePref.isIntervalElapsed("GameStringConfigUpdateTime", 259200000L)) {
			HttpServiceFactory.getApiService().userDoc().enqueue(new GameStringConfigHandler());
		}
	}

	public static void fetchDataByIds(Object tag, int seqId, int avatarId) {
		HttpServiceFactory.getApiService().deeplinkAbStat(seqId, avatarId).enqueue(new CommonHandler(tag));
	}

	public static void fetchDefaultAvatar(Object tag) {
		HttpServiceFactory.getApiService().defaultAvatar().enqueue(new GameUserDefaultAvatarHandler(tag));
	}

	/**
	 * Always targets the current user's uid from MeService.
	 */
	public static void destroyGameUser(Object tag) {
		HttpServiceFactory.getApiService().destroyUser(MeService.getMeUid()).enqueue(new GameUserDestroyHandler(tag));
	}

	/**
	 * Expects uids already joined into one string; fetchFlowerGuideByUids builds that string from
	 * a list and calls the same endpoint.
	 */
	public static void fetchFlowerGuide(Object tag, String uids) {
		HttpServiceFactory.getApiService().flowerUsers(uids).enqueue(new FlowerGuideHandler(tag));
	}

	public static void fetchFlowerGuideByUids(Object tag, List<Long> uids) {
		String str = uids.toString();
		str = str.replaceAll("\\[", "");
		str = str.replaceAll("]", "");
		TopLogger.logDebug("byUidsQueryUserInfo: " + str);
		HttpServiceFactory.getApiService().flowerUsers(str).enqueue(new FlowerGuideHandler(tag));
	}

	/**
	 * Differs from fetchGameConfig only in the endpoint, which takes no fourth argument; the cache
	 * inversion and handler are the same.
	 */
	public static void fetchGameConfigByOptions(boolean isForceUpdate, boolean isThirdGameEnd, boolean isFirstHome) {
		boolean isUseCache = !isForceUpdate;
		HttpServiceFactory.getApiService().configLoginFlags(isUseCache, isThirdGameEnd, isFirstHome)
				.enqueue(new GameConfigHandler(isForceUpdate));
	}
}
