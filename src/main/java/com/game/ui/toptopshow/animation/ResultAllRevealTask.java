/*
 * Runnable posted by ResultAllShowListener 400 ms after the grid's scale-in begins. It makes the
 * grid visible, loads the animated draw-again image and starts the controller's shared shake on
 * the ten-draw label.
 */
package com.game.ui.toptopshow.animation;

import com.game.friends.android.R;
import com.lanvalix.imageloader.BitmapViewUtils;

import widget.ui.view.utils.ViewVisibleUtils;

class ResultAllRevealTask implements Runnable {

    final ResultAllShowListener listener;

    ResultAllRevealTask(ResultAllShowListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        ViewVisibleUtils.setVisibleGone(listener.resultAllView, true);
        BitmapViewUtils.loadResourceUri(R.drawable.draw_again_anim, listener.lotteryImage);
        listener.controller.shakeTextView(listener.lotteryText);
    }
}
