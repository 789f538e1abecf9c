/*
 * Chat image viewer with choosing turned off. Confirm copies the current image through
 * ChatImageStore and posts the new path with the caller's tag. Nothing is posted when the store
 * returns an empty path.
 */
package com.lanvalix.md.image.select.ui;

import com.lanvalix.md.base.event.MDImageFilterEvent;
import com.lanvalix.model.file.ChatImageStore;

import app.util.CheckUtils;

/**
 * 聊天图片查看，不可多选
 *
 */
public class MDImageScanChatActivity extends MDImageScanBaseActivity {

    @Override
    protected void saveSelectedImage(String imagePath) {
        String newImagePath = ChatImageStore.saveChatImageAfterSelectNew(imagePath);
        if (!CheckUtils.isStringEmpty(newImagePath)) {
            MDImageFilterEvent.post(newImagePath, fromTag);
        }
    }

    @Override
    protected boolean isChooseEnabled() {
        return false;
    }
}
