/*
 * Notification sound choices, each with a numeric code and a raw sound resource. DEFAULT uses code
 * 0 and maps to no resource.
 */
package base.sys.notify;

import lib.basement.R;

/**
 * Notification sound type
 */

public enum NotifySoundType {
    SOUND_1(1),
    SOUND_2(2),
    SOUND_3(3),
    SOUND_4(4),
    SOUND_5(5),
    SOUND_6(6),
    SOUND_7(7),
    DEFAULT(0);

    private final int code;

    NotifySoundType(int code) {
        this.code = code;
    }

    public int value() {
        return code;
    }

    /**
     * Looks the code up among the constants. Unknown codes fall back to DEFAULT. Example: 3 gives
     * SOUND_3, and 9 gives DEFAULT.
     */
    public static NotifySoundType valueOf(int value) {
        for (NotifySoundType type : NotifySoundType.values()) {
            if (value == type.value())
                return type;
        }
        return DEFAULT;
    }

    /**
     * Returns 0 for DEFAULT. soundType must not be null, because a switch on null throws
     * NullPointerException.
     */
    public static int getSoundRes(NotifySoundType soundType) {
        int soundRes = 0;
        switch (soundType) {
            case SOUND_1:
                soundRes = R.raw.bird;
                break;
            case SOUND_2:
                soundRes = R.raw.bubble;
                break;
            case SOUND_3:
                soundRes = R.raw.cricket;
                break;
            case SOUND_4:
                soundRes = R.raw.ding1;
                break;
            case SOUND_5:
                soundRes = R.raw.ding2;
                break;
            case SOUND_6:
                soundRes = R.raw.ding3;
                break;
            case SOUND_7:
                soundRes = R.raw.wp;
                break;
        }
        return soundRes;
    }

}
