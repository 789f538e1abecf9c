/*
 * Confirmation dialog shown before buying a store good, such as time thief, strengthen, stealth,
 * cloning or time rewind. refreshView uses the goods type, subscription state, first-purchase flag
 * and price unit and duration to choose the image and its size, the tip text and the button text.
 * For subscribed goods with an expiry, it also shows a validity line computed from expireTime
 * against the server time. newInstance sets every field before showDialog, so refreshView, run
 * from initViews, sees them all. Confirming posts a coin payment to the socket event center when
 * subscribed, or otherwise a local pay-confirm event with the pay source. In both cases the dialog
 * then closes.
 */
package com.game.ui.dialog;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import base.common.time.TimeFormatter;

import butterknife.BindView;
import butterknife.OnClick;

import com.game.friends.android.R;
import com.game.model.GoodsType;
import com.game.model.goods.BlackStoreGoods;
import com.game.model.goods.GoodsUnitType;
import com.game.ui.util.event.GameEventType;
import com.game.ui.util.event.WeaponEvent;
import com.lanvalix.imageloader.BitmapViewUtils;
import com.lanvalix.md.base.ui.ActivityUiUtils;
import com.lanvalix.md.base.ui.FullScreenDialog;
import com.lanvalix.micosocket.SocketEventCenter;
import com.lanvalix.model.vo.pay.PaySource;

import app.util.CheckUtils;
import app.util.ResourceUtils;

import widget.ui.view.utils.TextViewUtils;
import widget.ui.view.utils.ViewVisibleUtils;

public class TimeThiefChargeConfirmDialog extends FullScreenDialog {
    @BindView(R.id.id_charge_tips)
    TextView chargeTips;
    @BindView(R.id.id_type_img)
    ImageView typeImg;
    @BindView(R.id.id_pay_attention)
    TextView payAttentionTv;
    @BindView(R.id.id_confirm_text)
    TextView confirmText;
    @BindView(R.id.id_valid_text)
    TextView validText;
    private GoodsType goodsType;
    /**
     * Must be non-null: refreshView reads duration, unit and coinPrice, and confirm posts it.
     */
    private BlackStoreGoods.PriceBean price;
    private boolean isFirstPurchase;
    private boolean isSubscribed;
    /**
     * Epoch milliseconds held as a string; an empty string or the literal text "null" both mean no
     * expiry. Any other non-numeric value makes Long.valueOf throw NumberFormatException.
     */
    private String expireTime;
    private PaySource paySource;
    /**
     * Server clock reading that is compared with expireTime, so the remaining time does not depend
     * on the device clock.
     */
    private long serverTime;

    public static TimeThiefChargeConfirmDialog newInstance(FragmentManager fragmentManager, GoodsType goodsType, BlackStoreGoods.PriceBean price, boolean isFirstPurchase, boolean isSubscribed, String expireTime, long sysTime, PaySource paySource) {
        TimeThiefChargeConfirmDialog fragment = new TimeThiefChargeConfirmDialog();
        fragment.goodsType = goodsType;
        fragment.price = price;
        fragment.isFirstPurchase = isFirstPurchase;
        fragment.isSubscribed = isSubscribed;
        fragment.expireTime = expireTime;
        fragment.paySource = paySource;
        fragment.serverTime = sysTime;
        fragment.showDialog(fragmentManager);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_time_thief_charge_confirm;
    }

    @Override
    public void initViews(View view) {
        refreshView();
    }

