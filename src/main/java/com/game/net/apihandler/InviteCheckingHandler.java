/*
 * Handles the server's answer to an invite-check request for one friend. When the boolean "result"
 * is true, it sends an invite-checking message over the socket as a one-to-one talk, resets that
 * conversation's unread count, and sends a SET_ZERO chatting event. It then posts a Result
 * carrying the flag and the friend values given at construction.
 */
package com.game.net.apihandler;

import app.json.JsonNode;
import com.game.model.activity.InviteCheckExtendFriend;
import com.game.util.log.GameLog;
import com.lanvalix.md.chat.event.ChattingEventType;
import com.lanvalix.md.chat.event.ChattingEventUtils;
import com.lanvalix.micosocket.MessageSender;
import com.lanvalix.model.service.NewMessageService;
import com.lanvalix.model.vo.newmsg.TalkType;
import com.lanvalix.net.utils.BaseResult;
import com.lanvalix.net.utils.RetrofitResponseHandler;

public class InviteCheckingHandler extends RetrofitResponseHandler {

    private long friendUid;
    /**
     * Passed unchanged into every Result, so the listener gets back the item it acted on.
     */
    private InviteCheckExtendFriend inviteCheckExtendFriend;

    public InviteCheckingHandler(Object tag, long friendUid, InviteCheckExtendFriend inviteCheckExtendFriend) {
        super(tag);
        this.friendUid = friendUid;
        this.inviteCheckExtendFriend = inviteCheckExtendFriend;
    }

    /**
     * Shared by both callbacks, so each of them posts one Result.
     */
    private void postResult(Object listener, boolean flag, int errCode, long friendUid, InviteCheckExtendFriend inviteCheckExtendFriend) {
        new Result(listener, flag, errCode, friendUid, inviteCheckExtendFriend).post();
    }

    @Override
    public void onSuccess(JsonNode json) {
        GameLog.logDebug("InviteCheckingHandler json:" + json.toString());
        boolean flag = json.getBoolean("result");
        if (flag) {
            // These side effects run only on a true result, in this order: message, count reset,
            // then the event that announces the reset.
            MessageSender.getInstance().sendInviteChecking(TalkType.C2CTalk, friendUid);
            NewMessageService.getInstance().updateConvToZero(friendUid);
            ChattingEventUtils.send(ChattingEventType.SET_ZERO);
        }
        // A false result is posted with error code 0, which sets it apart from a transport error.
        postResult(listener, flag, 0, friendUid, inviteCheckExtendFriend);
    }

    @Override
    public void onError(int errorCode) {
        GameLog.logError("InviteCheckingHandler, errorCode:" + errorCode);
        postResult(listener, false, errorCode, friendUid, inviteCheckExtendFriend);
    }

    public static class Result extends BaseResult {
        public long friendUid;
        public InviteCheckExtendFriend inviteCheckExtendFriend;
        protected Result(Object listener, boolean flag, int errCode, long friendUid, InviteCheckExtendFriend inviteCheckExtendFriend) {
            super(listener, flag, errCode);
            this.friendUid = friendUid;
            this.inviteCheckExtendFriend = inviteCheckExtendFriend;
        }
    }
}
