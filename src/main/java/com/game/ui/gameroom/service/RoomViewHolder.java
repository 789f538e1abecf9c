/*
 * Keeps one room view in a static field for global access; setView ignores its game type argument.
 */
package com.game.ui.gameroom.service;

import android.view.View;

import com.lanvalix.data.model.GameType;

/**
 * <p> 游戏房间的View </p>
 */
public class RoomViewHolder {
    private static View view;

    public static View getView() {
        return view;
    }

    public static void setView(View view, GameType gameType) {
        RoomViewHolder.view = view;
    }
}
