package com.game.net.apihandler;

import com.game.model.topshow.TopShowH5Entity;
import com.lanvalix.net.utils.BaseResult;

/**
 * The progress and end of a top show H5 download, posted on the event bus as its Result.
 */
public class TopShowH5DownloadHandler {

    /**
     * Result event for an H5 download. The three-argument constructor leaves progress at 0,
     * isProgressUpdate false and topShowH5Entity null.
     */
    public static class Result extends BaseResult {
        public int progress;
        public boolean isProgressUpdate;
        public TopShowH5Entity topShowH5Entity;

        protected Result(Object anchor, boolean flag, int errorCode) {
            super(anchor, flag, errorCode);
        }

        public Result(Object anchor, boolean flag, int errorCode, int progress, boolean isProgressUpdate, TopShowH5Entity topShowH5Entity) {
            super(anchor, flag, errorCode);
            this.progress = progress;
            this.isProgressUpdate = isProgressUpdate;
            this.topShowH5Entity = topShowH5Entity;
        }
    }
}
