/*
 * Drives a delayed keyboard open on Robolectric's main looper. A focused EditText is shown and
 * KeyboardUtils is asked to open the keyboard later. The main looper's clock is then moved on by
 * hand before the shadow InputMethodManager is asked whether soft input is shown.
 */
package widget.ui.keyboard;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/** The keyboard that a screen opens a moment after it shows its text field. */
@RunWith(RobolectricTestRunner.class)
public class KeyboardUtilsTest {

    @Test
    public void delayedKeyboardOpensOnTheMainThreadAfterTheDelay() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        EditText field = new EditText(activity);
        activity.setContentView(field);
        field.requestFocus();

        KeyboardUtils.openSoftKeyboardDelay(field);
        // Only tasks due within these 450 ms run; a longer delay in the call would leave the check
        // false.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(450));

        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        assertTrue(shadowOf(imm).isSoftInputVisible());
    }
}
