package com.game.ui;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.game.net.apihandler.RegisterWithNameAndAvatarHandler;
import com.lanvalix.api.AuthApi;
import com.lanvalix.eventbus.EventBusManager;
import com.squareup.otto.Subscribe;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import server.AppOnStandIn;
import server.GameServerStandIn;

/**
 * The app on the server stand-in with a user signed up through the app's own sign-up call, and the
 * steps the job tests take on its screens (open, tap, follow to the screen a tap opens).
 */
public class SignedInApp {

    public final GameServerStandIn server;
    private RegisterWithNameAndAvatarHandler.Result signedUp;

    public SignedInApp(String name) throws Exception {
        server = AppOnStandIn.start();
        EventBusManager.register(this);
        AuthApi.checkTimeAuth(new RegisterWithNameAndAvatarHandler(this, name, "default_male_1"));
        AppOnStandIn.await(() -> signedUp != null);
        EventBusManager.unregisterSafely(this);
        if (!signedUp.flag) {
            throw new AssertionError("sign-up failed: " + signedUp.errorCode);
        }
    }

    @Subscribe
    public void onSignedUp(RegisterWithNameAndAvatarHandler.Result result) {
        if (result.isSenderEqualTo(this)) {
            signedUp = result;
        }
    }

    public <T extends Activity> T open(Class<T> type) {
        return open(type, new Intent(RuntimeEnvironment.getApplication(), type));
    }

    public <T extends Activity> T open(Class<T> type, Intent intent) {
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        idle();
        return activity;
    }

    /** Taps the view as a user does and returns the screen that the tap started, open; null if none. */
    public Activity tap(Activity on, int viewId) throws InterruptedException {
        // The app ignores a tap that comes within 400 ms of the one before it.
        Thread.sleep(450);
        View view = on.getWindow().getDecorView().findViewById(viewId);
        if (view == null) {
            throw new AssertionError("no view " + on.getResources().getResourceEntryName(viewId) + " on " + on);
        }
        view.performClick();
        idle();
        return follow(on);
    }

    /** Opens the screen that the activity started last; null if it started none. */
    public Activity follow(Activity from) {
        Intent next = shadowOf(from).getNextStartedActivity();
        if (next == null || next.getComponent() == null) {
            return null;
        }
        try {
            return open(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    public static void idle() {
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
    }

    public void stop() {
        server.stop();
    }
}
