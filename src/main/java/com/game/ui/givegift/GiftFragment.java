/*
 * Hosts a paged gift picker and briefly overlays a pointing-finger guide on one gift. onCreateView
 * builds a ViewPager of grid pages and a dot indicator, and opens the pager on initialPage. While
 * the fragment is attached it listens on the socket event center, where a grid page posts the
 * on-screen position of the highlighted gift. onReceiveMsgBroadcast stores that position and calls
 * showGuide, which places the finger with layout margins and hides it two seconds later.
 * guideShown is set on the first display, and both show paths require it to be false, so the guide
 * appears at most once per instance.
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

public class GiftFragment extends Fragment implements SocketEventCenter.SocketEventListener {

    private ChildViewPager viewPager;
    private CirclePageIndicator indicator;

    private GiftPagerAdapter pagerAdapter;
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
     * Copies the arguments straight into fields. defaultHighlightedStickerIndex becomes
     * initialPage, which is both the page the pager opens on and the only page where the guide may
     * appear.
     */
    public static GiftFragment newInstance(
            int pageCount,
            List<GiftBean> gifts,
            int defaultHighlightedStickerIndex,
            boolean guideEnabled,
            int giftType) {

        GiftFragment pasterFragment = new GiftFragment();
        pasterFragment.pageCount = pageCount;
        pasterFragment.gifts = gifts;
        pasterFragment.initialPage =defaultHighlightedStickerIndex;
        pasterFragment.guideEnabled =guideEnabled;
        pasterFragment.giftType =giftType;

        return pasterFragment;
    }


    /**
     * Places the finger relative to the grid page by subtracting the page origin from the gift
     * position and shifting 6dp toward the start side. For example, gift x 300, page x 20 and 6dp
     * = 18px give a 262px margin. Under RTL it loads a left-pointing drawable and uses the
     * mirrored guideX as the start margin. Below API 17, where setMarginStart does not exist, it
     * uses rightMargin instead.
     */
    private void showGuide() {
        // This is set before anything else, so every later location report or page change skips
        // showing the guide again.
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
        // The vertical offset is the gift's window y minus the grid page's window y.
        params.topMargin =guideY-parentY;
        guideImage.setLayoutParams(params);
        ViewVisibleUtils.setVisibleGone(guideImage,true);

        // The guide hides itself 2000 ms after it appears, whichever page is selected by then.
        guideImage.postDelayed(new Runnable() {
            public void run() {
                ViewVisibleUtils.setVisibleGone(guideImage,false);
            }
        }, 2000);

    }


    /**
     * Registers for the location and hide events for as long as the fragment is attached; onDetach
     * removes the same two registrations.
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
        View view = inflater.inflate(R.layout.footer_fragment_gift, container, false);


        guideImage =(MicoImageView)view.findViewById(R.id.id_guide_finger_image);
        // Every page receives the same full gift list, and the adapter creates one grid page per
        // index up to pageCount.
        pagerAdapter = new GiftPagerAdapter(getChildFragmentManager(), pageCount, gifts,guideEnabled,giftType, initialPage);
        viewPager = (ChildViewPager) view.findViewById(R.id.paster_pager);
        viewPager.setAdapter(pagerAdapter);
        viewPager.setCurrentItem(initialPage);
        // setCurrentItem runs before the page listener is added, so onPageSelected never reports
        // the starting page and currentPage has to be seeded here.
        currentPage =initialPage;
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                currentPage =position;
                // Returning to the starting page shows the guide only when a location has been
                // received and the guide has not yet appeared; selecting any other page hides it.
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
        // The dots are shown only when there is more than one page; with 0 or 1 pages the
        // indicator is gone.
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

            // A report is used only while the starting page is current, the guide is enabled and
            // it has not been shown. The args arrive as gift x, gift y, page x, page y and gift
            // width, all as Integers in window pixels, in the order the grid page posts them.
            if(currentPage == initialPage && guideEnabled & !guideShown){

                //calculates position
                guideX =(int)args[0];
                guideY =(int)args[1];
                parentX =(int)args[2];
                parentY =(int)args[3];
                itemWidth =(int)args[4];
                guideLocated =true;
                if (ActivityUiUtils.isRtl(AppInfoUtils.getAppContext())) {
                    // Under RTL, x is mirrored to the distance from the screen's right edge to the
                    // gift's right edge. For example, screen 1080, x 200 and width 150 give 730.
                    guideX = ResourceUtils.getScreenWidth() - guideX - itemWidth;
                }

                showGuide();

            }

        }else if(eventCode== SocketEventCenter.GIFT_GUIDE_HIDE){

            // A hide event only hides the image and leaves guideShown unchanged.
            ViewVisibleUtils.setVisibleGone(guideImage,false);

        }

    }


}
