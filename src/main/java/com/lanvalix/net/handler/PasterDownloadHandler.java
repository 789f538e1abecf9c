/*
 * Download callback that finishes a paster file at filePath. On failure it deletes the file at
 * that path. On success it sends a SENDING chat event for GIF pasters and, when showPopup is set,
 * posts an event carrying the downloaded file and pasterName to MDPasterPopupWindow.
 */
package com.lanvalix.net.handler;

import base.common.logger.TopLogger;

import com.lanvalix.md.chat.event.ChattingEventType;
import com.lanvalix.md.chat.event.ChattingEventUtils;
import com.lanvalix.md.sticker.ui.MDPasterPopupWindow;
import com.lanvalix.model.emoji.PasterType;
import com.lanvalix.net.utils.FileDownloadCallback;

import java.io.File;

public class PasterDownloadHandler extends FileDownloadCallback {
    private PasterType pasterType;
    private boolean showPopup;
    private String pasterName;
    public PasterDownloadHandler(PasterType pasterType, boolean showPopup, String pasterName, String filePath) {
        // filePath is kept by the superclass and read back in both callbacks; the third argument
        // is passed as an empty string.
        super("DEFAULT_NET_TAG", filePath, "");
        this.pasterType = pasterType;
        this.showPopup = showPopup;
        this.pasterName = pasterName;
    }

    @Override
    protected void onDownloadFailed() {
        File file = new File(filePath);
        // File.delete() returns false instead of throwing when nothing is there, so the catch only
        // logs exceptions such as a SecurityException.
        try {
            file.delete();
        }catch (Exception e){
            TopLogger.logThrowable(e);
        }
    }

    @Override
    protected void onDownloadSucceeded() {
        // The chat event and the popup event are independent: a GIF with showPopup true triggers
        // both, and a non-GIF with showPopup false triggers neither.
        if (PasterType.PASTER_GIF == pasterType) {
            ChattingEventUtils.send(ChattingEventType.SENDING);
        }

        if (showPopup){
            new MDPasterPopupWindow.MDPasterGifDownloadEvent(new File(filePath), pasterName).post();
        }
    }
}
