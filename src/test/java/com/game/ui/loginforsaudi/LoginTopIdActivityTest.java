package com.game.ui.loginforsaudi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.game.friends.android.R;
import com.game.ui.MDMainActivity;
import com.game.ui.SignedInApp;
import com.lanvalix.api.AuthApi;
import com.lanvalix.eventbus.EventBusManager;
import com.lanvalix.model.pref.data.UserPref;
import com.lanvalix.net.handler.SetPwdHandler;
import com.squareup.otto.Subscribe;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import base.sys.utils.MeExtendUtils;
import server.AppOnStandIn;

/**
 * Signing in with the top id and password: a user who set a password signs in again on the top
 * id page and the main screen opens.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginTopIdActivityTest {

    private SignedInApp app;
    private SetPwdHandler.Result passwordSet;

    @Subscribe
    public void onPasswordSet(SetPwdHandler.Result result) {
        passwordSet = result;
    }

    @After
    public void tearDown() {
        app.stop();
    }

    @Test
    public void topIdAndPasswordSignInOpensTheMainScreen() throws Exception {
        app = new SignedInApp("Nora");
        EventBusManager.register(this);
        AuthApi.setPassword(this, "secret12");
        AppOnStandIn.await(() -> passwordSet != null);
        String topId = String.valueOf(MeExtendUtils.getUserId());

        // Not resumed: on resume the page starts its background video player before the video is
        // set, which a device answers with an error callback and Robolectric's player with an
        // exception.
        LoginTopIdActivity login = Robolectric.buildActivity(LoginTopIdActivity.class).create().start().visible().get();
        ((EditText) login.findViewById(R.id.id_toptop_id_et)).setText(topId);
        ((EditText) login.findViewById(R.id.id_password_et)).setText("secret12");
        login.findViewById(R.id.id_phone_next).performClick();
        AppOnStandIn.await(() -> app.follow(login) instanceof MDMainActivity);

        assertTrue(UserPref.isLogined());
        assertEquals(topId, String.valueOf(MeExtendUtils.getUserId()));
    }
}
