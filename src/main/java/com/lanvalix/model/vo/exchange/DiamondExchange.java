/*
 * Immutable exchange option that trades a fixed diamond amount for a coin amount, identified by an
 * int id.
 */
package com.lanvalix.model.vo.exchange;

public class DiamondExchange {
    private int id;
    private long diamond;
    private long coin;


    public DiamondExchange(int id, long diamond, long coin) {
        this.id = id;
        this.diamond = diamond;
        this.coin = coin;
    }

    public long getCoin() {
        return coin;
    }

    public long getDiamond() {
        return diamond;
    }

    public int getId() {
        return id;
    }
}
