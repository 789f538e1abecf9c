package com.game.sys.filter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import base.common.app.AppInfoUtils;
import game.pref.GameAssistPref;

/**
 * The word filter on what a user types in a room: the lists are stored as the server's config
 * handlers store them, then the text goes through the checks the room screens call before sending.
 */
@RunWith(RobolectricTestRunner.class)
public class SensitiveWordFilterTest {

    @Before
    public void setUp() {
        AppInfoUtils.INSTANCE.setContext(RuntimeEnvironment.getApplication());
        GameAssistPref.saveForbidList("[\"bad\",\"badword\"]");
        GameAssistPref.savePasswordSensitiveWords("[\"pass\"]");
        GameAssistPref.saveAccountSensitiveWords("[\"whatsapp\"]");
        GameAssistPref.saveForbidWhite("{\"result\":[\"badminton\"]}");
    }

    /** A forbidden word between word boundaries is masked; the boundaries stay. */
    @Test
    public void typedRoomMessageHasItsForbiddenWordMasked() {
        assertEquals("you are ***, ok", SensitiveWordMasker.maskSensitiveWords("you are bad, ok"));
        assertEquals("***", SensitiveWordMasker.maskSensitiveWords("BAD"));
    }

    /** Inside a longer word, or with nothing listed in the text, nothing is masked (null). */
    @Test
    public void wordsThatOnlyContainAForbiddenWordStayAsTyped() {
        assertNull(SensitiveWordMasker.maskSensitiveWords("nice badge there"));
        assertNull(SensitiveWordMasker.maskSensitiveWords("hello there"));
    }

    /** Punctuation, digits and spaces are dropped before matching, and case is ignored. */
    @Test
    public void blockedWordsAreFoundThroughSeparatorsAndCase() {
        assertTrue(SensitiveWordFilter.containsBlockedWord("my P.a-s s word"));
        assertFalse(SensitiveWordFilter.containsBlockedWord("my secret"));
    }

    /** A phone number after "+" (8 to 40 digits once spaces, commas and hyphens go) counts as sensitive. */
    @Test
    public void phoneNumbersAndAccountWordsAreSensitive() {
        assertTrue(SensitiveWordFilter.containsSensitiveWord("call +1 234-567-89"));
        assertFalse(SensitiveWordFilter.containsSensitiveWord("we won +12 points"));
        assertTrue(SensitiveWordFilter.containsSensitiveWord("add me on WhatsApp"));
    }

    /** The matched snippet keeps the boundary before the word; a whitelisted phrase is no match. */
    @Test
    public void matchesAreReportedUnlessAWhitelistedPhraseHoldsThem() {
        assertEquals(" bad", ForbidWordFilter.findSensitiveWord("hi bad, ok"));
        assertEquals("bad", ForbidWordFilter.findMatchedWord("so bad"));
        assertNull(ForbidWordFilter.findMatchedWord("we play badminton"));
    }
}
