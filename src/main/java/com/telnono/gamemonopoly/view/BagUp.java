/*
 * Inflates the cell_bag_up layout into this BaseCell and exposes the label text and cell size.
 * setSize sizes the root view through FrameLayout params. It then makes the name text a square 15
 * dp smaller than the height, through ConstraintLayout params.
 */
package com.telnono.gamemonopoly.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.telnono.gamemonopoly.R;

import app.util.ResourceUtils;

/**
 * 顶部卡牌
 */
public class BagUp extends BaseCell {

    private ViewGroup rootView;
    private TextView nameText;

    public BagUp(Context context) {
        super(context);
    }

    public BagUp(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    void initView(Context context) {
        // Called from the BaseCell constructor before this constructor's body; the fields have no
        // initializers, so these lookups persist. Inflating with this as root makes view this cell
        // itself.
        view = LayoutInflater.from(context).inflate(R.layout.cell_bag_up, this);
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
    public void setSize(int height, int width) {
        // First argument is applied as the height, second as the width. The casts need a
        // FrameLayout parent for the root and a ConstraintLayout parent for the name, otherwise a
        // ClassCastException is thrown.
        ViewGroup.LayoutParams lp = rootView.getLayoutParams();
        ((FrameLayout.LayoutParams) lp).width = width;
        ((FrameLayout.LayoutParams) lp).height = height;
        rootView.setLayoutParams(lp);
        // 设置名称内宽高
        int size = height - ResourceUtils.dpToPxRounded(15);
        // Side length is the height minus ResourceUtils' pixel value for 15 dp; e.g. if that is
        // 30, a height of 100 gives a 70 by 70 name area.
        lp = nameText.getLayoutParams();
        ((ConstraintLayout.LayoutParams) lp).width = size;
        ((ConstraintLayout.LayoutParams) lp).height = size;
        nameText.setLayoutParams(lp);
    }

}
