/*
 * A LinearLayout with the four standard view constructors, each passing its arguments straight to
 * the superclass; it adds no fields, inflation or behaviour, so its children are laid out exactly
 * as LinearLayout lays them out.
 */
package com.game.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class GameRoomInputLayout extends LinearLayout {


    public GameRoomInputLayout(Context context) {
        super(context);
    }


    public GameRoomInputLayout(Context context, AttributeSet attrs) {
        super(context, attrs);

    }

    public GameRoomInputLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

    }

    public GameRoomInputLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);

    }



}
