/*
 * Layout kinds for feed and list items. AD entries and OP entries carry codes 0x00 to 0x10.
 * valueOf maps a code back to its constant. Two converters translate the OP kinds into the view
 * types of the feed screen and of the nearby user screen.
 */
package com.lanvalix.model.vo.info;

import com.lanvalix.data.model.MDFeedViewType;
import com.lanvalix.data.model.MDNearbyUserViewType;

public enum UIType {

    UNKNOWN(0x00),
    AD1(0x01),
    AD2(0x02),
    AD3(0x03),
    AD4(0x04),
    AD5(0x05),
    AD6(0x06),
    OP1(0x07),
    OP2(0x08),
    OP3(0x09),
    OP4(0x0A),
    OP5(0x0B),
    OP6(0x0C),
    AD7(0x0D),
    AD8(0x0E),
    AD9(0x0F),
    AD10(0x10),;

    private final int code;

    private UIType(int code) {
        this.code = code;
    }

    public int value() {
        return code;
    }

    /**
     * Codes outside 0x00 to 0x10 resolve to UNKNOWN. For example, 0x11 falls back to UNKNOWN.
     */
    public static UIType valueOf(int value) {
        for (UIType uiType : UIType.values()) {
            if (value == uiType.code) {
                return uiType;
            }
        }
        return UNKNOWN;
    }

    /**
     * feed OptInfo数据类型的转换
     */
    public static MDFeedViewType toFeedViewTypeOPT(UIType uiType){
        // Only OP3 becomes a feed view type. Every other value, including null, becomes
        // FEED_UNKNOWN.
        if(OP3 == uiType){
            return MDFeedViewType.FEED_OPT;
        }

        return MDFeedViewType.FEED_UNKNOWN;
    }

    /**
     * 附近用户 OptInfo数据类型的转换
     */
    public static MDNearbyUserViewType toNearbyUserUITypeOPT(UIType uiType) {
        // Only OP1 and OP2 have nearby user view types. Every other value becomes Unknown.
        if (OP1 == uiType) {
            return MDNearbyUserViewType.MICO_OPT_1;
        } else if (OP2 == uiType) {
            return MDNearbyUserViewType.MICO_OPT_2;
        }
        return MDNearbyUserViewType.Unknown;
    }

}
