/*
 * Draws a level meter by clipping the green bar image in proportion to value over maxValue.
 */
package com.telnono.gameludo.view;

import android.content.Context;
import android.graphics.drawable.ClipDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.telnono.gameludo.R;

public class Volume extends FrameLayout {

    private float maxValue;
    private float value;
    private View rootView;
    private ImageView greenBar;
    private ClipDrawable clipDrawable;
    public Volume(Context context) {
        super(context);
        initView(context);
    }

    public Volume(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public Volume(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context){
        rootView = LayoutInflater.from(context).inflate(R.layout.volume_layout,this);
        greenBar = rootView.findViewById(R.id.volume_green);
    }

    /**
     * ClipDrawable levels run from 0 to 10000, so value 3 of max 10 gives 3000 and shows 30% of
     * the bar. The bar's drawable must be a ClipDrawable or the cast throws ClassCastException.
     */
    public void setValue(float value,float maxValue){
        this.maxValue = maxValue;
        this.value = value;
        clipDrawable = (ClipDrawable) greenBar.getDrawable();
        clipDrawable.setLevel((int)(this.value / this.maxValue * 10000));
    }
}
