/*
 * Room animation payload: a name, an EidAlAdhaEnum kind, a strengthen flag, a count and a private
 * flag.
 */
package com.game.model;

import java.io.Serializable;

public class RoomEidAlAdhaBean implements Serializable {

    public String name; //动画名称

    public EidAlAdhaEnum eidAlAdhaEnum; //动画的code

    public boolean isUseStrengthen;     //是否使用加强

    public int num;     //放养数量

    public boolean isPrivate;    //是否私密

    @Override
    public String toString() {
        // Prints the enum's code rather than its name, and prints null when eidAlAdhaEnum is unset
        // instead of throwing.
        return "RoomEidAlAdhaBean{" +
                "name='" + name + '\'' +
                ", eidAlAdhaEnum=" + (eidAlAdhaEnum == null ? null : eidAlAdhaEnum.code) +
                ", isUseStrengthen=" + isUseStrengthen +
                ", num=" + num +
                ", isPrivate=" + isPrivate +
                '}';
    }
}
