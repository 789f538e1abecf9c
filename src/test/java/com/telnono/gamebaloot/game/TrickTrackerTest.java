/*
 * Adds plays to a TrickTracker and checks, through winner(), which play is flipped after each
 * step. setUp sets the screen size before each test; the third argument of addPlay is -1 in the
 * test without trump and 2 in the test with suit 2 as trump.
 */
package com.telnono.gamebaloot.game;

import static org.junit.Assert.assertEquals;

import com.telnono.gamebaloot.ui.ScreenLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Which card of a trick is marked as winning it. Cards are suit * 100 + rank; suit 1..4, rank 7..14. */
@RunWith(RobolectricTestRunner.class)
public class TrickTrackerTest {
    private final TrickTracker trick = new TrickTracker();

    @Before
    public void setUp() {
        ScreenLayout.setScreenSize(1080, 1468);
    }

    /**
     * Scans every play, asserts that at most one is flipped, and returns its index, or -1 if none
     * is.
     */
    private int winner() {
        int found = -1;
        for (int i = 0; i < trick.getPlayCount(); i++) {
            if (trick.getPlay(i).isFlipped()) {
                assertEquals(-1, found);
                found = i;
            }
        }
        return found;
    }

    @Test
    public void withoutTrumpTheHighestCardOfTheLeadSuitWins() {
        trick.addPlay(310, 0, -1, false, true);
        // 114 is an ace, but of suit 1, not the led suit 3, so 310 keeps the trick.
        trick.addPlay(114, 1, -1, false, true);
        assertEquals(0, winner());
        trick.addPlay(314, 2, -1, false, true);
        trick.addPlay(312, 3, -1, false, true);
        assertEquals(2, winner());
    }

    @Test
    public void aTrumpBeatsTheLeadSuitAndTheJackIsTheHighestTrump() {
        trick.addPlay(314, 0, 2, false, true);
        // 207, the lowest card of trump suit 2, beats the led 314.
        trick.addPlay(207, 1, 2, false, true);
        assertEquals(1, winner());
        trick.addPlay(214, 2, 2, false, true);
        assertEquals(2, winner());
        // 211, the trump jack, beats the trump ace 214.
        trick.addPlay(211, 3, 2, false, true);
        assertEquals(3, winner());

        trick.reset();
        // After reset no trump is played, so 113 beats the led 109 in suit 1.
        trick.addPlay(109, 0, 2, false, true);
        trick.addPlay(113, 1, 2, false, true);
        assertEquals(1, winner());
    }
}
