/*
 * A view binder for GameUserSearchViewHolder. The constructor finds the avatar, name, button and
 * progress views in source by id and assigns them to the holder, and unbind sets all four fields
 * back to null.
 */
package com.game.ui.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.game.friends.android.R;
import com.lanvalix.image.widget.MicoImageView;

public class GameUserSearchViewHolder_ViewBinding implements Unbinder {
    private GameUserSearchViewHolder target;

    public GameUserSearchViewHolder_ViewBinding(GameUserSearchViewHolder target, View source) {
        this.target = target;

        target.userAvatarIv = Utils.findRequiredViewAsType(source, R.id.id_user_avatar_iv, "field 'userAvatarIv'", MicoImageView.class);
        target.userNameTv = Utils.findRequiredViewAsType(source, R.id.id_user_name_tv, "field 'userNameTv'", TextView.class);
        target.relationShipOptTv = Utils.findRequiredViewAsType(source, R.id.id_user_relation_ship_opt_tv, "field 'relationShipOptTv'", TextView.class);
        // The progress view is bound as a plain View, without a type check.
        target.requestPbView = Utils.findRequiredView(source, R.id.id_user_relation_ship_pb, "field 'requestPbView'");
    }

    @Override
    public void unbind() {
        GameUserSearchViewHolder target = this.target;
        // A second unbind throws, because the first call clears target before it nulls the fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.userAvatarIv = null;
        target.userNameTv = null;
        target.relationShipOptTv = null;
        target.requestPbView = null;
    }
}
