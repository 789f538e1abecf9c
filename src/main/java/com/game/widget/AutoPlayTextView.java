/*
 * Cycles through a list of strings in a TextSwitcher and replaces the shown line every 3000 ms.
 * The constructors install the in and out animations and a factory that builds single-line
 * centered text views. setData shows the first string and, for lists longer than one, starts a
 * Handler loop in which the runnable shows the next string and reposts itself through
 * startFlipping. The isFlipping flag and the pending callback are the shared state, and
 * stopFlipping clears both to end the loop.
 */
package com.game.widget;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.TextSwitcher;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import com.game.friends.android.R;

import app.util.ResourceUtils;

import java.util.ArrayList;
import java.util.List;

public class AutoPlayTextView extends TextSwitcher {

    /**
     * Position of the shown string; the runnable resets it to 0 once it reaches the list size.
     */
    private int index = 0;
    /**
     * Created with no Looper argument, so it posts onto the Looper of the thread that built the
     * view.
     */
    private Handler handler = new Handler();
    private boolean isFlipping = false;
    private List<String> mWarningTextList = new ArrayList<>();
    private Context context;

    public AutoPlayTextView(Context context) {
        super(context, null);
        this.context = context;
        setTextSwitcher();
    }

    public AutoPlayTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        setTextSwitcher();
    }

    /**
     * Stores the caller's list itself rather than a copy, so later edits to that list show up in
     * the loop, and a null list fails on size(). An empty list changes no text, and a pending tick
     * then finds it empty and ends the loop.
     */
    public void setData(List<String> list) {
        this.mWarningTextList = list;
        if (mWarningTextList.size() == 1) {
            String text = mWarningTextList.get(0);
            setText(text);
            index = 0;
        }
        if (mWarningTextList.size() > 1) {
            String text = mWarningTextList.get(0);
            setText(text);
            index = 0;
            // Loads the same two animations that setTextSwitcher installed before the loop starts.
            Animation slide_in_bottom = AnimationUtils.loadAnimation(context, R.anim.slide_in_bottom_1);
            Animation slide_out_top = AnimationUtils.loadAnimation(context, R.anim.slide_out_top_1);
            setInAnimation(slide_in_bottom);
            setOutAnimation(slide_out_top);
            startFlipping();
        }
    }

    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            if (!isFlipping || mWarningTextList.isEmpty()) {
                return;
            }
            // Example with three strings: the ticks show items 1 and 2, then index 3 shows item 3
            // % 3 = 0 and resets to 0, so the cycle repeats.
            index++;
            setText(mWarningTextList.get(index % mWarningTextList.size()));
            if (index == mWarningTextList.size()) {
                index = 0;
            }
            // Reposting keeps the loop running, and only the flag and emptiness check above ends
            // it.
            startFlipping();
        }
    };

    public void setTextSwitcher() {
        Animation slide_in_bottom = AnimationUtils.loadAnimation(context, R.anim.slide_in_bottom_1);
        Animation slide_out_top = AnimationUtils.loadAnimation(context, R.anim.slide_out_top_1);
        setInAnimation(slide_in_bottom);
        setOutAnimation(slide_out_top);

        // setText writes into the views this factory builds, so the factory has to be installed
        // before setData runs, which is why both constructors call this method.
        this.setFactory(new ViewSwitcher.ViewFactory() {
            @Override
            public View makeView() {
                TextView t = new TextView(context);
                t.setSingleLine();
                // The size is 12 in sp, the default unit of this setter; the MIDDLE setting below
                // cuts long text in its middle.
                t.setTextSize(12);
                t.setTextColor(ResourceUtils.getColor2(R.color.colorE02020));
                t.setEllipsize(TextUtils.TruncateAt.MIDDLE);
                t.setSingleLine();
                t.setGravity(Gravity.CENTER);
                FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                layoutParams.gravity = Gravity.CENTER;
                t.setLayoutParams(layoutParams);
                return t;
            }
        });
    }

    /**
     * Removing any pending runnable first keeps at most one tick queued, so repeated calls restart
     * the 3000 ms delay instead of doubling the rate. Lists of one string or none never start the
     * loop.
     */
    public void startFlipping() {
        if (mWarningTextList.size() > 1) {
            handler.removeCallbacks(runnable);
            //开启轮播
            isFlipping = true;
            handler.postDelayed(runnable, 3000);
        }
   }

    /**
     * Acts only on lists longer than one, which are the only ones startFlipping ever starts.
     */
    public void stopFlipping() {
        if (mWarningTextList.size() > 1) {
            //关闭轮播
            isFlipping = false;
            handler.removeCallbacks(runnable);
        }
    }
}
