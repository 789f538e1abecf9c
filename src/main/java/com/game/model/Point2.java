/*
 * Mutable int x/y pair; the no-argument constructor leaves both coordinates at zero.
 */
package com.game.model;

public class Point2 {
    public int x;
    public int y;

    public Point2() {
    }

    public Point2(int x, int y) {
        super();
        this.x = x;
        this.y = y;
    }
}
