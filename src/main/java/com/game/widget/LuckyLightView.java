/*
 * A light tile that inflates a layout with a main light image, a bottom icon and a name label,
 * with the child views bound through ButterKnife. On construction it shows the gray light, reads a
 * position and a name from XML attributes, and picks the bottom icon for that position. Lighting
 * swaps the main image for the lit drawable matching its argument, and graying restores the gray
 * one. Values outside 1 to 6 fall back to variant 1 in both switches.
 */
package com.game.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.game.friends.android.R;
import com.lanvalix.imageloader.BitmapViewUtils;
import com.lanvalix.image.widget.MicoImageView;

import widget.ui.view.utils.TextViewUtils;

public class LuckyLightView extends FrameLayout {

    /**
     * ButterKnife assigns these package-private fields during init; they are null until bind
     * returns.
     */
    @BindView(R.id.id_light_img)
    MicoImageView lightImg;
    @BindView(R.id.id_light_bottom_img)
    ImageView lightBottomImg;
    @BindView(R.id.id_light_name_text)
    TextView nameText;

    /**
     * Both values are read only once, in init; Lighting takes its own argument and does not look
     * at position.
     */
    private int position;
    private String name;

    public LuckyLightView(Context context) {
        // The shorter constructors chain to the three-argument one, so init runs exactly once.
        this(context, null);
    }

    public LuckyLightView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LuckyLightView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        // Inflating with this as the root attaches the layout as children and returns this view.
        View rootView = LayoutInflater.from(context).inflate(R.layout.item_star_light_layout, this);
        // Binding must come before any use of the image and text fields below.
        ButterKnife.bind(this, rootView);

        BitmapViewUtils.loadResourceUri(R.drawable.lucky_light_gray, lightImg);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, com.lanvalix.R.styleable.LuckyLightView);
        // Attributes are read by raw index into the styleable array: index 1 gives the position,
        // defaulting to 1, and index 0 gives the name, which is null when absent.
        position = typedArray.getInt(1, 1);
        name = typedArray.getString(0);
        // The TypedArray must not be used after it is recycled, so both values are copied out
        // first.
        typedArray.recycle();
        switch (position) {
            case 1:
                BitmapViewUtils.loadBitmapInto(lightBottomImg, R.drawable.icon_light_1);
                break;
            case 2:
                BitmapViewUtils.loadBitmapInto(lightBottomImg, R.drawable.icon_light_2);
                break;
            case 3:
                BitmapViewUtils.loadBitmapInto(lightBottomImg, R.drawable.icon_light_3);
                break;
            case 4:
                BitmapViewUtils.loadBitmapInto(lightBottomImg, R.drawable.icon_light_4);
                break;
            case 5:
                BitmapViewUtils.loadBitmapInto(lightBottomImg, R.drawable.icon_light_5);
                break;
            case 6:
                BitmapViewUtils.loadBitmapInto(lightBottomImg, R.drawable.icon_light_6);
                break;
            // Out-of-range positions, for example 0 or 7, get the first icon.
            default:
                BitmapViewUtils.loadBitmapInto(lightBottomImg, R.drawable.icon_light_1);
                break;
        }
        TextViewUtils.setText(nameText, name);
    }

    /**
     * Example: Lighting(3) loads star_lighting_3, while Lighting(9) falls through to
     * star_lighting_1.
     */
    public void Lighting(int pos) {
        switch (pos) {
            case 1:
                BitmapViewUtils.loadResourceUri(R.drawable.star_lighting_1, lightImg);
                break;
            case 2:
                BitmapViewUtils.loadResourceUri(R.drawable.star_lighting_2, lightImg);
                break;
            case 3:
                BitmapViewUtils.loadResourceUri(R.drawable.star_lighting_3, lightImg);
                break;
            case 4:
                BitmapViewUtils.loadResourceUri(R.drawable.star_lighting_4, lightImg);
                break;
            case 5:
                BitmapViewUtils.loadResourceUri(R.drawable.star_lighting_5, lightImg);
                break;
            case 6:
                BitmapViewUtils.loadResourceUri(R.drawable.star_lighting_6, lightImg);
                break;
            default:
                BitmapViewUtils.loadResourceUri(R.drawable.star_lighting_1, lightImg);
                break;
        }
    }

    /**
     * Loads the same gray drawable shown at construction.
     */
    public void graying() {
        BitmapViewUtils.loadResourceUri(R.drawable.lucky_light_gray, lightImg);
    }

}
