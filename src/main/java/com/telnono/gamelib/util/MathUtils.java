package com.telnono.gamelib.util;

public class MathUtils {

    /**
     * easeOutSine
     *
     * @param t Describe move length, from 0 to 1
     */
    public static float easeOutSine(float t) {
        return (float) Math.sin((t * Math.PI) / 2.0);
    }

    /**
     * Skips the square root, which is enough for comparing distances.
     */
    public static float distanceSquared(float x1, float y1, float x2, float y2) {
        return ((x1 - x2) * (x1 - x2)) + (y1 - y2) * (y1 - y2);
    }

}
