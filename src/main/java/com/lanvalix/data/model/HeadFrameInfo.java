/*
 * Serializable bean for one head-frame entry: two strings, a validity window held as two longs, a
 * numeric id and two flags. Each is read and written through a plain getter and setter with no
 * checks.
 */
package com.lanvalix.data.model;

import java.io.Serializable;

public class HeadFrameInfo implements Serializable {
    private String fid;
    private String link;
    /**
     * Start and end are stored exactly as given; the bean never compares them or tests a time
     * against the window.
     */
    private long validityStart;
    private long validityEnd;
    private long hid;
    private boolean equipment;//是否装备
    /**
     * Set only through setGrayHeadframe, and defaults to false like equipment.
     */
    private boolean grayHeadframe;


    public String getFid() {
        return fid;
    }

    public void setFid(String fid) {
        this.fid = fid;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public long getValidityStart() {
        return validityStart;
    }

    public void setValidityStart(long validityStart) {
        this.validityStart = validityStart;
    }

    public long getValidityEnd() {
        return validityEnd;
    }

    public void setValidityEnd(long validityEnd) {
        this.validityEnd = validityEnd;
    }

    public long getHid() {
        return hid;
    }

    public void setHid(long hid) {
        this.hid = hid;
    }

    public boolean isEquipment() {
        return equipment;
    }

    public void setEquipment(boolean equipment) {
        this.equipment = equipment;
    }

    public boolean isGrayHeadframe() {
        return grayHeadframe;
    }

    public void setGrayHeadframe(boolean grayHeadframe) {
        this.grayHeadframe = grayHeadframe;
    }
}
