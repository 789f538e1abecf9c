/*
 * Reads the JSON reply of an account lookup and posts a Result saying whether a password exists,
 * giving the fb and phone account oids, and saying whether the phone account counts as created
 * first. onSuccess walks the result node and its account array, overwriting the defaults as fields
 * are found. onError posts a failed Result with the code, null oids and false flags. Both paths
 * hand the Result to the listener passed to the constructor.
 */
package com.game.net.apihandler.account;

import com.game.util.log.GameLog;
import com.lanvalix.net.utils.BaseResult;
import com.lanvalix.net.utils.RetrofitResponseHandler;

import app.json.JsonNode;
import app.util.CheckUtils;

public class PwdExistHandler extends RetrofitResponseHandler{
    public PwdExistHandler(Object listener) {
        super(listener);
    }

    @Override
    public void onSuccess(JsonNode node) {
        GameLog.logDebug("PwdExistHandler json: " + node.toString());
        JsonNode resultNode = node.getNode("result");
        boolean exists = false;
        // Success paths start from empty strings, while onError passes null, so on success
        // listeners see "" when the reply lacks an oid.
        String fbOid = "";
        String phoneOid = "";
        boolean isPhoneCreateTimeFirst = false;
        if (CheckUtils.isNotNull(resultNode)) {
            exists = resultNode.getBoolean("exists");
            if (!exists) {
                // fbOid is read here only when exists is false, and a fb-type account entry below
                // can still overwrite it.
                fbOid = resultNode.getString("fbOid");
            }
            JsonNode accounts = resultNode.getNode("account");
            if (CheckUtils.isNotNull(accounts) && accounts.isArray()) {
                if (accounts.size() >= 2) {//存在两个以上的账号
                    long fbTime = 0;
                    long phoneTime = 0;
                    // If the array holds several entries of one type, the last one wins for both
                    // its time and its oid.
                    for (int i = 0; i < accounts.size(); i++) {
                        JsonNode node2 = accounts.getArrayItem(i);
                        int type = node2.getInt("type");//100->phone 101->facebook
                        if (type == 100) {
                            phoneTime = node2.getLong("createTime");
                            phoneOid = node2.getString("oid");
                        } else if (type == 101) {
                            fbTime = node2.getLong("createTime");
                            fbOid = node2.getString("oid");
                        }
                    }
                    // A zero time counts as a missing account. For example, phoneTime 100 and
                    // fbTime 200 take this branch and give true. Equal non-zero times also give
                    // true. phoneTime 200 and fbTime 100 fall through to the final branch and give
                    // false, as does a non-zero fbTime with a zero phoneTime.
                    if (fbTime >= phoneTime && !CheckUtils.isZeroLong(phoneTime)) {//facebook是最近创建的
                        isPhoneCreateTimeFirst = true;
                    } else if (CheckUtils.isZeroLong(fbTime) && CheckUtils.isZeroLong(phoneTime)) {//异常情况
                        isPhoneCreateTimeFirst = true;
                    } else if (!CheckUtils.isZeroLong(phoneTime) && CheckUtils.isZeroLong(fbTime)) {//只有PHONE
                        isPhoneCreateTimeFirst = true;
                    } else {//PHONE 是最近创建的
                        isPhoneCreateTimeFirst = false;
                    }
                } else {//当前只有一个账号
                    // An empty array also lands in this branch, since any size below two does, and
                    // the first item is null-checked before use. An item of any other type leaves
                    // the defaults untouched.
                    JsonNode node2 = accounts.getArrayItem(0);
                    if (CheckUtils.isNotNull(node2)) {
                        int type = node2.getInt("type");//100->phone 101->facebook
                        if (type == 100) {
                            phoneOid = node2.getString("oid");
                            isPhoneCreateTimeFirst = true;
                        } else if (type == 101) {
                            fbOid = node2.getString("oid");
                            isPhoneCreateTimeFirst = false;
                        }
                    }
                }
            }
        }
        new Result(listener, true, 0, exists, fbOid, phoneOid, isPhoneCreateTimeFirst).post();
    }

    @Override
    public void onError(int errorCode) {
        GameLog.logDebug("PwdExistHandler errorCode: " + errorCode);
        new Result(listener, false, errorCode, false, null, null, false).post();
    }

    public static class Result extends BaseResult {
        public boolean exists;
        public String fbOid;
        public String phoneOid;
        public boolean isPhoneCreateTimeFirst;

        protected Result(Object thisz, boolean success, int errorCode, boolean exists, String fbOid, String phoneOid, boolean isPhoneCreateTimeFirst) {
            super(thisz, success, errorCode);
            this.exists = exists;
            this.fbOid = fbOid;
            this.phoneOid = phoneOid;
            this.isPhoneCreateTimeFirst = isPhoneCreateTimeFirst;
        }
    }
}
