/*
 * Bean holding a topshowFid string and a Gendar value behind getters and setters; both start null,
 * and toString prints them as they stand.
 */
package com.game.model.topshow;

import com.lanvalix.model.vo.user.Gendar;

import java.io.Serializable;

public class TopshowGiftInfo implements Serializable {

    private String topshowFid;
    private Gendar gendar;

    public Gendar getGendar() {
        return gendar;
    }

    public String getTopshowFid() {
        return topshowFid;
    }

    public void setGendar(Gendar gendar) {
        this.gendar = gendar;
    }

    public void setTopshowFid(String topshowFid) {
        this.topshowFid = topshowFid;
    }

    @Override
    public String toString() {
        return "TopshowGiftInfo{" +
                "topshowFid='" + topshowFid + '\'' +
                ", gendar=" + gendar +
                '}';
    }
}
