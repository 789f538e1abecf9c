/*
 * Avatar editing screen. The base activity passes it the picked image, which it decodes into a
 * CropView. On confirm it saves the cropped region to a temporary file and posts that path with
 * the caller's tag.
 */
package com.lanvalix.md.image.select.ui;

import android.graphics.Bitmap;
import android.net.Uri;

import butterknife.BindView;

import com.game.friends.android.R;
import com.lanvalix.common.image.BitmapHelper;
import com.lanvalix.image.utils.CropView;
import com.lanvalix.md.base.event.MDImageFilterEvent;
import com.lanvalix.model.file.ImageLocalService;

import app.util.CheckUtils;

/**
 * 头像编辑
 *
 */
public class MDImageFilterAvatarActivity extends MDImageFilterBaseActivity {

    @BindView(R.id.id_image_filter_cropview)
    CropView cropImageView;

    @Override
    protected void saveResult(String originPath, String fromTag) {
        // Only the cropped region is saved. If cropping yields no bitmap, or saving returns an
        // empty path, no event is posted and the caller receives nothing.
        Bitmap bitmap = cropImageView.getCroppedBitmap();
        if (CheckUtils.isNotNull(bitmap)) {
            String newImagePath = ImageLocalService.saveTempImageWithExternalFile(bitmap);
            if (!CheckUtils.isStringEmpty(newImagePath)) {
                MDImageFilterEvent.post(newImagePath, fromTag);
            }
        }
    }

    @Override
    protected boolean loadImage(String imagePath, Uri imageUri) {
        // Decoding needs the Uri. A null Uri or a failed decode returns false, which makes the
        // base class close the screen.
        if (CheckUtils.isNotNull(imageUri)) {
            Bitmap bitmap = BitmapHelper.uriToBitmap(this, imageUri, imagePath);
            if (CheckUtils.isNotNull(bitmap)) {
                cropImageView.setImageBitmap(bitmap);
                return true;
            }
        }
        return false;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.md_activity_image_filter_capture_avatar;
    }
}
