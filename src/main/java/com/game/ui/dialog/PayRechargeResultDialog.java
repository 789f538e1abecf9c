/*
 * Handles recharge and order results for a recharge dialog built on MDBasePayDialogFragment. Most
 * results arrive through Otto @Subscribe methods, while the kickResult and payRechargeRequest
 * events come through SocketEventCenter. Order, product-list and present-coin results are accepted
 * only when their sender matches resolveDialogTag(). A successful recharge records analytics and
 * updates the stored quarter VIP. Then, for each paySource, it checks MeExtendPref's coin balance
 * against amount and either posts a purchase event and closes, or shows the shortfall and
 * auto-selects a product; PresentCoin instead chains a further request whose tagged result closes
 * the dialog.
 */
package com.game.ui.dialog;

import android.content.Context;

import com.game.event.RechargeSuccessEvent;
import com.game.friends.android.R;
import com.game.model.user.GameBuddyExtendInfo;
import com.game.net.GameNetRequests;
import com.game.net.apihandler.PayProductListHandler;
import com.game.net.apihandler.PayRechargeHandler;
import com.game.net.apihandler.RamadanPresentCoinHandler;
import com.game.net.apihandler.UserCoinsHandler;
import com.game.net.sockethandler.SprinkleGiftHandler;
import com.game.util.VipUtils;
import com.lanvalix.common.logger.PayLog;
import com.lanvalix.data.model.QuarterVip;
import com.lanvalix.dialog.LoadingDialog;
import com.lanvalix.dialog.ToastUtil;
import com.lanvalix.micosocket.SocketEventCenter;
import com.lanvalix.micosocket.SocketEventCenter.SocketEventListener;
import com.lanvalix.model.pref.extend.MeExtendPref;
import com.lanvalix.model.vo.pay.PaySource;
import com.lanvalix.net.handler.PayCreateOrderHandler;
import com.lanvalix.net.utils.ApiErrorTips;

import app.util.CheckUtils;
import app.util.ResourceUtils;
import app.analytics.SessionEvents;

import game.pref.GameActivityPref;
import com.squareup.otto.Subscribe;

import widget.nice.swipe.NiceSwipeRefreshLayout;

/**
 * @Description:充值对话框
 */
