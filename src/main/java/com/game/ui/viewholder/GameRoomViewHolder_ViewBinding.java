/*
 * Looks up GameRoomViewHolder's five views by id in the source view and assigns them to its
 * fields, and unbind sets them back to null. Each lookup checks the view's class as well as
 * whether it is present.
 */
package com.game.ui.viewholder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.game.friends.android.R;
import com.lanvalix.image.widget.MicoImageView;

public class GameRoomViewHolder_ViewBinding implements Unbinder {
    private GameRoomViewHolder target;

    public GameRoomViewHolder_ViewBinding(GameRoomViewHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType throws, naming the field, when the id is absent or the view is
        // not of the given class.
        target.gameRoomNameTv = Utils.findRequiredViewAsType(source, R.id.id_game_room_name_tv, "field 'gameRoomNameTv'", TextView.class);
        target.gameCoverIv = Utils.findRequiredViewAsType(source, R.id.id_game_room_game_cover_iv, "field 'gameCoverIv'", MicoImageView.class);
        target.gameNameTv = Utils.findRequiredViewAsType(source, R.id.id_game_name_tv, "field 'gameNameTv'", TextView.class);
        target.gameMemberCountTv = Utils.findRequiredViewAsType(source, R.id.id_game_member_count_tv, "field 'gameMemberCountTv'", TextView.class);
        target.gameRoomUserView = Utils.findRequiredViewAsType(source, R.id.id_game_room_user_view, "field 'gameRoomUserView'", ViewGroup.class);
    }

    @Override
    public void unbind() {
        GameRoomViewHolder target = this.target;
        // unbind may run only once. A repeat call finds target already null and throws
        // IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.gameRoomNameTv = null;
        target.gameCoverIv = null;
        target.gameNameTv = null;
        target.gameMemberCountTv = null;
        target.gameRoomUserView = null;
    }
}
