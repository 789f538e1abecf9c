/*
 * Image view whose measured size ignores the parent's constraints and is set exactly from maxSize
 * and the video dimensions.
 */
package com.lanvalix.md.chat.ui;

import android.content.Context;
import android.util.AttributeSet;

import com.lanvalix.image.widget.MicoImageView;

import app.util.ResourceUtils;

public class MDVideoImageView extends MicoImageView {

    /**
     * 164 dp in pixels, the side of the bounding square.
     */
    static final int maxSize = Math.round(ResourceUtils.dpToPx(164f));

    private int videoWidth;
    private int videoHeight;

    public MDVideoImageView(Context context) {
        super(context);
    }

    public MDVideoImageView(Context context, AttributeSet atts) {
        super(context, atts);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int xspec, yspec;
        if (videoWidth > 0 && videoHeight > 0) {
            // The larger of the two ratios to maxSize scales the video to fit inside the square
            // while keeping its aspect ratio, enlarging small videos too. With maxSize 492,
            // 1920x1080 gives f ≈ 3.90, so the view is 492x276, and 100x50 gives 492x246.
            float f = Math.max((float) videoWidth / (float) maxSize, (float) videoHeight / (float) maxSize);
            int width = (int) (videoWidth / f);
            int height = (int) (videoHeight / f);

            xspec = MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY);
            yspec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        } else {
            // Without both dimensions positive, the view is a maxSize square.
            xspec = MeasureSpec.makeMeasureSpec(maxSize, MeasureSpec.EXACTLY);
            yspec = xspec;
        }
        super.onMeasure(xspec, yspec);
    }
}
