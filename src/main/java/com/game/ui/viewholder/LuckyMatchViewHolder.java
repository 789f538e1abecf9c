/*
 * Holds the views for a matched-user row: avatar, name, sex icon, age, and a container for game
 * entries. It has no bind method, so the code that creates it fills these package-private fields.
 * Its protected constructor limits creation to this package or to subclasses.
 */
package com.game.ui.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.game.friends.android.R;
import com.lanvalix.image.widget.MicoImageView;
import com.lanvalix.md.base.ui.BindingViewHolder;

public class LuckyMatchViewHolder extends BindingViewHolder {
    @BindView(R.id.id_avatar_img)
    MicoImageView avatarImg;
    @BindView(R.id.id_user_name_tv)
    TextView usernameTv;
    @BindView(R.id.id_user_sex_iv)
    ImageView sexImg;
    @BindView(R.id.id_user_age_tv)
    TextView ageTv;
    @BindView(R.id.id_game_linear)
    LinearLayout gameLinear;

    /**
     * The base binds the fields from the item view.
     */
    protected LuckyMatchViewHolder(View itemView) {
        super(itemView);
    }
}
