/*
 * Maps each sound type to a fixed integer code: 1 to 15, 51 to 58, and 0 for Unknown. getNumber
 * gives the code, and valueOf(int) turns a code back into a constant.
 */
package com.game.ui.gameroom.util;

public enum KillSoundType {
    START_VOTE(1),
    DAY_BREAK(2),
    GRABBING_IDENTITIES(3),
    LAST_WORDS(4),
    MAFIAS_ACT(5),
    NIGHT_FALLS(6),
    PLAYER1_SPEAK(7),
    PLAYER2_SPEAK(8),
    PLAYER3_SPEAK(9),
    PLAYER4_SPEAK(10),
    PLAYER5_SPEAK(11),
    PLAYER6_SPEAK(12),
    PLAYER7_SPEAK(13),
    PLAYER8_SPEAK(14),
    SHERIFFS_ACT(15),

    BG_SELECT_IDENTITY(51),
    BG_NIGHT(52),
    BG_OUT(53),
    BG_PEACE_DAY(54),
    BG_PEACE_NIGHT(55),
    BG_KILL_RESULT(56),
    BG_GAME_END(57),
    BG_POLICE_CHECK_RESULT(58),


    Unknown(0)


    ;

    private final int value;

    private KillSoundType(int value) {
        this.value = value;
    }

    public final int getNumber() {
        return this.value;
    }

    /**
     * Scans values() in order and returns the first constant whose code matches. Any code with no
     * constant, such as 20 or 60, returns Unknown, and so does 0, because that is Unknown's own
     * code.
     */
    public static KillSoundType valueOf(int number) {
        KillSoundType[] types = values();
        int count = types.length;
        int i = 0;

        while (i < count) {
            KillSoundType type = types[i];
            if (number != type.value) {
                ++i;
                continue;
            }

            return type;
        }

        return Unknown;
    }


}
