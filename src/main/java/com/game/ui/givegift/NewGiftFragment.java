/*
 * Presents gifts in a swipeable pager with dot indicators and briefly overlays a finger pointing
 * at one gift. It listens on the socket event center from attach to detach. When a location report
 * arrives while the starting page is current, it records the coordinates and mirrors x for
 * right-to-left layouts. showGuide then places the finger via layout margins. The finger
 * disappears after two seconds, on a page change or on a hide event, and guideShown limits it to
 * one appearance per instance.
 */
package com.game.ui.givegift;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import base.common.app.AppInfoUtils;

import com.game.friends.android.R;
import com.game.model.goods.GiftBean;
import com.lanvalix.image.widget.MicoImageView;
import com.lanvalix.imageloader.BitmapViewUtils;
import com.lanvalix.md.base.ui.ActivityUiUtils;
import com.lanvalix.micosocket.SocketEventCenter;
import com.viewpagerindicator.CirclePageIndicator;

import app.util.ResourceUtils;

import java.util.List;

import widget.emoji.ui.ChildViewPager;
import widget.ui.view.utils.ViewVisibleUtils;

public class NewGiftFragment extends Fragment implements SocketEventCenter.SocketEventListener {

    private ChildViewPager viewPager;
    private CirclePageIndicator indicator;

    private GiftGridPagerAdapter pagerAdapter;
    private List<GiftBean> gifts;
    private int pageCount;
    private int initialPage;
    private boolean guideEnabled;
    private int giftType;


    private boolean guideShown;
    private int guideX;
    private int guideY;
    private MicoImageView guideImage;
    private int parentX;
    private int parentY;
    private int itemWidth;
    private boolean guideLocated;

    private int currentPage;

    /**
     * Fields are assigned directly, and the highlighted index argument doubles as the pager's
     * starting page.
     */
    public static NewGiftFragment newInstance(
            int pageCount,
            List<GiftBean> gifts,
            int defaultHighlightedStickerIndex,
            boolean guideEnabled,
            int giftType) {

        NewGiftFragment pasterFragment = new NewGiftFragment();
        pasterFragment.pageCount = pageCount;
        pasterFragment.gifts = gifts;
        pasterFragment.initialPage =defaultHighlightedStickerIndex;
        pasterFragment.guideEnabled =guideEnabled;
        pasterFragment.giftType =giftType;

        return pasterFragment;
    }


    /**
     * The margins are the reported gift position minus the page's origin, pulled 6dp toward the
     * start side. For example, gift x 400, page x 0 and 6dp = 18px give 382. RTL uses a
     * left-pointing finger and a start margin, falling back to rightMargin below API 17, where
     * setMarginStart does not exist.
     */
    private void showGuide() {
        // This is marked first, so no later report or page change can bring the guide back.
        guideShown =true;
        //show finger guide
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) guideImage.getLayoutParams();
        if (ActivityUiUtils.isRtl(AppInfoUtils.getAppContext())) {
            //guide image
            BitmapViewUtils.loadResourceUri(R.drawable.prop_guide_finger_left, guideImage);
            //param
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                params.setMarginStart(guideX - parentX - ResourceUtils.dpToPxRounded(6f));
            } else {
                params.rightMargin = guideX - parentX - ResourceUtils.dpToPxRounded(6f);
            }
        } else {
            //guide image
            BitmapViewUtils.loadResourceUri(R.drawable.prop_guide_finger, guideImage);
            //param
            params.leftMargin = guideX - parentX - ResourceUtils.dpToPxRounded(6f);
        }
        // The vertical offset within the page is the gift top minus the page top.
        params.topMargin =guideY-parentY;
        guideImage.setLayoutParams(params);
        ViewVisibleUtils.setVisibleGone(guideImage,true);

        // The finger hides itself after 2000 ms, regardless of what happened in between.
        guideImage.postDelayed(new Runnable() {
            public void run() {
                ViewVisibleUtils.setVisibleGone(guideImage,false);
            }
        }, 2000);

    }


    /**
     * Subscribes to location and hide events while attached; onDetach unsubscribes the same two.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        SocketEventCenter center = SocketEventCenter.getInstance();
        center.addListener(this, SocketEventCenter.GIFT_GUIDE_LOCATION);
        center.addListener(this, SocketEventCenter.GIFT_GUIDE_HIDE);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.new_footer_fragment_gift, container, false);


        guideImage =(MicoImageView)view.findViewById(R.id.id_guide_finger_image);
        // The page fragments are built through the child fragment manager, so they live inside
        // this fragment.
        pagerAdapter = new GiftGridPagerAdapter(getChildFragmentManager(), pageCount, gifts,guideEnabled,giftType, initialPage);
        viewPager = (ChildViewPager) view.findViewById(R.id.paster_pager);
        viewPager.setAdapter(pagerAdapter);
        viewPager.setCurrentItem(initialPage);
        // The listener is added only after setCurrentItem, so no page-selected callback fires for
        // the starting page and currentPage is seeded here.
        currentPage =initialPage;
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                currentPage =position;
                // The guide is shown only on the starting page, when a location exists and the
                // guide has not yet appeared; any other selection hides it.
                if(position==initialPage && guideEnabled && !guideShown && guideLocated){
                    showGuide();
                }else{
                    ViewVisibleUtils.setVisibleGone(guideImage,false);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        indicator = (CirclePageIndicator) view.findViewById(R.id.paster_indicator);
        indicator.setFillColor(ResourceUtils.getColor2(R.color.emoji_circle_indicator_fill_color));
        indicator.setPageColor(ResourceUtils.getColor2(R.color.emoji_circle_indicator_page_color));
        indicator.setStrokeWidth(0f);
        ActivityUiUtils.mirrorIfRtl(getActivity(), indicator);
        indicator.setViewPager(viewPager);
        // A single page needs no dots, so the indicator is gone unless pageCount exceeds 1.
        ViewVisibleUtils.setVisibleGone(indicator, pageCount > 1);
        return view;
    }

    @Override
    public void onDetach() {
        super.onDetach();

        SocketEventCenter center = SocketEventCenter.getInstance();
        center.removeListener(this, SocketEventCenter.GIFT_GUIDE_LOCATION);
        center.removeListener(this, SocketEventCenter.GIFT_GUIDE_HIDE);
    }



    @Override
    public void onReceiveMsgBroadcast(int eventCode, Object... args) {

        if(eventCode== SocketEventCenter.GIFT_GUIDE_LOCATION){

            // Reports are accepted only on the starting page, with the guide enabled and not yet
            // shown. The args hold gift x, gift y, page x, page y and gift width as Integers.
            if(currentPage == initialPage && guideEnabled & !guideShown){

                //calculates position
                guideX =(int)args[0];
                guideY =(int)args[1];
                parentX =(int)args[2];
                parentY =(int)args[3];
                itemWidth =(int)args[4];
                guideLocated =true;
                if (ActivityUiUtils.isRtl(AppInfoUtils.getAppContext())) {
                    // RTL mirrors x to the gap from the screen's right edge to the gift's right
                    // edge. For example, 1080 − 300 − 120 = 660.
                    guideX = ResourceUtils.getScreenWidth() - guideX - itemWidth;
                }

                showGuide();

            }

        }else if(eventCode== SocketEventCenter.GIFT_GUIDE_HIDE){

            // Hiding leaves guideShown unchanged.
            ViewVisibleUtils.setVisibleGone(guideImage,false);

        }

    }


}
