/*
 * Shows the invite-friends event page from an InviteHome passed in the launching intent: the event
 * dates or a last-day countdown, three styled instruction lines, the wheel count with a ranking
 * line, a carousel of exchange records and two action buttons. onCreate reads the model and
 * initViews fills every section once. Bus events and network results later patch the model and
 * call refreshWheelInfo or the enable helpers. Each time check derives "left" as endTime minus
 * sysTime. When the countdown ends, sysTime is set to endTime, so every later check sees the event
 * as over.
 */
package com.game.ui.inviteactivity;

import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;

import base.common.time.TimeFormatter;

import butterknife.BindView;
import butterknife.OnClick;

import com.game.friends.android.R;
import com.game.model.activity.InviteHome;
import com.game.net.GameNetRequests;
import com.game.net.apihandler.InviteFriendsListHandler;
import com.game.net.apihandler.InviteRewardListHandler;
import com.game.ui.util.event.ActivityTaskEvent;
import com.game.ui.util.event.InviteRewardEvent;
import com.lanvalix.imageloader.BitmapViewUtils;
import com.lanvalix.navigation.GameNavigator;
import com.lanvalix.image.widget.MicoImageView;
import com.lanvalix.md.base.ui.MDBaseFullScreenActivity;
import com.lanvalix.md.base.ui.ActivityUiUtils;
import com.lanvalix.net.utils.ApiErrorHandler;

import app.util.ResourceUtils;
import app.util.CheckUtils;

import com.squareup.otto.Subscribe;

import game.pref.GameActivityPref;
import game.pref.TopTopPref;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

import widget.ui.textview.MicoTextView;
import widget.ui.view.ActivityCarouselLayout;
import widget.ui.view.CenterImageSpan;
import widget.ui.view.utils.TextViewUtils;
import widget.ui.view.utils.ViewVisibleUtils;

public class InviteActivityMainActivity extends MDBaseFullScreenActivity {

    /**
     * Read from the intent in onCreate, which finishes early when it is null, so the other methods
     * read it without checks. The bus handlers also write into it.
     */
    private InviteHome inviteHome;
    /**
     * Created only when under a day remains. onDestroy cancels it so its callbacks stop writing to
     * views after the page is gone.
     */
    private CountDownTimer countDownTimer;

    @BindView(R.id.id_back_img)
    ImageView backImg;
    @BindView(R.id.id_date_tv)
    MicoTextView dateTv;
    @BindView(R.id.id_invite_title_img)
    ImageView inviteTitleImg;
    @BindView(R.id.id_content_1_text)
    MicoTextView introductionText1;
    @BindView(R.id.id_content_2_text)
    MicoTextView introductionText2;
    @BindView(R.id.id_content_3_text)
    MicoTextView introductionText3;
    @BindView(R.id.id_wheel_count_tv)
    MicoTextView wheelCountTv;
    @BindView(R.id.id_beat_users_tv)
    MicoTextView beatUsersTv;
    @BindView(R.id.id_collect_prizes_tv)
    MicoTextView collectPrizesTv;
    @BindView(R.id.id_earn_wheel_tv)
    MicoTextView earnWheelTv;
    @BindView(R.id.id_collect_prizes_Img)
    MicoImageView collectPrizesImg;
    @BindView(R.id.id_earn_wheel_img)
    MicoImageView earnWheelImg;
    @BindView(R.id.id_shadow_bg)
    View shadowBg;
    @BindView(R.id.id_introduction_img)
    ImageView introductionImg;
    @BindView(R.id.id_carousel_bg)
    View carouselBg;
    @BindView(R.id.id_activity_carouse_layout)
    ActivityCarouselLayout activityCarouselLayout;
    @BindView(R.id.id_collect_prizes_progress)
    ProgressBar collectPrizesProgress;
    @BindView(R.id.id_earn_wheel_progress)
    ProgressBar earnWheelProgress;

    /**
     * Tap gates for the two buttons. A tap clears its gate when it starts a request; onResume or a
     * failed request sets both back to true.
     */
    private boolean canEarnWheel = true;
    private boolean canCollectPrizes = true;
    /**
     * Record which request was started last, so a list result is handled only when it matches the
     * button that was tapped.
     */
    private boolean waitingForFriends;
    private boolean waitingForRewards;

