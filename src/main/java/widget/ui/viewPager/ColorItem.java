/*
 * Plain holder pairing a rectangle with a color, defaulting to white.
 */
package widget.ui.viewPager;

import android.graphics.Color;
import android.graphics.RectF;

public class ColorItem {
    public  RectF rectF;
    public int color = Color.WHITE;
}
