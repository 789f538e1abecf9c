/*
 * Shows a banner for a lantern notice, in which an avatar and a styled line of text slide across
 * the screen together for ten seconds and then the banner hides. startShowHornAnim is the entry
 * point: it starts a banner at once when none is visible, and otherwise stores the notice in
 * largeNumberLanternRspList. showHornAnim fills the avatar and text, colors the nickname, places
 * an icon in the text and starts one linear translationX animator per view. When the text animator
 * ends, every part is hidden and, one second later, the first stored notice is shown and removed,
 * so stored notices play one at a time. setRtlHornLayout is called separately to set the
 * background for right-to-left layouts.
 */
package com.game.widget;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.game.friends.android.R;
import com.game.image.GameImageSource;
import com.game.image.display.ViewImageLoader;
import com.game.net.rspmodel.LargeNumberLanternNotifyRsp;
import com.lanvalix.image.widget.MicoImageView;
import com.lanvalix.md.base.ui.ActivityUiUtils;

import app.util.CheckUtils;
import app.util.ResourceUtils;

import java.util.ArrayList;
import java.util.List;

import widget.ui.view.CenterImageSpan;
import widget.ui.view.utils.ViewUtil;
import widget.ui.view.utils.ViewVisibleUtils;

public class HornView extends LinearLayout {
    public HornView(Context context) {
        this(context, null);
    }

    public HornView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HornView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * Inflates item_layout_horn with this view as the root, so the returned view is this one, and
     * the lookups run on it. Every other method reads these fields, which is why this runs in each
     * constructor before anything else.
     */
    private void initView(Context context) {
        View horn = LayoutInflater.from(context).inflate(R.layout.item_layout_horn, this);
        hornLayout=horn.findViewById(R.id.id_horn_layout);
        hornTextLayout=horn.findViewById(R.id.id_horn_text_layout);
        userAvatarIv=horn.findViewById(R.id.id_user_avatar_iv);
        tipContentTv=horn.findViewById(R.id.id_tip_content_tv);

        hornContentFrame = (FrameLayout) horn.findViewById(R.id.id_horn_content_frame);
        hornBg = (FrameLayout) horn.findViewById(R.id.id_horn_bg);
    }

    MicoImageView userAvatarIv;
    MarqueeText tipContentTv;
    private FrameLayout hornContentFrame;
    private FrameLayout hornBg;


    LinearLayout hornLayout;
    LinearLayout hornTextLayout;

    /**
     * Notices waiting for the running banner to finish. Index 0 is both where new notices are
     * inserted and where the next one is taken from, so the most recently stored notice plays
     * first.
     */
    List<LargeNumberLanternNotifyRsp> largeNumberLanternRspList=new ArrayList<>();


    /**
     * Mirrors hornBg for right-to-left layouts and picks the matching content background. It does
     * not touch the animation directions, which showHornAnim chooses on its own from the same
     * isRtl check.
     */
    public void setRtlHornLayout(Context context) {
        ActivityUiUtils.mirrorIfRtl(context, this.hornBg);
        if (ActivityUiUtils.isRtl(context)) {
            hornContentFrame.setBackgroundResource(R.drawable.horn_content_bg_ar);
        } else {
            hornContentFrame.setBackgroundResource(R.drawable.horn_content_bg);
        }
    }

