package com.lanvalix.login.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.game.friends.android.R;
import com.game.net.apihandler.RegisterWithNameAndAvatarHandler;
import com.game.ui.MDMainActivity;
import com.game.ui.gameroom.RoomJobSupport;
import com.game.ui.loginforsaudi.RegisterTopIdActivity;
import com.game.ui.setting.ApkUpdateActivity;
import com.lanvalix.api.AuthApi;
import com.lanvalix.md.login.ui.MicoLoginActivity;
import com.lanvalix.md.login.ui.OldMicoLoginActivity;
import com.lanvalix.model.pref.basic.CountryTestPref;
import com.lanvalix.model.pref.data.UserPref;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;
import java.util.concurrent.TimeUnit;

import base.common.app.AppInfoUtils;

import server.AppOnStandIn;
import server.GameServerStandIn;

/** The app's start: the real Application, then the splash, which opens the login or the main screen. */
@RunWith(RobolectricTestRunner.class)
public class LoadActivityTest {

    private GameServerStandIn server;

    @Before
    public void startServer() throws Exception {
        server = AppOnStandIn.start();
        // The login screens' player starts before it has a video, which a device ignores; Robolectric's must be told so.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> shadow.setInvalidStateBehavior(ShadowMediaPlayer.InvalidStateBehavior.EMULATE));
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void newInstallGoesFromTheSplashToTheLoginScreen() throws Exception {
        LoadActivity splash = launch();
        assertNotNull(splash.findViewById(R.id.id_loading_mico_text_iv));
        assertEquals(MicoLoginActivity.class.getName(), afterTheSplash(splash));
        assertTrue(splash.isFinishing());
        // A tap on either of the login page's links opens its page, at the address that the server's config gives.
        MicoLoginActivity login = Robolectric.buildActivity(MicoLoginActivity.class).setup().get();
        for (int link : new int[]{R.string.app_protocol, R.string.app_privacy}) {
            String page = RoomJobSupport.tapWebLink(login, login.getString(link));
            assertTrue(page, page.startsWith(server.httpUrl()) && page.contains("<title>" + login.getString(link) + "</title>"));
        }
    }

    @Test
    public void signedInUserGoesFromTheSplashToTheMainScreen() throws Exception {
        AuthApi.checkTimeAuth(new RegisterWithNameAndAvatarHandler("test", "Player", ""));
        AppOnStandIn.await(UserPref::isLogined);
        assertEquals(MDMainActivity.class.getName(), afterTheSplash(launch()));
    }

    @Test
    public void aSaudiDeviceGoesToTheLoginPageThatTheServerGivesItInTurn() throws Exception {
        // Two Saudi devices asked for the config before this one, which gets the third page: the top id sign-up.
        for (String device : new String[]{"saudi-1", "saudi-2"}) {
            HttpURLConnection config = (HttpURLConnection) new URL(server.httpUrl() + "/api/config").openConnection();
            config.setRequestProperty("did", device);
            config.setRequestProperty("mcc", "420");
            config.getInputStream().close();
        }
        CountryTestPref.saveMcc("420");
        assertEquals(OldMicoLoginActivity.class.getName(), afterTheSplash(launch()));
        // The page, and the top id sign-up that a tap on its head opens, read on a phone.
        OldMicoLoginActivity login = Robolectric.buildActivity(OldMicoLoginActivity.class).setup().get();
        assertEquals(List.of(), RoomJobSupport.unreadOverBlack(login.getWindow().getDecorView()));
        RoomJobSupport.finger(login.findViewById(R.id.id_head_male_img));
        ShadowLooper.idleMainLooper();
        Intent signUp = shadowOf(login).getNextStartedActivity();
        assertEquals(RegisterTopIdActivity.class.getName(), signUp.getComponent().getClassName());
        Activity page = Robolectric.buildActivity(RegisterTopIdActivity.class, signUp).setup().get();
        assertEquals(List.of(), RoomJobSupport.unreadOverBlack(page.getWindow().getDecorView()));
    }

    @Test
    public void aForcedReleaseTakesTheLoginScreenToTheUpdate() throws Exception {
        server.release(AppInfoUtils.INSTANCE.getVersionCode() + 1, true);
        assertEquals(MicoLoginActivity.class.getName(), afterTheSplash(launch()));
        Intent update = shadowOf(Robolectric.buildActivity(MicoLoginActivity.class).setup().get()).getNextStartedActivity();
        assertEquals(ApkUpdateActivity.class.getName(), update.getComponent().getClassName());
        assertTrue(update.getBooleanExtra("is_force_update", false));
        ApkUpdateActivity page = Robolectric.buildActivity(ApkUpdateActivity.class, update).setup().get();
        assertEquals(List.of(), RoomJobSupport.unreadOverBlack(page.getWindow().getDecorView()));
    }

    @Test
    public void aSplashClosedBeforeItsWaitOpensNoPage() throws Exception {
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        ActivityController<LoadActivity> splash = Robolectric.buildActivity(LoadActivity.class, intent).setup();
        // Turning the phone closes the splash, and its new one opens the next page.
        splash.pause().stop().destroy();
        for (int step = 0; step < 50; step++) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            Thread.sleep(50);
        }
        assertNull(shadowOf(splash.get()).getNextStartedActivity());
    }

    private static LoadActivity launch() {
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        return Robolectric.buildActivity(LoadActivity.class, intent).setup().get();
    }

    /** Runs the app's clock with the real one (the server's answers come meanwhile) past the splash's wait. */
    private static String afterTheSplash(LoadActivity splash) throws InterruptedException {
        for (int step = 0; step < 50; step++) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            Thread.sleep(50);
        }
        return shadowOf(splash).getNextStartedActivity().getComponent().getClassName();
    }
}
