/*
 * ViewPager adapter for a full-screen image browser. Each page is inflated once per position and
 * cached, with a ViewHolder as its tag. Creating a page starts loading only the thumbnail, and the
 * full image is requested when setPrimaryItem makes that page current. The holder is also the load
 * listener: when the full image decodes, it hides the thumbnail and spinner, marks the image view
 * selected as its "loaded" flag, records that on the page's MDImageBrowserInfo and posts a
 * MarkerEvent. Taps on the image go to an ActivityFinishListener and long presses go to an
 * ImageLongClickListener, both built on the activity.
 */
package com.lanvalix.md.image.browser.ui;

import android.net.Uri;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.viewpager.widget.PagerAdapter;

import base.sys.activity.BaseActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.game.friends.android.R;
import com.game.image.GameImageSource;
import com.game.image.ImageUrls;
import com.game.image.display.ViewImageLoader;
import com.lanvalix.constants.FileConstants;
import com.lanvalix.dialog.ToastUtil;
import com.lanvalix.eventbus.EventBusManager;
import com.lanvalix.image.widget.MicoImageView;
import com.lanvalix.imageloader.processor.SimpleImageLoadListener;
import com.lanvalix.md.base.event.MarkerEvent;
import com.lanvalix.model.file.ImageStore;
import com.lanvalix.model.vo.message.PicType;

import app.util.CheckUtils;

import java.util.ArrayList;
import java.util.List;

import widget.photodraweeview.PhotoDraweeView;
import widget.ui.view.utils.ViewUtil;
import widget.ui.view.utils.ViewVisibleUtils;

public class MDImageBrowserAdapter extends PagerAdapter {

    //数据源
    private List<MDImageBrowserInfo> infos = new ArrayList<>();
    /**
     * Pages by position. Entries are never removed, so destroyItem only detaches a view, and a
     * later instantiateItem reattaches the same view with its load state. A new adapter starts
     * with fresh pages.
     */
    private SparseArray<View> viewCache = new SparseArray<>();
    private ActivityFinishListener tapListener;
    private LayoutInflater inflater;
    private ImageLongClickListener longClickListener;

    /**
     * The given list is copied into the adapter's own list, so later changes to the caller's list
     * do not reach the pager; an empty list gives zero pages.
     */
    public MDImageBrowserAdapter(final BaseActivity activity, List<MDImageBrowserInfo> infos, boolean fromSource, long uid) {
        tapListener = new ActivityFinishListener(activity);
        longClickListener = new ImageLongClickListener(activity);
        inflater = LayoutInflater.from(activity);
        if (!CheckUtils.isCollectionEmpty(infos)) {
            this.infos.addAll(infos);
        }
    }

    /**
     * Returns the adapter's own list, not a copy.
     */
    public List<MDImageBrowserInfo> getInfos() {
        return infos;
    }

    /**
     * Throws IndexOutOfBoundsException for a position outside 0 to getCount() - 1.
     */
    public MDImageBrowserInfo getInfo(int index) {
        return infos.get(index);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The view stays in viewCache, so it is kept in memory and reused rather than rebuilt.
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return infos.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        MDImageBrowserInfo imageInfo = getInfo(position);
        // The info is fetched even for a cached view, but it is only used when a new page is
        // built.
        View view = viewCache.get(position);
        if (null == view) {
            view = inflater.inflate(R.layout.item_pager_image, container, false);
            ViewHolder holder = new ViewHolder(view);
            // The limit view is hidden on each newly built page.
            ViewVisibleUtils.setVisibleGone(holder.imageShowLimitView, false);
            holder.picShowIV.setOnViewTapListener(tapListener);
            ViewUtil.setOnLongClickListener(holder.picShowIV, longClickListener);
            // Only the thumbnail starts loading here; the full image waits for onPageActive.
            holder.loadThumbnail(imageInfo);
            // The holder is stored as the tag so setPrimaryItem can reach it through the cached
            // view.
            view.setTag(holder);
            viewCache.put(position, view);
        }
        // The view is added without checking for a parent, which relies on destroyItem having
        // removed it first.
        container.addView(view);
        return view;
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object holder) {
        // This relies on instantiateItem having cached this position first; an uncached position
        // has no view and is skipped.
        View convertView = viewCache.get(position);
        if (convertView == null) {
            return;
        }
        Object holderObj = convertView.getTag();

        if (holderObj != null && holderObj instanceof ViewHolder) {
            ViewHolder _holder = (ViewHolder) holderObj;
            _holder.onPageActive(getInfo(position));
        }
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        // A page's key object is its view, since instantiateItem returns the view itself.
        return view == o;
    }

