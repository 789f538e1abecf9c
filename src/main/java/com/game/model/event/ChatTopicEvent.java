/*
 * Carries a chat topic type and a count to event bus subscribers; post builds the event and
 * publishes it through EventBusManager in one call.
 */
package com.game.model.event;

import com.game.model.room.ChatTopicType;
import com.lanvalix.eventbus.EventBusManager;

public class ChatTopicEvent {
    public ChatTopicType topicType;
    public int count;

    public ChatTopicEvent(ChatTopicType topicType, int count) {
        this.topicType = topicType;
        this.count = count;
    }

    public static void post(ChatTopicType topicType, int count){
        EventBusManager.postEvent(new ChatTopicEvent(topicType, count));
    }
}
