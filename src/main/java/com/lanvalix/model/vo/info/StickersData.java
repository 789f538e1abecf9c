/*
 * Display state for one sticker cell, covering its entity, progress value and the flags for
 * progress and download failure.
 */
package com.lanvalix.model.vo.info;

public class StickersData {
    public int localDrawableName;
    public boolean isShowProgress;
    public StickersEntity stickersEntity;
    public int progress;
    /**
     * Starts false, so a newly created cell shows no failure state until this is set.
     */
    public boolean isShowDownloadFail=false;

    @Override
    public String toString() {
        return "StickersData{" +
                "localDrawableName=" + localDrawableName +
                ", isShowProgress=" + isShowProgress +
                ", stickersEntity=" + stickersEntity +
                ", progress=" + progress +
                ", isShowDownloadFail=" + isShowDownloadFail +
                '}';
    }
}
