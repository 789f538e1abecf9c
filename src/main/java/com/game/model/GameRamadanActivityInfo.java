/*
 * Plain holder of fid and color strings for room and main screens, plus an iconLight flag; it has
 * no behavior.
 */
package com.game.model;

import java.io.Serializable;

public class GameRamadanActivityInfo implements Serializable{
    public String gameRoomTopFid;
    public String roomTopImageTextFid;
    public String mainTopFid;
    public String mainBgFid;
    public String mainTopColor;
    public String mainBgColor;
    public boolean iconLight;
}
