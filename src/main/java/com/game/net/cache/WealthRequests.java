/*
 * Sends wealth-related API requests. Each method issues one call on HttpServiceFactory's API
 * service and enqueues a dedicated handler that carries the caller's tag and context. The two
 * profile queries join user ids into one string; the others pass ids straight through.
 */
package com.game.net.cache;

import com.game.model.activity.WealthInfo;
import com.game.model.user.WealthUser;
import com.game.net.apihandler.QueryWealthFriendsHandler;
import com.game.net.apihandler.QueryWealthInfoHandler;
import com.game.net.apihandler.WealthApplyHandler;
import com.game.net.apihandler.WealthClubAllowJoinHandler;
import com.game.net.apihandler.WealthClubJoinHandler;
import com.game.net.apihandler.WealthFriendsListHandler;
import com.game.net.apihandler.WealthInfoHandler;
import com.game.net.apihandler.WealthInviteFriendsHandler;
import com.lanvalix.http.HttpServiceFactory;
import com.lanvalix.model.vo.newmsg.MsgEntity;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class WealthRequests {

    /*******************game wealth******************/

    /**
     * 查询用户信息
     */
    public static void queryWealthFriends(Object tag, List<Long> totalIdList, List<Long> invitedIdList, CopyOnWriteArrayList<Long> dataSource) {
        // List.toString gives "[1, 2, 3]", and stripping the brackets leaves "1, 2, 3" with the
        // space after each comma kept; an empty list gives an empty string. Only totalIdList is
        // sent, while invitedIdList and dataSource go to the handler.
        String target_uids = totalIdList.toString().replaceAll("\\[", "").replaceAll("]", "");
        HttpServiceFactory.getApiService().profilesByUids(target_uids).enqueue(new QueryWealthFriendsHandler(tag, invitedIdList, dataSource));
    }

    /**
     * 查询用户信息
     */
    public static void queryWealthInfo(Object tag,WealthInfo wealthInfo, List<Long> uidList, MsgEntity msgEntity) {
        String target_uids = uidList.toString().replaceAll("\\[", "").replaceAll("]", "");
        // Joins ids the same way as queryWealthFriends; wealthInfo and msgEntity reach only the
        // handler.
        HttpServiceFactory.getApiService().profilesByUids(target_uids).enqueue(new QueryWealthInfoHandler(tag, wealthInfo, msgEntity));
    }

    /**
     * 允许用户加入公会
     */
    public static void allowClubJoin(Object tag, long unionId) {
        // unionId is both the request argument and handler context, so the handler knows which
        // union the answer is for.
        HttpServiceFactory.getApiService().allowJoinWealth(unionId).enqueue(new WealthClubAllowJoinHandler(tag, unionId));
    }

    public static void applyWealth(Object tag, WealthUser wealthUser) {
        HttpServiceFactory.getApiService().applyJoinUnion(wealthUser.getUserInfo().getUid()).enqueue(new WealthApplyHandler(tag, wealthUser));
    }

    public static void getWealthInfo(Object tag, long uid, MsgEntity msgEntity) {
        HttpServiceFactory.getApiService().unionMember(uid).enqueue(new WealthInfoHandler(tag, msgEntity));
    }

    public static void joinClub(Object tag, long unionId, long clubId) {
        // Both ids go to the request and to the handler.
        HttpServiceFactory.getApiService().joinUnion(unionId, clubId).enqueue(new WealthClubJoinHandler(tag, unionId, clubId));
    }

    public static void inviteFriends(Object tag, WealthUser wealthUser) {
        // The handler's third argument is null here.
        HttpServiceFactory.getApiService().inviteFriend(wealthUser.getUserInfo().getUid()).enqueue(new WealthInviteFriendsHandler(tag, wealthUser, null));
    }

    public static void getFriendsList(Object tag, int type) {
        // type is not sent with the request; only the handler receives it.
        HttpServiceFactory.getApiService().unionFriends().enqueue(new WealthFriendsListHandler(tag, type));
    }
}
