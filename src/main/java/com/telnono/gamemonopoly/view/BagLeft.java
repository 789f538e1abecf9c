/*
 * Inflates the cell_bag_left layout into this BaseCell, sets the label text, and sizes the root
 * view. Unlike the up and down cells, setSize takes width first and leaves the name view's own
 * size unchanged.
 */
package com.telnono.gamemonopoly.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.telnono.gamemonopoly.R;

/**
 * 左侧cell
 */
public class BagLeft extends BaseCell {

    private ViewGroup rootView;
    private TextView nameText;

    public BagLeft(Context context) {
        super(context);
    }

    public BagLeft(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    void initView(Context context) {
        // Runs from the BaseCell constructor, before this constructor's body; with no field
        // initializers, the looked-up views are kept. Inflating with this as root makes view this
        // cell itself.
        view = LayoutInflater.from(context).inflate(R.layout.cell_bag_left, this);
        nameText = view.findViewById(R.id.fixed_name);
        rootView = view.findViewById(R.id.id_root_view);
    }

    public void setName(String name) {
        nameText.setText(name);
    }

    /**
     * 设置装饰宽高
     */
    @Override
    public void setSize(int width, int height) {
        // The cast requires the root view's parent in cell_bag_left to be a FrameLayout, or a
        // ClassCastException is thrown.
        ViewGroup.LayoutParams lp = rootView.getLayoutParams();
        ((FrameLayout.LayoutParams) lp).width = width;
        ((FrameLayout.LayoutParams) lp).height = height;
        rootView.setLayoutParams(lp);
    }

}
