/*
 * Runs the stealth item page. Its top half switches between two layouts: a buy layout when the
 * VISIBLE_ONLINE goods record is absent or expired, and a validity layout showing the end date or
 * subscription state while it is active. Its bottom half is a pull-to-refresh list of per-friend
 * switches plus one switch covering everyone. A flip changes the local state at once, sends a
 * settings request and shows a tip dialog. A failed reply flips the state back. Purchase,
 * subscription, store, recharge and weapon events are handled by the base pay activity. This class
 * re-declares them only so the bus registers them here.
 */
package com.game.ui.blackstreet;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import base.common.time.TimeFormatter;

import butterknife.BindView;
import butterknife.OnClick;

import com.game.event.RechargeSuccessEvent;
import com.game.friends.android.R;
import com.game.model.GoodsType;
import com.game.model.goods.BlackStoreGoods;
import com.game.model.goods.SubscriptionStatus;
import com.game.model.store.GameFriendSettingBuddyInfo;
import com.game.model.store.VisibleTipType;
import com.game.net.GameBuddyRequests;
import com.game.net.PayShopRequests;
import com.game.net.apihandler.BlackStorePurchaseHandler;
import com.game.net.apihandler.BlackStoreSubHandler;
import com.game.net.apihandler.BlackStreetStoreHandler;
import com.game.net.apihandler.QueryUserInfoByUidsForSettingHandler;
import com.game.net.rspmodel.GameFriendSettingBuddyInfoRsp;
import com.game.net.sockethandler.GameFriendsSettingSetHandler;
import com.game.ui.adapter.StealthAdapter;
import com.game.ui.dialog.StealthTipsDialog;
import com.game.ui.util.event.WeaponEvent;
import com.game.widget.SwitchButton;
import com.lanvalix.common.logger.PayLog;
import com.lanvalix.imageloader.BitmapViewUtils;
import com.lanvalix.library.pay.mico.utils.ProductIdResult;
import com.lanvalix.library.pay.mico.utils.ProductType;
import com.lanvalix.md.main.widget.PullRefreshLayout;
import com.lanvalix.model.vo.pay.PurchaseType;
import com.lanvalix.net.utils.ApiErrorTips;

import app.pay.GooglePayManager;
import app.pay.ProductBuyListener;
import app.util.CheckUtils;
import app.util.ResourceUtils;

import game.pref.GoodsPref;
import com.squareup.otto.Subscribe;

import widget.nice.rv.NiceRecyclerView;
import widget.nice.swipe.NiceSwipeRefreshLayout;
import widget.ui.view.utils.TextViewUtils;
import widget.ui.view.utils.ViewUtil;
import widget.ui.view.utils.ViewVisibleUtils;

public class BlackStreetVisibleOnLineActivity extends BaseBlackStreetPayActivity implements NiceSwipeRefreshLayout.NiceRefreshListener {

    @Override
    protected int getLayoutId() {
        // The layout that the base pay activity inflates for this page.
        return R.layout.activity_black_street_visibility_online;
    }

