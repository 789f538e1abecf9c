/*
 * Serializable nameplate display data for a user: a code, whether it is worn, the user name, two
 * colour strings, VIP status and four icon strings for the left, right, top and background parts.
 */
package com.game.model.goods;

import java.io.Serializable;

public class NameplateInfoBean implements Serializable {

        /**
         * A string, unlike the int codes used by the other beans in this package.
         */
        public String code;
        public boolean isWear;
        public String userName;
        public String nameStreamerColor;
        public String nameColor;
        public boolean isVip;
        public String newLeftNameplateIcon;
        public String newRightNameplateIcon;
        public String newTopNameplateIcon;
        public String newBgNameplateIcon;

        /**
         * Prints all ten fields, quoting the strings, for log output.
         */
        @Override
        public String toString() {
                return "NameplateInfoBean{" +
                        "code='" + code + '\'' +
                        ", isWear=" + isWear +
                        ", userName='" + userName + '\'' +
                        ", nameStreamerColor='" + nameStreamerColor + '\'' +
                        ", nameColor='" + nameColor + '\'' +
                        ", isVip=" + isVip +
                        ", newLeftNameplateIcon='" + newLeftNameplateIcon + '\'' +
                        ", newRightNameplateIcon='" + newRightNameplateIcon + '\'' +
                        ", newTopNameplateIcon='" + newTopNameplateIcon + '\'' +
                        ", newBgNameplateIcon='" + newBgNameplateIcon + '\'' +
                        '}';
        }
}
