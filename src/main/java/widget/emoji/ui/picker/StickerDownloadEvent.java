/*
 * Reports a sticker download's state on the bus. StickersPageFragment finds the cell whose URL and
 * id both match, copies progress, showProgress and showFail into it, and redraws the grid.
 */
package widget.emoji.ui.picker;

import com.lanvalix.eventbus.EventBusManager;

public class StickerDownloadEvent {
    public String stickerUrl;
    public int stickerId;
    public int progress;
    public boolean showProgress;
    public boolean showFail;

    public StickerDownloadEvent(String stickerUrl, int stickerId, int progress, boolean showProgress, boolean showFail) {
        this.stickerUrl = stickerUrl;
        this.stickerId = stickerId;
        this.progress = progress;
        this.showProgress = showProgress;
        this.showFail = showFail;
    }

    /**
     * Builds and posts the event in one call.
     */
    public static void post(String stickerUrl, int stickerId, int progress, boolean showProgress, boolean showFail) {
        EventBusManager.postEvent(new StickerDownloadEvent(stickerUrl, stickerId, progress, showProgress, showFail));
    }
}
