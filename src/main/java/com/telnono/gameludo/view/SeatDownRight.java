/*
 * A seat in slot 4 that inflates seat_down_right; the one- and two-argument constructors chain to
 * the three-argument one, so position and layout are always set.
 */
package com.telnono.gameludo.view;

import android.content.Context;
import android.util.AttributeSet;

import com.telnono.gameludo.R;

public class SeatDownRight extends SeatBase {

    public SeatDownRight(Context context) {
        this(context, null);
    }

    public SeatDownRight(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SeatDownRight(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        position = 4;
        inflateLayout(context, R.layout.seat_down_right);
    }
}
