/*
 * A plain mutable record: x and y are floats, width and height are ints, and all start at zero.
 */
package com.game.model.room;

/**
 * 座位在窗口中的位置与大小, 供引导、礼物动画定位
 */
public class GameSeatPositionInfo {
    public float x;
    public float y;
    public int width;
    public int height;
}
