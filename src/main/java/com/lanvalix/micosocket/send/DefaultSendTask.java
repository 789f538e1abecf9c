/*
 * Adds no behaviour to SendMsgListener; it only passes the message to the base constructor.
 */
package com.lanvalix.micosocket.send;

import com.lanvalix.micosocket.SendMsgListener;
import com.lanvalix.model.vo.newmsg.MsgEntity;

public class DefaultSendTask extends SendMsgListener {

    public DefaultSendTask(MsgEntity msgEntity) {
        super(msgEntity);
    }
}
