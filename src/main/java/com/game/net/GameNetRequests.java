/*
 * Issues HTTP calls through the shared API service for star lottery, activity boxes, flower
 * config, share links, invites, pairing, Ramadan gifting and rewards. Each method enqueues the
 * call the service builds and hands a handler the recyclerKey plus any arguments that handler
 * takes, so results come back asynchronously and nothing is returned. The only local logic is
 * choosing between two record calls by timestamp and gating the Ramadan config request on a stored
 * refresh time; most other methods pass their arguments straight through.
 */
package com.game.net;

import com.game.model.activity.ActivityRoomInfo;
import com.game.model.activity.InviteCheckExtendFriend;
import com.game.model.user.GameBuddyExtendInfo;
import com.game.net.apihandler.CommonHandler;
import com.game.net.apihandler.FlowerConfigHandler;
import com.game.net.apihandler.GetSpecialNumHandler;
import com.game.net.apihandler.InviteCheckingHandler;
import com.game.net.apihandler.InviteCheckingListHandler;
import com.game.net.apihandler.InviteFriendDetailHandler;
import com.game.net.apihandler.InviteFriendsListHandler;
import com.game.net.apihandler.InviteHomeHandler;
import com.game.net.apihandler.InvitePassCheckingHandler;
import com.game.net.apihandler.InviteRewardExchangeHandler;
import com.game.net.apihandler.InviteRewardListHandler;
import com.game.net.apihandler.InvitedReceiveHandler;
import com.game.net.apihandler.IsSupportSticketHandler;
import com.game.net.apihandler.MakePairLikeHandler;
import com.game.net.apihandler.MakePairLikeMeNumHandler;
import com.game.net.apihandler.MakePairRecommendListHandler;
import com.game.net.apihandler.RamadanConfigHandler;
import com.game.net.apihandler.RamadanPresentCoinHandler;
import com.game.net.apihandler.RamadanPresentStatusHandler;
import com.game.net.apihandler.RewardGetHandler;
import com.game.net.apihandler.ShareMd5InfoHandler;
import com.game.net.apihandler.StarConfigHandler;
import com.game.net.apihandler.StarLotteryHandler;
import com.game.net.apihandler.StarPrizeListHandler;
import com.game.net.apihandler.StarPurchaseHandler;
import com.game.net.apihandler.StarSelfRecordHandler;
import com.game.net.apihandler.TwoYearsActivityConfigHandler;
import com.game.net.apihandler.TwoYearsGorgeousBoxInfoHandler;
import com.lanvalix.http.HttpServiceFactory;
import com.lanvalix.library.pay.mico.utils.ProductIdResult;
import com.lanvalix.model.service.MeService;
import com.lanvalix.model.vo.newmsg.MsgEntity;
import com.lanvalix.net.handler.GameStatCommonHandler;
import app.util.CheckUtils;
import game.pref.GameTimePref;

/**
 * Every member is static and no fields are kept, so calls share no state in this class.
 */
public class GameNetRequests {
    public static void handlePayResult(Object recyclerKey, String productId, String verifyInfo, String orderId, long count, boolean isGoogle, String token, Object extendInfo, ProductIdResult productIdResult) {
    }

    public static void requestStarConfig(Object recyclerKey) {
        HttpServiceFactory.getApiService().lightsConfig().enqueue(new StarConfigHandler(recyclerKey));
    }

    /**
     * Only stageId is sent; count goes to the handler alone.
     */
    public static void requestStarLottery(Object recyclerKey, int stageId, int count) {
        HttpServiceFactory.getApiService().lightsLottery(stageId).enqueue(new StarLotteryHandler(recyclerKey, stageId, count));
    }

    /**
     * isLoading is not sent and only reaches the handler.
     */
    public static void requestStarPrizeList(Object recyclerKey, boolean isLoading) {
        HttpServiceFactory.getApiService().lightsPrizes().enqueue(new StarPrizeListHandler(recyclerKey, isLoading));
    }

    /**
     * stageId is both sent and given to the handler.
     */
    public static void requestStarPurchase(Object recyclerKey, int stageId) {
        HttpServiceFactory.getApiService().purchaseStar(stageId).enqueue(new StarPurchaseHandler(recyclerKey, stageId));
    }

    /**
     * A non-empty timestamp is sent through the by-last-id call to page from that point, while a
     * null or empty one selects the call with no arguments; isNext is never sent and only reaches
     * the handler.
     */
    public static void requestStarSelfRecord(Object recyclerKey, String timestamp, boolean isNext) {
        (CheckUtils.isNotEmptyString(timestamp) ? HttpServiceFactory.getApiService().lightsPrizeRecordByLastId(timestamp) : HttpServiceFactory.getApiService().lightsPrizeRecord()).enqueue(new StarSelfRecordHandler(recyclerKey, isNext));
    }

