package widget.emoji.ui;

import com.lanvalix.model.emoji.PasterItem;

/**
 * Receives the paster (sticker) that the user picked in the emoji panel.
 */
public interface PasterItemSendListener {
    void onSend(PasterItem pasterItem);
}
