/*
 * Encodes four gift animation directions as int codes 1 to 4. valueOf(int) turns a code back into
 * a constant, and isFromSeat picks out the two seat-origin directions.
 */
package com.game.model;

public enum RoomGiftAnimDirEnum {

    SEAT_TO_OUT(1),
    SEAT_TO_SEAT(2),
    OUT_TO_SEAT(3),
    OUT_TO_OUT(4);

    int code;

    RoomGiftAnimDirEnum(int code) {
        this.code = code;
    }

    public static boolean isFromSeat(RoomGiftAnimDirEnum rgade){
        return rgade.code == SEAT_TO_OUT.code || rgade.code == SEAT_TO_SEAT.code;
    }

    public static RoomGiftAnimDirEnum valueOf(int value) {


        for (RoomGiftAnimDirEnum temp : RoomGiftAnimDirEnum.values()) {
            if (value == temp.code) {
                return temp;
            }
        }
        // Any unmatched code, such as 0 or 9, yields OUT_TO_OUT instead of an exception.
        return OUT_TO_OUT;
    }
}
