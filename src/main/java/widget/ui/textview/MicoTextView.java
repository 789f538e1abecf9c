/*
 * An AppCompatTextView that turns off font padding and can load a typeface from the app's assets,
 * named by the mtvFont XML attribute. Drawing, measuring and pre-draw log any throwable instead of
 * propagating it. Each constructor runs super, clears font padding, and then looks up the font
 * attribute; in the layout editor the font step is skipped. A missing, empty or unloadable font
 * path leaves the current typeface in place.
 */
package widget.ui.textview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import base.common.logger.TopLogger;

import lib.basement.R;

public class MicoTextView extends AppCompatTextView {

    public MicoTextView(final Context context) {
        super(context);

        // Applied in every constructor before the edit-mode check, so the preview also renders
        // without font padding.
        setIncludeFontPadding(false);
        initContext(context, null);
    }

    public MicoTextView(final Context context, final AttributeSet attrs) {
        super(context, attrs);

        setIncludeFontPadding(false);
        initContext(context, attrs);
    }

    public MicoTextView(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);

        setIncludeFontPadding(false);
        initContext(context, attrs);
    }

    private void initContext(final Context context, final AttributeSet attrs) {
        // In the layout editor no asset font is loaded, and the view renders with the default
        // typeface.
        if (isInEditMode()) {
            return;
        }

        setDefFont(context, attrs);
    }

    private void setDefFont(final Context context, final AttributeSet attrs) {
        if (attrs != null) {
          //获取xml文件的属性
            final TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.MicoTextView);

            final String assisFontTail = typedArray.getString(R.styleable.MicoTextView_mtvFont);

            // Recycled as soon as the string is read; the TypedArray must not be used after this.
            typedArray.recycle();

            if (!TextUtils.isEmpty(assisFontTail)) {
                try {
                    //从assets加载属性指定的字体
                    final Typeface tf = Typeface.createFromAsset(context.getAssets(), assisFontTail);
                    this.setTypeface(tf);
                } catch (Throwable throwable) {
                    TopLogger.logThrowable(throwable);
                }
            }
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        try {
            super.onDraw(canvas);
        } catch (Throwable throwable) {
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
            // true lets drawing continue even though the superclass pre-draw failed.
            return true;
        }
    }
}
