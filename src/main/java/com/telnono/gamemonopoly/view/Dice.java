/*
 * Shows two dice faces and a looping prompt of arrows and glowing backgrounds around them. Callers
 * set the faces with setDice1 and setDice2. setEnableTouch switches between the prompt and masks
 * laid over both dice. Enabling the prompt builds and starts one AnimatorSet, and disabling it
 * discards the set. That set is the only state shared with the attach and detach callbacks, which
 * cancel it on detach and restart it on reattach.
 */
package com.telnono.gamemonopoly.view;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.telnono.gamemonopoly.R;
import com.telnono.gamemonopoly.task2.GameLogger;

public class Dice extends FrameLayout {
    /**
     * Starts true although no animation runs yet and the backgrounds are hidden, so isEnableTouch
     * reports true before setEnableTouch is first called.
     */
    private boolean enableTouch = true;

    private View rootView;

    private LinearLayout diceTouch;

    private ImageView leftArrow;
    private ImageView rightArrow;

    private ImageView dice1Mask;
    private ImageView dice2Mask;

    private ImageView dice1View;
    private ImageView dice2View;

    private View bgView;
    private View ringBgView;

    /**
     * Null before the first setEnableTouch(true) and after setEnableTouch(false); the attach
     * callbacks act only when it is non-null.
     */
    private AnimatorSet animatorSet;

    public Dice(Context context) {
        super(context);

        initViews(context);
    }

    public Dice(Context context, AttributeSet attrs) {
        super(context, attrs);

        initViews(context);
    }

    private void initViews(Context context) {
        // Inflating with this as the root attaches the layout's views to this frame, so the
        // lookups below search that tree.
        rootView = LayoutInflater.from(context).inflate(R.layout.dice_layout, this);

        diceTouch = rootView.findViewById(R.id.dice_touch);

        leftArrow = rootView.findViewById(R.id.left_arrow);
        rightArrow = rootView.findViewById(R.id.right_arrow);

        dice1Mask = rootView.findViewById(R.id.dice_1_mask);
        dice2Mask = rootView.findViewById(R.id.dice_2_mask);

        dice1View = rootView.findViewById(R.id.dice_1);
        dice2View = rootView.findViewById(R.id.dice_2);

        bgView = rootView.findViewById(R.id.id_bg_view);
        ringBgView = rootView.findViewById(R.id.id_ring_bg_view);

        ringBgView.setVisibility(INVISIBLE);
        bgView.setVisibility(INVISIBLE);
    }

    /**
     * Maps face values 1 to 6 to their drawables; any other value, such as 0 or 7, is only logged
     * and leaves the current image unchanged.
     */
    private void setDiceImage(ImageView dice, int value) {
        switch (value) {
            case 1: {
                dice.setImageResource(R.drawable.dice_1);

                break;
            }

            case 2: {
                dice.setImageResource(R.drawable.dice_2);

                break;
            }

            case 3: {
                dice.setImageResource(R.drawable.dice_3);

                break;
            }

            case 4: {
                dice.setImageResource(R.drawable.dice_4);

                break;
            }

            case 5: {
                dice.setImageResource(R.drawable.dice_5);

                break;
            }

            case 6: {
                dice.setImageResource(R.drawable.dice_6);

                break;
            }

            default: {
                GameLogger.logDebug("setDice unknown value: " + value);

                break;
            }
        }
    }

    public void setDice1(int value) {
        setDiceImage(dice1View, value);
    }

    public void setDice2(int value) {
        setDiceImage(dice2View, value);
    }

    public boolean isEnableTouch() {
        return enableTouch;
    }

