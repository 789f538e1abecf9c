/*
 * Builds a top-row board cell from the cell_upgrade_up layout and provides setters for its name,
 * price, size and group colour strip. initView inflates the layout into this view and caches five
 * child views, which the setters then use, so it has to run first. Sizing happens in two steps.
 * The root gets the full height and width, and an inner text area is made square with a side a
 * fixed 12 dp shorter than that height. Name, price and colour setters work the same way as in the
 * right-side cell.
 */
package com.telnono.gamemonopoly.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.telnono.gamemonopoly.R;
import com.telnono.gamemonopoly.task2.GameLogger;

import app.util.ResourceUtils;

public class UpgradeUp extends BaseCell {

    /**
     * Children of the inflated layout, looked up once in initView and null before it runs.
     */
    private ViewGroup rootView;
    private LinearLayout textLayout;
    private LinearLayout solidGroup;
    private TextView nameView;
    private TextView priceView;

    public UpgradeUp(Context context) {
        super(context);
    }

    public UpgradeUp(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    void initView(Context context) {
        // Attaching to this makes inflate return the cell itself, so the lookups below find the
        // cell's own children.
        view = LayoutInflater.from(context).inflate(R.layout.cell_upgrade_up, this);
        solidGroup = view.findViewById(R.id.solid_group);
        priceView = view.findViewById(R.id.fixed_price);
        nameView = view.findViewById(R.id.fixed_name);
        textLayout = view.findViewById(R.id.id_text_layout);
        rootView = view.findViewById(R.id.id_root_view);
    }

    public void setName(String name) {
        nameView.setText(name);
    }

    public void setPrice(int price) {
        // Dollar prefix with the plain integer, so 350 becomes "$350".
        priceView.setText("$" + price);
    }

    // For a top-row cell the first argument is the height and the second the width
    @Override
    public void setSize(int height, int width) {
        // The root is sized while height still holds the caller's full value. The subtraction
        // below only changes the local copy, so the root keeps the full height. The cast needs
        // FrameLayout params from the root's parent.
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) rootView.getLayoutParams();
        layoutParams.width = width;
        layoutParams.height = height;
        rootView.setLayoutParams(layoutParams);

        // Example: if the 12 dp inset comes to 36 px, a height of 300 leaves 264 for the text
        // area. A height at or below the inset yields zero or less, and a result of -1 or -2 would
        // be read as MATCH_PARENT or WRAP_CONTENT.
        height -= ResourceUtils.dpToPxRounded(12.0F);
        // Both sides take the reduced height, so the text area is square and ignores width. The
        // cast needs the text area's parent to be a ConstraintLayout.
        ConstraintLayout.LayoutParams textParams = (ConstraintLayout.LayoutParams) textLayout.getLayoutParams();
        textParams.width = height;
        textParams.height = height;
        textLayout.setLayoutParams(textParams);
    }

    public void setSolid(int id) {
        // Group numbers 1 to 20 map one-to-one to strip drawables. Anything else, such as 0 or 21,
        // is only logged at debug level, and the strip keeps its current background.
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
