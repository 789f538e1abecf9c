/*
 * Signs in with a top id and password and posts a login Result to the listener. onComplete
 * enqueues the request with this object as the callback. onSuccess either stores the session and
 * user details, or, for a device not marked safe, builds a verification bean naming the account to
 * verify with. handleErrorResponse turns an error accepted by isUglyUserError that has a data
 * object into a Result carrying forbid info.
 */
package com.lanvalix.net.handler.auth;

import base.auth.model.LoginType;
import base.common.logger.TopLogger;
import base.sys.utils.MeExtendUtils;

import com.game.model.LoginVerifyBean;
import com.lanvalix.session.UserSessionHelper;
import com.lanvalix.http.HttpServiceFactory;
import com.lanvalix.model.pref.extend.MeExtendPref;
import com.lanvalix.model.vo.user.UserInfo;
import com.lanvalix.net.utils.ApiErrorTips;
import com.lanvalix.net.utils.LoginBaseResult;
import com.lanvalix.net.utils.TextResponseHandler;

import app.json.JsonNode;
import app.util.CheckUtils;

/**
 * 使用 topid 登錄接口
 */
public class LoginWithTopidHandler extends TextResponseHandler {

    private String topId;
    private String password;

    public LoginWithTopidHandler(Object listener, String topId, String password) {
        super(listener);
        this.topId = topId;
        this.password = password;
    }

    @Override
    public void onSuccess(JsonNode json) {
        TopLogger.logDebug("login with topid success: " + json);
        if (!CheckUtils.isNull(json)) {
            // safeDevice defaults to true when absent, so only an explicit false leads to the
            // verification path.
            boolean isSafeDevice = json.optBoolean("safeDevice", true);
            if (isSafeDevice) {
                String socialId = json.getString("socialId");
                LoginType loginType = LoginType.valueOf(json.getInt("socialType"));
                int isNewUser = json.optInt("newUserGuide", 0);
                int deepLinkAB = json.optInt("deepLinkAB", 1);
                String uidToken = json.getString("uid_token");
                // UserSessionHelper.login builds the user from the reply. A null user posts
                // failure 1000 instead of success.
                UserInfo userInfo = UserSessionHelper.login(json);
                if (!CheckUtils.isNull(userInfo)) {
                    MeExtendPref.saveMeCountry(userInfo.getCountry());
                    MeExtendUtils.setUserId(userInfo.getUserId());
                    MeExtendUtils.setUserGrade(userInfo.getUserGrade());
                    MeExtendUtils.setStatus(userInfo.getStatus());
                    // LOGIN TYPE.
                    UserSessionHelper.setLoginType(loginType);
                    MeExtendPref.setUserUidToken(json.getString("uid_token"));
                    // 保存登錄參數.
                    UserSessionHelper.saveSmsAccount(socialId);
                    // The Result is posted before the password, the top id and the second token
                    // write are stored.
                    new Result(listener, true, 0, userInfo, isNewUser, deepLinkAB, true, null).post();
                    MeExtendUtils.setUserPwd(password);
                    // 保存 topid.
                    MeExtendUtils.setTopId(Long.valueOf(topId));
                    MeExtendPref.setUserUidToken(uidToken);
                }else {
                    new Result(listener, false, 1000, null, 0, 1, false, null).post();
                }

            } else {
                // An unsafe device still posts succeed=true, but with no user and with a
                // verification bean, so listeners tell the two cases apart through isSafeDevice.
                new Result(listener, true, 0, null, 0, 1, false, buildLoginVerifyBean(json)).post();
            }
        } else {
            new Result(listener, false, 1000, null, 0, 1, false, null).post();
        }
    }

    @Override
    public void onError(int errorCode) {
        TopLogger.logDebug("login with topid errorCode: " + errorCode);
        // Failure Results use guide type 0, deepLinkAB 1 and isSafeDevice false, the same values
        // onSuccess uses for its failure cases.
        new Result(listener, false, errorCode, null, 0, 1, false, null).post();
    }

    @Override
    public void onComplete() {
        HttpServiceFactory.getSecondaryService().signinTopid(topId, password).enqueue(this);
    }

    /**
     * The Result carries forbid info only when the error qualifies and result holds an object data
     * node. Every other case falls back to onError with the same code.
     */
    public void handleErrorResponse(int errorCode, JsonNode result) {
        if (ApiErrorTips.isUglyUserError(errorCode) && CheckUtils.isNotNull(result) && result.isObject()) {
            JsonNode dataNode = result.getNode("data");
            if (CheckUtils.isNotNull(dataNode) && dataNode.isObject()) {
                Result result1 = new Result(listener, false, errorCode, null, 0, 1, false, null);
                result1.buildForbidInfo(dataNode);
                result1.post();
            } else {
                onError(errorCode);
            }
        } else {
            onError(errorCode);
        }
    }

