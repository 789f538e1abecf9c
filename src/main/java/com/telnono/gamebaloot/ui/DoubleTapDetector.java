/*
 * Tells a single tap from a double tap by counting touch-down events until 300 ms after the first
 * one.
 */
package com.telnono.gamebaloot.ui;

import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;

public class DoubleTapDetector implements View.OnTouchListener {

  private static int doubleTapTimeout = 300;
  private int tapCount;
  private Handler handler;
  private TapCallback callback;

  public DoubleTapDetector(TapCallback callback) {
    this.callback = callback;
    // Binds to the constructing thread's Looper, so the callbacks run on that thread.
    handler = new Handler();
  }

  /**
   * Every down posts a check. The earliest check fires 300 ms after the first tap, reports
   * according to the count so far, then cancels the other checks and resets the count. Returning
   * false leaves the event unconsumed.
   */
  @Override
  public boolean onTouch(View v, final MotionEvent event) {

    if (event.getAction() != MotionEvent.ACTION_DOWN) return false;
    tapCount++;
    handler.postDelayed(new Runnable() {
      @Override
      public void run() {
        if (tapCount == 1) {
          callback.onSingleTap(event);
        } else if (tapCount >= 2) {
          callback.onDoubleTap(event);
        }

        handler.removeCallbacksAndMessages(null);
        tapCount = 0;
      }
    }, doubleTapTimeout);

    return false;
  }

  public interface TapCallback {

    void onSingleTap(MotionEvent event);

    void onDoubleTap(MotionEvent event);
  }
}
