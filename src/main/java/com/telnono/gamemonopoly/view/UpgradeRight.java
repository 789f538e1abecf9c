/*
 * Builds a board cell from the cell_upgrade_right layout and provides setters that fill in its
 * name and price text, resize its root view, and tint its colour strip by group number. initView
 * inflates the layout into this view and caches the child views in fields. It therefore has to run
 * before any setter, each of which would otherwise dereference a null field. The setters do not
 * depend on each other and can be called in any order.
 */
package com.telnono.gamemonopoly.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telnono.gamemonopoly.R;
import com.telnono.gamemonopoly.task2.GameLogger;

public class UpgradeRight extends BaseCell {

    /**
     * Children of the inflated layout, looked up once in initView; each stays null until then.
     */
    private ViewGroup rootView;
    private LinearLayout solidGroup;
    private TextView nameView;
    private TextView priceView;

    public UpgradeRight(Context context) {
        super(context);
    }

    public UpgradeRight(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    void initView(Context context) {
        // Passing this as the root attaches the layout to this cell, and inflate then returns the
        // cell itself, so the lookups below search the cell's own children.
        view = LayoutInflater.from(context).inflate(R.layout.cell_upgrade_right, this);
        solidGroup = view.findViewById(R.id.solid_group);
        priceView = view.findViewById(R.id.fixed_price);
        nameView = view.findViewById(R.id.fixed_name);
        rootView = view.findViewById(R.id.id_root_view);
    }

    public void setName(String name) {
        nameView.setText(name);
    }

    public void setPrice(int price) {
        // Shows the amount with a dollar prefix and no grouping or decimals, so 1200 becomes
        // "$1200" and -50 becomes "$-50".
        priceView.setText("$" + price);
    }

    @Override
    public void setSize(int newSize, int heightSize) {
        // The cast assumes the root view's parent supplies FrameLayout params; any other params
        // type throws ClassCastException. Width and height are applied independently, so 120 and
        // 240 give a 120 by 240 root.
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) rootView.getLayoutParams();
        layoutParams.width = newSize;
        layoutParams.height = heightSize;
        // Reassigning the params makes the view request a new layout pass, which changing the
        // fields in place would not do on its own.
        rootView.setLayoutParams(layoutParams);
    }

    public void setSolid(int id) {
        // Group numbers 1 to 20 each select their own background drawable for the strip. Any other
        // value, such as 0 or 21, only writes a debug log and leaves the previous background in
        // place.
        switch (id) {
            case 1:
                solidGroup.setBackgroundResource(R.drawable.cell_solid_group1);
                break;
            case 2:
                solidGroup.setBackgroundResource(R.drawable.cell_solid_group2);
                break;
            case 3:
                solidGroup.setBackgroundResource(R.drawable.cell_solid_group3);
                break;
            case 4:
                solidGroup.setBackgroundResource(R.drawable.cell_solid_group4);
                break;
            case 5:
                solidGroup.setBackgroundResource(R.drawable.cell_solid_group5);
                break;
            case 6:
                solidGroup.setBackgroundResource(R.drawable.cell_solid_group6);
                break;
            case 7:
                solidGroup.setBackgroundResource(R.drawable.cell_solid_group7);
                break;
            case 8:
                solidGroup.setBackgroundResource(R.drawable.cell_solid_group8);
                break;
            case 9:
                solidGroup.setBackgroundResource(R.drawable.cell_solid_group9);
                break;
            case 10:
                solidGroup.setBackgroundResource(R.drawable.cell_solid_group10);
                break;
            case 11:
                solidGroup.setBackgroundResource(R.drawable.cell_solid_group11);
                break;
            case 12:
                solidGroup.setBackgroundResource(R.drawable.cell_solid_group12);
                break;
            case 13:
                solidGroup.setBackgroundResource(R.drawable.cell_solid_group13);
                break;
            case 14:
                solidGroup.setBackgroundResource(R.drawable.cell_solid_group14);
                break;
            case 15:
                solidGroup.setBackgroundResource(R.drawable.cell_solid_group15);
                break;
            case 16:
                solidGroup.setBackgroundResource(R.drawable.cell_solid_group16);
                break;
            case 17:
                solidGroup.setBackgroundResource(R.drawable.cell_solid_group17);
                break;
            case 18:
                solidGroup.setBackgroundResource(R.drawable.cell_solid_group18);
                break;
            case 19:
                solidGroup.setBackgroundResource(R.drawable.cell_solid_group19);
                break;
            case 20:
                solidGroup.setBackgroundResource(R.drawable.cell_solid_group20);
                break;
            default:
                GameLogger.logDebug("setSolid unknown group id = " + id);
                break;
        }
    }
}
