/*
 * Lists report reasons, each with a numeric code and an English label; OTHER, ROOM_ACCOUNT_REPORT
 * and IM_REPORT carry empty labels, and codes jump from 16 to 20.
 */
package com.game.model.sys;

public enum ReportEnum {
    HARASSMENTININSULTS(10, "Harassment / Insults"),
    SEXUALCONTENTS(11, "Sexual contents"),
    ADVERTISING(12, "Advertising"),
    ILLEGALCONTENTS(13, "Illegal contents"),
    FRAUD(14, "Fraud"),
    OTHER(15, ""),
    ROOM_ACCOUNT_REPORT(16, ""),
    IM_REPORT(20, "");

    public int code;
    public String value;

    ReportEnum(int _code, String _value) {
        value = _value;
        code = _code;
    }
}
