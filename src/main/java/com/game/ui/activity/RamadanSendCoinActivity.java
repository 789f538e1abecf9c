/*
 * Shows the user's game friends in a pull-to-refresh list so that coins can be sent to them during
 * a limited-time Ramadan event. A refresh sends a status request tagged with this page's name; the
 * matching bus result stores the clock values and the buddy list, which loadBuddyInfos sorts on an
 * I/O thread before showing it on the main thread. The list header toggles between the empty and
 * error views. Tapping a friend not yet marked delivered opens the pay dialog, but only while the
 * estimated server time is before the event end. A successful present result updates that row,
 * shows a short success overlay and sends the friend a chat text; an "activity has ended" error
 * zeroes the end time, which blocks later taps.
 */
package com.game.ui.activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.util.CheckUtils;
import app.util.ResourceUtils;
import base.common.logger.TopLogger;
import butterknife.BindView;
import butterknife.OnClick;

import com.game.friends.android.R;
import com.game.model.user.GameBuddyExtendInfo;
import com.game.model.user.GameBuddyInfo;
import com.game.model.user.UserGameBuddyExtendInfoListBean;
import com.game.msg.GameChatHelper;
import com.game.net.GameNetRequests;
import com.game.net.apihandler.QueryUserInfoByUidsForPresentCoinHandler;
import com.game.net.apihandler.RamadanPresentCoinHandler;
import com.game.ui.adapter.GameFriendsPresentCoinAdapter;
import com.game.ui.dialog.MDBasePayDialogFragment;
import com.game.ui.util.GameBuddySortUtil;
import com.game.ui.util.ViewAnimUtils;
import com.lanvalix.common.net.RestApiError;
import com.lanvalix.imageloader.BitmapViewUtils;
import com.lanvalix.library.pay.google.utils.GooglePayService;
import com.lanvalix.md.base.ui.MDBaseNormalActivity;
import com.lanvalix.md.main.widget.PullRefreshLayout;
import com.lanvalix.model.service.MeService;
import com.lanvalix.model.vo.pay.PaySource;
import com.lanvalix.model.vo.user.Gendar;
import com.lanvalix.net.utils.ApiErrorTips;
import com.lanvalix.listener.RecyclerItemClickListener;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

import widget.md.view.layout.CommonToolbar;
import widget.nice.rv.NiceRecyclerView;
import widget.nice.swipe.MultiSwipeRefreshLayout;
import widget.nice.swipe.NiceSwipeRefreshLayout;
import widget.ui.view.CenterImageSpan;
import widget.ui.view.utils.TextViewUtils;
import widget.ui.view.utils.ViewUtil;
import widget.ui.view.utils.ViewVisibleUtils;

import java.util.List;
import com.squareup.otto.Subscribe;

public class RamadanSendCoinActivity extends MDBaseNormalActivity implements NiceSwipeRefreshLayout.NiceRefreshListener, CommonToolbar.ToolbarClickListener {

    @BindView(R.id.id_recycler_view)
    PullRefreshLayout pullRefreshLayout;

    @BindView(R.id.id_present_desc_tv)
    TextView presentDescTv;

    @BindView(R.id.id_present_coin_success_view)
    View successView;

    private GameFriendsPresentCoinAdapter adapter;
    private View headerView;
    private View emptyView;
    private View errorView;

