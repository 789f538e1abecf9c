/*
 * RecyclerView whose load-more footer is inflated from layout_footer_common_load and driven by
 * LoadFooterHolder. The holder maps each load status to showing the hint text, the progress view
 * or neither. PullRefreshLayout reuses the holder so both footers look alike.
 */
package com.lanvalix.md.main.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import base.common.app.AppInfoUtils;

import lib.basement.R;

import widget.nice.rv.NiceRecyclerView;
import widget.ui.view.ProgressView;
import widget.ui.view.utils.TextViewUtils;

public class LoadRecyclerView extends NiceRecyclerView {

    public LoadRecyclerView(Context context) {
        super(context);
    }

    @Override
    protected LoadFooter createLoadFooter(Context context) {
        // Inflated with this as parent but not attached, so the layout's params are kept and the
        // base class decides where the footer goes.
        ViewGroup loadFooter = (ViewGroup) LayoutInflater.from(context).inflate(R.layout.layout_footer_common_load, this, false);
        return new LoadFooterHolder(loadFooter);
    }

    public LoadRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LoadRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    static class LoadFooterHolder extends LoadFooter {
        TextView textView;
        ProgressView progressView;

        LoadFooterHolder(ViewGroup loadFooter) {
            super(loadFooter);
            // The footer layout must hold a TextView at child 0 and a ProgressView at child 1, or
            // these casts fail.
            textView = (TextView) loadFooter.getChildAt(0);
            progressView = (ProgressView) loadFooter.getChildAt(1);
            // One of two fixed ARGB colours, chosen by AppInfoUtils.INSTANCE.isKitty().
            progressView.setProgressColor(AppInfoUtils.INSTANCE.isKitty() ? 0xFF3ED3B3 : 0xFF6050FF);
            onLoadStatusChanged(LoadStatus.Normal);
        }

        @Override
        protected void onLoadStatusChanged(final LoadStatus loadStatus) {
            if (null == loadStatus) {
                return;
            }

            // Normal hides both views, although it still sets the normal hint. NoMore shows only
            // the finish hint and Loading shows only the progress view. Any other status changes
            // nothing.
            switch (loadStatus) {
                case Normal:
                    progressView.setVisibility(View.GONE);
                    textView.setVisibility(View.GONE);
                    textView.setText(R.string.xlistview_footer_hint_normal);
                    break;
                case NoMore:
                    progressView.setVisibility(View.GONE);
                    textView.setVisibility(View.VISIBLE);
                    TextViewUtils.setText(textView, R.string.xlistview_footer_hint_finish);
                    break;
                case Loading:
                    textView.setVisibility(View.GONE);
                    progressView.setVisibility(View.VISIBLE);
                    break;
            }
        }
    }
}