    /**
     * Both links and the full JSON are always copied. type is chosen from user.accounts: 0
     * verifies by phone number, 1 by fbOid, and 2 means no usable account. If user or accounts is
     * missing, or accounts is not an array, type keeps its default.
     */
    private LoginVerifyBean buildLoginVerifyBean(JsonNode json) {
        LoginVerifyBean loginVerifyBean = new LoginVerifyBean();
        loginVerifyBean.loginVerifyLink1 = json.getString("loginVerifyLink1");
        loginVerifyBean.loginVerifyLink2 = json.getString("loginVerifyLink2");
        loginVerifyBean.loginJson = json;

        JsonNode userNode = json.getNode("user");
        if (CheckUtils.isNotNull(userNode)) {
            JsonNode jsonNode = userNode.getNode("accounts");
            if (CheckUtils.isNotNull(jsonNode)) {
                if (jsonNode.isArray()) {
                    int phoneFlag = 0;
                    int fbFlag = 0;
                    long phoneCreateTime = 0;
                    long facebookCreateTime = 0;
                    // Account type codes: 101 marks the fb account and 100 the phone account;
                    // entries of any other type are ignored.
                    int facebookType = 101;
                    int phoneType = 100;
                    String fbOid = "";
                    String phoneOid = "";

                    // With two or more entries, the loop keeps the last phone account and the last
                    // fb account it sees, so a later duplicate overwrites an earlier one.
                    if (jsonNode.size() >= 2) {
                        for (int i = 0; i < jsonNode.size(); i++) {
                            JsonNode accNode = jsonNode.getArrayItem(i);
                            int type = accNode.getInt("type");
                            if (type == phoneType) {
                                phoneCreateTime = accNode.getLong("createTime");
                                phoneOid = accNode.getString("oid");
                                phoneFlag = type;
                            } else if (type == facebookType) {
                                facebookCreateTime = accNode.getLong("createTime");
                                fbOid = accNode.getString("oid");
                                fbFlag = type;
                            }
                        }

                        // If neither type was found, or both creation times are zero, the result
                        // is type 2.
                        if (CheckUtils.isZeroInt(fbFlag) && CheckUtils.isZeroInt(phoneFlag)) {
                            //无效
                            loginVerifyBean.type = 2;
                        } else if (CheckUtils.isZeroLong(phoneCreateTime) && CheckUtils.isZeroLong(facebookCreateTime)) {
                            //都为空
                            loginVerifyBean.type = 2;
                        } else {
                            // If exactly one creation time is zero, the other account is chosen.
                            // For example, phone time 0 and fb time 500 picks fb (type 1),
                            // provided its oid is non-empty.
                            if (CheckUtils.isZeroLong(phoneCreateTime) || CheckUtils.isZeroLong(facebookCreateTime)) {
                                if (CheckUtils.isZeroLong(phoneCreateTime)) {
                                    //fb创建时间
                                    if (CheckUtils.isNotEmptyString(fbOid)) {
                                        loginVerifyBean.fbOid = fbOid;
                                        loginVerifyBean.type = 1;
                                    } else {
                                        loginVerifyBean.type = 2;
                                    }
                                } else {
                                    //手机创建时间
                                    if (CheckUtils.isNotEmptyString(phoneOid)) {
                                        loginVerifyBean.phoneNum = phoneOid;
                                        loginVerifyBean.type = 0;
                                    } else {
                                        loginVerifyBean.type = 2;
                                    }
                                }
                            } else {
                                // With both times set, the account with the smaller creation time
                                // wins, and a tie goes to fb. Phone 900 and fb 500 picks fb; phone
                                // 300 and fb 500 picks phone.
                                if (phoneCreateTime >= facebookCreateTime) {
                                    if (CheckUtils.isNotEmptyString(fbOid)) {
                                        loginVerifyBean.fbOid = fbOid;
                                        loginVerifyBean.type = 1;
                                    } else {
                                        loginVerifyBean.type = 2;
                                    }
                                } else {
                                    if (CheckUtils.isNotEmptyString(phoneOid)) {
                                        loginVerifyBean.phoneNum = phoneOid;
                                        loginVerifyBean.type = 0;
                                    } else {
                                        loginVerifyBean.type = 2;
                                    }
                                }
                            }
                        }
                    } else {
                        // With fewer than two entries, only the first item is read, and type stays
                        // unset if that item is null. Here the oid is copied without the emptiness
                        // check used above.
                        JsonNode itemNode = jsonNode.getArrayItem(0);
                        if (CheckUtils.isNotNull(itemNode)){
                            int type = itemNode.getInt("type");
                            if (type == phoneType) {
                                loginVerifyBean.phoneNum = itemNode.getString("oid");
                                loginVerifyBean.type = 0;
                            }else if (type == facebookType){
                                loginVerifyBean.fbOid = itemNode.getString("oid");
                                loginVerifyBean.type = 1;
                            }else {
                                loginVerifyBean.type = 2;
                            }
                        }
                    }



                }
            }
        }
        return loginVerifyBean;
    }

    /**
     * Login outcome posted to the listener. userInfo is set only on a successful login, and
     * loginVerifyBean only on the unsafe-device path.
     */
    public static class Result extends LoginBaseResult {
        public UserInfo userInfo;
        public int newUserGuideType;
        public int deepLinkAB;
        public boolean isSafeDevice;
        public LoginVerifyBean loginVerifyBean;

        protected Result(Object activity, boolean succeed, int errorCode, UserInfo userInfo, int guideType,
                         int deepLinkAB, boolean isSafeDevice, LoginVerifyBean loginVerifyBean) {
            super(activity, succeed, errorCode);
            this.userInfo = userInfo;
            this.newUserGuideType = guideType;
            this.deepLinkAB = deepLinkAB;
            this.isSafeDevice = isSafeDevice;
            this.loginVerifyBean = loginVerifyBean;
        }
    }
}
