/*
 * One falling sprite: the constructor sets its size, start, speed and drift from a Builder, and
 * each drawObject call moves it one step before drawing it. isEnd turns true once the sprite
 * passes the bottom edge.
 */
package com.game.widget;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import java.util.Random;

/**
 * 撒花中的一个下落物: 从视图上方随机位置开始, 按速度下落并随风左右漂移, 落出底部即结束
 */
public class FallFlowerObject {

    private static final Random random = new Random();

    private final Builder builder;
    private final int parentWidth;
    private final int parentHeight;
    private final Bitmap bitmap;
    private final Paint paint = new Paint();
    private float x;
    private float y;
    private float speed;
    private double angle;

    public boolean isClick;
    public boolean isEnd;

    public FallFlowerObject(Builder builder, int parentWidth, int parentHeight) {
        this.builder = builder;
        this.parentWidth = parentWidth;
        this.parentHeight = parentHeight;
        Bitmap source = builder.bitmap;
        if (builder.isSizeRandom && source != null) {
            // Scale lies in 0.5 to 1.0, e.g. 0.75 turns 40x40 into 30x30; Math.max keeps each side
            // at least 1, which createScaledBitmap needs.
            float scale = 0.5f + random.nextFloat() * 0.5f;
            source = Bitmap.createScaledBitmap(source, Math.max(1, (int) (source.getWidth() * scale)),
                    Math.max(1, (int) (source.getHeight() * scale)), true);
        }
        this.bitmap = source;
        x = random.nextInt(Math.max(1, parentWidth));
        // Starts above the top: with parentHeight 800 and a 30-pixel bitmap, y falls in -829..-30,
        // so sprites enter at staggered times.
        y = -random.nextInt(Math.max(1, parentHeight)) - (bitmap == null ? 0 : bitmap.getHeight());
        // Factor 0.5 to under 1.5: speed 10 gives 5 to under 15 per step.
        speed = builder.isSpeedRandom ? builder.speed * (0.5f + random.nextFloat()) : builder.speed;
        angle = windAngle();
    }

    private double windAngle() {
        // Degrees become radians with a random sign; a random level is 0..windLevel, so level 30
        // gives up to ±π/6, and a negative windLevel with random wind makes nextInt throw.
        double level = builder.isWindRandom ? random.nextInt(builder.windLevel + 1) : builder.windLevel;
        return (random.nextBoolean() ? 1 : -1) * level * Math.PI / 180;
    }

    public void drawObject(Canvas canvas) {
        moveObject();
        if (!isEnd && bitmap != null && !bitmap.isRecycled()) {
            canvas.drawBitmap(bitmap, x, y, paint);
        }
    }

    public void moveObject() {
        if (builder.isWindChange && random.nextInt(50) == 0) {
            angle = windAngle();
        }
        // With speed 10 and angle π/6 the sprite drifts 5 sideways for every 10 down.
        x += (float) (speed * Math.sin(angle));
        y += speed;
        // Wraps at the side edges, e.g. x -3 in a 300-wide parent becomes 297.
        if (x < 0) {
            x += parentWidth;
        } else if (x > parentWidth) {
            x -= parentWidth;
        }
        if (y > parentHeight) {
            isEnd = true;
        }
    }

    /**
     * Recycles only a scaled copy: the source bitmap is shared by every object of its kind.
     */
    public void recycle() {
        if (bitmap != null && bitmap != builder.bitmap && !bitmap.isRecycled()) {
            bitmap.recycle();
        }
    }

    /**
     * Each object reads it at creation, but windAngle and moveObject read it again later, so
     * setWind also changes the later wind picks of existing objects.
     */
    public static class Builder {
        private final Bitmap bitmap;
        private final int type;
        private int speed = 10;
        private boolean isSpeedRandom;
        private boolean isSizeRandom;
        private int windLevel;
        private boolean isWindRandom;
        private boolean isWindChange;

        public Builder(Bitmap bitmap, int type) {
            this.bitmap = bitmap;
            this.type = type;
        }

        public Builder setSpeed(int speed, boolean isRandomSpeed) {
            this.speed = speed;
            this.isSpeedRandom = isRandomSpeed;
            return this;
        }

        public Builder setSizeRandom(boolean isRandomSize) {
            this.isSizeRandom = isRandomSize;
            return this;
        }

        public Builder setWind(int level, boolean isWindRandom, boolean isWindChange) {
            this.windLevel = level;
            this.isWindRandom = isWindRandom;
            this.isWindChange = isWindChange;
            return this;
        }
    }
}
