/*
 * Bitmap helpers for notifications. One turns any bitmap into a slightly brightened circular icon
 * at the system's large-icon size. The other decodes a raw resource, logging any failure and
 * returning null.
 */
package base.sys.notify;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.util.TypedValue;

import base.common.app.AppInfoUtils;
import base.common.logger.TopLogger;

public class BitmapUtils {


    public static Bitmap circleCrop(Bitmap org) {
        int targetWidth = AppInfoUtils.getAppContext().getResources().getDimensionPixelSize(android.R.dimen.notification_large_icon_width);
        int width = org.getWidth();
        int height = org.getHeight();
        // Non-square input is centre-cropped first. Example: 300x200 gives size 200, x = 50, y =
        // 0.
        if (height != width) {
            int x, y;
            int size = Math.min(width, height);
            x = (width - size) / 2;
            y = (height - size) / 2;
            org = Bitmap.createBitmap(org, x, y, size, size);
        }
        Bitmap bm = Bitmap.createScaledBitmap(org, targetWidth, targetWidth, true);
        Bitmap output = Bitmap.createBitmap(targetWidth, targetWidth,
                Bitmap.Config.ARGB_8888);

        int halfScore = targetWidth / 2;
        Canvas canvas = new Canvas(output);

        final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
        // The opaque circle acts as a mask for the bitmap that is drawn next.
        canvas.drawCircle(halfScore, halfScore, halfScore, paint);

        // SRC_IN keeps bitmap pixels only where the circle is already drawn, so the corners stay
        // transparent.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        paint.setColorFilter(createBrightenFilter());

        canvas.drawBitmap(bm, 0, 0, paint);
        return output;
    }

    /**
     * 采用方式：根据目标大小进行缩放
     */
    public static Bitmap decodeRawBitmap(Resources resource, int raw) {

        try {
            // Opening the raw resource only fills value with the resource's density. That density
            // then becomes the decode target density.
            TypedValue value = new TypedValue();
            resource.openRawResource(raw, value).close();
            BitmapFactory.Options opts = new BitmapFactory.Options();
            opts.inTargetDensity = value.density;
            opts.inScaled = true;
            return BitmapFactory.decodeResource(resource, raw, opts);
        } catch (Exception e) {
            TopLogger.logThrowable(e);
        } catch (OutOfMemoryError e) {
            TopLogger.logThrowable(e);
        }
        return null;
    }

    private static ColorMatrixColorFilter createBrightenFilter() {
        final ColorMatrix cm = new ColorMatrix();
        // Channel rows for R, G, B and A. Each colour channel gets +5 on the 0–255 scale, and
        // alpha is copied unchanged.
        final float[] array = new float[]{
                1.0f, 0.0f, 0.0f, 0.0f, 5,
                0.0f, 1.0f, 0.0f, 0.0f, 5,
                0.0f, 0.0f, 1.0f, 0.0f, 5,
                0.0f, 0.0f, 0.0f, 1.0f, 0.0f
        };
        cm.set(array);
        return new ColorMatrixColorFilter(cm);
    }

}
