/*
 * Conversation adapter that picks one of four row layouts from two flags, system conversation or
 * not and game-room mode or not, and pairs the system layouts with SystemConvViewHolder and the
 * rest with MDConvListUserViewHolder.
 */
package com.lanvalix.md.main.chats.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.game.friends.android.R;
import com.lanvalix.data.model.MDConvInfo;
import com.lanvalix.data.model.MDConvViewType;

public class MDConvAdapter extends BaseConvAdapter<BaseConvViewHolder> {

    public MDConvAdapter(Context context, ConvListenerHolder listenerHolder) {
        super(context, listenerHolder);
    }

    private static View createItemView(LayoutInflater layoutInflater, ViewGroup parent, boolean gameRoom, int viewType) {
        if (MDConvViewType.CONV_VIEW_TYPE_SYS.value() == viewType) {
            return layoutInflater.inflate(gameRoom ? (R.layout.md_item_conv_game_room_sys) : (R.layout.md_item_conv_sys), parent, false);
        } else {
            return layoutInflater.inflate(gameRoom ? (R.layout.md_item_conv_game_room) : (R.layout.md_item_conv), parent, false);
        }
    }

    /**
     * gameRoomMode is read here, so setGameRoomMode only affects holders created after it is set.
     */
    @Override
    protected BaseConvViewHolder buildViewHolder(ViewGroup group, int viewType) {
        MDConvViewHolder holder;
        if (MDConvViewType.CONV_VIEW_TYPE_SYS.value() == viewType) {
            holder = new SystemConvViewHolder(createItemView(mInflater, group, gameRoomMode, viewType));
        } else {
            holder = new MDConvListUserViewHolder(createItemView(mInflater, group, gameRoomMode, viewType));
        }
        // Passes gameRoomMode unchanged; setDescVisible inverts it before applying it to the
        // description container.
        holder.setDescVisible(gameRoomMode);
        return holder;
    }

    @Override
    public int getItemViewType(int position) {
        // buildViewHolder compares this value with CONV_VIEW_TYPE_SYS, so an item's type decides
        // both its layout and its holder class.
        return getItem(position).getConvViewType().value();
    }

    @Override
    protected void bindItem(BaseConvViewHolder holder, MDConvInfo item) {
        super.bindItem(holder, item);

    }
}
