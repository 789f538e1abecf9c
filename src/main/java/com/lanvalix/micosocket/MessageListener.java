/*
 * Callback that receives a message together with its ack-required flag.
 */
package com.lanvalix.micosocket;

import com.lanvalix.model.vo.newmsg.MsgEntity;

public interface MessageListener {
	void onMessage(MsgEntity msgEntity, boolean needAck);
}
