/*
 * Pager over the images held by ImageSelectManager. Each page change updates the toolbar counter,
 * the current path and the selection marker. The choose button toggles the current image's
 * selection, and confirm hands the current path to the subclass before finishing. Subclasses
 * decide whether choosing is offered and what saving does, and the pagetag extra chooses the
 * starting page.
 */
package com.lanvalix.md.image.select.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.game.friends.android.R;
import com.lanvalix.common.image.GalleryInfo;
import com.lanvalix.dialog.ToastUtil;
import com.lanvalix.md.base.ui.ActivityUiUtils;
import com.lanvalix.md.base.ui.MDBaseActivity;
import com.lanvalix.md.image.select.adapter.ImagePagerAdapter;
import com.lanvalix.md.image.select.adapter.ImageSelectEvent;
import com.lanvalix.md.image.select.utils.ImageSelectManager;

import app.util.CheckUtils;
import base.common.logger.TopLogger;

import widget.ui.view.utils.ViewVisibleUtils;

/**
 * 图片查看页面-基类
 *
 */
public abstract class MDImageScanBaseActivity extends MDBaseActivity {
    @BindView(R.id.id_vp)
    ViewPager viewPager;
    @BindView(R.id.id_choose_lv)
    View chooseLv;
    @BindView(R.id.id_ok_rl)
    View confirmBtn;
    @BindView(R.id.id_select_index_tv)
    TextView selectIndexTV;

    private ImagePagerAdapter pagerAdapter;
    /**
     * Path of the page last reported to pageChangeListener. It is null until the first page is
     * selected, and it is what onConfirm passes on.
     */
    private String currentPath;
    protected String fromTag;
    protected abstract boolean isChooseEnabled();

    /**
     * 保存结果
     */
    protected abstract void saveSelectedImage(String path);

    @OnClick(R.id.id_choose_ll)
    public void onChoose() {
        // Selection is keyed by path. If there is no image at the current index, the tap is
        // ignored.
        int currentIndex = viewPager.getCurrentItem();
        GalleryInfo info = ImageSelectManager.getImageAt(currentIndex);
        if (CheckUtils.isNull(info)) {
            return;
        }
        String path = ImageSelectManager.getPathAt(currentIndex);
        // The marker and the confirm button are refreshed before result is checked, so they show
        // the manager's state even when the limit was hit.
        final int result = ImageSelectManager.toggleSelection(path);
        ImageSelectManager.bindSelectionState(path, selectIndexTV);
        confirmBtn.setEnabled(ImageSelectManager.hasSelection());
        // Any value other than -1 is treated as the limit being reached: it is shown in the toast
        // and no ImageSelectEvent is posted.
        if (result != -1) {
            ToastUtil.show(getString(R.string.common_select_photo_limit, result));
            return;
        }
        ImageSelectEvent.post(info);
    }

    @OnClick(R.id.id_ok_rl)
    public void onConfirm() {
        saveSelectedImage(currentPath);
        finish();
    }

    private ViewPager.SimpleOnPageChangeListener pageChangeListener = new ViewPager.SimpleOnPageChangeListener() {

        @Override
        public void onPageSelected(int position) {
            // position + 1 is added before the string concatenation, so position 2 of 5 pages
            // shows "3/5".
            toolbar.setTitle(position + 1 + "/" + pagerAdapter.getCount());
            currentPath = ImageSelectManager.getPathAt(position);
            TopLogger.logDebug("MDImageScanBaseActivity exc:" + currentPath);
            ImageSelectManager.bindSelectionState(currentPath, selectIndexTV);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.md_activity_image_scan);
        fromTag=getIntent().getStringExtra("FROM_TAG");
        int index = getIntent().getIntExtra("pagetag", 0);
        ActivityUiUtils.setBackNavigation(toolbar, this);
        viewPager.addOnPageChangeListener(pageChangeListener);
        // The choose row is hidden when choosing is disabled. Confirm is then always enabled,
        // since there is no selection to wait for.
        ViewVisibleUtils.setVisibleGone(chooseLv, isChooseEnabled());
        if (isChooseEnabled()) {
            confirmBtn.setEnabled(ImageSelectManager.hasSelection());
        } else {
            confirmBtn.setEnabled(true);
        }

        pagerAdapter = new ImagePagerAdapter();
        viewPager.setAdapter(pagerAdapter);
        // ViewPager does not report a page change when the item is already current, so page 0 is
        // fed to the listener directly. Any other index goes through setCurrentItem without
        // animation, which triggers the listener.
        if (index == 0) {
            pageChangeListener.onPageSelected(index);
        } else {
            viewPager.setCurrentItem(index, false);
        }
    }
}