    /**
     * Making hornLayout visible here is what marks a banner as running. startShowHornAnim and the
     * delayed queue check both test that visibility, and it stays set until the text animator
     * ends.
     */
    public void showHornAnim(final Context context, LargeNumberLanternNotifyRsp rsp) {
        ViewUtil.setTag(this, rsp, R.id.info_tag);
        ViewVisibleUtils.setVisibleGone(HornView.this, true);
        ViewVisibleUtils.setVisibleGone(hornLayout, true);
        ViewVisibleUtils.setVisibleGone(hornTextLayout, true);

        String avatarUrl = rsp.avatar;
        // With no avatar URL, the image view is cleared.
        if (CheckUtils.isNotEmptyString(avatarUrl)) {
            ViewImageLoader.showSource(avatarUrl, GameImageSource.SMALL, userAvatarIv);
        } else {
            userAvatarIv.setImageDrawable(null);
        }
        // The nickname color starts at the offset of the first format placeholder in the template
        // and covers as many characters as the nickname has. For example, a template starting with
        // the placeholder and the nickname "Bob" gives the span 0 to 3. It lines up only if
        // nothing before that placeholder changes length when the string is formatted.
        String tipString= ResourceUtils.getString2(R.string.large_number_lantern_tips);

        int username_begin=tipString.indexOf("%1$s");
        // String concatenation turns a null nickname into "null", so the length is then 4 rather
        // than an exception.
        int username_lenth=(""+rsp.nickname).length();
        int username_end=username_begin+username_lenth;

        int num_begin=tipString.indexOf("%2$s");
        int num_lenth=(""+rsp.nickname).length();
        num_lenth=(""+rsp.lanternNum).length();

        // The room title language follows the layout direction rather than any field of the
        // notice.
        String roomTitle;
        if (ActivityUiUtils.isRtl(context)) {
            roomTitle = rsp.roomTitleAr;
        } else {
            roomTitle = rsp.roomTitleEn;
        }

        // The arguments fill the template's placeholders in order: nickname first, lantern count
        // second, room title third.
        String tempHornTip=ResourceUtils.getStringFormatted(R.string.large_number_lantern_tips, rsp.nickname, rsp.lanternNum, roomTitle);
        SpannableString ss = new SpannableString(tempHornTip);
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(ResourceUtils.getColor2(R.color.colorFFBE0D));
        // If the template had no first placeholder, indexOf would return -1 and setSpan would
        // reject the negative start.
        ss.setSpan(colorSpan, username_begin, username_end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        Drawable drawable = getResources().getDrawable(R.drawable.ic_lantern_30);
        // The icon is drawn as a 16dp square regardless of its own size, for example 48 by 48
        // pixels at a density of 3.
        drawable.setBounds(0, 0, ResourceUtils.dpToPxRounded(16),ResourceUtils.dpToPxRounded(16));
        CenterImageSpan imageSpan = new CenterImageSpan(drawable);
        // the lantern icon replaces the 4-character "~3.*" marker in the formatted text
        int icon_begin=tempHornTip.indexOf("~3.*");
        // As with the nickname, a missing marker gives -1 and setSpan throws, so the formatted
        // string must contain it.
        ss.setSpan(imageSpan, icon_begin, icon_begin+4, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        tipContentTv.setText(ss);

        // Posting defers the animator setup until after this call returns on the UI thread, so it
        // runs once the new text has been set.
        hornTextLayout.post(new Runnable() {
            @Override
            public void run() {
                if (ActivityUiUtils.isRtl(context) ) {
                    // This mirrors the left-to-right path: both views start just off the left
                    // edge, 8dp in from the far side, and move right until they pass the text
                    // width plus 40dp. The avatar and the text share the same range and duration,
                    // so they move as one unit.
                    ObjectAnimator headObjectAnimator= ObjectAnimator.ofFloat(userAvatarIv, "translationX",
                            -ResourceUtils.getScreenWidth()+ResourceUtils.dpToPxRounded(8),
                            tipContentTv.getTextWidth()+ResourceUtils.dpToPxRounded(20)*2);
                    headObjectAnimator.setDuration(10000);
                    headObjectAnimator.setInterpolator(new LinearInterpolator());
                    headObjectAnimator.start();

                    ObjectAnimator objectAnimator= ObjectAnimator.ofFloat(tipContentTv, "translationX",
                            -ResourceUtils.getScreenWidth()+ResourceUtils.dpToPxRounded(8),
                            tipContentTv.getTextWidth()+ResourceUtils.dpToPxRounded(20)*2);
                    objectAnimator.setDuration(10000);
                    objectAnimator.setInterpolator(new LinearInterpolator());
                    // Only the text animator has a listener. Because the avatar animator has the
                    // same length, hiding everything here also covers the avatar's finish.
                    objectAnimator.addListener(new Animator.AnimatorListener() {
                        @Override
                        public void onAnimationStart(Animator animator) {
                            ViewVisibleUtils.setVisibleGone(HornView.this, true);
                            ViewVisibleUtils.setVisibleGone(userAvatarIv, true);
                            ViewVisibleUtils.setVisibleGone(tipContentTv, true);
                        }

                        @Override
                        public void onAnimationEnd(Animator animator) {
                            ViewVisibleUtils.setVisibleGone(HornView.this, false);
                            ViewVisibleUtils.setVisibleGone(userAvatarIv, false);
                            ViewVisibleUtils.setVisibleGone(tipContentTv, false);
                            ViewVisibleUtils.setVisibleGone(hornLayout, false);
                            ViewVisibleUtils.setVisibleGone(hornTextLayout, false);
                            // The one-second gap leaves hornLayout hidden. A notice that arrives
                            // during the gap starts at once through startShowHornAnim, and the
                            // visibility check in the runnable then skips the queue.
                            hornTextLayout.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    // Runs one second after the previous banner is hidden.
                                    // showHornAnim makes hornLayout visible again at once, so
                                    // notices arriving meanwhile are queued rather than started in
                                    // parallel. Nothing is started if a banner is already running.
                                    if (largeNumberLanternRspList.size()>0 && hornLayout.getVisibility()!=View.VISIBLE) {
                                        showHornAnim(context, largeNumberLanternRspList.get(0));
                                        largeNumberLanternRspList.remove(0);
                                    }
                                }
                            },1000);
                        }

                        @Override
                        public void onAnimationCancel(Animator animator) {

                        }

                        @Override
                        public void onAnimationRepeat(Animator animator) {

                        }
                    });
                    objectAnimator.start();
                } else {
                    // For example, with a screen 1080px wide, a density of 3 and a text 900px
                    // wide, both views go from 1080 - 24 = 1056 to -(900 + 120) = -1020 over 10000
                    // ms at constant speed.
                    ObjectAnimator headObjectAnimator= ObjectAnimator.ofFloat(userAvatarIv, "translationX",
                            ResourceUtils.getScreenWidth()-ResourceUtils.dpToPxRounded(8),
                            -tipContentTv.getTextWidth()-ResourceUtils.dpToPxRounded(20)*2);
                    headObjectAnimator.setDuration(10000);
                    headObjectAnimator.setInterpolator(new LinearInterpolator());
                    headObjectAnimator.start();

                    // The bracketed negation gives the same end value as the avatar animator
                    // above, so both views stop at the same place.
                    ObjectAnimator objectAnimator= ObjectAnimator.ofFloat(tipContentTv, "translationX",
                            ResourceUtils.getScreenWidth()-ResourceUtils.dpToPxRounded(8),
                            -(tipContentTv.getTextWidth()+ResourceUtils.dpToPxRounded(20)*2));
                    objectAnimator.setDuration(10000);
                    objectAnimator.setInterpolator(new LinearInterpolator());
                    objectAnimator.addListener(new Animator.AnimatorListener() {
                        @Override
                        public void onAnimationStart(Animator animator) {
                            ViewVisibleUtils.setVisibleGone(HornView.this, true);
                            ViewVisibleUtils.setVisibleGone(userAvatarIv, true);
                            ViewVisibleUtils.setVisibleGone(tipContentTv, true);
                        }

                        @Override
                        public void onAnimationEnd(Animator animator) {
                            ViewVisibleUtils.setVisibleGone(HornView.this, false);
                            ViewVisibleUtils.setVisibleGone(userAvatarIv, false);
                            ViewVisibleUtils.setVisibleGone(tipContentTv, false);
                            ViewVisibleUtils.setVisibleGone(hornLayout, false);
                            ViewVisibleUtils.setVisibleGone(hornTextLayout, false);
                            hornTextLayout.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    if (largeNumberLanternRspList.size()>0 && hornLayout.getVisibility()!=View.VISIBLE) {
                                        showHornAnim(context, largeNumberLanternRspList.get(0));
                                        largeNumberLanternRspList.remove(0);
                                    }
                                }
                            },1000);
                        }

                        @Override
                        public void onAnimationCancel(Animator animator) {

                        }

                        @Override
                        public void onAnimationRepeat(Animator animator) {

                        }
                    });
                    objectAnimator.start();
                }
            }
        });
    }

    /**
     * Visibility of hornLayout is the only busy flag. A call made while a banner runs queues the
     * notice, and any other call starts it at once.
     */
    public void startShowHornAnim(Context context, LargeNumberLanternNotifyRsp rsp) {
        if (hornLayout.getVisibility()==View.VISIBLE) {
            // Inserting at the front means that, with notices A and then B waiting, B plays before
            // A.
            largeNumberLanternRspList.add(0, rsp);
        } else {
            showHornAnim(context, rsp);
        }
    }

}
