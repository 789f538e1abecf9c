/*
 * Gives a FrameLayout a height taken from its width times the ratio XML attribute, and shrinks
 * both sides when that height would leave too little screen room. onMeasure passes the incoming
 * specs to startMeasure, which writes the adjusted pair into measureSpecs, then measures with that
 * pair. With no positive ratio both specs pass through unchanged.
 */
package com.game.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.game.friends.android.R;
import com.game.util.log.GameLog;

import app.util.ResourceUtils;

public class GameSizeGameFrameLayout extends FrameLayout {
   /**
    * Output of startMeasure: index 0 is the width spec and index 1 the height spec, overwritten on
    * every call.
    */
   public final int[] measureSpecs = new int[2];
   private final float OTHER_SIZE_80 = ResourceUtils.dpToPx(80.0F);
   private final float OTHER_SIZE = ResourceUtils.dpToPx(150.0F);
   /**
    * Read once in each constructor and final, so a later change in screen height does not reach
    * the measurement.
    */
   private final int SCREEN_HEIGHT;
   public float mRatio;
   private static final int[] ATTRS = new int[]{R.attr.ratio, R.attr.ratioWith};

   public GameSizeGameFrameLayout(Context context) {
      super(context);
      this.SCREEN_HEIGHT = ResourceUtils.getScreenHeight();
      this.init(context, (AttributeSet)null);
   }

   private void init(Context context, AttributeSet attrs) {
      // -1 means no ratio for views built in code; with attributes a missing ratio reads as 0,
      // which startMeasure also ignores.
      this.mRatio = -1.0F;
      if (context != null && attrs != null) {
         TypedArray typedArray = context.obtainStyledAttributes(attrs, ATTRS);
         this.mRatio = typedArray.getFloat(0, 0.0F);
         typedArray.recycle();
      }

   }

   protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
      this.startMeasure(widthMeasureSpec, heightMeasureSpec);
      int[] specs = this.measureSpecs;
      super.onMeasure(specs[0], specs[1]);
   }

   public void startMeasure(int widthMeasureSpec, int heightMeasureSpec) {
      float ratio = this.mRatio;
      if (ratio > 0.0F) {
         int width = MeasureSpec.getSize(widthMeasureSpec);
         int height = Math.round((float)width * ratio);
         // E.g. width 1080 and ratio 1.5 give height 1620; on a 1700 px screen where 80 dp is 240
         // px, only 80 px would remain, so this branch runs.
         if ((float)(this.SCREEN_HEIGHT - height) < this.OTHER_SIZE_80) {
            float newHeight = this.SCREEN_HEIGHT - this.OTHER_SIZE;
            // Continuing the example with 150 dp = 450 px: height becomes 1250 and width 1250 /
            // 1.5 truncates to 833, both EXACTLY, so the ratio is kept.
            int newWidth = (int)(newHeight / ratio);
            height = (int)newHeight;
            GameLog.logDebug("height: " + height + ",width:" + newWidth);
            widthMeasureSpec = MeasureSpec.makeMeasureSpec(newWidth, MeasureSpec.EXACTLY);
         }

         heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
      }

      this.measureSpecs[0] = widthMeasureSpec;
      this.measureSpecs[1] = heightMeasureSpec;
   }

   public GameSizeGameFrameLayout(Context context, AttributeSet attrs) {
      super(context, attrs);
      this.SCREEN_HEIGHT = ResourceUtils.getScreenHeight();
      this.init(context, attrs);
   }

   public GameSizeGameFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
      super(context, attrs, defStyleAttr);
      this.SCREEN_HEIGHT = ResourceUtils.getScreenHeight();
      this.init(context, attrs);
   }
}
