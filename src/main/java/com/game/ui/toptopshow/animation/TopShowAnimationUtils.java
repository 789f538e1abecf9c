/*
 * Static helpers that reach views inside layouts inflated from GameViewStub instances, then show,
 * hide, size or animate them. Each method works on the FrameLayout that GameViewUtils.inflateStub
 * returns for its create flag. When that layout is null the method skips its view work, returning
 * null or false if it has a result. The success animation is split into three caller-owned
 * Runnables: playSuccessAnimation posts them on the animation image view, and cancelAnimationTasks
 * removes the same instances from that view. The entry helpers choose badge visibility from
 * NoticePref counts and a tip-point preference.
 */
package com.game.ui.toptopshow.animation;

import android.graphics.Paint;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.game.friends.android.R;
import com.game.image.GameImageSource;
import com.game.image.display.ViewImageLoader;
import com.game.model.topshow.TopShowLevelEnum;
import com.game.ui.adapter.TopShowCardResultAdapter;
import com.game.ui.util.GameViewUtils;
import com.game.ui.util.ViewAnimUtils;
import com.game.widget.GameViewStub;
import com.lanvalix.MimiApplication;
import com.lanvalix.imageloader.BitmapViewUtils;
import com.lanvalix.event.model.MDUpdateTipType;
import com.lanvalix.image.widget.MicoImageView;
import com.lanvalix.md.base.ui.ActivityUiUtils;
import com.lanvalix.model.pref.data.NoticePref;
import com.lanvalix.model.service.MeService;

import game.pref.GameTipPointPref;
import app.util.ResourceUtils;
import app.util.CheckUtils;

import widget.ui.textview.MicoTextView;
import widget.ui.view.utils.ViewUtil;
import widget.ui.view.utils.ViewVisibleUtils;

/**
 * 牛人堂相关动画、布局处理
 *
 */
public class TopShowAnimationUtils {

    /**
     * 获取牛人堂区域的进度条加载view
     */
    public static ProgressBar getProgressBar(GameViewStub stub, boolean create) {
        // The stub's root is cast to FrameLayout, as in every method here, so the stub layout must
        // have a FrameLayout root.
        FrameLayout frameLayout = (FrameLayout) GameViewUtils.inflateStub(stub, create);
        if (CheckUtils.isNotNull(frameLayout)) {
            return frameLayout.findViewById(R.id.id_progress);
        }
        return null;
    }

    /**
     * 获取保存按钮并绑定点击事件
     */
    public static TextView bindSaveText(GameViewStub stub, boolean create, View.OnClickListener listener) {
        FrameLayout frameLayout = (FrameLayout) GameViewUtils.inflateStub(stub, create);
        if (CheckUtils.isNotNull(frameLayout)) {
            TextView topShowSave = frameLayout.findViewById(R.id.id_text_save);
            // A listener is attached on each call, replacing the one set before on the same view.
            topShowSave.setOnClickListener(listener);
            return topShowSave;
        }
        return null;
    }

    /**
     * 牛人堂区域的成功动画是否正在显示
     */
    public static boolean isAnimationShowing(GameViewStub stub, boolean create) {
        FrameLayout frameLayout = (FrameLayout) GameViewUtils.inflateStub(stub, create);
        if (CheckUtils.isNotNull(frameLayout)) {
            FrameLayout animationLayout = frameLayout.findViewById(R.id.id_top_show_animation_view);
            // Visibility of the animation container alone decides the answer; the image inside it
            // is not checked.
            return animationLayout.getVisibility() == View.VISIBLE;
        }
        return false;
    }

    /**
     * 隐藏牛人堂区域的动画
     */
    public static void hideAnimationImage(GameViewStub stub, boolean create) {
        FrameLayout frameLayout = (FrameLayout) GameViewUtils.inflateStub(stub, create);
        if (CheckUtils.isNotNull(frameLayout)) {
            MicoImageView animationImageView = frameLayout.findViewById(R.id.id_top_show_animation_iv);
            // Hides only the magic image; the container and success views stay until
            // hideAnimationView runs.
            ViewVisibleUtils.setVisibleGone(animationImageView, false);
        }
    }

