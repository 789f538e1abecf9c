/*
 * Builds acknowledgements for system and passthrough notifies as C2SSysNotifyAck protobufs and
 * sends them over command 1317.
 */
package com.lanvalix.micosocket;

import com.lanvalix.model.protobuf.PbSysNotify;

import ixdevik.micosocket.ConnectionsManager;

public class SysNotifyAckSender {

    public static void sendSysNotifyAck(int seq, long timestamp, int biz, int classify) {
        PbSysNotify.C2SSysNotifyAck ack = PbSysNotify.C2SSysNotifyAck.newBuilder()
                .setSeq(seq)
                .setTimestamp(timestamp)
                .setBiz(biz)
                .setClassify(classify).build();

        ConnectionsManager.getInstance().with(1317).flags(1).buffer(ack.toByteArray()).start();
    }

	public static void sendPassthroughAck(int seq, long timestamp, int classify) {
		// Passthrough acks reuse the system ack with biz fixed at 1 and the push type as classify.
		sendSysNotifyAck(seq, timestamp, 1, classify);
	}
}
