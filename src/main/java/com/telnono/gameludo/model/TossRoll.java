/*
 * Holds one seat's toss results as a list of ints, with skipped and cannotMove flags, all public
 * and mutable.
 */
package com.telnono.gameludo.model;

import java.util.ArrayList;
import java.util.List;

public class TossRoll {

    public int seatId;

    public List<Integer> tossResults = new ArrayList<Integer>();

    public boolean skipped;

    public boolean cannotMove;

    public TossRoll(int seatid, List<Integer> crttoss) {
        this.seatId = seatid;
        // Keeps the caller's list itself in place of the initial empty ArrayList, so a null
        // argument makes toString throw.
        this.tossResults = crttoss;
    }

    @Override
    public String toString() {
        return "TossRoll{seatId=" + this.seatId + ", crttoss=" + this.tossResults.toString() + ", skip=" + skipped +", cannotMove=" + cannotMove +"}";
    }


}
