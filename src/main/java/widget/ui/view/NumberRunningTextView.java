package widget.ui.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A text view that counts its number up (or down) to a new value.
 */
public class NumberRunningTextView extends AppCompatTextView {

    private static final long DURATION = 1000L;

    private ValueAnimator animator;

    public NumberRunningTextView(Context context) {
        super(context);
    }

    public NumberRunningTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Runs the shown number from start to end. change is end - start; with no change the end
     * value is shown at once.
     */
    public void setContent(int end, int start, int change) {
        if (animator != null) {
            animator.cancel();
        }
        if (change == 0) {
            setText(String.valueOf(end));
            return;
        }
        animator = ValueAnimator.ofInt(start, end);
        animator.setDuration(DURATION);
        animator.addUpdateListener(animation -> setText(String.valueOf(animation.getAnimatedValue())));
        animator.start();
    }
}
