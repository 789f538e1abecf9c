/*
 * Finishes a wealth friends list once user details are fetched. The fetched users are first
 * written into the user cache. Then each uid in the given list that the cache now knows becomes a
 * WealthUser marked invited or not, and the list is posted as a WealthFriendsListHandler result.
 */
package com.game.net.apihandler;

import app.json.JsonNode;
import app.util.CheckUtils;
import com.game.model.user.WealthUser;
import com.game.net.parse.ResponseParser;
import com.game.util.log.GameLog;
import com.lanvalix.data.store.UserInfoFacade;
import com.lanvalix.model.vo.user.UserInfo;
import com.lanvalix.net.utils.RetrofitResponseHandler;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class QueryWealthFriendsHandler extends RetrofitResponseHandler {

    /**
     * Uids already invited; only membership is tested, to set each user's invited flag.
     */
    private List<Long> invitedUids;
    /**
     * Uids to show, in order; iterating a CopyOnWriteArrayList walks a snapshot, so changes made
     * elsewhere meanwhile do not throw.
     */
    private CopyOnWriteArrayList<Long> userUids;

    public QueryWealthFriendsHandler(Object o, List<Long> invitedUids, CopyOnWriteArrayList<Long> userUids) {
        super(o);
        this.invitedUids = invitedUids;
        this.userUids = userUids;
    }

    @Override
    public void onSuccess(JsonNode json) {
        GameLog.logDebug("QueryUserInfoByUidsForWealthHandler success");
        try {
            JsonNode result = json.getNode("result");
            List<UserInfo> userInfos = ResponseParser.parseUsers(result);
            for (int i = 0; i < userInfos.size(); i++){
                // The refresh comes first so the lookups below find the users just fetched.
                UserInfoFacade.refreshUserInfo(userInfos.get(i), false);
            }

            List<WealthUser> wealthUsers = new ArrayList<>();
            for (long uid :userUids) {
                UserInfo userInfo = UserInfoFacade.getUserInfo(uid);
                // Uids still missing from the cache are dropped from the list.
                if (CheckUtils.isNotNull(userInfo)) {
                    WealthUser wealthUser = new WealthUser();
                    wealthUser.setUserInfo(userInfo);
                    wealthUser.isInvited = invitedUids.contains(uid);
                    wealthUsers.add(wealthUser);
                }
            }

            new WealthFriendsListHandler.Result(listener, true, 0, wealthUsers).post();

        } catch (Throwable e) {
            GameLog.logDebug(String.valueOf(e.getMessage()));
            // Any throw posts a failure with error code 0 and no list.
            new WealthFriendsListHandler.Result(listener, false, 0, null).post();
        }
    }

    @Override
    public void onError(int error) {
        GameLog.logDebug("QueryUserInfoByUidsForWealthHandler errorCode:" + error);
        new WealthFriendsListHandler.Result(listener, false, error, null).post();
    }


}
