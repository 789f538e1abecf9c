package com.lanvalix.md.login.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.game.friends.android.R;
import com.game.ui.MDMainActivity;
import com.lanvalix.login.ui.LoadActivity;
import com.lanvalix.model.pref.dev.NewSocketServiceStore;
import com.lanvalix.model.service.MeService;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.TimeUnit;

import com.game.ui.gameroom.RoomJobSupport;

import server.AppOnStandIn;
import widget.ui.view.utils.ViewUtil;
import server.GameServerStandIn;

/**
 * Phone sign-in from the app's start: the login page's phone entry, an area picked from the list,
 * the number, and the account's password open the main screen; the code that the server sends by
 * SMS, when the password is forgotten, is checked; a new number signs up with its code.
 */
@RunWith(RobolectricTestRunner.class)
public class MicoPhoneLoginTest {

    private static final String AREA = "20";
    private static final String NUMBER = "1001234567";

    private GameServerStandIn server;
    private long uid;

    @Before
    public void setUp() throws Exception {
        server = AppOnStandIn.start();
        // Bob's account, with his phone bound on another device.
        uid = new JSONObject(post("/api/v2/connect/topid/signup/v2", 0, "displayName=Bob")).getJSONObject("user").getLong("uid");
        post("/api/v2/connect/phone/verifycode", uid, "prefix=" + AREA + "&phone=" + NUMBER);
        post("/api/v2/connect/bind_phone", uid, "prefix=" + AREA + "&phone=" + NUMBER + "&password=secret12&verifycode="
                + server.smsTo(AREA, NUMBER));
        // A device's player ignores a start before it has a video; Robolectric's fails unless it emulates that.
        ShadowMediaPlayer.setCreateListener((player, shadow) ->
                shadow.setInvalidStateBehavior(ShadowMediaPlayer.InvalidStateBehavior.EMULATE));
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void signsInWithAreaNumberAndPassword() throws Exception {
        Activity password = numberPage(NUMBER);
        assertEquals(List.of(), RoomJobSupport.unreadOverBlack(password.getWindow().getDecorView()));
        EditText input = password.findViewById(R.id.id_phone_verification_password_et);
        input.setText("secret13");
        assertNull(tap(password, R.id.id_phone_next));
        AppOnStandIn.await(() -> password.getString(R.string.signin_password_wrong).equals(ShadowToast.getTextOfLatestToast()));
        input.setText("secret12");
        Activity main = tapAndWait(password, R.id.id_phone_next);
        assertTrue(main instanceof MDMainActivity);
        assertEquals(uid, MeService.getMeUid());
    }

    @Test
    public void aWrongSmsCodeIsRefusedAndTheRightOneLeadsToANewPassword() throws Exception {
        Activity codePage = tap(numberPage(NUMBER), R.id.id_phone_verification_forgot_password_tv);
        AppOnStandIn.await(() -> server.smsTo(AREA, NUMBER) != null);
        String code = server.smsTo(AREA, NUMBER);
        EditText input = codePage.findViewById(R.id.id_phone_verification_et);
        assertEquals(List.of(), RoomJobSupport.unreadOverBlack(codePage.getWindow().getDecorView()));

        input.setText(code.equals("0000") ? "1111" : "0000");
        assertNull(tap(codePage, R.id.id_phone_next));
        AppOnStandIn.await(() -> codePage.getString(R.string.phone_error_tip_code_error).equals(ShadowToast.getTextOfLatestToast()));

        input.setText(code);
        Activity newPassword = tapAndWait(codePage, R.id.id_phone_next);
        assertTrue(newPassword instanceof MicoPhonePasswordActivity);
        assertEquals(View.VISIBLE, newPassword.findViewById(R.id.id_confirm_pwd_layout).getVisibility());
        assertEquals(List.of(), RoomJobSupport.unreadOverBlack(newPassword.getWindow().getDecorView()));
    }

    @Test
    public void aNewNumberSignsUpWithItsSmsCodeANameAndABuiltInAvatar() throws Exception {
        Activity codePage = numberPage("1007654321");
        AppOnStandIn.await(() -> server.smsTo(AREA, "1007654321") != null);
        ((EditText) codePage.findViewById(R.id.id_phone_verification_et)).setText(server.smsTo(AREA, "1007654321"));
        Activity profile = tapAndWait(codePage, R.id.id_phone_next);
        ((EditText) profile.findViewById(R.id.id_newaccount_nickname_et)).setText("Dina");
        assertNotNull(RoomJobSupport.find(profile.findViewById(R.id.id_sign_up_done_fl), v -> v.isShown() && v instanceof TextView
                && "Confirm".equals(((TextView) v).getText().toString())));
        assertEquals(List.of(), RoomJobSupport.unreadOverBlack(profile.getWindow().getDecorView()));
        // Without an avatar, done (which says Confirm) opens the built-in ones; the one picked completes the sign-up.
        Activity avatars = tap(profile, R.id.id_sign_up_done);
        View[] avatar = {null};
        AppOnStandIn.await(() -> (avatar[0] = RoomJobSupport.find(avatars.getWindow().getDecorView(),
                v -> ViewUtil.getTag(v, R.id.info_tag) instanceof String)) != null);
        Thread.sleep(450);
        avatar[0].performClick();
        Activity[] main = {null};
        AppOnStandIn.await(() -> (main[0] = follow(profile)) != null);
        assertTrue(main[0] instanceof MDMainActivity);
        assertEquals("Dina", MeService.getThisUser().getDisplayName());
        assertEquals(ViewUtil.getTag(avatar[0], R.id.info_tag), MeService.getMeAvatar());
    }

    /** From the splash to the login page's phone entry, Egypt's area code and the number: the page that follows. */
    private Activity numberPage(String number) throws Exception {
        Activity splash = Robolectric.buildActivity(LoadActivity.class).setup().get();
        // The splash asks for the config at 0.5 s and opens the login page that it names at 2 s.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        AppOnStandIn.await(() -> !NewSocketServiceStore.getServerList().isEmpty());
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        Activity login = follow(splash);
        // The login page, the number page and the list of areas, every country row, read on a phone.
        assertEquals(List.of(), RoomJobSupport.unreadOverBlack(login.getWindow().getDecorView()));
        Activity check = tap(login, R.id.id_phone_frame);
        assertEquals(List.of(), RoomJobSupport.unreadOverBlack(check.getWindow().getDecorView()));

        Activity areas = tap(check, R.id.id_phone_area_code_tv);
        assertEquals(List.of(), RoomJobSupport.unreadOverBlack(areas.getWindow().getDecorView()));
        Intent asked = shadowOf(check).getNextStartedActivityForResult().intent;
        Thread.sleep(450);
        row(areas.getWindow().getDecorView(), "+" + AREA).performClick();
        shadowOf(check).receiveResult(asked, shadowOf(areas).getResultCode(), shadowOf(areas).getResultIntent());
        assertEquals("+" + AREA, ((TextView) check.findViewById(R.id.id_phone_area_code_tv)).getText().toString());

        ((EditText) check.findViewById(R.id.id_phone_phone_num_et)).setText(number);
        return tapAndWait(check, R.id.id_phone_next);
    }

    /** The area list's row that shows the code. */
    private static View row(View view, String code) {
        if (view.getId() == R.id.id_area_code_item_view && code.equals(((TextView) view.findViewById(R.id.id_area_code_tv)).getText().toString())) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = row(((ViewGroup) view).getChildAt(i), code);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static Activity tap(Activity on, int id) throws InterruptedException {
        // The app ignores a tap that comes within 400 ms of the one before it.
        Thread.sleep(450);
        on.findViewById(id).performClick();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        return follow(on);
    }

    /** Taps, and waits for the server's answer to open the next screen. */
    private static Activity tapAndWait(Activity on, int id) throws InterruptedException {
        Activity[] next = {tap(on, id)};
        AppOnStandIn.await(() -> next[0] != null || (next[0] = follow(on)) != null);
        return next[0];
    }

    private static Activity follow(Activity from) {
        Intent next = shadowOf(from).getNextStartedActivity();
        if (next == null || next.getComponent() == null) {
            return null;
        }
        try {
            Class<? extends Activity> type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(type, next).setup().get();
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            return activity;
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** A call to the server from another device. */
    private String post(String path, long uid, String form) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(server.httpUrl() + path).openConnection();
        connection.setDoOutput(true);
        if (uid != 0) {
            connection.setRequestProperty("uid", String.valueOf(uid));
        }
        try (OutputStream out = connection.getOutputStream()) {
            out.write(form.getBytes(StandardCharsets.UTF_8));
        }
        return new String(connection.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    }
}
