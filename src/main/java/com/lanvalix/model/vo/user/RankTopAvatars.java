/*
 * Serializable holder for three lists of avatar strings named moon, diamond and follower. The
 * setters store the caller's list itself and the getters hand that same list back, so a change
 * made through it by either side is seen by the other. Each list is null until it is set, and
 * toString prints all three.
 */
package com.lanvalix.model.vo.user;

import java.io.Serializable;
import java.util.ArrayList;

public class RankTopAvatars implements Serializable {
    private ArrayList<String> moonAvatars;
    private ArrayList<String> diamondAvatars;
    private ArrayList<String> followerAvatars;


    public ArrayList<String> getDiamondAvatars() {
        return diamondAvatars;
    }

    public ArrayList<String> getFollowerAvatars() {
        return followerAvatars;
    }

    public ArrayList<String> getMoonAvatars() {
        return moonAvatars;
    }

    public void setDiamondAvatars(ArrayList<String> diamondAvatars) {
        this.diamondAvatars = diamondAvatars;
    }

    public void setFollowerAvatars(ArrayList<String> followerAvatars) {
        this.followerAvatars = followerAvatars;
    }

    public void setMoonAvatars(ArrayList<String> moonAvatars) {
        this.moonAvatars = moonAvatars;
    }

    @Override
    public String toString() {
        return "RankTopAvatars{" +
                "moonAvatars=" + moonAvatars +
                ", diamondAvatars=" + diamondAvatars +
                ", followerAvatars=" + followerAvatars +
                '}';
    }
}
