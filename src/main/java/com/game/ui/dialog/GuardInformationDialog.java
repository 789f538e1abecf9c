/*
 * Full-screen dialog that shows one guard item bought for a friend and runs the purchase when the
 * confirm view is tapped. The purchase takes one of two paths chosen by useGameCoin: in game-coin
 * mode it posts GUARD_FRIEND_GAME_COIN on SocketEventCenter; otherwise it calls
 * PayShopRequests.guardFriend, tagged with resolveDialogTag(). Outcomes arrive either as a
 * GUARD_FRIEND_RESULT socket event or as an otto ShieldGuardFriendHandler.Result filtered by that
 * tag. Both routes end in handleGuardResult, which dismisses the dialog. Socket listening lasts
 * from onAttach to onDetach.
 */
package com.game.ui.dialog;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.game.friends.android.R;
import com.game.image.display.ViewImageLoader;
import com.game.model.goods.WeaponSelection;
import com.game.model.goods.WeaponType;
import com.game.net.PayShopRequests;
import com.game.net.apihandler.ShieldGuardFriendHandler;
import com.game.ui.gameroom.util.SensitiveWordCache;
import com.lanvalix.common.net.RestApiError;
import com.lanvalix.image.widget.MicoImageView;
import com.lanvalix.md.base.ui.FullScreenDialog;
import com.lanvalix.micosocket.SocketEventCenter;
import com.lanvalix.model.pref.extend.MeExtendPref;
import com.lanvalix.model.vo.pay.PaySource;

import app.util.CheckUtils;
import app.util.ResourceUtils;

import org.cocos2dx.lib.CocosWindowUtils;

import widget.ui.view.CenterImageSpan;
import widget.ui.view.utils.TextViewUtils;
import widget.ui.view.utils.ViewVisibleUtils;
import com.squareup.otto.Subscribe;

public class GuardInformationDialog extends FullScreenDialog implements SocketEventCenter.SocketEventListener {
    @BindView(R.id.id_confirm_view)
    TextView confirmView;
    private String friendName;
    private long friendUid;
    private WeaponSelection guardShield;
    @BindView(R.id.id_progress_pb)
    ProgressBar progressBar;
    private long roomId;
    /**
     * Boxed flag set by newInstance. It is unboxed in onCreateView, onReceiveMsgBroadcast and
     * onViewClick, so it must not be null.
     */
    private Boolean useGameCoin;
    @BindView(R.id.id_weapon_desc_tv)
    TextView weaponDescTv;
    @BindView(R.id.id_weapon_hp_tv)
    TextView weaponHpTv;
    @BindView(R.id.id_weapon_icon_iv)
    MicoImageView weaponIconIv;
    @BindView(R.id.id_weapon_level_desc_tv)
    TextView weaponLevelDescTv;
    @BindView(R.id.id_weapon_price_tv)
    TextView weaponPriceTv;

    /**
     * initViews and onCreateView read guardShield and useGameCoin, so the dialog depends on these
     * fields being assigned before its view is created.
     */
    public static GuardInformationDialog newInstance(FragmentManager fragmentManager, String friendName, long friendUid, WeaponSelection shield, long roomId, Boolean useGameCoin) {
        GuardInformationDialog dialog = new GuardInformationDialog();
        dialog.showDialog(fragmentManager);
        dialog.friendName = friendName;
        dialog.friendUid = friendUid;
        dialog.guardShield = shield;
        dialog.useGameCoin = useGameCoin;
        dialog.roomId = roomId;
        return dialog;
    }

    @Override
    public int getLayoutId() {
        return R.layout.guard_information_dialog;
    }

