/*
 * Variant of the avatar picker tagged ALBUM_EDIT_AVATAR_SIGN. It turns on the camera option and
 * opens the simpler avatar editor with only the image path. Like the plain picker, it routes
 * camera results with request code 1 to the capture handler and finishes on an MDImageFilterEvent
 * matching its FROM_TAG.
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

public class MDImageSelectAvatarSignActivity extends MDImageSelectBaseActivity {

    @Override
    protected ImageSelectClickHandler createClickHandler() {
        return new ImageSelectClickHandler(this,fromTag) {

            @Override
            public void onItemImageClick(BaseActivity activity, GalleryInfo galleryInfo,String fromTag) {
                // Only the path is passed; the Uri is not forwarded to this editor.
                ImageNavigator.openImageFilterAvatarSimple(activity, galleryInfo.getImagePath(),fromTag, ImageFilterSourceType.ALBUM_EDIT_AVATAR_SIGN);
            }
        };
    }

    @Override
    protected ImageSelectOptions createSelectConfig() {
        ImageSelectOptions.ImageSelectOptionsBuilder builder = new ImageSelectOptions.ImageSelectOptionsBuilder();
        // In the base onCreate, isShowCamera feeds the multiSelect flag that is passed to the
        // adapter.
        builder.showCamera();
        return builder.build();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request code 1 is handled as a captured photo tagged with the
        // sign source type.
        if (resultCode == RESULT_OK) {
            if (requestCode == 1) {
                ImageCaptureUtils.handleCapturedPhoto(this,fromTag, ImageFilterSourceType.ALBUM_EDIT_AVATAR_SIGN);
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Subscribe
    public void onImageFilterEvent(MDImageFilterEvent event) {
        // Finishing also clears the shared selection state through the base finish().
        if (MDImageFilterEvent.isMatch(event, fromTag)) {
            finish();
        }
    }
}