    public void setEnableTouch(boolean enableTouch) {
        this.enableTouch = enableTouch;

        if (enableTouch) {
            leftArrow.setVisibility(VISIBLE);
            rightArrow.setVisibility(VISIBLE);
            bgView.setVisibility(VISIBLE);
            ringBgView.setVisibility(VISIBLE);

            dice1Mask.setVisibility(GONE);
            dice2Mask.setVisibility(GONE);

            // startAnimation cancels any set already running before building a new one, so
            // repeated enabling never leaves two sets looping.
            startAnimation();
        } else {
            leftArrow.setVisibility(INVISIBLE);
            rightArrow.setVisibility(INVISIBLE);
            bgView.setVisibility(INVISIBLE);
            ringBgView.setVisibility(INVISIBLE);

            dice1Mask.setVisibility(VISIBLE);
            dice2Mask.setVisibility(VISIBLE);

            // Clearing the field after cancelling keeps onAttachedToWindow from restarting the
            // prompt while it is disabled.
            if (animatorSet != null) {
                animatorSet.cancel();
                animatorSet = null;
            }
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();

        // Restarts a set that onDetachedFromWindow cancelled; the isStarted check skips a set that
        // is still running.
        if (animatorSet != null && !animatorSet.isStarted()) {
            animatorSet.start();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // The field is kept, not cleared, so a later reattach can start the same set again.
        if (animatorSet != null) {
            animatorSet.cancel();
        }

        super.onDetachedFromWindow();
    }

    private void startAnimation() {
        // Eight keyframes spread evenly over 700 ms fall 100 ms apart: the arrow moves to 5 and
        // 10, is back at 0 by 300 ms, and rests for the last 400 ms.
        ObjectAnimator leftAnimator = ObjectAnimator.ofFloat(leftArrow, "translationX", 0, 5, 10, 0, 0, 0, 0, 0);
        leftAnimator.setDuration(1400 / 2);
        leftAnimator.setInterpolator(new LinearInterpolator());
        leftAnimator.setRepeatMode(ValueAnimator.RESTART);
        leftAnimator.setRepeatCount(ValueAnimator.INFINITE);

        ObjectAnimator rightAnimator = ObjectAnimator.ofFloat(rightArrow, "translationX", 0, -5, -10, 0, 0, 0, 0, 0);
        rightAnimator.setDuration(1400 / 2);
        rightAnimator.setInterpolator(new LinearInterpolator());
        rightAnimator.setRepeatMode(ValueAnimator.RESTART);
        rightAnimator.setRepeatCount(ValueAnimator.INFINITE);

        // The alpha and scale animators set no interpolator, so they use the platform default
        // rather than linear timing. The background peaks at 0.2 alpha at 400 ms and fades to 0 by
        // 700 ms.
        ObjectAnimator alphaBG = ObjectAnimator.ofFloat(bgView, "alpha", 0, 0, 0.07f, 0.14f, 0.2f, 0.14f, 0.07f, 0);
        alphaBG.setDuration(1400 / 2);
        alphaBG.setRepeatMode(ValueAnimator.RESTART);
        alphaBG.setRepeatCount(ValueAnimator.INFINITE);

        ObjectAnimator alphaRingBG = ObjectAnimator.ofFloat(ringBgView, "alpha", 0, 0.5f, 1, 0.7f, 0.3f, 0, 0, 0);
        alphaRingBG.setDuration(1400 / 2);
        alphaRingBG.setRepeatMode(ValueAnimator.RESTART);
        alphaRingBG.setRepeatCount(ValueAnimator.INFINITE);

        // The ring grows to 1.2 by 500 ms and snaps to 0 at 600 ms. Its alpha peaks at 1 at 200 ms
        // and is 0 from 500 ms on.
        ObjectAnimator scaleRingBGX = ObjectAnimator.ofFloat(ringBgView, "scaleX", 0, 0.8f, 0.9f, 1, 1.1f, 1.2f, 0, 0);
        scaleRingBGX.setDuration(1400 / 2);
        scaleRingBGX.setRepeatMode(ValueAnimator.RESTART);
        scaleRingBGX.setRepeatCount(ValueAnimator.INFINITE);

        ObjectAnimator scaleRingBGY = ObjectAnimator.ofFloat(ringBgView, "scaleY", 0, 0.8f, 0.9f, 1, 1.1f, 1.2f, 0, 0);
        scaleRingBGY.setDuration(1400 / 2);
        scaleRingBGY.setRepeatMode(ValueAnimator.RESTART);
        scaleRingBGY.setRepeatCount(ValueAnimator.INFINITE);

        if (animatorSet != null) {
            animatorSet.cancel();
        }

        animatorSet = new AnimatorSet();
        // An AnimatorSet duration applies to every child, overriding each animator's own duration.
        animatorSet.setDuration(1400 / 2);
        // with() starts all six together. Each repeats forever, so the set never ends by itself
        // and runs until it is cancelled.
        animatorSet.play(leftAnimator).with(rightAnimator).
                with(alphaBG).
                with(alphaRingBG).
                with(scaleRingBGX).with(scaleRingBGY);

        animatorSet.start();
    }
}
