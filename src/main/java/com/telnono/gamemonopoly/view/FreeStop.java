/*
 * Draws a fixed board cell from cell_free, whose only sizing rule is to stay square at the width
 * it is given.
 */
package com.telnono.gamemonopoly.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.telnono.gamemonopoly.R;

public class FreeStop extends BaseCell {
    private ViewGroup rootView;

    public FreeStop(Context context) {
        super(context);
    }

    public FreeStop(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    void initView(Context context) {
        view = LayoutInflater.from(context).inflate(R.layout.cell_free, this);
        rootView = view.findViewById(R.id.id_root_view);
    }

    @Override
    public void setSize(int width, int height) {
        // Both dimensions come from width and height is ignored, so (120, 80) gives a 120 by 120
        // root. The cast requires FrameLayout parameters from the root's parent.
        FrameLayout.LayoutParams rootParams = (FrameLayout.LayoutParams) rootView.getLayoutParams();
        rootParams.width = width;
        rootParams.height = width;
        rootView.setLayoutParams(rootParams);
    }
}
