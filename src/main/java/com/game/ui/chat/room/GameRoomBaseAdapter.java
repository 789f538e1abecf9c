/*
 * Declares an abstract recycler adapter base for game-room chat views, holding String items shown
 * in GameChatBaseViewHolder rows.
 */
package com.game.ui.chat.room;

import android.content.Context;

import com.game.ui.chat.room.viewholder.GameChatBaseViewHolder;
import com.lanvalix.md.base.ui.BaseRecyclerAdapter;

public abstract class GameRoomBaseAdapter extends BaseRecyclerAdapter<GameChatBaseViewHolder, String> {

    public GameRoomBaseAdapter(Context mContext) {
        super(mContext);
    }
}
