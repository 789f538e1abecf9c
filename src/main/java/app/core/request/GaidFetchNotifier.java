package app.core.request;

import com.lanvalix.eventbus.EventBusManager;

import app.core.event.IdfaEvent;

/**
 * Tells the app that the advertising id lookup has finished, so requests that carry the id can
 * start.
 */
public class GaidFetchNotifier {

    public static void onGaidFetchFinished() {
        EventBusManager.postEvent(new IdfaEvent());
    }
}
