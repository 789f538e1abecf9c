/*
 * Posts a new instance of itself to the event bus.
 */
package base.auth.library.mobile;

import com.lanvalix.eventbus.EventBusManager;

public class EventRegistrar {
    public static void register() {
        EventBusManager.postEvent(new EventRegistrar());
    }
}
