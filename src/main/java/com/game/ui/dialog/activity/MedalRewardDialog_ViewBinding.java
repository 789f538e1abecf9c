/*
 * Binds MedalRewardDialog's icon, name and description views from an inflated layout, and forwards
 * clicks on the reward OK view to onViewClickListener through a debouncing listener. unbind nulls
 * the three fields and removes that listener.
 */
package com.game.ui.dialog.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.game.friends.android.R;
import com.lanvalix.image.widget.MicoImageView;

public class MedalRewardDialog_ViewBinding implements Unbinder {
    private MedalRewardDialog target;

    private View okView;

    public MedalRewardDialog_ViewBinding(final MedalRewardDialog target, View source) {
        this.target = target;

        View view;
        // Each lookup throws if the id is missing or the view is not of the given class, with the
        // quoted field name in the message.
        target.goodsIconIv = Utils.findRequiredViewAsType(source, R.id.id_fire_goods_icon_iv, "field 'goodsIconIv'", MicoImageView.class);
        target.goodsNameTv = Utils.findRequiredViewAsType(source, R.id.id_fire_goods_name_tv, "field 'goodsNameTv'", TextView.class);
        target.rewardDescTv = Utils.findRequiredViewAsType(source, R.id.id_reward_desc_tv, "field 'rewardDescTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.id_reward_ok_tv, "method 'onViewClickListener'");
        okView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClickListener(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        MedalRewardDialog target = this.target;
        // A second unbind throws here because target was already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.goodsIconIv = null;
        target.goodsNameTv = null;
        target.rewardDescTv = null;

        okView.setOnClickListener(null);
        okView = null;
    }
}
