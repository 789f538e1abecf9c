/*
 * Checks that a subscriber registered on the bus made by createBus gets a String posted on the
 * main thread and one posted from a worker thread, in that order, and nothing posted after it
 * leaves.
 */
package com.lanvalix.eventbus;

import static org.junit.Assert.assertEquals;

import com.squareup.otto.Subscribe;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

/** The app's event bus: a registered page gets what is posted, from the main thread or another one, until it goes. */
@RunWith(RobolectricTestRunner.class)
public class EventBusManagerTest {

    public static class Page {
        final List<String> seen = new ArrayList<String>();

        @Subscribe
        public void onText(String text) {
            seen.add(text);
        }
    }

    @Test
    public void registeredPageGetsPostsUntilUnregistered() throws Exception {
        EventBusManager.createBus();
        Page page = new Page();
        EventBusManager.register(page);

        EventBusManager.postEvent("on main");
        Thread worker = new Thread(new Runnable() {
            @Override
            public void run() {
                EventBusManager.postEvent("from a worker");
            }
        });
        worker.start();
        worker.join();
        // Runs what the main looper holds while the page is still registered, so anything the
        // worker's post left there is delivered.
        ShadowLooper.idleMainLooper();

        EventBusManager.unregisterSafely(page);
        EventBusManager.postEvent("after leaving");
        // A second unregister of a page already gone must not throw.
        EventBusManager.unregisterSafely(page);

        assertEquals(2, page.seen.size());
        assertEquals("on main", page.seen.get(0));
        assertEquals("from a worker", page.seen.get(1));
    }
}