    /**
     * Like the shop tiles, this compares the record's own endTime and sysCurTime. An expired or
     * missing record falls through to the buy layout.
     */
    @Override
    protected void refreshPage() {
        BlackStoreGoods blackStoreGoods = GoodsPref.getGoodsByType(GoodsType.VISIBLE_ONLINE);
        if (CheckUtils.isNotNull(blackStoreGoods)
                && blackStoreGoods.endTime > blackStoreGoods.sysCurTime) {
            ViewVisibleUtils.setVisibleGone(invalidView, false);
            ViewVisibleUtils.setVisibleGone(titleText, false);
            ViewVisibleUtils.setVisibleGone(validView, true);
            BitmapViewUtils.setBackgroundResourceSafely(typeBg, R.drawable.bg_time2);

            // With an active subscription, only the auto-renew description shows. The end-time
            // text is filled but then hidden, and both remaining-time views stay hidden.
            if (SubscriptionStatus.VALID == blackStoreGoods.subscriptionStatus) {
                TextViewUtils.setText(validGoodsEndTimeTv, R.string.string_time_thief_sub_valid_desc);
                ViewVisibleUtils.setVisibleGone(gpAutoSubDescView, true);
                ViewVisibleUtils.setVisibleGone(validGoodsEndTimeTv, false);
                ViewVisibleUtils.setVisibleGone(leftLongTimeView, false);
                ViewVisibleUtils.setVisibleGone(leftShortTimeView, false);
            } else {
                // Without a subscription, the end date is shown, and the remaining time picks
                // which view appears. One day left (86400000) shows the short view. Exactly three
                // days left still counts as short, and anything above that shows the long view.
                ViewVisibleUtils.setVisibleGone(validGoodsEndTimeTv, true);
                TextViewUtils.setText(validGoodsEndTimeTv, ResourceUtils.getStringFormatted(R.string.string_vip_valid_tips, TimeFormatter.formatSlashDate(blackStoreGoods.endTime)));
                ViewVisibleUtils.setVisibleGone(gpAutoSubDescView, false);
                // three days in milliseconds
                if (blackStoreGoods.endTime - blackStoreGoods.sysCurTime <= 259200000L) {
                    ViewVisibleUtils.setVisibleGone(leftLongTimeView, false);
                    ViewVisibleUtils.setVisibleGone(leftShortTimeView, true);
                } else {
                    ViewVisibleUtils.setVisibleGone(leftLongTimeView, true);
                    ViewVisibleUtils.setVisibleGone(leftShortTimeView, false);
                }
            }
        } else {
            // Buy layout: the generic header is restored and the top art, icon and description are
            // set for stealth.
            ViewVisibleUtils.setVisibleGone(validView, false);
            ViewVisibleUtils.setVisibleGone(titleText, true);
            ViewVisibleUtils.setVisibleGone(invalidView, true);
            BitmapViewUtils.setBackgroundResourceSafely(typeBg, R.color.white);
            TextViewUtils.setText(titleText, R.string.string_stealth);
            BitmapViewUtils.setResource(goodsTopBgIv, R.drawable.bg_steath);
            BitmapViewUtils.setResource(goodsTopIconIv, R.drawable.ic_stealth_icon);
            TextViewUtils.setText(goodsDescTv, R.string.string_black_street_visibility_online_desc);
            // The buy button appears only when a month price is found. Its text carries the coin
            // price; otherwise the button is hidden.
            BlackStoreGoods.PriceBean price = findMonthPrice(blackStoreGoods);
            if (CheckUtils.isNotNull(price)) {
                ViewVisibleUtils.setVisibleGone(goodsBuyView, true);
                TextViewUtils.setText(goodsBuyTv, ResourceUtils.getStringFormatted(R.string.string_time_thief_charge_tips, String.valueOf(price.coinPrice)));
            } else {
                ViewVisibleUtils.setVisibleGone(goodsBuyView, false);
            }
        }
    }

    @Override
    protected void initListeners() {
        // Requests this page's single goods type and the full store list, both tagged with the
        // page name.
        PayShopRequests.getSingleBlackStreet(getPageName(), goodsType.value());
        PayShopRequests.getBlackStreet(getPageName(), true);
    }

    @BindView(R.id.id_all_switch_view)
    SwitchButton allSwitchView;
    @BindView(R.id.id_stealth)
    TextView stealthView;
    /**
     * Not bound from the layout. It is taken from pullRefreshLayout in initViews.
     */
    private NiceRecyclerView recyclerView;
    private StealthAdapter stealthAdapter;
    @BindView(R.id.id_recycler_view)
    PullRefreshLayout pullRefreshLayout;
    @BindView(R.id.id_goods_top_bg_iv)
    ImageView goodsTopBgIv;

