/*
 * Parses a list of invited friends, each with a name, avatar, uid and boolean status, and passes
 * them to InviteFriendGrouper.groupInviteFriends. The grouped list that comes back is posted as
 * the Result. A present "result" node means success, even when "list" is empty or missing. A
 * missing node, or any Throwable during parsing or grouping, gives a failed Result with error code
 * 0 and a null list.
 */
package com.game.net.apihandler;

import app.json.JsonNode;
import app.util.CheckUtils;
import base.common.logger.TopLogger;
import com.game.model.activity.InviteCheckExtendFriend;
import com.game.model.activity.InviteCheckFriend;
import com.game.ui.util.InviteFriendGrouper;
import com.game.util.log.GameLog;
import com.lanvalix.net.utils.BaseResult;
import com.lanvalix.net.utils.RetrofitResponseHandler;

import java.util.ArrayList;

public class InviteCheckingListHandler extends RetrofitResponseHandler {

    public InviteCheckingListHandler(Object tag) {
        super(tag);
    }

    /**
     * The only place Results are built, so every path posts through here.
     */
    private void postResult(Object listener, boolean flag, int errCode, ArrayList<InviteCheckExtendFriend> list) {
        new Result(listener, flag, errCode, list).post();
    }

    @Override
    public void onSuccess(JsonNode json) {
        GameLog.logDebug("InviteCheckingListHandler json:" + json.toString());
        try {
            JsonNode result = json.getNode("result");
            if (CheckUtils.isNotNull(result)) {
                ArrayList<InviteCheckFriend> list = new ArrayList<>();
                JsonNode listNode = result.getNode("list");
                // A missing or non-array "list" still passes an empty list to the grouper.
                if (CheckUtils.isNotNull(listNode) && listNode.isArray()) {
                    int size = listNode.size();
                    for (int i = 0; i < size; i++) {
                        InviteCheckFriend friend = new InviteCheckFriend();
                        JsonNode item = listNode.getItem(i);
                        friend.name = item.getString("name");
                        friend.avatar = item.getString("avatar");
                        friend.uid = item.getLong("uid");
                        friend.status = item.getBoolean("status");
                        list.add(friend);
                    }
                }
                ArrayList<InviteCheckExtendFriend> inviteFriends = InviteFriendGrouper.groupInviteFriends(list);
                postResult(listener, true, 0, inviteFriends);
                // The return skips the failure Result posted below.
                return;
            }
        } catch (Throwable e) {
            TopLogger.logThrowable(e);
        }
        postResult(listener, false, 0, null);
    }

    @Override
    public void onError(int errorCode) {
        GameLog.logError("InviteCheckingListHandler, errorCode:" + errorCode);
        postResult(listener, false, errorCode, null);
    }

    public static class Result extends BaseResult {
        public ArrayList<InviteCheckExtendFriend> inviteFriends;
        protected Result(Object listener, boolean flag, int errCode, ArrayList<InviteCheckExtendFriend> inviteFriends) {
            super(listener, flag, errCode);
            this.inviteFriends = inviteFriends;
        }
    }
}
