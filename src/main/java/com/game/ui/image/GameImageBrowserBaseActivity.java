/*
 * Full-screen image pager that reads image data and a start index from its intent. It shows a
 * "current/total" counter in a bottom bar that the subclass supplies, and tells the subclass which
 * image is current. Subclasses provide the bottom layout and react in onCurrentInfoChanged. Views
 * are bound through the matching binding class before onCreate uses them. The page listener keeps
 * currentIndex in step with the pager and is the only caller of the subclass hook.
 */
package com.game.ui.image;

import android.os.Bundle;
import android.view.View;
import android.view.ViewStub;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import app.util.CheckUtils;

import base.common.logger.TopLogger;

import butterknife.BindView;
import butterknife.OnClick;

import com.game.friends.android.R;
import com.lanvalix.md.base.ui.ActivityUiUtils;
import com.lanvalix.md.base.ui.MDBaseFullScreenActivity;
import com.lanvalix.md.image.browser.ui.MDImageBrowserAdapter;
import com.lanvalix.md.image.browser.ui.MDImageBrowserData;
import com.lanvalix.md.image.browser.ui.MDImageBrowserInfo;

import widget.ui.view.utils.TextViewUtils;
import widget.ui.view.utils.ViewVisibleUtils;

public abstract class GameImageBrowserBaseActivity extends MDBaseFullScreenActivity {

    @BindView(R.id.id_close_view)
    View closeView;

    @BindView(R.id.id_image_vp)
    ViewPager viewPager;
    @BindView(R.id.id_image_browser_bottom_vs)
    ViewStub imageBrowserBottomVs;
    protected View imageBrowserBottom;
    protected MDImageBrowserAdapter adapter;
    protected int currentIndex;
    private TextView indexText;
    private int imageCount = 1;
    protected boolean fromFlag = false;
    protected long uid = 0L;

    /**
     * Returns the info at currentIndex, or null when the adapter is not set or the lookup throws,
     * for example when the index is outside the list. The error is logged and not rethrown.
     */
    protected MDImageBrowserInfo getCurrentImageBrowserInfo() {
        try {
            if (CheckUtils.isNotNull(adapter)) {
                MDImageBrowserInfo imageBrowserInfo = adapter.getInfos()
                    .get(currentIndex);
                TopLogger.logDebug("getCurrentImageBrowserInfo:" + imageBrowserInfo.fid);
                return imageBrowserInfo;
            }
        } catch (Throwable throwable) {
            TopLogger.logThrowable(throwable);
        }
        return null;
    }

    protected abstract int getBottomLayoutId();

    protected abstract void onCurrentInfoChanged(MDImageBrowserInfo imageBrowserInfo);

    @OnClick(R.id.id_close_view)
    public void onCloseView() {
        onBackKey();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.md_activity_image_browers);
        enableCustomTransition();
        // Inflation failures are only logged. In that case indexText stays null, and the page
        // listener's null check turns every page change into a no-op.
        try {
            imageBrowserBottomVs.setLayoutResource(getBottomLayoutId());
            imageBrowserBottom = imageBrowserBottomVs.inflate();
            indexText = imageBrowserBottom.findViewById(R.id.id_index_tv);
        } catch (Throwable throwable) {
            TopLogger.logThrowable(throwable);
        }
        //view页面初始化
        ActivityUiUtils.setTranslucentStatusBar(this);
        viewPager.addOnPageChangeListener(pageChangeListener);
        String source = getIntent().getStringExtra("source");
        // "from" and "uid" are handed to the adapter, while "images" holds the image infos and the
        // start index.
        fromFlag = getIntent().getBooleanExtra("from", false);
        uid = getIntent().getLongExtra("uid",0);
        MDImageBrowserData imageBrowserData = (MDImageBrowserData) getIntent()
            .getSerializableExtra("images");
        // Without image data there is nothing to page through, so the activity closes before any
        // adapter is set.
        if (CheckUtils.isNull(imageBrowserData)) {
            finish();
            return;
        }
        imageCount = imageBrowserData.imageInfos.size();
        adapter = new MDImageBrowserAdapter(this, imageBrowserData.imageInfos, fromFlag,uid);
        viewPager.setAdapter(adapter);
        currentIndex = imageBrowserData.curIndex;

        // The pager already starts at item 0, so setCurrentItem(0) would not report a selection.
        // The listener is called directly so the counter and the subclass hook still run for the
        // first image; other indexes reach the listener through setCurrentItem.
        if (currentIndex == 0) {
            pageChangeListener.onPageSelected(currentIndex);
        } else {
            viewPager.setCurrentItem(currentIndex);
        }
        /**
         * 如果只有1个图片隐藏底部工具栏
         */
        if (imageCount <= 1) {
            // With one image or none, the whole bottom bar is hidden, counter included.
            ViewVisibleUtils.setVisibleGone(imageBrowserBottom, false);
        }
    }

    @Override
    protected void onDestroy() {
        try {
            viewPager.removeOnPageChangeListener(pageChangeListener);
        } catch (Throwable throwable) {
            TopLogger.logThrowable(throwable);
        }
        super.onDestroy();
    }

    /**
     * Created along with the instance, before onCreate, so it is ready when onCreate registers it
     * and calls it.
     */
    protected ViewPager.SimpleOnPageChangeListener pageChangeListener = new ViewPager.SimpleOnPageChangeListener() {
        @Override
        public void onPageSelected(int position) {
            if (CheckUtils.allNotNull(adapter, indexText, viewPager)) {
                currentIndex = position;
                // For example, position 1 of 3 images shows "2/3", while a single image clears the
                // text.
                if (imageCount > 1) {
                    String indexText = (position + 1) + "/" + imageCount;
                    TextViewUtils.setText(GameImageBrowserBaseActivity.this.indexText, indexText);
                } else {
                    TextViewUtils.setText(GameImageBrowserBaseActivity.this.indexText, "");
                }
                MDImageBrowserInfo imageBrowserInfo = getCurrentImageBrowserInfo();
                if (CheckUtils.isNotNull(imageBrowserInfo)) {
                    TopLogger.logDebug("GameImageBrowserBaseActivity:" + currentIndex);
                    onCurrentInfoChanged(imageBrowserInfo);
                }
                // The close button is made visible on every page change that passes the null
                // check.
                ViewVisibleUtils.setVisibleGone(closeView, true);
            }
        }
    };

}
