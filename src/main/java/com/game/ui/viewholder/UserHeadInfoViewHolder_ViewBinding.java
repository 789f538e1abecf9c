/*
 * Assigns the view fields of a UserHeadInfoViewHolder from its item view and clears them again on
 * unbind. The constructor uses ButterKnife's required lookups, which throw if an id is absent or
 * the view has the wrong type. unbind nulls target before clearing the fields, so it may run only
 * once; a second call throws IllegalStateException.
 */
package com.game.ui.viewholder;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.game.friends.android.R;
import com.lanvalix.image.widget.MicoImageView;

import widget.ui.textview.MicoTextView;

public class UserHeadInfoViewHolder_ViewBinding implements Unbinder {
    private UserHeadInfoViewHolder target;

    public UserHeadInfoViewHolder_ViewBinding(UserHeadInfoViewHolder target, View source) {
        this.target = target;

        // The quoted string only labels the field in the error raised when this lookup fails.
        target.userHeadImg = Utils.findRequiredViewAsType(source, R.id.id_user_head_img, "field 'userHeadImg'", MicoImageView.class);
        target.userNumImg = Utils.findRequiredViewAsType(source, R.id.id_user_num_img, "field 'userNumImg'", ImageView.class);
        target.userNameText = Utils.findRequiredViewAsType(source, R.id.user_name_text, "field 'userNameText'", MicoTextView.class);
        target.noSelectItemView = Utils.findRequiredView(source, R.id.id_no_select_item_view, "field 'noSelectItemView'");
        target.selectItemView = Utils.findRequiredView(source, R.id.id_select_item_view, "field 'selectItemView'");
    }

    @Override
    public void unbind() {
        UserHeadInfoViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.userHeadImg = null;
        target.userNumImg = null;
        target.userNameText = null;
        target.noSelectItemView = null;
        target.selectItemView = null;
    }
}
