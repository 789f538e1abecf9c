/*
 * A seat in slot 3 that inflates seat_up_right; the one- and two-argument constructors chain to
 * the three-argument one, so position and layout are always set.
 */
package com.telnono.gameludo.view;

import android.content.Context;
import android.util.AttributeSet;

import com.telnono.gameludo.R;

public class SeatUpRight extends SeatBase {

    public SeatUpRight(Context context) {
        this(context, null);
    }

    public SeatUpRight(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SeatUpRight(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        position = 3;
        inflateLayout(context, R.layout.seat_up_right);
    }
}
