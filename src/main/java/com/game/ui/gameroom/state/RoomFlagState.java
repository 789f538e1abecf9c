/*
 * A process-wide on/off switch held in one static field; it starts off until activate runs.
 */
package com.game.ui.gameroom.state;

public class RoomFlagState {
    private static boolean flag = false;

    public static boolean isActive() {
        return flag;
    }

    public static void deactivate() {
        flag = false;
    }

    public static void activate() {
        flag = true;
    }


}
