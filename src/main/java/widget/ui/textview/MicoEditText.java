/*
 * An AppCompatEditText that aligns its text to the start side unless its gravity is horizontally
 * centred, and that guards drawing and measuring. Each constructor runs the alignment step after
 * super, so XML gravity is already applied. onDraw, onMeasure and onPreDraw wrap the superclass
 * call and log any throwable instead of letting it propagate.
 */
package widget.ui.textview;

import android.content.Context;
import android.graphics.Canvas;
import android.os.Build;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import base.common.logger.TopLogger;

public class MicoEditText extends AppCompatEditText {

    public MicoEditText(final Context context) {
        super(context);
        setTextParam();
    }

    // 非居中时，文本改为从起始侧对齐
    private void setTextParam() {
        // setTextAlignment exists only from API 17; below that the whole step is skipped and
        // gravity stays as set.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1){
            // A gravity centred horizontally (CENTER, or CENTER_HORIZONTAL with the vertical
            // bits that setGravity adds) is kept. Any other value gets START added. This runs
            // after super, so the XML gravity is already set.
            if(Gravity.CENTER != getGravity() && Gravity.CENTER_HORIZONTAL != (getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK)){
                setGravity(getGravity() | Gravity.START);
                setTextAlignment(View.TEXT_ALIGNMENT_VIEW_START);
            }
        }
    }

    public MicoEditText(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        setTextParam();
    }

    public MicoEditText(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
        setTextParam();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        try {
            super.onDraw(canvas);
        } catch (Throwable throwable) {
            // A failed draw is logged and the frame goes on without this view's content.
            TopLogger.logThrowable(throwable);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        try {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        } catch (Throwable throwable) {
            TopLogger.logThrowable(throwable);
        }
    }

    @Override
    public boolean onPreDraw() {
        try {
            return super.onPreDraw();
        } catch (Throwable throwable) {
            TopLogger.logThrowable(throwable);
            // Returning true lets the pending draw go ahead after a failed pre-draw.
            return true;
        }
    }
}
