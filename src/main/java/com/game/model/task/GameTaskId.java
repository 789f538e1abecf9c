/*
 * Maps numeric task ids to task kinds; any id without a match falls back to TaskUnKnown, which
 * isShowTask rejects.
 */
package com.game.model.task;

public enum GameTaskId {
    TaskUnKnown(0),
    TaskDailySignIn(1),
    TaskPlayGamesWithBuddy(2),
    TaskPlayGamesGot1st(3),
    ;

    public int value;

    GameTaskId(int value) {
        this.value = value;
    }

    public static boolean isShowTask(GameTaskId type) {
        return GameTaskId.TaskUnKnown != type;
    }

    /**
     * Overloads the built-in valueOf(String) with a linear scan: valueOf(2) gives
     * TaskPlayGamesWithBuddy, valueOf(9) gives TaskUnKnown.
     */
    public static GameTaskId valueOf(int value) {
        for (GameTaskId type : GameTaskId.values()) {
            if (value == type.value) {
                return type;
            }
        }
        return GameTaskId.TaskUnKnown;
    }
}