    /**
     * 隐藏牛人堂区域的成功页
     */
    public static void hideAnimationView(GameViewStub stub, boolean create) {
        FrameLayout frameLayout = (FrameLayout) GameViewUtils.inflateStub(stub, create);
        if (CheckUtils.isNotNull(frameLayout)) {
            View animationView = frameLayout.findViewById(R.id.id_top_show_animation_view);
            ViewVisibleUtils.setVisibleGone(animationView, false);
        }
    }

    /**
     * 初始化购物动画区域和结果列表
     */
    public static void setupShoppingView(GameViewStub stub,boolean create, TopShowCardResultAdapter adapter) {
        FrameLayout frameLayout = (FrameLayout) GameViewUtils.inflateStub(stub, create);
        if (CheckUtils.isNotNull(frameLayout)) {
            TextView jumpOverView = frameLayout.findViewById(R.id.id_top_show_card_jump_over_view);
            MicoImageView continueLotteryImg1 = frameLayout.findViewById(R.id.id_continue_lottery_img_1);
            MicoTextView closeText1 = frameLayout.findViewById(R.id.id_close_text_1);
            MicoImageView continueLotteryImg10 = frameLayout.findViewById(R.id.id_continue_lottery_img_10);
            MicoTextView closeText10 = frameLayout.findViewById(R.id.id_close_text_10);
            View shoppingAnimationView = frameLayout.findViewById(R.id.top_show_shopping_animation_view);
            ImageView shoppingBoxAnimationImg = frameLayout.findViewById(R.id.top_show_shopping_box_animation_iv);
            RecyclerView recyclerView = frameLayout.findViewById(R.id.id_recycler_view);

            // The box image gets its drawable here while its animation view starts hidden.
            BitmapViewUtils.setResource(shoppingBoxAnimationImg,R.drawable.top_show_shopping_box_light);
            ViewVisibleUtils.setVisibleGone(shoppingAnimationView, false);

            // setFlags replaces the paint's whole flag set with only the underline flag, so
            // anti-aliasing is switched back on right after.
            jumpOverView.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
            jumpOverView.getPaint().setAntiAlias(true);

            // Results are laid out three per row using the application context.
            recyclerView.setLayoutManager(new GridLayoutManager(MimiApplication.getAppContext(),3));
            recyclerView.setAdapter(adapter);

            closeText1.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
            closeText1.getPaint().setAntiAlias(true);
            closeText10.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
            closeText10.getPaint().setAntiAlias(true);

            FrameLayout.LayoutParams params1 = (FrameLayout.LayoutParams)continueLotteryImg1.getLayoutParams();
            // Each continue image is one third of the screen width tall, by integer division. For
            // example, 1080 px gives 360 and 1081 px also gives 360. The casts require both images
            // to sit directly in a FrameLayout.
            params1.height = ResourceUtils.getScreenWidth()/3;
            continueLotteryImg1.setLayoutParams(params1);

            FrameLayout.LayoutParams params10 = (FrameLayout.LayoutParams)continueLotteryImg10.getLayoutParams();
            params10.height =ResourceUtils.getScreenWidth()/3;
            continueLotteryImg10.setLayoutParams(params10);
        }
    }

    /**
     * 取消在隐藏或者展示成功动画区域的多个任务
     */
    public static void cancelAnimationTasks(GameViewStub stub, boolean create, Runnable startAnimationTask,
                                            Runnable hideAnimationImageTask, Runnable hideAnimationViewTask) {
        FrameLayout frameLayout = (FrameLayout) GameViewUtils.inflateStub(stub, create);
        if (CheckUtils.isNotNull(frameLayout)) {
            // Removal matches by Runnable identity on the view they were posted to, so callers
            // must pass the same instances they gave playSuccessAnimation.
            FrameLayout animationLayout = frameLayout.findViewById(R.id.id_top_show_animation_view);
            MicoImageView animationImageView = frameLayout.findViewById(R.id.id_top_show_animation_iv);

            animationImageView.removeCallbacks(startAnimationTask);
            animationImageView.removeCallbacks(hideAnimationImageTask);
            animationImageView.removeCallbacks(hideAnimationViewTask);


            // 隐藏整个界面
            ViewVisibleUtils.setVisibleGone(animationLayout, false);
        }
    }

