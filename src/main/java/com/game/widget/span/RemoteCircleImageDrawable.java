/*
 * A drawable that loads a remote image asynchronously through FrescoImageLoader and shows it
 * cropped to a circle. It draws nothing until a usable bitmap arrives. It then becomes an
 * mImageSize square and re-sets the text of up to two TextViews so they redraw with the image.
 */
package com.game.widget.span;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.widget.TextView;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import base.common.logger.TopLogger;

import com.lanvalix.image.utils.FrescoImageLoader;

import app.util.CheckUtils;
import app.util.ResourceUtils;

public class RemoteCircleImageDrawable extends BitmapDrawable {
  private String imageUrl;
  /**
   * Stays null until a load succeeds; draw checks for this and skips drawing while it is null.
   */
  protected Drawable drawable;
  /**
   * Width and height in pixels applied both to the inner drawable and to this drawable.
   */
  private int mImageSize;
  private TextView textView1;
  private TextView textView2;

  public RemoteCircleImageDrawable(String imageUrl, TextView textView1, TextView textView2) {
    this.textView1 = textView1;
    this.textView2 = textView2;
    // The default size is 20 times the dimen_1dip value; for example, 3 px per dip gives 60 px.
    mImageSize = (int) (ResourceUtils.getDimension2(lib.basement.R.dimen.dimen_1dip) * 20);
    this.imageUrl = imageUrl;
    loadImage();
  }

  /**
   * The size is taken as pixels, with no conversion.
   */
  public RemoteCircleImageDrawable(String imageUrl, TextView textView1, TextView textView2, int size) {
    this.textView1 = textView1;
    this.textView2 = textView2;
    mImageSize = size;
    this.imageUrl = imageUrl;
    loadImage();
  }

  /**
   * Starts the load from either constructor, so the callback can arrive after construction; on
   * failure the URL is only logged and nothing is drawn.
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
          // A null or recycled bitmap is ignored, leaving the drawable blank.
          if (CheckUtils.isNotNull(bitmap) && !bitmap.isRecycled()) {
            RoundedBitmapDrawable roundedBitmapDrawable = RoundedBitmapDrawableFactory.create(ResourceUtils.getResources2(), bitmap);
            roundedBitmapDrawable.setCircular(true);
            roundedBitmapDrawable.setBounds(0, 0, mImageSize, mImageSize);
            // This drawable's own bounds are set too, so anything that measures it by its bounds
            // sees the loaded size rather than the empty starting bounds.
            setBounds(0, 0, mImageSize, mImageSize);
            drawable = roundedBitmapDrawable;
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
