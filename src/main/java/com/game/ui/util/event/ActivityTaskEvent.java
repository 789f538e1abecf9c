/*
 * Carries an activity's task list with its finished, refresh, reward and dialog values through
 * EventBusManager. postActivityTaskEvent builds the event and posts it in one call.
 */
package com.game.ui.util.event;

import com.game.model.activity.ActivityTaskBean;
import com.lanvalix.eventbus.EventBusManager;

import java.util.ArrayList;

public class ActivityTaskEvent {

    public boolean isFinished;
    public long activityId;
    public long rewardId;
    public ArrayList<ActivityTaskBean> taskList;
    public boolean isNeedRefresh;
    public boolean isShowDialog;

    /**
     * The parameter order differs from the field order: isFinished is third and rewardId is fifth,
     * so check positions when adding callers.
     */
    public ActivityTaskEvent(long activityId, ArrayList<ActivityTaskBean> taskList, boolean isFinished, boolean isNeedRefresh, long rewardId, boolean isShowDialog) {
        this.activityId = activityId;
        // The list is stored by reference, not copied.
        this.taskList = taskList;
        this.isFinished = isFinished;
        this.isNeedRefresh = isNeedRefresh;
        this.rewardId = rewardId;
        this.isShowDialog = isShowDialog;
    }

    public static void postActivityTaskEvent(long activityId, ArrayList<ActivityTaskBean> taskList, boolean isFinished, boolean isNeedRefresh, long rewardId, boolean isShowDialog) {
        ActivityTaskEvent event = new ActivityTaskEvent(activityId, taskList, isFinished, isNeedRefresh, rewardId, isShowDialog);
        EventBusManager.post(event);
    }
}
