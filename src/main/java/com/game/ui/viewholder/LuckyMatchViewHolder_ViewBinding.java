/*
 * Binds LuckyMatchViewHolder's five fields to views found in source by id. Every lookup is
 * required, so a missing or wrongly typed view throws during construction. unbind drops the holder
 * reference and nulls every field, and a second unbind throws IllegalStateException.
 */
package com.game.ui.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.game.friends.android.R;
import com.lanvalix.image.widget.MicoImageView;

public class LuckyMatchViewHolder_ViewBinding implements Unbinder {
    private LuckyMatchViewHolder target;

    public LuckyMatchViewHolder_ViewBinding(LuckyMatchViewHolder target, View source) {
        this.target = target;

        target.avatarImg = Utils.findRequiredViewAsType(source, R.id.id_avatar_img, "field 'avatarImg'", MicoImageView.class);
        target.usernameTv = Utils.findRequiredViewAsType(source, R.id.id_user_name_tv, "field 'usernameTv'", TextView.class);
        target.sexImg = Utils.findRequiredViewAsType(source, R.id.id_user_sex_iv, "field 'sexImg'", ImageView.class);
        target.ageTv = Utils.findRequiredViewAsType(source, R.id.id_user_age_tv, "field 'ageTv'", TextView.class);
        // gameLinear is checked against LinearLayout, so the element with this id must be a
        // LinearLayout or one of its subclasses.
        target.gameLinear = Utils.findRequiredViewAsType(source, R.id.id_game_linear, "field 'gameLinear'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        LuckyMatchViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Once target is null, this binding can no longer touch the holder.
        this.target = null;

        target.avatarImg = null;
        target.usernameTv = null;
        target.sexImg = null;
        target.ageTv = null;
        target.gameLinear = null;
    }
}
