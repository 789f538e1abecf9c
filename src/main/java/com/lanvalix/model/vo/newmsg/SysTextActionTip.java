/*
 * Pairs an action tip text with an action URL, both plain public strings, and prints them in
 * toString.
 */
package com.lanvalix.model.vo.newmsg;

import java.io.Serializable;

public class SysTextActionTip implements Serializable{
    public String actionTip;
    public String actionUrl;

    @Override
    public String toString() {
        return "SysTextActionTip{" +
                "actionTip='" + actionTip + '\'' +
                ", actionUrl='" + actionUrl + '\'' +
                '}';
    }
}
