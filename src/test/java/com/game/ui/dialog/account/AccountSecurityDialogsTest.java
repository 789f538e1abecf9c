/*
 * Opens GameUserSettingActivity directly with Robolectric, without a server, after setUp stores
 * top id and user id 100042 and password "river42". The first test logs out an unbound account and
 * confirms the AlertDialog. AccountSecurityTipsDialog then shows those stored values, and its
 * bind-phone link starts PhoneBindCheckActivity. The second saves a Facebook binding, so binding a
 * phone raises BindAccountTipsDialog, whose OK starts FacebookAuthActivity. shown drains the main
 * looper once and scans the settings fragments without polling.
 */
package com.game.ui.dialog.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.game.friends.android.R;
import com.game.ui.bind.PhoneBindCheckActivity;
import com.game.ui.dialog.DialogHost;
import com.game.ui.gameroom.RoomJobSupport;
import com.game.ui.setting.GameUserSettingActivity;
import com.lanvalix.model.pref.extend.MeExtendPref;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;

import base.auth.library.FacebookAuthActivity;
import base.sys.utils.MeExtendUtils;

/**
 * The settings screen's account security dialogs: an account with nothing bound is asked to secure
 * itself before it logs out, and binding one account asks to verify with one already bound.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountSecurityDialogsTest {

    private GameUserSettingActivity settings;

    @Before
    public void setUp() {
        DialogHost.start();
        // These stored values are the ones the security tips dialog must show in the logout test.
        MeExtendUtils.setTopId(100042);
        MeExtendUtils.setUserId(100042);
        MeExtendUtils.setUserPwd("river42");
    }

    @After
    public void tearDown() {
        // Lets the last tap's click guard open again, or the next test's first tap is lost.
        ShadowLooper.idleMainLooper();
    }

    private GameUserSettingActivity openSettings() {
        // setup() runs the activity through create, start and resume, and the idle lets its posted
        // work finish.
        settings = Robolectric.buildActivity(GameUserSettingActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        return settings;
    }

    private <T extends Fragment> T shown(Class<T> type) {
        ShadowLooper.idleMainLooper();
        for (Fragment fragment : settings.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
        }
        // Reaching here means no fragment of the type was attached after the looper drained, so
        // the test fails with the type's simple name.
        throw new AssertionError("no " + type.getSimpleName());
    }

    @Test
    public void logoutOfAnUnboundAccountShowsItAndOffersToBindAPhone() {
        openSettings();
        settings.findViewById(R.id.id_logout_view).performClick();
        // Drains the looper so the logout confirmation exists before getLatestDialog reads it.
        ShadowLooper.idleMainLooper();
        // Confirms the logout.
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        AccountSecurityTipsDialog tips = shown(AccountSecurityTipsDialog.class);
        assertEquals("100042", ((TextView) tips.getView().findViewById(R.id.id_topid_value)).getText().toString());
        assertEquals("river42", ((TextView) tips.getView().findViewById(R.id.id_password_value)).getText().toString());

        tips.getView().findViewById(R.id.id_bind_phone).performClick();
        // getNextStartedActivity returns null when nothing was started, hence the null check
        // before the class name is read.
        Intent next = shadowOf(settings).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(PhoneBindCheckActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void bindingAPhoneIsVerifiedWithTheBoundFacebookFirst() {
        // Saved before openSettings, so the screen sees a bound Facebook account from the moment
        // it is built.
        MeExtendPref.saveFacebookOid("fb-7731");
        MeExtendPref.saveFacebookCreateTime(1000);
        openSettings();
        settings.findViewById(R.id.id_bind_phone_view).performClick();

        BindAccountTipsDialog tips = shown(BindAccountTipsDialog.class);
        // The tip text must equal the phone-binding string resource exactly.
        assertEquals(settings.getString(R.string.string_bind_phone_num_tips),
                ((TextView) tips.getView().findViewById(R.id.id_tips_text)).getText().toString());
        assertEquals(List.of(), RoomJobSupport.unreadOverBlack(tips.getDialog().getWindow().getDecorView()));

        tips.getView().findViewById(R.id.id_ok_text).performClick();
        // Lets the OK tap's work run before the started intent is read.
        ShadowLooper.idleMainLooper();
        // The settings screen starts the Facebook sign-in that proves the bound account.
        Intent next = shadowOf(settings).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(FacebookAuthActivity.class.getName(), next.getComponent().getClassName());
    }
}
