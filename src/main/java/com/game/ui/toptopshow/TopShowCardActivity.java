/*
 * Runs the top-show card draw screen: it fills two card panels from a locally stored lottery
 * config, lets the user draw once or ten times, and hands the results to the shared
 * TopShowCardController singleton for display. A draw tap first stores the requested count in
 * pendingDrawCount, then checkGenderSelected may hold the draw until a gender lookup or selection
 * finishes, after which onGetTopshowSexHandlerResult or onGendarModifyEvent resumes it. drawOne
 * and drawTen pick free, ticket or coin payment from the config held by the controller, open a pay
 * dialog when coins are short, and otherwise send the draw request. Server results arrive through
 * Otto @Subscribe methods that ignore other pages, update the shared config and fetch lottery info
 * again, and that info result redraws the cards and restarts the countdown.
 */
package com.game.ui.toptopshow;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import base.common.app.AppInfoUtils;
import base.common.time.TimeFormatter;
import base.sys.utils.BaseLanguageUtils;
import base.sys.utils.MeExtendUtils;

import butterknife.BindView;
import butterknife.OnClick;

import com.game.event.RechargeSuccessEvent;
import com.game.friends.android.R;
import com.game.image.GameImageSource;
import com.game.image.display.ViewImageLoader;
import com.game.model.UserDataStatisticsEnum;
import com.game.model.topshow.TopShowCardResult;
import com.game.model.topshow.TopShowCardType;
import com.game.model.topshow.TopShowLocalConfig;
import com.game.net.PayShopRequests;
import com.game.net.TopShowRequests;
import com.game.net.apihandler.GetTopshowSexHandler;
import com.game.net.apihandler.TopShowCardLotteryHandler;
import com.game.net.apihandler.TopShowCardLotteryInfoHandler;
import com.game.ui.dialog.MDBasePayDialogFragment;
import com.game.ui.dialog.TopshowSexSelectDialog;
import com.game.ui.gameroom.util.StatisticsReporter;
import com.game.ui.toptopshow.animation.TopShowCardController;
import com.game.util.SoundPlayer;
import com.game.util.log.GameLog;
import com.game.util.navigation.GameNavigator;
import com.game.widget.GameViewStub;
import com.lanvalix.dialog.LoadingDialog;
import com.lanvalix.dialog.ToastUtil;
import com.lanvalix.event.model.MDUpdateTipType;
import com.lanvalix.event.update.TipUpdater;
import com.lanvalix.image.widget.MicoImageView;
import com.lanvalix.imageloader.BitmapViewUtils;
import com.lanvalix.library.pay.google.utils.GooglePayService;
import com.lanvalix.md.base.event.FlagEvent;
import com.lanvalix.md.base.ui.MDBaseFullScreenActivity;
import com.lanvalix.model.pref.extend.MeExtendPref;
import com.lanvalix.model.vo.pay.PaySource;
import com.lanvalix.model.vo.user.Gendar;
import com.lanvalix.net.utils.ApiErrorTips;

import app.util.CheckUtils;
import app.util.ResourceUtils;

import game.pref.GameActivityPref;

import com.squareup.otto.Subscribe;

import java.util.List;

import widget.ui.textview.MicoTextView;
import widget.ui.view.utils.TextViewUtils;
import widget.ui.view.utils.ViewVisibleUtils;

/**
 * Most draw and animation state is kept in the TopShowCardController singleton; this activity
 * itself keeps only the pending draw count, the countdown timer, the loading dialog and the sound
 * handles.
 */
public class TopShowCardActivity extends MDBaseFullScreenActivity {
    /*界面相关*/
    private CountDownTimer countDownTimer;
    /**
     * Resolved once when the instance is constructed and put before every countdown text that
     * startCountDown writes.
     */
    private String countDownPrefix = ResourceUtils.getString2(R.string.string_game_draw_free_once_time);
    /*播放声音相关*/
    private SoundPlayer soundPlayer;
    /**
     * Id returned by loadResource in setupShopListeners and passed back to stopAndRelease in
     * onDestroy; each setup call overwrites it, so only the last loaded id is released.
     */
    private int soundStreamId;

