/*
 * Carries five long space totals, one per file category, all set together by the constructor. They
 * stay public and mutable, so callers may adjust them afterwards, and toString lists them in
 * declaration order.
 */
package com.game.model;

public class AppFileCache {
    /**
     * No range check is made, so zero or negative values are stored as given.
     */
    public AppFileCache(long audioSpace, long logSpace, long imgSpace, long gameSpace, long otherSpace) {
        this.audioSpace = audioSpace;
        this.logSpace = logSpace;
        this.imgSpace = imgSpace;
        this.gameSpace = gameSpace;
        this.otherSpace = otherSpace;
    }

    public long audioSpace;
    public long logSpace;
    public long imgSpace;
    public long gameSpace;
    public long otherSpace;

    @Override
    public String toString() {
        return "AppFileCache{" +
                "audioSpace=" + audioSpace +
                ", logSpace=" + logSpace +
                ", imgSpace=" + imgSpace +
                ", gameSpace=" + gameSpace +
                ", otherSpace=" + otherSpace +
                '}';
    }
}
