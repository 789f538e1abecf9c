/*
 * Shows a combo counter: a gift image, an X mark and the count as a row of digit images, laid over
 * a ToptopComboProgressView countdown ring. firstShow makes the view visible, loads the gift
 * image, pops the digits and the whole view in, and starts the countdown. Each later combo call
 * bounces the ring and a press image, expands and fades a wave image, redraws the digits once the
 * press animation ends, and restarts the countdown. When a countdown runs out without a restart,
 * comboEnd1 hides the view and sends COMBO_END through SocketEventCenter; each AnimatorSet field
 * keeps the last set started, so a repeated call cancels it first.
 */
package com.game.widget;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.game.friends.android.R;
import com.game.image.GameImageSource;
import com.game.image.display.ViewImageLoader;
import com.lanvalix.image.widget.MicoImageView;
import com.lanvalix.micosocket.SocketEventCenter;

import app.util.CheckUtils;
import app.util.ResourceUtils;

import widget.ui.view.utils.ViewVisibleUtils;

public class ToptopComboView extends RelativeLayout {
    private LinearLayout comboNumLinear;
    private ImageView comboWaveImg;
    private ToptopComboProgressView comboProgressView;
    private MicoImageView giftImg;
    private ImageView numXImg;
    private ImageView comboPreBg;
    /**
     * Last set started for each animated element, kept so the next call can cancel it before
     * starting a new one.
     */
    private AnimatorSet comboWaveAnimatorSet;
    private AnimatorSet comboProgressAnimatorSet;
    private AnimatorSet numAnimatorSet;
    private AnimatorSet xAnimatorSet;
    private AnimatorSet comboPreAnimatorSet;

    public ToptopComboView(Context context) {
        this(context, null);
    }

