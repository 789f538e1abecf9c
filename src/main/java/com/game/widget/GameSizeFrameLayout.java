/*
 * A frame layout that, when given a positive ratio attribute, fixes its height to its width times
 * that ratio, limited so that at least OTHER_SIZE of screen height is left for other content.
 * onMeasure first rewrites the height spec in startMeasure, which stores both specs in
 * measureSpecs, and then measures the children with them. Without a positive ratio, the parent's
 * specs pass through unchanged.
 */
package com.game.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.game.friends.android.R;
import com.game.util.log.GameLog;

import app.util.ResourceUtils;

    public class GameSizeFrameLayout extends FrameLayout {
        private static final int[] ATTRS = new int[] { R.attr.ratio, R.attr.ratioWith };
        public float mRatio;
        public final int[] measureSpecs = new int[2];

        private final float OTHER_SIZE = ResourceUtils.dpToPx(80.0F);
        private final int SCREEN_HEIGHT = ResourceUtils.getScreenHeight();

        public GameSizeFrameLayout(Context context) {
            super(context);
            init(context, null);
        }

        public GameSizeFrameLayout(Context context, AttributeSet attrs) {
            super(context, attrs);
            init(context, attrs);
        }

        public GameSizeFrameLayout(Context context, AttributeSet attrs, int defStyle) {
            super(context, attrs, defStyle);
            init(context, attrs);
        }

        private void init(Context context, AttributeSet attrs) {
            // 默认值
            mRatio = -1;
            GameLog.logDebug("SCREEN_HEIGHT:" + SCREEN_HEIGHT + ",OTHER_SIZE:" + OTHER_SIZE);
            // Without attributes mRatio stays -1, and with attributes but no ratio it reads 0;
            // both leave measuring unchanged. Index 0 is R.attr.ratio, the first entry of ATTRS.
            if (context != null && attrs != null) {
                TypedArray typedArray = context.obtainStyledAttributes(attrs, ATTRS);
                // 百分比
                mRatio = typedArray.getFloat(0, 0);
                typedArray.recycle();
            }
        }


        @Override
        protected void onAttachedToWindow() {
            super.onAttachedToWindow();
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            startMeasure(widthMeasureSpec, heightMeasureSpec);
            super.onMeasure(measureSpecs[0], measureSpecs[1]);
        }

        public void startMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            if (mRatio > 0) {
                int width = View.MeasureSpec.getSize(widthMeasureSpec);
                int height = Math.round(width * mRatio);
                // 高度不足时为其余内容留出 OTHER_SIZE
                if (SCREEN_HEIGHT - height < OTHER_SIZE) {
                    GameLog.logDebug("窄屏幕,height:" + height);
                    height = (int) (SCREEN_HEIGHT - OTHER_SIZE);
                }
                // EXACTLY replaces whatever height the parent allowed, and the limit uses the full
                // screen height, not the parent's height.
                heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY);
            }

            measureSpecs[0] = widthMeasureSpec;
            measureSpecs[1] = heightMeasureSpec;
        }
    }
