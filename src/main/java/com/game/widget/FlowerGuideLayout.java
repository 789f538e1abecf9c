/*
 * Draws a spotlight guide over one seat: four shadow views are sized to leave a rectangular hole
 * at the seat's x, y, width and height, a bubble is placed above that hole with its mask image
 * aimed at the seat centre, and a finger image is placed on the seat. initView inflates the layout
 * into this FrameLayout and caches the children that both show methods later resize. Each show
 * method attaches the close listener, makes the view visible, sizes the shadows at once, and
 * defers bubble placement with post so the bubble's measured size is known. The plain version adds
 * a 10dp offset and keeps the bubble 6dp from screen edges; the chat-room version uses the seat
 * rectangle as given, 16dp edge gaps, and hides guideToptopImg when the bubble cannot fit above
 * the seat.
 */
package com.game.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.game.friends.android.R;
import com.game.model.room.GameSeatPositionInfo;
import com.lanvalix.MimiApplication;
import com.lanvalix.imageloader.BitmapViewUtils;
import com.lanvalix.listener.RecyclerItemClickListener;
import com.lanvalix.image.widget.MicoImageView;
import com.lanvalix.md.base.ui.ActivityUiUtils;

import app.util.ResourceUtils;

import widget.ui.view.utils.ViewUtil;
import widget.ui.view.utils.ViewVisibleUtils;

/**
 * @Description: 送花引导气泡
 */

public class FlowerGuideLayout extends FrameLayout {

    /**
     * Four strips that together cover everything except the seat rectangle: top above it, left and
     * right beside it, bottom below it.
     */
    private View shadowTopView, shadowLeftView, shadowRightView, shadowBottomView;
    private ImageView closeImg;
    /**
     * The bubble container; its margins are set only after layout, inside the posted runnables.
     */
    private LinearLayout flowerGuideToptopLinear;
    private ImageView guideToptopImg;
    /**
     * Positioned along X so it points at the seat centre, measured from the bubble's left edge.
     */
    private ImageView dialogMaskImg;
    /**
     * Moved with setX/setY to the seat and given one of two finger drawables depending on space to
     * the right.
     */
    private MicoImageView guideFingerImg;


    /**
     * Every constructor runs initView, so the child fields are set before either show method can
     * be called.
     */
    public FlowerGuideLayout(Context context) {
        super(context);
        initView(context);

    }