    @Override
    protected void initViews() {
        // The renewal links in both layouts get the same text styling.
        TextViewUtils.setTextUnLine(coinRenewal);
        TextViewUtils.setTextUnLine(automaticRenewal);
        TextViewUtils.setTextUnLine(coinRenewal1);
        TextViewUtils.setTextUnLine(automaticRenewal1);

        // The top layout is painted from stored goods before the list is built.
        refreshPage();
        recyclerView = pullRefreshLayout.getRecyclerView();
        recyclerView.setVerticalScrollBarEnabled(false);
        // Loading more is turned off, which is why onLoadMore does nothing.
        recyclerView.setLoadEnable(false);

        // A flip of the all-friends switch shows the matching tip and sends uid 0 with the all
        // flag set. The switch keeps its new state unless the reply reports failure.
        allSwitchView.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton mSwitchButton, boolean mCheck) {
                StealthTipsDialog.newInstance(BlackStreetVisibleOnLineActivity.this.getSupportFragmentManager(), mCheck ? com.game.model.store.VisibleTipType.ALL_OPEN : com.game.model.store.VisibleTipType.ALL_CLOSE);
                GameBuddyRequests.requestGameFriendsSettingSet(getPageName(), 0L, mCheck, true, null);
            }
        });

        pullRefreshLayout.setNiceRefreshListener(this);
        stealthAdapter = new StealthAdapter(this);
        // Each row switch carries its friend record as a tag. The record's invisible2other flag is
        // changed before the request goes out, so the failure handler can flip it back. The tip
        // dialog shows even when the tag is missing, but no request is sent in that case.
        stealthAdapter.setListeners(null, new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton mSwitchButton, boolean mCheck) {
                GameFriendSettingBuddyInfo gameFriendSettingBuddyInfo = (GameFriendSettingBuddyInfo) ViewUtil.getTag(mSwitchButton, R.id.info_tag);
                if (CheckUtils.isNotNull(gameFriendSettingBuddyInfo)) {
                    gameFriendSettingBuddyInfo.invisible2other = mCheck;
                    GameBuddyRequests.requestGameFriendsSettingSet(getPageName(), gameFriendSettingBuddyInfo.toUid, mCheck, false, gameFriendSettingBuddyInfo);
                }

                StealthTipsDialog.newInstance(BlackStreetVisibleOnLineActivity.this.getSupportFragmentManager(), mCheck ? com.game.model.store.VisibleTipType.SINGLE_OPEN : com.game.model.store.VisibleTipType.SINGLE_CLOSE);

            }
        });

        recyclerView.setLinearLayoutManager();
        recyclerView.setAdapter(stealthAdapter);
        // Starts the first load. The list is filled and the spinner stopped in
        // onQueryUserInfoByUidsForSettingHandlerResult.
        pullRefreshLayout.startRefresh();
    }

    @Override
    public void onRefresh() {
        // Each pull sends a list request tagged with the page name.
        GameBuddyRequests.requestBackFriendsLossList(getPageName());
    }

    @Override
    public void onLoadMore() {

    }

    /**
     * The sender is checked before finishRefresh, so replies meant for other pages leave this
     * spinner alone.
     */
    @Subscribe
    public void onQueryUserInfoByUidsForSettingHandlerResult(QueryUserInfoByUidsForSettingHandler.Result result) {
        if (!result.isSenderEqualTo(getPageName())) {
            return;
        }
        pullRefreshLayout.finishRefresh();
        // A failed call or an empty body shows the error and leaves the list and switch unchanged.
        if (!result.flag || !CheckUtils.isNotNull(result.gameFriendSettingBuddyInfoRsp)) {
            ApiErrorTips.showError(result.errorCode);
            return;
        }
        GameFriendSettingBuddyInfoRsp gameFriendSettingBuddyInfoRsp = result.gameFriendSettingBuddyInfoRsp;
        // The switch is OPEN when invisible2other is true, and the label then reads string_online;
        // otherwise it reads string_stealth.
        allSwitchView.setmCurrentState(gameFriendSettingBuddyInfoRsp.allSetting.invisible2other ? SwitchButton.State.OPEN : SwitchButton.State.CLOSE);
        TextViewUtils.setText(stealthView, ResourceUtils.getString(!gameFriendSettingBuddyInfoRsp.allSetting.invisible2other ? R.string.string_stealth : R.string.string_online));
        // the last entry is not shown in the list
        if (CheckUtils.isNotEmptyCollection(result.gameFriendSettingBuddyInfoRsp.gameFriendSettingBuddyInfoList)) {
            // Reached only for a non-empty list, so size - 1 is a valid index. With three entries,
            // the one at index 2 gets showInList set to false before the adapter sees the list.
            int size = result.gameFriendSettingBuddyInfoRsp.gameFriendSettingBuddyInfoList.size();
            result.gameFriendSettingBuddyInfoRsp.gameFriendSettingBuddyInfoList.get(size - 1).showInList = false;
        }
        stealthAdapter.updateDatas(result.gameFriendSettingBuddyInfoRsp.gameFriendSettingBuddyInfoList);
    }

    /**
     * Success needs no work, because the switch and record were already changed when the user
     * flipped them.
     */
    @Subscribe
    public void onGameFriendsSettingSetHandlerResult(GameFriendsSettingSetHandler.Result result) {
        if (!result.isSenderEqualTo(getPageName())) {
            return;
        }

        GameFriendSettingBuddyInfo gameFriendSettingBuddyInfo = result.gameFriendSettingBuddyInfo;

        if (!result.flag) {
            if (result.isAllSwitch) {
                // Undoes the all-switch flip. A failed attempt to open it puts it back to CLOSE
                // with label string_online. A failed attempt to close it puts it back to OPEN with
                // label string_stealth.
                allSwitchView.setmCurrentState(!result.isOpen ? SwitchButton.State.OPEN : SwitchButton.State.CLOSE);
                TextViewUtils.setText(stealthView, ResourceUtils.getString(result.isOpen ? R.string.string_stealth : R.string.string_online));
            } else {
                // Reverses the flag that the row listener set on this same record, then redraws
                // that row.
                gameFriendSettingBuddyInfo.invisible2other = !gameFriendSettingBuddyInfo.invisible2other;
                stealthAdapter.updateData(gameFriendSettingBuddyInfo);
            }
            ApiErrorTips.showError(result.errorCode);
        }
    }

    @Override
    @Subscribe
    public void onBlackStoreBlackPurchaseHandlerResult(BlackStorePurchaseHandler.Result result) {
        super.onBlackStoreBlackPurchaseHandlerResult(result);
    }

    @Override
    @Subscribe
    public void onBlackStoreBlackSubHandlerResult(BlackStoreSubHandler.Result result) {
        super.onBlackStoreBlackSubHandlerResult(result);
    }

    @Override
    @Subscribe
    public void onBlackStoreBlackStreetHandlerResult(BlackStreetStoreHandler.Result result) {
        super.onBlackStoreBlackStreetHandlerResult(result);
    }

    @OnClick({R.id.id_goods_buy_view, R.id.id_automatic_renewal, R.id.id_coin_renewal, R.id.id_coin_renewal_1_view, R.id.id_automatic_renewal_1_view, R.id.id_close_view, R.id.ic_purchase_success_view})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.id_coin_renewal:
            case R.id.id_coin_renewal_1_view:
                showChargeWithCoinDialog();
                break;

            case R.id.id_automatic_renewal:
            case R.id.id_automatic_renewal_1_view:
                BlackStoreGoods blackStoreGoods = GoodsPref.getGoodsByType(goodsType);
                // Nothing happens when the stored record is missing or has no subscription SKU.
                // Otherwise a subscription purchase for that SKU is handed to GooglePayManager,
                // and the finish callback only logs.
                if (CheckUtils.isNotNull(blackStoreGoods) && CheckUtils.isNotEmptyString(blackStoreGoods.subSku)) {
                    ProductIdResult result = new ProductIdResult(getPageName(), true, 0, blackStoreGoods.subSku, String.valueOf(blackStoreGoods.goodsType.value()), PurchaseType.SUBSCRIPTION, ProductType.COIN, 0L, null);
                    GooglePayManager.onPidResult(result, this, new ProductBuyListener(result, getPageName(), false) {
                        @Override
                        public void onPayFinished(boolean mIsFinished) {
                            PayLog.d("TimeThiefAndStrengthenActivity productResult onGooglePayGetPid:" + mIsFinished);
                        }
                    });
                }
                break;

            case R.id.id_close_view:
                onBackKey();
                break;

            case R.id.id_goods_buy_view:
                showChargeConfirmDialog();
                break;

            case R.id.ic_purchase_success_view:
                // The pending hide task is cancelled first, so it does not run after the view has
                // already been hidden by the tap.
                purchaseSuccessView.removeCallbacks(hidePurchaseSuccessTask);
                ViewVisibleUtils.setVisibleGone(purchaseSuccessView, false);
                break;
        }
    }


    /**
     * Re-declared for the bus like the handlers above. It only forwards to the base class, as does
     * onWeaponEvent below.
     */
    @Override
    @Subscribe
    public void onRechargeSuccessEvent(RechargeSuccessEvent event) {
        super.onRechargeSuccessEvent(event);
    }

    @Override
    @Subscribe
    public void onWeaponEvent(WeaponEvent event) {
        super.onWeaponEvent(event);
    }
}