    /**
     * 更新牛人堂镜像入口提示UI
     */
    public static void updateMirrorEntry(GameViewStub stub, boolean create) {
        FrameLayout frameLayout = (FrameLayout) GameViewUtils.inflateStub(stub, create);
        if (CheckUtils.isNotNull(frameLayout)) {

            View mirrorRedView = frameLayout.findViewById(R.id.id_home_top_show_mirror_red_view);
            MicoImageView mirrorGiftView = frameLayout.findViewById(R.id.id_home_top_show_mirror_gift_view);
            // The gift entry takes priority over the red dot whenever the activity notice count is
            // above zero.
            boolean needTop = NoticePref.getNoticeCount(MDUpdateTipType.TIP_TWO_YEAR_ACTIVITY_TOP_SHOW) > 0;
            if (needTop) {
                // The gift animation is loaded only while the gift view is not yet visible, so
                // repeated calls do not reload it.
                if (mirrorGiftView.getVisibility() != View.VISIBLE) {
                    ViewImageLoader.showTransparentResourceId(R.drawable.two_gift_free_enter_animation, mirrorGiftView);
                }

                ViewVisibleUtils.setVisibleGone(mirrorGiftView, true);
                ViewVisibleUtils.setVisibleGone(mirrorRedView, false);
            } else {
                ViewVisibleUtils.setVisibleGone(mirrorGiftView, false);
                // Without the notice, the red dot follows the "TOP_SHOW_CARD_NO_TOP_SHOW_FIRST"
                // tip-point preference.
                ViewVisibleUtils.setVisibleGone(mirrorRedView, GameTipPointPref.shouldShowTipPoint("TOP_SHOW_CARD_NO_TOP_SHOW_FIRST"));
            }
        }
    }

