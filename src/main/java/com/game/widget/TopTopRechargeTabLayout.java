/*
 * A horizontal bar of equal-width TextView tabs, one for each page in a ViewPager's adapter,
 * labelled with the page titles. selectTab handles every selection. It marks only that tab's
 * TextView as selected and tells the listener: onTabUnselected for the old tab and onTabSelected
 * for the new one, or onTabReselected for the same tab. It then moves the pager if the pager is
 * not already there. Clicks always go through selectTab; page swipes do so only when set up with
 * autoRefresh.
 */
package com.game.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * 充值页的标签栏: 每页一个文字标签, 与 ViewPager 双向同步
 */
public class TopTopRechargeTabLayout extends LinearLayout implements ViewPager.OnPageChangeListener {

    private final List<Tab> tabs = new ArrayList<>();
    private ViewPager viewPager;
    private OnTabSelectedListener onTabSelectedListener;
    private Tab selectedTab;

    public TopTopRechargeTabLayout(Context context) {
        this(context, null);
    }

    public TopTopRechargeTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    /**
     * 按 ViewPager 的页标题建立标签; autoRefresh 为 true 时标签随页变化而选中
     */
    public void setupWithViewPager(ViewPager pager, boolean autoRefresh) {
        // Detaching from the previous pager stops its page changes from driving this bar.
        if (viewPager != null) {
            viewPager.removeOnPageChangeListener(this);
        }
        viewPager = pager;
        removeAllViews();
        tabs.clear();
        selectedTab = null;
        PagerAdapter adapter = pager == null ? null : pager.getAdapter();
        // A null pager or adapter leaves the bar empty, though viewPager still keeps the pager
        // passed in.
        if (adapter == null) {
            return;
        }
        for (int i = 0; i < adapter.getCount(); i++) {
            TextView textView = new TextView(getContext());
            textView.setGravity(Gravity.CENTER);
            textView.setText(adapter.getPageTitle(i));
            final Tab tab = new Tab(i, textView);
            textView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectTab(tab);
                }
            });
            // Width 0 with weight 1 gives every tab an equal share of the bar.
            addView(textView, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
            tabs.add(tab);
        }
        // Without autoRefresh, swiping the pager does not update the tabs, but tab clicks still
        // move the pager.
        if (autoRefresh) {
            pager.addOnPageChangeListener(this);
        }
        if (!tabs.isEmpty()) {
            // The tab at the pager's current page is selected first, so a listener set before
            // setup gets onTabSelected with no onTabUnselected.
            selectTab(tabs.get(pager.getCurrentItem()));
        }
    }

    public void setOnTabSelectedListener(OnTabSelectedListener listener) {
        this.onTabSelectedListener = listener;
    }

    private void selectTab(Tab tab) {
        // Selecting the current tab again only reports onTabReselected. The selected state and the
        // pager stay as they are.
        if (tab == selectedTab) {
            if (onTabSelectedListener != null) {
                onTabSelectedListener.onTabReselected(tab);
            }
            return;
        }
        Tab old = selectedTab;
        selectedTab = tab;
        for (Tab t : tabs) {
            t.textView.setSelected(t == tab);
        }
        if (onTabSelectedListener != null) {
            if (old != null) {
                onTabSelectedListener.onTabUnselected(old);
            }
            onTabSelectedListener.onTabSelected(tab);
        }
        // Skipped when the pager is already on this page. Otherwise setCurrentItem triggers
        // onPageSelected, which finds this tab already selected and stops there.
        if (viewPager != null && viewPager.getCurrentItem() != tab.position) {
            viewPager.setCurrentItem(tab.position);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // Out-of-range pages are ignored. Skipping the tab that is already selected means a page
        // change made by selectTab causes no reselect callback.
        if (position >= 0 && position < tabs.size() && tabs.get(position) != selectedTab) {
            selectTab(tabs.get(position));
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    public static class Tab {
        private final int position;
        private final TextView textView;

        Tab(int position, TextView textView) {
            this.position = position;
            this.textView = textView;
        }

        public int getPosition() {
            return position;
        }

        public TextView getTabTextView() {
            return textView;
        }
    }

    public interface OnTabSelectedListener {
        void onTabSelected(Tab tab);

        void onTabUnselected(Tab tab);

        void onTabReselected(Tab tab);
    }
}
