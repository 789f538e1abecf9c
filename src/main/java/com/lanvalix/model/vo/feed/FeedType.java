/*
 * Defines feed kinds, each pairing a lowercase string type with an integer code. Two which
 * overloads resolve either key back to a constant and return UNKNOWN when nothing matches. Static
 * predicates group the kinds for rendering decisions. isTransText builds on isCardView, which
 * builds on isVideo, so a change to a lower predicate carries up to every predicate above it.
 */
package com.lanvalix.model.vo.feed;

/**
 * 动态类型定义
 */
public enum FeedType {

    UPDATE_LABEL("label", 1), //更新标签
    AUDIO("audio", 2),  //语音
    IMAGE("image", 3), //图片
    UPDATE_SCHOOL("school", 4),  //更新学校
    UPDATE_RELATIONSHIP("relationship", 5),  //更新感情状态
    UPDATE_LIVED_PLACE("place", 6), //更新住址
    EVENT("event", 7),    //线下活动

    CARD("card", 9),//名片
    VIP_WISH("vip_wish", 11),   //愿望
    SHARE("share", 12),  //分享
    HASHTAG("hashtag", 13),  //标签HASHTAG
    VIDEO("video", 14),  //视频
    MIXVIDEO("mixvideo", 16),  // 混合视频


    //秘密相册 - 秘密相册图片
    SECRET_IMAGE("secret_image", 19),
    // 秘密相册 - 秘密相册视频
    SECRET_VIDEO("secret_video", 20),

    //转发相关类型，动态本身无法区分具体类型
    RECOMMEND_TAGS("repost", 999),
    /**
     * Code 0 and type "unknown" form the fallback that both which overloads return.
     */
    UNKNOWN("unknown", 0);

    /**
     * Matched case-insensitively by which(String), so "IMAGE" resolves the same as "image".
     */
    private final String type;
    private final int code;

    private FeedType(String type, int code) {
        this.type = type;
        this.code = code;
    }

    /**
     * True for CARD, HASHTAG and SECRET_IMAGE, and also for every type that isVideo accepts.
     */
    public static boolean isCardView(FeedType feedType) {
        return CARD == feedType || HASHTAG == feedType || SECRET_IMAGE == feedType || isVideo(feedType);
    }

    public static boolean isImage(FeedType type) {
        return IMAGE == type || CARD == type || HASHTAG == type || SECRET_IMAGE == type;
    }

    public static boolean isSecretFeed(FeedType feedType){
        return SECRET_IMAGE == feedType || SECRET_VIDEO == feedType;
    }

    /**
     * Combines IMAGE and SHARE with everything isCardView accepts, which includes the isVideo
     * types.
     */
    public static boolean isTransText(FeedType type) {
        return IMAGE == type || SHARE == type || isCardView(type);
    }

    public static boolean isVideo(FeedType type) {
        return MIXVIDEO == type || SECRET_VIDEO == type;
    }

    /**
     * A null value never matches, because equalsIgnoreCase(null) returns false, so it yields
     * UNKNOWN. RECOMMEND_TAGS is found through the string "repost", not through its constant name.
     */
    public static FeedType which(String value) {
        for (FeedType feedType : FeedType.values()) {
            if (feedType.getType().equalsIgnoreCase(value)) {
                return feedType;
            }
        }
        return UNKNOWN;
    }

    public int getCode() {
        return code;
    }

    public String getType() {
        return type;
    }

    @Override
    public String toString() {
        return "FeedType{" +
                "type='" + type + '\'' +
                ", code=" + code +
                '}';
    }

    /**
     * Linear scan by code. For example, 14 returns VIDEO, and an unused code such as 8 returns
     * UNKNOWN.
     */
    public static FeedType which(int value) {
        for (FeedType feedType : FeedType.values()) {
            if (feedType.code == value) {
                return feedType;
            }
        }
        return UNKNOWN;
    }

}
