/*
 * Five virus colours with codes 1 to 5. valueOf(int) matches a code and falls back to RedVirus for
 * anything else, so valueOf(0) and valueOf(5) both return RedVirus.
 */
package com.game.model;

public enum VirusType {

    GreenVirus(1),
    OrangeVirus(2),
    PinkVirus(3),
    PurpleVirus(4),
    RedVirus(5)
    ;

    public int value = 0;

    private VirusType(int value) {
        this.value = value;
    }

    public static VirusType valueOf(int type) {
        for (VirusType temp : VirusType.values()) {
            if (type == temp.value) {
                return temp;
            }
        }

        return RedVirus;
    }
}
