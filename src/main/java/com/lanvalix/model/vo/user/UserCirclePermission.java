/*
 * which(int) maps 1, 2 and 3 to ALL, FRIEND and FOLLOWER by comparing the public code field, and
 * returns ALL for any other code, so an unknown code is treated the same as code 1.
 */
package com.lanvalix.model.vo.user;

/**
 * 2 : "朋友送达" 3:"粉丝送达"  1:"所有人送达"
 */
public enum  UserCirclePermission {

    ALL   (0x01),
    FRIEND(0x02),
    FOLLOWER( 0x03);


    public final int code;

    private UserCirclePermission (int code) {
        this.code = code;
    }

    public static UserCirclePermission which(int code) {

        for (UserCirclePermission permission : values()) {
            if (permission.code == code) {
                return permission;
            }
        }

        return ALL;
    }

}
