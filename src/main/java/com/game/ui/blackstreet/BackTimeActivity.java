/*
 * Drives the time-rewind page. If the stored TimeBack goods is still active, it runs a countdown
 * to the goods' end and lists lost friends who can be recovered. Otherwise it shows the purchase
 * view with the one-month price. refreshPage is the central step: it runs from initViews, from the
 * timer's onFinish and after the base class's purchase results, and each run ends with
 * requestLossList. The list answer and the recovery answers arrive on the event bus. Both handlers
 * ignore results whose sender is not this page's name.
 */
package com.game.ui.blackstreet;

import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.CountDownTimer;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.OnClick;

import com.game.event.RechargeSuccessEvent;
import com.game.friends.android.R;
import com.game.model.GoodsType;
import com.game.model.goods.BlackStoreGoods;
import com.game.model.user.BackTimeUser;
import com.game.net.GameBuddyRequests;
import com.game.net.apihandler.BlackStorePurchaseHandler;
import com.game.net.sockethandler.BackFriendsLossListHandler;
import com.game.net.sockethandler.BackFriendsRecoveryHandler;
import com.game.ui.adapter.BackTimeAdapter;
import com.game.ui.dialog.BackTimeSuccessDialog;
import com.game.ui.util.event.WeaponEvent;
import com.lanvalix.imageloader.BitmapViewUtils;
import com.lanvalix.listener.RecyclerItemClickListener;
import com.lanvalix.md.main.widget.PullRefreshLayout;
import com.lanvalix.model.protobuf.PbGameBuddy;

import app.util.CheckUtils;
import app.util.ResourceUtils;

import com.squareup.otto.Subscribe;

import game.pref.GoodsPref;

import widget.nice.rv.NiceRecyclerView;
import widget.nice.swipe.MultiSwipeRefreshLayout;
import widget.ui.view.CenterImageSpan;
import widget.ui.view.utils.TextViewUtils;
import widget.ui.view.utils.ViewUtil;
import widget.ui.view.utils.ViewVisibleUtils;

public class BackTimeActivity extends BaseBlackStreetPayActivity {

    @BindView(R.id.id_count_down_tv)
    TextView countDownweTv;
    @BindView(R.id.id_recycler_view_pull)
    PullRefreshLayout pullRefreshLayout;

    /**
     * Only one timer is kept at a time: startCountDown cancels the old one before replacing it,
     * and onDestroy cancels it.
     */
    private CountDownTimer countDownTimer;
    /**
     * Null until the active-goods branch of refreshPage runs; each run of that branch replaces it
     * with a new adapter.
     */
    private BackTimeAdapter adapter;

    /**
     * Formats a count of seconds as zero-padded H:M:S. For example, 3725 gives minute 62 and
     * second 5, then hour 1 and minute 2, so the result is "01:02:05".
     */
    private String formatTime(Long l) {
        int inttime = l.intValue();
        int hour = 0;
        int minute = 0;
        int second = inttime;
        // Values under 60 stay entirely in seconds, so 45 gives "00:00:45".
        if (inttime >= 60) {
            minute = inttime / 60;
            second = inttime % 60;
        }
        if (minute >= 60) {
            hour = minute / 60;
            minute = minute % 60;
        }
        // Padding only adds a zero below 10, and hours are never capped, so 100 hours prints as
        // three digits.
        String strHour = hour < 10 ? "0" + hour : "" + hour;
        String strMinunte = minute < 10 ? "0" + minute : "" + minute;
        String strSecond = second < 10 ? "0" + second : "" + second;
        return strHour + ":" + strMinunte + ":" + strSecond;
    }

    private void requestLossList() {
        // The spinner started here is stopped in onBackFriendsLossListHandlerResult.
        pullRefreshLayout.startRefresh();
        GameBuddyRequests.requestBackFriendsLossList(getPageName());
    }

