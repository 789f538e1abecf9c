package com.game.ui.viewholder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.game.friends.android.R;
import com.lanvalix.image.widget.MicoImageView;

/**
 * Looks up the holder's room name, game cover, game name, member count and avatar strip views, by
 * id, inside the source view and assigns them to its fields. Each lookup checks the view's type
 * and fails if the id is absent. unbind clears the reference to the holder and all five fields, so
 * calling bind on the holder after unbind would dereference null views.
 */
public class HomePageRoomViewHolder_ViewBinding implements Unbinder {
    private HomePageRoomViewHolder target;

    public HomePageRoomViewHolder_ViewBinding(HomePageRoomViewHolder target, View source) {
        this.target = target;

        target.gameRoomNameTv = Utils.findRequiredViewAsType(source, R.id.id_game_room_name_tv, "field 'gameRoomNameTv'", TextView.class);
        target.gameCoverIv = Utils.findRequiredViewAsType(source, R.id.id_game_room_game_cover_iv, "field 'gameCoverIv'", MicoImageView.class);
        target.gameNameTv = Utils.findRequiredViewAsType(source, R.id.id_game_name_tv, "field 'gameNameTv'", TextView.class);
        target.gameMemberCountTv = Utils.findRequiredViewAsType(source, R.id.id_game_member_count_tv, "field 'gameMemberCountTv'", TextView.class);
        target.gameRoomUserView = Utils.findRequiredViewAsType(source, R.id.id_game_room_user_view, "field 'gameRoomUserView'", ViewGroup.class);
    }

    @Override
    public void unbind() {
        HomePageRoomViewHolder target = this.target;
        // The first unbind nulls target, so calling unbind a second time throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.gameRoomNameTv = null;
        target.gameCoverIv = null;
        target.gameNameTv = null;
        target.gameMemberCountTv = null;
        target.gameRoomUserView = null;
    }
}
