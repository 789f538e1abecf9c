/*
 * Handles pay events for a balance-check pay dialog built on MDBasePayDialogFragment, and receives
 * them through SocketEventCenter rather than an event bus. onAttach registers seven socket events
 * and onDetach removes the same seven, so results arrive only while the fragment is attached.
 * onReceiveMsgBroadcast sends product-list and order results to inherited handlers and sends
 * recharge results to onPayRechargeHandlerResult. That method stores the new balance and,
 * depending on paySource, either sends a purchase event and dismisses or shows the shortfall and
 * reselects a product. Seat-and-playing results decide whether a kick confirmation dialog opens,
 * while recharge-request and balance-change events drive the loading spinner and the coin display.
 */
package com.game.ui.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import com.game.friends.android.R;
import com.game.model.goods.BlackStoreGoodsForPay;
import com.game.net.apihandler.PayProductListHandler;
import com.game.net.apihandler.PayRechargeHandler;
import com.game.ui.gameroom.util.SensitiveWordCache;
import com.lanvalix.common.logger.PayLog;
import com.lanvalix.dialog.LoadingDialog;
import com.lanvalix.dialog.ToastUtil;
import com.lanvalix.micosocket.SocketEventCenter;
import com.lanvalix.micosocket.SocketEventCenter.SocketEventListener;
import com.lanvalix.model.vo.pay.PaySource;
import com.lanvalix.net.handler.PayCreateOrderHandler;
import com.lanvalix.net.utils.ApiErrorTips;

import app.util.CheckUtils;
import app.util.ResourceUtils;

import org.cocos2dx.lib.CocosWindowUtils;

/**
 * @Description:余额监测
 */
