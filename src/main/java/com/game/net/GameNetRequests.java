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

public class GameNetRequests {
    /**
     * Takes the full payment data but sends no request and sets no handler.
     */
    public static void handlePayResult(Object recyclerKey, String productId, String verifyInfo, String orderId, long count, boolean isGoogle, String token, Object extendInfo, ProductIdResult productIdResult) {
    }

    /**
     * Each method here starts one API call and returns at once. The reply reaches the handler,
     * which is built with recyclerKey, so any outcome is seen only there.
     */
    public static void requestStarConfig(Object recyclerKey) {
        HttpServiceFactory.getApiService().starConfig().R(new StarConfigHandler(recyclerKey));
    }

    public static void requestStarLottery(Object recyclerKey, int stageId, int count) {
        HttpServiceFactory.getApiService().starLottery(stageId).R(new StarLotteryHandler(recyclerKey, stageId, count));
    }

    public static void requestStarPrizeList(Object recyclerKey, boolean isLoading) {
        HttpServiceFactory.getApiService().starPrizeList().R(new StarPrizeListHandler(recyclerKey, isLoading));
    }

    public static void requestStarPurchase(Object recyclerKey, int stageId) {
        HttpServiceFactory.getApiService().starPurchase(stageId).R(new StarPurchaseHandler(recyclerKey, stageId));
    }

    /**
     * A non-empty timestamp asks for records from that point on, which is used for paging.
     * Otherwise the call fetches the first page. isNext is passed only to the handler.
     */
    public static void requestStarSelfRecord(Object recyclerKey, String timestamp, boolean isNext) {
        (CheckUtils.isNotEmptyString(timestamp) ? HttpServiceFactory.getApiService().starSelfRecordFrom(timestamp) : HttpServiceFactory.getApiService().starSelfRecord()).R(new StarSelfRecordHandler(recyclerKey, isNext));
    }

    public static void requestDefaultConfig(Object recyclerKey) {
        HttpServiceFactory.getApiService().twoYearsActivityConfig().R(new TwoYearsActivityConfigHandler(recyclerKey));
    }

    public static void requestTwoYearsGorgeousBoxInfo(Object recyclerKey, boolean isClick) {
        HttpServiceFactory.getApiService().twoYearsGorgeousBoxInfo().R(new TwoYearsGorgeousBoxInfoHandler(recyclerKey, isClick));
    }

    /**
     * This call has no recyclerKey. Its reply goes to the stat handler under the fixed name
     * "twoYearsGorgeousBoxClick".
     */
    public static void clickTwoYearsGorgeousBox() {
        HttpServiceFactory.getApiService().twoYearsGorgeousBoxClick().R(new GameStatCommonHandler("twoYearsGorgeousBoxClick"));
    }

    /**
     * The two rooms and entryCallId go only to the handler. The request itself takes no arguments.
     */
    public static void requestFlowerConfig(Object recyclerKey, boolean entryCallId, ActivityRoomInfo freeCashRoom, ActivityRoomInfo activityFreeRoom) {
        HttpServiceFactory.getApiService().flowerConfig().R(new FlowerConfigHandler(recyclerKey, entryCallId, freeCashRoom, activityFreeRoom));
    }

    /**
     * tag is both the request argument and the handler's only key, because this call has no
     * recyclerKey.
     */
    public static void requestByTag(String tag){
        HttpServiceFactory.getApiService().shareMd5Info(tag).R(new ShareMd5InfoHandler(tag));
    }

    /**
     * type is not sent. Only the handler sees it.
     */
    public static void requestSpecialNum(Object recyclerKey, int type){
        HttpServiceFactory.getApiService().specialNum().R(new GetSpecialNumHandler(recyclerKey, type));
    }

    /**
     * object is held by the handler. Only friendUid reaches the server.
     */
    public static void requestInviteChecking(Object recyclerKey, long friendUid, InviteCheckExtendFriend object){
        HttpServiceFactory.getApiService().inviteChecking(friendUid).R(new InviteCheckingHandler(recyclerKey, friendUid, object));
    }

    public static void requestInviteCheckingList(Object recyclerKey){
        HttpServiceFactory.getApiService().inviteCheckingList().R(new InviteCheckingListHandler(recyclerKey));
    }

    /**
     * friendUid is sent but not given to the handler, so the reply cannot be matched to a friend
     * from the handler alone.
     */
    public static void requestInviteFriendDetail(Object recyclerKey, long friendUid){
        HttpServiceFactory.getApiService().inviteFriendDetail(friendUid).R(new InviteFriendDetailHandler(recyclerKey));
    }

    public static void requestInviteFriendsList(Object recyclerKey){
        HttpServiceFactory.getApiService().inviteFriendsList().R(new InviteFriendsListHandler(recyclerKey));
    }

    public static void requestInviteHome(Object recyclerKey){
        HttpServiceFactory.getApiService().inviteHome().R(new InviteHomeHandler(recyclerKey));
    }

