package com.game.ui.loginforsaudi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.EditText;

import com.game.friends.android.R;
import com.game.net.apihandler.GameConfigHandler;
import com.game.ui.MDMainActivity;
import com.game.ui.gameroom.RoomJobSupport;
import com.game.ui.setting.GameContactUsActivity;
import com.lanvalix.eventbus.EventBusManager;
import com.lanvalix.login.ui.LoadActivity;
import com.lanvalix.model.service.MeService;
import com.squareup.otto.Subscribe;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.util.List;
import java.util.concurrent.TimeUnit;

import base.sys.web.WebViewActivity;
import base.sys.web.WebViewJsBridge;
import server.AppOnStandIn;
import server.GameServerStandIn;

/**
 * The account check at a top id sign-in on a device that the account never used: the account's
 * bound phone gets an SMS code, the check page opens, and once its script reports the check passed
 * the sign-in completes on the main screen; once it reports the check failed, the failure page opens.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginSecurityCheckJobTest {

    private GameServerStandIn server;
    private boolean configLoaded;
    private Activity login;

    @Before
    public void setUp() throws Exception {
        // A device's player ignores a start before it has a video; Robolectric's fails unless it emulates that.
        ShadowMediaPlayer.setCreateListener((player, shadow) ->
                shadow.setInvalidStateBehavior(ShadowMediaPlayer.InvalidStateBehavior.EMULATE));
        server = AppOnStandIn.start();
        EventBusManager.register(this);
    }

    @After
    public void tearDown() throws Exception {
        EventBusManager.unregisterSafely(this);
        AppOnStandIn.awaitAnswers();
        server.stop();
    }

    @Subscribe
    public void onConfig(GameConfigHandler.Result result) {
        configLoaded |= result.flag;
    }

    @Test
    public void signInOnANewDeviceIsCheckedByTheBoundPhone() throws Exception {
        long topId = server.addUser("Omar", "secret12");
        // The check page's script tells the app that the check passed.
        script(checkPage(topId)).h5_loginVerify("{\"type\":2,\"result\":true}");
        assertTrue(awaitScreen(login) instanceof MDMainActivity);
        assertEquals(topId - 100000, MeService.getMeUid());
    }

    @Test
    public void aFailedCheckOpensItsPage() throws Exception {
        WebViewActivity page = checkPage(server.addUser("Omar", "secret12"));
        script(page).h5_loginVerify("{\"type\":2,\"result\":false}");
        Activity failed = awaitScreen(page);
        assertTrue(failed instanceof SecurityVerificationFailedActivity);
        assertEquals(List.of(), RoomJobSupport.unreadOverBlack(failed.getWindow().getDecorView()));
    }

    /**
     * Omar, who signed up on another device and bound his phone there, signs in on this device, new to
     * his account: the top id page that the login page's sign-in link opens, the check, and the check
     * page that his phone's SMS code opens. Each page reads on a phone.
     */
    private WebViewActivity checkPage(long topId) throws Exception {
        server.bindPhone(topId - 100000, "966-501234567");
        login = topIdPage();
        assertEquals(List.of(), RoomJobSupport.unreadOverBlack(login.getWindow().getDecorView()));
        ((EditText) login.findViewById(R.id.id_toptop_id_et)).setText(String.valueOf(topId));
        ((EditText) login.findViewById(R.id.id_password_et)).setText("secret12");

        Activity check = tap(login, R.id.id_phone_next);
        assertTrue(check instanceof AccountSecurityVerificationActivity);
        assertEquals(List.of(), RoomJobSupport.unreadOverBlack(check.getWindow().getDecorView()));
        Activity codePage = tap(check, R.id.id_verification_text);
        assertEquals(List.of(), RoomJobSupport.unreadOverBlack(codePage.getWindow().getDecorView()));
        AppOnStandIn.await(() -> server.smsTo("966", "501234567") != null);
        ((EditText) codePage.findViewById(R.id.id_phone_verification_et)).setText(server.smsTo("966", "501234567"));
        WebViewActivity page = (WebViewActivity) tap(codePage, R.id.id_phone_next, check);
        assertTrue(codePage.isFinishing());
        return page;
    }

    private static WebViewJsBridge script(WebViewActivity page) {
        return (WebViewJsBridge) shadowOf((WebView) page.findViewById(R.id.load_webview)).getJavascriptInterface("Android");
    }

    @Test
    public void theTopIdPagesHelpOpensTheContactPage() throws Exception {
        Activity contact = tap(topIdPage(), R.id.id_toptop_help_text);
        assertTrue(contact instanceof GameContactUsActivity);
        assertEquals(List.of(), RoomJobSupport.unreadOverBlack(contact.getWindow().getDecorView()));
    }

    /** The splash opens the login page, whose sign-in link opens the top id page. */
    private Activity topIdPage() throws Exception {
        Activity splash = Robolectric.buildActivity(LoadActivity.class).setup().get();
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        AppOnStandIn.await(() -> configLoaded);
        return tap(follow(splash), R.id.id_login_tv);
    }

    /** Taps the view as a user does; the screen that the tap starts, once the server has answered, open. */
    private static Activity tap(Activity on, int viewId) throws Exception {
        return tap(on, viewId, on);
    }

    /** Taps the view; the screen that the other activity starts on the answer, open. */
    private static Activity tap(Activity on, int viewId, Activity starter) throws Exception {
        // The app ignores a tap that comes within 400 ms of the one before it.
        Thread.sleep(450);
        on.findViewById(viewId).performClick();
        return awaitScreen(starter);
    }

    private static Activity follow(Activity from) {
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        Intent next = shadowOf(from).getNextStartedActivity();
        if (next == null) {
            return null;
        }
        try {
            Activity activity = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName())
                    .asSubclass(Activity.class), next).setup().get();
            ShadowLooper.idleMainLooper();
            return activity;
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** The screen that the activity starts once the server has answered, open. */
    private static Activity awaitScreen(Activity from) throws Exception {
        Activity[] next = new Activity[1];
        AppOnStandIn.await(() -> (next[0] = follow(from)) != null);
        return next[0];
    }
}
