package com.game.ui;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import android.widget.EditText;

import com.game.friends.android.R;
import com.game.net.apihandler.GameConfigHandler;
import com.lanvalix.eventbus.EventBusManager;
import com.lanvalix.login.ui.LoadActivity;
import com.lanvalix.model.pref.dev.NewSocketServiceStore;
import com.lanvalix.text.SpannableCache;
import com.squareup.otto.Subscribe;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.util.concurrent.TimeUnit;

import ixdevik.micosocket.ConnectionsManager;
import ixdevik.service.service.CoreService;
import server.AppOnStandIn;
import server.GameServerStandIn;

/**
 * The app started as its launcher starts it, on the server stand-in, by a user who has an account
 * there: the splash opens the login page, whose sign-in link opens the top id page, where the top
 * id and password are typed and sent; the main screen that the app then opens is {@link #main}.
 * And the steps the job tests take on its screens (open, tap, follow to the screen a tap opens).
 */
public class SignedInApp {

    public final GameServerStandIn server;
    public final MDMainActivity main;
    private volatile boolean configLoaded;
    private ServiceController<CoreService> core;

    public SignedInApp(String name) throws Exception {
        server = AppOnStandIn.start();
        // The texts' spans of an earlier test's messages, whose ids this test's messages take again.
        SpannableCache.clearCache();
        long topId = server.addUser(name, "secret12");
        // A device's player ignores a start before it has a video, as the login pages' player
        // gets one; Robolectric's fails unless it emulates that.
        ShadowMediaPlayer.setCreateListener((player, shadow) ->
                shadow.setInvalidStateBehavior(ShadowMediaPlayer.InvalidStateBehavior.EMULATE));
        // The splash asks for the config at 0.5 s and opens the login page that it names at 2 s.
        EventBusManager.register(this);
        Activity splash = Robolectric.buildActivity(LoadActivity.class).setup().get();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        AppOnStandIn.await(() -> configLoaded);
        EventBusManager.unregisterSafely(this);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        Activity login = tap(follow(splash), R.id.id_login_tv);
        ((EditText) login.findViewById(R.id.id_toptop_id_et)).setText(String.valueOf(topId));
        ((EditText) login.findViewById(R.id.id_password_et)).setText("secret12");
        main = (MDMainActivity) tapAndAwait(login, R.id.id_phone_next);
    }

    @Subscribe
    public void onConfig(GameConfigHandler.Result result) {
        // A request of an earlier test, whose server has stopped, fails.
        configLoaded |= result.flag;
    }

    /**
     * Runs the socket service that the main screen started, as a device does (Robolectric runs no
     * started service by itself), until the socket is connected.
     */
    public void connect() throws Exception {
        AppOnStandIn.await(() -> !NewSocketServiceStore.getServerList().isEmpty());
        // The socket manager outlives a Robolectric test; a server that an earlier test forced on it is dropped.
        ConnectionsManager.getInstance().setSvrAddrForce(null);
        Intent started;
        do {
            started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        } while (started.getComponent() == null || !CoreService.class.getName().equals(started.getComponent().getClassName()));
        core = Robolectric.buildService(CoreService.class, started).create().startCommand(0, 1);
        AppOnStandIn.await(() -> ConnectionsManager.getInstance().isConnected());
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
        // The app ignores a tap that comes within 400 ms of the one before it; meanwhile the main thread runs what
        // came due, as a phone's does (ButterKnife's listeners take the next click once their message has run).
        Thread.sleep(450);
        ShadowLooper.idleMainLooper();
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

    /** Taps the view and opens the screen that the tap starts, once the server has answered. */
    public Activity tapAndAwait(Activity on, int viewId) throws InterruptedException {
        Activity next = tap(on, viewId);
        return next != null ? next : awaitScreen(on);
    }

    /** Waits for the screen that the activity starts once the server has answered, and opens it. */
    public Activity awaitScreen(Activity from) throws InterruptedException {
        Activity[] next = new Activity[1];
        AppOnStandIn.await(() -> (next[0] = follow(from)) != null);
        return next[0];
    }

    /** Draws the screen frame by frame for a second, as a device does, so that the views' animations run. */
    public static void drawFrames(Activity activity) {
        View screen = activity.getWindow().getDecorView();
        Canvas canvas = new Canvas(Bitmap.createBitmap(Math.max(1, screen.getWidth()), Math.max(1, screen.getHeight()), Bitmap.Config.ARGB_8888));
        for (int frame = 0; frame < 60; frame++) {
            ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS);
            screen.draw(canvas);
        }
    }

    public static void idle() {
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
    }

    public void stop() {
        try {
            AppOnStandIn.awaitAnswers();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        if (core != null) {
            core.destroy();
        }
        server.stop();
    }
}
