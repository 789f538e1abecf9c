/*
 * Raises the shared coin count of a StarActivityRechargeDialog by one every 100 ms while its
 * pressing flag stays true, sending message 1 to its handler after each tick.
 */
package com.game.ui.dialog.starlight;

class CountUpTask implements Runnable
{
    final StarActivityRechargeDialog dialog;
    CountUpTask(StarActivityRechargeDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void run() {
        while (dialog.pressing) {
            // The count stops at 100000000: at that value it stays put, but the message is still
            // sent.
            if (dialog.coinCount < 100000000) {
                dialog.coinCount ++;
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
