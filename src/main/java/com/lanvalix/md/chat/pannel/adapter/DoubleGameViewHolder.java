/*
 * A BindingViewHolder for one game item, holding a MicoImageView icon, a name TextView and a red
 * tip view. The fields stay package-private so that DoubleGameViewHolder_ViewBinding can assign
 * them.
 */
package com.lanvalix.md.chat.pannel.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.game.friends.android.R;
import com.lanvalix.image.widget.MicoImageView;
import com.lanvalix.md.base.ui.BindingViewHolder;

public class DoubleGameViewHolder extends BindingViewHolder {

    @BindView(R.id.id_game_icon_iv)
    MicoImageView gameIconIv;
    @BindView(R.id.id_game_name_tv)
    TextView gameNameTv;
    @BindView(R.id.id_red_tip_view)
    View redTipView;

    /**
     * The base binds the views from the item view through DoubleGameViewHolder_ViewBinding.
     */
    protected DoubleGameViewHolder(View itemView) {
        super(itemView);
    }
}
