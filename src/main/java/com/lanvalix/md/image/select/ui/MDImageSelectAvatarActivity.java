/*
 * Avatar picker built on the shared image grid with default options. Tapping an image opens the
 * avatar editor with its path and Uri, and a camera result with request code 1 goes to the capture
 * handler. The picker finishes when an MDImageFilterEvent carrying its own FROM_TAG arrives, so
 * the edited result closes the whole flow.
 */
package com.lanvalix.md.image.select.ui;

import android.content.Intent;

import base.sys.activity.BaseActivity;

import com.lanvalix.common.image.GalleryInfo;
import com.lanvalix.md.base.event.ImageFilterSourceType;
import com.lanvalix.md.base.event.MDImageFilterEvent;
import com.lanvalix.md.image.select.adapter.ImageSelectClickHandler;
import com.lanvalix.md.image.select.utils.ImageCaptureUtils;
import com.lanvalix.md.image.select.utils.ImageSelectOptions;
import com.lanvalix.navigation.ImageNavigator;

import com.squareup.otto.Subscribe;

/**
 * 选择头像
 *
 */
public class MDImageSelectAvatarActivity extends MDImageSelectBaseActivity {

    @Override
    protected ImageSelectClickHandler createClickHandler() {
        // The base onCreate reads fromTag before setupRecyclerView asks for this handler, so the
        // handler gets the caller's tag.
        return new ImageSelectClickHandler(this,fromTag) {

            @Override
            public void onItemImageClick(BaseActivity activity, GalleryInfo galleryInfo, String fromTag) {
                ImageNavigator.openImageFilterAvatar(activity, galleryInfo.getImagePath(), galleryInfo.getUri(),fromTag, ImageFilterSourceType.ALBUM_EDIT_AVATAR);
            }
        };
    }

    @Override
    protected ImageSelectOptions createSelectConfig() {
        return new ImageSelectOptions.ImageSelectOptionsBuilder().build();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request code 1 is handled as a captured photo for the same
        // avatar flow.
        if (resultCode == RESULT_OK) {
            if (requestCode == 1) {
                ImageCaptureUtils.handleCapturedPhoto(this,fromTag, ImageFilterSourceType.ALBUM_EDIT_AVATAR);
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }


    @Subscribe
    public void onImageFilterEvent(MDImageFilterEvent event) {
        // Events from flows with a different tag are ignored.
        if (MDImageFilterEvent.isMatch(event, fromTag)) {
            finish();
        }
    }
}
