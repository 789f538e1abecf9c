/*
 * Carries a tapped emoji's name to bus subscribers; post wraps the name in a new event and sends
 * it through EventBusManager.
 */
package widget.emoji.ui.picker;

import com.lanvalix.eventbus.EventBusManager;

public class EmojiClickEvent {
    public String emoji;

    public EmojiClickEvent(String emoji) {
        this.emoji = emoji;
    }

    public static void post(String emoji) {
        EventBusManager.postEvent(new EmojiClickEvent(emoji));
    }
}
