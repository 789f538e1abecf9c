/*
 * Maps numeric progress types to Daily, with UnKnown as the fallback that isShowTask rejects.
 */
package com.game.model.task;

public enum GameTaskProgressType {

    Daily(2),
    /**
     * Integer.MAX_VALUE keeps this sentinel's code away from real ones; valueOf returns UnKnown
     * for it and for any other unmatched int, such as 1.
     */
    UnKnown(Integer.MAX_VALUE),
    ;
    public int value;
    GameTaskProgressType(int value) {
        this.value = value;
    }

    public static boolean isShowTask(GameTaskProgressType type) {
        return GameTaskProgressType.UnKnown != type;
    }

    public static GameTaskProgressType valueOf(int value) {
        for (GameTaskProgressType type : GameTaskProgressType.values()) {
            if (value == type.value) {
                return type;
            }
        }
        return GameTaskProgressType.UnKnown;
    }

}
