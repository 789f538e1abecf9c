/*
 * Asks the server over the socket to recall a sent chat message, identified by the current user,
 * the conversation id, its sequence number, its talk type and its timestamp from the MsgEntity.
 * WithdrawMsgHandler receives the same entity to act on the reply.
 */
package com.game.net;

import com.game.net.sockethandler.WithdrawMsgHandler;
import com.lanvalix.model.protobuf.PbMessage;
import com.lanvalix.model.service.MeService;
import com.lanvalix.model.vo.newmsg.MsgEntity;

public class RecallMsgRequests extends SocketSender {

    /**
     * msgEntity and its talkType must be non-null, because both are dereferenced while the request
     * is built.
     */
    public static void recallMessage(Object sender, MsgEntity msgEntity) {
        PbMessage.RecallChatMsgReq recallMessage = PbMessage.RecallChatMsgReq.newBuilder()
                .setFromUin(MeService.getMeUid())
                .setToUin(msgEntity.convId)
                .setSeq(msgEntity.seq)
                .setTalkType(msgEntity.talkType.value())
                .setTimestamp(msgEntity.timestamp)
                .build();
        sendRequest(1331, recallMessage.toByteArray(), new WithdrawMsgHandler(sender, msgEntity));
    }
}
