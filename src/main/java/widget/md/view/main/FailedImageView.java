/*
 * Image view that shows the ic_gray_loadfaild_96px drawable. It obtains the bitmap through
 * BitmapViewUtils whenever it is attached to a window, and hands it to
 * BitmapViewUtils.recycleBitmapAndClear when it is detached.
 */
package widget.md.view.main;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.lanvalix.imageloader.BitmapViewUtils;

import app.util.CheckUtils;

import lib.basement.R;

public class FailedImageView extends ImageView {

    private Bitmap placeholderBitmap;

    public FailedImageView(Context context) {
        super(context);
    }


    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Loads only when no bitmap is held or the held one reports isRecycled, so a still usable
        // bitmap is kept across attaches.
        if (CheckUtils.isNull(placeholderBitmap) || placeholderBitmap.isRecycled()) {
            placeholderBitmap = BitmapViewUtils.loadBitmapInto(this, R.drawable.ic_gray_loadfaild_96px);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Released before the superclass detach runs, while the view is still attached.
        BitmapViewUtils.recycleBitmapAndClear(placeholderBitmap, FailedImageView.this);
        super.onDetachedFromWindow();
    }

    public FailedImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FailedImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
