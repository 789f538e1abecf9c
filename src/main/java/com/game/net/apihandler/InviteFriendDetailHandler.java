/*
 * Parses the details of one invited friend: a list of task entries plus the friend's name, avatar
 * and invited uid, and posts them in a Result. A present "result" node counts as success even when
 * "taskList" is missing or not an array, which leaves the task list empty. A missing node or any
 * Throwable gives a failed Result with error code 0, a null list, empty strings and uid 0.
 * Transport errors post the same defaults with their error code.
 */
package com.game.net.apihandler;

import app.json.JsonNode;
import app.util.CheckUtils;
import base.common.logger.TopLogger;
import com.game.model.activity.ActivityTaskBean;
import com.game.util.log.GameLog;
import com.lanvalix.net.utils.BaseResult;
import com.lanvalix.net.utils.RetrofitResponseHandler;

import java.util.ArrayList;

public class InviteFriendDetailHandler extends RetrofitResponseHandler {

    public InviteFriendDetailHandler(Object tag) {
        super(tag);
    }

    /**
     * Builds and posts the Result; every path in both callbacks goes through here, so each
     * callback posts once.
     */
    private void postResult(Object listener, boolean flag, int errCode, ArrayList<ActivityTaskBean> list,
                            String name, String avatar, long uid) {
        new Result(listener, flag, errCode, list, name, avatar, uid).post();
    }

    @Override
    public void onSuccess(JsonNode json) {
        GameLog.logDebug("InviteFriendDetailHandler json:" + json.toString());
        try {
            JsonNode result = json.getNode("result");
            if (CheckUtils.isNotNull(result)) {
                ArrayList<ActivityTaskBean> list = new ArrayList<>();
                JsonNode listNode = result.getNode("taskList");
                if (CheckUtils.isNotNull(listNode) && listNode.isArray()) {
                    int size = listNode.size();
                    for (int i = 0; i < size; i++) {
                        JsonNode item = listNode.getItem(i);
                        ActivityTaskBean bean = new ActivityTaskBean();
                        bean.taskCount = item.getInt("taskCount");
                        bean.icon = item.getString("icon");
                        bean.totalTaskCount = item.getInt("totalTaskCount");
                        bean.title = item.getString("title");
                        bean.taskId = item.getInt("taskId");
                        bean.content = item.getString("content");
                        bean.status = item.getBoolean("status");
                        // The "iconList" and "nameList" sub-nodes are passed to the bean's own
                        // readers as they are, even when absent.
                        bean.readIconList(item.getNode("iconList"));
                        bean.readNameList(item.getNode("nameList"));
                        list.add(bean);
                    }
                }
                // These top-level fields are read after the task loop, so an exception in any task
                // item also skips them and takes the failure path.
                String name = result.getString("name");
                long uid = result.getLong("invitedUid");
                String avatar = result.getString("avatar");
                postResult(listener, true, 0, list, name, avatar, uid);
                return;
            }
        } catch (Throwable e) {
            TopLogger.logThrowable(e);
        }
        postResult(listener, false, 0, null, "", "", 0);
    }

    @Override
    public void onError(int errorCode) {
        GameLog.logError("InviteFriendDetailHandler, errorCode:" + errorCode);
        postResult(listener, false, errorCode, null, "", "", 0);
    }

    public static class Result extends BaseResult {
        public ArrayList<ActivityTaskBean> activityTaskBeans;
        public String avatar;
        public String name;
        /**
         * Taken from "invitedUid"; it is 0 on failure and on error.
         */
        public long invitedUid;

        protected Result(Object listener, boolean flag, int errCode, ArrayList<ActivityTaskBean> list, String name, String avatar, long uid) {
            super(listener, flag, errCode);
            this.activityTaskBeans = list;
            this.avatar = avatar;
            this.name = name;
            this.invitedUid = uid;
        }
    }
}
