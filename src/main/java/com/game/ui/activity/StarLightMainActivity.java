/*
 * Runs a star-lighting lottery screen. Creation requests the star config and coin balance and
 * shows a loading layout; Otto @Subscribe handlers, filtered by page name, then fill the screen or
 * show a retry prompt. Tapping one of six lights checks the displayed star count against the cost
 * of the selected tier, starts the light animation, disables the lights, sends the lottery request
 * and queues showLoadingRunnable. The lottery result and that runnable meet through
 * pendingLotteryResult and lotteryResultPending, so the result dialog opens only after the delay
 * has passed. Background music is released while drawing and on pause, and playBgm recreates it on
 * resume, when a dialog is dismissed, or when a draw opens no dialog.
 */
package com.game.ui.activity;

import android.content.Intent;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import butterknife.BindView;
import butterknife.OnClick;

import com.game.friends.android.R;
import com.game.model.StringPair;
import com.game.model.event.CountEvent;
import com.game.net.GameNetRequests;
import com.game.net.PayShopRequests;
import com.game.net.apihandler.GetSpecialNumHandler;
import com.game.net.apihandler.StarConfigHandler;
import com.game.net.apihandler.StarLotteryHandler;
import com.game.net.apihandler.StarPrizeListHandler;
import com.game.net.apihandler.StarPurchaseHandler;
import com.game.ui.dialog.ActivityShareFriendsListFragment;
import com.game.ui.dialog.starlight.StarActivityLuckyIntroDialog;
import com.game.ui.dialog.starlight.StarActivityPrizeListDialog;
import com.game.ui.dialog.starlight.StarActivityPrizeListResultDialog;
import com.game.ui.dialog.starlight.StarActivityPrizeRecordDialog;
import com.game.ui.dialog.starlight.StarActivityRechargeDialog;
import com.game.ui.dialog.starlight.StarActivityRuleDialog;
import com.game.ui.dialog.starlight.StarActivitySinglePrizeResultDialog;
import com.game.ui.dialog.starlight.StarActivityUpdateAccountDialog;
import com.game.util.SoundPlayer;
import com.game.widget.LuckyLightView;
import com.lanvalix.dialog.LoadingDialog;
import com.lanvalix.dialog.ToastUtil;
import com.lanvalix.image.widget.MicoImageView;
import com.lanvalix.imageloader.BitmapViewUtils;
import com.lanvalix.library.pay.google.utils.GooglePayService;
import com.lanvalix.md.base.ui.ActivityUiUtils;
import com.lanvalix.md.base.ui.MDBaseFullScreenActivity;
import com.lanvalix.net.utils.ApiErrorHandler;
import com.lanvalix.net.utils.ApiErrorTips;

import com.squareup.otto.Subscribe;
import app.util.CheckUtils;
import app.util.ResourceUtils;

import base.common.logger.TopLogger;

import game.pref.GameActivityPref;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

import widget.ui.StarActivityCarouselLayout;
import widget.ui.view.CenterImageSpan;
import widget.ui.view.utils.TextViewUtils;
import widget.ui.view.utils.ViewUtil;
import widget.ui.view.utils.ViewVisibleUtils;

/**
 * 点亮星星夺取好礼
 */
public class StarLightMainActivity extends MDBaseFullScreenActivity {
    /**
     * Holds the main data views. It stays hidden while loading or after a failure, and
     * applyStarConfig shows it.
     */
    @BindView(R.id.id_main_data_group)
    Group mainGroup;

    /**
     * The six lights stand for positions 1 to 6, and each click passes its own position to
     * onLuckyLightClicked. Listeners are attached only in bindLuckyLightClicks, after a config
     * result arrives, so taps before that do nothing.
     */
    @BindView(R.id.id_lucky_light_1_view)
    LuckyLightView luckyLightView1;
    @BindView(R.id.id_lucky_light_2_view)
    LuckyLightView luckyLightView2;
    @BindView(R.id.id_lucky_light_3_view)
    LuckyLightView luckyLightView3;
    @BindView(R.id.id_lucky_light_4_view)
    LuckyLightView luckyLightView4;
    @BindView(R.id.id_lucky_light_5_view)
    LuckyLightView luckyLightView5;
    @BindView(R.id.id_lucky_light_6_view)
    LuckyLightView luckyLightView6;

    /**
     * Tier selectors for 1, 10 and 30. onViewClick changes activityLevel from these, and
     * updateLevelButtons restyles them.
     */
    @BindView(R.id.id_level_1_bg)
    View level1Bg;
    @BindView(R.id.id_level_10_bg)
    View level10Bg;
    @BindView(R.id.id_level_30_bg)
    View level30Bg;

