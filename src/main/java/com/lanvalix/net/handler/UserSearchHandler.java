/*
 * Runs a user search by keyword. onComplete sends the searchUsers call with this handler as its
 * callback. onSuccess merges the parsed id results and phone results into one list and posts it in
 * a Result. Separator items of type 1 and type 2 are added only when both lists are non-empty. An
 * error posts a failed Result with a null list.
 */
package com.lanvalix.net.handler;

import com.game.model.user.SearchUser;
import com.game.util.log.GameLog;
import com.lanvalix.http.HttpServiceFactory;
import com.lanvalix.user.profile.UserProfileParser;
import com.lanvalix.net.utils.BaseResult;
import com.lanvalix.net.utils.TextResponseHandler;

import app.json.JsonNode;
import app.util.CheckUtils;

import java.util.ArrayList;
import java.util.List;

public class UserSearchHandler extends TextResponseHandler {
    private String keyword;

    public UserSearchHandler(Object tag, String keyword) {
        super(tag);
        this.keyword = keyword;
    }

    @Override
    public void onSuccess(JsonNode json) {
        GameLog.logError("UserSearchHandler, json:" + json);

        List<SearchUser> idResult = UserProfileParser.parseSearchUsers(json, "id_result");
        List<SearchUser> phoneResult = UserProfileParser.parseSearchUsers(json, "phone_result");

        // Example: 2 id matches and 3 phone matches give [type-1 item, 2 id users, type-2 item, 3
        // phone users], 7 entries. 2 id matches and no phone matches give only the 2 users, with
        // no separator.
        List<SearchUser> searchUserList = new ArrayList<SearchUser>();
        if (CheckUtils.isNotEmptyCollection(idResult)) {
            // The separator is added before the id results only when phone results follow, so a
            // single group is never labelled.
            if (CheckUtils.isNotEmptyCollection(phoneResult)) {
                // header item for the id results
                SearchUser searchUser = new SearchUser();
                searchUser.type = 1;
                searchUserList.add(searchUser);
            }
            searchUserList.addAll(idResult);
        }
        if (CheckUtils.isNotEmptyCollection(phoneResult)) {
            if (CheckUtils.isNotEmptyCollection(idResult)) {
                // header item for the phone results
                SearchUser searchUser = new SearchUser();
                searchUser.type = 2;
                searchUserList.add(searchUser);
            }
            searchUserList.addAll(phoneResult);
        }
        // isSend is true even when both lists are empty; the listener then receives an empty list,
        // not null.
        new UserSearchHandler.Result(listener, true, 0, searchUserList).post();
    }

    @Override
    public void onError(int errorCode) {
        new UserSearchHandler.Result(listener, false, errorCode, null).post();
    }

    /**
     * Here onComplete starts the request instead of reacting to one. Passing this to enqueue
     * routes the response back to onSuccess or onError.
     */
    @Override
    public void onComplete() {
        HttpServiceFactory.getSecondaryService().searchUsers(keyword).enqueue(this);
    }

    /**
     * This is an inner class, not a static one, so each Result keeps a reference to the handler
     * that created it. Its tag is the handler's listener.
     */
    public class Result extends BaseResult {
        public List<SearchUser> searchUserList;

        protected Result(Object tag, boolean isSend, int errorCode, List<SearchUser> searchUserList) {
            super(tag, isSend, errorCode);
            this.searchUserList = searchUserList;
        }
    }
}
