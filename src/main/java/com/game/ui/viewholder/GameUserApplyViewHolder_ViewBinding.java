/*
 * A view binder for GameUserApplyViewHolder. The constructor looks up the five required views in
 * source by id and assigns them into the holder's fields, and unbind nulls all five.
 */
package com.game.ui.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.game.friends.android.R;
import com.lanvalix.image.widget.MicoImageView;

public class GameUserApplyViewHolder_ViewBinding implements Unbinder {
    private GameUserApplyViewHolder target;

    public GameUserApplyViewHolder_ViewBinding(GameUserApplyViewHolder target, View source) {
        this.target = target;

        target.userAvatarIv = Utils.findRequiredViewAsType(source, R.id.id_user_avatar_iv, "field 'userAvatarIv'", MicoImageView.class);
        target.userNameTv = Utils.findRequiredViewAsType(source, R.id.id_user_name_tv, "field 'userNameTv'", TextView.class);
        target.relationShipOptTv = Utils.findRequiredViewAsType(source, R.id.id_user_relation_ship_opt_tv, "field 'relationShipOptTv'", TextView.class);
        // The progress view is bound as a plain View, with no type check, unlike the typed lookups
        // around it.
        target.requestPbView = Utils.findRequiredView(source, R.id.id_user_relation_ship_pb, "field 'requestPbView'");
        target.userSourceTv = Utils.findRequiredViewAsType(source, R.id.id_user_source_tv, "field 'userSourceTv'", TextView.class);
    }

    @Override
    public void unbind() {
        GameUserApplyViewHolder target = this.target;
        // Calling unbind twice throws, because target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.userAvatarIv = null;
        target.userNameTv = null;
        target.relationShipOptTv = null;
        target.requestPbView = null;
        target.userSourceTv = null;
    }
}
