/*
 * Plain record of the bUid and sUid ids, a start system time and a room id; with no constructor,
 * callers set each public field directly.
 */
package com.game.model;

public class KickPeopleMonitorData {

    public long bUid;
    public long sUid;
    public long startSysTime;
    public long roomId;

    @Override
    public String toString() {
        return "KickPeopleMonitorData{" +
                "bUid=" + bUid +
                ", sUid=" + sUid +
                ", startSysTime=" + startSysTime +
                ", roomId=" + roomId +
                '}';
    }
}
