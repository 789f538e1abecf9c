package com.game.ui.dialog;

import androidx.appcompat.app.AppCompatActivity;

import com.game.ui.SignedInApp;
import com.lanvalix.http.HttpServiceFactory;

import org.robolectric.Robolectric;

import java.lang.reflect.Field;

import butterknife.internal.DebouncingOnClickListener;
import server.AppOnStandIn;

/**
 * A screen for the dialogs under test.
 */
public class DialogHost {

    public static AppCompatActivity start() {
        enableClicks();
        return Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    }

    public static void enableClicks() {
        try {
            // ButterKnife takes one click until its main-thread message lets the next one in; a test
            // that ended before that message ran left it shut for the tests after it.
            Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Stops the server stand-in once the app's requests have their answers, so that none answers
     * into the next test; the last tap's click guard opens again.
     */
    public static void stop(SignedInApp app) throws InterruptedException {
        AppOnStandIn.await(() -> HttpServiceFactory.getDefaultClient().dispatcher().runningCallsCount() == 0);
        SignedInApp.idle();
        app.stop();
    }
}
