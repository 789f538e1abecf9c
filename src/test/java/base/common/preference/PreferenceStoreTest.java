/*
 * Shows that a saved game time is stored per signed-in user: saving under one uid is invisible
 * under another uid and is read back when the first uid signs in again.
 */
package base.common.preference;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import base.common.app.AppInfoUtils;

import com.lanvalix.model.pref.data.UserPref;
import com.lanvalix.model.service.MeService;

import game.pref.GameTimePref;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PreferenceStoreTest {

    /**
     * The signed-in state is cleared before the new uid is set, so each sign-in starts from the
     * new user.
     */
    private static void signIn(long uid) {
        MeService.clear();
        UserPref.setUID(uid);
    }

    @Test
    public void valuesAreKeptPerUser() {
        AppInfoUtils.INSTANCE.setContext(RuntimeEnvironment.getApplication());

        signIn(1001);
        GameTimePref.saveGameTime("lucky_match");
        // A time saved just now cannot yet be 60,000 ms old.
        assertFalse(GameTimePref.isIntervalElapsed("lucky_match", 60_000));

        // Another account has no time saved under the same key.
        signIn(2002);
        assertTrue(GameTimePref.isIntervalElapsed("lucky_match", 60_000));

        // The first account reads its own value back.
        signIn(1001);
        assertFalse(GameTimePref.isIntervalElapsed("lucky_match", 60_000));
    }
}
