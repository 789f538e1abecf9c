/*
 * Queues runnables with enqueue, which only stores them, and runs them on the calling thread when
 * scheduleNext is called. scheduleNext runs the head task, and runTask then calls scheduleNext
 * again, so one call drains the queue in order, each task starting after the previous one returns.
 */
package com.telnono.gamemonopoly.task2;

import java.util.Queue;
import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;

public class SerialExecutor{

    final Queue<Runnable> pending = new LinkedBlockingQueue<>();
    Runnable currentTask;

    public SerialExecutor(Executor executor) {

    }

    public void enqueue(Runnable task) {
        pending.add(task);
    }

    public void runTask(Runnable runnable) {
        try {
            runnable.run();
        } finally {
            // The finally block lets the remaining queued tasks run even when this one throws; the
            // exception surfaces only after they finish.
            scheduleNext();
        }
    }

    public void scheduleNext() {
        if ((currentTask = pending.poll()) != null) {
            runTask(currentTask);
        }
    }
}