    /**
     * curLocalTime and curSysTime are the local and server clocks captured together when the buddy
     * query returned; the item click uses their difference to estimate the current server time.
     */
    private long curLocalTime;
    /**
     * Event end in the same server time base; it is set to 0 when a present request reports that
     * the event has ended, so every later tap is rejected.
     */
    private long presentEndTime;
    private long curSysTime;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ramadan_send_coin_layout);
        commonToolbar.setThemeToLight();
        commonToolbar.setToolbarClickListener(this);
        pullRefreshLayout.setNiceRefreshListener(this);
        NiceRecyclerView recyclerView = pullRefreshLayout.getRecyclerView();
        recyclerView.setVerticalScrollBarEnabled(false);
        recyclerView.setLoadEnable(false);

        // Each row carries its GameBuddyExtendInfo as a view tag; rows with no user info, or
        // already delivered, ignore the tap.
        adapter = new GameFriendsPresentCoinAdapter(this, new RecyclerItemClickListener(this) {
            @Override
            protected void onViewClick(View view, AppCompatActivity act) {
                GameBuddyExtendInfo buddyExtendInfo = (GameBuddyExtendInfo) ViewUtil.getTag(view, R.id.info_tag);
                if (CheckUtils.isNotNull(buddyExtendInfo) && CheckUtils.isNotNull(buddyExtendInfo.userInfo) && !buddyExtendInfo.delivered) {

                    // server time estimated from the local clock offset at query time
                    long nowTime = System.currentTimeMillis() - curLocalTime + curSysTime;
                    // Example: the query returned at local 1,000 with server time 5,000, and the
                    // user taps at local 1,600, so nowTime is 1,600 - 1,000 + 5,000 = 5,600; with
                    // presentEndTime 5,500 the tap is only logged and no dialog opens.
                    if (nowTime > presentEndTime) {
                        TopLogger.logDebug("time:" + nowTime + ",presentEndTime:" + presentEndTime + ",活动已结束");
                        return;
                    }

                    // The pay dialog receives the tapped buddy; its outcome comes back through
                    // onRamadanPresentCoinHandler.
                    MDBasePayDialogFragment.newFragment(getSupportFragmentManager(), false, PaySource.PresentCoin, 0, buddyExtendInfo);
                }
            }
        });
        recyclerView.setLinearLayoutManager();
        recyclerView.setAdapter(adapter);


        // The coin header is pinned at index 0; the empty and error views are added later without
        // an index and removed again as needed.
        headerView = View.inflate(this, R.layout.game_friends_present_coin_header, null);
        if (!pullRefreshLayout.getRecyclerView().isHeaderView(headerView)) {
            pullRefreshLayout.getRecyclerView().addHeaderView(headerView, 0);
        }

        emptyView = View.inflate(this, R.layout.layout_empty_common_top_40, null);
        BitmapViewUtils.setResource((ImageView) emptyView.findViewById(R.id.ic_empty), R.drawable.pic_empty_friends);
        Gendar gendar = MeService.getMeGendar();
        // Only Female gets the female empty-list text; every other gender value, including null,
        // uses the default string.
        if (Gendar.Female == gendar) {

            TextViewUtils.setText((TextView) emptyView.findViewById(R.id.tv_empty), R.string.string_game_friends_playing_empty_female);
        } else {
            TextViewUtils.setText((TextView) emptyView.findViewById(R.id.tv_empty), com.game.friends.android.R.string.string_game_friends_playing_empty);
        }

        errorView = View.inflate(this, R.layout.layout_load_network_error, null);
        // Retry restarts the refresh, which goes through onRefresh and sends a new status request.
        ViewUtil.setOnClickListener(errorView.findViewById(R.id.id_load_refresh), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pullRefreshLayout.startRefresh();
            }
        });

        // Loading starts automatically once the views are set up.
        pullRefreshLayout.startRefresh();
    }

    /**
     * Sorting runs on an I/O scheduler and all view changes on the main thread; the refresh
     * spinner is stopped before the result is checked, so it ends even when sorting fails.
     */
    private void loadBuddyInfos(final List<GameBuddyInfo> buddyInfos) {
        Observable.just(0)
                .observeOn(Schedulers.io())
                .map(new Func1<Object, UserGameBuddyExtendInfoListBean>() {
                    @Override
                    public UserGameBuddyExtendInfoListBean call(Object obj) {
                        try {
                            return GameBuddySortUtil.sortBuddiesByInitial(buddyInfos);
                        } catch (Throwable e) {
                            // A sort failure is logged and becomes a null result, which the
                            // subscriber treats as nothing to show.
                            TopLogger.logErrorWithCause("finallyHandle", e);
                        }
                        return null;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<UserGameBuddyExtendInfoListBean>() {
                    @Override
                    public void call(UserGameBuddyExtendInfoListBean userExtendInfoListBean) {
                        pullRefreshLayout.finishRefresh();
                        pullRefreshLayout.setStatus(MultiSwipeRefreshLayout.ViewStatus.Normal);
                        // A null result returns before any header change, so the list keeps its
                        // current rows and headers.
                        if (CheckUtils.isNull(userExtendInfoListBean)) {
                            return;
                        }

                        List<GameBuddyExtendInfo> buddies = userExtendInfoListBean.extendInfos;

                        if (CheckUtils.isNotNull(buddies)) {
                            adapter.updateDatas(buddies);

                            // An empty list shows the empty view and hides the error view; a
                            // non-empty list hides both.
                            if (adapter.isEmptyData()) {
                                pullRefreshLayout.getRecyclerView().removeHeaderView(errorView);
                                if (!pullRefreshLayout.getRecyclerView().isHeaderView(emptyView)) {
                                    pullRefreshLayout.getRecyclerView().addHeaderView(emptyView);
                                }
                            } else {
                                pullRefreshLayout.getRecyclerView().removeHeaderView(errorView);
                                pullRefreshLayout.getRecyclerView().removeHeaderView(emptyView);
                            }

                        } else {
                            // With no buddy list, the error view appears only when nothing is
                            // shown yet, so rows that are already loaded stay visible.
                            if (adapter.isEmptyData()) {
                                pullRefreshLayout.getRecyclerView().removeHeaderView(emptyView);
                                if (!pullRefreshLayout.getRecyclerView().isHeaderView(errorView)) {
                                    pullRefreshLayout.getRecyclerView().addHeaderView(errorView);
                                }
                            }
                        }
                    }
                });
    }

    /**
     * Fades in the success overlay over 1000 ms and hides it 2000 ms later; its text joins the
     * formatted count line and the recipient's display name line.
     */
    private void showSendSuccess(GameBuddyExtendInfo buddyExtendInfo) {
        ViewAnimUtils.fadeIn(successView, 1000, 0);

        String desc = ResourceUtils.getStringFormatted(R.string.string_ramadan_send_coin_success_1, String.valueOf(buddyExtendInfo.count)) + "\n"
                + ResourceUtils.getStringFormatted(R.string.string_ramadan_send_coin_success_2, buddyExtendInfo.userInfo.getDisplayName());

        // Only the first "[Coin]" in the text is covered by a 20dp-square coin icon centred on the
        // line.
        int start = desc.indexOf("[Coin]");
        SpannableString spanText = new SpannableString(desc);
        Drawable d = ResourceUtils.getDrawable2(R.drawable.ic_game_coin_16);
        d.setBounds(0, 0, ResourceUtils.dpToPxRounded(20), ResourceUtils.dpToPxRounded(20));
        spanText.setSpan(new CenterImageSpan(d), start, start + "[Coin]".length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        TextViewUtils.setText(presentDescTv, spanText);

        successView.postDelayed(new Runnable() {
            @Override
            public void run() {
                ViewVisibleUtils.setVisibleGone(successView, false);
            }
        }, 2000);
    }


    @Override
    public void onBackKey() {
        // While the success overlay is visible, back only hides it; otherwise it falls through to
        // the normal back handling.
        if (CheckUtils.isNotNull(successView) && successView.getVisibility() == View.VISIBLE) {
            ViewVisibleUtils.setVisibleGone(successView, false);
            return;
        } else {
            super.onBackKey();
        }
    }

    @Override
    public void onToolbarBackClick() {
        onBackKey();
    }

    @Override
    public void onToolbarSecondClick() {
    }

    @Override
    public void onToolbarRightClick() {
    }

    @Override
    public void onExtraSecondOptionClick(View view) {
    }


    @Override
    public void onRefresh() {
        // The page name is passed as the sender tag so that onQueryUserInfoByUidsHandler can
        // recognise its own response.
        GameNetRequests.requestRamadanStatus(getPageName());
    }

    @OnClick(R.id.id_present_coin_success_view)
    public void onPresentCoin(View view) {
        int clickId = view.getId();
        if (clickId == R.id.id_present_coin_success_view) {
            ViewVisibleUtils.setVisibleGone(successView, false);
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // Google Play billing gets the result first; only results it did not handle reach the
        // default handling.
        boolean handle = GooglePayService.INSTANCE.handleActivityResult(requestCode, resultCode, intent);
        if (handle == false) {
            super.onActivityResult(requestCode, resultCode, intent);
        }
    }

    @Subscribe
    public void onQueryUserInfoByUidsHandler(QueryUserInfoByUidsForPresentCoinHandler.Result result) {
        try {
            // Results sent for another page are ignored.
            if (result.isSenderEqualTo(this.getPageName())) {
                if (result.flag && CheckUtils.isNotNull(result.gameBuddyInfos)) {
                    // All three clock values are replaced together so the click-time estimate uses
                    // one consistent sample.
                    curLocalTime = result.curLocalTime;
                    presentEndTime = result.presentEndTime;
                    curSysTime = result.curSysTime;

                    loadBuddyInfos(result.gameBuddyInfos);
                } else {
                    // On failure the spinner stops and the error view replaces the empty view, but
                    // only when the list has no rows.
                    pullRefreshLayout.finishRefresh();
                    pullRefreshLayout.setStatus(MultiSwipeRefreshLayout.ViewStatus.Normal);
                    if (adapter.isEmptyData()) {
                        pullRefreshLayout.getRecyclerView().removeHeaderView(emptyView);
                        if (!pullRefreshLayout.getRecyclerView().isHeaderView(errorView)) {
                            pullRefreshLayout.getRecyclerView().addHeaderView(errorView);
                        }
                    }
                }
            }
        } catch (Throwable e) {
            TopLogger.logThrowable(e);

            // After an exception the null list goes through loadBuddyInfos, whose subscriber still
            // stops the refresh spinner.
            loadBuddyInfos(null);
        }
    }


    @Subscribe
    public void onRamadanPresentCoinHandler(RamadanPresentCoinHandler.Result result) {
        // Results that arrive after the activity starts finishing are dropped; there is no sender
        // check here, so any present result on the bus is handled.
        if (CheckUtils.isNotNull(pullRefreshLayout) && false == isFinishing()) {
            if (result.flag) {
                // The returned buddy replaces its row before the overlay is shown and the chat
                // message is sent.
                adapter.updateData(result.gameBuddyExtendInfo);

                showSendSuccess(result.gameBuddyExtendInfo);

                GameChatHelper.sendText(result.gameBuddyExtendInfo.userInfo.getUid(),
                        ResourceUtils.getStringFormatted(R.string.string_ramadan_send_coin_msg, String.valueOf(result.gameBuddyExtendInfo.count)));
            } else {
                int errorCode = result.errorCode;
                if (RestApiError.ACTIVITY_HAS_ENDED.getErrorCode() == errorCode) {
                    // Setting the end to 0 makes every estimated server time later than it, so the
                    // click guard rejects further taps without showing an error.
                    presentEndTime = 0;
                } else {
                    ApiErrorTips.showCommonError(errorCode);
                }
            }
        }
    }


}
