package com.game.ui.viewholder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.game.friends.android.R;
import com.lanvalix.image.widget.MicoImageView;

/**
 * Looks up the five views that the room-entry holder uses, by id, inside the source view and
 * assigns them to its fields; findRequiredViewAsType checks each view's type and fails if a view
 * is absent. unbind first drops its own reference to the holder and then nulls every field it set,
 * so the holder must not be bound to data after that.
 */
public class HomePageRoomEnterViewHolder_ViewBinding implements Unbinder {
    private HomePageRoomEnterViewHolder target;

    public HomePageRoomEnterViewHolder_ViewBinding(HomePageRoomEnterViewHolder target, View source) {
        this.target = target;

        target.contentBgView = Utils.findRequiredViewAsType(source, R.id.id_content_img, "field 'contentBgView'", ImageView.class);
        target.gameRoomUserView = Utils.findRequiredViewAsType(source, R.id.id_user_avatars_view, "field 'gameRoomUserView'", ViewGroup.class);
        target.userAvatar1Iv = Utils.findRequiredViewAsType(source, R.id.id_user_avatar_1_iv, "field 'userAvatar1Iv'", MicoImageView.class);
        target.userAvatar2Iv = Utils.findRequiredViewAsType(source, R.id.id_user_avatar_2_iv, "field 'userAvatar2Iv'", MicoImageView.class);
        target.userAvatar3Iv = Utils.findRequiredViewAsType(source, R.id.id_user_avatar_3_iv, "field 'userAvatar3Iv'", MicoImageView.class);
    }

    @Override
    public void unbind() {
        HomePageRoomEnterViewHolder target = this.target;
        // target is set to null by the first unbind, so a second call throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.contentBgView = null;
        target.gameRoomUserView = null;
        target.userAvatar1Iv = null;
        target.userAvatar2Iv = null;
        target.userAvatar3Iv = null;
    }
}
