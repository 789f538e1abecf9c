/*
 * Text view that always reports itself as focused, whatever its real focus state.
 */
package com.game.widget;

import android.content.Context;
import android.util.AttributeSet;

import widget.ui.textview.MicoTextView;

public class RollTextView extends MicoTextView {

    public RollTextView(Context context) {
        super(context);
    }

    public RollTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RollTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * TextView runs a marquee only while it is focused or selected, so returning true lets
     * scrolling text move without taking real focus.
     */
    @Override
    public boolean isFocused() {
        return true;
    }


}
