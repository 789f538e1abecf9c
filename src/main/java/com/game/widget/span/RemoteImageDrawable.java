/*
 * A drawable that loads a remote image asynchronously through FrescoImageLoader and draws it as a
 * plain, uncropped square bitmap. It draws nothing until the load succeeds. It then sizes itself
 * to mImageSize and re-sets the text of up to two TextViews so they redraw.
 */
package com.game.widget.span;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.widget.TextView;

import base.common.logger.TopLogger;

import com.lanvalix.image.utils.FrescoImageLoader;

import app.util.CheckUtils;
import app.util.ResourceUtils;

public class RemoteImageDrawable extends BitmapDrawable {
  private String imageUrl;
  /**
   * Stays null until a bitmap loads, so draw does nothing before then.
   */
  protected Drawable drawable;
  private int mImageSize;
  private TextView textView1;
  private TextView textView2;

  public RemoteImageDrawable(String imageUrl, TextView textView1, TextView textView2) {
    this.textView1 = textView1;
    this.textView2 = textView2;
    // The default is 20 times the dimen_1dip value, for example 60 px when that value is 3 px.
    mImageSize = (int) (ResourceUtils.getDimension2(lib.basement.R.dimen.dimen_1dip) * 20);
    this.imageUrl = imageUrl;
    loadImage();
  }

  /**
   * The size is used directly as pixels.
   */
  public RemoteImageDrawable(String imageUrl, TextView textView1, TextView textView2, int size) {
    this.textView1 = textView1;
    this.textView2 = textView2;
    mImageSize = size;
    this.imageUrl = imageUrl;
    loadImage();
  }

  /**
   * Called from both constructors; a failed load is only logged and leaves the drawable empty.
   */
  private void loadImage() {
    FrescoImageLoader.loadDecoded(this.imageUrl, new FrescoImageLoader.EmptyImageCallback() {
      @Override
      public void onImageFail(String url) {
        super.onImageFail(url);
        TopLogger.logDebug("RemoteImageDrawable onImageFail:" + url);
      }

      @Override
      public void onImageResult(Bitmap bitmap, int code, int reqWidth, String imageUrl) {
        try {
          // A null or recycled bitmap is skipped.
          if (CheckUtils.isNotNull(bitmap) && !bitmap.isRecycled()) {
            BitmapDrawable drawable = new BitmapDrawable(ResourceUtils.getResources2(), bitmap);
            drawable.setBounds(0, 0, mImageSize, mImageSize);
            // The outer bounds must match the inner ones so that size queries return mImageSize
            // instead of empty bounds.
            setBounds(0, 0, mImageSize, mImageSize);
            // The local variable hides this field, so the outer instance is named explicitly.
            RemoteImageDrawable.this.drawable = drawable;
            invalidateSelf();
            // Re-setting the text makes the hosting views redraw their spans with the loaded image.
            if (CheckUtils.isNotNull(textView1)) {
              textView1.setText(textView1.getText());
            }
            if (CheckUtils.isNotNull(textView2)) {
              textView2.setText(textView2.getText());
            }
          }
        } catch (Throwable throwable) {
          TopLogger.logThrowable(throwable);
        }
      }
    });
  }

  @Override
  public void draw(Canvas canvas) {
    if (CheckUtils.isNotNull(drawable)) {
      drawable.draw(canvas);
    }
  }
}
