/*
 * Notice that a user's name color and streamer color changed, with a takeOn flag; toString prints
 * all four fields.
 */
package com.game.model;

import java.io.Serializable;

public class NameStreamerChangeNty implements Serializable {
    public long uid;
    public String nameColor;
    public String nameStreamerColor;
    public boolean takeOn;

    @Override
    public String toString() {
        return "NameStreamerChangeNty{" +
                "uid=" + uid +
                ", nameColor='" + nameColor + '\'' +
                ", nameStreamerColor='" + nameStreamerColor + '\'' +
                ", takeOn=" + takeOn +
                '}';
    }

}