    @BindView(R.id.id_level_1_title_tv)
    TextView level1TitleTv;
    @BindView(R.id.id_level_10_title_tv)
    TextView level10TitleTv;
    @BindView(R.id.id_level_30_title_tv)
    TextView level30TitleTv;

    /**
     * These hold the star-cost tips built by setLevelTip. Their text colour follows the selected
     * tier.
     */
    @BindView(R.id.id_level_1_tv)
    TextView level1Tv;
    @BindView(R.id.id_level_10_tv)
    TextView level10Tv;
    @BindView(R.id.id_level_30_tv)
    TextView level30Tv;

    /**
     * The loading and failure layout. showLoading and showLoadFailed switch its progress bar and
     * failure views.
     */
    @BindView(R.id.id_load_layout)
    ViewGroup loadLayout;
    @BindView(R.id.id_loading_progress)
    ProgressBar loadingProgress;
    @BindView(R.id.id_failed_img)
    ImageView failedImg;
    @BindView(R.id.id_failed_text)
    TextView failedText;

    @BindView(R.id.id_back_img)
    View backView;
    @BindView(R.id.id_date_tv)
    TextView activityDateTv;
    /**
     * The shown star count is also the value onLuckyLightClicked parses to test affordability, so
     * every update must write a plain integer string here.
     */
    @BindView(R.id.id_star_count_tv)
    TextView statCountTv;
    /**
     * Shows "lucky/max" text with the spans built by setLuckyValue.
     */
    @BindView(R.id.id_star_light_luck)
    TextView luckCountTv;

    @BindView(R.id.id_prize_1_ssr_img)
    ImageView ssrImg1;
    @BindView(R.id.id_prize_2_ssr_img)
    ImageView ssrImg2;
    @BindView(R.id.id_prize_3_ssr_img)
    ImageView ssrImg3;

    @BindView(R.id.id_lucky_value_layout)
    LinearLayout luckyValueLayout;

    @BindView(R.id.id_title_img)
    ImageView titleImg;

    @BindView(R.id.id_activity_carouse_layout)
    StarActivityCarouselLayout activityCarouselLayout;
    /**
     * Shows a guide finger when the guide preference is 1, and is hidden once a tier is tapped. It
     * also serves as the handler for the delayed special-card dialog.
     */
    @BindView(R.id.id_guide_img)
    MicoImageView guideImg;
    /**
     * Besides framing the carousel, this view posts and removes showLoadingRunnable, so posting
     * and cancelling must both go through it.
     */
    @BindView(R.id.id_activity_carouse_bg)
    View carouselBg;
    /**
     * The special-number card, visible only while specialNumber is non-zero.
     */
    @BindView(R.id.id_top_id_img)
    ImageView topidImg;
    @BindView(R.id.id_top_id_text)
    TextView topidText;

    /**
     * Set from config before setLuckyValue runs, because the lucky text is formatted as
     * "lucky/max". Also passed to the lucky intro dialog.
     */
    private int luckyCountMax; //最大的幸运值

    /**
     * Stays zero until a config arrives, so the recharge click on the star count is ignored until
     * then.
     */
    private int starPrice; //星星价格

    private int specialNumber;  //专属号

    /**
     * Created in onCreate and shared between prize-list requests and the blocking wait during a
     * draw. showLoadingRunnable recreates it if it is null.
     */
    private LoadingDialog loadingDialog;
    /**
     * Holds a lottery result that arrived before showLoadingRunnable ran. The runnable consumes it
     * and clears it.
     */
    private StarLotteryHandler.Result pendingLotteryResult; //等待抽奖结果
    //点亮星星和背景音乐
    private SoundPlayer soundPlayer;
    /**
     * Null after every releaseBgm call. playBgm lazily builds a new looping player.
     */
    private MediaPlayer bgmPlayer;
    /**
     * Sound id from soundPlayer.loadResource, kept so onDestroy can stop that sound.
     */
    private int lightingSoundId;

    /**
     * Read from preferences when the object is built, so the last chosen tier persists.
     * updateLevelButtons styles only 1, 10 and 30, and any other value leaves the buttons
     * untouched.
     */
    private int activityLevel = GameActivityPref.getStarSelectLight(); // 自选1/10/30档

    /**
     * True once the post-tap delay has elapsed, so a lottery result can be shown at once. It is
     * reset to false in handleLotteryResult.
     */
    private boolean lotteryResultPending = false; //闪亮动画已结束，可直接显示抽奖结果

