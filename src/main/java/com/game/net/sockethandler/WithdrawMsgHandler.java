/*
 * Handles the reply to recalling a chat message. When the response head reports success, the held
 * MsgEntity is turned into a withdraw tip in place. Its payload becomes a WithdrawEntity with the
 * server time and, for text messages, the original text. The entity is then saved through
 * NewMessageService and its chat view part is refreshed. Every outcome posts a Result with the
 * same msgEntity.
 */
package com.game.net.sockethandler;

import app.download.listener.SendMessageCallback;
import app.util.CheckUtils;
import base.common.logger.TopLogger;
import com.game.util.GameLogger;
import com.lanvalix.md.chat.event.ChattingEventUtils;
import com.lanvalix.model.protobuf.PbMessage;
import com.lanvalix.model.protobuf.convert.Pb2Javabean;
import com.lanvalix.model.service.NewMessageService;
import com.lanvalix.model.vo.message.ChatType;
import com.lanvalix.model.vo.newmsg.MsgEntity;
import com.lanvalix.model.vo.newmsg.MsgTextEntity;
import com.lanvalix.model.vo.newmsg.RspHeadEntity;
import com.lanvalix.model.vo.newmsg.WithdrawEntity;
import com.lanvalix.net.utils.BaseResult;

import ixdevik.micosocket.ConnectionsManager;

public class WithdrawMsgHandler extends SendMessageCallback {

    /**
     * Changed in place on success, so the posted Result and any other holder of this object see
     * the withdraw tip.
     */
    private MsgEntity msgEntity;

    public WithdrawMsgHandler(Object tag, MsgEntity msg) {
        super(tag);
        msgEntity = msg;
    }

    @Override
    protected void onFailed(int errorCode) {
        GameLogger.logDebug("WithdrawMsgHandler error code: " + errorCode);
        new WithdrawMsgHandler.Result(target, false, errorCode, msgEntity).post();
    }

    @Override
    public void onSuccess(byte[] bodyBytes) {
        try {
            PbMessage.RecallChatMsgRsp rsp = PbMessage.RecallChatMsgRsp.parseFrom(bodyBytes);
            RspHeadEntity rspHeadEntity = Pb2Javabean.toRspHeadEntity(rsp.getRspHead());
            GameLogger.logDebug("WithdrawMsgHandler onSuccess rspHeadEntity:" + rspHeadEntity);

            boolean isSuccess = CheckUtils.isNotNull(rspHeadEntity) && rspHeadEntity.isSuccess();
            if (isSuccess) {
                WithdrawEntity withdrawEntity = new WithdrawEntity();
                withdrawEntity.withdrawTime = ConnectionsManager.getInstance().getServerTime();
                // Only text messages keep their content; other types get a WithdrawEntity without
                // withdrawText.
                if (ChatType.TEXT == msgEntity.msgType) {
                    if (msgEntity.extensionData instanceof MsgTextEntity) {
                        withdrawEntity.withdrawText = ((MsgTextEntity) msgEntity.extensionData).content;
                    }
                }
                // Must come after the text is read, because this overwrites the extension data the
                // text came from.
                msgEntity.extensionData = withdrawEntity;
                msgEntity.msgType = ChatType.WITHDRAW_TIP;
                NewMessageService.getInstance().updateChatMessage(msgEntity);
                // Refreshes only this message's part, found by its conversation id and message id.
                ChattingEventUtils.sendUpdatePartById(msgEntity.convId, msgEntity.msgId);
            }
            // A missing head reports code 0; otherwise the server code is passed along, even on
            // success.
            int code = CheckUtils.isNotNull(rspHeadEntity) ? rspHeadEntity.code : 0;
            new WithdrawMsgHandler.Result(target, isSuccess, code, msgEntity).post();
        } catch (Throwable e) {
            TopLogger.logThrowable(e);
            new WithdrawMsgHandler.Result(target, false, 0, msgEntity).post();
        }
    }

    public static class Result extends BaseResult {
        public MsgEntity msgEntity;

        public Result(Object tag, boolean flag, int errorCode, MsgEntity msgEntity) {
            super(tag, flag, errorCode);
            this.msgEntity = msgEntity;
        }
    }
}
