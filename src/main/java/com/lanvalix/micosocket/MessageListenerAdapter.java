/*
 * Forwards each appended message straight to MessageNotifier, passing isOnline in the flag
 * position that ChatRecvHandler fills with isNewMsg.
 */
package com.lanvalix.micosocket;

import com.lanvalix.micosocket.notify.MessageNotifier;
import com.lanvalix.model.vo.newmsg.MsgEntity;

/**
 * 消息监听器适配器
 */

public class MessageListenerAdapter implements MessageListener{
    @Override
    public void onMessage(MsgEntity appendMsg, boolean isOnline) {
        MessageNotifier.notifyMessage(appendMsg,isOnline);
    }
}
