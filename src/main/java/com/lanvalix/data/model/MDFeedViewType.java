/*
 * Feed item view kinds keyed by non-contiguous int codes, with FEED_UNKNOWN (code 0) as the
 * catch-all.
 */
package com.lanvalix.data.model;

public enum MDFeedViewType {

    FEED_IMAGE_1(1),
    FEED_IMAGE_2(2),
    FEED_IMAGE_3(3),
    FEED_IMAGE_4(4),
    FEED_IMAGE_MORE(5),
    FEED_IMAGE_NO(6),
    FEED_AUDIO(20),
    FEED_UPDATE_LABEL(23),
    FEED_VIP_WISH(31),
    FEED_SHARE_WEB(32),
    FEED_VIDEO(34),
    FEED_VIDEO_FORWARD(35),
    FEED_RECOMMEND_TAGS(36),
    FEED_OPT(41),
    FEED_AD(42),

    FEED_UNKNOWN(0);

    private final int code;

    MDFeedViewType(int code) {
        this.code = code;
    }

    /**
     * Scans by code. A code with no constant, such as 7, returns FEED_UNKNOWN, and so does 0
     * itself.
     */
    public static MDFeedViewType which(int code) {
        for (MDFeedViewType typeVO : MDFeedViewType.values()) {
            if (typeVO.getCode() == code) {
                return typeVO;
            }
        }

        return FEED_UNKNOWN;
    }


    public int getCode() {
        return code;
    }
}
