/*
 * Shows a purchasable anniversary gift box: up to three gift tiles with counts, the price, and a
 * pop-in animation of the top panel, optionally preceded by a full-screen intro image. The intro
 * plays only when the GameTipPointPref check returns true, and the panel animation is then posted
 * 2920 ms later; otherwise the panel animates at once. Tapping any tile or the pay view starts a
 * purchase. When the dialog was opened from a game room, this sends a gameRoomPay socket event;
 * otherwise it goes through GooglePayManager with the dialog tag as sender. Order and recharge
 * results come back through SocketEventCenter while attached and through the two Subscribe
 * methods. Outside a room they are filtered by sender, and a successful recharge closes the
 * dialog.
 */
package com.game.ui.dialog.activity;

import android.content.Context;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.game.friends.android.R;
import com.game.image.GameImageSource;
import com.game.image.display.ViewImageLoader;
import com.game.model.activity.GiftInfo;
import com.game.model.activity.TwoYearsGorgeousBox;
import com.game.model.goods.GiftAnimationEntity;
import com.game.net.apihandler.PayRechargeHandler;
import com.game.ui.gameroom.GameMessengerType;
import com.game.ui.gameroom.service.GameRoomService;
import com.game.ui.gameroom.util.SensitiveWordCache;
import com.game.util.VipUtils;
import com.lanvalix.common.logger.PayLog;
import com.lanvalix.dialog.LoadingDialog;
import com.lanvalix.eventbus.EventBusManager;
import com.lanvalix.image.widget.MicoImageView;
import com.lanvalix.library.pay.mico.utils.ProductType;
import com.lanvalix.md.base.ui.ActivityUiUtils;
import com.lanvalix.md.base.ui.FullScreenDialog;
import com.lanvalix.micosocket.SocketEventCenter;
import com.lanvalix.model.pref.extend.MeExtendPref;
import com.lanvalix.model.service.MeService;
import com.lanvalix.model.vo.pay.PaySource;
import com.lanvalix.model.vo.pay.ProductPayModel;
import com.lanvalix.model.vo.pay.PurchaseType;
import com.lanvalix.model.vo.user.UserInfo;
import com.lanvalix.net.handler.PayCreateOrderHandler;
import com.lanvalix.net.utils.ApiErrorTips;

import com.squareup.otto.Subscribe;
import app.pay.GooglePayManager;
import app.pay.ProductBuyListener;
import app.util.CheckUtils;
import game.pref.GameTipPointPref;

import com.nineoldandroids.animation.AnimatorSet;
import com.nineoldandroids.animation.ObjectAnimator;

import java.util.List;

import widget.ui.view.utils.TextViewUtils;
import widget.ui.view.utils.ViewVisibleUtils;

/**
 * 两周年活动弹框
 */
public class TowYearsGiftDialog extends FullScreenDialog implements SocketEventCenter.SocketEventListener {

    @BindView(R.id.id_gift_animation_iv)
    MicoImageView giftAnimationIv;
    @BindView(R.id.id_gift_top_view)
    View giftTopView;
    @BindView(R.id.id_gift_view_1)
    View giftView1;
    @BindView(R.id.id_count_view_1)
    View giftViewCount1;
    @BindView(R.id.id_count_view_tv_1)
    TextView giftViewCountTV1;
    @BindView(R.id.id_gift_iv_1)
    MicoImageView giftViewIv1;

    @BindView(R.id.id_gift_view_2)
    View giftView2;
    @BindView(R.id.id_count_view_2)
    View giftViewCount2;
    @BindView(R.id.id_count_view_tv_2)
    TextView giftViewCountTV2;
    @BindView(R.id.id_gift_iv_2)
    MicoImageView giftViewIv2;

    @BindView(R.id.id_gift_view_3)
    View giftView3;
    @BindView(R.id.id_count_view_3)
    View giftViewCount3;
    @BindView(R.id.id_count_view_tv_3)
    TextView giftViewCountTV3;
    @BindView(R.id.id_gift_iv_3)
    MicoImageView giftViewIv3;
    @BindView(R.id.id_top_show_gift_view)
    View topShowGiftView;
    @BindView(R.id.id_gift_light_view)
    View topShowGiftBgLightView;
    @BindView(R.id.id_price_tv)
    TextView priceTv;
    @BindView(R.id.id_price_type_tv)
    TextView priceTypeTv;

    /**
     * Posted on giftAnimationIv in initViews and removed in dismiss, so dismissing during the
     * intro cancels the panel animation.
     */
    private Runnable showTopShowAnimation = () -> playGiftAnimation();

