/*
 * Holds the views of a game room row: room name, game cover, game name, member count and a user
 * container. Its ViewBinding class fills them, and this class has no binding logic of its own.
 */
package com.game.ui.viewholder;

import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.game.friends.android.R;
import com.lanvalix.image.widget.MicoImageView;

public class GameRoomViewHolder extends GameBaseViewHolder {

    @BindView(R.id.id_game_room_name_tv)
    TextView gameRoomNameTv;
    @BindView(R.id.id_game_room_game_cover_iv)
    MicoImageView gameCoverIv;
    @BindView(R.id.id_game_name_tv)
    TextView gameNameTv;
    @BindView(R.id.id_game_member_count_tv)
    TextView gameMemberCountTv;
    @BindView(R.id.id_game_room_user_view)
    ViewGroup gameRoomUserView;
}
