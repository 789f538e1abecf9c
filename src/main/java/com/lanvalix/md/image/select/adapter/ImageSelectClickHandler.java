/*
 * Shared click handling for the image picker grid, dispatching on the clicked view's id and
 * reading the view tag set by MDAlbumSelectAdapter. A tap on the camera cell starts a capture, and
 * a tap on an image calls the subclass's onItemImageClick. A tap on the index badge toggles
 * selection and posts ImageSelectEvent when the toggle succeeds. sourceTag is passed through to
 * onItemImageClick unchanged.
 */
package com.lanvalix.md.image.select.adapter;

import android.view.View;

import base.sys.activity.BaseActivity;
import base.sys.permission.PermissionSource;

import app.util.CheckUtils;
import app.util.ResourceUtils;

import com.game.friends.android.R;
import com.lanvalix.common.image.GalleryInfo;
import com.lanvalix.dialog.ToastUtil;
import com.lanvalix.listener.BaseActivityClickListener;
import com.lanvalix.md.image.select.avatar.ui.MDImageSelectAvatarNewActivity;
import com.lanvalix.md.image.select.ui.MDImageSelectBaseActivity;
import com.lanvalix.md.image.select.utils.ImageCaptureUtils;
import com.lanvalix.md.image.select.utils.ImageSelectManager;

public abstract class ImageSelectClickHandler extends BaseActivityClickListener {
    private String sourceTag;

    // 构造函数
    public ImageSelectClickHandler(BaseActivity activity, String sourceTag) {
        super(activity);
        this.sourceTag = sourceTag;
    }

    @Override
    protected void onBaseClick(View view, BaseActivity activity) {
        Object infoObject = view.getTag();
        int id = view.getId();

        if (id == R.id.id_content_lv) {
            // 单击拍照
            if (infoObject instanceof Integer && 1 == (int) infoObject &&
                    ImageSelectManager.getSelectedPaths().size() < 9) {

                // 根据页面类型选择拍照来源
                if (activity instanceof MDImageSelectBaseActivity) {

                    ImageCaptureUtils.takePhotoWithPermission(activity, PermissionSource.CAPTURE_IMAGE);

                } else if (activity instanceof MDImageSelectAvatarNewActivity) {
                    ImageCaptureUtils.takePhotoWithPermission(activity, PermissionSource.CAPTURE_AVATAR);

                } else {
                    ToastUtil.show(ResourceUtils.getResources2().getString(R.string.common_select_photo_limit, 9));

                }
            }

        } else if (id == R.id.id_image_iv) {

            // 单击图片
            if (CheckUtils.isNotNull(infoObject) && infoObject instanceof GalleryInfo) {
                GalleryInfo info = (GalleryInfo) infoObject;
                onItemImageClick(activity, info, sourceTag);
            }

        } else if (id == R.id.id_select_index_tv) {

            // 选择图片序号
            if (CheckUtils.isNotNull(infoObject) && infoObject instanceof GalleryInfo) {
                GalleryInfo info = (GalleryInfo) infoObject;
                String path = info.getImagePath();
                // 此方法是判断图片是否选择或者未选择
                int result = ImageSelectManager.toggleSelection(path);
                if (result != -1) {
                    ToastUtil.show(ResourceUtils.getResources2().getString(R.string.common_select_photo_limit, result));

                } else {
                    // 发送图片选择事件
                    ImageSelectEvent.post(info);
                }
            }
        }

    }

    /**
     * Implemented by each picker page to decide what tapping an image does.
     */
    public abstract void onItemImageClick(BaseActivity activity, GalleryInfo info, String sourceTag);
}
