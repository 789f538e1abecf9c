package com.game.ui;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import android.widget.EditText;

import com.game.friends.android.R;
import com.game.net.apihandler.GameConfigHandler;
import com.game.net.apihandler.GameUserDefaultAvatarHandler;
import com.lanvalix.eventbus.EventBusManager;
import com.lanvalix.login.ui.LoadActivity;
import com.squareup.otto.Subscribe;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.util.concurrent.TimeUnit;

import server.AppOnStandIn;
import server.GameServerStandIn;

/**
 * The app started as its launcher starts it, on the server stand-in: the splash opens the login
 * page, whose sign-up image opens the register page, where the user's name is typed and sent; the
 * main screen that the app then opens is {@link #main}. And the steps the job tests take on its
 * screens (open, tap, follow to the screen a tap opens).
 */
public class SignedInApp {

    public final GameServerStandIn server;
    public final MDMainActivity main;
    private volatile boolean configLoaded;
    private volatile boolean avatarsLoaded;

    public SignedInApp(String name) throws Exception {
        server = AppOnStandIn.start();
        // A device's player ignores a start before it has a video, as the login page's player
        // gets one; Robolectric's fails unless it emulates that.
        ShadowMediaPlayer.setCreateListener((player, shadow) ->
                shadow.setInvalidStateBehavior(ShadowMediaPlayer.InvalidStateBehavior.EMULATE));
        // The splash asks for the config at 0.5 s and opens the page that it names at 2 s.
        EventBusManager.register(this);
        Activity splash = Robolectric.buildActivity(LoadActivity.class).setup().get();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        AppOnStandIn.await(() -> configLoaded);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // The register page asks for the default avatars, and gives the user one of them.
        Activity register = tap(follow(splash), R.id.id_head_male_img);
        AppOnStandIn.await(() -> avatarsLoaded);
        EventBusManager.unregisterSafely(this);
        ((EditText) register.findViewById(R.id.id_newaccount_nickname_et)).setText(name);
        Activity[] next = new Activity[1];
        Thread.sleep(450);
        register.findViewById(R.id.id_sign_up_done).performClick();
        AppOnStandIn.await(() -> (next[0] = follow(register)) != null);
        main = (MDMainActivity) next[0];
    }

    @Subscribe
    public void onConfig(GameConfigHandler.Result result) {
        configLoaded = true;
    }

    @Subscribe
    public void onDefaultAvatars(GameUserDefaultAvatarHandler.Result result) {
        avatarsLoaded = true;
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
