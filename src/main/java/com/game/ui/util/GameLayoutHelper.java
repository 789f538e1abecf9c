/*
 * Sizes the two side-by-side entry tiles, picks their artwork by layout direction, and places a
 * guide-finger image over one of them. Both methods compute the same tile width: screen width
 * minus two 12dp side paddings and one 8dp gap, halved. The finger stays lined up with a tile only
 * while those dp values match in both methods.
 */
package com.game.ui.util;

import android.app.Activity;
import android.os.Build;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.game.friends.android.R;
import com.lanvalix.MimiApplication;
import com.lanvalix.image.widget.MicoImageView;
import com.lanvalix.imageloader.BitmapViewUtils;
import com.lanvalix.md.base.ui.ActivityUiUtils;

import app.util.ResourceUtils;

public class GameLayoutHelper {

    /**
     * Makes the tile square, then chooses one of four drawables from the RTL check and the anyone
     * flag. Example: on a 1080px screen at density 3, (1080 - 36 * 2 - 24) / 2 = 492px is used for
     * both width and height.
     */
    public static void layoutPlayWithImage(FrameLayout llLayout, ImageView imageView, boolean anyone) {
        // The cast needs the layout's parent to be a FrameLayout; with any other parent type this
        // line throws ClassCastException.
        FrameLayout.LayoutParams llParams = (FrameLayout.LayoutParams) llLayout.getLayoutParams();
        llParams.width = (ResourceUtils.getScreenWidth() - ResourceUtils.dpToPxRounded(12) * 2 - ResourceUtils.dpToPxRounded(8)) / 2;
        llParams.height = (ResourceUtils.getScreenWidth() - ResourceUtils.dpToPxRounded(12) * 2 - ResourceUtils.dpToPxRounded(8)) / 2;
        // The changed size takes effect only once the params are set back on the view.
        llLayout.setLayoutParams(llParams);
        // Direction here comes from the application context, not from an activity; RTL gets the
        // "_ar" drawables and LTR gets the "_en" ones.
        if (ActivityUiUtils.isRtl(MimiApplication.getAppContext())) {
            if (anyone) {
                BitmapViewUtils.setResource(imageView, R.drawable.play_with_anyone_ar);
            } else {
                BitmapViewUtils.setResource(imageView, R.drawable.play_with_friend_ar);
            }
        } else {
            if (anyone) {
                BitmapViewUtils.setResource(imageView, R.drawable.play_with_anyone_en);
            } else {
                BitmapViewUtils.setResource(imageView, R.drawable.play_with_friend_en);
            }
        }
    }

    /**
     * Places the finger 88dp from the top, anchored to the start edge when anyone is true and to
     * the end edge otherwise. The inset is half a tile plus the 8dp gap, minus a fixed offset that
     * depends on direction.
     */
    public static void layoutGuideFinger(Activity activity, MicoImageView imageView, boolean anyone) {
        // This is the same tile width as in layoutPlayWithImage, so width / 2 points at roughly
        // the middle of a tile.
        int width = (ResourceUtils.getScreenWidth() - ResourceUtils.dpToPxRounded(12) * 2 - ResourceUtils.dpToPxRounded(8)) / 2;
        RelativeLayout.LayoutParams ivTipParams = (RelativeLayout.LayoutParams) imageView.getLayoutParams();
        ivTipParams.topMargin = ResourceUtils.dpToPxRounded(88);
        if (anyone) {
            if (ActivityUiUtils.isRtl(activity)) {
                // Each branch writes both leftMargin and marginStart, because start margins exist
                // only from API 17. At density 3 with width 492, RTL gives 246 + 24 - 210 = 60px
                // and LTR gives 246 + 24 - 90 = 180px.
                ivTipParams.leftMargin = width / 2 + ResourceUtils.dpToPxRounded(8) - ResourceUtils.dpToPxRounded(70);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                    ivTipParams.setMarginStart(width / 2 + ResourceUtils.dpToPxRounded(8) - ResourceUtils.dpToPxRounded(70));
                }
            } else {
                ivTipParams.leftMargin = width / 2 + ResourceUtils.dpToPxRounded(8) - ResourceUtils.dpToPxRounded(30);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                    ivTipParams.setMarginStart(width / 2 + ResourceUtils.dpToPxRounded(8) - ResourceUtils.dpToPxRounded(30));
                }
            }
            // The LEFT rule is kept next to the START rule so that API levels that ignore start
            // rules still anchor the finger.
            ivTipParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                ivTipParams.addRule(RelativeLayout.ALIGN_PARENT_START);
            }
        } else {
            if (ActivityUiUtils.isRtl(activity)) {
                // The end-anchored case subtracts 30dp in RTL and 55dp in LTR; at density 3 that
                // gives 246 + 24 - 90 = 180px and 246 + 24 - 165 = 105px.
                ivTipParams.rightMargin = width / 2 + ResourceUtils.dpToPxRounded(8) - ResourceUtils.dpToPxRounded(30);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                    ivTipParams.setMarginEnd(width / 2 + ResourceUtils.dpToPxRounded(8) - ResourceUtils.dpToPxRounded(30));
                }
            } else {
                ivTipParams.rightMargin = width / 2 + ResourceUtils.dpToPxRounded(8) - ResourceUtils.dpToPxRounded(55);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                    ivTipParams.setMarginEnd(width / 2 + ResourceUtils.dpToPxRounded(8) - ResourceUtils.dpToPxRounded(55));
                }
            }
            // The RIGHT rule is paired with END for the same reason as the left branch.
            ivTipParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                ivTipParams.addRule(RelativeLayout.ALIGN_PARENT_END);
            }
        }
        // Margins and rules take effect only after the params are set back on the view.
        imageView.setLayoutParams(ivTipParams);
        BitmapViewUtils.loadResourceUri(R.drawable.prop_guide_finger, imageView);
    }

}