    /**
     * Fetches the normal box config; only the key reaches the handler.
     */
    public static void requestDefaultConfig(Object recyclerKey) {
        HttpServiceFactory.getApiService().normalBox().enqueue(new TwoYearsActivityConfigHandler(recyclerKey));
    }

    /**
     * isClick is not sent and only reaches the handler.
     */
    public static void requestTwoYearsGorgeousBoxInfo(Object recyclerKey, boolean isClick) {
        HttpServiceFactory.getApiService().gorgeousBox().enqueue(new TwoYearsGorgeousBoxInfoHandler(recyclerKey, isClick));
    }

    /**
     * Takes no recyclerKey; the stat handler only gets the fixed label "twoYearsGorgeousBoxClick".
     */
    public static void clickTwoYearsGorgeousBox() {
        HttpServiceFactory.getApiService().statGorgeous().enqueue(new GameStatCommonHandler("twoYearsGorgeousBoxClick"));
    }

    /**
     * The call itself takes no arguments; entryCallId and both room infos go only to the handler.
     */
    public static void requestFlowerConfig(Object recyclerKey, boolean entryCallId, ActivityRoomInfo freeCashRoom, ActivityRoomInfo activityFreeRoom) {
        HttpServiceFactory.getApiService().flowerConfig().enqueue(new FlowerConfigHandler(recyclerKey, entryCallId, freeCashRoom, activityFreeRoom));
    }

    /**
     * The tag is both the request argument and the handler's only input, with no recyclerKey.
     */
    public static void requestByTag(String tag){
        HttpServiceFactory.getApiService().shareLink(tag).enqueue(new ShareMd5InfoHandler(tag));
    }

    /**
     * The call takes no arguments, so type goes only to the handler.
     */
    public static void requestSpecialNum(Object recyclerKey, int type){
        HttpServiceFactory.getApiService().exchangeLightsUserId().enqueue(new GetSpecialNumHandler(recyclerKey, type));
    }

    /**
     * friendUid is sent and also given to the handler together with object.
     */
    public static void requestInviteChecking(Object recyclerKey, long friendUid, InviteCheckExtendFriend object){
        HttpServiceFactory.getApiService().checkingInvite(friendUid).enqueue(new InviteCheckingHandler(recyclerKey, friendUid, object));
    }

    public static void requestInviteCheckingList(Object recyclerKey){
        HttpServiceFactory.getApiService().invitingCheckingList().enqueue(new InviteCheckingListHandler(recyclerKey));
    }

    /**
     * friendUid is sent, but unlike requestInviteChecking the handler here receives only the key.
     */
    public static void requestInviteFriendDetail(Object recyclerKey, long friendUid){
        HttpServiceFactory.getApiService().invitedDetail(friendUid).enqueue(new InviteFriendDetailHandler(recyclerKey));
    }

    public static void requestInviteFriendsList(Object recyclerKey){
        HttpServiceFactory.getApiService().friendsList().enqueue(new InviteFriendsListHandler(recyclerKey));
    }

    public static void requestInviteHome(Object recyclerKey){
        HttpServiceFactory.getApiService().inviteHome().enqueue(new InviteHomeHandler(recyclerKey));
    }

    /**
     * msgEntity is not sent; it goes to the handler with friendUid.
     */
    public static void requestInvitePassChecking(Object recyclerKey, long friendUid, MsgEntity msgEntity){
        HttpServiceFactory.getApiService().passChecking(friendUid).enqueue(new InvitePassCheckingHandler(recyclerKey, friendUid, msgEntity));
    }

    /**
     * friendUid is sent and also given to the handler.
     */
    public static void requestInviteRewardExchange(Object recyclerKey, long friendUid){
        HttpServiceFactory.getApiService().exchangeInvite(friendUid).enqueue(new InviteRewardExchangeHandler(recyclerKey, friendUid));
    }

    public static void requestInviteRewardList(Object recyclerKey){
        HttpServiceFactory.getApiService().inviteList().enqueue(new InviteRewardListHandler(recyclerKey));
    }

    /**
     * Both friendUid and giftId are sent, but the handler gets only the key.
     */
    public static void requestInvitedReceive(Object recyclerKey, long friendUid, int giftId){
        HttpServiceFactory.getApiService().inviterReceive(friendUid, giftId).enqueue(new InvitedReceiveHandler(recyclerKey));
    }

// ---------------------------Game---------------------------//

