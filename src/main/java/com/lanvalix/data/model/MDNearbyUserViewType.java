/*
 * Row view kinds for a user list, keyed by codes 1 through 15, with Unknown at 0.
 */
package com.lanvalix.data.model;

public enum MDNearbyUserViewType {
    USER(1),
    MICO_OPT_1(2),
    MICO_OPT_2(3),
    AD_COMMON(4),
    AD_ADMOB_APP(5),
    AD_ADMOB_CONTENT(6),
    RECOMMEND_GROUP(7),//推荐群组
    AD_SOLO(8),
    NEARBY_USER(9), // 附近的人布局
    FUNCTION_ITEM(10),
    PEOPLE_NO_PERMISSION(11),
    PEOPLE_HOT_FAILED(12),//热门主播获取失败
    PEOPLE_HOT_TITLE(13),//热门主播获title
    AVATAR_NO_FACE(14), //头像未检测
    MQEntry(15),
    Unknown(0);//无效

    private final int code;

    MDNearbyUserViewType(int code) {
        this.code = code;
    }

    public int value() {
        return this.code;
    }

    /**
     * Overloads the enum's built-in valueOf(String). Any code outside 1 to 15, such as 16 or -1,
     * falls back to Unknown and never to null.
     */
    public static MDNearbyUserViewType valueOf(int code) {
        for (MDNearbyUserViewType nt : MDNearbyUserViewType.values()) {
            if (code == nt.code) {
                return nt;
            }
        }

        return Unknown;
    }

}
