package com.telnono.gamemonopoly.game;

public class DiceRoll {
    public int first;     // نتيجة زهر 1
    public int second;    // نتيجة زهر 2
    public int total;     // المجموع

    /**
     * total is stored as passed, not derived from first and second; steps and isDouble are not
     * kept.
     */
    public DiceRoll(int total, int steps, int first, int second, int isDouble) {
        this.total = total;
        this.first = first;
        this.second = second;
    }

    // مجموع النتيجتين
    public int getTotal() { return total; }

}
