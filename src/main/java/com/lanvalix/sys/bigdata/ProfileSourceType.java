/*
 * Tags that name where a profile was opened from, each carrying a string value. value() and
 * toString() both return that string, not the constant name. which() finds a constant from a
 * string by a case-insensitive linear search over values() and returns UNKNOWN when nothing
 * matches, so the result is never null. For example, which("FEED_VIDEO") returns FEED_VIDEO
 * because its value "feed_video" matches without regard to case.
 */
package com.lanvalix.sys.bigdata;

/**
 * bigdata profile source type set
 */
public enum ProfileSourceType {

    // chat
    CHAT_AVATAR("group_chat_avatar"),
    // notify
    FEED_NOTIFY_COMMENT("feed_notify_comment"),
    FEED_NOTIFY_LIKE("feed_notify_like"),
    FEED_LIKE_LIST_MOMENT_LIST("feed_like_list_moment_list"),
    FEED_LIKE_LIST_MOMENT_DETAIL("feed_like_list_moment_detail"),

    // gift
    GIFT_LIST_RECEIVE("gift_list_receive"),
    GIFT_LIST_SEND("gift_list_send"),
    LIST_FEATURE("list_feature_fun"),
    LIST_LABEL_SEARCH("list_label_search"),
    GROUP_SETTING_MEMBER("group_setting_member"),

    //feed video
    FEED_VIDEO("feed_video"),
    ROAM_RESULT_USER_LIST("roam_result_user_list"),
    ROAM_HOT_CITY_USER_LIST("roam_hot_city_user_list"),
    FEED_POPULAR("feed_popular"),
    FEED_NEARBY("feed_nearby"),
    FEED_FOLLOW("feed_follow"),
    LIST_RELATION("list_relation"),

    LIST_RELATION_FRIEND("list_relation_friend"),
    LIST_RELATION_FOLLOWER("list_relation_follower"),
    LIST_RELATION_FOLLOWING("list_relation_following"),

    CHAT_CARD_SHARE_USER("chat_card_share_user"),

    CHAT_CARD_NEW_USER_RECOMMEND("chat_card_new_user_recommend"),

    // guardian
    GUARDIAN_HISTORY_AVATAR("guardian_history_avatar"),
    GUARDIAN_CUR_AVATAR("guardian_cur_avatar"),
    GUARDIAN_MYGAURD_AVATAR("guardian_mygaurd_avatar"),

    /**
     * home -> hot
     */
    HOME_HOT_PEOPLE("home_hot_people"),
    HOME_NEARBY_PEOPLE("home_nearby_people"),

    // 配对页
    ENCOUNTER_USER("profile-peidui"),

    CHAT_GUARD("chat_guard"),
    ROOM_QUERY_SHIELDS("room_query_shields"),
    MAIN_PAY_DIALOG("main_pay_dialog"),


    /**
     * Its value is "UNKNOWN", so which("unknown") also returns it by a direct match.
     */
    UNKNOWN("UNKNOWN");


    private final String name;

    ProfileSourceType(String name) {
        this.name = name;
    }

    public static ProfileSourceType which(String value) {
        for (ProfileSourceType profileSourceType : values()) {
            // equalsIgnoreCase is false for a null argument, so which(null) falls through to
            // UNKNOWN. If two constants ever had the same value, the one declared first would win.
            if (profileSourceType.value().equalsIgnoreCase(value)) {
                return profileSourceType;
            }
        }
        return UNKNOWN;
    }

    /**
     * Returns the value string, so toString() differs from name(), for example
     * "feed_like_list_moment_list" for FEED_LIKE_LIST_MOMENT_LIST.
     */
    @Override
    public String toString() {
        return name;
    }

    public String value() {
        return name;
    }
}
