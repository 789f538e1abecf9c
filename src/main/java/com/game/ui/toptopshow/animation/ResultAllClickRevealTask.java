/*
 * Runnable posted by ResultAllClickListener. It makes the all-results grid visible, loads the
 * animated draw-again image into the ten-draw button and starts the controller's shared shake on
 * that label, all through the listener's fields.
 */
package com.game.ui.toptopshow.animation;

import com.game.friends.android.R;
import com.lanvalix.imageloader.BitmapViewUtils;

import widget.ui.view.utils.ViewVisibleUtils;

class ResultAllClickRevealTask implements Runnable {

    final ResultAllClickListener listener;

    ResultAllClickRevealTask(ResultAllClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        ViewVisibleUtils.setVisibleGone(listener.resultAllView, true);
        BitmapViewUtils.loadResourceUri(R.drawable.draw_again_anim, listener.lotteryImage);
        listener.controller.shakeTextView(listener.lotteryText);
    }
}
