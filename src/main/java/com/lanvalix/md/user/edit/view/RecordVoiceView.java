/*
 * Draws a scrolling bar meter of voice level. levels holds barCount heights, each a fraction of
 * the view height. Each onDraw paints them as vertically centred bars, then drops the oldest level
 * and appends the current voiceLevel, so the meter moves one bar per redraw. setVoiceLevel stores
 * the level and invalidates. Orientation 123 draws the oldest bar on the left, 321 on the right,
 * and any other value draws nothing.
 */
package com.lanvalix.md.user.edit.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;

import com.game.friends.android.R;

import app.util.CheckUtils;
import app.util.ResourceUtils;

import java.util.LinkedList;

/**
 * Voice Audio Record Visual UI View.
 *
 */
public class RecordVoiceView extends View {

    public int orientation = 123;
    private volatile boolean running = false;
    private Paint paint = new Paint();
    private Handler handler;
    private int barCount = 10;
    private float canvasHeight = 0.0f;
    private float canvasWidth = 0.0f;
    private float barSpacing = 4.0f;
    private float barWidth = 0.0f;
    private float barHeight = 0.0f;
    private int barScale = 100;
    private LinkedList<Float> levels = new LinkedList();
    /**
     * Static, so every instance appends the same most recently set level.
     */
    private static float voiceLevel = 0.2f;

    public RecordVoiceView(Context context) {
        super(context);
        init();
    }

    public RecordVoiceView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    public RecordVoiceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {

        // new Handler() needs a Looper on the calling thread, so one is prepared if the thread has
        // none.
        if (CheckUtils.isNull(Looper.myLooper())) {
            Looper.prepare();
        }

        handler = new Handler();
        paint = new Paint();
        paint.setStyle(Paint.Style.FILL_AND_STROKE);
        paint.setColor(ResourceUtils.getColor2(R.color.white));

        // Seeds barCount levels at 0.2, so the first frame shows ten bars at a fifth of the
        // height.
        for (int i = 0; i < barCount; i++) {
            levels.add(0.2f);
        }
    }

    public void setVoiceLevel(float voiceLevel) {
        this.voiceLevel = voiceLevel;
        // Exact float comparisons: only these literal values pick their scale, so for example 0.5
        // falls to the else branch and gives 20.
        if (voiceLevel == 0.2f) {
            barScale = 80;
        } else if (voiceLevel == 0.3f) {
            barScale = 70;
        } else if (voiceLevel == 0.4f) {
            barScale = 60;
        } else if (voiceLevel == 0.6f) {
            barScale = 50;
        } else if (voiceLevel == 0.8f) {
            barScale = 40;
        } else {
            barScale = 20;
        }

        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        canvasHeight = canvas.getHeight();
        canvasWidth = canvas.getWidth();
        // Example: width 140, spacing 4 and 10 bars give (140 - 4 * 10) / 10 = 10 px per bar, and
        // bar i starts at i * 14.
        barWidth = (canvasWidth - (barSpacing * barCount)) / barCount;

        for (int i = 0; i < levels.size(); i++) {
            // Top and bottom centre the bar vertically; for example, height 100 at level 0.2 gives
            // a 20 px bar from 40 to 60.
            barHeight = canvasHeight * (levels.get(i));

            if (orientation == 123) {
                canvas.drawRect(i * (barWidth + barSpacing),
                        (canvasHeight - barHeight) / 2,
                        i * (barWidth + barSpacing) + barWidth,
                        (canvasHeight + barHeight) / 2,
                        paint);
            } else if (orientation == 321) {
                canvas.drawRect((barCount - 1 - i) * (barWidth + barSpacing),
                        (canvasHeight - barHeight) / 2,
                        (barCount - 1 - i) * (barWidth + barSpacing) + barWidth,
                        (canvasHeight + barHeight) / 2,
                        paint);
            }
        }

        // Shifting after drawing keeps the list at barCount entries; the new level shows in the
        // last slot on the next draw.
        levels.removeFirst();
        levels.addLast(voiceLevel);
    }

    public void setOrientation(int orientation) {
        this.orientation = orientation;
    }


}