    /**
     * 更新主页入口提示红点UI
     */
    public static void updateHomeEntry(GameViewStub stub, boolean create) {
        FrameLayout frameLayout = (FrameLayout) GameViewUtils.inflateStub(stub, create);
        if (CheckUtils.isNotNull(frameLayout)) {
            View homeRedView = frameLayout.findViewById(R.id.id_home_top_show_red_view);
            MicoImageView homeGiftView = frameLayout.findViewById(R.id.id_home_top_show_gift_view);
            boolean needTop = NoticePref.getNoticeCount(MDUpdateTipType.TIP_TWO_YEAR_ACTIVITY_TOP_SHOW) > 0;
            boolean goShopping = NoticePref.getNoticeCount(MDUpdateTipType.TIP_NEW_TOP_SHOW_MY_HOMELAND) > 0;

            // The red dot shows only for the shopping notice without the activity notice. The gift
            // view shows whenever the activity notice is set.
            ViewVisibleUtils.setVisibleGone(homeRedView, goShopping && !needTop);
            if (needTop && homeGiftView.getVisibility() != View.VISIBLE) {
                ViewImageLoader.showTransparentResourceId(R.drawable.two_gift_free_enter_animation, homeGiftView);
            }

            ViewVisibleUtils.setVisibleGone(homeGiftView, needTop);
            if (needTop) {
                FrameLayout.LayoutParams params = (FrameLayout.LayoutParams)homeGiftView.getLayoutParams();

                // If the view has no layout params, a 10 dp square FrameLayout.LayoutParams is
                // used instead.
                if (CheckUtils.isNull(params)) {
                    int sideValue = ResourceUtils.dpToPxRounded(10);
                    params = new FrameLayout.LayoutParams(sideValue, sideValue);
                }
                // Margins scale with a card whose width is the screen minus 80 dp and whose height
                // is 1.667 times that width. For example, 1080 px at density 3 gives width 840 and
                // height 1400.28. That yields a top margin of 324 px (1400.28 × 116 / 500) and a
                // side margin of 184 px (840 × 66 / 300).
                float width = (ResourceUtils.getScreenWidth()) - ResourceUtils.dpToPx(80);
                float height = 1.667F * width;
                params.topMargin = (int) (height * 116F / 500F);
                // In right-to-left layouts the side margin goes on the left, otherwise on the
                // right; the other side's margin is left as it was.
                if (ActivityUiUtils.isRtl(MimiApplication.getAppContext())) {
                    params.leftMargin = (int) (width * 66F / 300F);
                } else {
                    params.rightMargin = (int) (width * 66F / 300F);
                }

                homeGiftView.setLayoutParams(params);
            } else if (goShopping) {
                // The red dot gets the same card-relative position as the gift, but only when the
                // gift is not shown.
                FrameLayout.LayoutParams params = (FrameLayout.LayoutParams)homeRedView.getLayoutParams();

                if (CheckUtils.isNull(params)) {
                    int sideValue = ResourceUtils.dpToPxRounded(10);
                    params = new FrameLayout.LayoutParams(sideValue, sideValue);
                }
                float width = (ResourceUtils.getScreenWidth()) - ResourceUtils.dpToPx(80);
                float height = 1.667F * width;
                params.topMargin = (int) (height * 116F / 500F);

                if (ActivityUiUtils.isRtl(MimiApplication.getAppContext())) {
                    params.leftMargin = (int) (width * 66F / 300F);
                } else {
                    params.rightMargin = (int) (width * 66F / 300F);
                }


                homeRedView.setLayoutParams(params);
            }
        }
    }

    /**
     * 牛人堂播放和显示成功加载动画以及音乐
     */
    public static void playSuccessAnimation(GameViewStub stub, boolean create, String iconUrl, TopShowLevelEnum topShowLevelEnum,
                                            Runnable startAnimationTask, Runnable hideAnimationImageTask, Runnable hideAnimationViewTask) {
        FrameLayout frameLayout = (FrameLayout) GameViewUtils.inflateStub(stub, create);
        if (CheckUtils.isNotNull(frameLayout)) {
            View successView = frameLayout.findViewById(R.id.id_top_show_success_tv);
            MicoImageView animationImageView = frameLayout.findViewById(R.id.id_top_show_animation_iv);
            ImageView levelIv = frameLayout.findViewById(R.id.id_top_show_level_iv);
            View iconBackgroundView = frameLayout.findViewById(R.id.id_top_show_icon_view);
            MicoImageView iconImageView = frameLayout.findViewById(R.id.id_top_show_icon_iv);
            View lightBackgroundView = frameLayout.findViewById(R.id.id_top_show_light_view);
            View animationView = frameLayout.findViewById(R.id.id_top_show_animation_view);

            // Clears any state left by an earlier run: the light, icon and success views are
            // hidden, and the container and magic image are shown.
            ViewVisibleUtils.setVisibleGone(false,lightBackgroundView, iconBackgroundView, successView);
            ViewVisibleUtils.setVisibleGone(true,animationView, animationImageView);
            ViewImageLoader.showTransparentResourceId(R.drawable.top_show_magic, animationImageView);
            ViewImageLoader.showWithRetryDefault(iconUrl, iconImageView);
            GameViewUtils.setLevelIcon3x(topShowLevelEnum,levelIv);

            // Delays count from this call. The success views appear at 2000 ms and the image hides
            // at 2100 ms, then the container hides at 5100 ms, about 3.1 s after the success views
            // appear.
            animationImageView.postDelayed(startAnimationTask, 2000);
            animationImageView.postDelayed(hideAnimationImageTask, 2100);
            animationImageView.postDelayed(hideAnimationViewTask, 5100);
        }
    }