    // On screens taller than 700dp, raise the earn-wheel button proportionally
    private void adjustEarnWheelMargin() {
        int screenHeight = ResourceUtils.pxToDp(ResourceUtils.getRealScreenHeight());
        if (screenHeight > 700) {
            ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) earnWheelTv.getLayoutParams();
            // Example: on an 840dp screen, (840 - 700) * 0.357 = 49.98, truncated to 49, plus 52
            // gives a 101dp bottom margin. At 700dp or less, the layout's own margin stays.
            lp.bottomMargin = ResourceUtils.dpToPxRounded(((int)((screenHeight - 700) * 0.357f)) + 52);
            earnWheelTv.setLayoutParams(lp);
        }
    }

    /**
     * Runs once from onCreate, after inviteHome is known to be non-null. Every step reads
     * inviteHome.
     */
    private void initViews() {
        adjustEarnWheelMargin();

        ActivityUiUtils.mirrorIfRtl(this, backImg);

        initCarousel();

        initIntroduction();

        refreshActivityDate();

        initIntroductionText1();
        initIntroductionText2();
        initIntroductionText3();

        refreshWheelInfo();
    }

    private void refreshActivityDate() {
        // sysTime is only updated when the countdown finishes, so until then every "left" computed
        // here has the same value.
        long left = inviteHome.endTime - inviteHome.sysTime;
        // Event over: hide both buttons with their progress bars and badges, and show the ended
        // text instead of dates.
        if (left <= 0) {
            ViewVisibleUtils.setVisibleGone(false, collectPrizesTv, earnWheelTv, collectPrizesProgress, earnWheelProgress, collectPrizesImg, earnWheelImg);
            TextViewUtils.setText(dateTv, R.string.string_activity_end);
        } else if (left <= 24 * 60 * 60 * 1000) {
            startCountDown(left);
        } else {
            TextViewUtils.setText(dateTv,TimeFormatter.formatUsDate(inviteHome.startTime) + "-" + TimeFormatter.formatUsDate(inviteHome.endTime));
        }
    }

    /**
     * Disabled shows the progress bar and greys the text; enabled hides the progress bar and
     * restores black text. Does nothing once the event has ended, so the hidden controls stay
     * hidden.
     */
    private void setCollectPrizesEnabled(boolean shouldEnabled) {
        long left = inviteHome.endTime - inviteHome.sysTime;
        if (left > 0) {
            if (shouldEnabled) {
                ViewVisibleUtils.setVisibleGone(collectPrizesProgress, false);
                collectPrizesTv.setEnabled(true);
                collectPrizesTv.setTextColor(ResourceUtils.getColor2(R.color.black));
            } else {
                ViewVisibleUtils.setVisibleGone(collectPrizesProgress, true);
                collectPrizesTv.setEnabled(false);
                collectPrizesTv.setTextColor(ResourceUtils.getColor2(R.color.colorE0E0E0));
            }
        }
    }

    /**
     * Colours the whole line and bolds the inserted word. The bold range is measured on the
     * unformatted template: start is where "%s" sits, and end adds the inserted word's length. It
     * lines up only if nothing before "%s" changes length during formatting. A template without
     * "%s" gives start -1, and setSpan throws.
     */
    private void initIntroductionText1() {
        String formatter = ResourceUtils.getString2(R.string.string_invite_activity_introduction_1);
        SpannableString spannableString = new SpannableString(ResourceUtils.getStringFormatted(R.string.string_invite_activity_introduction_1, ResourceUtils.getString2(R.string.string_download_1)));
        spannableString.setSpan(new ForegroundColorSpan(ResourceUtils.getColor2(R.color.color333333)), 0, spannableString.toString().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        int start = formatter.indexOf("%s");
        int end = start + ResourceUtils.getString2(R.string.string_download_1).length();
        spannableString.setSpan(new StyleSpan(Typeface.BOLD), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        TextViewUtils.setText(introductionText1, spannableString);
    }

    /**
     * Same colour and bold handling as the first line. In addition, the four-character marker
     * "*#*#" in the formatted text is covered by a 16dp wheel icon span.
     */
    private void initIntroductionText2() {
        String formatter = ResourceUtils.getString2(R.string.string_invite_activity_introduction_2);
        SpannableString spannableString = new SpannableString(ResourceUtils.getStringFormatted(R.string.string_invite_activity_introduction_2, ResourceUtils.getString2(R.string.string_complete_the_task)));
        spannableString.setSpan(new ForegroundColorSpan(ResourceUtils.getColor2(R.color.color333333)), 0, spannableString.toString().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        int start = formatter.indexOf("%s");
        int end = start + ResourceUtils.getString2(R.string.string_complete_the_task).length();
        spannableString.setSpan(new StyleSpan(Typeface.BOLD), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        Drawable drawable = ResourceUtils.getDrawable2(R.drawable.ic_wheel_12);
        drawable.setBounds(0, 0, ResourceUtils.dpToPxRounded(16f), ResourceUtils.dpToPxRounded(16f));
        CenterImageSpan imageSpan = new CenterImageSpan(drawable);
        // indexOf finds only the first marker. Text without one gives imgStart -1, and setSpan
        // throws.
        int imgStart = spannableString.toString().indexOf("*#*#");
        int imgEnd = imgStart + 4;
        spannableString.setSpan(imageSpan, imgStart, imgEnd, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        TextViewUtils.setText(introductionText2, spannableString);
    }

    /**
     * Built like the second line, with the redeem word bolded and the marker covered by the wheel
     * icon.
     */
    private void initIntroductionText3() {
        String formatter = ResourceUtils.getString2(R.string.string_invite_activity_introduction_3);
        SpannableString spannableString = new SpannableString(ResourceUtils.getStringFormatted(R.string.string_invite_activity_introduction_3, ResourceUtils.getString2(R.string.string_redeem)));
        spannableString.setSpan(new ForegroundColorSpan(ResourceUtils.getColor2(R.color.color333333)), 0, spannableString.toString().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        int start = formatter.indexOf("%s");
        int end = start + ResourceUtils.getString2(R.string.string_redeem).length();
        spannableString.setSpan(new StyleSpan(Typeface.BOLD), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        Drawable drawable = ResourceUtils.getDrawable2(R.drawable.ic_wheel_12);
        drawable.setBounds(0, 0, ResourceUtils.dpToPxRounded(16f), ResourceUtils.dpToPxRounded(16f));
        CenterImageSpan imageSpan = new CenterImageSpan(drawable);
        int imgStart = spannableString.toString().indexOf("*#*#");
        int imgEnd = imgStart + 4;
        spannableString.setSpan(imageSpan, imgStart, imgEnd, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        TextViewUtils.setText(introductionText3, spannableString);
    }

    /**
     * Same as setCollectPrizesEnabled, but for the earn-wheel button. It also does nothing once
     * the event has ended.
     */
    private void setEarnWheelEnabled(boolean shouldEnabled) {
        long left = inviteHome.endTime - inviteHome.sysTime;
        if (left>0) {
            if (shouldEnabled) {
                ViewVisibleUtils.setVisibleGone(earnWheelProgress, false);
                earnWheelTv.setEnabled(true);
                earnWheelTv.setTextColor(ResourceUtils.getColor2(R.color.black));
            } else {
                ViewVisibleUtils.setVisibleGone(earnWheelProgress, true);
                earnWheelTv.setEnabled(false);
                earnWheelTv.setTextColor(ResourceUtils.getColor2(R.color.colorE0E0E0));
            }
        }
    }

    /**
     * The carousel shows only with 10 or more exchange records. With 0 to 9 records, it and its
     * background are hidden and no data is passed.
     */
    private void initCarousel() {
        int carouselSize = inviteHome.exchangeRecords.size();
        if (carouselSize < 10) {
            ViewVisibleUtils.setVisibleGone(false, carouselBg, activityCarouselLayout);
        } else {
            ViewVisibleUtils.setVisibleGone(true, carouselBg, activityCarouselLayout);
            activityCarouselLayout.setData(inviteHome.exchangeRecords);
        }
    }

    /**
     * The introduction overlay shows only while the preference says it has not been shown. The
     * flag is saved as soon as the overlay is displayed, not when it is dismissed.
     */
    private void initIntroduction() {
        if (TopTopPref.isInviteDialogNotShown()) {
            ViewVisibleUtils.setVisibleGone(true, shadowBg, introductionImg);
            introductionImg.setImageResource(R.drawable.invite_activity_introduction);
            TopTopPref.setInviteDialogShown();
        } else {
            ViewVisibleUtils.setVisibleGone(false, shadowBg, introductionImg);
        }
    }

    /**
     * Rebuilds the wheel count line, the ranking line and both badges from inviteHome. Called from
     * initViews and by the bus handlers after they update the model.
     */
    private void refreshWheelInfo() {
        DecimalFormatSymbols decimalFormatSymbols = DecimalFormatSymbols.getInstance(Locale.ENGLISH);
        // English symbols give a comma every three digits and at least one digit: 1234567 becomes
        // "1,234,567" and 0 becomes "0". The bold span runs from the template's "%s" offset for
        // this string's length.
        DecimalFormat decimalFormat = new DecimalFormat("###,##0", decimalFormatSymbols);
        String formatted = decimalFormat.format(inviteHome.wheelCount);
        String strFormatter = ResourceUtils.getString2(R.string.string_i_have);
        int start = strFormatter.indexOf("%s");
        int end = start + formatted.length();
        SpannableString spannableString = new SpannableString(ResourceUtils.getStringFormatted(R.string.string_i_have, formatted));
        spannableString.setSpan(new StyleSpan(Typeface.BOLD), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        TextViewUtils.setText(wheelCountTv, spannableString);

        // Exactly two decimals, rounded down, with no grouping. It uses the default locale's
        // symbols, so the decimal separator can vary. Example: leadRate 0.98765 gives 98.765,
        // shown as "98.76".
        DecimalFormat format = new DecimalFormat();
        format.setMaximumFractionDigits(2);
        format.setMinimumFractionDigits(2);
        format.setGroupingSize(0);
        format.setRoundingMode(RoundingMode.FLOOR);
        // The ranking line is shown only at 1000 wheels or more.
        ViewVisibleUtils.setVisibleGone(beatUsersTv, inviteHome.wheelCount >= 1000);
        //传过来的是小数
        if (inviteHome.wheelCount >= 1000) {
            double percentage = inviteHome.leadRate * 100;
            String percentageStr = "%" + format.format(percentage);
            String activityLarge = ResourceUtils.getStringFormatted(R.string.string_beats_users, percentageStr);
            TextViewUtils.setText(beatUsersTv, activityLarge);
        }
        long left = inviteHome.endTime - inviteHome.sysTime;
        if (left>0) {
            // Badges change only while the event runs; after it ends they stay hidden. The collect
            // badge follows prizeRending. The earn badge shows if wheelPending or the saved tip
            // flag is set.
            ViewVisibleUtils.setVisibleGone(collectPrizesImg, inviteHome.prizeRending);
            if (inviteHome.prizeRending) {
                BitmapViewUtils.loadResourceUri(R.drawable.activity_exclamatory_mark, collectPrizesImg);
            }
        }
        if (left>0) {
            ViewVisibleUtils.setVisibleGone(earnWheelImg, inviteHome.wheelPending || GameActivityPref.shouldShowEarnWheelsTip());
            if (inviteHome.wheelPending || GameActivityPref.shouldShowEarnWheelsTip()) {
                BitmapViewUtils.loadResourceUri(R.drawable.activity_exclamatory_mark, earnWheelImg);
            }
        }
    }

    /**
     * Ticks once a second, counting down from total ms. onFinish marks the event as ended by
     * setting sysTime to endTime, then hides the controls the same way refreshActivityDate does.
     */
    public void startCountDown(long total) {
        countDownTimer = new CountDownTimer(total, 1000) {
            //结束回调
            @Override
            public void onFinish() {
                inviteHome.sysTime = inviteHome.endTime;
                ViewVisibleUtils.setVisibleGone(false, collectPrizesTv, earnWheelTv, collectPrizesProgress, earnWheelProgress, collectPrizesImg, earnWheelImg);
                TextViewUtils.setText(dateTv, R.string.string_activity_end);
            }

            //计时过程显示
            @Override
            public void onTick(long millisUntilFinished) {
                //剩余时间的毫秒
                long tmp = millisUntilFinished % (1000 * 60 * 60 * 24);
                // Example: 3,723,000 ms gives hour 1. The remainder 123,000 gives minute 2, and
                // the remainder 3,000 gives second 3, shown as "01:02:03".
                long hour = tmp / (1000 * 60 * 60);
                tmp = tmp % (1000 * 60 * 60);
                long min = tmp / (1000 * 60);
                tmp = tmp % (1000 * 60);
                long second = tmp / 1000;
                String strHour = hour < 10 ? "0" + hour : "" + hour;
                String strMin = min < 10 ? "0" + min : "" + min;
                String strSec = second < 10 ? "0" + second : "" + second;
                String timeText = strHour + ":" + strMin + ":" + strSec;
                TextViewUtils.setText(dateTv, timeText);
            }
        };
        countDownTimer.start();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_invite_activity_main);

        // The model arrives as a Serializable extra under the key "tag". Without it, the page
        // closes before any view is filled.
        inviteHome = (InviteHome) getIntent().getSerializableExtra("tag");

        if (CheckUtils.isNull(inviteHome)) {
            finish();
            return;
        }

        initViews();
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling stops onTick and onFinish from writing to views after destruction. The timer
        // is null when more than a day was left or the event had already ended.
        if (CheckUtils.isNotNull(countDownTimer)) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    @Subscribe
    public void onExchangeSuccessEvent(InviteRewardEvent event) {
        // Copies two event fields into the model's wheel count and pending-prize flag, then
        // redraws the wheel section.
        inviteHome.wheelCount = event.targetUid;
        inviteHome.prizeRending = event.isSuccess;
        refreshWheelInfo();
    }

    @Subscribe
    public void onInviteFriendsListHandlerResult(InviteFriendsListHandler.Result result) {
        // Results sent for other pages are ignored. Requests from this page carry getPageName as
        // their sender.
        if (!result.isSenderEqualTo(getPageName())) {
            return;
        }

        // On success, the friends screen opens and canCollectPrizes stays false until onResume. On
        // failure, the error is shown and both gates reopen. Either way, the earn-wheel button is
        // re-enabled.
        if (waitingForFriends) {
            if (result.flag) {
                canCollectPrizes = false;
                GameNavigator.openInviteActivityInviteFriend(this, result.inviteFriends);
            } else {
                ApiErrorHandler.showCommonError(result.errorCode);
                canEarnWheel = true;
                canCollectPrizes = true;
            }
            setEarnWheelEnabled(true);
        }
    }

    @Subscribe
    public void onInviteRewardListHandlerResult(InviteRewardListHandler.Result result) {
        if (!result.isSenderEqualTo(getPageName())) {
            return;
        }

        // On success, the prize list opens and canEarnWheel stays false until onResume. On
        // failure, both gates reopen. The collect button is re-enabled in both cases.
        if (waitingForRewards) {
            if (result.flag) {
                canEarnWheel = false;
                GameNavigator.openPrizeList(this, result.inviteRewardGoods, result.wheelCount);
            } else {
                ApiErrorHandler.showCommonError(result.errorCode);
                canEarnWheel = true;
                canCollectPrizes = true;
            }
            setCollectPrizesEnabled(true);
        }
    }

    @Subscribe
    public void onReceiveRewardSuccessEvent(ActivityTaskEvent event) {
        // A null event is dropped. Otherwise the model takes the event's fields and the wheel
        // section is redrawn.
        if (!CheckUtils.isNotNull(event)) {
            return;
        }

        inviteHome.prizeRending = event.isFinished;
        inviteHome.wheelPending = event.isNeedRefresh;
        inviteHome.wheelCount = event.activityId;

        refreshWheelInfo();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Coming back to this page, for example from the friends or prize screen, reopens both
        // buttons.
        canEarnWheel = true;
        canCollectPrizes = true;
    }

    @OnClick({R.id.id_back_img, R.id.id_collect_prizes_tv, R.id.id_earn_wheel_tv, R.id.id_shadow_bg, R.id.id_introduction_img})
    public void onclick(View view) {
        switch (view.getId()) {
            case R.id.id_back_img:
                finish();
                break;

            case R.id.id_collect_prizes_tv:
                // isQuickClick filters rapid repeat taps, and the gate blocks a second request
                // while one is pending. The tap marks the rewards result as the awaited one, shows
                // progress on this button and re-enables the other button.
                if (!CheckUtils.isQuickClick() && canCollectPrizes) {
                    canCollectPrizes = false;
                    waitingForFriends = false;
                    waitingForRewards = true;
                    setEarnWheelEnabled(true);
                    setCollectPrizesEnabled(false);
                    GameNetRequests.requestInviteRewardList(getPageName());
                }

                break;

            case R.id.id_earn_wheel_tv:
                if (!CheckUtils.isQuickClick() && canEarnWheel) {
                    canEarnWheel = false;
                    waitingForFriends = true;
                    waitingForRewards = false;

                    // The saved tip flag is cleared first and the badge is re-evaluated at once.
                    // It stays visible only if wheelPending is set or the preference still reports
                    // the tip.
                    GameActivityPref.clearEarnWheelsTip();
                    long left = inviteHome.endTime - inviteHome.sysTime;
                    if(left>0) {
                        ViewVisibleUtils.setVisibleGone(earnWheelImg, inviteHome.wheelPending || GameActivityPref.shouldShowEarnWheelsTip());
                        if (inviteHome.wheelPending || GameActivityPref.shouldShowEarnWheelsTip()) {
                            BitmapViewUtils.loadResourceUri(R.drawable.activity_exclamatory_mark, earnWheelImg);
                        }
                    }
                    // Shows progress on this button, reopens collect prizes, then requests the
                    // friends list tagged with this page's name.
                    setEarnWheelEnabled(false);
                    setCollectPrizesEnabled(true);
                    GameNetRequests.requestInviteFriendsList(getPageName());
                }


                break;

            // Tapping either the shade or the image dismisses the introduction overlay.
            case R.id.id_shadow_bg:
            case R.id.id_introduction_img:
                ViewVisibleUtils.setVisibleGone(false, shadowBg, introductionImg);
                break;
        }
    }
}
