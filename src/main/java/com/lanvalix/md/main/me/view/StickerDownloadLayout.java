/*
 * A frame with an icon at child index 0 and a text at index 1 that shows one of three download
 * states. Normal shows the text and enables the view. Downloading and finished show the icon and
 * disable the view, and the selected flag picks the loading or the check drawable. Only the
 * downloading state spins the icon.
 */
package com.lanvalix.md.main.me.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;

import app.util.ResourceUtils;
import com.game.friends.android.R;
import com.lanvalix.md.main.utils.StateDrawables;

public class StickerDownloadLayout extends FrameLayout {
  
  private Animation rotateAnimation;
  
  public StickerDownloadLayout(Context context) {
    super(context);
  }
  
  public StickerDownloadLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
  
  public StickerDownloadLayout(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }
  
  private void initRotateAnimation() {
    // Built on the first download and reused afterwards. It makes one full turn around the centre
    // every 600 ms and repeats forever.
    if (null != rotateAnimation) {
      return;
    }
    
    rotateAnimation = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
    rotateAnimation.setInterpolator(new LinearInterpolator());
    rotateAnimation.setRepeatCount(Animation.INFINITE);
    rotateAnimation.setRepeatMode(Animation.RESTART);
    rotateAnimation.setDuration(600);
  }
  
  private void updateStatus(boolean visible, boolean isSelected) {
    setEnabled(!visible);
    
    View textView = getChildAt(1);
    
    View imageView = getChildAt(0);
    // Cleared on every state change, so leaving the downloading state stops the spin.
    imageView.clearAnimation();
    
    textView.setVisibility(visible ? View.GONE : View.VISIBLE);
    imageView.setVisibility(visible ? View.VISIBLE : View.GONE);
    if (visible) {
      imageView.setSelected(isSelected);
      if (isSelected) {
        initRotateAnimation();
        imageView.startAnimation(rotateAnimation);
      }
    }
  }
  
  @Override
  protected void onFinishInflate() {
    super.onFinishInflate();
    // Skipped in the layout editor. The selected state shows the loading drawable, and any other
    // state shows the check drawable.
    if (!isInEditMode()) {
      ImageView imageView = (ImageView) getChildAt(0);
      StateDrawables.Builder builder = StateDrawables.builder();
      builder.addState(ResourceUtils.getDrawable2(R.drawable.ic_loading_white_24px), android.R.attr.state_selected);
      builder.addDefaultState(ResourceUtils.getDrawable2(R.drawable.ic_check_on_white_24px));
      imageView.setImageDrawable(builder.build());
    }
  }
  
  public void setStatusDownloading() {
    updateStatus(true, true);
  }
  
  public void setStatusFinish() {
    updateStatus(true, false);
  }
  
  public void setStatusNormal() {
    updateStatus(false, false);
  }
}
