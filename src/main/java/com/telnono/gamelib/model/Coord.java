/*
 * A mutable float point whose public fields can be set directly or through the setters. moveY
 * shifts only y by a signed distance, and toString formats both values for logs.
 */
package com.telnono.gamelib.model;

public class Coord {
    public float x;
    public float y;

    public Coord() {
        x = 0;
        y = 0;
    }

    public Coord(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public void moveY(float moveDis) {
        y +=moveDis;
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }

    public void setXY(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public void setX(float x) {
        this.x = x;
    }

    public void setY(float y) {
        this.y = y;
    }

    @Override
    public String toString() {
        return "Coord{" +
                "x=" + x +
                ", y=" + y +
                '}';
    }
}
