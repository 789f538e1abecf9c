/*
 * Shows a full-screen dialog that first plays an intro animation image, then pops in a top-show
 * panel whose title image comes from the TopShowGroup passed to show. initViews posts two delayed
 * runnables on the intro view: one starts the panel animation at 1290 ms and one hides the intro
 * at 1420 ms, so the panel begins growing 130 ms before the intro disappears. When the panel
 * animation ends, a light view is made visible and placed vertically relative to the on-screen
 * position of the toppy view. While the intro is visible the back key is swallowed. dismiss drops
 * any still-pending runnables, and the cancel and thanks buttons both close the dialog.
 */
package com.game.ui.dialog.activity;

import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.game.friends.android.R;
import com.game.image.GameImageSource;
import com.game.image.display.ViewImageLoader;
import com.game.model.activity.TopShowGroup;
import com.lanvalix.image.widget.MicoImageView;
import com.lanvalix.md.base.ui.ActivityUiUtils;
import com.lanvalix.md.base.ui.FullScreenDialog;

import com.nineoldandroids.animation.Animator;
import com.nineoldandroids.animation.AnimatorListenerAdapter;
import com.nineoldandroids.animation.AnimatorSet;
import com.nineoldandroids.animation.ObjectAnimator;

import app.util.CheckUtils;
import app.util.ResourceUtils;

import widget.ui.view.utils.ViewVisibleUtils;

/**
 * 前俩年限免榜活动弹框
 */
public class TowYearsFreeTopShowDialog extends FullScreenDialog {

    @BindView(R.id.id_gift_animation_iv)
    MicoImageView giftAnimationIv;
    @BindView(R.id.id_top_show_gift_view)
    View topShowGiftView;
    @BindView(R.id.id_gift_top_show_iv)
    MicoImageView topShowIv;
    @BindView(R.id.id_gift_light_view)
    View giftLightView;
    @BindView(R.id.id_two_years_toppy_iv)
    View toppyIv;

    /**
     * Both runnables are posted on giftAnimationIv in initViews and removed from it in dismiss;
     * they are kept as fields so that the same instances can be removed.
     */
    private Runnable hideGiftAnimation = () -> ViewVisibleUtils.setVisibleGone(giftAnimationIv, false);
    private Runnable showTopShowGift = () -> playTopShowAnimation();

    /**
     * Set only by show, before the dialog is shown; initViews reads groupTitle from it, so it must
     * be non-null by then.
     */
    private TopShowGroup topShowConfig;

    public static void show(FragmentManager fragmentManager, TopShowGroup topShowConfig) {
        TowYearsFreeTopShowDialog dialog = new TowYearsFreeTopShowDialog();
        dialog.topShowConfig = topShowConfig;
        dialog.showDialog(fragmentManager);
    }

