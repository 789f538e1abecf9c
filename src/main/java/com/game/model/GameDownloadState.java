/*
 * A mutable download snapshot: the constructor sets all three public fields, and nothing checks
 * that progress stays within 0-100.
 */
package com.game.model;

/**
 * 表情等资源的下载状态: 是否下载中, 进度 (0-100), 是否失败
 */
public class GameDownloadState {
    public boolean downloading;
    public int progress;
    public boolean failed;

    public GameDownloadState(boolean downloading, int progress, boolean failed) {
        this.downloading = downloading;
        this.progress = progress;
        this.failed = failed;
    }
}