    @Override
    public void initViews(View rootView) {
        // Only the TRAP and REBOUND categories make the two description views visible and fill
        // them; any other category leaves them as the layout defines them.
        if (WeaponType.TRAP == this.guardShield.getWeapon().category) {
            ViewVisibleUtils.setVisibleInVisible(this.weaponDescTv, true);
            ViewVisibleUtils.setVisibleInVisible(this.weaponLevelDescTv, true);
            // The level label is the category name, a space, the short level prefix, and the raw
            // level number appended with no separator; for level 3 it ends in the prefix followed
            // directly by 3. The same label is then formatted into the tips text together with the
            // price detail and friendName.
            String str = ResourceUtils.getString(R.string.string_trap_guard) + " " + ResourceUtils.getString(R.string.string_lv_low) + this.guardShield.getWeapon().level;
            TextViewUtils.setText(this.weaponLevelDescTv, str);
            TextViewUtils.setText(this.weaponDescTv, ResourceUtils.getStringFormatted(R.string.string_buy_guard_tips, this.guardShield.getWeapon().getShowPriceDetail(), str, this.friendName));
        } else if (WeaponType.REBOUND == this.guardShield.getWeapon().category) {
            ViewVisibleUtils.setVisibleInVisible(this.weaponDescTv, true);
            ViewVisibleUtils.setVisibleInVisible(this.weaponLevelDescTv, true);
            String str2 = ResourceUtils.getString(R.string.string_rebound_guard) + " " + ResourceUtils.getString(R.string.string_lv_low) + this.guardShield.getWeapon().level;
            TextViewUtils.setText(this.weaponLevelDescTv, str2);
            TextViewUtils.setText(this.weaponDescTv, ResourceUtils.getStringFormatted(R.string.string_buy_guard_tips, this.guardShield.getWeapon().getShowPriceDetail(), str2, this.friendName));
        }
        TextViewUtils.setText(this.weaponPriceTv, this.guardShield.getWeapon().getShowPriceDetail());
        // The HP detail appears on both sides of the slash, so it always reads as full, e.g.
        // 500/500.
        TextViewUtils.setText(this.weaponHpTv, this.guardShield.getWeapon().getShowHpDetail() + "/" + this.guardShield.getWeapon().getShowHpDetail());
        ViewImageLoader.showWithRetryDefault(this.guardShield.getWeapon().imgPath, this.weaponIconIv);
        SpannableString textTemp = new SpannableString(ResourceUtils.getStringFormatted(R.string.string_buy_guard_tips_1, this.guardShield.getWeapon().getShowPriceDetail()));
        Drawable imageDrawable = getResources().getDrawable(R.drawable.ic_coin_game_room);
        // The icon is drawn as a 16dp square. Without explicit bounds the drawable's bounds stay
        // empty, and the span would measure it as zero size.
        imageDrawable.setBounds(0, 0, ResourceUtils.dpToPxRounded(16.0f), ResourceUtils.dpToPxRounded(16.0f));
        // the "***" placeholder in the text is replaced by the coin icon
        int start = textTemp.toString().indexOf("***");
        // Needs "***" in the formatted string: if it is absent, start is -1 and setSpan throws.
        // start + 3 covers exactly the three asterisks.
        textTemp.setSpan(new CenterImageSpan(imageDrawable), start, start + 3, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        TextViewUtils.setText(this.confirmView, textTemp);
    }

    @Override
    public void onAttach(Context activity) {
        super.onAttach(activity);
        // Listens for the purchase result and for an external GUARD_FRIEND_REQUEST trigger; the
        // removals in onDetach must list the same two events.
        SocketEventCenter.getInstance().addListener(this, SocketEventCenter.GUARD_FRIEND_RESULT).addListener(this, SocketEventCenter.GUARD_FRIEND_REQUEST);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // In game-coin mode the system navigation buttons are hidden on the dialog window before
        // the view is created.
        if (this.useGameCoin.booleanValue()) {
            CocosWindowUtils.hideVirtualButton(getDialog().getWindow());
        }
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        SocketEventCenter.getInstance().removeListener(this, SocketEventCenter.GUARD_FRIEND_RESULT).removeListener(this, SocketEventCenter.GUARD_FRIEND_REQUEST);
    }

    @Override
    public void onReceiveMsgBroadcast(int eventId, Object... msgObjs) {
        // GUARD_FRIEND_RESULT expects a ShieldGuardFriendHandler.Result as msgObjs[0]; any other
        // payload fails the cast.
        if (eventId == SocketEventCenter.GUARD_FRIEND_RESULT) {
            handleGuardResult((ShieldGuardFriendHandler.Result) msgObjs[0]);
        } else if (eventId == SocketEventCenter.GUARD_FRIEND_REQUEST) {
            // An external GUARD_FRIEND_REQUEST starts the purchase like a confirm tap but skips
            // the balance checks in onViewClick. The progress bar stays up and confirm stays
            // disabled until handleGuardResult runs.
            ViewVisibleUtils.setVisibleGone(this.progressBar, true);
            this.confirmView.setEnabled(false);
            if (this.useGameCoin.booleanValue()) {
                SocketEventCenter.getInstance().postEvent(SocketEventCenter.GUARD_FRIEND_GAME_COIN, this.friendUid, this.guardShield.getWeapon().shieldId);
            } else {
                PayShopRequests.guardFriend(resolveDialogTag(), this.friendUid, this.guardShield.getWeapon().shieldId, this.roomId);
            }
        }
    }

    @Subscribe
    public void onShieldGuardFriendHandlerResult(ShieldGuardFriendHandler.Result result) {
        // The otto bus delivers every Result, so only replies whose sender tag matches this
        // dialog's tag are handled; replies to other senders are ignored.
        if (result.isSenderEqualTo(resolveDialogTag())) {
            if (result.flag) {
                // On success the returned balance replaces the locally stored coin count that
                // onViewClick compares against the price.
                MeExtendPref.setMicoCoin(result.balance);
            }
            handleGuardResult(result);
        }
    }

    /**
     * Both result routes end here. Progress and confirm are reset first, then the dialog is
     * dismissed on success and on failure alike.
     */
    private void handleGuardResult(ShieldGuardFriendHandler.Result result) {
        ViewVisibleUtils.setVisibleGone(this.progressBar, false);
        this.confirmView.setEnabled(true);
        if (result.flag) {
            // A successful purchase also closes the BuyGuardianDialog instance if one is set, so
            // both dialogs close together.
            if (CheckUtils.isNotNull(BuyGuardianDialog.instance)) {
                BuyGuardianDialog.instance.dismiss();
            }
            dismiss();
            return;
        }
        // Only the error for a new guard that must be greater than the old one is passed on, as
        // GUARD_LEVEL_TOO_LOW; other failures just close the dialog.
        if (result.errorCode == RestApiError.NEW_GUARD_MUST_BE_GREATER_OLD.getErrorCode()) {
            SocketEventCenter.getInstance().postEvent(SocketEventCenter.GUARD_LEVEL_TOO_LOW);
        }
        dismiss();
    }

    @OnClick({R.id.id_root_layout, R.id.id_report_reason_cancel, R.id.id_confirm_view})
    public void onViewClick(View view) {
        int id = view.getId();
        if (id == R.id.id_confirm_view) {
            if (this.useGameCoin.booleanValue()) {
                // Game-coin check compares SensitiveWordCache.lastRevealTime with the price: with
                // a price of 100, a value of 100 posts the request and 99 opens the pay dialog. No
                // progress bar is shown on this path.
                if (SensitiveWordCache.lastRevealTime >= this.guardShield.getWeapon().price) {
                    SocketEventCenter.getInstance().postEvent(SocketEventCenter.GUARD_FRIEND_GAME_COIN, this.friendUid, this.guardShield.getWeapon().shieldId);
                    return;
                } else {
                    // The pay dialog receives true here and false on the coin path below, plus the
                    // price to cover.
                    MDBasePayDialogFragment.newFragment(getActivity().getSupportFragmentManager(), true, PaySource.Guard, this.guardShield.getWeapon().price, "");
                    return;
                }
            } else if (MeExtendPref.getMicoCoin() >= this.guardShield.getWeapon().price) {
                ViewVisibleUtils.setVisibleGone(this.progressBar, true);
                // Disabling confirm blocks a second request while one is pending;
                // handleGuardResult re-enables it.
                this.confirmView.setEnabled(false);
                PayShopRequests.guardFriend(resolveDialogTag(), this.friendUid, this.guardShield.getWeapon().shieldId, this.roomId);
                return;
            } else {
                MDBasePayDialogFragment.newFragment(getActivity().getSupportFragmentManager(), false, PaySource.Guard, this.guardShield.getWeapon().price, "");
                return;
            }
        } else if (id == R.id.id_report_reason_cancel || id == R.id.id_root_layout) {
            dismiss();
        }
    }
}
