/*
 * Builds a CommonToolbar and checks, click by click, which of its listener's three callbacks each
 * toolbar view reaches; every callback writes its own tag into one field that the next assertion
 * reads. The field is cleared before the title click so that an earlier tag cannot pass for it,
 * and the title text set last is read back from that same title view.
 */
package widget.md.view.layout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.view.View;

import lib.basement.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CommonToolbarTest {

    /**
     * Tag of the last callback reached; JUnit makes a new instance for each test, so it starts
     * null.
     */
    private String clicked;

    @Test
    public void clicksReachThePageUnderTheNamesItUses() {
        CommonToolbar toolbar = new CommonToolbar(RuntimeEnvironment.getApplication());
        toolbar.setToolbarClickListener(new CommonToolbar.ToolbarClickListener() {
            @Override
            public void onPageBackClick() {
                clicked = "back";
            }

            @Override
            public void onToolbarRightClick() {
                clicked = "option";
            }

            @Override
            public void onExtraSecondOptionClick(View view) {
                clicked = "second";
            }
        });

        toolbar.findViewById(R.id.id_toolbar_back_iv).performClick();
        assertEquals("back", clicked);
        // The extra option icon is expected to reach onToolbarRightClick, not a callback named
        // after that icon.
        toolbar.findViewById(R.id.id_ktb_extra_option_icon).performClick();
        assertEquals("option", clicked);
        toolbar.findViewById(R.id.id_ktb_extra_second_option_icon).performClick();
        assertEquals("second", clicked);

        // A title click that the page doesn't handle does nothing.
        clicked = null;
        toolbar.findViewById(R.id.id_title_text).performClick();
        assertNull(clicked);

        toolbar.setTitle("Garage");
        assertEquals("Garage", ((android.widget.TextView) toolbar.findViewById(R.id.id_title_text)).getText().toString());
    }
}
