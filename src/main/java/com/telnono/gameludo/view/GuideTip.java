/*
 * Inflates the guide_tip layout into this frame and puts the text given to setText into its
 * tip_text view.
 */
package com.telnono.gameludo.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.telnono.gameludo.R;

public class GuideTip extends FrameLayout{

    /**
     * Both fields have package access, so other classes in this package can reach them directly.
     */
    View root;
    TextView tipText;

    public GuideTip(Context context) {
        super(context);
        initView(context);
    }

    public GuideTip(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    private void initView(Context context){
        root = LayoutInflater.from(context).inflate(R.layout.guide_tip, this);
        tipText = (TextView)root.findViewById(R.id.tip_text);
    }

    public void setText(String tips){
        tipText.setText(tips);
    }
}
