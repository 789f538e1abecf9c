/*
 * Groups one user's uid and nickname with that user's list of CarInfo entries; toString prints the
 * list through each CarInfo's own toString.
 */
package com.game.model.user;

import java.io.Serializable;
import java.util.List;

public class GameCarInfo implements Serializable {
    public long uid;
    public String nickName;
    public List<CarInfo> carInfos;
    @Override
    public String toString() {
        return "GameCarInfo{" +
                "uid=" + uid +
                ", nickName='" + nickName + '\'' +
                ", carInfos=" + carInfos +
                '}';
    }
}
