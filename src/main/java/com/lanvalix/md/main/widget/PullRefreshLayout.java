/*
 * Swipe-refresh layout that builds its load-more footer from the same layout and LoadFooterHolder
 * as LoadRecyclerView. Once inflation finishes, it sets a single refresh-indicator colour.
 */
package com.lanvalix.md.main.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import lib.basement.R;

import widget.nice.rv.NiceRecyclerView;
import widget.nice.swipe.NiceSwipeRefreshLayout;

public class PullRefreshLayout extends NiceSwipeRefreshLayout {
    public PullRefreshLayout(Context context) {
        super(context);
        initView(context);
    }

    public PullRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    private void initView(Context context) {
    }

    @Override
    protected NiceRecyclerView.LoadFooter createLoadFooter(Context context) {
        // The footer is created and driven exactly as in LoadRecyclerView.createLoadFooter.
        ViewGroup loadFooter = (ViewGroup) LayoutInflater.from(context).inflate(R.layout.layout_footer_common_load, this, false);
        return new LoadRecyclerView.LoadFooterHolder(loadFooter);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        if (!isInEditMode()) {
            // Skipped in the layout editor preview. One colour is used for every frame of the
            // spinner.
            setColorSchemeColors(new int[]{0xFF3ED3B1});
        }
    }
}
