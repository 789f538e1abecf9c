/*
 * Full-screen dialog shown after a shield is bought. initViews fills a level label, a
 * remaining/max durability line and an icon from the ShieldInfoBean given to newInstance.
 * onViewClick either just dismisses or asks for the shield to be equipped and then dismisses. The
 * equip request takes one of two routes chosen by shieldRequired: a socket event carrying the
 * shield's bid, or a WeaponEvent carrying the whole bean. initViews reads shieldInfo without a
 * null check, so it must hold a bean by the time the views are set up.
 */
package com.game.ui.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.game.friends.android.R;
import com.game.image.display.ViewImageLoader;
import com.game.model.goods.ShieldInfoBean;
import com.game.model.goods.WeaponType;
import com.game.ui.util.event.GameEventType;
import com.game.ui.util.event.WeaponEvent;
import com.lanvalix.image.widget.MicoImageView;
import com.lanvalix.md.base.ui.FullScreenDialog;
import com.lanvalix.micosocket.SocketEventCenter;

import app.util.ResourceUtils;
import widget.ui.view.utils.TextViewUtils;
import widget.ui.view.utils.ViewVisibleUtils;

/**
 * des: 购买盾成功弹窗
 */

public class BuyShieldSuccessDialog extends FullScreenDialog {

    @BindView(R.id.id_weapon_hp_tv)
    TextView weaponHpTv;
    @BindView(R.id.id_weapon_level_desc_tv)
    TextView weaponLevelDescTv;
    @BindView(R.id.id_header_ring_iv)
    MicoImageView weaponIconIv;

    /**
     * Source of every displayed value and of the bid sent on equip; it is read without null
     * checks.
     */
    private ShieldInfoBean shieldInfo;
    /**
     * Selects the equip route in onViewClick: true posts SHIELD_EQUIP through SocketEventCenter,
     * false posts a WEAPON_EQUIP WeaponEvent.
     */
    private boolean shieldRequired;

    public static BuyShieldSuccessDialog newInstance(FragmentManager fm, ShieldInfoBean shieldInfo, boolean shieldRequired) {
        BuyShieldSuccessDialog dialog = new BuyShieldSuccessDialog();
        dialog.showDialog(fm);
        dialog.shieldInfo = shieldInfo;
        dialog.shieldRequired = shieldRequired;
        return dialog;
    }

    @Override
    public void initViews(View view) {
        // Only trap and rebound shields get a level line, built as type name, a space, the
        // low-level prefix string and the level number, so level 3 ends in the prefix followed by
        // "3". Any other type turns the label off.
        if(WeaponType.TRAP == shieldInfo.weaponType){
            ViewVisibleUtils.setVisibleInVisible(weaponLevelDescTv, true);
            TextViewUtils.setText(weaponLevelDescTv, ResourceUtils.getString2(R.string.string_trap_shield)
                    + " " + ResourceUtils.getString2(R.string.string_lv_low) + shieldInfo.level);
        } else if(WeaponType.REBOUND == shieldInfo.weaponType){
            ViewVisibleUtils.setVisibleInVisible(weaponLevelDescTv, true);
            TextViewUtils.setText(weaponLevelDescTv, ResourceUtils.getString2(R.string.string_rebound_shield)
                    + " " + ResourceUtils.getString2(R.string.string_lv_low) + shieldInfo.level);
        } else {
            ViewVisibleUtils.setVisibleInVisible(weaponLevelDescTv, false);
        }

        //盾血条
        TextViewUtils.setText(weaponHpTv, shieldInfo.getRemainingBloodStripDetail() + "/" + shieldInfo.getMaxBloodStripDetail());
        // Loads the shield picture into the ring image using the loader's default retry behaviour.
        ViewImageLoader.showWithRetryDefault(shieldInfo.shieldPicUrl, weaponIconIv);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_buy_shield_successed;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @OnClick({R.id.id_game_result_dialog_close, R.id.id_weapon_yes_view, R.id.id_weapon_no_view, R.id.id_root_layout})
    public void onViewClick(View view) {
        switch (view.getId()) {
            // No, backdrop and close all dismiss without posting anything.
            case R.id.id_weapon_no_view:
            case R.id.id_root_layout:
            case R.id.id_game_result_dialog_close:
                dismiss();
                break;
            case R.id.id_weapon_yes_view:
                // The SHIELD_EQUIP event carries the bid and a true flag. Dismiss follows in
                // either branch.
                if(shieldRequired) {
                    SocketEventCenter.getInstance().postEvent(SocketEventCenter.SHIELD_EQUIP, shieldInfo.bid, true);
                } else {
                    WeaponEvent.postWeaponEvent(GameEventType.WEAPON_EQUIP, shieldInfo);
                }
                dismiss();
                break;
        }
    }

}
