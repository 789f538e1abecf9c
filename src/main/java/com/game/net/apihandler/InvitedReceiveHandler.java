/*
 * Parses the invited-user receive response and posts everything to the listener in one Result. The
 * Result holds a list of ActivityTaskBean tasks with their icon and name lists, plus wheel counts,
 * pending flags and the invited user's uid. While building the tasks, the handler also derives
 * invitedUserWheelPending, which is set once any task is complete and has status true. A missing
 * result node, an exception while parsing or onError posts a failed Result with a null list, zero
 * counts and false flags.
 */
package com.game.net.apihandler;

import app.json.JsonNode;
import app.util.CheckUtils;
import base.common.logger.TopLogger;
import com.game.model.activity.ActivityTaskBean;
import com.game.util.GameLogger;
import com.lanvalix.net.utils.BaseResult;
import com.lanvalix.net.utils.RetrofitResponseHandler;

import java.util.ArrayList;

public class InvitedReceiveHandler extends RetrofitResponseHandler {

    public InvitedReceiveHandler(Object listener) {
        super(listener);
    }

    private void postResult(Object listener, boolean result, int errorCode,
                            ArrayList<ActivityTaskBean> activityTaskBeans, long wheelCount, long receiveWheelCount, boolean prizePending,
                            boolean wheelPending, long invitedUid, boolean invitedUserWheelPending) {
        new Result(listener, result, errorCode, activityTaskBeans, wheelCount, receiveWheelCount, prizePending, wheelPending, invitedUid, invitedUserWheelPending).post();
    }

    @Override
    public void onSuccess(JsonNode json) {
        GameLogger.debug("InvitedReceiveHandler json:" + json.toString());
        try {
            // Null until a result node is found, so the failure post carries null rather than an
            // empty list.
            ArrayList<ActivityTaskBean> activityTaskBeans = null;
            JsonNode resultNode = json.getNode("result");
            // Starts false and is only ever set to true inside the loop, so one qualifying task is
            // enough to set it.
            boolean invitedUserWheelPending = false;
            if (CheckUtils.isNotNull(resultNode)) {
                activityTaskBeans = new ArrayList<>();

                JsonNode taskListNode = resultNode.getNode("taskList");
                // A missing or non-array taskList leaves the list empty and
                // invitedUserWheelPending false, yet the Result still succeeds.
                if (CheckUtils.isNotNull(taskListNode) && taskListNode.isArray()) {
                    int size = taskListNode.size();
                    for (int index = 0; index < size; index++) {
                        JsonNode jsonNode = taskListNode.getItem(index);
                        ActivityTaskBean invitedTask = new ActivityTaskBean();
                        invitedTask.taskCount = jsonNode.getInt("taskCount");
                        invitedTask.icon = jsonNode.getString("icon");
                        invitedTask.totalTaskCount = jsonNode.getInt("totalTaskCount");
                        invitedTask.title = jsonNode.getString("title");
                        invitedTask.taskId = jsonNode.getInt("taskId");
                        invitedTask.content = jsonNode.getString("content");
                        invitedTask.status = jsonNode.getBoolean("status");
                        // iconList and nameList are handed to the bean as raw nodes for it to
                        // read.
                        invitedTask.readIconList(jsonNode.getNode("iconList"));
                        invitedTask.readNameList(jsonNode.getNode("nameList"));
                        activityTaskBeans.add(invitedTask);
                        // taskCount, totalTaskCount and status are read again from the node,
                        // giving the same values as the bean. Example: taskCount 3, totalTaskCount
                        // 3 and status true set the flag. A count of 2 of 3, or status false,
                        // leaves the flag unchanged. A count above the total also qualifies.
                        if (jsonNode.getInt("taskCount") >= jsonNode.getInt("totalTaskCount") && jsonNode.getBoolean("status")) {
                            invitedUserWheelPending = true;
                        }
                    }
                }

                // These top-level fields are read only after the loop, so an exception in any task
                // entry skips them and posts failure.
                boolean prizePending = resultNode.getBoolean("prizePending");
                long wheelCount = resultNode.getLong("wheelCount");
                long receiveWheelCount = resultNode.getLong("receiveWheelCount");
                boolean wheelPending = resultNode.getBoolean("wheelPending");
                long invitedUid = resultNode.getLong("invitedUid");
                postResult(listener, true, 0, activityTaskBeans, wheelCount, receiveWheelCount, prizePending, wheelPending, invitedUid, invitedUserWheelPending);
                return;
            }
        } catch (Throwable e) {
            TopLogger.logThrowable(e);
        }
        // Reached on a missing result node or after a caught exception; the error code is 0 here,
        // whereas onError passes its code.
        postResult(listener, false, 0, null, 0, 0, false, false, 0, false);
    }

    @Override
    public void onError(int errorCode) {
        GameLogger.error("InvitedReceiveHandler, errorCode:" + errorCode);
        postResult(listener, false, errorCode, null, 0, 0, false, false, 0, false);
    }

    public static class Result extends BaseResult {

        public long wheelCount;
        public long receiveWheelCount;
        public boolean wheelPending;
        public boolean prizePending;
        public long invitedUid;
        /**
         * Derived on the client from taskList, not read from the response.
         */
        public boolean invitedUserWheelPending;
        public ArrayList<ActivityTaskBean> activityTaskBeans;

        /**
         * The parameter order differs from the field order: the task list comes first, then
         * wheelCount, receiveWheelCount, prizePending, wheelPending, invitedUid and the derived
         * flag.
         */
        protected Result(Object who, boolean result, int errorCode, ArrayList<ActivityTaskBean> activityTaskBeans, long wheelCount,
                         long receiveWheelCount, boolean prizePending, boolean wheelPending, long invitedUid, boolean invitedUserWheelPending) {
            super(who, result, errorCode);
            this.activityTaskBeans = activityTaskBeans;
            this.wheelCount = wheelCount;
            this.receiveWheelCount = receiveWheelCount;
            this.prizePending = prizePending;
            this.wheelPending = wheelPending;
            this.invitedUid = invitedUid;
            this.invitedUserWheelPending = invitedUserWheelPending;
        }
    }
}
