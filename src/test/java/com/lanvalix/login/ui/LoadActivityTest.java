package com.lanvalix.login.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import app.json.JsonNode;

import com.game.friends.android.R;
import com.lanvalix.constants.ApiConstants;
import com.lanvalix.md.login.ui.MicoLoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import server.GameServerStandIn;

/** The app's start: the real Application, then the splash, which opens the login screen on a new install. */
@RunWith(RobolectricTestRunner.class)
public class LoadActivityTest {

    @Test
    public void newInstallGoesFromTheSplashToTheLoginScreen() throws Exception {
        GameServerStandIn server = GameServerStandIn.start();
        try {
            ApiConstants.parseConfig(new JsonNode("{\"api_online_http\":\"" + server.httpUrl()
                    + "\",\"api_online_https\":\"" + server.httpUrl() + "\"}"));
            Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
            LoadActivity splash = Robolectric.buildActivity(LoadActivity.class, launch).setup().get();
            assertNotNull(splash.findViewById(R.id.id_loading_mico_text_iv));

            ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);

            Intent next = shadowOf(splash).getNextStartedActivity();
            assertEquals(MicoLoginActivity.class.getName(), next.getComponent().getClassName());
            assertTrue(splash.isFinishing());
        } finally {
            server.stop();
        }
    }
}
