/*
 * Serializable holder for one shield entry shown in a room: a coin amount, a display name, a
 * Gendar, a GuardOrShield value, a picture string and a user id. It has no logic. Each field is
 * set and read through plain accessors, and toString prints all six fields for logging.
 */
package com.game.model.goods;

import com.lanvalix.model.vo.user.Gendar;

import java.io.Serializable;

/**
 * 守护盾实体
 */
public class ShieldProtectInRoomBean implements Serializable {
    /**
     * An int, so coin amounts are capped at Integer.MAX_VALUE, about 2.1 billion.
     */
    private int coins;
    private String displayName;
    private Gendar gendar;
    private GuardOrShield guardOrShield;
    private String shieldPic;
    /**
     * The accessors for this field keep the lowercase-u names getuUid and setuUid, so callers must
     * use those exact names.
     */
    private long uUid;

    public int getCoins() {
        return coins;
    }

    public String getDisplayName() {
        return displayName;
    }

    public Gendar getGendar() {
        return gendar;
    }

    public GuardOrShield getGuardOrShield() {
        return guardOrShield;
    }

    public String getShieldPic() {
        return shieldPic;
    }

    public long getuUid() {
        return uUid;
    }

    public void setCoins(int coins) {
        this.coins = coins;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public void setGendar(Gendar gendar) {
        this.gendar = gendar;
    }

    public void setGuardOrShield(GuardOrShield guardOrShield) {
        this.guardOrShield = guardOrShield;
    }

    public void setShieldPic(String shieldPic) {
        this.shieldPic = shieldPic;
    }

    public void setuUid(long uUid) {
        this.uUid = uUid;
    }

    @Override
    public String toString() {
        return "ShieldProtectInRoomBean{" +
                "coins=" + coins +
                ", displayName='" + displayName + '\'' +
                ", gendar=" + gendar +
                ", guardOrShield=" + guardOrShield +
                ", shieldPic='" + shieldPic + '\'' +
                ", uUid=" + uUid +
                '}';
    }
}
