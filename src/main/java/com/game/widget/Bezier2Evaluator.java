/*
 * Evaluates a quadratic Bezier curve for an animator, weighting start, the fixed control point and
 * end by (1-v)², 2v(1-v) and v².
 */
package com.game.widget;

import android.animation.TypeEvaluator;

import com.game.model.Point2;

public class Bezier2Evaluator implements TypeEvaluator<Point2> {

    private Point2 controllPoint;

    public Bezier2Evaluator(final Point2 controllPoint) {
        this.controllPoint = controllPoint;
    }

    @Override
    public Point2 evaluate(float v, Point2 start, Point2 end) {

        float oneMinusV = 1.0f - v;
        float x = oneMinusV * oneMinusV * start.x + 2.0f * v * oneMinusV * controllPoint.x + v * v * end.x;
        float y = oneMinusV * oneMinusV * start.y + 2.0f * v * oneMinusV * controllPoint.y + v * v * end.y;

        // The casts truncate toward zero, so 12.9 becomes 12.
        return new Point2((int) x, (int) y);
    }
}
