/*
 * ViewPager adapter showing the currently selected gallery images full screen, one PhotoDraweeView
 * per page, all sharing one load listener.
 */
package com.lanvalix.md.image.select.adapter;

import android.net.Uri;
import android.view.ViewGroup;

import com.lanvalix.common.image.GalleryInfo;
import com.lanvalix.constants.FileConstants;
import com.lanvalix.imageloader.processor.SimpleImageLoadListener;
import com.lanvalix.md.base.ui.CachedViewPagerAdapter;
import com.lanvalix.md.image.select.utils.ImageSelectManager;

import java.util.ArrayList;
import java.util.List;

import widget.photodraweeview.PhotoDraweeView;

/**
 * 选择查看选中图片适配器
 */
public class ImagePagerAdapter extends CachedViewPagerAdapter<PhotoDraweeView> {
    private SimpleImageLoadListener imageLoader = new SimpleImageLoadListener();

    // 选择图片
    private List<GalleryInfo> galleryInfos;

    public ImagePagerAdapter() {
        // Takes a copy of the selected images at construction, so selections changed afterwards do
        // not alter the pages or the count.
        this.galleryInfos = new ArrayList<>(ImageSelectManager.getImages());
    }

    /**
     * 根据位置构建uri
     *
     * @param position 位置
     * @return uri result
     */
    public Uri getImageUri(int position) {
        String imagePath = "";
        // An out-of-range position leaves the path empty instead of throwing, and the URI is built
        // from that empty path.
        if (position >= 0 && position < galleryInfos.size()) {
            imagePath = galleryInfos.get(position).getImagePath();
        }
        return Uri.parse(FileConstants.toFileUri(imagePath));
    }

    @Override
    protected PhotoDraweeView createView(ViewGroup container, int position) {
        PhotoDraweeView photoView = new PhotoDraweeView(container.getContext());
        photoView.setPhotoUri(getImageUri(position), imageLoader);
        return photoView;
    }

    @Override
    public int getCount() {
        // The count matches the construction-time copy, not the live selection.
        return galleryInfos.size();
    }
}
