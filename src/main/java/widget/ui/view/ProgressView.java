/*
 * A ProgressBar whose spinner colour can be set in code.
 */
package widget.ui.view;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/**
 * The spinning indicator of the load-more footer.
 */
public class ProgressView extends ProgressBar {

    public ProgressView(Context context) {
        super(context);
    }

    public ProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setProgressColor(int color) {
        // Tints the spinning indeterminate drawable with a single colour for every state.
        setIndeterminateTintList(ColorStateList.valueOf(color));
    }
}
