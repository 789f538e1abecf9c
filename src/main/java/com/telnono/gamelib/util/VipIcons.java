/*
 * Maps a VIP level to its badge drawable resource.
 */
package com.telnono.gamelib.util;

import com.telnono.gamelib.R;

/***
 * VipIcon
 */
public class VipIcons {

    public static int vipIconRes(int level) {
        // Levels 2 to 7 pick their own drawable; level 1 and any other value, such as 0, -1 or 8,
        // fall back to the level-one icon.
        int res = R.drawable.vip_v1;
        switch (level) {
            case 2:
                res = R.drawable.vip_v2;
                break;
            case 3:
                res = R.drawable.vip_v3;
                break;
            case 4:
                res = R.drawable.vip_v4;
                break;
            case 5:
                res = R.drawable.vip_v5;
                break;
            case 6:
                res = R.drawable.vip_v6;
                break;
            case 7:
                res = R.drawable.vip_v7;
                break;
            default:
                break;
        }
        return res;
    }

}