    /**
     * Chooses between the game-room path and the direct path for both purchases and results; set
     * only by show.
     */
    private boolean fromGameRoom;
    /**
     * Taken from gorgeousBox.productPayModel in show; it supplies the currency, the shown price
     * and the product id.
     */
    private ProductPayModel payModel;
    private TwoYearsGorgeousBox gorgeousBox;
    /**
     * Shown when a recharge request event arrives and hidden by the result handlers.
     */
    public LoadingDialog loadingDialog;

    /**
     * gorgeousBox must be non-null, since its pay model is read here and its gift list is read in
     * initViews.
     */
    public static void show(FragmentManager fragmentManager, TwoYearsGorgeousBox gorgeousBox, boolean fromGameRoom) {
        TowYearsGiftDialog dialog = new TowYearsGiftDialog();
        dialog.gorgeousBox = gorgeousBox;
        dialog.payModel = gorgeousBox.productPayModel;
        dialog.fromGameRoom = fromGameRoom;
        dialog.showDialog(fragmentManager);
    }

    /**
     * Hides the intro itself, then makes the panel, its light and the top view visible. The top
     * view fades in over 80 ms alongside the panel's 200 ms fade and scale-up to 1.06. The 130 ms
     * scale-back to 1 is chained with before on the same builder.
     */
    private void playGiftAnimation() {
        ViewVisibleUtils.setVisibleGone(giftAnimationIv, false);
        ViewVisibleUtils.setVisibleGone(topShowGiftView, true);
        ViewVisibleUtils.setVisibleGone(topShowGiftBgLightView, true);
        ViewVisibleUtils.setVisibleGone(giftTopView, true);
        ObjectAnimator giftTopAlpha = ObjectAnimator.ofFloat(giftTopView, "alpha", 0f, 1f);
        giftTopAlpha.setDuration(80L);

        ObjectAnimator topShowGiftAlpha = ObjectAnimator.ofFloat(topShowGiftView, "alpha", 0f, 1f);
        topShowGiftAlpha.setDuration(200L);
        ObjectAnimator topShowGiftViewScaleXUp = ObjectAnimator.ofFloat(topShowGiftView, "scaleX", 0f, 1.06f);
        ObjectAnimator topShowGiftViewScaleYUp = ObjectAnimator.ofFloat(topShowGiftView, "scaleY", 0f, 1.06f);
        topShowGiftViewScaleXUp.setDuration(200);
        topShowGiftViewScaleYUp.setDuration(200);
        ObjectAnimator topShowGiftViewScaleXBack = ObjectAnimator.ofFloat(topShowGiftView, "scaleX", 1.06f, 1f);
        ObjectAnimator topShowGiftViewScaleYBack = ObjectAnimator.ofFloat(topShowGiftView, "scaleY", 1.06f, 1f);
        topShowGiftViewScaleXBack.setDuration(130);
        topShowGiftViewScaleYBack.setDuration(130);

        AnimatorSet animatorSet = new AnimatorSet();
        AnimatorSet.Builder builder = animatorSet.play(giftTopAlpha).with(topShowGiftAlpha).with(topShowGiftViewScaleYUp).with(topShowGiftViewScaleXUp);
        builder.before(topShowGiftViewScaleYBack).before(topShowGiftViewScaleXBack);
        animatorSet.start();
    }

    /**
     * Fills one gift slot: the slot is made visible and its icon loaded. The count badge is shown
     * with the number only when count is above zero, so a count of 0 hides it. The parameter names
     * match the first slot's fields but refer to whichever slot is passed.
     */
    private void bindGiftView(GiftInfo giftInfo, View giftView, MicoImageView giftView1, View giftViewCount1, TextView giftViewCountTV1) {
        ViewVisibleUtils.setVisibleGone(giftView, true);
        ViewImageLoader.showWithTransparent(giftInfo.icon, GameImageSource.ORIGIN_IMAGE, giftView1);
        if (giftInfo.count > 0) {
            ViewVisibleUtils.setVisibleGone(giftViewCount1, true);
            TextViewUtils.setText(giftViewCountTV1, String.valueOf(giftInfo.count));
        } else {
            ViewVisibleUtils.setVisibleGone(giftViewCount1, false);
        }
    }

    @Override
    public void dismiss() {
        // Removing the pending runnable keeps the panel animation from starting after the dialog
        // has closed.
        if (CheckUtils.isNotNull(giftAnimationIv)) {
            giftAnimationIv.removeCallbacks(showTopShowAnimation);
        }
        super.dismiss();
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_two_years_gift_layout;
    }

    @Override
    public void initViews(View view) {
        loadingDialog = LoadingDialog.create(getContext());
        // Back is consumed while the intro image is visible; afterwards it falls through to the
        // default handling.
        getDialog().setOnKeyListener((dialog, keyCode, event) -> {
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                if (giftAnimationIv.getVisibility() == View.VISIBLE) {
                    return true;
                }
            }

            return false;
        });

