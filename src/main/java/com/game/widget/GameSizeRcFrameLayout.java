/*
 * Gives an RCFrameLayout a height equal to its width times the ratio XML attribute, capped so at
 * least 80 dp of screen height stays free. onMeasure runs startMeasure, which stores the adjusted
 * specs in measureSpecs, then measures with them. Only the height spec is replaced; the width spec
 * always passes through, so capping the height does not narrow the view.
 */
package com.game.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import com.game.friends.android.R;
import com.game.util.log.GameLog;

import app.util.ResourceUtils;

import widget.ui.view.RCFrameLayout;

public class GameSizeRcFrameLayout extends RCFrameLayout {
   /**
    * Written by startMeasure and read right after by onMeasure: index 0 width spec, index 1 height
    * spec.
    */
   public final int[] measureSpecs = new int[2];
   private final float OTHER_SIZE = ResourceUtils.dpToPx(80.0F);
   private final int SCREEN_HEIGHT;
   public float mRatio;
   private static final int[] ATTRS = new int[]{R.attr.ratio, R.attr.ratioWith};

   public GameSizeRcFrameLayout(Context context) {
      super(context);
      // Assigned before init so the debug line in init logs the real screen height instead of 0.
      this.SCREEN_HEIGHT = ResourceUtils.getScreenHeight();
      this.init(context, (AttributeSet)null);
   }

   private void init(Context context, AttributeSet attrs) {
      // -1 marks no ratio when there are no attributes; a missing attribute reads as 0; both skip
      // the resizing in startMeasure.
      this.mRatio = -1.0F;
      GameLog.logDebug("SCREEN_HEIGHT:" + this.SCREEN_HEIGHT + ",OTHER_SIZE:" + this.OTHER_SIZE);
      if (context != null && attrs != null) {
         TypedArray typedArray = context.obtainStyledAttributes(attrs, ATTRS);
         this.mRatio = typedArray.getFloat(0, 0.0F);
         typedArray.recycle();
      }

   }

   protected void onAttachedToWindow() {
      super.onAttachedToWindow();
   }

   protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
      this.startMeasure(widthMeasureSpec, heightMeasureSpec);
      int[] specs = this.measureSpecs;
      super.onMeasure(specs[0], specs[1]);
   }

   public void startMeasure(int widthMeasureSpec, int heightMeasureSpec) {
      float ratio = this.mRatio;
      if (ratio > 0.0F) {
         int size = MeasureSpec.getSize(widthMeasureSpec);
         // Height from width, e.g. width 1080 × ratio 1.7 rounds to 1836.
         size = Math.round((float)size * ratio);
         int screenHeight = this.SCREEN_HEIGHT;
         float otherSize = this.OTHER_SIZE;
         if ((float)(screenHeight - size) < otherSize) {
            GameLog.logDebug("\u7a84\u5c4f\u5e55,height:" + size);
            // With a 2000 px screen and 80 dp = 240 px, only 164 px would remain, so the height is
            // cut to 2000 − 240 = 1760 while the width stays 1080.
            size = (int)((float)screenHeight - otherSize);
         }

         // Forced EXACTLY in both cases, so the parent's height mode and size are ignored whenever
         // a ratio is set.
         heightMeasureSpec = MeasureSpec.makeMeasureSpec(size, MeasureSpec.EXACTLY);
      }

      this.measureSpecs[0] = widthMeasureSpec;
      this.measureSpecs[1] = heightMeasureSpec;
   }

   public GameSizeRcFrameLayout(Context context, AttributeSet attrs) {
      super(context, attrs);
      this.SCREEN_HEIGHT = ResourceUtils.getScreenHeight();
      this.init(context, attrs);
   }

   public GameSizeRcFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
      super(context, attrs, defStyleAttr);
      this.SCREEN_HEIGHT = ResourceUtils.getScreenHeight();
      this.init(context, attrs);
   }
}
