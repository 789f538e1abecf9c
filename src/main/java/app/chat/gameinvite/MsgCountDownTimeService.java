/*
 * Fires one delayed UI refresh per chat message. subscribe posts a task on a Handler; when the
 * task runs, it drops its message id from the subscription list and sends a partial update for
 * that conversation and message. The service is a lazily built singleton. release cancels the
 * pending tasks and discards the instance, so the next getInstance starts with a new Handler,
 * unless a different conversation is current.
 */
package app.chat.gameinvite;

import android.os.Handler;

import base.common.logger.ConsoleLogger;
import base.common.logger.TopLogger;

import com.lanvalix.md.chat.event.ChattingEventUtils;
import com.lanvalix.model.service.NewMessageService;

import app.util.CheckUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * @ClassName MsgCountDownTimeService
 * @Describe 针对消息更新的倒计时
 */
public class MsgCountDownTimeService {

    private static MsgCountDownTimeService instance = null;
    private Handler handler;
    /**
     * Created lazily by subscribe and set to null by cancelAll. It is the only duplicate check,
     * keyed by message id alone.
     */
    private CopyOnWriteArrayList<Long> subscribedMsgIds;
    private List<CountDownTask> countDownTasks;

    private MsgCountDownTimeService() {
        // new Handler() binds to the Looper of the thread that first calls getInstance, so that
        // thread must have a Looper, and every task runs on it.
        handler = new Handler();
        countDownTasks = new ArrayList<>();
    }

    public static MsgCountDownTimeService getInstance() {
        if (instance == null) {
            synchronized (MsgCountDownTimeService.class) {
                if (instance == null) {
                    ConsoleLogger.debug("MsgCountDownTimeService", "初始化 MsgCountDownTimeService");
                    instance = new MsgCountDownTimeService();
                }
            }
        }
        return instance;
    }

    public static void release(String tag, final long currentConvId) {

        // Release is skipped when both the current and the given conversation ids are non-zero and
        // they differ. For example, current 5 with given 7 keeps the timers, while given 0 or
        // current 0 releases them.
        if (NewMessageService.getInstance().getCurrentConvId() != 0  && NewMessageService.getInstance().getCurrentConvId() != currentConvId && currentConvId != 0) {

            ConsoleLogger.debug("MsgCountDownTimeService", "release 停止倒计时, tag:" + tag + ",convId:" + currentConvId + ",CurrentConvId:"+NewMessageService.getInstance().getCurrentConvId());
            return;
        }

        if (CheckUtils.isNotNull(instance)) {
            ConsoleLogger.debug("MsgCountDownTimeService", "release 停止倒计时, tag:" + tag + ",convId:" + currentConvId);
            MsgCountDownTimeService.getInstance().cancelAll();
        }

        // Dropping the instance makes the next getInstance build a fresh service with an empty
        // task list.
        instance = null;

    }

    /**
     * Returns true only when the id was still subscribed; in that case the id and its task are
     * both removed.
     */
    private boolean removeTask(Long aLong, CountDownTask countDownTask) {

        try {
            if (CheckUtils.isNotEmptyCollection(subscribedMsgIds) && subscribedMsgIds.contains(aLong)) {
                subscribedMsgIds.remove(aLong);
                countDownTasks.remove(countDownTask);
                return true;
            }
        } catch (Throwable e) {
            TopLogger.logThrowable(e);
        }

        return false;
    }

    public void cancelAll(){
        try {
            if (CheckUtils.isNotNull(subscribedMsgIds)) {
                subscribedMsgIds.clear();
                subscribedMsgIds = null;
            }
            if (CheckUtils.isNotEmptyCollection(countDownTasks)) {
                for (CountDownTask countDownTask : countDownTasks) {
                    // Removing the callbacks stops tasks that have not run yet; tasks that already
                    // ran have removed themselves.
                    handler.removeCallbacks(countDownTask);
                }
            }
        } catch (Throwable e) {
            TopLogger.logThrowable(e);
        }
    }

    /**
     * The id is added before posting, and remainTime is a delay in milliseconds. A second call for
     * an id that is already subscribed is ignored, even with a different delay or conversation.
     */
    public void subscribe(Long convId,Long msgId, long remainTime) {

        try {
            if (CheckUtils.isNull(subscribedMsgIds)) {
                subscribedMsgIds = new CopyOnWriteArrayList<>();
            }
            if (CheckUtils.isNotNull(subscribedMsgIds)) {
                if (!subscribedMsgIds.contains(msgId)) {
                    subscribedMsgIds.add(msgId);
                    CountDownTask countDownTask = new CountDownTask(convId, msgId);
                    countDownTasks.add(countDownTask);
                    handler.postDelayed(countDownTask, remainTime);

                    ConsoleLogger.debug("MsgCountDownTimeService", "加入订阅 msgId:"+msgId+",convId:"+convId);
                }
            }

        } catch (Throwable e) {
            TopLogger.logThrowable(e);
        }
    }

    private static class CountDownTask implements Runnable {
        private Long convId;
        private Long msgId;

        public CountDownTask(Long convId, Long msgId) {
            this.convId = convId;
            this.msgId = msgId;
        }

        @Override
        public void run() {
            // The task removes itself first and then sends the update, so a later subscribe for
            // the same id can schedule a new timer.
            MsgCountDownTimeService.getInstance().removeTask(msgId, this);
            ChattingEventUtils.sendUpdatePartById(convId, msgId);

            ConsoleLogger.debug("MsgCountDownTimeService", "订阅时间到 更新消息 msgId:" + msgId + ",convId:" + convId);
        }
    }
}
