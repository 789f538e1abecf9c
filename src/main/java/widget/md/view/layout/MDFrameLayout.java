/*
 * A FrameLayout subclass that adds no behaviour of its own, offering just the three standard view
 * constructors so it can be built from code or from XML with or without a default style.
 */
package widget.md.view.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The base FrameLayout of the main shell's containers.
 */
public class MDFrameLayout extends FrameLayout {

    public MDFrameLayout(Context context) {
        super(context);
    }

    public MDFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MDFrameLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
