/*
 * Reports a tap on a sticker cell, with its entity and whether the sticker file already existed on
 * disk when it was tapped. StickersPageFragment computes that flag from the file.
 */
package widget.emoji.ui.picker;

import com.lanvalix.eventbus.EventBusManager;
import com.lanvalix.model.vo.info.StickersEntity;

public class StickerTapEvent {
    public StickersEntity entity;
    public boolean downloaded;

    public StickerTapEvent(StickersEntity entity, boolean downloaded) {
        this.entity = entity;
        this.downloaded = downloaded;
    }

    public static void post(StickersEntity entity, boolean downloaded) {
        EventBusManager.postEvent(new StickerTapEvent(entity, downloaded));
    }
}
