/*
 * Holds one breakdown of diamond income by source: live, reward, guardian, chat and link gift.
 * Each value is fixed in the constructor, and the total is computed there once. The monthly label
 * is optional and is attached afterwards through setMonthly.
 */
package com.lanvalix.model.vo.exchange;

public class DiamondDetail {
    /**
     * Defaults to false and turns true only inside setMonthly, so it tells whether a label was
     * ever attached.
     */
    private boolean isMonthly;
    private String monthly;
    private long live;
    private long reward;
    private long guardian;
    private long chat;
    private long linkGift;
    private long total;
    private long other;


    public DiamondDetail(long live, long reward, long guardian, long chat, long linkGift, boolean superChat) {
        this.live = live;
        this.reward = reward;
        this.guardian = guardian;
        this.chat = chat;
        this.linkGift = linkGift;
        // The total is summed once here and is not recomputed. For example, 100 + 20 + 5 + 3 + 2
        // gives a total of 130.
        this.total = live + reward + guardian + chat + linkGift;
        this.other = superChat ? guardian : chat;
    }

    public long getChat() {
        return chat;
    }

    public long getGuardian() {
        return guardian;
    }

    public long getLinkGift() {
        return linkGift;
    }

    public long getLive() {
        return live;
    }

    public String getMonthly() {
        return monthly;
    }

    public long getOther() {
        return other;
    }

    public long getReward() {
        return reward;
    }

    public long getTotal() {
        return total;
    }

    public boolean isMonthly() {
        return isMonthly;
    }

    /**
     * Any call marks the detail as monthly, even when the argument is null or empty.
     */
    public void setMonthly(String monthly) {
        this.monthly = monthly;
        this.isMonthly = true;
    }
}