    /**
     * Fields bound by TopShowCardActivity_ViewBinding; they are null again after unbind.
     */
    @BindView(R.id.id_bg_iv)
    ImageView bgIv;
    @BindView(R.id.id_top_show_card_text_tv)
    TextView textTv;
    @BindView(R.id.id_top_show_card_close_iv)
    ImageView closeIv;
    @BindView(R.id.id_top_show_card_left_bg_view)
    View leftBgView;
    @BindView(R.id.id_top_show_card_right_bg_view)
    View rightBgView;
    @BindView(R.id.id_top_show_card_left_iv)
    MicoImageView hotTopShowLeftIv;
    @BindView(R.id.id_top_show_card_right_iv)
    MicoImageView hotTopShowRightIv;
    @BindView(R.id.top_show_shopping_box_iv)
    ImageView boxIv;

    @BindView(R.id.id_free_time_count_down_view)
    View countDownView;
    @BindView(R.id.id_free_time_count_down_tv)
    MicoTextView countDownTv;

    /*单抽/10连抽的视图存根,用于设置事件等*/
    @BindView(R.id.id_topshow_card_bottom_btn_layout_vs)
    GameViewStub topshowCardBottomBtnLayoutVs;
    @BindView(R.id.id_topshow_card_top_show_animation_layout_vs)
    GameViewStub topshowCardAnimationLayoutVs;
    /**
     * Non-cancelable spinner shown while a gender lookup or a draw request is outstanding and
     * dismissed by the matching result handler.
     */
    private LoadingDialog loadingDialog;

    /**
     * 1 or 10 while a draw waits on the gender check, -1 when none waits. drawOne and drawTen set
     * it back to -1 before anything else, so a later FlagEvent or gender result does not repeat a
     * draw already sent.
     */
    private int pendingDrawCount = -1;//等待性别完成修改的抽奖次数

    /**
     * 实现控制面板和奖池的右侧按钮监听事件,根据盒子动画修改
     */
    private void setupShopListeners() {
        // Called after each successful draw. The five listeners go to the controller's box
        // animation in this order: single draw, ten draws, claim all, next card, back. Claim all
        // and next do nothing while the controller's resultShowing flag is set.
        TopShowCardController.getInstance().showShoppingBoxAnimation(true,
                new View.OnClickListener() {//单抽
                    @Override
                    public void onClick(View v) {
                        // Stored before the gender check so the same draw can be resumed once the
                        // check no longer has to wait.
                        pendingDrawCount = 1;
                        if (!checkGenderSelected()) {
                            drawOne();
                        }
                    }
                },
                new View.OnClickListener() {//10连抽
                    @Override
                    public void onClick(View v) {
                        pendingDrawCount = 10;
                        if (!checkGenderSelected()) {
                            drawTen();
                        }
                    }
                },
                new View.OnClickListener() {//立即领取
                    @Override
                    public void onClick(View v) {
                        if (!TopShowCardController.getInstance().resultShowing) {
                            TopShowCardController.getInstance().showAllResults(false);
                        }
                    }
                },
                new View.OnClickListener() {//下一个
                    @Override
                    public void onClick(View v) {
                        if (!TopShowCardController.getInstance().resultShowing) {
                            TopShowCardController.getInstance().showNextCardResult(false);
                        }
                    }
                },
                new View.OnClickListener() {//返回
                    @Override
                    public void onClick(View v) {
                        TopShowCardController.getInstance().setShoppingAnimationVisible(false, false);
                    }
                });

        /*盒子播放声音*/
        if (CheckUtils.isNull(soundPlayer)) {
            //初始化多媒体
            soundPlayer = new SoundPlayer();
        }
        // The player is created on first use and then reused, but the box sound is loaded again on
        // every call of this method.
        soundStreamId = soundPlayer.loadResource(R.raw.top_show_box_audio_5s, 1);
    }

