/*
 * Home slot for one colour: a cave image with a plane image on top, and the plane's visibility
 * marks whether a plane sits there. The colour comes from the slotType XML attribute, 1 by
 * default, and setColor can change it later.
 */
package com.telnono.gameludo.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.telnono.gameludo.R;

public class PlaneSlot extends FrameLayout {

    private View root;
    private ImageView caveView, planeView;

    private int slotType = 1;

    public PlaneSlot(Context context) {
       // The shorter constructors delegate here, so attribute reading and setColor always run.
       this(context, null);
    }

    public PlaneSlot(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PlaneSlot(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // init must run first because setColor needs the inflated image views.
        init(context);
        if (attrs != null){
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.PlaneSlot);
            slotType = typedArray.getInt(R.styleable.PlaneSlot_slotType, slotType);
            typedArray.recycle();
        }
        setColor(slotType);
    }

    private void init(Context context){
        root = LayoutInflater.from(context).inflate(R.layout.slot_layout, this);
        caveView = (ImageView) root.findViewById(R.id.slot);
        planeView = (ImageView) root.findViewById(R.id.plane);
    }

    public boolean isPlaneVisible(){
        // Only VISIBLE counts as a plane; GONE and INVISIBLE both count as empty.
        return planeView.getVisibility() == VISIBLE;
    }

    public void setPlaneVisible(boolean visible){
        if (visible){
            planeView.setVisibility(VISIBLE);
        } else {
            planeView.setVisibility(GONE);
        }
    }

    /**
     * Codes: 1 blue, 2 red, 3 green; 0 and any other value give yellow. Both images always change
     * together, and slotType records the code.
     */
    public void setColor(int color){
        this.slotType = color;
        switch (color){
            case 1:
                caveView.setImageResource(R.drawable.cave_blue);
                planeView.setImageResource(R.drawable.plane_blue);
                break;
            case 2:
                caveView.setImageResource(R.drawable.cave_red);
                planeView.setImageResource(R.drawable.plane_red);
                break;
            case 3:
                caveView.setImageResource(R.drawable.cave_green);
                planeView.setImageResource(R.drawable.plane_green);
                break;
            case 0:
            default:
                caveView.setImageResource(R.drawable.cave_yellow);
                planeView.setImageResource(R.drawable.plane_yellow);
        }
    }


}
