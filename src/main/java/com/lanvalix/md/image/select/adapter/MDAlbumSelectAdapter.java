/*
 * RecyclerView adapter for the image picker grid, with an optional leading camera cell. showCamera
 * and filterSourceType together decide whether that cell exists: it is dropped for
 * ALBUM_EDIT_FEED_VIDEO even when showCamera is true. getItem, getItemCount and getItemViewType
 * must all apply the same test so positions line up. Image cells tag their views with the
 * GalleryInfo, and the camera cell tags itself with its view type; ImageSelectClickHandler reads
 * these tags to tell clicks apart.
 */
package com.lanvalix.md.image.select.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.game.friends.android.R;
import com.game.image.display.ViewImageLoader;
import com.lanvalix.common.image.GalleryInfo;
import com.lanvalix.common.image.ImageSelectFileType;
import com.lanvalix.image.widget.MicoImageView;
import com.lanvalix.imageloader.BitmapViewUtils;
import com.lanvalix.md.base.event.ImageFilterSourceType;
import com.lanvalix.md.base.ui.BaseRecyclerAdapter;
import com.lanvalix.md.base.ui.BindingViewHolder;
import com.lanvalix.md.image.select.utils.ImageSelectDispatcher;

import app.util.CheckUtils;

import java.util.List;

import widget.ui.view.utils.TextViewUtils;
import widget.ui.view.utils.ViewVisibleUtils;

/**
 * 图片选择类相关适配器
 */
public class MDAlbumSelectAdapter extends BaseRecyclerAdapter<MDAlbumSelectAdapter.ViewHolder, GalleryInfo> {
    // 是否显示拍照按钮
    private boolean showCamera;
    // 是否显示选择序号
    private boolean showSelectIndex;

    // 图片点击监听
    private View.OnClickListener itemClickListener;

    protected ImageFilterSourceType filterSourceType;

    public MDAlbumSelectAdapter(Context context, View.OnClickListener itemClickListener, boolean showCamera,
                                boolean showSelectIndex, ImageFilterSourceType filterSourceType) {
        super(context);
        this.itemClickListener = itemClickListener;
        this.showCamera = showCamera;
        this.showSelectIndex = showSelectIndex;
        this.filterSourceType = filterSourceType;
    }

    // 显示拍照按钮时，index 0 为拍照
    @Override
    public GalleryInfo getItem(int position) {
        // Example with the camera cell and five items: position 0 gives null, position 3 gives
        // item 2.
        if (!showCamera || (ImageFilterSourceType.ALBUM_EDIT_FEED_VIDEO == filterSourceType)) {
            return super.getItem(position);
        }

        return position == 0 ? null : super.getItem(position - 1);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // View type 0 is an image cell; any other type gets the camera layout, wired once at
        // creation rather than on each bind.
        if (viewType == 0) {
            return new ImageViewHolder(mInflater.inflate(R.layout.md_item_image_select, parent, false));
        } else {
            ViewHolder viewHolder = new ViewHolder(mInflater.inflate(R.layout.md_item_image_select_above, parent, false));
            viewHolder.bindTakePhoto(viewType, itemClickListener);
            return viewHolder;
        }
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // For the camera cell getItem returns null and the base bind does nothing, so only image
        // cells are filled here.
        holder.bind(getItem(position), showSelectIndex, itemClickListener);
    }

    static class ViewHolder extends BindingViewHolder {
        // 拍照View
        @BindView(R.id.id_content_lv)
        View takePhotoLayout;

        public ViewHolder(View view) {
            super(view);
        }

        /**
         * Does nothing for the camera cell; ImageViewHolder overrides it.
         */
        public void bind(GalleryInfo info, boolean showSelectIndex, View.OnClickListener listener) {

        }

        public void bindTakePhoto(int viewType, View.OnClickListener listener) {
            // 拍照功能
            if (!CheckUtils.isNull(takePhotoLayout)) {
                // Tagging with the view type lets ImageSelectClickHandler recognise a camera tap
                // by the Integer 1.
                takePhotoLayout.setTag(viewType);
                takePhotoLayout.setOnClickListener(listener);

                ImageView imageView = itemView.findViewById(R.id.id_target_iv);
                if (!CheckUtils.isNull(imageView)) {
                    // Type 1 shows the add-photo icon, and any other type shows the video camera
                    // icon.
                    BitmapViewUtils.setResource(imageView, (viewType == 1) ? R.drawable.btn_addphoto : R.drawable.ic_videocam_black_32px);
                }
            }
        }
    }

    static class ImageViewHolder extends ViewHolder {
        @BindView(R.id.id_select_index_tv)
        TextView selectIndexTV;

        @BindView(R.id.id_image_iv)
        MicoImageView imageView;

        // 视频播放时间
        @BindView(R.id.id_video_time_tv)
        TextView videoTimeTv;

        public ImageViewHolder(View view) {
            super(view);
        }

        @Override
        public void bind(GalleryInfo info, boolean showSelectIndex, View.OnClickListener listener) {
            // A null item leaves the recycled views as they were.
            if (CheckUtils.isNull(info)) {
                return;
            }

            String imagePath = info.getImagePath();

            // 判断是否显示选择序号TV
            if (showSelectIndex) {
                // 序号绑定监听事件
                selectIndexTV.setTag(info);
                // The badge carries the item as its tag so the click handler can toggle that
                // path's selection; bindSelectionState then shows its current state.
                selectIndexTV.setOnClickListener(listener);
                // 进行反显数据计算
                ImageSelectDispatcher.bindSelectionState(imagePath, selectIndexTV);
            }

            // 进行是否显示序号处理
            ViewVisibleUtils.setVisibleGone(selectIndexTV, showSelectIndex);

            // imageView监听事件
            imageView.setTag(info);
            // Same listener as the badge; the handler tells the two apart by view id.
            imageView.setOnClickListener(listener);

            // 加载图片
            ViewImageLoader.showDefault(info.getUri().toString(), imageView);

            // 视频时长显示
            ViewVisibleUtils.setVisibleGone(videoTimeTv, ImageSelectFileType.TYPE_VIDEO == info.getImageSelectFileType());

            // 赋值视频时长
            if (ImageSelectFileType.TYPE_VIDEO == info.getImageSelectFileType()) {
                // The duration text is set only for videos; for other files the view is gone, so
                // any old text left from recycling is not seen.
                TextViewUtils.setText(videoTimeTv, info.getVideoTimeShow());
            }

        }
    }

    public void refreshDatas() {
        // Replaces all data with the dispatcher's current image list; cacheDatas is inherited from
        // BaseRecyclerAdapter.
        cacheDatas.clear();
        cacheDatas.addAll(ImageSelectDispatcher.getImageList());
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        if (!showCamera || (ImageFilterSourceType.ALBUM_EDIT_FEED_VIDEO == filterSourceType)) {
            return super.getItemCount();
        }
        // One extra slot for the camera cell, so five items give a count of six.
        return super.getItemCount() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        if (!showCamera || (ImageFilterSourceType.ALBUM_EDIT_FEED_VIDEO == filterSourceType)) {
            return 0;
        }
        // Only position 0 can be the camera cell, and its type 1 matches the tag checked in
        // ImageSelectClickHandler.
        if (position == 0) {
            return 1;
        }
        return 0;
    }

    // 更新
    @Override
    public void updateDatas(List<GalleryInfo> newList, boolean isClear) {
        super.updateDatas(newList, isClear);
    }

}
