/*
 * Fetches a page of friend applications and removes entries the caller already shows. onSuccess
 * parses the reply and keeps each received ApplyUser that equals none in existingApplyList. When
 * req is 0 it stores the kept count; it then signals the apply-count tip and posts the kept list
 * with the reply's reqUid. A transport failure, or a reply without a successful head, posts a
 * failed Result with a null list.
 */
package com.game.net.sockethandler;

import app.download.listener.SendMessageCallback;
import app.util.CheckUtils;
import base.common.logger.TopLogger;
import com.game.model.user.ApplyUser;
import com.game.net.parse.BuddyResponseParser;
import com.game.net.rspmodel.FriendsApplyListInfoRsp;
import com.lanvalix.event.model.MDUpdateTipType;
import com.lanvalix.event.model.TipUpdateEvent;
import com.lanvalix.net.utils.BaseResult;

import game.pref.GameUserPref;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>Description: 获取好友申请列表</p>
 *
 */
public class RelationPageRequestFriendsListApplyHandler extends SendMessageCallback {
    public boolean refresh;
    /**
     * Paging value of this request; only a value of 0 rewrites the stored apply count.
     */
    public long req;
    /**
     * Entries the caller already holds; they are compared with equals(), so ApplyUser's equals
     * decides what counts as a duplicate.
     */
    public List<ApplyUser> existingApplyList;

    public RelationPageRequestFriendsListApplyHandler(Object listener, boolean refresh, long req, List<ApplyUser> existingApplyList) {
        super(listener);
        this.refresh = refresh;
        this.req = req;
        this.existingApplyList = existingApplyList;
    }

    @Override
    protected void onFailed(int errorCode) {
        new Result(target, false, errorCode, null, 0, refresh).post();
    }

    @Override
    public void onSuccess(byte[] buddyBody) {
        List<ApplyUser> tmpGameBuddyApplyInfoList;
        long reqUid;
        FriendsApplyListInfoRsp rsp = BuddyResponseParser.parseApplyList(buddyBody);
        if (CheckUtils.isNotNull(rsp) && CheckUtils.isNotNull(rsp.rspHeadEntity) && rsp.rspHeadEntity.isSuccess()) {
            tmpGameBuddyApplyInfoList = rsp.applyUserList;
            reqUid = rsp.reqUid;

            List<ApplyUser> filterApplyList = new ArrayList<>();
            // Filtering runs only when both lists are non-empty; otherwise every received entry is
            // kept. For example, existing [A, B] and received [B, C] give [C].
            if (CheckUtils.isNotEmptyCollection(existingApplyList) && CheckUtils.isNotEmptyCollection(tmpGameBuddyApplyInfoList)) {
                for (ApplyUser applyUser : tmpGameBuddyApplyInfoList) {
                    boolean isExist = false;
                    for (ApplyUser existingUser : existingApplyList) {
                        if (existingUser.equals(applyUser)) {
                            isExist = true;
                            break;
                        }
                    }

                    if (!isExist) {
                        filterApplyList.add(applyUser);
                    }
                }
            } else {
                filterApplyList.addAll(tmpGameBuddyApplyInfoList);
            }

            // The stored count is the filtered size, so with an empty existing list it equals the
            // number of entries received.
            if (req == 0) {
                int applyCount = filterApplyList.size();
                GameUserPref.setGameFriendsApplyCount(applyCount);
            }

            // 好友申请数提示更新
            TipUpdateEvent.post(MDUpdateTipType.TIP_FRIEND_APPLY_COUNT);

            new Result(target, true, 0, filterApplyList, reqUid, refresh).post();
        } else {
            TopLogger.logDebug("RelationPageRequestFriendsListApplyHandler onSuccess error:" + rsp);
            // The error code is 0 here, while onFailed forwards the transport code.
            new Result(target, false, 0, null, 0, refresh).post();
        }
    }

    /**
     * isRefresh repeats the request's refresh flag on both success and failure; req holds the
     * reply's reqUid, or 0 on failure.
     */
    public static class Result extends BaseResult {
        public List<ApplyUser> gameBuddyApplyInfoList;
        public long req;

        public boolean isRefresh;

        public Result(Object listener, boolean flag, int errorCode, List<ApplyUser> gameBuddyApplyInfoList, long req, boolean isRefresh) {
            super(listener, flag, errorCode);
            this.gameBuddyApplyInfoList = gameBuddyApplyInfoList;
            this.req = req;
            this.isRefresh = isRefresh;
        }
    }
}
