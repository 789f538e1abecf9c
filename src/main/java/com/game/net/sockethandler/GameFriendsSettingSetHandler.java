/*
 * Handles the reply to a request that changes a buddy setting, either for one friend or, when
 * isAllSwitch is set, for all of them. The request parameters are held in fields and echoed back
 * in Result, so subscribers know which change the reply belongs to. A single-friend change posts
 * this class's Result. An all-friends change reuses the returned list: entries are split by cached
 * UserInfo, and the handler either posts QueryUserInfoByUidsForSettingHandler.Result or starts a
 * user-info query. A bad header and any exception both go through onFailed.
 */
package com.game.net.sockethandler;

import app.download.listener.SendMessageCallback;
import app.util.CheckUtils;
import base.common.app.AppInfoUtils;
import base.common.logger.TopLogger;

import com.game.model.store.GameFriendSettingBuddyInfo;
import com.game.net.GameNetRequests2;
import com.game.net.apihandler.QueryUserInfoByUidsForSettingHandler;
import com.game.net.parse.BuddyResponseParser;
import com.game.net.rspmodel.GameFriendSettingBuddyInfoRsp;
import com.game.ui.util.GameBuddySortUtil;
import com.game.util.log.GameLog;
import com.lanvalix.data.store.UserInfoFacade;
import com.lanvalix.model.vo.user.UserInfo;
import com.lanvalix.net.utils.BaseResult;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public class GameFriendsSettingSetHandler extends SendMessageCallback {

    private long friendUid;
    private boolean isOpen;
    private boolean isAllSwitch;
    /**
     * Echoed unchanged into every Result this handler posts. The loop in onSuccess declares a
     * variable of the same name, which shadows this field there.
     */
    private GameFriendSettingBuddyInfo gameFriendSettingBuddyInfo;

    public GameFriendsSettingSetHandler(Object tag,long friendUid,boolean isOpen,boolean isAllSwitch,GameFriendSettingBuddyInfo gameFriendSettingBuddyInfo) {
        super(tag);
        this.friendUid = friendUid;
        this.isOpen = isOpen;
        this.isAllSwitch = isAllSwitch;
        this.gameFriendSettingBuddyInfo = gameFriendSettingBuddyInfo;
    }

    @Override
    protected void onFailed(int errorCode) {
        GameLog.logError("GameFriendsSettingSetHandler onError:" + errorCode + "isOpen:" + isOpen + ",isAllSwitch:" + isAllSwitch + ",friendUid:" +friendUid);
        // The transport errorCode is carried into the Result together with the request parameters.
        new Result(target, false, errorCode, friendUid, isOpen, isAllSwitch, gameFriendSettingBuddyInfo).post();
    }

    @Override
    public void onSuccess(byte[] bytes) {
        GameLog.logError("GameFriendsSettingSetHandler onSuccess isHideSelfOnLineState:" + isOpen + ",isAllSwitch:" + isAllSwitch + ",friendUid:" +friendUid);
        // The catch covers parsing and the whole all-switch path. An exception from user lookup,
        // sorting or the query call therefore also ends in onFailed(0).
        try {
            GameFriendSettingBuddyInfoRsp gameFriendSettingBuddyInfoRsp = BuddyResponseParser.parseSetBuddySettingRsp(bytes);
            if (CheckUtils.isNotNull(gameFriendSettingBuddyInfoRsp) && CheckUtils.isNotNull(gameFriendSettingBuddyInfoRsp.rspHeadEntity) && gameFriendSettingBuddyInfoRsp.rspHeadEntity.isSuccess()) {
                if (AppInfoUtils.INSTANCE.isDebug())
                    GameLog.logError("GameFriendsSettingSetHandler gameFriendSettingBuddyInfoRsp:" + gameFriendSettingBuddyInfoRsp);
                // For a single-friend change the reply's list is not read; success depends on the
                // header alone.
                if (!isAllSwitch) {
                    new Result(target, true, 0, friendUid, isOpen, isAllSwitch, gameFriendSettingBuddyInfo).post();
                } else {
                    HashSet<Long> updateSet = new HashSet<>();
                    List<GameFriendSettingBuddyInfo> originListData = gameFriendSettingBuddyInfoRsp.gameFriendSettingBuddyInfoList;
                    List<GameFriendSettingBuddyInfo> existListData = new ArrayList<>();
                    List<GameFriendSettingBuddyInfo> noUserInfoListData = new ArrayList<>();
                    if (CheckUtils.isNotEmptyCollection(originListData)) {
                        for (GameFriendSettingBuddyInfo gameFriendSettingBuddyInfo : originListData) {
                            long userUid = gameFriendSettingBuddyInfo.toUid;
                            // Entries with toUid 0 are skipped. updateSet holds each uncached uid
                            // once, while noUserInfoListData keeps every uncached entry.
                            if (!CheckUtils.isZeroLong(userUid)) {
                                UserInfo userInfo = UserInfoFacade.getUserInfo(userUid);
                                if (CheckUtils.isNotNull(userInfo)) {
                                    gameFriendSettingBuddyInfo.userInfo = userInfo;
                                    existListData.add(gameFriendSettingBuddyInfo);
                                } else {
                                    noUserInfoListData.add(gameFriendSettingBuddyInfo);
                                    updateSet.add(userUid);
                                }
                            }
                        }
                    }
                    // Buddies without cached user info are queried before the list is delivered
                    if (CheckUtils.isNotEmptyCollection(updateSet)) {
                        // The response is cut down to the cached entries, and
                        // GameNetRequests2.queryUserInfoForSetting takes over delivery, so no
                        // Result is posted from here on this path.
                        gameFriendSettingBuddyInfoRsp.gameFriendSettingBuddyInfoList = existListData;
                        GameNetRequests2.queryUserInfoForSetting(target, gameFriendSettingBuddyInfoRsp, updateSet, existListData, noUserInfoListData);
                    } else {
                        gameFriendSettingBuddyInfoRsp.gameFriendSettingBuddyInfoList = GameBuddySortUtil.sortStoreItemsByName(existListData);
                        new QueryUserInfoByUidsForSettingHandler.Result(target, true, 0, gameFriendSettingBuddyInfoRsp).post();
                    }
                }
            } else {
                // A null response or a non-success header is reported with errorCode 0, not with a
                // code from the header.
                onFailed(0);
            }
        } catch (Throwable throwable) {
            TopLogger.logThrowable(throwable);
            onFailed(0);
        }
    }

    public static class Result extends BaseResult {
        /**
         * All four fields copy the handler's request parameters, whatever the outcome.
         */
        public long friendUid;
        public boolean isOpen;
        public boolean isAllSwitch;
        public GameFriendSettingBuddyInfo gameFriendSettingBuddyInfo;

        public Result(Object tag, boolean flag, int code, long friendUid,boolean isOpen,boolean isAllSwitch,GameFriendSettingBuddyInfo gameFriendSettingBuddyInfo) {
            super(tag, flag, code);
            this.gameFriendSettingBuddyInfo = gameFriendSettingBuddyInfo;
            this.friendUid = friendUid;
            this.isOpen = isOpen;
            this.isAllSwitch = isAllSwitch;
        }
    }
}
