/*
 * Holds the room name, game cover, game name and id_activity_check_tv views of a game room
 * activity row. Binding by id fills them, and the class adds no behaviour of its own.
 */
package com.game.ui.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.game.friends.android.R;
import com.lanvalix.image.widget.MicoImageView;

public class GameRoomActivityViewHolder extends BaseNullViewHolder {

    @BindView(R.id.id_game_room_name_tv)
    TextView gameRoomNameTv;
    @BindView(R.id.id_game_room_game_cover_iv)
    MicoImageView gameCoverIv;
    @BindView(R.id.id_game_name_tv)
    TextView gameNameTv;
    @BindView(R.id.id_activity_check_tv)
    View toDetailsView;

    public GameRoomActivityViewHolder(View itemView) {
        super(itemView);
    }
}
