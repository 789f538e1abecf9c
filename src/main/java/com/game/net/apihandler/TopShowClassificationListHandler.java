/*
 * Builds a two-level tree of top-show categories from the "result" array. Each entry becomes a
 * TopShowClassificationInfo with its code and its normal and selected icons, and the entries of
 * its "item" array become its children. The list is then posted as a success Result, while onError
 * posts a failed Result with a null list. No exceptions are caught here, so a missing or malformed
 * field does not become a failed Result.
 */
package com.game.net.apihandler;

import app.json.JsonNode;

import com.game.model.topshow.TopShowClassificationInfo;
import com.game.util.log.GameLog;
import com.lanvalix.net.utils.BaseResult;
import com.lanvalix.net.utils.RetrofitResponseHandler;

import java.util.ArrayList;
import java.util.List;

public class TopShowClassificationListHandler extends RetrofitResponseHandler {

    /**
     * Held by the handler and posted by reference in the Result. A second onSuccess on the same
     * instance would append to this same list.
     */
    public List<TopShowClassificationInfo> classificationInfoList=new ArrayList<>();

    public TopShowClassificationListHandler(Object anchor) {
        super(anchor);
    }

    public static class Result extends BaseResult {
        public List<TopShowClassificationInfo> topShowClassificationInfoList;

        protected Result(Object anchor, boolean flag,
                         int errorCode, List<TopShowClassificationInfo> topShowClassificationInfoList) {
            super(anchor, flag, errorCode);
            this.topShowClassificationInfoList = topShowClassificationInfoList;
        }
    }

    @Override
    public void onSuccess(JsonNode jsonNode) {
        GameLog.logDebug("TopShowClassificationListHandler success: " + jsonNode.toString());

        JsonNode jArray = jsonNode.getChild("result");
        for (int i = 0; i < jArray.size(); i++) {
            JsonNode item=jArray.getItem(i);
            TopShowClassificationInfo classificationInfo=new TopShowClassificationInfo();
            classificationInfo.code=item.getInt("code");
            classificationInfo.icon=item.getString("icon");
            // iconLight is stored as the selected-state icon.
            classificationInfo.selectedIcon=item.getString("iconLight");
            JsonNode jChildList = item.getChild("item");

            List<TopShowClassificationInfo> childList = new ArrayList<>();
            for (int j = 0; j < jChildList.size(); j++) {
                JsonNode jitem = jChildList.getItem(j);

                TopShowClassificationInfo child=new TopShowClassificationInfo();
                child.code = jitem.getInt("code");
                child.icon=jitem.getString("icon");
                child.selectedIcon=jitem.getString("iconLight");

                childList.add(child);
                // child is set only inside the loop, so a category with an empty item array keeps
                // whatever child value TopShowClassificationInfo starts with.
                classificationInfo.child = childList;
            }
            classificationInfoList.add(classificationInfo);
        }
        new Result(listener, true, 0, classificationInfoList).post();
    }

    @Override
    public void onError(int errorCode) {
        GameLog.logDebug("TopShowClassificationListHandler errorCode: " + errorCode);
        new Result(listener, false, errorCode, null).post();
    }
}