    /**
     * 牛人堂操作展示成功页
     */
    public static void showSuccessView(GameViewStub stub, boolean create) {
        FrameLayout frameLayout = (FrameLayout) GameViewUtils.inflateStub(stub, create);
        if (CheckUtils.isNotNull(frameLayout)) {
            View iconBackgroundView = frameLayout.findViewById(R.id.id_top_show_icon_view);
            View lightBackgroundView = frameLayout.findViewById(R.id.id_top_show_light_view);
            View successView = frameLayout.findViewById(R.id.id_top_show_success_tv);

            // Only the icon and light views are made visible directly; the success text is handed
            // to fadeIn.
            ViewVisibleUtils.setVisibleGone(true, iconBackgroundView, lightBackgroundView);
            ViewUtil.animateScale(iconBackgroundView,1000,1.0F);
            ViewUtil.animateScale(lightBackgroundView,1000,1.0F);
            ViewAnimUtils.spin(lightBackgroundView,3000);
            ViewAnimUtils.fadeIn(successView,1000,0);
        }
    }

    /**
     * 根据bindHome显示主页入口或镜像入口，隐藏另一个并绑定点击事件
     */
    public static void bindHomeEntry(GameViewStub viewStubMirror, GameViewStub viewStubHome, boolean bindHome, View.OnClickListener listener) {
        // Only the stub for the requested entry is inflated with create=true; the other is looked
        // up with create=false.
        FrameLayout frameLayoutMirror = (FrameLayout) GameViewUtils.inflateStub(viewStubMirror, !bindHome);
        FrameLayout frameLayoutHome = (FrameLayout) GameViewUtils.inflateStub(viewStubHome, bindHome);
        // If bindHome is true but the home layout is null, control falls to the else branch and
        // the mirror entry is shown.
        if (bindHome && CheckUtils.isNotNull(frameLayoutHome)) {
            View homeTopShowEntry = frameLayoutHome.findViewById(R.id.id_home_top_show_view);
            MicoImageView iconIv = frameLayoutHome.findViewById(R.id.id_home_top_show_iv);
            View rootRedView = frameLayoutHome.findViewById(R.id.id_home_top_show_red_root_view);

            ViewVisibleUtils.setVisibleGone(true, frameLayoutHome, homeTopShowEntry, rootRedView);
            // The entry icon is the current user's top show fid, loaded as the original image.
            ViewImageLoader.showWithTransparent(MeService.getThisUser().getTopShowFid(), GameImageSource.ORIGIN_IMAGE, iconIv);
            homeTopShowEntry.setOnClickListener(listener);

            // The mirror layout and its red root view are hidden so only the home entry shows.
            if (CheckUtils.isNotNull(frameLayoutMirror)) {
                View mirrorRedView = frameLayoutMirror.findViewById(R.id.id_home_top_show_mirror_red_root_view);
                ViewVisibleUtils.setVisibleGone(false,frameLayoutMirror, mirrorRedView);
            }
        } else {
            if (CheckUtils.isNotNull(frameLayoutMirror)) {
                View mirrorTopShowEntry = frameLayoutMirror.findViewById(R.id.id_home_top_show_mirror_view);
                View rootRedView = frameLayoutMirror.findViewById(R.id.id_home_top_show_mirror_red_root_view);
                ViewVisibleUtils.setVisibleGone(true, frameLayoutMirror, mirrorTopShowEntry, rootRedView);
                mirrorTopShowEntry.setOnClickListener(listener);
            }

            // The home layout and its red root view are hidden so only the mirror entry shows.
            if (CheckUtils.isNotNull(frameLayoutHome)) {
                View rootRedView = frameLayoutHome.findViewById(R.id.id_home_top_show_red_root_view);
                ViewVisibleUtils.setVisibleGone(false, frameLayoutHome, rootRedView);
            }
        }
    }
}
