/*
 * FrameLayout that fills itself with the center_bg layout in both constructors and has no other
 * behavior.
 */
package com.telnono.gamemonopoly.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.telnono.gamemonopoly.R;

public class CenterBg extends FrameLayout {

    private View centerView;

    public CenterBg(Context context) {
        super(context);
        init(context);
    }

    public CenterBg(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context){
        // Inflating with this as root attaches the layout, so centerView is this FrameLayout
        // itself, not the layout's top view.
        centerView = LayoutInflater.from(context).inflate(R.layout.center_bg, this);
    }
}