    public static void requestInvitePassChecking(Object recyclerKey, long friendUid, MsgEntity msgEntity){
        HttpServiceFactory.getApiService().invitePassChecking(friendUid).R(new InvitePassCheckingHandler(recyclerKey, friendUid, msgEntity));
    }

    public static void requestInviteRewardExchange(Object recyclerKey, long friendUid){
        HttpServiceFactory.getApiService().inviteRewardExchange(friendUid).R(new InviteRewardExchangeHandler(recyclerKey, friendUid));
    }

    public static void requestInviteRewardList(Object recyclerKey){
        HttpServiceFactory.getApiService().inviteRewardList().R(new InviteRewardListHandler(recyclerKey));
    }

    /**
     * Neither friendUid nor giftId reaches the handler.
     */
    public static void requestInvitedReceive(Object recyclerKey, long friendUid, int giftId){
        HttpServiceFactory.getApiService().invitedReceive(friendUid, giftId).R(new InvitedReceiveHandler(recyclerKey));
    }

// ---------------------------Game---------------------------//

    public static void requestIsSupportSticket(Object recyclerKey, long topicId) {
        HttpServiceFactory.getApiService().isSupportSticket(topicId).R(new IsSupportSticketHandler(recyclerKey));
    }

    /**
     * All four flags are sent in one call. A caller changing one flag must still pass the current
     * value of the other three.
     */
    public static void requestSettingsFlags(Object recyclerKey,
                                        boolean showCloseFriend,
                                        boolean isInvisible,
                                        boolean beCloseFriendInvisible,
                                        boolean isHideOnline) {
        HttpServiceFactory.getApiService().settingsFlags(showCloseFriend, isInvisible, beCloseFriendInvisible, isHideOnline).R(new CommonHandler(recyclerKey));
    }


    public static void requestUserDetailInfo(Object recyclerKey, long uid) {
        HttpServiceFactory.getApiService().userDetailInfo(uid).R(new CommonHandler(recyclerKey));
    }


    public static void requestUserStatus(Object recyclerKey, long uid) {
        HttpServiceFactory.getApiService().userStatus(uid).R(new CommonHandler(recyclerKey));
    }

    public static void requestMakePairLike(Object recyclerKey, long uid) {
        HttpServiceFactory.getApiService().makePairLike(uid).R(new MakePairLikeHandler(recyclerKey));
    }

    public static void requestMakePairLikeMeNum(Object recyclerKey) {
        HttpServiceFactory.getApiService().makePairLikeMeNum().R(new MakePairLikeMeNumHandler(recyclerKey));
    }

    public static void requestMakePairRecommendList(Object recyclerKey, long uid) {
        HttpServiceFactory.getApiService().makePairRecommendList(uid).R(new MakePairRecommendListHandler(recyclerKey));
    }

    public static void requestUserSummary(Object recyclerKey, long uid) {
        HttpServiceFactory.getApiService().userSummary(uid).R(new CommonHandler(recyclerKey));
    }

    /**
     * dateBuddyExtendInfo and its userInfo must not be null, or this throws before anything is
     * sent. The buddy's uid goes first and the uid argument second, so swapping them changes the
     * request.
     */
    public static void requestRamadanPresentCoin(Object recyclerKey, long uid, GameBuddyExtendInfo dateBuddyExtendInfo) {
        HttpServiceFactory.getApiService().ramadanPresentCoin(dateBuddyExtendInfo.userInfo.getUid(), uid).R(new RamadanPresentCoinHandler(recyclerKey, uid, dateBuddyExtendInfo));
    }

    public static void requestRamadanStatus(Object recyclerKey) {
        HttpServiceFactory.getApiService().ramadanPresentStatus().R(new RamadanPresentStatusHandler(recyclerKey));
    }


    public static void requestRamadanConfig(Object recyclerKey, boolean isReLoad) {
        // The call is limited to once per 10 * 60 * 1000 = 600000 ms under the
        // "GameRamadanRefreshTime" key, unless isReLoad is set. When neither condition holds,
        // nothing is sent and no handler is created, so the caller gets no reply.
        if (GameTimePref.isIntervalElapsed("GameRamadanRefreshTime", 10 * 60 * 1000L) || isReLoad) {
            // The uid is read when the call is sent, not when the method is given its arguments.
            long uid = MeService.getMeUid();
            HttpServiceFactory.getApiService().ramadanConfig(uid).R(new RamadanConfigHandler(recyclerKey));
        }
    }

    public static void requestTimedReward(Object recyclerKey, int rewardType, long convId) {
        HttpServiceFactory.getApiService().timedReward(rewardType, convId).R(new CommonHandler(recyclerKey));
    }

    /**
     * msgEntity must not be null. Its convId is sent, and the whole entity goes to the handler.
     */
    public static void requestRewardGet(Object recyclerKey, MsgEntity msgEntity, long rewardType) {
        HttpServiceFactory.getApiService().rewardGet(msgEntity.convId, rewardType).R(new RewardGetHandler(recyclerKey, msgEntity));
    }

}