    /**
     * time is in milliseconds, and the timer ticks once per 1000 ms.
     */
    private void startCountDown(long time) {
        if (CheckUtils.isNotNull(countDownTimer)) {
            countDownTimer.cancel();
            countDownTimer = null;
        }

        countDownTimer = new CountDownTimer(time, 1000) {
            @Override
            public void onTick(long l) {
                // Integer division floors the remaining milliseconds, so 4999 ms shows as
                // 00:00:04.
                String timecont = formatTime(l / 1000);
                String str = ResourceUtils.getString2(R.string.string_you_have_time);
                // The index of "%s" in the raw template is also where the time starts after
                // formatting, because the text before it is unchanged. This holds only if no other
                // placeholder precedes "%s".
                int begin = str.indexOf("%s");
                int end = begin + timecont.length();
                str = ResourceUtils.getStringFormatted(R.string.string_you_have_time, timecont);
                SpannableString ss = new SpannableString(str);
                ForegroundColorSpan redSpan = new ForegroundColorSpan(ResourceUtils.getColor2(R.color.colorF64B5D));

                ss.setSpan(new StyleSpan(Typeface.BOLD), begin, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                ss.setSpan(redSpan, begin, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                ss.setSpan(new RelativeSizeSpan(1.2f), begin, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                // replace the "***" placeholder with the clock icon
                Drawable d = getResources().getDrawable(R.drawable.ic_list_time);
                // Sizes the clock icon to 10 dp wide by 16 dp tall.
                d.setBounds(0, 0, ResourceUtils.dpToPxRounded(10.0f), ResourceUtils.dpToPxRounded(16.0f));

                CenterImageSpan imageSpan = new CenterImageSpan(d);

                // The formatted string must contain the three-character "***" marker for the image
                // span to have a valid range.
                int imgstart = str.indexOf("***");
                int imgend = imgstart + 3;
                ss.setSpan(imageSpan, imgstart, imgend, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);


                TextViewUtils.setText(countDownweTv, ss);
            }

            @Override
            public void onFinish() {
                // refreshPage reads the goods again, so the page either restarts the countdown or
                // switches to the purchase view.
                GoodsPref.updateGoodsEndTime();
                refreshPage();
            }
        }.start();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_back_time;
    }

    @Override
    protected void refreshPage() {
        ViewVisibleUtils.setVisibleGone(titleText, true);
        TextViewUtils.setText(titleText, R.string.string_time_rewind);
        BlackStoreGoods goods = GoodsPref.getGoodsByType(GoodsType.TimeBack);
        // Active means endTime is later than sysCurTime. Both values come from the stored goods
        // rather than the device clock.
        if ((CheckUtils.isNotNull(goods)) && goods.endTime > goods.sysCurTime) {
            BitmapViewUtils.setBackgroundResourceSafely(typeBg, R.drawable.bg_time2);
            ViewVisibleUtils.setVisibleGone(invalidView, false);
            ViewVisibleUtils.setVisibleGone(validView, true);

            // For example, endTime 10,000,000 and sysCurTime 6,400,000 leave 3,600,000 ms, so the
            // countdown starts at 01:00:00.
            long lefttime = (goods.endTime - goods.sysCurTime);
            startCountDown(lefttime);

            // pull refresh
            ViewUtil.setOnClickListener(pullRefreshLayout.getStatusView(MultiSwipeRefreshLayout.ViewStatus.Failed).findViewById(R.id.id_load_refresh), new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    requestLossList();
                }
            });
            View backstar = pullRefreshLayout.getStatusView(MultiSwipeRefreshLayout.ViewStatus.Empty);
            BitmapViewUtils.setResource((ImageView) backstar.findViewById(R.id.ic_empty), R.drawable.pic_empty_friends);
            TextViewUtils.setText((TextView) backstar.findViewById(R.id.tv_empty), R.string.string_game_friends_search_empty);

            adapter = new BackTimeAdapter(this);
            adapter.setListener(new RecyclerItemClickListener(this) {
                @Override
                protected void onViewClick(View clickView, AppCompatActivity activity) {
                    super.onViewClick(clickView, activity);
                    // Each item view carries its BackTimeUser as a tag. Only users whose loss
                    // status is None get a recovery request; taps on any other user do nothing.
                    BackTimeUser backTimeUser = (BackTimeUser) ViewUtil.getTag(clickView, R.id.info_tag);
                    if (CheckUtils.isNotNull(backTimeUser) && backTimeUser.gameBuddyLossStatus == PbGameBuddy.GameBuddyLossStatus.kLossStatusNone) {
                        GameBuddyRequests.requestBackFriendsRecovery(getPageName(), backTimeUser.uid, backTimeUser.gameBuddyLossType);
                    }
                }
            });


            // Pull gestures and load-more are turned off, so the list only refreshes through
            // requestLossList.
            pullRefreshLayout.setEnabled(false);
            NiceRecyclerView recyclerView = pullRefreshLayout.getRecyclerView();
            recyclerView.setLoadEnable(false);
            recyclerView.setEnabled(false);
            recyclerView.setLinearLayoutManager();
            recyclerView.setAdapter(adapter);

        } else {
            ViewVisibleUtils.setVisibleGone(invalidView, true);
            ViewVisibleUtils.setVisibleGone(validView, false);

            BitmapViewUtils.setBackgroundResourceSafely(typeBg, R.color.white);
            BitmapViewUtils.setResource(goodsTopIconIv, R.drawable.ic_rewind);
            TextViewUtils.setText(goodsDescTv, R.string.string_back_time_tips);
            // The buy button shows the coin price of the one-month option and is hidden when no
            // such option exists.
            BlackStoreGoods.PriceBean bean = findMonthPrice(goods);
            if (CheckUtils.isNotNull(bean)) {
                ViewVisibleUtils.setVisibleGone(goodsBuyView, true);
                TextViewUtils.setText(goodsBuyTv, ResourceUtils.getStringFormatted(R.string.string_buy, String.valueOf(bean.coinPrice)));
            } else {
                ViewVisibleUtils.setVisibleGone(goodsBuyView, false);
            }
        }

        // The list is requested in both branches. While the goods is inactive the adapter is not
        // created here, so the result can only change the status view.
        requestLossList();

    }

    @Override
    protected void initListeners() {

    }

    @Override
    protected void initViews() {
        ViewVisibleUtils.setVisibleGone(purchaseSuccessView, false);
        refreshPage();
    }

    @OnClick({R.id.id_close_view, R.id.id_goods_buy_view, R.id.ic_purchase_success_view})
    public void onclick(View v) {
        switch (v.getId()) {
            case R.id.ic_purchase_success_view:
                // Cancels the pending auto-hide so that it cannot fire after the overlay is hidden
                // by hand.
                purchaseSuccessView.removeCallbacks(hidePurchaseSuccessTask);
                ViewVisibleUtils.setVisibleGone(purchaseSuccessView, false);
                break;
            case R.id.id_close_view:
                onBackKey();
                break;
            case R.id.id_goods_buy_view:
                showChargeConfirmDialog();
                break;
            default:
                break;
        }
    }

    @Subscribe
    public void onBackFriendsLossListHandlerResult(BackFriendsLossListHandler.Result result) {
        if (result.isSenderEqualTo(this.getPageName())) {
            pullRefreshLayout.stopRefresh();
            if (result.flag) {
                if (CheckUtils.isNotEmptyCollection(result.backTimeUserRsp.backTimeUserList)) {
                    if (CheckUtils.isNotNull(adapter)) {
                        adapter.updateDatas(result.backTimeUserRsp.backTimeUserList);
                    }
                    pullRefreshLayout.setStatus(MultiSwipeRefreshLayout.ViewStatus.Normal);
                } else {
                    pullRefreshLayout.setStatus(MultiSwipeRefreshLayout.ViewStatus.Empty);
                }
            } else {
                pullRefreshLayout.setStatus(MultiSwipeRefreshLayout.ViewStatus.Failed);
            }
        }
    }

    @Override
    @Subscribe
    public void onRechargeSuccessEvent(RechargeSuccessEvent event) {
        super.onRechargeSuccessEvent(event);
    }

    @Override
    @Subscribe
    public void onWeaponEvent(WeaponEvent weaponEvent) {
        super.onWeaponEvent(weaponEvent);
    }

    @Override
    @Subscribe
    public void onBlackStoreBlackPurchaseHandlerResult(BlackStorePurchaseHandler.Result result) {
        super.onBlackStoreBlackPurchaseHandlerResult(result);
    }

    @Subscribe
    public void onBackFriendsRecoveryHandlerResult(BackFriendsRecoveryHandler.Result result) {
        if (result.isSenderEqualTo(this.getPageName())) {
            if (result.flag) {
                BackTimeSuccessDialog.create(getSupportFragmentManager(), result.gameBuddyRelationStatus, result.nickName, result.gendar, result.lossFriendUid);
                for (int i = 0; i < adapter.getCacheDatas().size(); i++) {
                    if (adapter.getCacheDatas().get(i).uid == result.lossFriendUid) {
                        if (result.gameBuddyRelationStatus == PbGameBuddy.GameBuddyRelationStatus.kRelationBuddy) {
                            adapter.getCacheDatas().get(i).gameBuddyLossStatus = PbGameBuddy.GameBuddyLossStatus.kLossStatusBuddy;
                        } else {
                            adapter.getCacheDatas().get(i).gameBuddyLossStatus = PbGameBuddy.GameBuddyLossStatus.kLossStatusPending;
                        }
                        adapter.updateData(adapter.getCacheDatas().get(i));
                    }
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (CheckUtils.isNotNull(countDownTimer)) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }
}
