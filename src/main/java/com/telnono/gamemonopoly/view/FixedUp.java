/*
 * Draws a board cell from cell_fixed_up showing an icon, a name and a price. initView inflates the
 * layout and caches the views that the setters update later. setSize lays the root out with width
 * and height exchanged and makes the text block a square.
 */
package com.telnono.gamemonopoly.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.telnono.gamemonopoly.R;

import app.util.ResourceUtils;

public class FixedUp extends BaseCell {
    private LinearLayout textLayout;

    private ViewGroup rootView;
    private ImageView iconView;
    private TextView priceView;
    private TextView nameView;

    public FixedUp(Context context) {
        super(context);
    }

    public FixedUp(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    void initView(Context context) {
        // Assigns the inherited view field. Inflating with this as the root attaches the layout to
        // this cell.
        view = LayoutInflater.from(context).inflate(R.layout.cell_fixed_up, this);

        iconView = view.findViewById(R.id.fixed_icon);
        priceView = view.findViewById(R.id.fixed_price);
        nameView = view.findViewById(R.id.fixed_name);

        textLayout = view.findViewById(R.id.id_text_layout);
        rootView = view.findViewById(R.id.id_root_view);
    }

    /**
     * Code 21 selects water, 20 stop and 22 bulb. Any other code, including 0, falls through to
     * the bag icon.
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
        // The root gets height as its width and width as its height, so (60, 100) yields a root
        // 100 wide and 60 tall. The cast requires FrameLayout parameters from the root's parent.
        FrameLayout.LayoutParams rootParams = (FrameLayout.LayoutParams) rootView.getLayoutParams();
        rootParams.width = height;
        rootParams.height = width;
        rootView.setLayoutParams(rootParams);

        // The square side is width minus ResourceUtils.dpToPxRounded(15.0F); if that returns 30, a
        // width of 100 gives 70 by 70. The text block's parent must be a ConstraintLayout for the
        // cast below to succeed.
        int size = width - ResourceUtils.dpToPxRounded(15.0F);
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) textLayout.getLayoutParams();
        params.width = size;
        params.height = size;
        textLayout.setLayoutParams(params);
    }
}
