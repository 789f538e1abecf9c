package com.lanvalix.model.vo.user;

import java.io.Serializable;

/**
 * A row of the medals and levels list: a medal, a game level, or (as such) a section header.
 * viewType picks how it is shown.
 */
public class GameMedalLevel implements Serializable {

    public int viewType;
}
