/*
 * Picks a room background drawable and a circle drawable from fixed arrays, indexing each with the
 * remainder of the position divided by the array length.
 */
package com.game.ui.util;

import com.game.friends.android.R;

public class GameRoomBgUtil {
    /**
     * Holds twelve entries using six drawables twice, the second half in swapped pairs; position 6
     * gives bg_2 here but bg_1_circle from the circle array.
     */
    private static int[] roomBgIds = {
            R.drawable.game_room_bg_1,
            R.drawable.game_room_bg_2,
            R.drawable.game_room_bg_3,
            R.drawable.game_room_bg_4,
            R.drawable.game_room_bg_5,
            R.drawable.game_room_bg_6,
            R.drawable.game_room_bg_2,
            R.drawable.game_room_bg_1,
            R.drawable.game_room_bg_4,
            R.drawable.game_room_bg_3,
            R.drawable.game_room_bg_6,
            R.drawable.game_room_bg_5
    };

    private static int[] circleBgIds = {
            R.drawable.game_room_bg_1_circle,
            R.drawable.game_room_bg_2_circle,
            R.drawable.game_room_bg_3_circle,
            R.drawable.game_room_bg_4_circle,
            R.drawable.game_room_bg_5_circle,
            R.drawable.game_room_bg_6_circle
    };

    /**
     * The position must not be negative: Java's % keeps the sign, so -1 gives index -1 and the
     * lookup fails.
     */
    public static int getRoomBgRes(int position) {
        return roomBgIds[position % roomBgIds.length];
    }

    public static int getCircleBgRes(int position) {
        return circleBgIds[position % circleBgIds.length];
    }
}
