package widget.ui.view;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class CountFormatHelperTest {

    /** A prize of 1100 wheels shows as 1.1k on the invite prize list, not one tenth more. */
    @Test
    public void aCountOnATenthShowsThatTenth() {
        assertEquals("1.1k", CountFormatHelper.getTransformationStr(1100L));
        assertEquals("1.1m", CountFormatHelper.getTransformationStr(1100000L));
    }
}
