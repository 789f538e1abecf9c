/*
 * Completes a WealthInfo whose members were not all cached. The fetched users go into the user
 * cache, the member list is rebuilt from the cache, and the info is posted as a WealthInfoHandler
 * result together with the message entity given to the constructor.
 */
package com.game.net.apihandler;

import app.json.JsonNode;
import app.util.CheckUtils;
import com.game.model.activity.WealthInfo;
import com.game.net.parse.ResponseParser;
import com.game.util.log.GameLog;
import com.lanvalix.data.store.UserInfoFacade;
import com.lanvalix.model.vo.newmsg.MsgEntity;
import com.lanvalix.model.vo.user.UserInfo;
import com.lanvalix.net.utils.RetrofitResponseHandler;

import java.util.ArrayList;
import java.util.List;

public class QueryWealthInfoHandler extends RetrofitResponseHandler {

    private WealthInfo wealthInfo;
    private MsgEntity msgEntity;
    public QueryWealthInfoHandler(Object o, WealthInfo wealthInfo, MsgEntity msgEntity) {
        super(o);
        this.wealthInfo = wealthInfo;
        this.msgEntity = msgEntity;
    }

    @Override
    public void onSuccess(JsonNode json) {
        GameLog.logDebug("QueryUserInfoByUidsForWealthHandler success");
        try {
            JsonNode result = json.getNode("result");
            List<UserInfo> userInfos = ResponseParser.parseUsers(result);
            for (int i = 0; i < userInfos.size(); i++){
                UserInfoFacade.refreshUserInfo(userInfos.get(i), false);
            }

            List<UserInfo> users = new ArrayList<>();
            if (CheckUtils.isNotEmptyCollection(wealthInfo.memberUserUids)) {
                for (Long uid :wealthInfo.memberUserUids) {
                    UserInfo userEntity = UserInfoFacade.getUserInfo(uid);
                    if (CheckUtils.isNotNull(userEntity))
                        users.add(userEntity);
                }
            }
            // Replaces any earlier list with every member the cache now has, in member order.
            // Members still missing are left out, and an empty or null uid list gives an empty
            // list.
            wealthInfo.wealthInfoUserInfos = users;

            new WealthInfoHandler.Result(listener, true, 0, wealthInfo,msgEntity).post();

        } catch (Throwable e) {
            GameLog.logDebug(String.valueOf(e.getMessage()));
            // Failures, here and in onError, post a null WealthInfo but still carry the message
            // entity; a thrown error uses code 0.
            new WealthInfoHandler.Result(listener, false, 0, null, msgEntity).post();
        }
    }

    @Override
    public void onError(int error) {
        GameLog.logDebug("QueryUserInfoByUidsForWealthHandler errorCode:" + error);
        new WealthInfoHandler.Result(listener, false, error, null, msgEntity).post();
    }
}
