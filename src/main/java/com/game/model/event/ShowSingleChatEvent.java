/*
 * Asks event bus subscribers to show a one-to-one chat, identified by a conversation id plus its
 * ConvType and TalkType.
 */
package com.game.model.event;

import com.lanvalix.eventbus.EventBusManager;
import com.lanvalix.model.vo.message.ConvType;
import com.lanvalix.model.vo.newmsg.TalkType;

public class ShowSingleChatEvent {

    public long convId;
    public ConvType convType;
    public TalkType talkType;

    public ShowSingleChatEvent(long convId, ConvType convType, TalkType talkType) {
        this.convId = convId;
        this.convType = convType;
        this.talkType = talkType;
    }

    public static void post(long convId, ConvType convType, TalkType talkType) {
        EventBusManager.postEvent(new ShowSingleChatEvent(convId, convType, talkType));
    }

    /**
     * Gives the class name and all three fields, for log output.
     */
    @Override
    public String toString() {
        return "ShowSingleChatEvent{" +
                "convId=" + convId +
                ", convType=" + convType +
                ", talkType=" + talkType +
                '}';
    }
}
