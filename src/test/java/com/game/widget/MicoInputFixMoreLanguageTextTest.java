/*
 * Builds the field from an attribute set asking for horizontally centred gravity, inside a bare
 * activity, and checks that its horizontal gravity is still centred afterwards.
 */
package com.game.widget;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.Gravity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A text field that a layout declares with its text centred keeps it centred. */
@RunWith(RobolectricTestRunner.class)
public class MicoInputFixMoreLanguageTextTest {

    @Test
    public void horizontallyCentredFieldStaysCentred() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The attribute set plays the part of a layout's XML declaration, so the constructor reads
        // gravity as it would when inflated.
        MicoInputFixMoreLanguageText field = new MicoInputFixMoreLanguageText(activity,
                Robolectric.buildAttributeSet().addAttribute(android.R.attr.gravity, "center_horizontal").build());

        // Masking keeps only the horizontal bits, so any vertical gravity on the field cannot
        // affect the comparison.
        assertEquals(Gravity.CENTER_HORIZONTAL, field.getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK);
    }
}
