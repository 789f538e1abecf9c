/*
 * Event pairing a StickersEntity with text content. postStickersEvent builds one and hands it to
 * EventBusManager, so subscribers receive both values in a single object.
 */
package com.game.model;

import com.lanvalix.eventbus.EventBusManager;
import com.lanvalix.model.vo.info.StickersEntity;

public class StickersPostEvent {

    public StickersPostEvent(StickersEntity stickers,String content) {
        this.stickers = stickers;
        this.content = content;
    }

    public StickersEntity stickers;
    public String  content;

    public static void postStickersEvent(StickersEntity stickers, String content) {
        EventBusManager.postEvent(new StickersPostEvent(stickers, content));
    }
}
