/*
 * Refreshes cached user profiles and builds a name-sorted list of friend-setting entries.
 * onSuccess stores every returned user through UserInfoFacade. It then walks buddyList and, for
 * each non-zero toUid, attaches the cached UserInfo and adds the entry to filteredList only when
 * one exists. The sorted list is written into settingRsp, which is posted as success; any
 * throwable posts a failure with a null response. filteredList and settingRsp belong to the caller
 * and are changed in place.
 */
package com.game.net.apihandler;

import app.json.JsonNode;
import app.util.CheckUtils;
import com.game.model.store.GameFriendSettingBuddyInfo;
import com.game.net.parse.ResponseParser;
import com.game.net.rspmodel.GameFriendSettingBuddyInfoRsp;
import com.game.ui.util.GameBuddySortUtil;
import com.game.util.log.GameLog;
import com.lanvalix.data.store.UserInfoFacade;
import com.lanvalix.model.vo.user.UserInfo;
import com.lanvalix.net.utils.BaseResult;
import com.lanvalix.net.utils.RetrofitResponseHandler;

import java.util.List;

public class QueryUserInfoByUidsForSettingHandler extends RetrofitResponseHandler {

    private List<GameFriendSettingBuddyInfo> buddyList;
    private List<GameFriendSettingBuddyInfo> filteredList;
    private GameFriendSettingBuddyInfoRsp settingRsp;

    public QueryUserInfoByUidsForSettingHandler(Object o,
                                                GameFriendSettingBuddyInfoRsp settingRsp,
                                                List<GameFriendSettingBuddyInfo> filteredList,
                                                List<GameFriendSettingBuddyInfo> buddyList) {
        super(o);
        this.filteredList = filteredList;
        this.buddyList = buddyList;
        this.settingRsp = settingRsp;
    }

    @Override
    public void onSuccess(JsonNode json) {
        GameLog.logDebug("QueryUserInfoByUidsForSettingHandler success");
        try {
            List<UserInfo> userInfoList = ResponseParser.parseUsers(json.getNode("result"));
            for (int i = 0; i < userInfoList.size(); i++) {
                UserInfo userInfo = userInfoList.get(i);
                UserInfoFacade.refreshUserInfo(userInfo, true);
            }

            // The lookup below reads the cache refreshed just above, so the refresh must come
            // first. An entry whose user was not in this reply still passes if it was cached
            // earlier.
            for (GameFriendSettingBuddyInfo gameFriendSettingBuddyInfo : buddyList) {
                // Entries with a zero toUid are skipped and keep their current userInfo.
                if (!CheckUtils.isZeroLong(gameFriendSettingBuddyInfo.toUid)) {
                    gameFriendSettingBuddyInfo.userInfo = UserInfoFacade.getUserInfo(gameFriendSettingBuddyInfo.toUid);
                    // Entries without cached info are left out: five buddies with two unknown uids
                    // give three entries.
                    if (CheckUtils.isNotNull(gameFriendSettingBuddyInfo.userInfo)) {
                        filteredList.add(gameFriendSettingBuddyInfo);
                    }
                }
            }

            // The response's list is replaced by the sorted result of filteredList, which includes
            // anything the caller had already put there.
            settingRsp.gameFriendSettingBuddyInfoList = GameBuddySortUtil.sortStoreItemsByName(filteredList);
            new Result(listener, true, 0, settingRsp).post();
        } catch (Throwable t) {
            GameLog.logThrowable(t);
            // Failure carries a null response, so receivers must check the flag before reading it.
            new Result(listener, false, 0, null).post();
        }
    }

    @Override
    public void onError(int errorCode) {
        GameLog.logDebug("QueryUserInfoByUidsForSettingHandler errorCode:" + errorCode);
        new Result(listener, false, errorCode, null).post();
    }

    public static class Result extends BaseResult {
        public GameFriendSettingBuddyInfoRsp gameFriendSettingBuddyInfoRsp;

        public Result(Object o, boolean flag, int errorCode, GameFriendSettingBuddyInfoRsp rsp) {
            super(o, flag, errorCode);
            this.gameFriendSettingBuddyInfoRsp = rsp;
        }
    }

}