    /**
     * Posted 1600 ms after a light tap. It marks the delay as over and shows a non-cancelable
     * loading dialog. If the result is already stored it handles it now; otherwise
     * onStarLotteryHandlerResult handles it on arrival.
     */
    private Runnable showLoadingRunnable = new Runnable() {
        @Override
        public void run() {
            lotteryResultPending = true;
            if (CheckUtils.isNull(loadingDialog)) {
                loadingDialog = LoadingDialog.create(StarLightMainActivity.this);
                loadingDialog.setCancelable(false);
            }
            loadingDialog.show(); //抽奖阻塞弹窗
            // handleLotteryResult dismisses the dialog just shown and resets the flag. The stored
            // result is cleared afterwards so it cannot be shown twice.
            if (CheckUtils.isNotNull(pendingLotteryResult)) {
                handleLotteryResult(pendingLotteryResult);
                pendingLotteryResult = null;
            }
        }
    };

    /**
     * Month/day pattern used for the activity period. Locale.US keeps the digits independent of
     * the device locale.
     */
    private SimpleDateFormat dateFormat = new SimpleDateFormat("MM/dd", Locale.US);

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The Google Pay service gets the first chance at the result. When it consumes the result,
        // the base class is skipped.
        if (GooglePayService.INSTANCE.handleActivityResult(requestCode, resultCode, data)) {
            return;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_star_light_main);
        // Sends the config request and shows the loading layout. The rest of the screen is filled
        // only when onStarConfigHandlerResult receives the reply.
        showLoading();
        if (ActivityUiUtils.isRtl(this)) {
            BitmapViewUtils.loadBitmapInto(titleImg, R.drawable.icon_starlight_title_ar);
        } else {
            BitmapViewUtils.loadBitmapInto(titleImg, R.drawable.icon_starlight_title_en);
        }
        ViewUtil.setSelect(statCountTv, ActivityUiUtils.isRtl(this));
        //获取余额
        PayShopRequests.getUserCoins(getPageName());
        loadingDialog = LoadingDialog.create(this);
        loadingDialog.setCancelable(false);
        soundPlayer = new SoundPlayer();
    }

    @Override
    protected void onDestroy() {
        // Cancels a queued showLoadingRunnable so it cannot show a dialog on a destroyed activity.
        // releaseBgm(false) also frees the sound player.
        carouselBg.removeCallbacks(showLoadingRunnable);
        super.onDestroy();
        releaseBgm(false);
    }

    //弹窗关闭回调
    @Subscribe
    public void onDialogDismissEvent(CountEvent event) {
        // A non-zero count is treated as a claimed special number. The card is updated, and the
        // update-account dialog follows 500 ms later. Music restarts after any dismissal, because
        // draws and pauses release it.
        if (!CheckUtils.isZeroInt(event.count)) {
            setSpecialNumber(event.count); //领取专属卡弹窗关闭
            guideImg.postDelayed(new Runnable() {
                @Override
                public void run() {
                    //弹出专属卡弹窗
                    StarActivityUpdateAccountDialog.createWithId(getSupportFragmentManager(), event.count);
                }
            }, 500);
        }
        playBgm(); //弹窗关闭播放背景音乐

        if (GameActivityPref.getStarGuide() == 1) {
            ViewVisibleUtils.setVisibleGone(guideImg, true);
            BitmapViewUtils.loadResourceUri(R.drawable.prop_guide_finger, guideImg);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Passing true frees only the music player and keeps soundPlayer. onResume recreates the
        // music.
        releaseBgm(true);
    }

    @Override
    protected void onResume() {
        super.onResume();
        playBgm();
    }

    @Subscribe
    public void onStarConfigHandlerResult(StarConfigHandler.Result result) {
        // Results from other pages are ignored. A failed config switches to the retry prompt.
        if (result.isSenderEqualTo(getPageName())) {
            if (result.flag) {
                applyStarConfig(result);
            } else {
                showLoadFailed();
            }
        }
    }

    @Subscribe
    public void onStarLotteryHandlerResult(StarLotteryHandler.Result result) {
        if (result.isSenderEqualTo(getPageName())) {
            // If the post-tap delay is over, the result shows immediately; otherwise it waits in
            // pendingLotteryResult for showLoadingRunnable.
            if (lotteryResultPending) {
                handleLotteryResult(result); //星星闪亮动画结束,显示抽奖结果
            } else {
                pendingLotteryResult = result; //星星闪亮动画执行中，推迟抽奖结果
            }
        }
    }

    //抽奖列表返回
    @Subscribe
    public void onStarPrizeListHandlerResult(StarPrizeListHandler.Result result) {
        if (result.isSenderEqualTo(getPageName())) {
            if (result.flag) {
                LoadingDialog.dismissLoading(loadingDialog);
                // isNeedRare picks the lucky-value dialog, which also receives luckyCountMax, over
                // the plain prize list.
                if (result.isNeedRare) {
                    //幸运力弹窗
                    StarActivityLuckyIntroDialog.newInstance(getSupportFragmentManager(), result.starLightPrizeBeanList, luckyCountMax);
                } else {
                    //显示奖励列表
                    StarActivityPrizeListDialog.newInstance(getSupportFragmentManager(), result.starLightPrizeBeanList);
                }
            } else {
                // On failure, the error toast appears only while the loading dialog is still up.
                if (LoadingDialog.isLoadingShowing(loadingDialog)) {
                    LoadingDialog.dismissLoading(loadingDialog);
                    ApiErrorTips.showCommonError(0);
                }
            }
        }
    }

    @Subscribe
    public void onStarPurchaseHandlerResult(StarPurchaseHandler.Result result) {
        // No sender filter here: any successful purchase result replaces the displayed star count.
        if (!result.flag) {
            return;
        }
        //更新星星个数
        TextViewUtils.setText(statCountTv, String.valueOf(result.starCount));
    }

    @Subscribe
    public void onGetSpecialNumHandlerResult(GetSpecialNumHandler.Result result) {
        // A successful result hides the special-number card views.
        if (CheckUtils.isNotNull(topidText) && result.flag) {
            ViewVisibleUtils.setVisibleGone(false, topidImg, topidText);
        }
    }

    @OnClick({R.id.id_back_img, R.id.id_rule_img, R.id.id_record_img, R.id.id_share_img, R.id.id_star_count_tv, R.id.id_prize_bg_img
            , R.id.id_level_1_bg, R.id.id_level_10_bg, R.id.id_level_30_bg, R.id.id_lucky_value_layout, R.id.id_top_id_img})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.id_back_img:
                onBackKey();
                break;
            case R.id.id_rule_img://规则
                StarActivityRuleDialog.create(getSupportFragmentManager());
                break;
            case R.id.id_record_img://领奖记录
                StarActivityPrizeRecordDialog.newInstance(getSupportFragmentManager());
                break;
            case R.id.id_share_img://关联好友
                ActivityShareFriendsListFragment.show(this);
                break;
            case R.id.id_star_count_tv: //点击充值弹窗
                // A price of zero or less means no config has loaded yet. Otherwise the recharge
                // dialog opens for one star.
                if (starPrice <= 0) {
                    return;
                }
                StarActivityRechargeDialog.newInstance(getSupportFragmentManager(), starPrice, 1);
                break;
            case R.id.id_prize_bg_img: //查看所有好礼
                // false requests the plain prize list; the lucky-value layout below sends true.
                LoadingDialog.showLoading(loadingDialog);
                GameNetRequests.requestStarPrizeList(getPageName(), false);
                break;
            case R.id.id_level_1_bg: //选择数量
                ViewVisibleUtils.setVisibleGone(guideImg, false); //隐藏引导小手指
                // Each tier click hides the guide, stores the tier in preferences and restyles the
                // three buttons.
                activityLevel = 1;
                GameActivityPref.saveStarSelectLight(activityLevel);
                updateLevelButtons();
                break;
            case R.id.id_level_10_bg: //选择数量
                ViewVisibleUtils.setVisibleGone(guideImg, false); //隐藏引导小手指
                activityLevel = 10;
                GameActivityPref.saveStarSelectLight(activityLevel);
                updateLevelButtons();
                break;
            case R.id.id_level_30_bg: //选择数量
                ViewVisibleUtils.setVisibleGone(guideImg, false); //隐藏引导小手指
                activityLevel = 30;
                GameActivityPref.saveStarSelectLight(activityLevel);
                updateLevelButtons();
                break;
            case R.id.id_lucky_value_layout: //幸运力好礼
                LoadingDialog.showLoading(loadingDialog);
                GameNetRequests.requestStarPrizeList(getPageName(), true);
                break;
            case R.id.id_top_id_img: //领取专属卡
                StarActivityUpdateAccountDialog.createWithId(getSupportFragmentManager(), specialNumber);
                break;
            default:
                break;
        }
    }

    /**
     * Called on every successful config, replacing any earlier listeners rather than adding more.
     */
    private void bindLuckyLightClicks() {
        luckyLightView1.setOnClickListener(view -> onLuckyLightClicked(luckyLightView1, 1));
        luckyLightView2.setOnClickListener(view -> onLuckyLightClicked(luckyLightView2, 2));
        luckyLightView3.setOnClickListener(view -> onLuckyLightClicked(luckyLightView3, 3));
        luckyLightView4.setOnClickListener(view -> onLuckyLightClicked(luckyLightView4, 4));
        luckyLightView5.setOnClickListener(view -> onLuckyLightClicked(luckyLightView5, 5));
        luckyLightView6.setOnClickListener(view -> onLuckyLightClicked(luckyLightView6, 6));
    }

    /**
     * The retry click calls showLoading, which sends a new config request and brings back the
     * progress bar.
     */
    private void showLoadFailed() {
        ViewVisibleUtils.setVisibleGone(false, mainGroup, loadingProgress); //关闭数据和loading
        ViewVisibleUtils.setVisibleGone(true, loadLayout, failedImg, failedText); //打开失败提示
        //点击失败提示，重新请求星星数据
        ViewUtil.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showLoading(); //重新请求星星数据
            }
        }, failedImg, failedText);
    }

    //获取config后开始初始的UI
    private void applyStarConfig(StarConfigHandler.Result result) {
        // Order matters: luckyCountMax must be assigned before setLuckyValue, which formats
        // "lucky/max".
        bindLuckyLightClicks();
        ViewVisibleUtils.setVisibleGone(mainGroup, true); //打开星星数据展示
        ViewVisibleUtils.setVisibleGone(false, loadLayout); //关闭加载
        ViewUtil.setSelect(statCountTv, ActivityUiUtils.isRtl(this));
        updateLevelButtons();
        //星星价格
        starPrice = result.starPrice;
        //活动时间
        setActivityDate(result.starTime, result.endTime);
        //更新星星个数
        TextViewUtils.setText(statCountTv, String.valueOf(result.starCount));
        //最大幸运力
        luckyCountMax = result.luckyCountMax;
        //更新幸运力
        setLuckyValue(result.luckyCount);
        //更新中奖记录轮播
        try {
            // Any error from the carousel is swallowed, so the special number and SSR images below
            // are still applied.
            setCarouselData(result.priceRecords);
        } catch (Throwable throwable) {
        }
        //更新专属卡
        setSpecialNumber(result.specialNumber);
        //ssr
        updateSsrImages();
    }

    //设置星星闪亮动画结束,显示抽奖结果
    private void handleLotteryResult(StarLotteryHandler.Result result) {
        // Clears the flag so the next draw waits for its own delay again. It also cancels any
        // queued runnable and dismisses the blocking dialog.
        lotteryResultPending = false;
        if (CheckUtils.isNotNull(loadingDialog) && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        carouselBg.removeCallbacks(showLoadingRunnable);
        //灰色滤镜
        grayOutLuckyLight(result.position);
        if (result.flag) {
            if (CheckUtils.isNotEmptyCollection(result.starLightPrizeResultBeans)) {
                // A count above 1 opens the list dialog; otherwise the first bean goes to the
                // single-prize dialog.
                if (result.count > 1) {
                    //多个奖品结果
                    StarActivityPrizeListResultDialog.newInstance(getSupportFragmentManager(), result.starLightPrizeResultBeans, result.specialNum);
                } else {
                    //单个奖品结果
                    StarActivitySinglePrizeResultDialog.createWithPrize(getSupportFragmentManager(), result.starLightPrizeResultBeans.get(0), result.specialNum);
                }
            } else {
                // No prize dialog opens here, so there is no dismiss event to restart the music;
                // it restarts now.
                playBgm();
            }
            //更新星星个数
            TextViewUtils.setText(statCountTv, String.valueOf(result.starCount));
            //更新幸运力
            setLuckyValue(result.luckyCount);
        } else {
            //错误code提示
            ApiErrorHandler.showCommonError(result.errorCode);
            playBgm();
        }
    }

    //播放背景音乐
    private void playBgm() {
        // Creates the player only when none exists, because releaseBgm always nulls it. Any
        // throwable is logged rather than thrown.
        try {
            if (CheckUtils.isNull(bgmPlayer)) {
                bgmPlayer = MediaPlayer.create(getApplicationContext(), R.raw.star_light_bg);
                bgmPlayer.setLooping(true);
            }
            if (!bgmPlayer.isPlaying()) {
                bgmPlayer.start();
            }
        } catch (Throwable t) {
            TopLogger.logThrowable(t);
        }
    }

    //销毁背景音乐
    private void releaseBgm(boolean isPause) {
        // isPause true frees only the music. false also stops the lighting sound and nulls
        // soundPlayer, after which onLuckyLightClicked no longer plays that sound.
        if (!isPause) {
            if (CheckUtils.isNotNull(soundPlayer)) {
                soundPlayer.stopAndRelease(lightingSoundId);
                soundPlayer = null;
            }
        }
        if (CheckUtils.isNotNull(bgmPlayer)) {
            if (bgmPlayer.isPlaying()) {
                bgmPlayer.stop();
            }
            bgmPlayer.release();
            bgmPlayer = null;
        }
    }

    private void setActivityDate(long startTime, long endTime) {
        // Formats both timestamps with dateFormat, giving "<title> MM/dd-MM/dd".
        String dateStart = dateFormat.format(startTime); //时间戳格式化
        String dateEnd = dateFormat.format(endTime);
        String date = ResourceUtils.getString2(R.string.string_star_title_date) + " " + dateStart + "-" + dateEnd;
        TextViewUtils.setText(activityDateTv, date);
    }

    private void setCarouselData(List<StringPair> recordBeanList) {
        // An empty list hides the carousel and its background together; otherwise both are shown
        // and the carousel gets the records.
        if (CheckUtils.isCollectionEmpty(recordBeanList)) {
            ViewVisibleUtils.setVisibleGone(false, carouselBg, activityCarouselLayout);
        } else {
            ViewVisibleUtils.setVisibleGone(true, carouselBg, activityCarouselLayout);
            //开始滚轮播
            activityCarouselLayout.setData(recordBeanList);
        }
    }

    /**
     * The selected tier gets a light background and yellow text; the other two get black
     * backgrounds and white50 text. The outer buttons swap left and right drawables under RTL. The
     * tips 1, 9 and 25 match the costs in onLuckyLightClicked.
     */
    private void updateLevelButtons() {
        switch (activityLevel) {
            case 1:
                GameActivityPref.saveStarSelectLight(activityLevel);
                BitmapViewUtils.setBackgroundResourceSafely(level1Bg, ActivityUiUtils.isRtl(this) ? R.drawable.bg_af66ff_right_light : R.drawable.bg_af66ff_left_light);
                TextViewUtils.setTextColor(level1TitleTv, ResourceUtils.getColor2(R.color.colorFFEF00));
                TextViewUtils.setTextColor(level1Tv, ResourceUtils.getColor2(R.color.colorFFEF00));

                BitmapViewUtils.setBackgroundResourceSafely(level10Bg, R.drawable.bg_af66ff_mid_black);
                TextViewUtils.setTextColor(level10TitleTv, ResourceUtils.getColor2(R.color.white50));
                TextViewUtils.setTextColor(level10Tv, ResourceUtils.getColor2(R.color.white50));

                BitmapViewUtils.setBackgroundResourceSafely(level30Bg, ActivityUiUtils.isRtl(this) ? R.drawable.bg_af66ff_left_black : R.drawable.bg_af66ff_right_black);
                TextViewUtils.setTextColor(level30TitleTv, ResourceUtils.getColor2(R.color.white50));
                TextViewUtils.setTextColor(level30Tv, ResourceUtils.getColor2(R.color.white50));

                setLevelTip(level1Tv, 1, true);
                setLevelTip(level10Tv, 9, false);
                setLevelTip(level30Tv, 25, false);
                break;
            case 10:
                BitmapViewUtils.setBackgroundResourceSafely(level1Bg, ActivityUiUtils.isRtl(this) ? R.drawable.bg_af66ff_right_black : R.drawable.bg_af66ff_left_black);
                TextViewUtils.setTextColor(level1TitleTv, ResourceUtils.getColor2(R.color.white50));
                TextViewUtils.setTextColor(level1Tv, ResourceUtils.getColor2(R.color.white50));

                BitmapViewUtils.setBackgroundResourceSafely(level10Bg, R.drawable.bg_af66ff_mid_light);
                TextViewUtils.setTextColor(level10TitleTv, ResourceUtils.getColor2(R.color.colorFFEF00));
                TextViewUtils.setTextColor(level10Tv, ResourceUtils.getColor2(R.color.colorFFEF00));

                BitmapViewUtils.setBackgroundResourceSafely(level30Bg, ActivityUiUtils.isRtl(this) ? R.drawable.bg_af66ff_left_black : R.drawable.bg_af66ff_right_black);
                TextViewUtils.setTextColor(level30TitleTv, ResourceUtils.getColor2(R.color.white50));
                TextViewUtils.setTextColor(level30Tv, ResourceUtils.getColor2(R.color.white50));

                setLevelTip(level1Tv, 1, false);
                setLevelTip(level10Tv, 9, true);
                setLevelTip(level30Tv, 25, false);
                break;
            case 30:
                BitmapViewUtils.setBackgroundResourceSafely(level1Bg, ActivityUiUtils.isRtl(this) ? R.drawable.bg_af66ff_right_black : R.drawable.bg_af66ff_left_black);
                TextViewUtils.setTextColor(level1TitleTv, ResourceUtils.getColor2(R.color.white50));
                TextViewUtils.setTextColor(level1Tv, ResourceUtils.getColor2(R.color.white50));

                BitmapViewUtils.setBackgroundResourceSafely(level10Bg, R.drawable.bg_af66ff_mid_black);
                TextViewUtils.setTextColor(level10TitleTv, ResourceUtils.getColor2(R.color.white50));
                TextViewUtils.setTextColor(level10Tv, ResourceUtils.getColor2(R.color.white50));

                BitmapViewUtils.setBackgroundResourceSafely(level30Bg, ActivityUiUtils.isRtl(this) ? R.drawable.bg_af66ff_left_light : R.drawable.bg_af66ff_right_light);
                TextViewUtils.setTextColor(level30TitleTv, ResourceUtils.getColor2(R.color.colorFFEF00));
                TextViewUtils.setTextColor(level30Tv, ResourceUtils.getColor2(R.color.colorFFEF00));

                setLevelTip(level1Tv, 1, false);
                setLevelTip(level10Tv, 9, false);
                setLevelTip(level30Tv, 25, true);
                break;
        }
    }

    //设置档位所需星星数
    private void setLevelTip(TextView textView, int value, boolean isLightTheme) {
        // "%s" here is literal text, not a format argument. For value 9 the content is "(9%s)",
        // starStart is 2, and the 12 dp star image replaces characters 2 to 4, so it reads "(9"
        // followed by a star and ")".
        String content = "(" + value + "%s)";
        SpannableString spannableString = new SpannableString(content);
        Drawable drawable = ResourceUtils.getDrawable2(isLightTheme ? R.drawable.icon_star_32_light : R.drawable.icon_star_32_black);
        drawable.setBounds(0, 0, ResourceUtils.dpToPxRounded(12.0F), ResourceUtils.dpToPxRounded(12.0F));
        CenterImageSpan span = new CenterImageSpan(drawable);
        int starStart = spannableString.toString().indexOf("%s");
        spannableString.setSpan(span, starStart, starStart + 2, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        TextViewUtils.setText(textView, spannableString);
    }

    //更新幸运力
    private void setLuckyValue(int lucky) {
        String content = ResourceUtils.getStringFormatted(R.string.string_lucky_value, lucky, luckyCountMax);
        SpannableString spannableString = new SpannableString(content);

        // Finds the numbers inside the formatted text. For lucky 35 and max 100 the text contains
        // "35/100": luckStart is the index of "35/" and luckEnd is 2 past it; maxStart is 1 past
        // "/" and maxEnd is 3 further.
        int luckStart = content.indexOf(lucky + "/");
        int luckEnd = luckStart + String.valueOf(lucky).length();

        int maxStart = content.indexOf("/" + luckyCountMax) + 1;
        int maxEnd = maxStart + String.valueOf(luckyCountMax).length();

        // The current value is coloured and bold-italic. The maximum is italic at 12 dp, with the
        // second argument set to true so the size is in dp.
        ForegroundColorSpan luckColor = new ForegroundColorSpan(ResourceUtils.getColor2(R.color.colorFEFF37));
        spannableString.setSpan(luckColor, luckStart, luckEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        StyleSpan luckFont = new StyleSpan(Typeface.BOLD_ITALIC);
        spannableString.setSpan(luckFont, luckStart, luckEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        StyleSpan maxFont = new StyleSpan(Typeface.ITALIC);
        spannableString.setSpan(maxFont, maxStart, maxEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        AbsoluteSizeSpan maxSize = new AbsoluteSizeSpan(12, true);
        spannableString.setSpan(maxSize, maxStart, maxEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        TextViewUtils.setText(luckCountTv, spannableString);
    }

    //专属卡数字
    private void setSpecialNumber(int specialNumberInt) {
        // Zero means there is no special number: the card is hidden and its text is left
        // unchanged.
        specialNumber = specialNumberInt;
        ViewVisibleUtils.setVisibleGone(CheckUtils.isZeroInt(specialNumberInt) == false, topidImg, topidText);
        if (!CheckUtils.isZeroInt(specialNumberInt)) {
            TextViewUtils.setText(topidText, specialNumberInt + "");
        }
    }

    //更新ssr
    private void updateSsrImages() {
        // Under RTL all three SSR badges and the lucky-value background use their _ar drawables.
        if (ActivityUiUtils.isRtl(this)) {
            BitmapViewUtils.loadBitmapInto(ssrImg1, R.drawable.icon_ssr_ar);
            BitmapViewUtils.loadBitmapInto(ssrImg2, R.drawable.icon_ssr_ar);
            BitmapViewUtils.loadBitmapInto(ssrImg3, R.drawable.icon_ssr_ar);
            luckyValueLayout.setBackgroundResource(R.drawable.bg_tab_ar);
        } else {
            BitmapViewUtils.loadBitmapInto(ssrImg1, R.drawable.icon_ssr);
            BitmapViewUtils.loadBitmapInto(ssrImg2, R.drawable.icon_ssr);
            BitmapViewUtils.loadBitmapInto(ssrImg3, R.drawable.icon_ssr);
            luckyValueLayout.setBackgroundResource(R.drawable.bg_tab);
        }
    }

    //抽奖亮星后灰色滤镜，延时恢复点击
    private void grayOutLuckyLight(int pos) {
        // All six lights become clickable again 1500 ms later. Positions 2 to 6 gray their own
        // light, and any other value grays light 1.
        luckyLightView1.postDelayed(() -> ViewUtil.setEnabled(true, luckyLightView1, luckyLightView2, luckyLightView3, luckyLightView4, luckyLightView5, luckyLightView6), 1500);
        //灰色过滤,第1~6格(位置)
        switch (pos) {
            case 2:
                luckyLightView2.graying();
                break;
            case 3:
                luckyLightView3.graying();
                break;
            case 4:
                luckyLightView4.graying();
                break;
            case 5:
                luckyLightView5.graying();
                break;
            case 6:
                luckyLightView6.graying();
                break;
            default:
                luckyLightView1.graying();
        }
    }

    //点击闪亮灯笼星
    private void onLuckyLightClicked(LuckyLightView view, int pos) {
        // A repeated click is ignored, so one tap sends only one request.
        if (CheckUtils.isRepeatedClick()) {
            return;
        }
        //当前星星是否足够
        int needStarNum = activityLevel == 10 ? 9 : (activityLevel == 30 ? 25 : activityLevel);
        if (CheckUtils.isValidString(statCountTv.getText().toString())
                && Integer.valueOf(statCountTv.getText().toString()) >= needStarNum) {
            //点击闪亮动画
            view.Lighting(pos);
            ViewUtil.setEnabled(false, luckyLightView1, luckyLightView2, luckyLightView3, luckyLightView4, luckyLightView5, luckyLightView6);
            GameNetRequests.requestStarLottery(getPageName(), activityLevel, pos);
            carouselBg.postDelayed(showLoadingRunnable, 1600);
            // Background music is fully released during the draw; playBgm recreates it when a
            // result dialog is dismissed, or when no result dialog opens.
            releaseBgm(true);
            //点亮星星音效
            if (CheckUtils.isNotNull(soundPlayer)) {
                // The lighting sound is skipped after onDestroy has nulled soundPlayer.
                lightingSoundId = soundPlayer.loadResource(R.raw.lighting_star, 1);
            }
        } else {
            ToastUtil.showResToast(R.string.string_no_enough_star);//弹出充值星星弹窗
            // Opens recharge for the shortfall. For example, tier 10 with 4 stars shown asks for 9
            // - 4 = 5.
            StarActivityRechargeDialog.newInstance(getSupportFragmentManager(), starPrice, needStarNum - Integer.valueOf(statCountTv.getText().toString()));
        }
    }

    //加载星星数据
    private void showLoading() {
        GameNetRequests.requestStarConfig(getPageName());
        // Hides the data and failure views, then shows the load layout with its progress bar. The
        // progress bar is hidden first and shown again in the next call.
        ViewVisibleUtils.setVisibleGone(false, mainGroup, loadingProgress, failedImg, failedText);
        ViewVisibleUtils.setVisibleGone(true, loadLayout, loadingProgress);
    }
}
