/*
 * Sends an audit result for one target user, audit type and page number to the secondary service,
 * then posts the state the server returns to the listener. A successful response also writes the
 * remaining avatar and name audit counts into GameUserPref; the failure paths leave those stored
 * counts as they were. Failures post zeroed fields, and only onError passes on a transport error
 * code.
 */
package com.game.net.apihandler;

import app.json.JsonNode;
import app.util.CheckUtils;
import com.game.util.log.GameLog;
import com.lanvalix.http.HttpServiceFactory;
import com.lanvalix.net.utils.BaseResult;
import com.lanvalix.net.utils.TextResponseHandler;
import game.pref.GameUserPref;

public class GetCivilizedAuditResultHandler extends TextResponseHandler {
    private int auditType;//审核类型
    private long targetUid;//被检查人的用户uid
    private int pageNum;//页
    public GetCivilizedAuditResultHandler(Object listener, int auditType, long targetUid, int pageNum) {
        super(listener);
        this.auditType = auditType;
        this.targetUid = targetUid;
        this.pageNum = pageNum;
    }

    @Override
    public void onSuccess(JsonNode jsonNode) {
        GameLog.logDebug("GetCivilizedAuditResultHandler json: " + jsonNode);
        if(CheckUtils.isNotNull(jsonNode)) {
            JsonNode obj = jsonNode.getNode("result");
            if(CheckUtils.isNotNull(obj)) {
                int alreadyAuditNum = obj.getInt("alreadyAuditNum");
                long uid = obj.getLong("checkedUid");
                String avatar = obj .getString("checkedAvatar");
                String name = obj.getString("checkedName");
                boolean isUpperLimit = obj.getBoolean("upperLimitFlag");
                boolean isCivilizedPolice=obj.getBoolean("civilizedPolice");

                // The remaining counts go only to the preferences; the Result does not carry them.
                int residueAvatarNum = obj.getInt("residueAvatarNum");
                int residueNameNum = obj.getInt("residueNameNum");
                // These preference writes run before post() is called.
                GameUserPref.setCivilizedAvatarRemainder(residueAvatarNum);
                GameUserPref.setCivilizedNameRemainder(residueNameNum);

                new GetCivilizedAuditResultHandler.Result( this.listener, true, 0,alreadyAuditNum,uid,avatar,name,isUpperLimit,isCivilizedPolice).post();
            }else {
                // A body without a result node is a failure with error code 0.
                new GetCivilizedAuditResultHandler.Result( this.listener, false, 0,0,0,"","",false,false).post();
            }
        }else {
            new GetCivilizedAuditResultHandler.Result( this.listener, false, 0,0,0,"","",false,false).post();
        }
    }


    @Override
    public void onError(int errorCode) {
        GameLog.logDebug("GetCivilizedAuditResultHandler error: " + errorCode);
        new GetCivilizedAuditResultHandler.Result( this.listener, false, errorCode,0,0,"","",false,false).post();
    }

    @Override
    public void onComplete() {
        // The type, target uid and page number from the constructor are forwarded in that order.
        HttpServiceFactory.getSecondaryService().submitCivilizedResult(auditType, targetUid, pageNum).enqueue(this);
    }

    public static class Result extends BaseResult {
        public  boolean isCivilizedPolice;//是否文明监督员
        public int alreadyAuditNum; //已审核次数
        public long checkedUid; //被检查人的uid
        public String checkedAvatar; //被检查人的头像
        public String checkedName; //被检查人的名字
        public boolean isUpperLimit; //是否已审核达到上限

        public Result(Object listener, boolean success, int errorCode, int alreadyAuditNum, long checkedUid, String checkedAvatar, String checkedName, boolean isUpperLimit, boolean isCivilizedPolice) {
            super(listener, success, errorCode);
            this.alreadyAuditNum=alreadyAuditNum;
            this.checkedUid=checkedUid;
            this.checkedAvatar=checkedAvatar;
            this.checkedName=checkedName;
            this.isUpperLimit=isUpperLimit;
            this.isCivilizedPolice=isCivilizedPolice;
        }
    }
}