        boolean tipPointLocal = GameTipPointPref.takeTipPointLocal("TIP_TWO_YEAR_ANIMATION_TIP");
        if (tipPointLocal) {

            if (fromGameRoom) {
                // 来自游戏房间时，通知房间播放两周年活动动画
                SocketEventCenter.getInstance().sendEvent(SocketEventCenter.gameMessenger, GameMessengerType.twoYearsActivityAnimation);
            }

            // The panel starts gone and the intro visible; playGiftAnimation reverses both after
            // 2920 ms.
            ViewVisibleUtils.setVisibleGone(topShowGiftView, false);
            ViewVisibleUtils.setVisibleGone(giftAnimationIv, true);
            // RTL layouts load two_room_animation_a instead of two_room_animation.
            if (ActivityUiUtils.isRtl(getContext())) {
                ViewImageLoader.showTransparentResourceId(R.drawable.two_room_animation_a, giftAnimationIv);
            } else {
                ViewImageLoader.showTransparentResourceId(R.drawable.two_room_animation, giftAnimationIv);
            }
            giftAnimationIv.postDelayed(showTopShowAnimation, 2920);
        } else {
            // Without the intro the panel animates immediately, and playGiftAnimation hides
            // giftAnimationIv, so back and the cancel taps work from the start.
            playGiftAnimation();
        }

        List<GiftInfo> topShowInfoList = gorgeousBox.topShowInfoList;
        // Only the first three entries are bound, one per slot; any further entries are ignored.
        // Slots without an entry are left as the layout has them, and an empty list binds nothing.
        for (int i = 0, size = topShowInfoList.size(); i < size; i++) {
            GiftInfo giftInfo = topShowInfoList.get(i);
            if (i == 0) {
                bindGiftView(giftInfo, giftView1, giftViewIv1, giftViewCount1, giftViewCountTV1);
            } else if (i == 1) {
                bindGiftView(giftInfo, giftView2, giftViewIv2, giftViewCount2, giftViewCountTV2);
            } else if (i == 2) {
                bindGiftView(giftInfo, giftView3, giftViewIv3, giftViewCount3, giftViewCountTV3);
            }
        }

