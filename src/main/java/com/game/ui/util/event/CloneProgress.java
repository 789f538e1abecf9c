/*
 * Holds a clone uid, a progress count and a total, and toString prints all three for logging.
 */
package com.game.ui.util.event;

public class CloneProgress {

    public long cloneUid;
    public int cloneProgressCount;
    public int totalNum;

    @Override
    public String toString() {
        return "CloneProgress{" +
                "cloneUid=" + cloneUid +
                ", cloneProgressCount=" + cloneProgressCount +
                ", totalNum=" + totalNum +
                '}';
    }
}
