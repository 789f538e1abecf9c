/*
 * Holds one static MessageListener and forwards each dispatched message with its ack flag to it,
 * dropping messages while none is set.
 */
package com.lanvalix.micosocket;

import app.util.CheckUtils;

import com.lanvalix.model.vo.newmsg.MsgEntity;

public class MessageDispatcher2 {

	private static MessageListener listener;

	public static void setListener(MessageListener listener) {
		MessageDispatcher2.listener = listener;
	}

	public static void dispatchMessage(MsgEntity msgEntity, boolean needAck) {
		if (CheckUtils.isNull(listener)) {
			return;
		}
		listener.onMessage(msgEntity, needAck);
	}
}