public class PayBalanceDialog extends MDBasePayDialogFragment implements SocketEventListener {

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // This list matches onDetach one for one. An event added here without a matching removal
        // there leaves this fragment registered after it detaches.
        SocketEventCenter.getInstance()
                .addListener(this, SocketEventCenter.payProductListResult)
                .addListener(this, SocketEventCenter.payCreateOrderResult)
                .addListener(this, SocketEventCenter.payRechargeResult)
                .addListener(this, SocketEventCenter.gameRoomUserSeatAndPlaying)
                .addListener(this, SocketEventCenter.payRechargeRequest)
                .addListener(this, SocketEventCenter.coinBalanceChange)
                .addListener(this, SocketEventCenter.userBeingOut);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // getDialog() is called before super.onCreateView, so the dialog must already exist here.
        // Its window's virtual buttons are hidden before the content view is built.
        CocosWindowUtils.hideVirtualButton(getDialog().getWindow());
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Runs after super.onDetach and removes exactly the seven events registered in onAttach.
        SocketEventCenter.getInstance()
                .removeListener(this, SocketEventCenter.payProductListResult)
                .removeListener(this, SocketEventCenter.payCreateOrderResult)
                .removeListener(this, SocketEventCenter.payRechargeResult)
                .removeListener(this, SocketEventCenter.gameRoomUserSeatAndPlaying)
                .removeListener(this, SocketEventCenter.payRechargeRequest)
                .removeListener(this, SocketEventCenter.coinBalanceChange)
                .removeListener(this, SocketEventCenter.userBeingOut);

    }

    /**
     * Called from onReceiveMsgBroadcast with the payRechargeResult payload. A null result returns
     * before the loading spinner is dismissed. Otherwise the spinner closes first and the outcome
     * is handled according to paySource.
     */
    public void onPayRechargeHandlerResult(PayRechargeHandler.Result result) {

        if (!CheckUtils.isNotNull(result)) {
            return;
        }
        LoadingDialog.dismissLoading(loadingDialog);

        if (result.flag) {

            // Broadcast on every successful recharge, before any source-specific handling, with
            // the default and chosen product positions.
            SocketEventCenter.getInstance().sendEvent(SocketEventCenter.rechargeSuccess, defaultSelectedIndex, selectedIndex);

            PayLog.d("充值成功");

            boolean isAlreadyShowRechargeSuccess = false;

            // Sources in this set skip the generic success toast below. Guard, Flower, Gift,
            // NewGift and KillGameChargeForProduct show their own success toast when the new
            // balance covers amount. Every other source, including SmallCoin and KickPeople, gets
            // the generic toast.
            if (PaySource.Guard == paySource || PaySource.Flower == paySource || PaySource.Gift == paySource || PaySource.NewGift == paySource ||
                    PaySource.KillGameChargeForProduct == paySource | PaySource.Weapon == paySource){
                isAlreadyShowRechargeSuccess = false;
            }else {
                isAlreadyShowRechargeSuccess = true;
            }

            boolean isRechargeSuccess;

            if (isAlreadyShowRechargeSuccess) {
                ToastUtil.showResToast(R.string.string_dialog_recharge_success_tips);
            }
            // The returned balance is kept in SensitiveWordCache.lastRevealTime. The balance-check
            // branches below compare that field, not MeExtendPref, with amount.
            SensitiveWordCache.lastRevealTime = result.balance;
            updateCoinVisibility();
            if (paySource == PaySource.SmallCoin) {
                SocketEventCenter.getInstance().sendEvent(SocketEventCenter.smallCoinPurchase, extraData);
                dismiss();
            } else if (paySource == PaySource.KillGameChargeForProduct) {
                // Example: amount 500 and balance 300 give false. The toast then reports the
                // shortfall 200, and a product is auto-selected for another top-up instead of
                // dismissing.
                isRechargeSuccess = SensitiveWordCache.lastRevealTime >= amount;
                if (isRechargeSuccess) {
                    ToastUtil.showResToast(R.string.string_dialog_recharge_success_tips);
                    SocketEventCenter.getInstance().sendEvent(SocketEventCenter.killGameProductPurchase, extraData);
                    dismiss();
                } else {
                    ToastUtil.show(ResourceUtils.getStringFormatted(R.string.string_no_enough_buy_product, "" + (amount - SensitiveWordCache.lastRevealTime)));
                    if (CheckUtils.isNotEmptyCollection(productList)) {
                        autoSelectProduct();
                    }
                }
            } else if (paySource == PaySource.KillGameOnlyCharge) {
                SocketEventCenter.getInstance().sendEvent(SocketEventCenter.killGameOnlyCharge);
                dismiss();
            } else if (paySource == PaySource.Guard) {
                isRechargeSuccess = SensitiveWordCache.lastRevealTime >= amount;
                if (isRechargeSuccess) {
                    ToastUtil.showResToast(R.string.string_dialog_recharge_success_tips);
                    SocketEventCenter.getInstance().sendEvent(SocketEventCenter.guardPurchase);
                    dismiss();
                } else {
                    ToastUtil.showResToast(R.string.string_coin_not_enough);
                    if (CheckUtils.isNotEmptyCollection(productList)) {
                        autoSelectProduct();
                    }
                }
            } else if (PaySource.BlackStreet == paySource) {
                isRechargeSuccess = SensitiveWordCache.lastRevealTime >= amount;
                if (isRechargeSuccess) {
                    // extraData must be a BlackStoreGoodsForPay for this source, or the cast
                    // throws ClassCastException. Its goods type and price are forwarded with the
                    // purchase event.
                    BlackStoreGoodsForPay goodsForPay = (BlackStoreGoodsForPay) extraData;
                    SocketEventCenter.getInstance().sendEvent(SocketEventCenter.blackStorePurchase, goodsForPay.goodsTypeValue, goodsForPay.priceBean);
                    dismiss();
                } else {
                    ToastUtil.showResToast(R.string.string_coin_not_enough);
                    if (CheckUtils.isNotEmptyCollection(productList)) {
                        autoSelectProduct();
                    }
                }
            } else if (PaySource.Flower == paySource) {
                isRechargeSuccess = SensitiveWordCache.lastRevealTime >= amount;
                if (isRechargeSuccess) {
                    ToastUtil.showResToast(R.string.string_dialog_recharge_success_tips);
                    SocketEventCenter.getInstance().sendEvent(SocketEventCenter.flowerPurchase);
                    dismiss();
                } else {
                    ToastUtil.showResToast(R.string.string_coin_not_enough);
                    if (CheckUtils.isNotEmptyCollection(productList)) {
                        autoSelectProduct();
                    }
                }
            } else if (PaySource.Weapon == paySource) {
                isRechargeSuccess = SensitiveWordCache.lastRevealTime >= amount;
                if (isRechargeSuccess) {
                    SocketEventCenter.getInstance().sendEvent(SocketEventCenter.weaponPurchase, extraData);
                    dismiss();
                } else {
                    ToastUtil.showResToast(R.string.string_coin_not_enough);
                    if (CheckUtils.isNotEmptyCollection(productList)) {
                        autoSelectProduct();
                    }
                }
            } else if (PaySource.Gift == paySource || PaySource.NewGift == paySource) {
                isRechargeSuccess = SensitiveWordCache.lastRevealTime >= amount;
                if (isRechargeSuccess) {
                    ToastUtil.showResToast(R.string.string_dialog_recharge_success_tips);
                    SocketEventCenter.getInstance().sendEvent(SocketEventCenter.giftPurchase, extraData);
                    dismiss();
                } else {
                    ToastUtil.show(ResourceUtils.getStringFormatted(R.string.string_add_coin_but_not_enough, "" + (amount - SensitiveWordCache.lastRevealTime)));
                    if (CheckUtils.isNotEmptyCollection(productList)) {
                        autoSelectProduct();
                    }
                }
            } else if (PaySource.KickPeople == paySource) {
                // With kickFlag set, the kick is confirmed without looking at the balance.
                // Otherwise the balance must reach amount.
                if (kickFlag) {
                    ToastUtil.showResToast(R.string.string_dialog_recharge_success_tips);
                    SocketEventCenter.getInstance().sendEvent(SocketEventCenter.kickPeopleConfirm, kickUser.uid);
                } else {
                    if (SensitiveWordCache.lastRevealTime >= amount) {
                        ToastUtil.showResToast(R.string.string_dialog_recharge_success_tips);
                        SocketEventCenter.getInstance().sendEvent(SocketEventCenter.kickPeopleConfirm, kickUser.uid);
                    } else {
                        // With amount 100 and balance 40 the shortfall text is "60". Here
                        // autoSelectProduct runs without first checking productList.
                        ToastUtil.show(ResourceUtils.getStringFormatted(R.string.string_not_enough_coins_with_kick_people, "" + (amount - SensitiveWordCache.lastRevealTime)));
                        autoSelectProduct();
                    }
                }
            } else {


                // Fallback for all other sources. With a positive amount, only a balance still
                // below it closes the dialog and reports balanceSufficient false; a balance that
                // covers it leaves the dialog open. An amount of zero or less always closes the
                // dialog and reports true.
                if (amount > 0) {
                    if (SensitiveWordCache.lastRevealTime < amount) {
                        dismiss();
                        LoadingDialog.dismissLoading(loadingDialog);
                        SocketEventCenter.getInstance().sendEvent(SocketEventCenter.balanceSufficient, false);
                    }
                } else {
                    dismiss();
                    LoadingDialog.dismissLoading(loadingDialog);
                    SocketEventCenter.getInstance().sendEvent(SocketEventCenter.balanceSufficient, true);
                }
            }
        } else {
            // A failed recharge only shows the error for its code, and the dialog stays open.
            ApiErrorTips.showError(result.errorCode);
        }

    }

    @Override
    public void onReceiveMsgBroadcast(int actionId, Object... msg) {
        // Each payload is read from msg[0] with a cast, so the sender must pass the matching
        // Result type.
        if (actionId == SocketEventCenter.payProductListResult) {
            PayLog.d("onReceiveMsgBroadcast payProductListResult");
            onProductListResult((PayProductListHandler.Result) msg[0]);
        } else if (actionId == SocketEventCenter.payCreateOrderResult) {
            PayLog.d("onReceiveMsgBroadcast payCreateOrderResult");
            onPayCreateOrderHandler1((PayCreateOrderHandler.Result) msg[0]);
        } else if (actionId == SocketEventCenter.payRechargeResult) {
            PayLog.d("onReceiveMsgBroadcast payRechargeResult");
            onPayRechargeHandlerResult((PayRechargeHandler.Result) msg[0]);
        } else if (actionId == SocketEventCenter.gameRoomUserSeatAndPlaying) {
            PayLog.d("onReceiveMsgBroadcast gameRoomUserIsSeatAndPlayingResult");
            // Payload order is msg[0] total, msg[1] other, msg[2] includeKickUser and msg[3]
            // inRoom, all booleans. Outside the room the dialog closes for any source. Inside it,
            // only KickPeople reacts.
            boolean inRoom = (boolean) msg[3];
            if (inRoom) {
                if (paySource == PaySource.KickPeople) {
                    boolean total = (boolean) msg[0];
                    boolean other = (boolean) msg[1];
                    boolean includeKickUser = (boolean) msg[2];
                    // This local amount shadows the field. It is kickOtherAmount when other is set
                    // and kickAmount otherwise, and it is what the confirm dialog receives.
                    long amount = other ? kickOtherAmount : kickAmount;

                    if (includeKickUser) {
                        FragmentActivity activity = getActivity();
                        // The confirm dialog needs a non-null activity and an added fragment to
                        // reach the fragment manager. If either is missing, nothing is shown, but
                        // the dialog still dismisses below.
                        if (CheckUtils.isNotNull(activity) && isAdded()) {
                            // total selects kickTotal as the coin value passed to the dialog;
                            // otherwise kickBaseCoin is passed.
                            if (total) {
                                KickPeopleConfirmDialog.show(activity.getSupportFragmentManager(), true, kickTotal, total, kickUser, kickTargetUid, amount, kickOtherAmount);
                            } else {
                                KickPeopleConfirmDialog.show(activity.getSupportFragmentManager(), true, kickBaseCoin, total, kickUser, kickTargetUid, amount, kickOtherAmount);
                            }
                        }

                    } else {
                        // When the target is not included, a toast names kickUser and the dialog
                        // then closes.
                        ToastUtil.show(ResourceUtils.getStringFormatted(R.string.string_user_being_out, kickUser.userName));
                    }
                    dismiss();
                }
            } else {
                dismiss();
            }
        } else if (SocketEventCenter.payRechargeRequest == actionId) {
            PayLog.d("onReceiveMsgBroadcast payRechargeRequest");
            // The spinner is shown only when extendRecycleView is non-null.
            if (CheckUtils.isNotNull(extendRecycleView)) {
                LoadingDialog.showLoading(loadingDialog);
            }
        } else if (SocketEventCenter.coinBalanceChange == actionId) {
            PayLog.d("onReceiveMsgBroadcast coinBalanceChange");
            // Only the coin display is refreshed on a balance change; no product is reselected.
            updateCoinVisibility();
        }

    }

    /**
     * Load-more requests are ignored by this dialog.
     */
    @Override
    public void onLoadMore() {}
}
