/*
 * Toolbar that still lets the base class handle every touch. It then declines a gesture at its
 * start when its parent view is fully transparent.
 */
package com.lanvalix.md.main.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

public class MeToolBar extends Toolbar {

    public MeToolBar(Context context) {
        super(context);
    }

    public MeToolBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MeToolBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        super.onTouchEvent(ev);

        if (ev.getAction() != MotionEvent.ACTION_DOWN) {
            return true;
        }

        View parent = (View) getParent();
        // Returning false on ACTION_DOWN gives up the whole gesture, so touches on an invisible
        // toolbar go to the views beneath it. The parent must be a View for the cast above.
        if (0.0F == parent.getAlpha()) {
            return false;
        }
        return true;
    }
}
