/*
 * Exercises the password dialogs with a signed-in "Lina". The first test reaches the new-password
 * page through settings and an SMS code read from app.server. It turns down the too-simple
 * warning, then accepts it and proves the password by signing in with the top id. The second opens
 * the reset page by its web link and expects NoBindTipsDialog while nothing is bound, then
 * RetrievePasswordDialog with a phone route once a phone and Facebook are bound and the profile is
 * refreshed. The third keeps a simple password with nothing bound and expects
 * PwdSetSuccessActivity.
 */
package com.game.ui.dialog.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;

import com.game.friends.android.R;
import com.game.sys.GameWebLinks;
import com.game.ui.SignedInApp;
import com.game.ui.bind.PwdSetSuccessActivity;
import com.game.ui.dialog.DialogHost;
import com.game.ui.dialog.NoBindTipsDialog;
import com.game.ui.dialog.PwdTooSimpleDialog;
import com.game.ui.dialog.RetrievePasswordDialog;
import com.game.ui.gameroom.RoomJobSupport;
import com.game.ui.loginforsaudi.LoginTopIdActivity;
import com.game.ui.util.event.GameEvent;
import com.game.ui.util.event.GameEventType;
import com.lanvalix.md.login.ui.MicoPhoneVcodeVerifyActivity;
import com.lanvalix.md.login.ui.ResetPasswordActivity;
import com.lanvalix.model.pref.extend.MeExtendPref;
import com.lanvalix.model.service.MeService;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import base.sys.utils.MeExtendUtils;
import server.AppOnStandIn;

