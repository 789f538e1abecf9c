/*
 * Serializable payload for the start of identity allocation: the list of identity options, the
 * total and elapsed selection time, and the meCanPaySelect flag. All fields are public and are set
 * directly.
 */
package com.game.model.killgame;

import java.io.Serializable;
import java.util.List;

public class AllocRoleBeginNtyEntity implements Serializable {

    public List<KillIdentityInfo> killIdentityInfos;
    public long totalTime;//本次可以选择的总时长
    public long selectTime;//已经选择的时间
    public boolean meCanPaySelect;//自己是否可以重新选择

    @Override
    public String toString() {
        return "AllocRoleBeginNtyEntity{" +
                "killIdentityInfos=" + killIdentityInfos +
                ", totalTime=" + totalTime +
                ", selectTime=" + selectTime +
                ", meCanPaySelect=" + meCanPaySelect +
                '}';
    }
}
