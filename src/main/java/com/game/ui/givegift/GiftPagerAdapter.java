/*
 * Supplies one grid page fragment per pager position, passing each the same full gift list plus
 * its position so it slices out its own six gifts. The stored initialPage is forwarded as the
 * page's itemIndex, which is the child view used for guide placement.
 */
package com.game.ui.givegift;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.game.model.goods.GiftBean;

import java.util.List;

public class GiftPagerAdapter extends FragmentPagerAdapter {

    private List<GiftBean> gifts;
    private int pageCount;
    private int initialPage;
    private boolean guideEnabled;
    private int giftType;

    public GiftPagerAdapter(FragmentManager childFragmentManager,
                            int pageCount, List<GiftBean> gifts,boolean guideEnabled, int initialPage, int giftType) {
        super(childFragmentManager);
        this.pageCount = pageCount;
        this.gifts = gifts;
        this.guideEnabled =guideEnabled;
        this.initialPage = initialPage;
        this.giftType = giftType;
    }


    @Override
    public int getCount() {
        return pageCount;
    }

    @Override
    public Fragment getItem(int position) {
        return GiftGridPageFragment.newInstance(gifts,position,guideEnabled,initialPage, giftType);
    }

    @Override
    public CharSequence getPageTitle(int i) {
        // Every page gets the same title: the total page count as text.
        return pageCount + "";
    }

}
