/*
 * Feed image browser page that only supplies its own layout and does nothing when an image is
 * selected.
 */
package com.lanvalix.md.image.browser.ui;

import com.game.friends.android.R;

/**
 * <pre>
 * 朋友圈图片浏览页面
 * </pre>
 */
public class MDImageBrowserFeedActivity extends MDImageBrowserBaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.md_activity_image_browers_feed;
    }

    @Override
    protected void onImageSelected(MDImageBrowserInfo browserInfo) {

    }
}
