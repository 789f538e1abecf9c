/*
 * Draws a board cell from cell_fixed_left showing an icon, a name and a price. initView caches the
 * child views and the root, and the setters write into them afterwards. setSize passes the width
 * and height to the root unchanged.
 */
package com.telnono.gamemonopoly.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.telnono.gamemonopoly.R;

public class FixedLeft extends BaseCell {
    private ViewGroup rootView;

    private ImageView iconView;
    private TextView priceView;
    private TextView nameView;

    public FixedLeft(Context context) {
        super(context);
    }

    public FixedLeft(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    void initView(Context context) {
        // Assigns the inherited view field. Inflating with this as the root attaches the layout to
        // this cell, so the lookups below find its children.
        view = LayoutInflater.from(context).inflate(R.layout.cell_fixed_left, this);

        iconView = view.findViewById(R.id.fixed_icon);
        priceView = view.findViewById(R.id.fixed_price);
        nameView = view.findViewById(R.id.fixed_name);

        rootView = view.findViewById(R.id.id_root_view);
    }

    /**
     * Code 21 gives water, 20 stop and 22 bulb. Every other value, such as 0 or 23, shows the bag
     * icon.
     */
    public void setIcon(int type) {
        switch (type) {
            case 21: {
                iconView.setImageResource(R.drawable.ic_water);

                break;
            }

            case 20: {
                iconView.setImageResource(R.drawable.ic_stop);

                break;
            }

            case 22: {
                iconView.setImageResource(R.drawable.ic_bulb);

                break;
            }

            default: {
                iconView.setImageResource(R.drawable.ic_bag);

                break;
            }
        }
    }

    public void setName(String name) {
        nameView.setText(name);
    }

    public void setPrice(String price) {
        priceView.setText(price);
    }

    @Override
    public void setSize(int width, int height) {
        // Width and height are applied as given, so a call of (60, 100) makes the root 60 wide and
        // 100 tall. The cast requires the root's parent to supply FrameLayout parameters.
        FrameLayout.LayoutParams rootParams = (FrameLayout.LayoutParams) rootView.getLayoutParams();
        rootParams.width = width;
        rootParams.height = height;
        rootView.setLayoutParams(rootParams);
    }
}
