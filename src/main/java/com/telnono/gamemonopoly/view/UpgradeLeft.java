/*
 * Property board cell showing a name, a price and a strip coloured by group id. initView inflates
 * its layout and keeps the text views, strip and root; every setter uses those views, so initView
 * must run first. setSize sizes only the root, and setName, setPrice and setSolid fill in content.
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

public class UpgradeLeft extends BaseCell {

    private TextView priceText, nameText;
    private ViewGroup rootGroup;
    private LinearLayout solidGroup;

    public UpgradeLeft(Context context) {
        super(context);
    }

    public UpgradeLeft(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    void initView(Context context) {
        // Inflated into this view, so the found children belong to this cell.
        view = LayoutInflater.from(context).inflate(R.layout.cell_upgrade_left, this);

        solidGroup = view.findViewById(R.id.solid_group);
        priceText = view.findViewById(R.id.fixed_price);
        nameText = view.findViewById(R.id.fixed_name);
        rootGroup = view.findViewById(R.id.id_root_view);
    }

    /**
     * Replaces the shown name with no fallback for null.
     */
    public void setName(String name) {
        nameText.setText(name);
    }

    /**
     * Prefixes a dollar sign with no digit grouping: 1200 shows as $1200.
     */
    public void setPrice(int price) {
        priceText.setText("$" + price);
    }

    /**
     * Parameters are width then height, unlike the down-facing cell; only the root is resized,
     * with no inner text block to adjust.
     */
    @Override
    public void setSize(int width, int height) {
        FrameLayout.LayoutParams layoutParams = (LayoutParams) rootGroup.getLayoutParams();
        layoutParams.width = width;
        layoutParams.height = height;
        rootGroup.setLayoutParams(layoutParams);
    }

    /**
     * Group ids 1 to 20 each pick their own strip background; any other id is only logged and
     * leaves the current background, including the one from a previous call.
     */
    public void setSolid(int groupId) {
        switch (groupId) {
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
                GameLogger.logDebug("setSolid unknown group id = " + groupId);
        }
    }
}