    @OnClick({R.id.id_confirm_view, R.id.id_close_view, R.id.id_root_layout})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.id_confirm_view:
                // The subscribed path sends the goods type's numeric value together with the
                // price; the other path sends the price and the pay source instead.
                if (isSubscribed) {
                    SocketEventCenter.getInstance().postEvent(SocketEventCenter.GOODS_COIN_PAY_EVENT, goodsType.value(), price);
                } else {
                    WeaponEvent.postWeaponEvent(GameEventType.BLACK_STREET_PAY_CONFIRM, price, paySource);
                }
                // falls through: the dialog closes after confirming
            case R.id.id_root_layout:
            case R.id.id_close_view:
                dismiss();
                break;
        }
    }

    private void refreshView() {
        int duration = this.price.duration;
        // The validity line is visible only when the user is subscribed and expireTime holds a
        // real value; the block below fills it under the same condition.
        ViewVisibleUtils.setVisibleGone(validText, isSubscribed && CheckUtils.isNotEmptyString(expireTime) && !"null".equals(expireTime));
        if (isSubscribed && (CheckUtils.isNotEmptyString(expireTime) && !"null".equals(expireTime))) {
            long expire_time = Long.valueOf(this.expireTime).longValue();
            // If at least one day (86,400,000 ms) remains, the expiry date itself is shown.
            // Otherwise the remaining time is added to the device clock and shown as hour and
            // minute. For example, 2 hours remaining at a local time of 10:00 gives 12:00.
            if (expire_time - serverTime >= 24 * 60 * 60 * 1000L) {
                TextViewUtils.setText(validText, ResourceUtils.getStringFormatted(R.string.string_vip_valid_tips, TimeFormatter.formatSlashDate(Long.valueOf(this.expireTime).longValue())));
            } else {
                long l = System.currentTimeMillis() + expire_time - serverTime;
                TextViewUtils.setText(validText, ResourceUtils.getStringFormatted(R.string.string_vip_valid_tips, TimeFormatter.formatHourMinute(Long.valueOf(l).longValue())));
            }
        }

        // The attention note appears only for CLONE purchases that are not subscriptions.
        ViewVisibleUtils.setVisibleGone(payAttentionTv, goodsType == GoodsType.CLONE && !isSubscribed);
        // Stays null for goods types not matched below; the non-subscribed branch checks
        // isNotEmptyString before using it.
        String pay_type = null;
        if (goodsType == GoodsType.TIME_THIEF) {
            // A subscription with no expiry gets the small 66dp invalid image; every other case
            // gets the 172dp paid image. The strengthen branch repeats this rule.
            if (isSubscribed && (CheckUtils.isStringEmpty(expireTime) || "null".equals(expireTime))) {
                setTypeImageSize(ResourceUtils.dpToPxRounded(66f), ResourceUtils.dpToPxRounded(66f));
                BitmapViewUtils.setResource(typeImg, R.drawable.ic_time_thief_invalid);
            } else {
                setTypeImageSize(ResourceUtils.dpToPxRounded(172f), ResourceUtils.dpToPxRounded(172f));
                BitmapViewUtils.setResource(typeImg, R.drawable.ic_time_thief_paied);
            }
            pay_type = ResourceUtils.getString2(R.string.string_time_thief);
        } else if (goodsType == GoodsType.STRONG) {
            if (isSubscribed && (CheckUtils.isStringEmpty(expireTime) || "null".equals(expireTime))) {
                setTypeImageSize(ResourceUtils.dpToPxRounded(66f), ResourceUtils.dpToPxRounded(66f));
                BitmapViewUtils.setResource(typeImg, R.drawable.ic_strengthen_invalid);
            } else {
                setTypeImageSize(ResourceUtils.dpToPxRounded(172f), ResourceUtils.dpToPxRounded(172f));
                BitmapViewUtils.setResource(typeImg, R.drawable.ic_strengthen_paied);
            }
            pay_type = ResourceUtils.getString2(R.string.string_strengthen);
        } else if (goodsType == GoodsType.VISIBLE_ONLINE) {
            setTypeImageSize(ResourceUtils.dpToPxRounded(160f), ResourceUtils.dpToPxRounded(160f));
            BitmapViewUtils.setResource(typeImg, R.drawable.ic_stealth_dialog);
            pay_type = ResourceUtils.getString2(R.string.string_stealth);
        } else if (goodsType == GoodsType.CLONE) {
            // Cloning is the only non-square image, 144dp wide by 126dp high.
            setTypeImageSize(ResourceUtils.dpToPxRounded(144f), ResourceUtils.dpToPxRounded(126f));
            BitmapViewUtils.setResource(typeImg, R.drawable.ic_win_cloinng);
            pay_type = ResourceUtils.getString2(R.string.string_cloning);
        } else if (goodsType == GoodsType.TimeBack) {
            setTypeImageSize(ResourceUtils.dpToPxRounded(126f), ResourceUtils.dpToPxRounded(126f));
            BitmapViewUtils.setResource(typeImg, R.drawable.ic_win_tim);
            pay_type = ResourceUtils.getString2(R.string.string_time_rewind);
        }
        // Clone and time-rewind use fixed tip and button texts whatever the subscription state;
        // all other types branch on isSubscribed.
        if (goodsType == GoodsType.CLONE) {
            TextViewUtils.setText(chargeTips, R.string.string_clone_attention_tips);
            TextViewUtils.setText(confirmText, R.string.string_confirm_to_purchase);
        } else if (goodsType == GoodsType.TimeBack) {
            TextViewUtils.setText(chargeTips, R.string.string_buy_time_back_tips);
            TextViewUtils.setText(confirmText, R.string.string_confirm_to_purchase);
        } else {
            if (isSubscribed) {
                // Subscribed goods show the coin price as the button label, with a coin icon
                // beside it.
                TextViewUtils.setText(confirmText, price.coinPrice + "");
                Drawable drawable = getResources().getDrawable(R.drawable.ic_game_coin_16);
                // setCompoundDrawables uses the drawable's own bounds, so they must be set to 16dp
                // square first or the icon would not size as intended.
                drawable.setBounds(0, 0, ResourceUtils.dpToPxRounded(16f), ResourceUtils.dpToPxRounded(16f));

                confirmText.setCompoundDrawablePadding(ResourceUtils.dpToPxRounded(2f));
                // Right-to-left layouts take the icon on the left and others on the right, so the
                // icon always sits after the number in reading order.
                if (ActivityUiUtils.isRtl(getActivity())) {
                    confirmText.setCompoundDrawables(drawable, null, null, null);
                } else {
                    confirmText.setCompoundDrawables(null, null, drawable, null);
                }

                // A subscription with no expiry gets the first-purchase text; one with an expiry
                // gets the one-month confirmation text.
                if (CheckUtils.isStringEmpty(expireTime) || "null".equals(expireTime)) {
                    TextViewUtils.setText(chargeTips, ResourceUtils.getStringFormatted(R.string.string_first_purchase_one_month, pay_type));
                } else {
                    TextViewUtils.setText(chargeTips, ResourceUtils.getStringFormatted(R.string.string_purchase_confirm_for_one_month, pay_type));
                }

            } else {
                TextViewUtils.setText(confirmText, R.string.string_confirm);
                // isFirstPurchase wins over the unit and duration checks below.
                if (isFirstPurchase) {
                    TextViewUtils.setText(chargeTips, ResourceUtils.getStringFormatted(R.string.string_first_purchase_one_month, pay_type));
                } else if (CheckUtils.isNotEmptyString(pay_type)) {
                    // Only four combinations set a tip: months with 1 or 3, and years with 1 or
                    // 10. For example, YEAR with duration 10 selects the ten-year text, while YEAR
                    // with 2 leaves chargeTips as the layout left it.
                    if (GoodsUnitType.Mouth == price.unit) {
                        if (duration == 1) {
                            TextViewUtils.setText(chargeTips, ResourceUtils.getStringFormatted(R.string.string_purchase_confirm_for_one_month, pay_type));
                        } else if (duration == 3) {
                            TextViewUtils.setText(chargeTips, ResourceUtils.getStringFormatted(R.string.string_purchase_confirm_for_three_month, pay_type));
                        }
                    } else if (GoodsUnitType.YEAR == price.unit) {
                        if (duration == 1) {
                            TextViewUtils.setText(chargeTips, ResourceUtils.getStringFormatted(R.string.string_purchase_confirm_for_one_year, pay_type));
                        } else if (duration == 10) {
                            TextViewUtils.setText(chargeTips, ResourceUtils.getStringFormatted(R.string.string_purchase_confirm_for_ten_year, pay_type));
                        }
                    }
                }
            }
        }
        // Posted on every refreshView run, which here means once per initViews.
        SocketEventCenter.getInstance().postEvent(SocketEventCenter.CHARGE_CONFIRM_SHOWN_EVENT);
    }

    /**
     * Reuses the image's existing layout params when present, or creates LinearLayout params when
     * none exist. Calling setLayoutParams again applies the new size even when the same params
     * object was edited in place.
     */
    private void setTypeImageSize(int width, int height) {
        ViewGroup.LayoutParams layoutParams = typeImg.getLayoutParams();
        if (CheckUtils.isNull(layoutParams)) {
            layoutParams = new LinearLayout.LayoutParams(width, height);
        } else {
            layoutParams.width = width;
            layoutParams.height = height;
        }
        typeImg.setLayoutParams(layoutParams);
    }
}
