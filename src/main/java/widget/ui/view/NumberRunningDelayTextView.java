/*
 * Animates a number counting up from a start value to a target, then pulses the view's scale.
 * setContentWithColor sets the start value and may skip a repeated target. playNumAnim computes a
 * per-step increment on a one-thread pool and posts the first message to the handler, which
 * updates the text every 20ms until the target is reached. onDetachedFromWindow shuts the pool
 * down, and playNumAnim recreates it on its next use.
 */
package widget.ui.view;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import base.common.logger.TopLogger;

import com.lanvalix.R;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class NumberRunningDelayTextView extends AppCompatTextView {

    private int finalNum;
    private int nowNum = 0;
    private String preStr;
    private boolean runWhenChange;
    private static final int NUM_TYPE = 1;
    private ExecutorService threadPool = Executors.newFixedThreadPool(1);

    private int frameNum;

    public NumberRunningDelayTextView(Context context) {
        this(context, null);
    }

    public NumberRunningDelayTextView(final Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public NumberRunningDelayTextView(final Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.NumberRunningTextView);
        // Attributes are read by position: index 0 is the step count (default 30), index 1 the
        // skip-repeats flag (default true).
        frameNum = a.getInt(0, 30);
        runWhenChange = a.getBoolean(1, true);
        a.recycle();
    }

    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            NumberRunningDelayTextView.this.setText(String.valueOf(nowNum));
            nowNum += (Integer) msg.obj;
            // Example: start 100, target 400 and increment 10 show 100, 110 … 390 at 20ms
            // intervals, then the pulse and 400.
            boolean continueHandle = nowNum < finalNum;
            if (continueHandle) {
                Message message = handler.obtainMessage();
                message.what = NUM_TYPE;
                message.obj = msg.obj;
                handler.sendMessageDelayed(message, 20);
            } else {
                // The scale pulses 1 → 1.4 → 1 over 160ms on both axes together.
                ObjectAnimator animatorX = ObjectAnimator.ofFloat(NumberRunningDelayTextView.this, "scaleX", 1.0f, 1.4f, 1.0f);
                ObjectAnimator animatorY = ObjectAnimator.ofFloat(NumberRunningDelayTextView.this, "scaleY", 1.0f, 1.4f, 1.0f);
                AnimatorSet animatorSet = new AnimatorSet();
                animatorSet.play(animatorX).with(animatorY);
                animatorSet.setDuration(160);
                animatorSet.start();
                NumberRunningDelayTextView.this.setText(String.valueOf(finalNum));
            }

        }
    };

    public void playNumAnim(final int num, final int changeNum) {
        try {
            // Cancels any count still running so two runs never interleave.
            handler.removeCallbacksAndMessages(null);
            finalNum = num;
            // A target below the step count is shown at once, without animation.
            if (finalNum < frameNum) {
                setText(String.valueOf(finalNum));
                return;
            }
            // From here on, both the threshold above and the step divisor use 30, whatever value
            // the attribute gave.
            frameNum = 30;
            // A view detached before (a recycled row is bound before it is attached again) gets a
            // new thread.
            if (threadPool.isShutdown()) {
                threadPool = Executors.newFixedThreadPool(1);
            }
            threadPool.execute(new Runnable() {
                @Override
                public void run() {
                    Message message = handler.obtainMessage();
                    // Divides the change into frameNum steps with a floor of 1, e.g. 300/30 gives
                    // 10 and 12/30 gives 1.
                    int increment = changeNum / frameNum;
                    if (increment < 1) {
                        increment = 1;
                    }
                    message.obj = increment;
                    handler.sendMessageDelayed(message, 20);
                }
            });
        } catch (Throwable e) {
            // Any failure falls back to showing the target directly.
            TopLogger.logThrowable(e);
            setText(String.valueOf(finalNum));
        }
    }

    public void setContentWithColor(int num, int nowNum, int changeNum) {
        // Start value for the count; it is set even when the animation below is skipped.
        this.nowNum = nowNum;
        if (runWhenChange) {
            String str = String.valueOf(num);
            // The first call always animates.
            if (TextUtils.isEmpty(preStr)) {
                preStr = str;
                playNumAnim(num, changeNum);
                return;
            }
            if (preStr.equals(str)) {
                return;
            } else {
                preStr = str;
            }
        }
        playNumAnim(num, changeNum);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        threadPool.shutdown();
    }

}
