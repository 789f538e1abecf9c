/*
 * A view binder for GameTypeSelectViewHolder. The constructor finds each required view in source
 * by its id and writes it into the holder's package-visible fields, and unbind clears those fields
 * again.
 */
package com.game.ui.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.game.friends.android.R;
import com.lanvalix.image.widget.MicoImageView;

public class GameTypeSelectViewHolder_ViewBinding implements Unbinder {
    private GameTypeSelectViewHolder target;

    public GameTypeSelectViewHolder_ViewBinding(GameTypeSelectViewHolder target, View source) {
        this.target = target;

        // findRequiredView fails when the id is absent from source; the quoted field name is used
        // only in that error message.
        target.gameTypeBgView = Utils.findRequiredView(source, R.id.id_game_type_bg_view, "field 'gameTypeBgView'");
        target.gameTypeLogoIv = Utils.findRequiredViewAsType(source, R.id.id_game_type_logo_iv, "field 'gameTypeLogoIv'", MicoImageView.class);
        target.gameLightIv = Utils.findRequiredViewAsType(source, R.id.id_game_light_iv, "field 'gameLightIv'", MicoImageView.class);
        target.gameTypeNameTv = Utils.findRequiredViewAsType(source, R.id.id_game_type_name_tv, "field 'gameTypeNameTv'", TextView.class);
    }

    @Override
    public void unbind() {
        GameTypeSelectViewHolder target = this.target;
        // A second unbind throws, because the first one nulls target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the holder's references to the views after unbinding.
        target.gameTypeBgView = null;
        target.gameTypeLogoIv = null;
        target.gameLightIv = null;
        target.gameTypeNameTv = null;
    }
}
