package com.game.friends.android;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.telephony.TelephonyManager;
import android.util.AttributeSet;
import android.view.ContextThemeWrapper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowTelephonyManager;

import app.util.ResourceUtils;
import base.common.app.AppInfoUtils;
import base.sys.utils.PhoneCountryCode;
import widget.ui.view.GradientView;

/** The resources that aapt builds from src/main/res, read through the app's own code. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class AppResourcesTest {

    @Before
    public void setUp() {
        AppInfoUtils.INSTANCE.setContext(RuntimeEnvironment.getApplication());
    }

    /**
     * GradientView reads its styleable; the start colour comes through the app theme (a style),
     * the end colour from a colour resource.
     */
    @Test
    public void gradientViewTakesItsColoursFromTheThemeAndTheColourResources() {
        Context themed = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        AttributeSet attrs = Robolectric.buildAttributeSet()
                .addAttribute(R.attr.gvStartColor, "?attr/colorPrimary")
                .addAttribute(R.attr.gvEndColor, "@color/color00A9FF")
                .addAttribute(R.attr.gvRoundAsCircle, "true")
                .build();

        GradientDrawable background = (GradientDrawable) new GradientView(themed, attrs).getBackground();

        assertArrayEquals(new int[]{0xFF6050FF, 0xFF00A9FF}, background.getColors());
        assertEquals(GradientDrawable.OVAL, background.getShape());
    }

    /** Strings take the arguments that their callers pass, as text or as numbers. */
    @Test
    public void stringsFormatTheArgumentsOfTheirCallers() {
        assertEquals("Current level: Lv.3",
                ResourceUtils.getStringFormatted(R.string.string_game_level_current_rating, "Lv.3"));
        assertEquals("5 online", ResourceUtils.getStringFormatted(R.string.string_game_user_online, 5));
        assertEquals("Kick out Bob for 50 ***",
                ResourceUtils.getStringFormatted(R.string.string_kick_tips_1, "Bob", "50", "***"));
    }

    /** A tip, a description or a title says something: its text is not its own name in words. */
    @Test
    public void tipsDescriptionsAndTitlesAreNotTheirOwnNames() throws Exception {
        for (java.lang.reflect.Field field : R.string.class.getFields()) {
            String name = field.getName();
            if (name.matches(".*_(tip|tips|desc|title)(_\\d+)?")) {
                String words = name.replaceFirst("^string_", "").replaceFirst("_\\d+$", "").replace("_", "").toLowerCase();
                String text = RuntimeEnvironment.getApplication().getString(field.getInt(null));
                assertNotEquals(name, words, text.replaceAll("[^A-Za-z0-9]", "").toLowerCase());
            }
        }
    }

    /** The phone code of the SIM's country comes from the country array ("966:SA:Saudi Arabia:S"). */
    @Test
    public void phoneCodeOfTheSimCountryComesFromTheCountryArray() {
        TelephonyManager telephony = RuntimeEnvironment.getApplication().getSystemService(TelephonyManager.class);
        ShadowTelephonyManager shadow = Shadows.shadowOf(telephony);
        shadow.setSimCountryIso("sa");
        shadow.setSimState(TelephonyManager.SIM_STATE_READY);

        assertEquals("966", PhoneCountryCode.getPhoneCountryCode());
    }
}