    public FlowerGuideLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public FlowerGuideLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public FlowerGuideLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(context);
    }


    /**
     * Must run before any show method, since both read the cached children and their layout params
     * without null checks.
     */
    private void initView(Context context) {
        // Inflating with this as root attaches the layout's children directly to this FrameLayout,
        // so the casts to FrameLayout.LayoutParams below depend on that.
        View view = LayoutInflater.from(context).inflate(R.layout.include_game_room_give_flowers_guide_view,
                this);
        shadowTopView = view.findViewById(R.id.id_shadow_top_view);
        shadowLeftView = view.findViewById(R.id.id_shadow_left_view);
        shadowRightView = view.findViewById(R.id.id_shadow_right_view);
        shadowBottomView = view.findViewById(R.id.id_shadow_bottom_view);
        closeImg = view.findViewById(R.id.id_close_img);
        flowerGuideToptopLinear = view.findViewById(R.id.id_guide_toptop_Linear);
        dialogMaskImg = view.findViewById(R.id.id_dialog_mask_img);
        guideFingerImg = view.findViewById(R.id.id_guide_finger_img);
        guideToptopImg = view.findViewById(R.id.id_guide_toptop_img);
    }

    // 关闭按钮只设置一次监听
    private void setOnCloseListener(OnClickListener onClickListener) {
        // Once a listener is attached, later calls are ignored, so a second show call with a
        // different listener keeps the first one.
        if (closeImg.hasOnClickListeners()) {
            return;
        }
        ViewUtil.setOnClickListener(closeImg, onClickListener);
    }


    /**
     * 展示送花引导页GESTURE面板
     */
    public void showFlowerGuide(GameSeatPositionInfo gameSeatPositionInfo, RecyclerItemClickListener recyclerItemClickListener) {
        // The RecyclerItemClickListener is passed where an OnClickListener is expected, so it
        // serves as the close-button handler.
        setOnCloseListener(recyclerItemClickListener);
        ViewVisibleUtils.setVisibleInVisible(this, true);

        FrameLayout.LayoutParams shadowTopLayoutParams = (FrameLayout.LayoutParams)
                shadowTopView.getLayoutParams();
        // The hole starts 10dp below the seat's top. For example y = 400 at density 3 gives a top
        // strip 430px high.
        shadowTopLayoutParams.height = (int) gameSeatPositionInfo.y + ResourceUtils.dpToPxRounded(10);
        shadowTopView.setLayoutParams(shadowTopLayoutParams);

        // Under RTL the two side widths are swapped: the x-wide strip goes to shadowRightView and
        // the remaining width to shadowLeftView.
        if (ActivityUiUtils.isRtl(getContext())) {
            FrameLayout.LayoutParams shadowLeftLayoutParams = (FrameLayout.LayoutParams) shadowLeftView.getLayoutParams();
            shadowLeftLayoutParams.topMargin = (int) gameSeatPositionInfo.y + ResourceUtils.dpToPxRounded(10);
            shadowLeftLayoutParams.height = gameSeatPositionInfo.height - ResourceUtils.dpToPxRounded(10);
            // Width of screen beyond the seat's right edge, e.g. 1080 - 150 - 900 = 30px.
            shadowLeftLayoutParams.width = (int) (ResourceUtils.getScreenWidth() - gameSeatPositionInfo.width - gameSeatPositionInfo.x);
            shadowLeftView.setLayoutParams(shadowLeftLayoutParams);


            FrameLayout.LayoutParams shadowRightLayoutParams = (FrameLayout.LayoutParams) shadowRightView.getLayoutParams();
            shadowRightLayoutParams.topMargin = (int) gameSeatPositionInfo.y + ResourceUtils.dpToPxRounded(10);
            shadowRightLayoutParams.height = gameSeatPositionInfo.height - ResourceUtils.dpToPxRounded(10);
            shadowRightLayoutParams.width = (int) gameSeatPositionInfo.x;
            shadowRightView.setLayoutParams(shadowRightLayoutParams);
        } else {
            FrameLayout.LayoutParams shadowLeftLayoutParams = (FrameLayout.LayoutParams) shadowLeftView.getLayoutParams();
            shadowLeftLayoutParams.topMargin = (int) gameSeatPositionInfo.y + ResourceUtils.dpToPxRounded(10);
            shadowLeftLayoutParams.height = gameSeatPositionInfo.height - ResourceUtils.dpToPxRounded(10);
            shadowLeftLayoutParams.width = (int) gameSeatPositionInfo.x;
            shadowLeftView.setLayoutParams(shadowLeftLayoutParams);


            FrameLayout.LayoutParams shadowRightLayoutParams = (FrameLayout.LayoutParams) shadowRightView.getLayoutParams();
            shadowRightLayoutParams.topMargin = (int) gameSeatPositionInfo.y + ResourceUtils.dpToPxRounded(10);
            shadowRightLayoutParams.height = gameSeatPositionInfo.height - ResourceUtils.dpToPxRounded(10);
            shadowRightLayoutParams.width = (int) (ResourceUtils.getScreenWidth() - gameSeatPositionInfo.width - gameSeatPositionInfo.x);
            shadowRightView.setLayoutParams(shadowRightLayoutParams);
        }


        FrameLayout.LayoutParams shadowBottomLayoutParams = (FrameLayout.LayoutParams)
                shadowBottomView.getLayoutParams();
        // Only the top margin is changed, so the bottom strip keeps its inflated height and begins
        // exactly at the seat's bottom edge.
        shadowBottomLayoutParams.topMargin = (int) gameSeatPositionInfo.y + gameSeatPositionInfo.height;
        shadowBottomView.setLayoutParams(shadowBottomLayoutParams);

        // Deferred until after layout because getWidth and getHeight of the bubble return 0 before
        // it has been measured.
        flowerGuideToptopLinear.post(new Runnable() {
            @Override
            public void run() {

                FrameLayout.LayoutParams gideTopTopParams = (FrameLayout.LayoutParams)
                        flowerGuideToptopLinear.getLayoutParams();
                // Places the bubble's bottom 7dp below the seat top (minus 3dp, plus 10dp). With y
                // = 400, bubble height 80 and density 3: 400 - 80 - 9 + 30 = 341.
                gideTopTopParams.topMargin = (int) (gameSeatPositionInfo.y -
                        flowerGuideToptopLinear.getHeight()) - ResourceUtils.dpToPxRounded(3)
                        + ResourceUtils.dpToPxRounded(10);
                // 适配阿语
                if (ActivityUiUtils.isRtl(getContext())) {
                    // Right edge of a bubble centred on the seat is x + width/2 + bubbleWidth/2;
                    // this tests that at least 6dp remains to the screen's right.
                    if (ResourceUtils.getScreenWidth() - (gameSeatPositionInfo.x + gameSeatPositionInfo.width / 2
                            + flowerGuideToptopLinear.getWidth() / 2) >= ResourceUtils.dpToPx(6)) {
                        // Tests whether the centred bubble's left edge (right edge minus bubble
                        // width) is still at or right of screen x = 0.
                        if ((gameSeatPositionInfo.x + gameSeatPositionInfo.width / 2 + flowerGuideToptopLinear.getWidth() / 2) >= flowerGuideToptopLinear.getWidth()) {
                            // 气泡中心对齐座位中心
                            gideTopTopParams.rightMargin = (int) (ResourceUtils.getScreenWidth()
                                    - (gameSeatPositionInfo.x + gameSeatPositionInfo.width / 2 + flowerGuideToptopLinear.getWidth() / 2));
                        } else {
                            // 左侧空间不足，气泡贴屏幕左边
                            gideTopTopParams.rightMargin = ResourceUtils.getScreenWidth() - flowerGuideToptopLinear.getWidth() - ResourceUtils.dpToPxRounded(6);
                        }
                    } else {
                        // 右侧空间不足，气泡贴屏幕右边
                        gideTopTopParams.rightMargin = (int) (ResourceUtils.dpToPx(6));
                    }
                    // The bubble's left edge is screen width minus rightMargin minus bubble width;
                    // subtracting it from the seat centre, then half the mask width, centres the
                    // mask on the seat.
                    dialogMaskImg.setX(gameSeatPositionInfo.x + gameSeatPositionInfo.width / 2 -
                            (ResourceUtils.getScreenWidth()
                                    - gideTopTopParams.rightMargin - flowerGuideToptopLinear.getWidth())
                            - dialogMaskImg.getWidth() / 2);
                } else {
                    // In LTR the bubble is anchored to the left so that leftMargin decides its
                    // position.
                    gideTopTopParams.gravity = Gravity.LEFT;
                    // Here the left and right tests both need 6dp, the same distance a snapped
                    // bubble sits from the edge. getWidth() / 2 is integer division, so an odd
                    // width loses half a pixel.
                    if (gameSeatPositionInfo.x + gameSeatPositionInfo.width / 2
                            - flowerGuideToptopLinear.getWidth() / 2 >= ResourceUtils.dpToPx(6)) {
                        // Example: screen 1080, x = 900, width 150, bubble 300, 6dp = 18px.
                        // Centred left is 825, passes the first test, but 1080 - 825 = 255 < 318,
                        // so the bubble snaps to leftMargin 1080 - 18 - 300 = 762.
                        if (((ResourceUtils.getScreenWidth() - (gameSeatPositionInfo.x + gameSeatPositionInfo.width / 2
                                - flowerGuideToptopLinear.getWidth() / 2)) >= ResourceUtils.dpToPx(6)
                                + flowerGuideToptopLinear.getWidth())) {
                            // 气泡中心对齐座位中心
                            gideTopTopParams.leftMargin = (int) (gameSeatPositionInfo.x + gameSeatPositionInfo.width / 2 - flowerGuideToptopLinear.getWidth() / 2);
                        } else {
                            // 右侧空间不足，气泡贴屏幕右边
                            gideTopTopParams.leftMargin = (int) (ResourceUtils.getScreenWidth() - ResourceUtils.dpToPx(6) - flowerGuideToptopLinear.getWidth());
                        }
                    } else {
                        // 左侧空间不足，气泡贴屏幕左边
                        gideTopTopParams.leftMargin = ResourceUtils.dpToPxRounded(6);
                    }
                    // Seat centre minus the bubble's left margin; in the example above 975 - 762 =
                    // 213, less half the mask width.
                    dialogMaskImg.setX(gameSeatPositionInfo.x + gameSeatPositionInfo.width / 2 -
                            gideTopTopParams.leftMargin - dialogMaskImg.getWidth() / 2);
                }

                // Applying the params triggers a new layout with the computed margins.
                flowerGuideToptopLinear.setLayoutParams(gideTopTopParams);
            }
        });

        // Decides whether 120dp is free to the right of the seat's x. At density 3, x = 800 gives
        // 1160 > 1080, so the left-pointing finger is used.
        if (gameSeatPositionInfo.x + ResourceUtils.dpToPxRounded(120) <= ResourceUtils.getScreenWidth()) {
            guideFingerImg.setX(gameSeatPositionInfo.x);
            guideFingerImg.setY(gameSeatPositionInfo.y + ResourceUtils.dpToPxRounded(8));
            BitmapViewUtils.loadResourceUri(R.drawable.prop_guide_finger, guideFingerImg);
        } else {
            // Shifts the finger left by 64dp net; for x = 800 at density 3: 800 + 168 - 360 = 608.
            guideFingerImg.setX(gameSeatPositionInfo.x + ResourceUtils.dpToPxRounded(56) - ResourceUtils.dpToPxRounded(120));
            guideFingerImg.setY(gameSeatPositionInfo.y + ResourceUtils.dpToPxRounded(8));
            BitmapViewUtils.loadResourceUri(R.drawable.prop_guide_finger_left, guideFingerImg);
        }
    }

    /**
     * 展示送花引导页面板
     */
    public void showFlowerGuideWithChatRoom(GameSeatPositionInfo gameSeatPositionInfo, RecyclerItemClickListener recyclerItemClickListener) {
        // Same flow as showFlowerGuide but without the 10dp offsets, and with 16dp screen-edge
        // gaps for the bubble.
        setOnCloseListener(recyclerItemClickListener);
        ViewVisibleUtils.setVisibleInVisible(this, true);

        FrameLayout.LayoutParams shadowTopLayoutParams = (FrameLayout.LayoutParams)
                shadowTopView.getLayoutParams();
        // Here the hole matches the seat rectangle exactly: the top strip ends at y and the side
        // strips are the seat's full height.
        shadowTopLayoutParams.height = (int) gameSeatPositionInfo.y;
        shadowTopView.setLayoutParams(shadowTopLayoutParams);

        // RTL is read from the application context here rather than this view's context.
        if (ActivityUiUtils.isRtl(MimiApplication.getAppContext())) {
            FrameLayout.LayoutParams shadowLeftLayoutParams = (FrameLayout.LayoutParams) shadowLeftView.getLayoutParams();
            shadowLeftLayoutParams.topMargin = (int) gameSeatPositionInfo.y;
            shadowLeftLayoutParams.height = gameSeatPositionInfo.height;
            shadowLeftLayoutParams.width = (int) (ResourceUtils.getScreenWidth() - gameSeatPositionInfo.width - gameSeatPositionInfo.x);
            shadowLeftView.setLayoutParams(shadowLeftLayoutParams);


            FrameLayout.LayoutParams shadowRightLayoutParams = (FrameLayout.LayoutParams) shadowRightView.getLayoutParams();
            shadowRightLayoutParams.topMargin = (int) gameSeatPositionInfo.y;
            shadowRightLayoutParams.height = gameSeatPositionInfo.height;
            shadowRightLayoutParams.width = (int) gameSeatPositionInfo.x;
            shadowRightView.setLayoutParams(shadowRightLayoutParams);
        } else {
            FrameLayout.LayoutParams shadowLeftLayoutParams = (FrameLayout.LayoutParams) shadowLeftView.getLayoutParams();
            shadowLeftLayoutParams.topMargin = (int) gameSeatPositionInfo.y;
            shadowLeftLayoutParams.height = gameSeatPositionInfo.height;
            shadowLeftLayoutParams.width = (int) gameSeatPositionInfo.x;
            shadowLeftView.setLayoutParams(shadowLeftLayoutParams);


            FrameLayout.LayoutParams shadowRightLayoutParams = (FrameLayout.LayoutParams) shadowRightView.getLayoutParams();
            shadowRightLayoutParams.topMargin = (int) gameSeatPositionInfo.y;
            shadowRightLayoutParams.height = gameSeatPositionInfo.height;
            shadowRightLayoutParams.width = (int) (ResourceUtils.getScreenWidth() - gameSeatPositionInfo.width - gameSeatPositionInfo.x);
            shadowRightView.setLayoutParams(shadowRightLayoutParams);
        }


        // As in showFlowerGuide, the bottom strip starts at the seat's bottom edge and keeps its
        // inflated height.
        FrameLayout.LayoutParams shadowBottomLayoutParams = (FrameLayout.LayoutParams) shadowBottomView.getLayoutParams();
        shadowBottomLayoutParams.topMargin = (int) gameSeatPositionInfo.y + gameSeatPositionInfo.height;
        shadowBottomView.setLayoutParams(shadowBottomLayoutParams);


        // Posted for the same reason as above: the bubble size is only valid after layout.
        flowerGuideToptopLinear.post(new Runnable() {
            @Override
            public void run() {
                FrameLayout.LayoutParams gideTopTopParams = (FrameLayout.LayoutParams)
                        flowerGuideToptopLinear.getLayoutParams();
                // Bubble bottom sits 3dp above the seat top. This value is negative when y is
                // smaller than bubble height plus 3dp, which the visibility check below tests.
                gideTopTopParams.topMargin = (int) (gameSeatPositionInfo.y -
                        flowerGuideToptopLinear.getHeight()) - ResourceUtils.dpToPxRounded(3);
                // 适配阿语
                if (ActivityUiUtils.isRtl(MimiApplication.getAppContext())) {
                    // Anchoring to the right makes rightMargin control the bubble's horizontal
                    // position.
                    gideTopTopParams.gravity = Gravity.RIGHT;
                    // Same centre-then-snap logic as the RTL branch of showFlowerGuide, with a
                    // 16dp gap instead of 6dp.
                    if (ResourceUtils.getScreenWidth() - (gameSeatPositionInfo.x + gameSeatPositionInfo.width / 2
                            + flowerGuideToptopLinear.getWidth() / 2) >= ResourceUtils.dpToPx(16)) {
                        if ((gameSeatPositionInfo.x + gameSeatPositionInfo.width / 2 + flowerGuideToptopLinear.getWidth() / 2) >= flowerGuideToptopLinear.getWidth()) {
                            // 气泡中心对齐座位中心
                            gideTopTopParams.rightMargin = (int) (ResourceUtils.getScreenWidth()
                                    - (gameSeatPositionInfo.x + gameSeatPositionInfo.width / 2 + flowerGuideToptopLinear.getWidth() / 2));
                        } else {
                            // 左侧空间不足，气泡贴屏幕左边
                            gideTopTopParams.rightMargin = ResourceUtils.getScreenWidth() - flowerGuideToptopLinear.getWidth() - ResourceUtils.dpToPxRounded(16);
                        }
                    } else {
                        // 右侧空间不足，气泡贴屏幕右边
                        gideTopTopParams.rightMargin = (int) (ResourceUtils.dpToPx(16));
                    }
                    // Seat centre minus the bubble's left edge (screen width - rightMargin -
                    // bubble width), less half the mask width.
                    dialogMaskImg.setX(gameSeatPositionInfo.x + gameSeatPositionInfo.width / 2 -
                            (ResourceUtils.getScreenWidth()
                                    - gideTopTopParams.rightMargin - flowerGuideToptopLinear.getWidth())
                            - dialogMaskImg.getWidth() / 2);
                } else {
                    gideTopTopParams.gravity = Gravity.LEFT;
                    // Centred left edge must leave 16dp on the left, and the second test needs
                    // 16dp plus the bubble width to its right, otherwise the bubble snaps to that
                    // edge.
                    if (gameSeatPositionInfo.x + gameSeatPositionInfo.width / 2
                            - flowerGuideToptopLinear.getWidth() / 2 >= ResourceUtils.dpToPx(16)) {
                        if (((ResourceUtils.getScreenWidth() - (gameSeatPositionInfo.x + gameSeatPositionInfo.width / 2
                                - flowerGuideToptopLinear.getWidth() / 2)) >= ResourceUtils.dpToPx(16)
                                + flowerGuideToptopLinear.getWidth())) {
                            // 气泡中心对齐座位中心
                            gideTopTopParams.leftMargin = (int) (gameSeatPositionInfo.x + gameSeatPositionInfo.width / 2 - flowerGuideToptopLinear.getWidth() / 2);
                        } else {
                            // 右侧空间不足，气泡贴屏幕右边
                            gideTopTopParams.leftMargin = (int) (ResourceUtils.getScreenWidth() - ResourceUtils.dpToPx(16) - flowerGuideToptopLinear.getWidth());
                        }
                    } else {
                        // 左侧空间不足，气泡贴屏幕左边
                        gideTopTopParams.leftMargin = ResourceUtils.dpToPxRounded(16);
                    }
                    dialogMaskImg.setX(gameSeatPositionInfo.x + gameSeatPositionInfo.width / 2 -
                            gideTopTopParams.leftMargin - dialogMaskImg.getWidth() / 2);
                }

                // Set before the visibility change so both land in the same layout pass.
                flowerGuideToptopLinear.setLayoutParams(gideTopTopParams);

                boolean isVisible;
                // True exactly when the bubble's top margin computed above is zero or more, i.e.
                // the bubble fits between the screen top and the seat.
                if (gameSeatPositionInfo.y >= flowerGuideToptopLinear.getHeight() + ResourceUtils.dpToPxRounded(3)) {
                    isVisible = true;
                } else {
                    isVisible = false;
                }
                // guideToptopImg is set to gone, not invisible, when the bubble does not fit, so
                // it takes no space in its parent.
                ViewVisibleUtils.setVisibleGone(guideToptopImg, isVisible);
            }
        });

        // The finger is always offset 8dp right and down from the seat's top-left corner with the
        // right-pointing drawable; no edge check is made here.
        guideFingerImg.setX(gameSeatPositionInfo.x + ResourceUtils.dpToPxRounded(8));
        guideFingerImg.setY(gameSeatPositionInfo.y + ResourceUtils.dpToPxRounded(8));
        BitmapViewUtils.loadResourceUri(R.drawable.prop_guide_finger, guideFingerImg);
    }
}
