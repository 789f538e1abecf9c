/*
 * Picks images for chat editing by supplying the base picker's two hooks and listening for filter
 * events. A tapped grid item opens the chat image-scan screen at its position in
 * ImageSelectManager's list. The options are all builder defaults, and the screen finishes when a
 * filter event matches its fromTag.
 */
package com.lanvalix.md.image.select.ui;

import base.sys.activity.BaseActivity;

import com.lanvalix.common.image.GalleryInfo;
import com.lanvalix.md.base.event.ImageFilterSourceType;
import com.lanvalix.md.base.event.MDImageFilterEvent;
import com.lanvalix.md.image.select.adapter.ImageSelectClickHandler;
import com.lanvalix.md.image.select.utils.ImageSelectManager;
import com.lanvalix.md.image.select.utils.ImageSelectOptions;
import com.lanvalix.navigation.ImageNavigator;

import com.squareup.otto.Subscribe;

/**
 * 聊天编辑中图片选择
 */
public class MDImageSelectChatActivity extends MDImageSelectBaseActivity {

    @Override
    protected ImageSelectClickHandler createClickHandler() {
        return new ImageSelectClickHandler(this, fromTag) {
            @Override
            public void onItemImageClick(BaseActivity baseActivity, GalleryInfo galleryInfo, String allImages) {
                // indexOfImage looks the item up in the shared ImageSelectManager list, so the
                // position is -1 if that list no longer holds an equal entry.
                ImageNavigator.openImageScanChat(baseActivity, allImages, ImageSelectManager.indexOfImage(galleryInfo), ImageFilterSourceType.ALBUM_EDIT_CHAT);
            }
        };
    }

    @Override
    protected ImageSelectOptions createSelectConfig() {
        // No builder setters are called, so this is single select with no camera or original
        // option, a max count of 0 and the image file type.
        return new ImageSelectOptions.ImageSelectOptionsBuilder()
                .build();
    }

    @Subscribe
    public void onImageFilterEvent(MDImageFilterEvent event){
        // Only events that isMatch accepts for this screen's fromTag close it, so filter results
        // from other pickers are ignored.
        if(MDImageFilterEvent.isMatch(event, fromTag)){
            finish();
        }
    }

}
