/*
 * Fills the five view fields of a LuckyMatchAdapter.ViewHolder from a row view and clears them on
 * unbind. It is the binding that ButterKnife.bind finds by name for that nested holder class.
 */
package com.game.ui.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.game.friends.android.R;
import com.lanvalix.image.widget.MicoImageView;

public class LuckyMatchAdapter$ViewHolder_ViewBinding implements Unbinder {
    private LuckyMatchAdapter.ViewHolder holder;

    /**
     * Throws IllegalStateException naming the field when an id is missing under source or a typed
     * view has the wrong class. bgView and userAvatarBgView are untyped, so only their presence is
     * checked.
     */
    public LuckyMatchAdapter$ViewHolder_ViewBinding(LuckyMatchAdapter.ViewHolder holder, View source) {
        this.holder = holder;
        holder.avatarImg = Utils.findRequiredViewAsType(source, R.id.id_avatar_img, "field 'avatarImg'", MicoImageView.class);
        holder.usernameTv = Utils.findRequiredViewAsType(source, R.id.id_user_name_tv, "field 'usernameTv'", TextView.class);
        holder.gameLinear = Utils.findRequiredViewAsType(source, R.id.id_game_linear, "field 'gameLinear'", LinearLayout.class);
        holder.bgView = Utils.findRequiredView(source, R.id.id_bg_view, "field 'bgView'");
        holder.userAvatarBgView = Utils.findRequiredView(source, R.id.id_user_avatar_view, "field 'userAvatarBgView'");
    }

    @Override
    public void unbind() {
        LuckyMatchAdapter.ViewHolder holder = this.holder;
        // A second unbind throws here, because the first one set holder to null.
        if (holder == null) throw new IllegalStateException("Bindings already cleared.");
        this.holder = null;

        holder.avatarImg = null;
        holder.usernameTv = null;
        holder.gameLinear = null;
        holder.bgView = null;
        holder.userAvatarBgView = null;
    }
}
