package com.lanvalix.model.vo.newmsg;

import java.io.Serializable;

/**
 * The server asks for the app's logs, on Wi-Fi only or on any network.
 */
public class MsgUploadLogEntity implements Serializable {

    public enum Priority {
        JustWifi(1),
        All(2),
        Unknown(0);

        public final int value;

        Priority(int value) {
            this.value = value;
        }

        public static Priority valueOf(int value) {
            for (Priority p : values()) {
                if (p.value == value) {
                    return p;
                }
            }
            return Unknown;
        }
    }

    public Priority priority = Priority.Unknown;
}
