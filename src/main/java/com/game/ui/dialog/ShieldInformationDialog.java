/*
 * Full-screen dialog that shows one weapon's price, HP and icon. For trap and rebound shields it
 * also shows a level label and a usage line. Confirming first records a first-buy statistic for
 * the shield kind. It then posts a buy event, either to the socket event center or to the local
 * weapon event bus, and closes. newInstance calls showDialog before it assigns weapon and
 * sendToServer. initViews and the click handler read weapon without a null check, so they depend
 * on the views being built after newInstance returns.
 */
package com.game.ui.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.game.friends.android.R;
import com.game.image.display.ViewImageLoader;
import com.game.model.UserDataStatisticsEnum;
import com.game.model.goods.WeaponBean;
import com.game.model.goods.WeaponType;
import com.game.ui.gameroom.util.StatisticsReporter;
import com.game.ui.util.event.GameEventType;
import com.game.ui.util.event.WeaponEvent;
import com.lanvalix.image.widget.MicoImageView;
import com.lanvalix.md.base.ui.FullScreenDialog;
import com.lanvalix.micosocket.SocketEventCenter;

import app.util.ResourceUtils;

import widget.ui.view.utils.TextViewUtils;
import widget.ui.view.utils.ViewVisibleUtils;

public class ShieldInformationDialog extends FullScreenDialog {
    /**
     * Must be non-null by the time views are built or a click arrives; both paths dereference it
     * directly.
     */
    private WeaponBean weapon;
    @BindView(R.id.id_weapon_price_tv)
    TextView weaponPriceTv;
    @BindView(R.id.id_weapon_hp_tv)
    TextView weaponHpTv;
    @BindView(R.id.id_weapon_desc_tv)
    TextView weaponDescTv;
    @BindView(R.id.id_weapon_level_desc_tv)
    TextView weaponLevelDescTv;
    @BindView(R.id.id_weapon_icon_iv)
    MicoImageView weaponIconIv;
    /**
     * Chooses where a confirmed purchase goes: true posts to the socket event center, false posts
     * a local game event.
     */
    private boolean sendToServer;

    public static ShieldInformationDialog newInstance(FragmentManager fragmentManager, WeaponBean weapon, boolean sendToServer) {
        ShieldInformationDialog fragment = new ShieldInformationDialog();
        fragment.showDialog(fragmentManager);
        fragment.weapon = weapon;
        fragment.sendToServer = sendToServer;
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.shield_information_dialog;
    }

    @Override
    public void initViews(View view) {
        // Only TRAP and REBOUND categories show the level and usage labels; every other category
        // takes the else branch and hides both.
        if (WeaponType.TRAP == weapon.category) {
            ViewVisibleUtils.setVisibleInVisible(weaponDescTv, true);
            ViewVisibleUtils.setVisibleInVisible(weaponLevelDescTv, true);
            // The label joins the shield-name string, a space, the level prefix string and the raw
            // level number, so level 3 gives the shield name, a space, then the prefix followed by
            // 3.
            TextViewUtils.setText(weaponLevelDescTv, ResourceUtils.getString2(R.string.string_trap_shield) + " " + ResourceUtils.getString2(R.string.string_lv_low) + weapon.level);
            TextViewUtils.setText(weaponDescTv, ResourceUtils.getString2(R.string.string_shield_usage));
        } else if (WeaponType.REBOUND == weapon.category) {
            ViewVisibleUtils.setVisibleInVisible(weaponDescTv, true);
            ViewVisibleUtils.setVisibleInVisible(weaponLevelDescTv, true);
            TextViewUtils.setText(weaponLevelDescTv, ResourceUtils.getString2(R.string.string_rebound_shield) + " " + ResourceUtils.getString2(R.string.string_lv_low) + weapon.level);
            TextViewUtils.setText(weaponDescTv, ResourceUtils.getString2(R.string.string_rebound_usage));
        } else {
            ViewVisibleUtils.setVisibleInVisible(weaponDescTv, false);
            ViewVisibleUtils.setVisibleInVisible(weaponLevelDescTv, false);
        }

        TextViewUtils.setText(weaponPriceTv, weapon.getShowPriceDetail());
        // getShowHpDetail supplies both sides of the slash, so the text is always value/value, for
        // example 100/100.
        TextViewUtils.setText(weaponHpTv, weapon.getShowHpDetail() + "/" + weapon.getShowHpDetail());
        ViewImageLoader.showWithRetryDefault(weapon.imgPath, weaponIconIv);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * The root layout and the cancel view only dismiss; only the confirm view records a statistic
     * and posts an event.
     */
    @OnClick({R.id.id_root_layout, R.id.id_report_reason_cancel, R.id.id_confirm_view})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.id_report_reason_cancel:
            case R.id.id_root_layout:
                dismiss();
                break;
            case R.id.id_confirm_view:
                // The comparison uses value() rather than enum identity, and every non-trap
                // category falls into the else branch and reports the rebound-shield flag.
                if (weapon.category.value() == WeaponType.TRAP.value()) {
                    StatisticsReporter.reportEvent(StatisticsReporter.bundleForFlag(UserDataStatisticsEnum.FirstBuyTrapShield));
                } else {
                    StatisticsReporter.reportEvent(StatisticsReporter.bundleForFlag(UserDataStatisticsEnum.FirstBuyReboundShield));
                }
                // The same weapon object goes out on whichever channel is chosen.
                if (sendToServer) {
                    SocketEventCenter.getInstance().postEvent(SocketEventCenter.WEAPON_BUY_EVENT, weapon);
                } else {
                    WeaponEvent.postWeaponEvent(GameEventType.WEAPON_BUY, weapon);
                }
                // The dialog dismisses only after the event is posted, so listeners receive the
                // purchase even though the dialog closes.
                dismiss();
                break;
        }
    }
}
