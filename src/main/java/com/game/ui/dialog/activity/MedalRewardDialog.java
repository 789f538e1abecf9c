package com.game.ui.dialog.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.game.friends.android.R;
import com.lanvalix.image.widget.MicoImageView;
import com.lanvalix.md.base.ui.FullScreenDialog;

/**
 * <p>medal reward dialog.</p>
 */
public abstract class MedalRewardDialog extends FullScreenDialog {

    /**
     * The icon, name and description views are bound fields. The OK button has no field and is
     * wired only to onViewClickListener.
     */
    @BindView(R.id.id_fire_goods_icon_iv)
    MicoImageView goodsIconIv;

    @BindView(R.id.id_fire_goods_name_tv)
    TextView goodsNameTv;

    @BindView(R.id.id_reward_desc_tv)
    TextView rewardDescTv;


    // Always throws; this dialog's click handling is not usable in this build.
    @OnClick(R.id.id_reward_ok_tv)
    public void onViewClickListener(View view) {
        throw null;
    }
}
