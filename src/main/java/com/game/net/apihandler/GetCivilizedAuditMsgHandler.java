/*
 * Asks the secondary service for audit data of one audit type and posts to the listener the
 * checked user's uid, avatar and name, the upper-limit flag, the limit and the count already
 * audited, and the civilizedPolice flag. onComplete sends the request with this handler as its
 * callback, and onSuccess unpacks the response's result node. A missing body or result node posts
 * a failure with zeroed fields and error code 0, while onError posts the transport code. Every
 * Result carries back the audit type given at construction.
 */
package com.game.net.apihandler;

import app.json.JsonNode;
import app.util.CheckUtils;
import com.game.util.log.GameLog;
import com.lanvalix.http.HttpServiceFactory;
import com.lanvalix.net.utils.BaseResult;
import com.lanvalix.net.utils.TextResponseHandler;

public class GetCivilizedAuditMsgHandler extends TextResponseHandler {
    private int auditType;//审核类型
    public GetCivilizedAuditMsgHandler(Object listener, int auditType) {
        super(listener);
        this.auditType = auditType;
    }

    @Override
    public void onSuccess(JsonNode jsonNode) {
        GameLog.logDebug("GetCivilizedAuditMsgHandler json: " + jsonNode);
        if(CheckUtils.isNotNull(jsonNode)) {
            JsonNode obj = jsonNode.getNode("result");
            if(CheckUtils.isNotNull(obj)) {
                long uid = obj.getLong("checkedUid");
                String avatar = obj .getString("checkedAvatar");
                String name = obj.getString("checkedName");

                // The counts are passed on without arithmetic: upperLimit 20 and alreadyAuditNum 5
                // arrive in the Result as totalNum 20 and num 5.
                boolean isUpperLimit = obj.getBoolean("upperLimitFlag");
                int totalNum = obj.getInt("upperLimit");
                int num = obj.getInt("alreadyAuditNum");
                boolean isCivilizedPolice=obj.getBoolean("civilizedPolice");
                new GetCivilizedAuditMsgHandler.Result( this.listener, true, 0,auditType,uid,avatar,name,isUpperLimit,totalNum,num,isCivilizedPolice).post();
            }else {
                // A body with no result node counts as a failure, with empty strings instead of
                // nulls.
                new GetCivilizedAuditMsgHandler.Result( this.listener, false, 0,auditType,0,"","",false,0,0,false).post();
            }
        }else {
            new GetCivilizedAuditMsgHandler.Result( this.listener, false, 0,auditType,0,"","",false,0,0,false).post();
        }
    }


    @Override
    public void onError(int errorCode) {
        GameLog.logDebug("GetCivilizedAuditMsgHandler error: " + errorCode);
        new GetCivilizedAuditMsgHandler.Result( this.listener, false, errorCode,auditType,0,"","",false,0,0,false).post();
    }

    @Override
    public void onComplete() {
        // The audit type from the constructor is the only request parameter.
        HttpServiceFactory.getSecondaryService().getAudit(auditType).enqueue(this);
    }

    public static class Result extends BaseResult {
        public  boolean isCivilizedPolice;//是否文明监督员
        public int type; //审核类型
        public long checkedUid; //被检查人的uid
        public String checkedAvatar; //被检查人的头像
        public String checkedName; //被检查人的名字
        public boolean isUpperLimit; //是否已审核达到上限
        public int totalNum; //审核上限
        public int num; //已审核次数

        public Result(Object listener, boolean success, int errorCode, int type, long checkedUid, String checkedAvatar, String checkedName, boolean isUpperLimit, int totalNum, int num, boolean isCivilizedPolice) {
            super(listener, success, errorCode);
            this.type=type;
            this.checkedUid=checkedUid;
            this.checkedAvatar=checkedAvatar;
            this.checkedName=checkedName;
            this.isUpperLimit=isUpperLimit;
            this.totalNum=totalNum;
            this.num=num;
            this.isCivilizedPolice=isCivilizedPolice;
        }
    }
}
