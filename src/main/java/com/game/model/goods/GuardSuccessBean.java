/*
 * Serializable notice that one user guarded another: both names, both uids and the guard icon.
 */
package com.game.model.goods;

import java.io.Serializable;

public class GuardSuccessBean implements Serializable {

        public String toName;
        public String fromName;
        public long toUid;
        public long fromUid;
        public String guardIcon;

        /**
         * Prints every field, quoting the strings, for log output.
         */
        @Override
        public String toString() {
                return "GuardSuccessBean{" +
                        "toName='" + toName + '\'' +
                        ", fromName='" + fromName + '\'' +
                        ", toUid=" + toUid +
                        ", fromUid=" + fromUid +
                        ", guardIcon='" + guardIcon + '\'' +
                        '}';
        }
}