    public static void requestIsSupportSticket(Object recyclerKey, long topicId) {
        HttpServiceFactory.getApiService().supportSticker(topicId).enqueue(new IsSupportSticketHandler(recyclerKey));
    }

    /**
     * The four flags go to makePairList in parameter order, and the generic handler gets only the
     * key.
     */
    public static void requestSettingsFlags(Object recyclerKey,
                                        boolean showCloseFriend,
                                        boolean isInvisible,
                                        boolean beCloseFriendInvisible,
                                        boolean isHideOnline) {
        HttpServiceFactory.getApiService().makePairList(showCloseFriend, isInvisible, beCloseFriendInvisible, isHideOnline).enqueue(new CommonHandler(recyclerKey));
    }


    /**
     * uid goes to makePairShow with a generic handler that gets only the key.
     */
    public static void requestUserDetailInfo(Object recyclerKey, long uid) {
        HttpServiceFactory.getApiService().makePairShow(uid).enqueue(new CommonHandler(recyclerKey));
    }


    /**
     * uid goes to dislikeRecommend with a generic handler that gets only the key.
     */
    public static void requestUserStatus(Object recyclerKey, long uid) {
        HttpServiceFactory.getApiService().dislikeRecommend(uid).enqueue(new CommonHandler(recyclerKey));
    }

    /**
     * uid is sent but not passed to the handler.
     */
    public static void requestMakePairLike(Object recyclerKey, long uid) {
        HttpServiceFactory.getApiService().likeRecommend(uid).enqueue(new MakePairLikeHandler(recyclerKey));
    }

    public static void requestMakePairLikeMeNum(Object recyclerKey) {
        HttpServiceFactory.getApiService().likeMeCount().enqueue(new MakePairLikeMeNumHandler(recyclerKey));
    }

    /**
     * uid is sent to recommendListV2 but not passed to the handler.
     */
    public static void requestMakePairRecommendList(Object recyclerKey, long uid) {
        HttpServiceFactory.getApiService().recommendListV2(uid).enqueue(new MakePairRecommendListHandler(recyclerKey));
    }

    /**
     * uid goes to makePairClick with a generic handler that gets only the key.
     */
    public static void requestUserSummary(Object recyclerKey, long uid) {
        HttpServiceFactory.getApiService().makePairClick(uid).enqueue(new CommonHandler(recyclerKey));
    }

    /**
     * dateBuddyExtendInfo and its userInfo must be non-null, since the uid is read from them
     * before the call; that uid is sent first and the uid parameter second.
     */
    public static void requestRamadanPresentCoin(Object recyclerKey, long uid, GameBuddyExtendInfo dateBuddyExtendInfo) {
        HttpServiceFactory.getApiService().presentCoins(dateBuddyExtendInfo.userInfo.getUid(), uid).enqueue(new RamadanPresentCoinHandler(recyclerKey, uid, dateBuddyExtendInfo));
    }

    public static void requestRamadanStatus(Object recyclerKey) {
        HttpServiceFactory.getApiService().presentStatus().enqueue(new RamadanPresentStatusHandler(recyclerKey));
    }


    /**
     * Sends only when the stored refresh time is reported older than 10 * 60 * 1000 = 600000 ms,
     * ten minutes, or when isReLoad forces it; otherwise nothing is sent and the handler is never
     * called.
     */
    public static void requestRamadanConfig(Object recyclerKey, boolean isReLoad) {
        // The interval check sits on the left of ||, so it runs on every call, even when isReLoad
        // is already true.
        if (GameTimePref.isIntervalElapsed("GameRamadanRefreshTime", 10 * 60 * 1000L) || isReLoad) {
            long uid = MeService.getMeUid();
            HttpServiceFactory.getApiService().ramadanConfig(uid).enqueue(new RamadanConfigHandler(recyclerKey));
        }
    }

    /**
     * rewardType and convId go to recommendStat with a generic handler that gets only the key.
     */
    public static void requestTimedReward(Object recyclerKey, int rewardType, long convId) {
        HttpServiceFactory.getApiService().recommendStat(rewardType, convId).enqueue(new CommonHandler(recyclerKey));
    }

    /**
     * msgEntity must be non-null; its convId is sent with rewardType, and the whole entity goes to
     * the handler.
     */
    public static void requestRewardGet(Object recyclerKey, MsgEntity msgEntity, long rewardType) {
        HttpServiceFactory.getApiService().getReward(msgEntity.convId, rewardType).enqueue(new RewardGetHandler(recyclerKey, msgEntity));
    }

}
