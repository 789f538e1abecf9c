/*
 * Feeds a pager with one GiftGridFragment per page, each given the full gift list and its position
 * so it can pick its own four gifts. The page count comes from the caller, not from the size of
 * the list. The constructor's page value is passed on as the page on which the entry animation
 * runs.
 */
package com.game.ui.givegift;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.game.model.goods.GiftBean;

import java.util.List;

public class GiftGridPagerAdapter extends FragmentPagerAdapter {

    private int pageCount;
    private List<GiftBean> gifts;
    private boolean shouldAnimate;
    private int childIndex;
    private int currentPage;

    public GiftGridPagerAdapter(FragmentManager fm, int position, List<GiftBean> gifts,
        boolean shouldAnimate, int childIndex, int page) {
        super(fm);
        this.pageCount = position;
        this.gifts = gifts;
        this.shouldAnimate = shouldAnimate;
        this.childIndex = childIndex;
        this.currentPage = page;
    }

    @Override
    public int getCount() {
        return this.pageCount;
    }

    @Override
    public Fragment getItem(int position) {
        // Builds a new fragment for each position, and the stored page marks which one animates
        // its childIndex item.
        return GiftGridFragment
            .newInstance(gifts, position, shouldAnimate, childIndex, currentPage);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return pageCount + "";
    }
}
