/*
 * Runnable posted to the UI handler once the money animation ends, so the seat shows exactly the
 * animator's target, not a truncated intermediate value.
 */
package com.telnono.gamemonopoly.view;

import com.telnono.gamemonopoly.task2.GameLogger;

class MoneyFinish implements Runnable {
    final ProgressAnimator animator;

    MoneyFinish(ProgressAnimator animator) {
        this.animator = animator;
    }

    @Override
    public void run() {
        animator.seat.setMoney(animator.target);
        GameLogger.logDebug("changeMoney after afterMoney" + animator.target);
    }
}
