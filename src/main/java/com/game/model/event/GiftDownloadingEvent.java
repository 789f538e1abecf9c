/*
 * Tells event bus subscribers that a gift animation's download state changed, carrying the gift
 * entity and an isDownloading flag. It is marked Serializable.
 */
package com.game.model.event;

import com.game.model.goods.FunnyGiftAnimEntity;
import com.lanvalix.eventbus.EventBusManager;

import java.io.Serializable;

public class GiftDownloadingEvent implements Serializable {

    public FunnyGiftAnimEntity funnyGiftAnimEntity;
    public boolean isDownloading;

    /**
     * Private, so post is the only way to create this event.
     */
    private GiftDownloadingEvent(FunnyGiftAnimEntity funnyGiftAnimEntity, boolean isDownloading) {
        this.funnyGiftAnimEntity = funnyGiftAnimEntity;
        this.isDownloading = isDownloading;
    }

    public static void post(FunnyGiftAnimEntity funnyGiftAnimEntity, boolean isDownloading) {
        EventBusManager.postEvent(new GiftDownloadingEvent(funnyGiftAnimEntity, isDownloading));
    }
}