/**
 * The password dialogs of the account screens: a too simple new password is warned of, and a
 * forgotten one is retrieved the way that the bound accounts allow.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountDialogsJobTest {

    /**
     * The server binds the phone as AREA + "-" + PHONE, "966-501234567", while smsTo looks
     * messages up by the two parts separately.
     */
    private static final String AREA = "966";
    private static final String PHONE = "501234567";

    private SignedInApp app;

    @Before
    public void setUp() throws Exception {
        DialogHost.enableClicks();
        app = new SignedInApp("Lina");
    }

    @After
    public void tearDown() throws InterruptedException {
        DialogHost.stop(app);
    }

    /**
     * Same polling as the other dialog tests, but T is unbounded, since isInstance and cast work
     * for any class.
     */
    private static <T> T shown(FragmentActivity screen, Class<T> type) throws InterruptedException {
        AppOnStandIn.await(() -> screen.getSupportFragmentManager().getFragments().stream().anyMatch(type::isInstance));
        return type.cast(screen.getSupportFragmentManager().getFragments().stream().filter(type::isInstance).findFirst().get());
    }

    /** Types the password twice on the new password page and sends it. */
    private void typeNewPassword(Activity page, String password) throws InterruptedException {
        ((EditText) page.findViewById(R.id.id_phone_verification_password_et)).setText(password);
        ((EditText) page.findViewById(R.id.id_phone_confirm_password_et)).setText(password);
        // Both fields hold the same text, so "123456" is refused only as too simple and raises
        // PwdTooSimpleDialog.
        app.tap(page, R.id.id_phone_next);
    }

    @Test
    public void aTooSimpleNewPasswordIsWarnedOfAndKeptOnlyWhenTheUserSaysSo() throws Exception {
        // The phone is bound first, so the verify page has a number to send its code to.
        app.server.bindPhone(MeService.getMeUid(), AREA + "-" + PHONE);
        Activity settings = app.tap(app.main, R.id.id_profile_setting_view);
        Activity verify = app.tapAndAwait(settings, R.id.id_modify_pwd_view);
        Activity codePage = app.tap(verify, R.id.id_verify_text);
        // smsTo is read again below, so it must keep returning the same code once a message has
        // arrived.
        AppOnStandIn.await(() -> app.server.smsTo(AREA, PHONE) != null);
        ((EditText) codePage.findViewById(R.id.id_phone_verification_et)).setText(app.server.smsTo(AREA, PHONE));
        FragmentActivity page = (FragmentActivity) app.tapAndAwait(codePage, R.id.id_phone_next);

        // A changed mind empties both fields, and nothing is sent.
        typeNewPassword(page, "123456");
        // The change-password choice must clear both fields without sending, which the two checks
        // below confirm.
        shown(page, PwdTooSimpleDialog.class).getView().findViewById(R.id.id_change_pwd_text).performClick();
        // Lets the clearing run before the fields are read.
        SignedInApp.idle();
        assertEquals("", ((EditText) page.findViewById(R.id.id_phone_verification_password_et)).getText().toString());
        assertEquals("", ((EditText) page.findViewById(R.id.id_phone_confirm_password_et)).getText().toString());

        // The same password again brings the same warning.
        typeNewPassword(page, "123456");
        Thread.sleep(450);
        shown(page, PwdTooSimpleDialog.class).getView().findViewById(R.id.id_just_use_this_text).performClick();
        // Accepting the warning sends the password, and the page finishing marks success.
        AppOnStandIn.await(page::isFinishing);

        // The server has it: the top id signs in with it.
        LoginTopIdActivity login = app.open(LoginTopIdActivity.class);
        ((EditText) login.findViewById(R.id.id_toptop_id_et)).setText(String.valueOf(MeExtendUtils.getTopId()));
        ((EditText) login.findViewById(R.id.id_password_et)).setText("123456");
        app.tap(login, R.id.id_phone_next);
        // The login screen finishing shows that the server accepted the new password for the top
        // id.
        AppOnStandIn.await(login::isFinishing);
    }

    @Test
    public void aForgottenPasswordIsRetrievedByWhatIsBound() throws Exception {
        FragmentActivity reset = (FragmentActivity) resetPage();
        // Nothing bound: nothing to retrieve it by.
        app.tap(reset, R.id.id_phone_verification_forgot_password_tv);
        // Shows the no-binding tip while nothing is bound on the server or in prefs.
        shown(reset, NoBindTipsDialog.class).getView().findViewById(R.id.id_i_know).performClick();

        // Bound on another device; the main screen's profile refresh brings both.
        app.server.bindPhone(MeService.getMeUid(), AREA + "-" + PHONE);
        app.server.bindFacebook(MeService.getMeUid(), "fb-7731");
        // Bindings made on the server reach this device only through this profile refresh event.
        GameEvent.postGameEvent(GameEventType.GAME_MAIN_PROFILE_API);
        // Both prefs must be updated before the retry, or the dialog would still see nothing
        // bound.
        AppOnStandIn.await(() -> "fb-7731".equals(MeExtendPref.getFacebookOid()) && !MeExtendPref.getUserMobileOid().isEmpty());

        // With both, the user picks one: the phone gets its SMS code.
        app.tap(reset, R.id.id_phone_verification_forgot_password_tv);
        Thread.sleep(450);
        // With both bound, the retry shows RetrievePasswordDialog, and its phone choice is tapped.
        shown(reset, RetrievePasswordDialog.class).getView().findViewById(R.id.id_retrieve_by_phonenumber).performClick();
        assertTrue(app.awaitScreen(reset) instanceof MicoPhoneVcodeVerifyActivity);
        // The phone route is proved by an SMS arriving at the bound number.
        AppOnStandIn.await(() -> app.server.smsTo(AREA, PHONE) != null);
    }

    @Test
    public void aTooSimplePasswordKeptWithNothingBoundEndsOnItsPage() throws Exception {
        Activity reset = resetPage();
        ((EditText) reset.findViewById(R.id.id_phone_verification_password_et)).setText("secret12");
        FragmentActivity page = (FragmentActivity) app.tapAndAwait(reset, R.id.id_phone_next);
        typeNewPassword(page, "123456");
        RoomJobSupport.finger(shown(page, PwdTooSimpleDialog.class).getView().findViewById(R.id.id_just_use_this_text));
        // Nothing is bound: the page that says the password is set offers the bindings, and reads on a phone.
        Activity done = app.awaitScreen(page);
        // With nothing bound, keeping the simple password ends on PwdSetSuccessActivity.
        assertTrue(done instanceof PwdSetSuccessActivity);
        assertEquals(List.of(), RoomJobSupport.unreadOverBlack(done.getWindow().getDecorView()));
    }

    /** The reset page, as its link opens it. */
    private Activity resetPage() {
        // Builds the reset link for "/game/resetpassword" and hands it to handleUrl from the main
        // screen, as a followed link would be.
        GameWebLinks.handleUrl(app.main, GameWebLinks.buildToptopWebLink("/game/resetpassword"));
        // follow returns the screen that the link started.
        Activity reset = app.follow(app.main);
        assertTrue(reset instanceof ResetPasswordActivity);
        return reset;
    }
}