public class PayRechargeResultDialog extends MDBasePayDialogFragment implements NiceSwipeRefreshLayout.OnLoadMoreListener, SocketEventListener {

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Only these two events are registered, and onDetach removes the same pair.
        SocketEventCenter.getInstance()
                .addListener(this, SocketEventCenter.payRechargeRequest)
                .addListener(this, SocketEventCenter.kickResult);
    }


    @Override
    public void onDetach() {
        super.onDetach();
        SocketEventCenter.getInstance()
                .removeListener(this, SocketEventCenter.payRechargeRequest)
                .removeListener(this, SocketEventCenter.kickResult);
    }

    @Subscribe
    public void onPayCreateOrderHandler(PayCreateOrderHandler.Result result) {
        // Order results from any other sender tag are ignored.
        if (result.isSenderEqualTo(resolveDialogTag())) {
            onPayCreateOrderHandler1(result);
        }
    }

    @Subscribe
    public void onProductListHandlerResult(PayProductListHandler.Result result) {
        if (result.isSenderEqualTo(resolveDialogTag())) {
            onProductListResult(result);
        }
    }

    @Subscribe
    public void onPayRechargeHandlerResult(PayRechargeHandler.Result result) {
        // This handler has no sender check, so any recharge result posted on the Otto bus reaches
        // it.
        if (!CheckUtils.isNotNull(result)) {
            return;
        }
        if (result.flag) {
            // Analytics tracking and starLightPaid are set on every successful recharge, before
            // the paySource branches run.
            SessionEvents.trackDefaultPayPosition("pay_position_from_dialog", defaultSelectedIndex, selectedIndex);
            PayLog.d("充值成功");
            starLightPaid = true;
            QuarterVip oldQuarterVip = VipUtils.getQuarterVip();
            // Read before saveQuarterVip stores the new value, so the comparison uses the earlier
            // level. Any change counts: an old level of 2 with toVipLevel 3 or 1 gives true. No
            // stored VIP gives false.
            boolean isVipUpgrade = CheckUtils.isNotNull(oldQuarterVip) && result.toVipLevel - oldQuarterVip.getVipLevel() != 0;
            VipUtils.saveQuarterVip(result.quarterVipStr);
            // isSuccess decides the generic success toast at the end. Branches that show their own
            // messages set it false, so it stays true only for TopShowCard with enough coins, for
            // PresentCoin, and for sources with no branch here.
            boolean isSuccess = true;
            if (PaySource.TopShowCard == paySource) {
                LoadingDialog.dismissLoading(loadingDialog);
                isSuccess = false;
                // The event is posted before the balance check, so it goes out whether or not the
                // coins now cover amount. extraData must be an Integer for this source.
                RechargeSuccessEvent.postRechargeSuccessEvent(result.toVipLevel, isVipUpgrade, (Integer) extraData);
                if (MeExtendPref.getMicoCoin() < amount) {
                    ToastUtil.showResToast(R.string.string_coin_not_enough);
                } else {
                    isSuccess = true;
                }
                dismiss();
            } else if (PaySource.KickPeople == paySource) {
                LoadingDialog.dismissLoading(loadingDialog);
                Long coin = MeExtendPref.getMicoCoin();
                // Enough coins posts the recharge event and sends kickPeopleSuccess with the
                // target uid. Otherwise, kickFlag opens the confirm dialog, and without kickFlag
                // the shortfall is shown.
                if (coin >= amount) {
                    ToastUtil.showResToast(R.string.string_dialog_recharge_success_tips);
                    //发送充值成功事件
                    RechargeSuccessEvent.postRechargeSuccessEvent(result.toVipLevel);
                    SocketEventCenter.getInstance().sendEvent(SocketEventCenter.kickPeopleSuccess, kickUser.uid);
                } else if (kickFlag) {
                    KickPeopleConfirmDialog.show(getActivity().getSupportFragmentManager(), false, kickBaseCoin, false, kickUser, kickTargetUid, kickAmount, kickAmount);
                } else {
                    // This shortfall is measured against baseCoinAmount rather than amount:
                    // baseCoinAmount 500 with 200 coins shows "300".
                    ToastUtil.show(ResourceUtils.getStringFormatted(R.string.string_not_enough_coins_with_kick_people, "" + (baseCoinAmount - MeExtendPref.getMicoCoin())));
                    autoSelectProduct();
                }
                isSuccess = false;
            } else if (PaySource.Weapon == paySource || PaySource.BlackStreet == paySource ||
                    PaySource.BlackStreetSubscribe == paySource || PaySource.WebActivity == paySource) {
                LoadingDialog.dismissLoading(loadingDialog);
                isSuccess = false;
                if (MeExtendPref.getMicoCoin() >= amount) {

                    // WebActivity skips the success toast, but like the other three sources it
                    // posts the recharge event with paySource and extraData and then closes.
                    if (PaySource.WebActivity != paySource) {
                        ToastUtil.showResToast(R.string.string_dialog_recharge_success_tips);
                    }

                    RechargeSuccessEvent.postRechargeSuccessEvent(paySource, extraData);

                    dismiss();
                } else {
                    if (PaySource.BlackStreet == paySource) {
                        ToastUtil.showResToast(R.string.string_coin_not_enough);
                    } else if (PaySource.WebActivity == paySource) {
                        // The configured text is formatted only when it contains %s; amount 1000
                        // with 400 coins fills in "600". Weapon and BlackStreetSubscribe show no
                        // message in this branch.
                        String topMsg = GameActivityPref.getActivityPayNotEnoughText();
                        if (topMsg.contains("%s")) {
                            ToastUtil.show(String.format(topMsg, "" + (amount - MeExtendPref.getMicoCoin())));
                        } else {
                            ToastUtil.show(topMsg);
                        }
                    }

                    if (CheckUtils.isNotEmptyCollection(productList)) {
                        autoSelectProduct();
                    }
                }
            } else if (PaySource.Guard == paySource) {
                LoadingDialog.dismissLoading(loadingDialog);
                Long coin = MeExtendPref.getMicoCoin();
                if (coin >= amount) {
                    ToastUtil.showResToast(R.string.string_dialog_recharge_success_tips);
                    SocketEventCenter.getInstance().sendEvent(SocketEventCenter.guardPurchase);
                    dismiss();
                } else {
                    // The not-enough toast appears only when there are products to reselect. With
                    // an empty list, the user sees nothing.
                    if (CheckUtils.isNotEmptyCollection(productList)) {
                        ToastUtil.showResToast(R.string.string_coin_not_enough);
                        autoSelectProduct();
                    }
                }
                isSuccess = false;
            } else if (PaySource.Flower == paySource) {
                LoadingDialog.dismissLoading(loadingDialog);
                Long coin = MeExtendPref.getMicoCoin();
                if (coin >= amount) {
                    ToastUtil.showResToast(R.string.string_dialog_recharge_success_tips);
                    //发送充值成功事件
                    RechargeSuccessEvent.postRechargeSuccessEvent(paySource, extraData);
                    dismiss();
                } else {
                    ToastUtil.showResToast(R.string.string_coin_not_enough);
                    if (CheckUtils.isNotEmptyCollection(productList)) {
                        autoSelectProduct();
                    }
                }
                isSuccess = false;
            } else if (PaySource.Gift == paySource || PaySource.NewGift == paySource) {
                Long coin = MeExtendPref.getMicoCoin();
                LoadingDialog.dismissLoading(loadingDialog);
                if (coin >= amount) {
                    ToastUtil.showResToast(R.string.string_dialog_recharge_success_tips);
                    SocketEventCenter.getInstance().sendEvent(SocketEventCenter.giftPurchase, extraData);
                    dismiss();
                } else {
                    ToastUtil.show(ResourceUtils.getStringFormatted(R.string.string_add_coin_but_not_enough, "" + (amount - MeExtendPref.getMicoCoin())));
                    if (CheckUtils.isNotEmptyCollection(productList)) {
                        autoSelectProduct();
                    }
                }
                isSuccess = false;
            } else if (PaySource.PresentCoin == paySource) {
                GameBuddyExtendInfo extraDataMiniInfo = (GameBuddyExtendInfo) extraData;
                // Loading stays visible and the dialog stays open; onRamadanPresentCoinHandler
                // closes both when the tagged present-coin result arrives. extraData must be a
                // GameBuddyExtendInfo.
                GameNetRequests.requestRamadanPresentCoin(resolveDialogTag(), result.count, extraDataMiniInfo);
            } else if (paySource == PaySource.SmallCoin) {
                LoadingDialog.dismissLoading(loadingDialog);
                ToastUtil.showResToast(R.string.string_dialog_recharge_success_tips);
                RechargeSuccessEvent.postRechargeSuccessEvent(paySource, extraData);
                dismiss();
                // SmallCoin closes without checking the balance against amount.
                isSuccess = false;
            } else if (paySource == PaySource.StarLight) {
                LoadingDialog.dismissLoading(loadingDialog);
                Long coin = MeExtendPref.getMicoCoin();

                // StarLight shows no success toast. Enough coins posts the recharge event and
                // closes the dialog.
                if (coin >= amount) {
                    RechargeSuccessEvent.postRechargeSuccessEvent(paySource, extraData);
                    dismiss();
                } else {
                    ToastUtil.show(ResourceUtils.getStringFormatted(R.string.string_star_light_no_coins, "" + (amount - MeExtendPref.getMicoCoin())));
                    if (CheckUtils.isNotEmptyCollection(productList)) {
                        autoSelectProduct();
                    }
                }
                isSuccess = false;
            }


            updateCoinVisibility();
            // Weapon, BlackStreet and Guard are excluded here as well, though their branches
            // already set isSuccess to false.
            if (isSuccess && PaySource.Weapon != paySource && PaySource.BlackStreet != paySource && PaySource.Guard != paySource) {
                ToastUtil.showResToast(R.string.string_dialog_recharge_success_tips);
            }
        } else {
            // On failure the spinner closes and the error for the code is shown; the dialog stays
            // open.
            LoadingDialog.dismissLoading(loadingDialog);
            ApiErrorTips.showError(result.errorCode);
        }

    }

    @Subscribe
    public void onUserCoinHandler(UserCoinsHandler.Result result) {
        // Any coin result refreshes the display, with no sender check.
        updateCoinVisibility();
    }

    @Subscribe
    public void onSprinkleGiftHandler(SprinkleGiftHandler.Result result) {
        // Sprinkle-gift results are passed on without a sender check.
        onSprinkleGiftResult(result);
    }

    @Subscribe
    public void onRamadanPresentCoinHandler(RamadanPresentCoinHandler.Result result) {
        if (result.isSenderEqualTo(resolveDialogTag())) {
            LoadingDialog.dismissLoading(loadingDialog);
            dismiss();
        }
    }

    @Override
    public void onReceiveMsgBroadcast(int action, Object... obj) {
        if (action == SocketEventCenter.kickResult) {
            // obj[0] is read as a boolean. When it is false, a toast names kickUser with the
            // user-being-out text and the dialog closes.
            if ((boolean) obj[0]) {
                // kickPeopleSuccess is sent once the topped-up coins cover the kick, as checked here.
                if (kickFlag || MeExtendPref.getMicoCoin() >= amount) {
                    // The confirm dialog gets kickAmount for both of its amount arguments. Without
                    // kickFlag and enough coins, the shortfall against baseCoinAmount is shown
                    // instead and a product is auto-selected.
                    KickPeopleConfirmDialog.show(getActivity().getSupportFragmentManager(), false, kickBaseCoin, false, kickUser, kickTargetUid, kickAmount, kickAmount);
                    dismiss();
                } else {
                    ToastUtil.show(ResourceUtils.getStringFormatted(R.string.string_not_enough_coins_with_kick_people, "" + (baseCoinAmount - MeExtendPref.getMicoCoin())));
                    autoSelectProduct();
                }

            } else {
                ToastUtil.show(ResourceUtils.getStringFormatted(R.string.string_user_being_out, kickUser.userName));
                dismiss();
            }
        } else if (SocketEventCenter.payRechargeRequest == action) {
            PayLog.d("onReceiveMsgBroadcast payRechargeRequest");
            // The spinner is shown only when extendRecycleView is non-null.
            if (CheckUtils.isNotNull(extendRecycleView)) {
                LoadingDialog.showLoading(loadingDialog);
            }
        }
    }
}