    /**
     * Takes seconds: 90 becomes 90000 ms, shown at once and then refreshed every 1000 ms. Any
     * earlier timer is cancelled first, so at most one runs. show=false or a value of 0 or less
     * hides the countdown view.
     */
    private void startCountDown(boolean show, long millis) {
        cancelCountDown();
        if (show && millis > 0) {
            millis *= 1000;
            ViewVisibleUtils.setVisibleGone(countDownView, true);
            TextViewUtils.setText(countDownTv, countDownPrefix + " " + TimeFormatter.formatDuration(millis));
            // When the timer ends, the view hides and lottery info is requested again; that result
            // calls refreshCardView, which starts a new countdown from the updated config.
            countDownTimer = new CountDownTimer(millis, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    TextViewUtils.setText(countDownTv, countDownPrefix + " " + TimeFormatter.formatDuration(millisUntilFinished));
                }

                @Override
                public void onFinish() {
                    ViewVisibleUtils.setVisibleGone(countDownView, false);
                    TopShowRequests.getTopshowCardLotteryInfo(getPageName());
                }
            };
            countDownTimer.start();
        } else {
            ViewVisibleUtils.setVisibleGone(countDownView, false);
        }
    }

    /**
     * Starts from built-in default colors and image ids and replaces them with the stored config's
     * values when a config exists. Called from initViews and again after each successful
     * lottery-info result.
     */
    private void refreshCardView() {
        String bottomText = null;
        String leftBackgroundHexColor = "#F79031";
        String rightBackgroundHexColor = "#7DCDFE";
        String leftTopShowImageFid = "711427381044551682";
        String rightTopShowImageFid = "711427474236743682";
        long countDownMillis = 0;
        boolean showCountDown = false;

        TopShowLocalConfig info = GameActivityPref.getLotteryInfo();
        // The same object is read by drawOne and drawTen and changed in place by the lottery
        // result handler.
        TopShowCardController.getInstance().currentTopShowInfo = info;

        if (CheckUtils.isNotNull(info)) {
            // Only the bottom text follows the UI language. The left panel always takes the
            // english* color and icon and the right panel always takes the arabic* ones.
            bottomText = BaseLanguageUtils.isArabic()
                    ? info.arabicText : info.englishText;
            leftBackgroundHexColor = info.englishColor;
            rightBackgroundHexColor = info.arabicColor;
            leftTopShowImageFid = info.englishIconFid;
            rightTopShowImageFid = info.arabicIconFid;
            // startCountDown treats expireTime as the remaining free-draw wait in seconds, and
            // enabled decides whether the countdown is shown at all.
            countDownMillis = info.expireTime;
            showCountDown = info.enabled;
        }
        startCountDown(showCountDown, countDownMillis);
        TextViewUtils.setText(textTv, bottomText);
        // The text view is hidden when no config exists or its text is empty.
        ViewVisibleUtils.setVisibleGone(textTv, CheckUtils.isNotEmptyString(bottomText));
        //液体最终大小
        int halfLayoutWidth = ResourceUtils.getScreenWidth() / 2;
        // Sizes come from half the screen width, multiplied before dividing so integer truncation
        // happens once. A 1080 px screen gives 540 half width and 1081 height (2.0022 × 540 =
        // 1081.19, truncated), so each panel is 540×148/180 = 444 px wide and 1081×340/364 = 1009
        // px tall.
        int bgHeight = (int) (2.0022f * halfLayoutWidth);

        // If the view has no layout params yet, centered match-parent params are made so that
        // width and height can still be set.
        FrameLayout.LayoutParams leftLayoutParams = (FrameLayout.LayoutParams) leftBgView.getLayoutParams();
        if (CheckUtils.isNull(leftLayoutParams)) {
            leftLayoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
            leftLayoutParams.gravity = Gravity.CENTER;
        }
        leftLayoutParams.width = halfLayoutWidth * 148 / 180;//148对应在180之间的大小
        leftLayoutParams.height = bgHeight * 340 / 364;//340对应364之间的大小

        FrameLayout.LayoutParams rightLayoutParams = (FrameLayout.LayoutParams) rightBgView.getLayoutParams();
        if (CheckUtils.isNull(rightLayoutParams)) {
            rightLayoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
            rightLayoutParams.gravity = Gravity.CENTER;
        }
        // The right panel copies the left panel's size, so both panels always match.
        rightLayoutParams.width = leftLayoutParams.width;
        rightLayoutParams.height = leftLayoutParams.height;


        leftBgView.setLayoutParams(leftLayoutParams);
        rightBgView.setLayoutParams(rightLayoutParams);

        // Color.parseColor throws on a malformed config color. The error is caught and logged, and
        // if the left color fails the right background is skipped too.
        try {
            /*设置背景颜色*/
            BitmapViewUtils.setBackgroundColorSafely(leftBgView, Color.parseColor(leftBackgroundHexColor));
            BitmapViewUtils.setBackgroundColorSafely(rightBgView, Color.parseColor(rightBackgroundHexColor));
        } catch (Throwable e) {
            GameLog.logThrowable(e);
        }

        /*顶饰图标设置*/
        ViewImageLoader.showWithTransparent(leftTopShowImageFid, GameImageSource.ORIGIN_IMAGE, hotTopShowLeftIv);
        ViewImageLoader.showWithTransparent(rightTopShowImageFid, GameImageSource.ORIGIN_IMAGE, hotTopShowRightIv);
    }

    /**
     * Returns true and opens the pay dialog, with the price and draw count, only for a coin draw
     * when the coin balance is below the price. Free and ticket draws always return false, and the
     * caller sends the request itself.
     */
    private boolean showPayDialogIfNeeded(long price, int drawCount, TopShowCardType type) {
        boolean result = false;
        {
            if (TopShowCardType.COIN == type && MeExtendPref.getMicoCoin() < price) {
                result = true;
            }
        }
        if (result) {
            MDBasePayDialogFragment.newFragment(getSupportFragmentManager(), false, PaySource.TopShowCard, price, drawCount);
        }
        return result;
    }

    /**
     * 实现抽奖的按钮监听事件
     */
    //TODO 特别需要注意 : 抽奖点击事件 抽奖动画 缓存期间 都是同一管理器操作 请统一单位调用避免控制错乱！
    private void setupLotteryListeners() {
        // Resets the controller's draw buttons, then attaches the same single-draw and ten-draw
        // handlers used in setupShopListeners. Called from initViews and after each successful
        // lottery-info result.
        TopShowCardController.getInstance().updateDrawButtons(null, true);
        TopShowCardController.getInstance().setButtonListeners(//单抽与10连抽
                new View.OnClickListener() {//单抽
                    @Override
                    public void onClick(View v) {
                        pendingDrawCount = 1;
                        if (!checkGenderSelected()) {
                            drawOne();
                        }
                    }
                },
                new View.OnClickListener() {//10连抽
                    @Override
                    public void onClick(View v) {
                        pendingDrawCount = 10;
                        if (!checkGenderSelected()) {
                            drawTen();
                        }
                    }
                }
        );
    }

    private void initViews() {
        // Not cancelable, so the user cannot dismiss the spinner while a request is outstanding.
        loadingDialog = LoadingDialog.create(this);
        loadingDialog.setCancelable(false);

        BitmapViewUtils.setResource(bgIv, R.drawable.bg_top_show_card);
        //返回键
        BitmapViewUtils.setResource(closeIv, R.drawable.btn_dialog_close);

        //盒子的闪光初始化
        BitmapViewUtils.setResource(boxIv, R.drawable.top_show_shopping_box_light);

        refreshCardView();
        // Order here: the card view is drawn from the stored config, the controller then gets the
        // view stubs and the result adapter, and only after that are the draw listeners attached
        // through the controller.
        TopShowCardController.getInstance().setViewStubs(topshowCardBottomBtnLayoutVs, topshowCardAnimationLayoutVs);
        TopShowCardController.getInstance().initResultAdapter(true);

        setupLotteryListeners();
    }

    /**
     * Returns true when the draw has to wait. A value of -1 means the gender is not known locally,
     * so the spinner shows and a lookup is sent, which onGetTopshowSexHandlerResult finishes.
     * UNKNOWN opens the selection dialog, and onGendarModifyEvent checks again on the next
     * FlagEvent. Any other value returns false and the caller draws at once.
     */
    private boolean checkGenderSelected() {
        if (MeExtendUtils.getTopshowSex() == -1) {
            LoadingDialog.showLoading(loadingDialog);
            TopShowRequests.getTopshowSex(getPageName());
            return true;
        } else if (MeExtendUtils.getTopshowSex() == Gendar.UNKNOWN.value()) {
            TopshowSexSelectDialog.show(getSupportFragmentManager(), true, false);
            return true;
        }
        return false;
    }

    /**
     * Setting the field to null makes later calls do nothing, both from startCountDown and from
     * onDestroy.
     */
    private void cancelCountDown() {
        if (CheckUtils.isNotNull(countDownTimer)) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    /**
     * Resets the free-draw and ticket tip badges for each of the four places listed. It runs on
     * both resume and pause.
     */
    private void clearTipEvents() {
        TipUpdater.postTipReset(MDUpdateTipType.TIP_NEW_TOP_SHOW_CARD_FREE_TAILOR);
        TipUpdater.postTipReset(MDUpdateTipType.TIP_NEW_TOP_SHOW_CARD_FREE_MY_HOMELAND);
        TipUpdater.postTipReset(MDUpdateTipType.TIP_NEW_TOP_SHOW_CARD_FREE_MAIN);
        TipUpdater.postTipReset(MDUpdateTipType.TIP_NEW_TOP_SHOW_CARD_FREE_ME);
        TipUpdater.postTipReset(MDUpdateTipType.TIP_NEW_TOP_SHOW_TICKET_TAILOR);
        TipUpdater.postTipReset(MDUpdateTipType.TIP_NEW_TOP_SHOW_TICKET_MY_HOMELAND);
        TipUpdater.postTipReset(MDUpdateTipType.TIP_NEW_TOP_SHOW_TICKET_MAIN);
        TipUpdater.postTipReset(MDUpdateTipType.TIP_NEW_TOP_SHOW_TICKET_ME);
    }

    /**
     * Price comes from the config's startTime and the ticket count from updateTime. FREE is picked
     * when free draws are enabled and the wait is over (expireTime <= 0), then TICKET if at least
     * one ticket is left, else COIN. For example, enabled=true, expireTime=30 and updateTime=0
     * gives COIN. With no config, an error shows and lottery info is fetched again.
     */
    private void drawOne() {
        pendingDrawCount = -1;
        if (CheckUtils.isNotNull(TopShowCardController.getInstance().currentTopShowInfo)) {
            long money = TopShowCardController.getInstance().currentTopShowInfo.startTime;
            long activeLotteryCount = TopShowCardController.getInstance().currentTopShowInfo.updateTime;
            boolean isFree = TopShowCardController.getInstance().currentTopShowInfo.enabled
                    && TopShowCardController.getInstance().currentTopShowInfo.expireTime <= 0;
            TopShowCardType DrawType = isFree ? TopShowCardType.FREE :
                    (activeLotteryCount > 0 ? TopShowCardType.TICKET : TopShowCardType.COIN);
            if (!showPayDialogIfNeeded(money, 1, DrawType)) {
                LoadingDialog.showLoading(loadingDialog);
                // true marks a single draw; drawTen passes false.
                TopShowRequests.drawTopshowCard(getPageName(), true, DrawType);
            }
        } else {
            ApiErrorTips.showError(0);
            TopShowRequests.getTopshowCardLotteryInfo(getPageName());
        }
    }

    /**
     * There is no free option here. Tickets are used only when at least 10 are left, so 9 tickets
     * falls back to COIN. The price comes from the config's endTime.
     */
    private void drawTen() {
        pendingDrawCount = -1;
        if (CheckUtils.isNotNull(TopShowCardController.getInstance().currentTopShowInfo)) {
            long money = TopShowCardController.getInstance().currentTopShowInfo.endTime;
            long activeLotteryCount = TopShowCardController.getInstance().currentTopShowInfo.updateTime;
            TopShowCardType DrawType = activeLotteryCount >= 10 ? TopShowCardType.TICKET : TopShowCardType.COIN;
            if (!showPayDialogIfNeeded(money, 10, DrawType)) {
                LoadingDialog.showLoading(loadingDialog);
                TopShowRequests.drawTopshowCard(getPageName(), false, DrawType);
            }
        } else {
            ApiErrorTips.showError(0);
            TopShowRequests.getTopshowCardLotteryInfo(getPageName());
        }
    }

    /**
     * While the shopping animation is visible, back closes the result view and the screen stays
     * open. Otherwise the normal back handling runs and the app then navigates to the tailor shop.
     */
    @Override
    public void onBackKey() {
        if (TopShowCardController.getInstance().isShoppingAnimationVisible(false)) {
            TopShowCardController.getInstance().toggleResultView(false);
        } else {
            super.onBackKey();
            GameNavigator.toTailorShop(this, false);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results the pay service handles are not passed on to the superclass.
        boolean handled = GooglePayService.INSTANCE.handleActivityResult(requestCode, resultCode, data);
        if (!handled) {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_top_show_card_layout);

        initViews();
        // The screen is first drawn from stored values, and the info result redraws it. The coin
        // balance is fetched for the pay-dialog check.
        TopShowRequests.getTopshowCardLotteryInfo(getPageName());
        PayShopRequests.getUserCoins(getPageName());

        // Results stored from an earlier draw are shown at once, each with a ten-draw listener and
        // a back listener.
        final List<TopShowCardResult> results = GameActivityPref.getLotteryResults();
        TopShowCardController.getInstance().originResults = GameActivityPref.getLotteryResults();
        if (CheckUtils.isNotEmptyCollection(results)) {
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < results.size(); i++) {
                sb.append(results.get(i).toString());
            }
            TopShowCardController.getInstance().showAllResultsWithListeners(true, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    pendingDrawCount = 10;
                    if (!checkGenderSelected()) {
                        drawTen();
                    }
                }
            }, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    TopShowCardController.getInstance().setShoppingAnimationVisible(false, false);
                }
            });
        }

        StatisticsReporter.reportEvent(StatisticsReporter.bundleForFlag(UserDataStatisticsEnum.FirstInTopShowShop));
    }

    @Override
    protected void onDestroy() {
        // Cancelling first keeps onFinish from sending a request after the screen is gone.
        cancelCountDown();
        BitmapViewUtils.clearImages(bgIv, closeIv);
        super.onDestroy();
        //多媒体释放
        if (CheckUtils.isNotNull(soundPlayer)) {
            // Sound is released after super.onDestroy, and the controller's button animations are
            // released last.
            soundPlayer.stopAndRelease(soundStreamId);
            soundPlayer = null;
        }
        TopShowCardController.getInstance().releaseButtonAnimations();
    }

    @Subscribe
    public void onGendarModifyEvent(FlagEvent event) {
        // Any FlagEvent triggers this. While a draw is pending, the gender is checked again, and
        // the pending draw runs only if no further wait is needed.
        if (CheckUtils.isNotNull(event) && pendingDrawCount != -1) {
            if (!checkGenderSelected()) {
                if (pendingDrawCount == 1) {
                    drawOne();
                } else if (pendingDrawCount == 10) {
                    drawTen();
                }
            }
        }
    }

    @Subscribe
    public void onGetTopshowSexHandlerResult(GetTopshowSexHandler.Result result) {
        // Results sent for other pages on the bus are ignored.
        if (!result.isSenderEqualTo(getPageName())) {
            return;
        }
        LoadingDialog.dismissLoading(loadingDialog);
        if (result.flag) {
            // If the server still reports an unknown gender, the selection dialog opens and
            // pendingDrawCount stays set so onGendarModifyEvent can resume the draw.
            if (result.sexCode == Gendar.UNKNOWN.value()) {
                TopshowSexSelectDialog.show(getSupportFragmentManager(), true, false);
            } else if (pendingDrawCount == 1) {
                drawOne();
            } else if (pendingDrawCount == 10) {
                drawTen();
            }
        } else {
            ApiErrorTips.showError(result.errorCode);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        clearTipEvents();
    }

    @Subscribe
    public void onRechargeSuccessEvent(RechargeSuccessEvent event) {
        // Needs a loaded config, and only counts 1 and 10 start a draw. The payment type is worked
        // out again, so a remaining coin shortfall opens the pay dialog again.
        if (CheckUtils.isNotNull(event) && CheckUtils.isNotNull(TopShowCardController.getInstance().currentTopShowInfo)) {
            int count = event.topShowCardCount;
            if (count == 1) {
                drawOne();
            } else if (count == 10) {
                drawTen();
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        clearTipEvents();
    }

    @Subscribe
    public void onTopShowCardLotteryHandlerResult(TopShowCardLotteryHandler.Result result) {
        if (!result.isSenderEqualTo(getPageName())) {
            return;
        }
        LoadingDialog.dismissLoading(loadingDialog);
        // On success, a new info request is sent at once. The returned free wait, free-activity
        // flag and ticket count are written into the shared config so the buttons update before
        // that request returns.
        if (result.flag) {
            StatisticsReporter.reportEvent(StatisticsReporter.firstTopShowLotteryBundle(result.count));
            TopShowRequests.getTopshowCardLotteryInfo(getPageName());
            if (CheckUtils.isNotEmptyCollection(result.topShowCardResultOrigin)) {
                {
                    TopShowLocalConfig info = TopShowCardController.getInstance().currentTopShowInfo;
                    if (CheckUtils.isNotNull(info)) {
                        info.expireTime = result.freeLottery;
                        info.enabled = result.isHasFreeActivity;
                        info.updateTime = result.ticket;
                    }
                    TopShowCardController.getInstance().updateDrawButtons(info, false);
                }
                {
                    // Both the shown results and the original results go to the controller, and
                    // setupShopListeners then starts the box animation that shows them.
                    TopShowCardController.getInstance().currentResults = result.topShowCardResult;
                    TopShowCardController.getInstance().originResults = result.topShowCardResultOrigin;
                    StringBuilder sb = new StringBuilder();
                    for (int i = 0; i < TopShowCardController.getInstance().currentResults.size(); i++) {
                        sb.append(TopShowCardController.getInstance().currentResults.get(i).toString());
                    }
                    StringBuilder sb2 = new StringBuilder();
                    for (int i = 0; i < TopShowCardController.getInstance().originResults.size(); i++) {
                        sb2.append(TopShowCardController.getInstance().originResults.get(i).toString());
                    }
                    setupShopListeners();
                }
            } else {
                // An empty result list shows a toast only in debug builds, and the screen is left
                // as it is.
                if (AppInfoUtils.INSTANCE.isDebug()) {
                    ToastUtil.show("测试版测试信息: 没有抽到东西!");
                }
            }
        } else {
            ApiErrorTips.showError(result.errorCode);
        }
    }

    @Subscribe
    public void onTopShowCardLotteryInfoHandlerResult(TopShowCardLotteryInfoHandler.Result result) {
        // When the controller returns no result list view, the info result is dropped completely
        // and errors are not shown either.
        boolean viewEnable = CheckUtils.isNotNull(TopShowCardController.getInstance().getRecyclerView(true));
        if (!viewEnable) {//如果未曾抽到,就应该废弃更新的抽奖配置
            return;
        }
        if (result.flag) {
            // Redraws the cards, which restarts the countdown, then attaches the draw listeners
            // again.
            refreshCardView();
            setupLotteryListeners();
        } else {
            ApiErrorTips.showError(result.errorCode);
        }
    }

    /**
     * The only bound click target; the close view behaves like the back key.
     */
    @OnClick({R.id.id_top_show_card_close_view})
    public void onViewsClickListener(View view) {
        switch (view.getId()) {
            case R.id.id_top_show_card_close_view:
                onBackKey();
                break;
        }
    }
}
