/*
 * Serializable description of one browsable image: its fid, whether it is local, its source and
 * picture type, and whether loading has finished.
 */
package com.lanvalix.md.image.browser.ui;

import base.common.logger.TopLogger;

import com.lanvalix.model.image.ImageSourceType;
import com.lanvalix.model.vo.message.PicType;

import java.io.Serializable;

public class MDImageBrowserInfo implements Serializable {
    public boolean isLocal;
    public boolean isFinish;
    public String fid;
    public ImageSourceType imageSourceType;

    public PicType picType;

    /**
     * Leaves picType null, which the chat page treats as non-GIF when picking a local path.
     */
    public MDImageBrowserInfo(String fid, ImageSourceType imageSourceType, boolean isLocal) {
        this.fid = fid;
        this.imageSourceType = imageSourceType;
        this.isLocal = isLocal;
    }

    public MDImageBrowserInfo(String fid, boolean isLocal, PicType picType, ImageSourceType imageSourceType) {
        this.fid = fid;
        this.isLocal = isLocal;
        this.picType = picType;
        this.imageSourceType = imageSourceType;
    }

    /**
     * isFinish gates the long-press sheet and the download button's full opacity.
     */
    public void setFinish(boolean isFinish) {
        TopLogger.logDebug("MDImageBrowserInfo, setFinish:"+isFinish);
        this.isFinish = isFinish;
    }
}
