/*
 * Handles the reply to a buddy-setting list request and attaches cached UserInfo to each entry
 * before delivering the list. Entries are split by whether UserInfoFacade has their toUid cached.
 * If any are missing, the response, the found list and the missing list go to
 * GameNetRequests2.queryUserInfoForSetting, which takes over delivery. Otherwise the found list is
 * sorted by name and posted at once. Every outcome posted from onSuccess uses
 * QueryUserInfoByUidsForSettingHandler.Result, so subscribers wait on that type.
 */
package com.game.net.sockethandler;

import app.download.listener.SendMessageCallback;
import app.util.CheckUtils;
import base.common.app.AppInfoUtils;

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

public class GameFriendsSettingHandler extends SendMessageCallback {

    public GameFriendsSettingHandler(Object tag) {
        super(tag);
    }

    @Override
    protected void onFailed(int errorCode) {
        GameLog.logError("GameFriendsSettingHandler onError:" + errorCode);
        // Failure posts this class's own Result with a null response and code 0, unlike onSuccess,
        // which posts QueryUserInfoByUidsForSettingHandler.Result.
        new Result(target, false, 0,null).post();
    }

    @Override
    public void onSuccess(byte[] bytes) {
        GameFriendSettingBuddyInfoRsp gameFriendSettingBuddyInfoRsp = BuddyResponseParser.parseBuddySettingList(bytes);
        if (CheckUtils.isNotNull(gameFriendSettingBuddyInfoRsp) && CheckUtils.isNotNull(gameFriendSettingBuddyInfoRsp.rspHeadEntity) && gameFriendSettingBuddyInfoRsp.rspHeadEntity.isSuccess()){
            if (AppInfoUtils.INSTANCE.isDebug())
                GameLog.logError("GameFriendsSettingHandler gameFriendSettingBuddyInfoRsp:" + gameFriendSettingBuddyInfoRsp);
            // updateSet holds each uncached uid once, while noUserInfoListData keeps every
            // uncached entry. Two entries with the same toUid therefore give one uid to query but
            // two entries to fill.
            HashSet<Long> updateSet = new HashSet<>();
            List<GameFriendSettingBuddyInfo> originListData = gameFriendSettingBuddyInfoRsp.gameFriendSettingBuddyInfoList;
            List<GameFriendSettingBuddyInfo> existListData = new ArrayList<>();
            List<GameFriendSettingBuddyInfo> noUserInfoListData = new ArrayList<>();
            if (CheckUtils.isNotEmptyCollection(originListData)) {
                for (GameFriendSettingBuddyInfo gameFriendSettingBuddyInfo : originListData) {
                    long userUid = gameFriendSettingBuddyInfo.toUid;
                    // Entries with toUid 0 are dropped from both lists. For toUids 5 (cached), 7
                    // (not cached) and 0, existListData is [5], noUserInfoListData is [7] and
                    // updateSet is {7}.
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
                // While the query runs, the response carries only the cached entries; the uncached
                // ones travel separately in noUserInfoListData.
                gameFriendSettingBuddyInfoRsp.gameFriendSettingBuddyInfoList = existListData;
                GameNetRequests2.queryUserInfoForSetting(target,gameFriendSettingBuddyInfoRsp,updateSet,existListData,noUserInfoListData);
            } else {
                // Sorting happens only on this path. An empty or null list from the server also
                // ends here, with existListData empty and flag true.
                gameFriendSettingBuddyInfoRsp.gameFriendSettingBuddyInfoList = GameBuddySortUtil.sortStoreItemsByName(existListData);
                new QueryUserInfoByUidsForSettingHandler.Result(target, true, 0,gameFriendSettingBuddyInfoRsp).post();
            }
        } else {
            GameLog.logError("GameFriendsSettingHandler onSuccess error");
            new QueryUserInfoByUidsForSettingHandler.Result(target, false, 0, null).post();
        }
    }

    public static class Result extends BaseResult {
        public GameFriendSettingBuddyInfoRsp gameFriendSettingBuddyInfoRsp;

        public Result(Object tag, boolean flag, int code, GameFriendSettingBuddyInfoRsp gameFriendSettingBuddyInfoRsp) {
            super(tag, flag, code);
            this.gameFriendSettingBuddyInfoRsp = gameFriendSettingBuddyInfoRsp;
        }
    }
}
