package com.telnono.gamemonopoly.game;

public class DiceRoll {
    public int first;     // نتيجة زهر 1
    public int second;    // نتيجة زهر 2
    public int total;     // المجموع
    public int startBonus;

    /**
     * total is stored as passed, not derived from first and second; steps is kept as the start
     * bonus, and isDouble is not kept.
     */
    public DiceRoll(int total, int steps, int first, int second, int isDouble) {
        this.total = total;
        this.startBonus = steps;
        this.first = first;
        this.second = second;
    }

    // مجموع النتيجتين
    public int getTotal() { return total; }

}
