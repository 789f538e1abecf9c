/*
 * Runnable that the animator posts to the UI handler for each frame, showing one intermediate
 * money amount on the seat.
 */
package com.telnono.gamemonopoly.view;

class MoneyUpdate implements Runnable {
    final ProgressAnimator animator;
    final int money;

    MoneyUpdate(ProgressAnimator animator, int money) {
        this.animator = animator;
        this.money = money;
    }

    @Override
    public void run() {
        animator.seat.setMoney(money);
    }
}
