/*
 * Holds a float that moves from startValue to endValue, labelled by a Type, with three ways to
 * read it: linear by elapsed milliseconds, clamped by fraction, or eased by elapsed time. Callers
 * set the public fields directly. startTime and endTime are wall-clock milliseconds that the state
 * checks compare against System.currentTimeMillis().
 */
package com.telnono.gamelib.surfaceAnimation;

import com.telnono.gamelib.util.MathUtils;

public abstract class AnimationS {
    public float startValue;
    public float endValue;
    public long duration;
    public long startTime;
    public long endTime;
    public Type type;

    public enum Type {
        TranslateX,
        TranslateY,
        Alpha,
        ScaleX, ScaleY,
        Rotate,
        ScaleXY,
        Translate
    }

    public AnimationS(Type type) {
        this.type = type;
        startValue = 0;
        endValue = 0;
        duration = 0;
        startTime = 0;
        endTime = 0;
    }

    /**
     * Treats the argument as time since the start, not a clock value. With start 0, end 100 and
     * duration 1000, an argument of 250 gives 25, and 1000 or more gives endValue.
     */
    public float valueAtTime(long currentTimeMs) {
        float range = endValue - startValue;
        if (currentTimeMs < duration) {
            return startValue + currentTimeMs * range / duration;
        } else
            return endValue;
    }

    public float valueAtFraction(float fraction) {
        if (fraction < 0)
            fraction = 0;
        if (fraction > 1)
            fraction = 1;
        float range = endValue - startValue;
        return startValue + fraction * range;
    }

    /**
     * Clamps elapsed/duration to 0..1, reshapes it with MathUtils.easeOutSine, then maps the
     * result through valueAtFraction.
     */
    public float valueAtElapsed(long currentElapsed) {
        float fraction =currentElapsed / (float) duration;
        if (fraction > 1) {
            fraction = 1;
        }
        if (fraction < 0) {
            fraction = 0;
        }
        fraction = MathUtils.easeOutSine(fraction);
        return valueAtFraction(fraction);
    }

    public boolean hasEnded() {
        return System.currentTimeMillis() >= endTime;
    }

    public boolean isRunning() {
        if (!hasStarted())
            return false;
        return System.currentTimeMillis() >= startTime && System.currentTimeMillis() <= endTime;
    }

    /**
     * A startTime of 0 or less counts as never scheduled, so isRunning is also false.
     */
    public boolean hasStarted() {
        return startTime > 0 && System.currentTimeMillis() >= startTime;
    }


    @Override
    public String toString() {
        return "AnimationS{" +
                "startValue=" + startValue +
                ", endValue=" + endValue +
                ", duration=" + duration +
                ", startTime=" + startTime +
                ", endTime=" + endTime +
                ", type=" + type +
                '}';
    }
}