    /**
     * Fades the panel from alpha 0 to 1 while scaling it from 0 to 1.06 over 210 ms, then settles
     * the scale back to 1 over 80 ms, about 290 ms in all. The view is made visible first so the
     * animation has something drawn to act on.
     */
    private void playTopShowAnimation() {
        ViewVisibleUtils.setVisibleGone(topShowGiftView, true);
        ObjectAnimator topShowGiftAlpha = ObjectAnimator.ofFloat(topShowGiftView, "alpha", 0f, 1f);
        topShowGiftAlpha.setDuration(210L);
        ObjectAnimator topShowGiftViewScaleXUp = ObjectAnimator.ofFloat(topShowGiftView, "scaleX", 0f, 1.06f);
        ObjectAnimator topShowGiftViewScaleYUp = ObjectAnimator.ofFloat(topShowGiftView, "scaleY", 0f, 1.06f);
        topShowGiftViewScaleXUp.setDuration(210);
        topShowGiftViewScaleYUp.setDuration(210);
        ObjectAnimator topShowGiftViewScaleXBack = ObjectAnimator.ofFloat(topShowGiftView, "scaleX", 1.06f, 1f);
        ObjectAnimator topShowGiftViewScaleYBack = ObjectAnimator.ofFloat(topShowGiftView, "scaleY", 1.06f, 1f);
        topShowGiftViewScaleXBack.setDuration(80);
        topShowGiftViewScaleYBack.setDuration(80);

        AnimatorSet animatorSet = new AnimatorSet();
        AnimatorSet.Builder builder = animatorSet.play(topShowGiftAlpha).with(topShowGiftViewScaleYUp).with(topShowGiftViewScaleXUp);
        // before chains the settle-back animators to the alpha animator given to play, so they
        // start when it ends at 210 ms, the same moment the scale-up finishes.
        builder.before(topShowGiftViewScaleYBack).before(topShowGiftViewScaleXBack);
        animatorSet.addListener(new AnimatorListenerAdapter() {

            @Override
            public void onAnimationEnd(Animator animation) {
                ViewVisibleUtils.setVisibleGone(giftLightView, true);

                if (CheckUtils.isNotNull(giftLightView)) {
                    // The cast requires the light view's parent to be a FrameLayout; any other
                    // layout params type would throw ClassCastException here.
                    FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) giftLightView.getLayoutParams();
                    int[] location = {0, 0};
                    toppyIv.getLocationOnScreen(location);
                    // The margin is the bottom edge of toppyIv in screen pixels plus 12 dp, minus
                    // 0.45 of the screen width. Example: toppy at y 300 px with height 200 px, and
                    // 12 dp as 36 px on a density-3 screen, gives 536; a 1080 px wide screen
                    // subtracts 486, leaving a top margin of 50 px.
                    int topMargin = location[1] + toppyIv.getHeight() + ResourceUtils.dpToPxRounded(12f);
                    int lightW = (int) (topMargin - ResourceUtils.getScreenWidth() * 0.9 / 2);
                    params.topMargin = lightW;
                    giftLightView.setLayoutParams(params);
                }
            }
        });
        animatorSet.start();
    }

    @Override
    public void dismiss() {
        // Removing the pending runnables keeps them from running after the dialog has closed. The
        // null check covers a call made after the bindings were cleared.
        if (CheckUtils.isNotNull(giftAnimationIv)) {
            giftAnimationIv.removeCallbacks(hideGiftAnimation);
            giftAnimationIv.removeCallbacks(showTopShowGift);
        }
        super.dismiss();
    }

    @Override
    public void initViews(View view) {
        // The back key is consumed while the intro image is visible, so back cannot close the
        // dialog during the first 1420 ms. Once hideGiftAnimation has run, back falls through to
        // the default handling.
        getDialog().setOnKeyListener((dialog, keyCode, event) -> {
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                if (giftAnimationIv.getVisibility() == View.VISIBLE) {
                    return true;
                }
            }

            return false;
        });

        // The panel starts gone and the intro starts visible; the two delayed runnables later
        // reverse both.
        ViewVisibleUtils.setVisibleGone(topShowGiftView, false);
        ViewVisibleUtils.setVisibleGone(giftAnimationIv, true);
        // RTL layouts load my_home_animation_a instead of my_home_animation.
        if (ActivityUiUtils.isRtl(getContext())) {
            ViewImageLoader.showTransparentResourceId(R.drawable.my_home_animation_a, giftAnimationIv);
        } else {
            ViewImageLoader.showTransparentResourceId(R.drawable.my_home_animation, giftAnimationIv);
        }
        // Both delays count from this point. The panel runnable fires 130 ms before the hide
        // runnable, so the two views are briefly visible together.
        giftAnimationIv.postDelayed(hideGiftAnimation, 1420);
        giftAnimationIv.postDelayed(showTopShowGift, 1290);

        // The title image is loaded into the panel immediately, even though the panel is still
        // gone.
        ViewImageLoader.showWithTransparent(topShowConfig.groupTitle, GameImageSource.ORIGIN_IMAGE, topShowIv);
    }

    @Override
    public void showDialog(FragmentManager fragmentManager) {
        super.showDialog(fragmentManager);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_two_years_top_show_layout;
    }

    /**
     * Both buttons dismiss even while the intro is playing, unlike the back key.
     */
    @OnClick({R.id.id_cancel, R.id.id_thanks_btn_view})
    public void onViewClickListener(View view) {
        switch (view.getId()) {
            case R.id.id_cancel:
            case R.id.id_thanks_btn_view:
                dismiss();
                break;
        }
    }
}
