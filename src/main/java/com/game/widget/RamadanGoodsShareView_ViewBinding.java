/*
 * Binds the four view fields of RamadanGoodsShareView to their child views by id, and clears them
 * on unbind.
 */
package com.game.widget;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.game.friends.android.R;
import com.lanvalix.image.widget.MicoImageView;

import widget.ui.textview.MicoTextView;
import widget.ui.view.RCFrameLayout;

public class RamadanGoodsShareView_ViewBinding implements Unbinder {
    private RamadanGoodsShareView target;

    public RamadanGoodsShareView_ViewBinding(RamadanGoodsShareView target) {
        // The view itself serves as the search root, because it inflates its layout into itself.
        this(target, target);
    }

    public RamadanGoodsShareView_ViewBinding(RamadanGoodsShareView target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view has a different type, using the
        // quoted field name in the message.
        target.userAvatarView = Utils.findRequiredViewAsType(source, R.id.id_game_user_avatar_iv, "field 'userAvatarView'", MicoImageView.class);
        target.headframeImg = Utils.findRequiredViewAsType(source, R.id.id_headframe_img, "field 'headframeImg'", MicoImageView.class);
        target.userNameTv = Utils.findRequiredViewAsType(source, R.id.id_user_name_tv, "field 'userNameTv'", MicoTextView.class);
        target.shareView = Utils.findRequiredViewAsType(source, R.id.id_share_view, "field 'shareView'", RCFrameLayout.class);
    }

    @Override
    public void unbind() {
        RamadanGoodsShareView target = this.target;
        // Unbinding twice throws, because target is nulled on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Afterwards the view's fields are null, so setInfo must not be called on it again.
        target.userAvatarView = null;
        target.headframeImg = null;
        target.userNameTv = null;
        target.shareView = null;
    }
}
