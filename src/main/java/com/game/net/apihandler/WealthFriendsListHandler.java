/*
 * Builds a list of WealthUser entries from ids in the response or from a local conversation list,
 * chosen by listType. Each id with a cached UserInfo becomes a WealthUser; if any id has none, the
 * work is handed to WealthRequests.queryWealthFriends and no Result is posted here. Otherwise the
 * cached users are posted directly. A parse exception or a request error posts a failed Result
 * with a null list.
 */
package com.game.net.apihandler;

import base.common.logger.TopLogger;
import com.game.model.user.WealthUser;
import com.game.net.cache.WealthRequests;
import com.lanvalix.data.store.UserInfoFacade;
import com.lanvalix.model.service.NewMessageService;
import com.lanvalix.model.vo.user.UserInfo;
import com.lanvalix.net.utils.BaseResult;
import com.lanvalix.net.utils.RetrofitResponseHandler;
import app.json.JsonNode;
import app.util.CheckUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class WealthFriendsListHandler extends RetrofitResponseHandler {

    /**
     * 0 selects the conversation-based path with invitedList; any other value reads friendsUnion
     * and applyList from the response.
     */
    private int listType;

    public WealthFriendsListHandler(Object tag, int listType) {
        super(tag);
        this.listType = listType;
    }

    @Override
    public void onSuccess(JsonNode json) {
        TopLogger.logDebug("WealthFriendsListHandler onSuccess json:" + json);
        try {
            // A null result throws on the first read below and ends in the catch as a failure.
            JsonNode result = json.getJsonObject("result");
            List<WealthUser> wealthUsers = new ArrayList<>();

            List<Long> unionUids = new ArrayList<>();
            List<Long> applyInviteList;
            // The whole id list is passed on to WealthRequests, cached and uncached ids alike.
            CopyOnWriteArrayList<Long> idxList = new CopyOnWriteArrayList<>();
            if (listType == 0) {
                applyInviteList = result.getLongList("invitedList");
                // The ids iterated are whatever this call leaves in idxList.
                NewMessageService.getInstance().initTopConvIndexList(idxList, false);

                for (long idx : idxList) {
                    UserInfo userInfo = UserInfoFacade.getUserInfo(idx);
                    if (CheckUtils.isNotNull(userInfo)) {
                        WealthUser wealthUser = new WealthUser();
                        wealthUser.setUserInfo(userInfo);
                        wealthUsers.add(wealthUser);
                    } else {
                        unionUids.add(idx);
                    }
                }
            } else {
                List<Long> friendsUnion = result.getLongList("friendsUnion");
                applyInviteList = result.getLongList("applyList");
                // With an empty or missing friendsUnion the loop is skipped and an empty list is
                // posted as success.
                if (CheckUtils.isNotEmptyCollection(friendsUnion)) {
                    idxList.addAll(friendsUnion);
                    for (long idx : idxList) {
                        UserInfo userInfo = UserInfoFacade.getUserInfo(idx);
                        if (CheckUtils.isNotNull(userInfo)) {
                            WealthUser wealthUser = new WealthUser();
                            wealthUser.setUserInfo(userInfo);
                            wealthUsers.add(wealthUser);
                        } else {
                            unionUids.add(idx);
                        }
                    }
                }
            }

            if (CheckUtils.isNotEmptyCollection(unionUids)) {
                // Handing off discards wealthUsers; the delegate receives only ids and the
                // listener.
                WealthRequests.queryWealthFriends(listener, unionUids, applyInviteList, idxList);
            } else {
                new WealthFriendsListHandler.Result(listener, true, 0, wealthUsers).post();
            }

        } catch (Throwable e) {
            TopLogger.logThrowable(e);
            new WealthFriendsListHandler.Result(listener, false, 0, null).post();
        }
    }

    @Override
    public void onError(int flag) {
        TopLogger.logDebug("WealthFriendsListHandler onFailure errorCode:" + flag);
        new WealthFriendsListHandler.Result(listener, false, flag, null).post();
    }

    public static class Result extends BaseResult {

        public List<WealthUser> wealthUserList;

        public Result(Object tag, boolean isAlive, int errorCode, List<WealthUser> wealthUserList) {
            super(tag, isAlive, errorCode);
            this.wealthUserList = wealthUserList;
        }
    }
}