    /**
     * Holds one page's views and is the listener passed to setPhotoUri, so decode and failure
     * callbacks for the full image arrive here.
     */
    static class ViewHolder extends SimpleImageLoadListener {
        @BindView(R.id.item_image_pager_iv)
        PhotoDraweeView picShowIV;

        @BindView(R.id.item_image_pager_iv_default)
        MicoImageView thumbIV;

        @BindView(R.id.item_image_pager_loading)
        ProgressBar progressBar;

        @BindView(R.id.item_image_show_limit_view)
        View imageShowLimitView;

        @BindView(R.id.id_profile_avatar_upload_tv)
        View avatarUploadTv;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

        @Override
        public void onDecodedSize(String url, int width, int height, boolean fromCache, View view) {
            // If binding left any of these three views null, the callback does nothing.
            if (CheckUtils.allNotNull(this.thumbIV, this.progressBar, this.picShowIV)) {

                // The selected state is the flag that the full image is shown; onPageActive reads
                // it to avoid loading again.
                picShowIV.setSelected(true);
                this.thumbIV.setVisibility(View.GONE);
                this.progressBar.setVisibility(View.GONE);

                // onPageActive sets this tag; without it there is no info to mark finished.
                MDImageBrowserInfo info = (MDImageBrowserInfo) picShowIV.getTag(R.id.info_tag);
                if (CheckUtils.isNull(info)) {
                    return;
                }
                info.setFinish(picShowIV.isSelected());
                EventBusManager.postEvent(new MarkerEvent());
            }
        }

        @Override
        public void onFailureStart() {
            ToastUtil.showResToast(R.string.image_filter_pic_load_fail);
            if (!CheckUtils.isNull(this.thumbIV)) {
                this.thumbIV.setVisibility(View.VISIBLE);
            }

            if (!CheckUtils.isNull(this.progressBar)) {
                this.progressBar.setVisibility(View.GONE);
            }
        }

        public void loadThumbnail(MDImageBrowserInfo info) {
            // The spinner stays visible until onDecodedSize or onFailureStart hides it.
            this.progressBar.setVisibility(View.VISIBLE);
            String fid = info.fid;
            // Local images get no thumbnail, only the spinner. Remote fids that are already HTTP
            // URLs load with retry, and other fids are loaded as the origin-size image source.
            if (!info.isLocal) {
                if (ImageUrls.isHttpUrl(fid)) {
                    ViewImageLoader.showWithRetry(fid, this.thumbIV);
                } else {
                    ViewImageLoader.showSource(fid,GameImageSource.ORIGIN_IMAGE,this.thumbIV);
                }
            }
        }

        /**
         * Called each time the page becomes primary, which ViewPager can do many times; after a
         * successful decode the selected flag stops the full image from being requested again.
         */
        public void onPageActive(MDImageBrowserInfo info) {
            boolean isSelected = this.picShowIV.isSelected();
            // Reports the current state first, so MarkerEvent listeners see false until
            // onDecodedSize reports true.
            info.setFinish(isSelected);
            EventBusManager.postEvent(new MarkerEvent());
            if (!isSelected) {
                String fid = info.fid;
                // Local fids are mapped to a path under ImageStore, with GIFs using the GIF path,
                // and turned into a file URI; remote fids that are not HTTP URLs are built into an
                // origin-size image URL.
                if (info.isLocal) {
                    if (info.picType == PicType.GIF) {
                        fid = FileConstants.toFileUri(ImageStore.getOriginGifFullPathFixed(fid));
                    } else {
                        fid = FileConstants.toFileUri(ImageStore.getOriginImageFullPath(fid));
                    }
                } else {
                    if (!ImageUrls.isHttpUrl(fid)) {
                        fid = ImageUrls.buildUrl(fid, GameImageSource.ORIGIN_IMAGE);
                    }
                }
                this.picShowIV.setPhotoUri(Uri.parse(fid), this);
            }
            // onDecodedSize reads this tag to mark the same info finished.
            this.picShowIV.setTag(R.id.info_tag, info);
        }
    }
}
