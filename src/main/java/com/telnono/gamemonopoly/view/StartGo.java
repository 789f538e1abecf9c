/*
 * Start corner cell of the board: initView inflates its layout into this view and keeps the root
 * group so setSize can resize it.
 */
package com.telnono.gamemonopoly.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.telnono.gamemonopoly.R;

public class StartGo extends BaseCell {

    private ViewGroup rootGroup;

    public StartGo(Context context) {
        super(context);
    }

    public StartGo(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    void initView(Context context) {
        view = LayoutInflater.from(context).inflate(R.layout.cell_start, this);
        rootGroup = view.findViewById(R.id.id_root_view);
    }

    /**
     * Both width and height are taken from width, so the cell is always square and the height
     * argument goes unused.
     */
    @Override
    public void setSize(int width, int height) {
        FrameLayout.LayoutParams layoutParams = (LayoutParams) rootGroup.getLayoutParams();
        layoutParams.width = width;
        layoutParams.height = width;
        rootGroup.setLayoutParams(layoutParams);
    }
}
