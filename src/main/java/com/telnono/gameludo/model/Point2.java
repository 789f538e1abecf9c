/*
 * Mutable pair of integer x and y values.
 */
package com.telnono.gameludo.model;

public class Point2 {

    public int x;

    public int y;

    public Point2(int x, int y) {
        this.x = x;
        this.y = y;
    }

}
