/*
 * Handles the server reply to a blacklist operation on one user: onFailed and onSuccess each end
 * by posting one Result that carries targetUid to the target. onSuccess parses the
 * GameBuddyBlackListOptRsp. Only when its head reports success does it clear local data tied to
 * that user before posting. A reply that cannot be parsed is reported as a failure with code 0.
 */
package com.game.net.sockethandler;

import app.download.listener.SendMessageCallback;
import app.util.CheckUtils;
import base.common.logger.TopLogger;
import com.game.model.room.GameSensitiveInfo;
import com.game.util.GameLogger;
import com.lanvalix.draft.DraftManager;
import com.lanvalix.md.chat.event.ChattingEventType;
import com.lanvalix.md.chat.event.ChattingEventUtils;
import com.lanvalix.micosocket.SocketEventCenter;
import com.lanvalix.model.pref.user.HashSetPref;
import com.lanvalix.model.protobuf.PbGameBuddy;
import com.lanvalix.model.protobuf.convert.Pb2Javabean;
import com.lanvalix.model.service.NewMessageService;
import com.lanvalix.model.service.RelationService;
import com.lanvalix.model.vo.newmsg.RspHeadEntity;
import com.lanvalix.net.utils.BaseResult;

import game.pref.GameUserPref;

public class AddBlacklistHandler extends SendMessageCallback{

    /**
     * The user the blacklist request was about; it is echoed in every Result as toUid and is the
     * key for all local cleanup.
     */
    private long targetUid;

    public AddBlacklistHandler(Object target, long targetUid){
        super(target);
        this.targetUid = targetUid;
    }

    @Override
    protected void onFailed(int errorCode) {
        GameLogger.GameLog.logError("addBlacklistHandler onError, errorCode:" + errorCode);
        new Result(target, false, errorCode, targetUid).post();
    }

    @Override
    public void onSuccess(byte[] content) {
        // Stays null if parsing throws, which selects the code-0 failure branch below.
        RspHeadEntity result = null;
        try{
            PbGameBuddy.GameBuddyBlackListOptRsp rsp = PbGameBuddy.GameBuddyBlackListOptRsp.parseFrom(content);
            result = Pb2Javabean.toRspHeadEntity(rsp.getRspHead());
        }catch(Throwable e){
            TopLogger.logThrowable(e);
        }

        GameLogger.GameLog.logError("addBlacklistHandler onSuccess");
        if (CheckUtils.isNotNull(result)) {
            if (result.isSuccess()) {
                // Cleanup runs before the Result is posted, so receivers already see this user's
                // conversation, draft, sensitive-check flags and relation cleared, with the
                // relation set to kRelationNone.
                GameUserPref.removeLiarAccount(targetUid);
                GameUserPref.removeLiarMsg(targetUid);
                NewMessageService.getInstance().removeConversation(targetUid, true);
                DraftManager.clearDraft(targetUid);
                ChattingEventUtils.send(ChattingEventType.CONV_UPDATE);
                HashSetPref.resetCloseSendSensitiveCheck(targetUid);
                HashSetPref.resetCloseReceiveSensitiveCheck(targetUid);
                SocketEventCenter.getInstance().send(SocketEventCenter.RESET_SENSITIVE_EVENT,
                        GameSensitiveInfo.buildResetSensitive(String.valueOf(targetUid)));
                RelationService.setGameBuddyRelationStatus(targetUid, PbGameBuddy.GameBuddyRelationStatus.kRelationNone, false);
            }
            // Posted for both server success and server rejection, and the head's code is passed
            // through unchanged.
            new Result(target, result.isSuccess(), result.code, targetUid).post();
        }else{
            new Result(target, false, 0, targetUid).post();
        }
    }

    /**
     * Event posted to the handler's target; toUid lets a receiver match the reply to its request.
     */
    public static class Result extends BaseResult{
        public long toUid;

        public Result(Object target, boolean success, int errorCode, long toUid) {
            super(target, success, errorCode);
            this.toUid = toUid;
        }
    }
}
