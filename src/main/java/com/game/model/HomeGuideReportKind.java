/*
 * User kinds for guide reports, coded 1 to 3; valueOf(int) maps any other code, including 0, to
 * UNKNOWN with code -1.
 */
package com.game.model;

public enum HomeGuideReportKind {

    /**
     * 新手引导
     */
    NEWUSER(1),
    OLDUSER(2),
    EXTENSIONUSER(3),
    UNKNOWN(-1);//未知

    public int code;

    private HomeGuideReportKind(int code) {
        this.code = code;
    }

    public static HomeGuideReportKind valueOf(int code) {
        for (HomeGuideReportKind gafe : values()) {
            if (code == gafe.code){
                return gafe;
            }
        }
        return UNKNOWN;
    }
}