        // Currency and price come straight from the pay model; showPrice is printed in its
        // String.valueOf form.
        TextViewUtils.setText(priceTypeTv, payModel.currency);
        TextViewUtils.setText(priceTv, String.valueOf(payModel.showPrice));
    }

    @Override
    public void showDialog(FragmentManager fragmentManager) {
        super.showDialog(fragmentManager);
    }

    /**
     * A tap on the root layout is handled like cancel.
     */
    @OnClick({R.id.id_gift_view_1, R.id.id_gift_view_2, R.id.id_gift_view_3, R.id.id_cancel, R.id.id_gift_pay_view, R.id.id_root_layout})
    public void onViewClickListener(View view) {
        switch (view.getId()) {
            case R.id.id_cancel:
            case R.id.id_root_layout:
                // Closing is ignored while the intro image is visible, matching the back-key
                // handling.
                if (giftAnimationIv.getVisibility() != View.VISIBLE) {
                    dismiss();
                }
                break;
            case R.id.id_gift_view_1:
            case R.id.id_gift_view_2:
            case R.id.id_gift_view_3:
            case R.id.id_gift_pay_view:
                // In a game room the pay request is handed to the room as a socket event.
                // Otherwise GooglePayManager is started here with the dialog tag as sender, the
                // same tag the result handlers compare against.
                if (fromGameRoom) {
                    SocketEventCenter.getInstance().sendEvent(SocketEventCenter.gameRoomPay, payModel, PaySource.TwoYearsActivity);
                } else {
                    GooglePayManager.startTopTopPay(resolveDialogTag(), MeService.getMeUid(), payModel.productId,
                            PurchaseType.UNMANAGERED, ProductType.COIN, 100L, PaySource.TwoYearsActivity);
                }
                break;
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // In a game room the dialog lives in the game's process, whose bus never carries the room
        // service's pay results: it takes them from the room alone, once.
        if (fromGameRoom) EventBusManager.unregisterSafely(this);
        // The three pay events are heard for as long as the dialog is attached; onDetach removes
        // the same three.
        SocketEventCenter.getInstance().addListener(this, SocketEventCenter.payCreateOrderResult)
                .addListener(this, SocketEventCenter.payRechargeResult)
                .addListener(this, SocketEventCenter.payRechargeRequest);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        SocketEventCenter.getInstance().removeListener(this, SocketEventCenter.payCreateOrderResult)
                .removeListener(this, SocketEventCenter.payRechargeResult)
                .removeListener(this, SocketEventCenter.payRechargeRequest);
    }

    @Subscribe
    public void onPayCreateOrderHandler1(PayCreateOrderHandler.Result result) {// 执行google支付
        // && binds tighter than ||, so in a room any non-null result is accepted, while elsewhere
        // only a result whose sender equals this dialog's tag is accepted.
        if (fromGameRoom && CheckUtils.isNotNull(result) || (!fromGameRoom && result.isSenderEqualTo(resolveDialogTag()))) {
            LoadingDialog.dismissLoading(loadingDialog);
            if (result.flag) {
                // For a created order, the box's effect URL, name, sound and duration are packed
                // into a GiftAnimationEntity. That entity goes to the buy listener together with
                // the product id, the dialog tag and the room flag.
                GiftAnimationEntity entity = new GiftAnimationEntity();
                entity.uid = MeService.getMeUid();
                entity.effect = gorgeousBox.effectUrl;
                entity.giftImgName = gorgeousBox.effectName;
                entity.soundName = gorgeousBox.effectMusicFid;
                entity.duation = gorgeousBox.effectTime;

                GooglePayManager.onPidResult(result.productIdResult, getActivity(),
                        new ProductBuyListener(result.productIdResult, resolveDialogTag(), fromGameRoom, entity) {

                            @Override
                            public void onPayFinished(boolean googleFlag) {
                                PayLog.d("MDBasePayDialogFragment onPayCreateOrderHandler onGooglePayGetPid:" + googleFlag);
                            }
                        });
            } else {
                PayLog.d("下单失败");
                ApiErrorTips.showError(result.errorCode);
            }
        }
    }

    @Subscribe
    public void onPayRechargeHandlerResult(PayRechargeHandler.Result result) {
        // Same sender filter as the order handler.
        if (fromGameRoom && CheckUtils.isNotNull(result) || (!fromGameRoom && result.isSenderEqualTo(resolveDialogTag()))) {
            LoadingDialog.dismissLoading(loadingDialog);
            if (result.flag) {
                PayLog.d("充值成功");
                // A successful recharge closes the dialog on both paths. In a room only the
                // returned balance is stored here, while elsewhere handleRechargeResult updates
                // the local user.
                if (fromGameRoom) {
                    SensitiveWordCache.lastRevealTime = result.balance;
                } else {
                    handleRechargeResult(result);
                }
                dismiss();
            } else {
                ApiErrorTips.showError(result.errorCode);
            }
        }
    }

    /**
     * Updates local state after a recharge, and a null result is ignored. On success it saves the
     * quarter VIP string, writes the new VIP level back through MeService and stores the coin
     * balance. When the product is a two-year activity item and the result carries a
     * GiftAnimationEntity, it sends the gift message through GameRoomService. On failure it hides
     * loading and shows the error.
     */
    public void handleRechargeResult(final PayRechargeHandler.Result result) {
        if (CheckUtils.isNotNull(result)) {
            if (result.flag) {
                PayLog.d("充值成功");
                VipUtils.saveQuarterVip(result.quarterVipStr);
                // The user object is read, changed and handed back to setThisUser, so the new VIP
                // level goes through MeService rather than staying on a local copy.
                UserInfo meUserInfo = MeService.getThisUser();
                meUserInfo.setVipLevel(result.toVipLevel);
                MeService.setThisUser(meUserInfo);

                MeExtendPref.setMicoCoin(result.balance);

                // 两周年活动商品充值成功后，发送礼物动画消息
                if (GooglePayManager.isTwoYearActivity(result.productId)
                        && result.extendInfo instanceof GiftAnimationEntity) {
                    GiftAnimationEntity giftAnimationEntity = (GiftAnimationEntity) result.extendInfo;
                    GameRoomService.getInstance().sendGiftMsg(giftAnimationEntity);
                }
            } else {
                LoadingDialog.dismissLoading(loadingDialog);
                ApiErrorTips.showError(result.errorCode);
            }
        }
    }

    @Override
    public void onReceiveMsgBroadcast(int what, Object... args) {
        // Each event carries its payload as args[0]; the casts assume the sender put the matching
        // result type there.
        if (what == SocketEventCenter.payCreateOrderResult) {// 下单回调
            PayLog.d("onReceiveMsgBroadcast payCreateOrderResult");
            onPayCreateOrderHandler1((PayCreateOrderHandler.Result) args[0]);
        } else if (what == SocketEventCenter.payRechargeResult) {// 充值结果
            PayLog.d("onReceiveMsgBroadcast payRechargeResult");
            onPayRechargeHandlerResult((PayRechargeHandler.Result) args[0]);
        } else if (what == SocketEventCenter.payRechargeRequest) {// 充值请求
            PayLog.d("onReceiveMsgBroadcast payRechargeRequest");
            // Loading is shown only while the views are still bound, because unbind sets
            // giftTopView to null.
            if (CheckUtils.isNotNull(giftTopView))
                LoadingDialog.showLoading(loadingDialog);
        }
    }
}
