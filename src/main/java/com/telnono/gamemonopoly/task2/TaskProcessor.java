/*
 * Keeps a queue of OptTask operations and one background worker that only ever handles the head
 * task. A head in defaultState is marked STATE_READY and dispatched to the MessageDispatcher. The
 * worker then re-checks it every 50 ms until its state becomes STATE_SENT, and only then removes
 * it, so the next task starts strictly after the previous one finishes. Any thread may call
 * addTask. The constructor starts the worker, and stop and start swap the volatile workerThread
 * that the loop compares with itself on each pass.
 */
package com.telnono.gamemonopoly.task2;

import android.os.SystemClock;

import com.telnono.gamemonopoly.dispatch.MessageDispatcher;
import com.telnono.gamemonopoly.task.OptTask;

import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * 任务管理及处理池
 */
public class TaskProcessor {
    /**
     * Order of addTask calls is the order of dispatch, since only the head is peeked.
     */
    final Queue<OptTask> taskQueue = new ConcurrentLinkedQueue<>();
    private volatile Thread workerThread;
    private final Runnable worker;
    private MessageDispatcher gameManager;
    private long tickCount;

    public TaskProcessor(final MessageDispatcher gameManager){
        this.gameManager = gameManager;
        worker = new Runnable() {
            @Override
            public void run() {
                // Runs until stop, or until start has put a new worker in its place.
                while (workerThread == Thread.currentThread()){
                    // A head in any state other than the three checked below is left in place and
                    // looked at again on the next pass, with no sleep.
                    OptTask taskOpt = peekNextTask();
                    if (taskOpt != null){
                        if(taskOpt.getState() == OptTask.defaultState){
                            //任务状态定为开始
                            GameLogger.logDebug("OptTask: TaskQueue STATE_PENDING: " + MessageNames.getMessageName(taskOpt.getMsgId())+taskOpt);
                            // State is set before dispatch so the next pass sees STATE_READY and
                            // waits instead of dispatching the same task a second time.
                            taskOpt.setState(OptTask.STATE_READY);
                            taskOpt.dispatch(gameManager);
                        } else if(taskOpt.getState() == OptTask.STATE_READY){
                            //正在执行任务
                            tickCount++;
                            // tickCount is shared by all tasks, so with 50 ms sleeps this logs
                            // about every 3 seconds (60 × 50 ms) while a task waits.
                            if (tickCount%60 == 0){
                                GameLogger.logDebug("OptTask: TaskQueue STATE_DOING: " + MessageNames.getMessageName(taskOpt.getMsgId())+taskOpt);
                            }
                            SystemClock.sleep(50);
                        } else if(taskOpt.getState() == OptTask.STATE_SENT){
                            //任务已完成
                            GameLogger.logDebug("OptTask: TaskQueue STATE_FINISH: " + MessageNames.getMessageName(taskOpt.getMsgId())+taskOpt);
                            // Removing the finished head lets the next pass peek the following
                            // task; an empty queue leads to the 100 ms idle sleep.
                            deleteTask(taskOpt);
                        }
                    }else {
                        //待机状态
                        SystemClock.sleep(100);
                    }
                }
            }
        };
        // Starting here means tasks added right after construction are picked up without a
        // separate start call.
        start();
    }

    private synchronized void deleteTask(OptTask taskOpt){
        GameLogger.logDebug("OptTask: deleteTask type : " + MessageNames.getMessageName(taskOpt.getMsgId()));
        taskQueue.remove(taskOpt);
    }


    private synchronized OptTask peekNextTask() {
        return taskQueue.peek();
    }

    public synchronized void addTask(OptTask opt){
        GameLogger.logDebug("OptTask: addTask OptTask" + MessageNames.getMessageName(opt.getMsgId()));
        taskQueue.add(opt);
    }

    public synchronized OptTask peekTask(){
        return taskQueue.peek();
    }

    /**
     * Starts a worker unless one runs; after stop the tasks still queued are taken up again.
     */
    public synchronized void start(){
        if (workerThread == null){
            workerThread = new Thread(worker);
            workerThread.start();
        }
    }

    /**
     * Ends the worker loop; the thread exits after its current pass.
     */
    public synchronized void stop(){
        workerThread = null;
    }

}
