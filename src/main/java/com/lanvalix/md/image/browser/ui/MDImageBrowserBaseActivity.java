/*
 * Abstract full-screen image browser. It reads an MDImageBrowserData from the "images" extra,
 * shows its infos in a ViewPager through MDImageBrowserAdapter and opens at the data's current
 * index; it finishes at once when the extra is missing. Subclasses supply the layout inflated into
 * the bottom ViewStub, which is expected to hold the index text view, and react to each selected
 * image through onImageSelected. The page listener keeps currentIndex and an "n/total" label in
 * step with the pager, and onDestroy removes it.
 */
package com.lanvalix.md.image.browser.ui;

import android.os.Bundle;
import android.view.View;
import android.view.ViewStub;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import base.common.logger.TopLogger;

import butterknife.BindView;
import butterknife.OnClick;

import com.game.friends.android.R;
import com.lanvalix.md.base.ui.ActivityUiUtils;
import com.lanvalix.md.base.ui.MDBaseActivity;

import app.util.CheckUtils;

import widget.ui.view.utils.TextViewUtils;
import widget.ui.view.utils.ViewVisibleUtils;

/**
 * <pre>
 *     方便调用
 *     自己维护图片浏览器的数据结构
 * <pre/>
 */
public abstract class MDImageBrowserBaseActivity extends MDBaseActivity {

    @BindView(R.id.id_image_vp)
    ViewPager viewPager;
    @BindView(R.id.id_image_browser_bottom_vs)
    ViewStub imageBrowserBottomVs;
    @BindView(R.id.id_close_view)
    View closeView;

    protected View bottomBarView;
    private TextView indexTv;

    /**
     * Stays one until the size of the extra's list replaces it; a count of one or less blanks the
     * index text and hides the bottom bar.
     */
    private int imageCount = 1;

    /**
     * The page last reported by the listener, or the start index from the intent before any page
     * is reported.
     */
    protected int currentIndex;
    protected MDImageBrowserAdapter adapter;
    protected boolean fromSource = false;
    protected long uid = 0;

    @OnClick(R.id.id_close_view)
    public void onCloseView() {
        onBackKey();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.md_activity_image_browers);
        enableCustomTransition();

        // A failed inflate is only logged; indexTv then stays null and onPageSelected skips all
        // its work.
        try {
            imageBrowserBottomVs.setLayoutResource(getLayoutId());
            bottomBarView = imageBrowserBottomVs.inflate();
            indexTv = (TextView) bottomBarView.findViewById(R.id.id_index_tv);
        } catch (Throwable e) {
            TopLogger.logThrowable(e);
        }

        ActivityUiUtils.setTranslucentStatusBar(this);

        viewPager.addOnPageChangeListener(pageChangeListener);

        getIntent().getStringExtra("source");
        fromSource = getIntent().getBooleanExtra("from", false);
        uid = getIntent().getLongExtra("uid", 0);

        MDImageBrowserData browserData = (MDImageBrowserData) getIntent().getSerializableExtra("images");
        if (!CheckUtils.isNull(browserData)) {
            imageCount = browserData.imageInfos.size();
            adapter = new MDImageBrowserAdapter(this, browserData.imageInfos, fromSource, uid);
            viewPager.setAdapter(adapter);
            currentIndex = browserData.curIndex;
            // ViewPager reports no selection for its starting page 0, so the listener is called
            // directly in that case; any other start index is reported through setCurrentItem.
            if (currentIndex == 0) {
                pageChangeListener.onPageSelected(0);
            } else {
                viewPager.setCurrentItem(currentIndex);
            }
            // With one image or none, the whole bottom bar is hidden.
            if (imageCount <= 1) {
                ViewVisibleUtils.setVisibleGone(bottomBarView, false);
            }
        } else {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        try {
            // Detaches the listener before the activity is destroyed, and any error is only
            // logged.
            viewPager.removeOnPageChangeListener(pageChangeListener);
        } catch (Throwable e) {
            TopLogger.logThrowable(e);
        }
        super.onDestroy();
    }

    protected abstract int getLayoutId();

    protected abstract void onImageSelected(MDImageBrowserInfo imageInfo) ;

    protected ViewPager.SimpleOnPageChangeListener pageChangeListener = new ViewPager.SimpleOnPageChangeListener() {
        @Override
        public void onPageSelected(int position) {
            // Does nothing until the adapter, index text and pager all exist.
            if (CheckUtils.allNotNull(adapter, indexTv, viewPager)) {
                currentIndex = position;

                if (imageCount > 1) {
                    // Shows the 1-based position over the total, so position 2 of 5 images reads
                    // "3/5".
                    String text = (position + 1) + "/" + imageCount;
                    TextViewUtils.setText(indexTv, text);
                } else {
                    TextViewUtils.setText(indexTv, "");
                }
                MDImageBrowserInfo imageInfo = getCurrentImageBrowserInfo();
                if (CheckUtils.isNotNull(imageInfo)) {
                    TopLogger.logDebug("GameImageBrowserBaseActivity:" + currentIndex);
                    onImageSelected(imageInfo);
                    ViewVisibleUtils.setVisibleGone(closeView, false);
                } else {
                    ViewVisibleUtils.setVisibleGone(closeView, false);
                }
            }
        }
    };

    /**
     * Returns null when there is no adapter or currentIndex is outside the list; the index error
     * is caught and logged.
     */
    protected MDImageBrowserInfo getCurrentImageBrowserInfo() {
        try {
            if (CheckUtils.isNotNull(adapter)) {
                MDImageBrowserInfo imageInfo = adapter.getInfos().get(currentIndex);
                TopLogger.logDebug("getCurrentImageBrowserInfo:" + imageInfo.fid);
                return imageInfo;
            }
        } catch (Throwable throwable) {
            TopLogger.logThrowable(throwable);
        }

        return null;
    }
}
