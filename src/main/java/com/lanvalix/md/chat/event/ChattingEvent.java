package com.lanvalix.md.chat.event;

import java.io.Serializable;

/**
 * One chat event as a listener gets it: the type, its info text (mostly a conversation id) and the
 * message id it concerns, if any.
 */
public class ChattingEvent implements Serializable {

    public ChattingEventType chattingEventType;
    public String info;
    public String chattingMsgId;

    public ChattingEvent(ChattingEventType chattingEventType, String info, String chattingMsgId) {
        this.chattingEventType = chattingEventType;
        this.info = info;
        this.chattingMsgId = chattingMsgId;
    }

    @Override
    public String toString() {
        return "ChattingEvent{" + chattingEventType + ", info=" + info + ", msgId=" + chattingMsgId + "}";
    }
}
