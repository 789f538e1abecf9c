package com.lanvalix.md.login.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.game.friends.android.R;
import com.game.net.apihandler.GameConfigHandler;
import com.game.ui.gameroom.RoomJobSupport;
import com.game.ui.loginforsaudi.RegisterTopIdActivity;
import com.game.ui.MDMainActivity;
import com.google.android.gms.auth.api.signin.SignInActivity;
import com.lanvalix.eventbus.EventBusManager;
import com.lanvalix.login.ui.LoadActivity;
import com.lanvalix.model.pref.basic.CountryTestPref;
import com.lanvalix.model.pref.data.UserPref;
import com.lanvalix.model.vo.user.Gendar;
import com.squareup.otto.Subscribe;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.util.concurrent.TimeUnit;

import base.auth.model.AuthResult;
import base.auth.model.LoginType;
import base.auth.utils.AuthActivityLauncher;
import base.sys.share.model.SharePlatform;
import server.AppOnStandIn;
import server.GameServerStandIn;

/**
 * Signing in with Facebook, Google and Snapchat from the login screen that the splash opens on a new
 * install: the sign-in stand-ins hand back a local test account, and the app signs it in on the
 * server stand-in and opens the main screen.
 */
@RunWith(RobolectricTestRunner.class)
public class SocialLoginTest {

    private GameServerStandIn server;
    private AuthResult authResult;
    private boolean configLoaded;

    @Before
    public void setUp() throws Exception {
        // A device's player reports a start before any media as an error; Robolectric's throws unless told so.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> shadow.setInvalidStateBehavior(ShadowMediaPlayer.InvalidStateBehavior.EMULATE));
        server = AppOnStandIn.start();
        EventBusManager.register(this);
    }

    @After
    public void tearDown() {
        EventBusManager.unregisterSafely(this);
        server.stop();
    }

    @Subscribe
    public void onConfig(GameConfigHandler.Result result) {
        // A request of an earlier test, whose server has stopped, fails.
        configLoaded |= result.flag;
    }


    @Subscribe
    public void onAuthResult(AuthResult result) {
        authResult = result;
    }

    /**
     * The splash, and the login screen that it opens after its two seconds; the config that it asks
     * for after half a second tells it that this device has not signed in before.
     */
    private MicoLoginActivity startApp() throws Exception {
        Activity splash = Robolectric.buildActivity(LoadActivity.class).setup().get();
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        AppOnStandIn.await(() -> configLoaded);
        return (MicoLoginActivity) follow(splash);
    }

    /** Taps the view as a user does and opens the screen that the tap started. */
    private static Activity tap(Activity on, int viewId) throws Exception {
        // The app ignores a tap that comes within 400 ms of the one before it.
        Thread.sleep(450);
        on.findViewById(viewId).performClick();
        return follow(on);
    }

    private static Activity follow(Activity from) throws Exception {
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        Intent next = shadowOf(from).getNextStartedActivity();
        Class<? extends Activity> type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(type, next).setup().get();
        ShadowLooper.idleMainLooper();
        return activity;
    }

    /** Waits for the sign-in on the server, and opens the main screen that the login screen starts. */
    private MDMainActivity mainAfterSignIn(Activity login) throws Exception {
        AppOnStandIn.await(() -> UserPref.isLogined() && login.isFinishing());
        return (MDMainActivity) follow(login);
    }

    @Test
    public void facebook() throws Exception {
        MicoLoginActivity login = startApp();

        Activity auth = tap(login, R.id.id_facebook_frame);

        assertNotNull(mainAfterSignIn(login));
        assertTrue(auth.isFinishing());
        assertTrue(UserPref.getUID() > 0);
    }

