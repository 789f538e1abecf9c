/*
 * Supplies a thin divider drawable that spans the screen width, for layouts in this package.
 * obtainDivider decides from a view's attributes whether a divider is wanted and may return null.
 * setDividerBounds and drawDivider both skip a null divider, so a caller can keep that result and
 * pass it through unchanged. Every divider uses the static half-dp height.
 */
package widget.md.view.layout;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;

import app.util.CheckUtils;
import app.util.ResourceUtils;

import lib.basement.R;

public class DividerUtil {
    /**
     * Computed once at class load; both createDivider and setDividerBounds use it as the divider's
     * height.
     */
    private static int dividerHeight = ResourceUtils.dpToPxRounded(0.5f);
    private static final int[] dividerAttrs = new int[]{R.attr.elevation};

    static void drawDivider(Drawable divider, Canvas canvas) {
        if (CheckUtils.isNull(divider)) {
            return;
        }
        divider.draw(canvas);
    }

    public static Drawable createDivider() {
        ColorDrawable divider = new ColorDrawable(0xFFF1F2F6);
        divider.setBounds(0, 0, ResourceUtils.getScreenWidth(), dividerHeight);
        return divider;
    }

    static Drawable obtainDivider(Context context, AttributeSet attrs) {
        if (attrs == null) {
            return createDivider();
        }

        Drawable divider = null;
        TypedArray a = context.obtainStyledAttributes(attrs, dividerAttrs);
        // The float default becomes Integer.MAX_VALUE after Math.round clamps it, and that value
        // marks an unset attribute. Example: an unset elevation gives a divider, while elevation
        // 4dp on a release newer than KitKat gives null.
        int height = Math.round(a.getDimension(0, Integer.MAX_VALUE));
        if (height == Integer.MAX_VALUE) {
            divider = createDivider();
        } else {
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT || height != 0) {
                // 不创建分割线
            } else {
                divider = createDivider();
            }
        }
        a.recycle();

        return divider;
    }

    static void setDividerBounds(Drawable divider, int top) {
        if (CheckUtils.isNull(divider)) {
            return;
        }
        divider.setBounds(0,
                top,
                ResourceUtils.getScreenWidth(),
                top + dividerHeight);
    }
}
