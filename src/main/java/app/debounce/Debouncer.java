/*
 * Collects items and passes them to onFlush as one batch once no new item has arrived for the
 * delay. Each enqueue restarts the timer through a Handler message, and the list is cleared after
 * each flush.
 */
package app.debounce;

import android.os.Handler;
import android.os.Message;

import java.util.ArrayList;
import java.util.List;

/**
 * 防抖
 */
public abstract class Debouncer<T> {
    /**
     * 暂停的Item集合
     */
    private List<T> pendingItems = new ArrayList<>();
    /**
     * 防抖时间, ms
     */
    private long delayMillis;

    public Debouncer(long delayMillis) {
        // A zero or negative delay falls back to 800 ms.
        if (delayMillis <= 0) {
            this.delayMillis = 800;
        } else {
            this.delayMillis = delayMillis;
        }
    }

    public void enqueue(T item) {
        // Null items are ignored and do not restart the timer.
        if (null != item) {
            // Rescheduling before adding restarts the window. With 800 ms, items at 0 ms and 500
            // ms are flushed together at 1300 ms.
            scheduleFlush();
            this.pendingItems.add(item);
        }
    }

    /**
     * The no-argument Handler binds to the Looper of the thread that constructs the Debouncer, so
     * handleMessage and onFlush run on that thread.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // onFlush receives the live list, which clearPending empties right afterwards.
            // Subclasses must copy it if they keep it.
            onFlush(pendingItems);
            clearPending();
        }
    };

    protected void clearPending() {
        pendingItems.clear();
        // This also removes any pending flush message, so calling clearPending directly cancels
        // the current batch.
        handler.removeCallbacksAndMessages(null);
    }

    protected void scheduleFlush() {
        handler.removeMessages(0);
        handler.sendEmptyMessageDelayed(0, this.delayMillis);
    }

    abstract protected void onFlush(List<T> pendingItems);
}
