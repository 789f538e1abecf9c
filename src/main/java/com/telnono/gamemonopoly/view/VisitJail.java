/*
 * Builds a board cell from the cell_visit_jail layout and lets the caller resize its root view;
 * initView caches that root and must run before setSize.
 */
package com.telnono.gamemonopoly.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.telnono.gamemonopoly.R;

public class VisitJail extends BaseCell {

    private ViewGroup rootView;

    public VisitJail(Context context) {
        super(context);
    }

    public VisitJail(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    void initView(Context context) {
        view = LayoutInflater.from(context).inflate(R.layout.cell_visit_jail, this);
        rootView = view.findViewById(R.id.id_root_view);
    }

    @Override
    public void setSize(int newSize, int heightSize) {
        // heightSize is not read: both sides take newSize, so 150 and 120 give a 150 by 150
        // square. The cast needs FrameLayout params from the root's parent.
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) rootView.getLayoutParams();
        layoutParams.width = newSize;
        layoutParams.height = newSize;
        rootView.setLayoutParams(layoutParams);
    }
}
