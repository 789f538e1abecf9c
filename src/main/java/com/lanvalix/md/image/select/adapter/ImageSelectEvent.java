/*
 * Event posted on the app event bus through EventBusManager after an image's selection is toggled.
 */
package com.lanvalix.md.image.select.adapter;

import com.lanvalix.common.image.GalleryInfo;
import com.lanvalix.eventbus.EventBusManager;

/** 图片选择事件
 */
public class ImageSelectEvent {
    public ImageSelectEvent(GalleryInfo info) {
    }

    public static void post(GalleryInfo info) {
        EventBusManager.postEvent(new ImageSelectEvent(info));
    }
}
