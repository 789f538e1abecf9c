/*
 * Full-screen dialog telling the user their VIP level has dropped. newInstance stores the level
 * and shows the dialog at once, and initViews reads that level after binding. Taps on confirm,
 * cancel or the root layout all close the dialog; confirm first opens coin recharge.
 */
package com.game.ui.dialog;

import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.game.friends.android.R;
import com.game.util.VipUtils;
import com.game.util.navigation.GameCoinNavigator;
import com.lanvalix.md.base.ui.ToggleFullScreenDialog;

import widget.ui.view.utils.ViewVisibleUtils;

/**
 * <p>vip降级弹框</p>
 */
public class VipDowngradeDialog extends ToggleFullScreenDialog {

    public static VipDowngradeDialog newInstance(androidx.fragment.app.FragmentManager fragmentManager, int vipLevel) {
        VipDowngradeDialog vipDowngradeDialog = new VipDowngradeDialog();
        // The level is assigned before showDialog so it is set when initViews reads it. It is a
        // plain field, not a fragment argument, so a recreated instance starts with 0.
        vipDowngradeDialog.vipLevel = vipLevel;
        vipDowngradeDialog.showDialog(fragmentManager);
        return vipDowngradeDialog;
    }

    @BindView(R.id.id_vip_head_ring)
    ImageView vipHeadRingIv;
    @BindView(R.id.id_vip_flag)
    ImageView vipFlagIv;

    private int vipLevel;

    @Override
    public int getLayoutId() {
        return R.layout.dialog_vip_downgrade;
    }

    @Override
    public void initViews(View view) {
        // The grey flag icon is always set from the level. Level 3 and below hides the head ring;
        // levels 4 and above show it with the up icon.
        vipFlagIv.setImageResource(VipUtils.getVipGreyIcon(vipLevel));
        if (vipLevel <= 3) {
            ViewVisibleUtils.setVisibleGone(vipHeadRingIv, false);
            ViewVisibleUtils.setVisibleGone(vipFlagIv, true);
        } else if (vipLevel >= 4) {
            ViewVisibleUtils.setVisibleGone(vipHeadRingIv, true);
            ViewVisibleUtils.setVisibleGone(vipFlagIv, true);
            vipHeadRingIv.setImageResource(VipUtils.getVipUpIcon(vipLevel));
        }
    }

    @OnClick({R.id.id_confirm_view, R.id.id_root_layout, R.id.id_cancel})
    public void onViewClickListener(View view) {
        switch (view.getId()) {
            case R.id.id_confirm_view:
                // There is no break here: after starting recharge, control falls through to
                // dismiss, so confirm both navigates and closes.
                GameCoinNavigator.toCoinRecharge(getActivity());
            case R.id.id_root_layout:
            case R.id.id_cancel:
                dismiss();
                break;
        }
    }

}
