package com.lanvalix.model.emoji;

import static org.junit.Assert.assertEquals;

import android.text.SpannableString;
import android.text.style.ImageSpan;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Emoji in chat text: a known [Name] token is drawn as its picture, an unknown one stays text and can be stripped. */
@RunWith(RobolectricTestRunner.class)
public class SmilyServiceTest {

    @Test
    public void knownTokensBecomePicturesAndCanBeStripped() {
        SmilyService.loadSmilyData();

        SpannableString shown = SmilyService.getExpressionString(RuntimeEnvironment.getApplication(),
                "hi [Smile] and [Nothing]", SmilyService.SHOW_IN_CHAT);
        ImageSpan[] pictures = shown.getSpans(0, shown.length(), ImageSpan.class);

        assertEquals(1, pictures.length);
        assertEquals(3, shown.getSpanStart(pictures[0]));
        assertEquals(10, shown.getSpanEnd(pictures[0]));
        assertEquals("hi  and [Nothing]", SmilyService.getNoExpressionString("hi [Smile] and [Nothing]"));
    }
}
