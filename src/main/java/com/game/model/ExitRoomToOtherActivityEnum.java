/*
 * Names where to go when leaving a room, by code; valueOf(int) scans the constants and returns
 * EXIT, code 0, for any unmatched code, so unknown codes act as a plain exit.
 */
package com.game.model;

public enum ExitRoomToOtherActivityEnum {
    TOVIPDETAIL(1),   //vip详情(跳转至英雄页)
    TOWEAPON(2),  //武器详情（跳转至武器页）
    BACK(3),//退前台
    EXIT(0);//退出房间

    public int code;
    private ExitRoomToOtherActivityEnum(int code) {
        this.code = code;
    }

    public static ExitRoomToOtherActivityEnum valueOf(int code) {
        for (ExitRoomToOtherActivityEnum ertoae : values()) {
            if (code == ertoae.code)
                return ertoae;
        }
        return EXIT;
    }
}
