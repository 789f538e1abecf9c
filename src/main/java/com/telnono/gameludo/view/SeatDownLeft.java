/*
 * A seat in slot 1 that inflates seat_down_left; the shorter constructors chain to the
 * three-argument one.
 */
package com.telnono.gameludo.view;

import android.content.Context;
import android.util.AttributeSet;

import com.telnono.gameludo.R;

public class SeatDownLeft extends SeatBase {

    public SeatDownLeft(Context context) {
        this(context, null);
    }

    public SeatDownLeft(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SeatDownLeft(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        position = 1;
        inflateLayout(context, R.layout.seat_down_left);
    }

    /**
     * Switches between gift mode (small airport plus gift bar) and plane mode (full airport only);
     * airport is not null-checked here, so the layout must contain self_airport.
     */
    public void switchPlaneMode(boolean showGift){
        if(showGift){
            airport.setVisibility(GONE);
            airportSmall.setVisibility(VISIBLE);
            giftBar.setVisibility(VISIBLE);
        }else{
            airport.setVisibility(VISIBLE);
            airportSmall.setVisibility(GONE);
            giftBar.setVisibility(GONE);
        }
    }

}
