/*
 * Parses a wealth group reply into a WealthInfo and attaches member profiles. Members found in the
 * user cache are attached now. If any are missing, the info and their uids go to a follow-up
 * request; otherwise the result is posted here. Result carries the info and the message entity
 * back to the listener.
 */
package com.game.net.apihandler;

import app.json.JsonNode;
import app.util.CheckUtils;
import base.common.logger.TopLogger;
import com.game.model.activity.WealthInfo;
import com.game.net.cache.WealthRequests;
import com.lanvalix.data.store.UserInfoFacade;
import com.lanvalix.model.vo.newmsg.MsgEntity;
import com.lanvalix.model.vo.user.UserInfo;
import com.lanvalix.net.utils.BaseResult;
import com.lanvalix.net.utils.RetrofitResponseHandler;

import java.util.ArrayList;
import java.util.List;

public class WealthInfoHandler extends RetrofitResponseHandler {

    private MsgEntity msgEntity;
    public WealthInfoHandler(Object o, MsgEntity msgEntity) {
        super(o);
        this.msgEntity = msgEntity;
    }

    @Override
    public void onSuccess(JsonNode result) {
        TopLogger.logDebug("WealthInfoHandler onSuccess json:" + result);

        // Assigned before its fields, so a throw midway leaves a partly filled object that
        // checkInfo then judges.
        WealthInfo wealthInfo = null;
        try {
            JsonNode json = result.getObject("result");
            if (CheckUtils.isNotNull(json)) {
                wealthInfo = new WealthInfo();
                wealthInfo.wealthId = json.getLong("unionId");
                wealthInfo.wealthName = json.getString("unionName");
                wealthInfo.rechargedCoins = json.getLong("recharge");
                wealthInfo.rewardedCoins = json.getLong("addtional");
                wealthInfo.memberUserUids = json.getLongList("unionMember");
            }
        } catch (Throwable e) {
            TopLogger.logThrowable(e);
        }

        // An object that fails checkInfo is treated like no reply and ends as a failed result.
        if (CheckUtils.isNotNull(wealthInfo) && !wealthInfo.checkInfo()){
            wealthInfo = null;
        }

        List<Long> searchUids = new ArrayList<>();
        List<UserInfo> hasUsers = new ArrayList<>();
        if (CheckUtils.isNotNull(wealthInfo)) {
            if (CheckUtils.isNotEmptyCollection(wealthInfo.memberUserUids)) {
                for (Long uid :wealthInfo.memberUserUids) {
                    UserInfo userEntity = UserInfoFacade.getUserInfo(uid);
                    if (CheckUtils.isNotNull(userEntity))
                        hasUsers.add(userEntity);
                    else
                        searchUids.add(uid);
                }
                // Set only when the member list is non-empty, and it holds just the cached
                // members. Example: members [1, 2, 3] with 1 and 3 cached give [1, 3] here and
                // search uids [2].
                wealthInfo.wealthInfoUserInfos = hasUsers;
            }
        }

        if (CheckUtils.isNotEmptyCollection(searchUids)) {
            WealthRequests.queryWealthInfo(listener, wealthInfo, searchUids, msgEntity);
        }else {
            // Success is simply whether a valid WealthInfo exists, and the error code is 0 either
            // way.
            new Result(listener, CheckUtils.isNotNull(wealthInfo), 0, wealthInfo,msgEntity).post();
        }

    }

    @Override
    public void onError(int errorCode) {
        TopLogger.logDebug("WealthInfoHandler onFailure errorCode:" + errorCode);
        new Result(listener, false, errorCode, null,msgEntity).post();
    }

    /**
     * Posted for the handler's listener; wealthInfo is null on failure, and msgEntity is the one
     * passed to the handler.
     */
    public static class Result extends BaseResult {

        public WealthInfo wealthInfo;
        public MsgEntity msgEntity;

        public Result(Object o, boolean flag, int errCode, WealthInfo wealthInfo, MsgEntity msgEntity) {
            super(o, flag, errCode);
            this.wealthInfo = wealthInfo;
            this.msgEntity =msgEntity;
        }
    }
}
