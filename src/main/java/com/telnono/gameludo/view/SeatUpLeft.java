/*
 * A seat in slot 2 that inflates seat_up_left; the one- and two-argument constructors chain to the
 * three-argument one, so position and layout are always set.
 */
package com.telnono.gameludo.view;

import android.content.Context;
import android.util.AttributeSet;

import com.telnono.gameludo.R;

public class SeatUpLeft extends SeatBase {

    public SeatUpLeft(Context context) {
        this(context, null);
    }

    public SeatUpLeft(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SeatUpLeft(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        position = 2;
        inflateLayout(context, R.layout.seat_up_left);
    }
}
