/*
 * Reads an account-check reply into a CheckCloneBean and posts it together with the check type
 * given at construction. The bean gets the checked uid, the fbOid value and binding flags, the
 * password and verification flags, and the error counter. When the "oid" text holds a dash, it
 * also gets a prefix and a phone split from that text. A null reply, a missing result or any
 * exception posts a failed Result with errno 0 and a null bean, while a network error posts the
 * error code. The check type is echoed in every Result.
 */
package com.game.net.apihandler;

import app.json.JsonNode;
import app.util.CheckUtils;
import com.game.model.goods.CheckCloneType;
import com.game.msg.model.CheckCloneBean;
import com.game.util.log.GameLog;
import com.lanvalix.net.utils.BaseResult;
import com.lanvalix.net.utils.RetrofitResponseHandler;

public class CheckCloneHandler extends RetrofitResponseHandler {

    private CheckCloneType checkCloneType;
    /**
     * Set only by the three-argument constructor; otherwise it stays 0, and the bean's userId is
     * then left unset.
     */
    private int userId;

    public CheckCloneHandler(Object sender, CheckCloneType checkCloneType) {
        super(sender);
        this.checkCloneType = checkCloneType;
    }

    public CheckCloneHandler(Object sender, CheckCloneType checkCloneType, int userId) {
        super(sender);
        this.checkCloneType = checkCloneType;
        this.userId = userId;
    }

    @Override
    public void onSuccess(JsonNode json) {
        GameLog.logDebug("CheckCloneHandler success: " + json);

        try {
            if (CheckUtils.isNotNull(json)) {
                JsonNode result = json.getNode("result");
                if (CheckUtils.isNotNull(result)) {
                    CheckCloneBean checkCloneBean = new CheckCloneBean();
                    checkCloneBean.uid = result.getLong("checkUid");
                    // A userId of 0 counts as absent, so the bean keeps its default.
                    if (!CheckUtils.isZeroInt(userId)) {
                        checkCloneBean.userId = userId;
                    }
                    checkCloneBean.fbOid = result.getString("fbOid");
                    checkCloneBean.hasBindFb = result.getBoolean("hasBindFb");
                    checkCloneBean.hasPwd = result.getBoolean("hasPwd");
                    String oid = result.getString("oid");
                    // An empty or missing oid leaves oid, prefix and phone all unset.
                    if (CheckUtils.isNotEmptyString(oid)) {
                        checkCloneBean.oid = oid;
                        // For example, "86-5551234" splits into prefix "86" and phone "5551234",
                        // and "1-2-3" keeps only the first two pieces, "1" and "2". An oid without
                        // a dash keeps oid but sets neither prefix nor phone.
                        String[] splitOid = checkCloneBean.oid.split("-");
                        if (CheckUtils.isNotNull(splitOid) && splitOid.length > 1) {
                            checkCloneBean.prefix = oid.split("-")[0];
                            checkCloneBean.phone = oid.split("-")[1];
                        }
                    }
                    checkCloneBean.hasBindPhone = result.getBoolean("hasBindPhone");
                    checkCloneBean.errorCheckCount = result.getInt("errorCheckCount");
                    checkCloneBean.hasCorrectPwd = result.getBoolean("hasCorrectPwd");
                    checkCloneBean.hasCorrectVer = result.getBoolean("hasCorrectVer");


                    new Result(listener, true, 0, checkCloneType, checkCloneBean).post();


                } else {
                    new Result(listener, false, 0, checkCloneType, null).post();
                }
            } else {
                new Result(listener, false, 0, checkCloneType, null).post();
            }
        } catch (Throwable e) {
            // The exception is dropped without logging, and the partly filled bean is discarded.
            new Result(listener, false, 0, checkCloneType, null).post();
        }


    }

    @Override
    public void onError(int errorCode) {
        GameLog.logDebug("CheckCloneHandler error: " + errorCode);
        // The check type is echoed here as well, so receivers can route the failure.
        new Result(listener, false, errorCode, this.checkCloneType, null).post();
    }

    public static class Result extends BaseResult {
        public CheckCloneType checkCloneType;
        public CheckCloneBean checkCloneBean;

        protected Result(Object sender, boolean flag, int errno, CheckCloneType checkCloneType, CheckCloneBean checkCloneBean) {
            super(sender, flag, errno);
            this.checkCloneType = checkCloneType;
            this.checkCloneBean = checkCloneBean;
        }
    }
}
