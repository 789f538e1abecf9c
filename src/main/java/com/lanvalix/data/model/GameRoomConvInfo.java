/*
 * Serializable holder for a public list of MDConvInfo entries, with no logic.
 */
package com.lanvalix.data.model;

import java.io.Serializable;
import java.util.List;

public class GameRoomConvInfo implements Serializable {
    public List<MDConvInfo> mdConvInfos;
}
