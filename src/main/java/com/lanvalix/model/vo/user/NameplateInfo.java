/*
 * Plain serializable holder for four nameplate strings (background, left, right and top), each
 * reached only through its getter and setter. Nothing is validated or defaulted, so every getter
 * returns null until its setter has run, and each setter stores null or empty values exactly as
 * given.
 */
package com.lanvalix.model.vo.user;

import java.io.Serializable;

public class NameplateInfo implements Serializable {

    private String bgNameplateStr;
    private String leftNameplateStr;
    private String rightNameplateStr;
    private String topNameplateStr;


    public String getBgNameplateStr() {
        return bgNameplateStr;
    }

    public String getLeftNameplateStr() {
        return leftNameplateStr;
    }

    public String getRightNameplateStr() {
        return rightNameplateStr;
    }

    public String getTopNameplateStr() {
        return topNameplateStr;
    }

    public void setBgNameplateStr(String bgNameplateStr) {
        this.bgNameplateStr = bgNameplateStr;
    }

    public void setLeftNameplateStr(String leftNameplateStr) {
        this.leftNameplateStr = leftNameplateStr;
    }

    public void setRightNameplateStr(String rightNameplateStr) {
        this.rightNameplateStr = rightNameplateStr;
    }

    public void setTopNameplateStr(String topNameplateStr) {
        this.topNameplateStr = topNameplateStr;
    }
}
