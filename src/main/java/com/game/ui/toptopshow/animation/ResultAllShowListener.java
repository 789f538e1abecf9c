/*
 * Listens to the scale-in of the all-results grid built by showAllResults. On start it posts a
 * ResultAllRevealTask to the shopping view, delayed by the same 400 ms the scale animation lasts,
 * and on end it overwrites the stored lottery result JSON. It keeps just the controller and views
 * that task reads, and when the shopping view is null the start step does nothing.
 */
package com.game.ui.toptopshow.animation;

import android.animation.Animator;
import android.view.View;

import com.lanvalix.image.widget.MicoImageView;

import app.util.CheckUtils;

import game.pref.GameActivityPref;

import widget.ui.textview.MicoTextView;
import widget.ui.view.AnimatorListenerHelper;

class ResultAllShowListener extends AnimatorListenerHelper {

    final TopShowCardController controller;
    final View shoppingView;
    final View resultAllView;
    final MicoImageView lotteryImage;
    final MicoTextView lotteryText;

    ResultAllShowListener(TopShowCardController controller, View shoppingView, View resultAllView,
                          MicoImageView lotteryImage, MicoTextView lotteryText) {
        this.controller = controller;
        this.shoppingView = shoppingView;
        this.resultAllView = resultAllView;
        this.lotteryImage = lotteryImage;
        this.lotteryText = lotteryText;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // Clear the saved lottery results
        GameActivityPref.saveLotteryResultJson("");
    }

    @Override
    public void onAnimationStart(Animator animation) {
        if (CheckUtils.isNotNull(shoppingView)) {
            shoppingView.postDelayed(new ResultAllRevealTask(this), 400L);
        }
    }
}