    public ToptopComboView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ToptopComboView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        // Inflated with this as parent, so the layout's views become children of this
        // RelativeLayout and are found by id.
        View rootView = LayoutInflater.from(context).inflate(R.layout.layout_combo_view, this);
        comboNumLinear = rootView.findViewById(R.id.id_combo_num_linear);
        comboWaveImg = rootView.findViewById(R.id.id_combo_wave_img);
        comboProgressView = rootView.findViewById(R.id.id_combo_progress_img);
        comboPreBg = rootView.findViewById(R.id.id_combo_pre_img);
        giftImg = rootView.findViewById(R.id.id_gift_img);
        numXImg = rootView.findViewById(R.id.id_num_x_img);
    }

    /**
     * Maps one decimal digit to its image; any value outside 0 to 9, such as -1 from
     * Character.getNumericValue on a non-digit, gets the 0 image.
     */
    private int getNumImgRes(int currentNum) {
        int imgResId;
        switch (currentNum) {
            case 0:
                imgResId = R.drawable.combo_num_0;
                break;
            case 1:
                imgResId = R.drawable.combo_num_1;
                break;
            case 2:
                imgResId = R.drawable.combo_num_2;
                break;
            case 3:
                imgResId = R.drawable.combo_num_3;
                break;
            case 4:
                imgResId = R.drawable.combo_num_4;
                break;
            case 5:
                imgResId = R.drawable.combo_num_5;
                break;
            case 6:
                imgResId = R.drawable.combo_num_6;
                break;
            case 7:
                imgResId = R.drawable.combo_num_7;
                break;
            case 8:
                imgResId = R.drawable.combo_num_8;
                break;
            case 9:
                imgResId = R.drawable.combo_num_9;
                break;
            default:
                imgResId = R.drawable.combo_num_0;
                break;
        }
        return imgResId;
    }

    private void numAnim(Context context, int currentNum) {
        // Counts decimal digits by repeated division by 10: 305 becomes 30, 3, 0, giving 3. For 0
        // or a negative count the length is 0, so the row ends up with no digit shown.
        int numLenght = 0;
        int tempNum = currentNum;
        while (tempNum > 0) {
            tempNum = tempNum / 10;
            numLenght++;
        }
        // Image views are rebuilt only when the digit count changes; otherwise the existing ones
        // just get new drawables, so 12 to 13 keeps two views while 9 to 10 rebuilds them.
        if (numLenght != comboNumLinear.getChildCount()) {
            comboNumLinear.removeAllViews();
            for (int i = 0; i < numLenght; i++) {
                ImageView imageView = new ImageView(context);
                // Digit i is the i-th character of the decimal string, left to right, so the row
                // reads in normal order.
                imageView.setImageDrawable(ResourceUtils.getDrawable2(getNumImgRes(Character.getNumericValue(String.valueOf(currentNum).charAt(i)))));
                comboNumLinear.addView(imageView);
            }
        } else {
            for (int i = 0; i < comboNumLinear.getChildCount(); i++) {
                ImageView imageView = (ImageView) comboNumLinear.getChildAt(i);
                imageView.setImageDrawable(ResourceUtils.getDrawable2(getNumImgRes(Character.getNumericValue(String.valueOf(currentNum).charAt(i)))));
            }
        }
        ViewVisibleUtils.setVisibleGone(true, comboNumLinear, numXImg);
        // Cancel any running pop first so two sets never drive the row's scale together.
        if (CheckUtils.isNotNull(numAnimatorSet)) {
            if (numAnimatorSet.isRunning()) {
                numAnimatorSet.cancel();
            }
            numAnimatorSet = null;
        }

        // Pops the digit row from nothing, overshooting to 1.2 and settling at 1 over 300 ms.
        ValueAnimator objXAnimator = ObjectAnimator.ofFloat(comboNumLinear, "scaleX", 0, 1.2F, 1);
        ValueAnimator objYAnimator = ObjectAnimator.ofFloat(comboNumLinear, "scaleY", 0, 1.2F, 1);
        objXAnimator.setDuration(300);
        objYAnimator.setDuration(300);
        numAnimatorSet = new AnimatorSet();
        numAnimatorSet.play(objXAnimator).with(objYAnimator);
        numAnimatorSet.start();
    }
    /**
     * 第一次显示
     */
    public void firstShow(Context context, int currentNum, String imgUrl) {
        // This view's own visibility is set too, because comboEnd1 hides the whole view when a
        // countdown ends.
        ViewImageLoader.showWithTransparent(imgUrl, GameImageSource.ORIGIN_IMAGE, giftImg);
        ViewVisibleUtils.setVisibleGone(true, comboNumLinear, numXImg, this);
        numAnim(context, currentNum);
        if (CheckUtils.isNotNull(xAnimatorSet)) {
            if (xAnimatorSet.isRunning()) {
                xAnimatorSet.cancel();
            }
            xAnimatorSet = null;
        }

        // The whole combo view pops in, overshooting only to 1.06.
        ValueAnimator objXAnimator = ObjectAnimator.ofFloat(this, "scaleX", 0, 1.06F, 1);
        ValueAnimator objYAnimator = ObjectAnimator.ofFloat(this, "scaleY", 0, 1.06F, 1);
        objXAnimator.setDuration(300);
        objYAnimator.setDuration(300);
        xAnimatorSet = new AnimatorSet();
        xAnimatorSet.play(objXAnimator).with(objYAnimator);
        xAnimatorSet.start();

        // Starting the ring also arms its end callback; comboEnd1 runs only if no combo call
        // restarts the countdown within its duration.
        comboProgressView.startAnim(new ToptopComboProgressView.ComboListener() {
            @Override
            public void comboEnd() {
                comboEnd1();
            }
        });
    }

    /**
     * 连击动画
     */
    public void combo(Context context, int currentNum) {
        // Earlier sets for the ring, press image and wave are cancelled first, so rapid combos
        // restart these effects rather than stacking them.
        if (CheckUtils.isNotNull(comboProgressAnimatorSet)) {
            if (comboProgressAnimatorSet.isRunning()) {
                comboProgressAnimatorSet.cancel();
            }
            comboProgressAnimatorSet = null;
        }

        if (CheckUtils.isNotNull(comboPreAnimatorSet)) {
            if (comboPreAnimatorSet.isRunning()) {
                comboPreAnimatorSet.cancel();
            }
            comboPreAnimatorSet = null;
        }

        if (CheckUtils.isNotNull(comboWaveAnimatorSet)) {
            if (comboWaveAnimatorSet.isRunning()) {
                comboWaveAnimatorSet.cancel();
            }
            comboWaveAnimatorSet = null;
        }

        // The ring dips to 0.8 scale and back over 200 ms as a press effect.
        ValueAnimator comboObjXAnimator = ObjectAnimator.ofFloat(comboProgressView, "scaleX", 1, 0.8F, 1);
        ValueAnimator comboObjYAnimator = ObjectAnimator.ofFloat(comboProgressView, "scaleY", 1, 0.8F, 1);
        comboObjXAnimator.setDuration(200);
        comboObjYAnimator.setDuration(200);
        comboProgressAnimatorSet = new AnimatorSet();
        comboProgressAnimatorSet.play(comboObjXAnimator).with(comboObjYAnimator);
        comboProgressAnimatorSet.start();

        // The press image is shown only for its 200 ms dip; the listener below hides it again.
        ViewVisibleUtils.setVisibleGone(comboPreBg, true);
        ValueAnimator preObjXAnimator = ObjectAnimator.ofFloat(comboPreBg, "scaleX", 1, 0.8F, 1);
        ValueAnimator preObjYAnimator = ObjectAnimator.ofFloat(comboPreBg, "scaleY", 1, 0.8F, 1);
        preObjXAnimator.setDuration(200);
        preObjYAnimator.setDuration(200);
        comboPreAnimatorSet = new AnimatorSet();
        comboPreAnimatorSet.play(preObjXAnimator).with(preObjYAnimator);
        comboPreAnimatorSet.start();
        // Digits change only when the press dip ends, so the new count appears after 200 ms.
        // Animator.cancel also delivers onAnimationEnd, so when a rapid combo cancels this set,
        // the press image is hidden and the previous count is shown before the new set starts.
        comboPreAnimatorSet.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {

            }

            @Override
            public void onAnimationEnd(Animator animator) {
                ViewVisibleUtils.setVisibleGone(comboPreBg, false);
                numAnim(context, currentNum);
            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });

        // The wave grows to 1.45 and fades to transparent over 300 ms, starting again from scale 1
        // and full alpha on each combo.
        ValueAnimator waveObjXAnimator = ObjectAnimator.ofFloat(comboWaveImg, "scaleX", 1, 1.45F);
        ValueAnimator waveObjYAnimator = ObjectAnimator.ofFloat(comboWaveImg, "scaleY", 1, 1.45F);
        ValueAnimator alphaAnimator = ObjectAnimator.ofFloat(comboWaveImg, "alpha", 1, 0);
        waveObjXAnimator.setDuration(300);
        waveObjYAnimator.setDuration(300);
        alphaAnimator.setDuration(300);
        comboWaveAnimatorSet = new AnimatorSet();
        comboWaveAnimatorSet.play(waveObjXAnimator).with(waveObjYAnimator).with(alphaAnimator);
        comboWaveAnimatorSet.start();

        // Restarting the countdown resets the ring to full and pushes the end callback back by a
        // full countdown.
        comboProgressView.startAnim(new ToptopComboProgressView.ComboListener() {
            @Override
            public void comboEnd() {
                comboEnd1();
            }
        });
    }

    /**
     * Runs from the progress view's delayed runnable; hides this view and broadcasts COMBO_END.
     */
    private void comboEnd1() {
        ViewVisibleUtils.setVisibleGone(this, false);
        SocketEventCenter.getInstance().sendEvent(SocketEventCenter.COMBO_END);
    }

}
