/*
 * Hosts a two-page recharge pager whose tab strip and ViewPager stay in step. initMessageLayout
 * builds the self-pay list page and the Google Pay list page, attaches the adapter, and registers
 * this view as the pager's page listener and the tab layout's selection listener. A tab tap moves
 * the pager through setSelectTab, and the tab text styling is swapped in the selected and
 * unselected callbacks. When the page changes, or when checkPosition is called, the owner's
 * OnDrawerPageChangeListener learns whether the first page is showing. initMessageLayout must run
 * before a tab selection can move the pager, because titles stays null until then.
 */
package com.game.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.game.friends.android.R;
import com.game.model.PayDefaultTabEnum;
import com.game.pay.ui.GooglePayListFragment;
import com.game.pay.ui.PayListFragment;

import app.util.CheckUtils;
import app.util.ResourceUtils;

import java.util.ArrayList;
import java.util.List;

public class GameRechargeClassifiedLayout extends LinearLayout implements TopTopRechargeTabLayout.OnTabSelectedListener, ViewPager.OnPageChangeListener {

    private TopTopRechargeTabLayout topTopTabLayout;
    private ViewPager viewPager;
    /**
     * Null until initMessageLayout runs; setSelectTab(int) treats its length as the page count, so
     * it also limits which indexes can be selected.
     */
    private String[] titles = null;
    private OnDrawerPageChangeListener onDrawerPageChangeListener;

    public GameRechargeClassifiedLayout(Context context) {
        super(context);
        initView(context);
    }

    private void initView(Context context) {
        LayoutInflater inflate = LayoutInflater.from(context);
        // With this view as root the inflated layout is attached directly, so the returned group
        // is this view and the lookups below search its new children.
        ViewGroup layout = (ViewGroup) inflate.inflate(R.layout.include_game_recharge_classified_layout, this);
        topTopTabLayout = layout.findViewById(R.id.id_tab_layout);
        viewPager = layout.findViewById(R.id.id_game_message_view_pager);

    }

    public void checkPosition(){
        // Reports the current page the same way onPageSelected does, for an owner that needs the
        // state without waiting for a page change; nothing happens when no listener is set.
        if (CheckUtils.isNotNull(onDrawerPageChangeListener)){
            int currentItem = viewPager.getCurrentItem();
            boolean showPosition = false;
            if (currentItem == 0){
                showPosition = true;
            }
            onDrawerPageChangeListener.onPageSelected(showPosition);
        }
    }
    public void initMessageLayout(FragmentManager fragmentManager,String selfPayString) {
        List<Fragment> fragmentList = new ArrayList<>();
        // Titles and fragments are parallel: index 0 is the self-pay list under the caller's
        // title, and index 1 is the Google Pay list; getPageTitle reads titles by page position.
        titles = new String[]{selfPayString, ResourceUtils.getString2(R.string.string_google_pay)};
        fragmentList.add(PayListFragment.newInstance(1));
        fragmentList.add(new GooglePayListFragment());
        GameRoomTypePagerAdapter pagerAdapter = new GameRoomTypePagerAdapter(fragmentManager, titles, fragmentList);

        viewPager.setAdapter(pagerAdapter);
        // Each call registers this view again, so after two calls every page change reaches the
        // drawer listener twice.
        viewPager.addOnPageChangeListener(this);
        topTopTabLayout.setupWithViewPager(viewPager, true);
        topTopTabLayout.setOnTabSelectedListener(this);
    }

    public void setOnDrawerPageChangeListener(OnDrawerPageChangeListener listener) {
        this.onDrawerPageChangeListener = listener;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        if (CheckUtils.isNotNull(onDrawerPageChangeListener)) {
            // Reports true only for page 0, the self-pay list; moving to page 1 reports false.
            onDrawerPageChangeListener.onPageSelected(position == 0);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onTabReselected(TopTopRechargeTabLayout.Tab tab) {

    }

    @Override
    public void onTabSelected(TopTopRechargeTabLayout.Tab tab) {
        // A tab tap drives the pager. The style is applied before the colour because a text
        // appearance can carry its own colour, and the colour set afterwards must win.
        setSelectTab(tab.getPosition());
        tab.getTabTextView().setTextAppearance(getContext(), R.style.SelectTextStyle);
        tab.getTabTextView().setTextColor(getResources().getColor(R.color.white));
    }

    @Override
    public void onTabUnselected(TopTopRechargeTabLayout.Tab tab) {
        tab.getTabTextView().setTextAppearance(getContext(), R.style.NoSelectTextStyle);
        tab.getTabTextView().setTextColor(getResources().getColor(R.color.white50));

    }

    public interface OnDrawerPageChangeListener {

        void onPageSelected(boolean show);
    }

    private class GameRoomTypePagerAdapter extends FragmentPagerAdapter {

        private String[] titles;
        private List<Fragment> fragments;

        public GameRoomTypePagerAdapter(FragmentManager fm, String[] titles, List<Fragment> fragments) {
            super(fm);
            this.titles = titles;
            this.fragments = fragments;
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles[position];
        }
    }

    public void setSelectTab(int index){
        // With two titles, index 1 moves to the Google Pay page; index 2, or any call made before
        // initMessageLayout, leaves the pager where it is.
        if (CheckUtils.isNotNull(titles) && titles.length > index) {
            viewPager.setCurrentItem(index);
        }

    }
    public void setSelectTab(PayDefaultTabEnum selfPay){
        viewPager.setCurrentItem(0);


    }




    public GameRechargeClassifiedLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public GameRechargeClassifiedLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public GameRechargeClassifiedLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(context);
    }
}
