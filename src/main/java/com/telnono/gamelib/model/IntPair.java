/*
 * A mutable pair of ints with private fields. add offsets both parts at once and wraps on int
 * overflow, while setXY replaces them. toString labels the output TwoTupleInt, not the class name.
 */
package com.telnono.gamelib.model;

public class IntPair {

    private int x;

    private int y;

    public IntPair() {
        x = 0;
        y = 0;
    }

    public IntPair(int x, int y) {
        this.x = x;
        this.y = y;
    }

    public void add(int x, int y) {
        this.x +=x;
        this.y +=y;
    }

    public int getX() {
        return x;
    }

    public int getY() {
        return y;
    }

    public void setXY(int x, int y) {
        this.x = x;
        this.y = y;
    }

    @Override
    public String toString() {
        return "TwoTupleInt{" +
                "x=" + x +
                ", y=" + y +
                '}';
    }
}