    @Test
    public void snapchat() throws Exception {
        // Snapchat is offered on the Saudi login page, which the server gives the first Saudi device, to a
        // device that has the Snapchat app.
        PackageInfo snapchatApp = new PackageInfo();
        snapchatApp.packageName = SharePlatform.SNAP_CHAT.packName;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(snapchatApp);
        CountryTestPref.saveMcc("420");
        MicoLoginActivity login = startApp();

        tap(login, R.id.id_snapchat_frame);

        MDMainActivity main = mainAfterSignIn(login);
        assertEquals("Snap Test User", ((TextView) main.findViewById(R.id.id_user_name_tv)).getText().toString());
    }

    /**
     * The sign-up page turns to its highlighted form when the config asks for the second
     * recommendation (which the server stand-in never does, so its answer is posted here after the
     * server's): the boy's and the girl's heads differ, and the girl's starts the top id sign-up as a girl.
     */
    @Test
    public void theHighlightedSignUpPagesGirlSignsUpAsAGirl() throws Exception {
        OldMicoLoginActivity login = Robolectric.buildActivity(OldMicoLoginActivity.class).setup().get();
        AppOnStandIn.await(() -> configLoaded);
        new GameConfigHandler.Result(login, true, 0, null, false, 0, true, false) { }.post();
        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS);
        ImageView boy = login.findViewById(R.id.id_head_male_img_1);
        ImageView girl = login.findViewById(R.id.id_head_female_img_1);
        assertTrue(boy.isShown() && girl.isShown());
        assertNotEquals(RoomJobSupport.colour(boy.getDrawable()), RoomJobSupport.colour(girl.getDrawable()));

        RoomJobSupport.finger(girl);
        ShadowLooper.idleMainLooper();
        Intent signUp = shadowOf(login).getNextStartedActivity();
        assertEquals(RegisterTopIdActivity.class.getName(), signUp.getComponent().getClassName());
        assertEquals(Gendar.Female.value(), signUp.getIntExtra("gendar", 0));
    }

    /**
     * A girl types her name on the top id sign-up before her default avatar comes: once it comes, the
     * done button shows the page ready.
     */
    @Test
    public void theTopIdSignUpIsReadyWhenTheDefaultAvatarComesAfterTheName() throws Exception {
        Intent signUp = new Intent(RuntimeEnvironment.getApplication(), RegisterTopIdActivity.class).putExtra("gendar", Gendar.Female.value());
        ActivityController<RegisterTopIdActivity> controller = Robolectric.buildActivity(RegisterTopIdActivity.class, signUp).create();
        Activity page = controller.get();
        // Typed as the page opens: the avatar's answer is handled only after it.
        ((TextView) page.findViewById(R.id.id_newaccount_nickname_et)).setText("Lena");
        controller.start().postCreate(null).resume().visible();

        AppOnStandIn.await(() -> page.findViewById(R.id.id_camera_create_no_empty).getVisibility() == View.VISIBLE);
        assertEquals("Lena", ((TextView) page.findViewById(R.id.id_newaccount_nickname_et)).getText().toString());
        assertTrue(page.findViewById(R.id.id_sign_up_done).isSelected());
    }

    @Test
    public void googleSignInHandsTheAccountToTheLoginScreen() throws Exception {
        MicoLoginActivity login = startApp();

        // The login screen has no Google button; the auth launcher starts Google as it starts the others.
        AuthActivityLauncher.startAuthTracked(login, login.getPageName(), LoginType.Google);
        Activity auth = follow(login);
        ShadowActivity.IntentForResult request = shadowOf(auth).getNextStartedActivityForResult();
        Activity signIn = Robolectric.buildActivity(SignInActivity.class, request.intent).setup().get();
        shadowOf(auth).receiveResult(request.intent, shadowOf(signIn).getResultCode(), shadowOf(signIn).getResultIntent());
        ShadowLooper.idleMainLooper();

        assertTrue(authResult.isSenderEqualTo(login.getPageName()));
        assertEquals(SignInActivity.TEST_USER_ID, authResult.authUser.getOid());
        assertEquals("google.test.user@example.com", authResult.authUser.getUserEmail());
        assertTrue(auth.isFinishing());
    }
}
