/*
 * Turns the invite-friends list response into InviteFriend records and posts them to the listener
 * in a Result. onSuccess reads result.inviteList and copies name, avatar, uid and prizePending
 * from each entry. onError, and any exception while parsing, post a failed Result with a null list
 * instead.
 */
package com.game.net.apihandler;

import app.json.JsonNode;
import app.util.CheckUtils;
import base.common.logger.TopLogger;
import com.game.model.activity.InviteFriend;
import com.game.util.GameLogger;
import com.lanvalix.net.utils.BaseResult;
import com.lanvalix.net.utils.RetrofitResponseHandler;

import java.util.ArrayList;

public class InviteFriendsListHandler extends RetrofitResponseHandler {

    public InviteFriendsListHandler(Object listener) {
        super(listener);
    }

    private void postResult(Object listener, boolean result, int errorCode, ArrayList<InviteFriend> inviteFriends) {
        new Result(listener, result, errorCode, inviteFriends).post();
    }

    @Override
    public void onSuccess(JsonNode json) {
        GameLogger.debug("InviteFriendsListHandler json:" + json.toString());
        try {
            // Stays null unless a result node exists, so the failure post below carries null
            // rather than an empty list.
            ArrayList<InviteFriend> inviteFriends = null;
            JsonNode resultNode = json.getNode("result");
            if (CheckUtils.isNotNull(resultNode)) {
                inviteFriends = new ArrayList<>();
                JsonNode inviteListNode = resultNode.getNode("inviteList");
                // A missing or non-array inviteList is not a failure: the call still succeeds,
                // with an empty list.
                if (CheckUtils.isNotNull(inviteListNode) && inviteListNode.isArray()) {
                    int size = inviteListNode.size();
                    for (int index = 0; index < size; index++) {
                        JsonNode jsonNode = inviteListNode.getItem(index);
                        InviteFriend inviteFriend = new InviteFriend();
                        inviteFriend.name = jsonNode.getString("name");
                        inviteFriend.avatar = jsonNode.getString("avatar");
                        inviteFriend.uid = jsonNode.getLong("uid");
                        inviteFriend.prizePending = jsonNode.getBoolean("prizePending");
                        inviteFriends.add(inviteFriend);
                    }
                }
                // Success depends only on the result node being present; for example {"result":{}}
                // posts result true with zero friends.
                postResult(listener, true, 0, inviteFriends);
                return;
            }
        } catch (Throwable e) {
            TopLogger.logThrowable(e);
        }
        postResult(listener, false, 0, null);
    }

    @Override
    public void onError(int errorCode) {
        GameLogger.error("InviteFriendsListHandler, errorCode:" + errorCode);
        // The friend list is always null on this path, and errorCode is passed along unchanged.
        postResult(listener, false, errorCode, null);
    }

    public static class Result extends BaseResult {

        /**
         * Null whenever result is false.
         */
        public ArrayList<InviteFriend> inviteFriends;

        protected Result(Object who, boolean result, int errorCode, ArrayList<InviteFriend> inviteFriends) {
            super(who, result, errorCode);
            this.inviteFriends = inviteFriends;
        }
    }
}
