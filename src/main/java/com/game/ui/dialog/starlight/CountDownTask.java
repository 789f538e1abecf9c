/*
 * Lowers the shared coin count of a StarActivityRechargeDialog by one every 100 ms for as long as
 * its pressing flag stays true, sending message 1 to its handler after each tick.
 */
package com.game.ui.dialog.starlight;

class CountDownTask implements Runnable
{
    final StarActivityRechargeDialog dialog;
    CountDownTask(StarActivityRechargeDialog dialog){
        this.dialog = dialog;
    }

    @Override
    public void run() {
        while (dialog.pressing) {
            // The count never drops below 1: at 1 it stays put, but the message is still sent.
            if (dialog.coinCount > 1) {
                dialog.coinCount --;
            }
            try {
                Thread.sleep(100);
                dialog.handler.sendEmptyMessage(1);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
    }
}
