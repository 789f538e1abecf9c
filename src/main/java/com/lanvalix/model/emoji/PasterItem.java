/*
 * Holds one sticker's ids, cover, kind and name in public fields that the constructor fills and
 * that callers can still change.
 */
package com.lanvalix.model.emoji;

/**
 * One sticker of a pack: its file, cover and kind.
 */
public class PasterItem {

    /**
     * ResourceStore.getEmojiOriginPath joins pasterPackId and pasterFid into the sticker's local
     * file path, and returns null if either is empty.
     */
    public String pasterFid;
    public String pasterPackId;
    public String pasterId;
    public String pasterCoverFid;
    public PasterType pasterType;
    public String pasterName;

    public PasterItem(String pasterFid, String pasterPackId, String pasterId, String pasterCoverFid, PasterType pasterType, String pasterName) {
        this.pasterFid = pasterFid;
        this.pasterPackId = pasterPackId;
        this.pasterId = pasterId;
        this.pasterCoverFid = pasterCoverFid;
        this.pasterType = pasterType;
        this.pasterName = pasterName;
    }
}
