package com.lanvalix.data.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import org.junit.Test;

public class GameTypeTest {

    /** An unknown code maps to NotSupport, which stays no game for the lookups after it. */
    @Test
    public void unknownCodeLeavesNotSupportAsItIs() {
        assertEquals(GameType.NotSupport, GameType.valueOf(250));
        assertFalse(GameType.isGame(GameType.NotSupport));
    }
}
