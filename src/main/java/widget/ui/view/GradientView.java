/*
 * Gives a view a gradient background, either a rectangle with rounded corners or an oval, with a
 * border. The background is built once from XML attributes. Orientation is an index from 0 to 7
 * into eight GradientDrawable directions.
 */
package widget.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;

import lib.basement.R;

public class GradientView extends View {
    public GradientView(Context context) {
        super(context);
        initContext(context, null);
    }

    /**
     * Each index step turns the direction by 45 degrees, with the start side moving clockwise: top
     * (0), right (2), bottom (4), left (6). Values not listed fall back to TOP_BOTTOM, the same as
     * 0.
     */
    private static GradientDrawable.Orientation getOrientation(int orientation) {
        GradientDrawable.Orientation result = GradientDrawable.Orientation.TOP_BOTTOM;
        switch (orientation) {
            case 0:
                result = GradientDrawable.Orientation.TOP_BOTTOM;
                break;
            case 1:
                result = GradientDrawable.Orientation.TR_BL;
                break;
            case 2:
                result = GradientDrawable.Orientation.RIGHT_LEFT;
                break;
            case 3:
                result = GradientDrawable.Orientation.BR_TL;
                break;
            case 4:
                result = GradientDrawable.Orientation.BOTTOM_TOP;
                break;
            case 5:
                result = GradientDrawable.Orientation.BL_TR;
                break;
            case 6:
                result = GradientDrawable.Orientation.LEFT_RIGHT;
                break;
            case 7:
                result = GradientDrawable.Orientation.TL_BR;
                break;
        }
        return result;
    }

    public GradientView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initContext(context, attrs);
    }

    public GradientView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initContext(context, attrs);
    }

    private void initContext(Context context, AttributeSet attrs) {
        // Without attributes, as with the single-argument constructor, no background is set.
        if (attrs == null) {
            return;
        }
        final TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.GradientView);
        // Colours default to 0, which is fully transparent, so leaving the end colour unset gives
        // a fade to transparent.
        int startColor = ta.getColor(R.styleable.GradientView_gvStartColor, 0);
        int endColor = ta.getColor(R.styleable.GradientView_gvEndColor, 0);
        int radius = ta.getDimensionPixelSize(R.styleable.GradientView_gvRoundRadius, 0);
        int borderColor = ta.getColor(R.styleable.GradientView_gvBorderColor, 0);
        int borderWidth = ta.getDimensionPixelSize(R.styleable.GradientView_gvBorderWidth, 0);
        int roundAsCircle = ta.getBoolean(R.styleable.GradientView_gvRoundAsCircle, false) ? GradientDrawable.OVAL : GradientDrawable.RECTANGLE;
        int orientation = ta.getInt(R.styleable.GradientView_gvOrientation, 0);

        ta.recycle();

        GradientDrawable.Orientation mOrientation = getOrientation(orientation);
        GradientDrawable drawable = new GradientDrawable(mOrientation, new int[]{startColor, endColor});
        drawable.setShape(roundAsCircle);
        // Corner radius applies only to rectangles; an oval ignores it.
        if (roundAsCircle == GradientDrawable.RECTANGLE) {
            drawable.setCornerRadius(radius);
        }
        // The stroke is always applied; with the defaults of width 0 and colour 0, no border
        // shows.
        drawable.setStroke(borderWidth, borderColor);

        // Replaces any background given in XML or by the theme.
        setBackground(drawable);
    }
}
