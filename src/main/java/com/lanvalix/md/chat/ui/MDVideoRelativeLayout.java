/*
 * Layout that sizes itself exactly from maxSize and the video dimensions, ignoring the parent's
 * constraints; children are then measured inside that box.
 */
package com.lanvalix.md.chat.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import app.util.ResourceUtils;

public class MDVideoRelativeLayout extends RelativeLayout {

    static final int maxSize = Math.round(ResourceUtils.dpToPx(164f));

    private int videoWidth;
    private int videoHeight;

    public MDVideoRelativeLayout(Context context) {
        super(context);
    }

    public MDVideoRelativeLayout(Context context, AttributeSet arrtibutes) {
        super(context, arrtibutes);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int xspec, yspec;
        if (videoWidth > 0 && videoHeight > 0) {
            // Dividing by the larger ratio fits the video in the square with its aspect ratio
            // kept. With maxSize 492, a 1080x1920 video gives f ≈ 3.90 and a 276x492 box.
            float f = Math.max((float) videoWidth / (float) maxSize, (float) videoHeight / (float) maxSize);
            int width = (int) (videoWidth / f);
            int height = (int) (videoHeight / f);

            xspec = MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY);
            yspec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        } else {
            // Without both dimensions positive, the layout is a maxSize square.
            xspec = MeasureSpec.makeMeasureSpec(maxSize, MeasureSpec.EXACTLY);
            yspec = xspec;
        }
        super.onMeasure(xspec, yspec);
    }
}
