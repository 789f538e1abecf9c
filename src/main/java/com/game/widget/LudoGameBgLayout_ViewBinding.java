/*
 * Binds loadingIv of LudoGameBgLayout by ID and nulls it on unbind; a second unbind throws
 * IllegalStateException.
 */
package com.game.widget;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.game.friends.android.R;

public class LudoGameBgLayout_ViewBinding implements Unbinder {
    private LudoGameBgLayout target;

    public LudoGameBgLayout_ViewBinding(LudoGameBgLayout target) {
        this(target, target);
    }

    public LudoGameBgLayout_ViewBinding(LudoGameBgLayout target, View source) {
        this.target = target;

        // Throws when the ID is missing or the view is not an ImageView.
        target.loadingIv = Utils.findRequiredViewAsType(source, R.id.id_game_loading_iv, "field 'loadingIv'", ImageView.class);
    }

    @Override
    public void unbind() {
        LudoGameBgLayout target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.loadingIv = null;
    }
}
