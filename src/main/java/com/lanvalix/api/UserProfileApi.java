/*
 * Loads and searches user profiles. Every loader ends in loadProfileFull, with refresh false and
 * source ProfileSourceType.UNKNOWN where not given, which queues a UserProfileHandler behind
 * AuthApi's timestamp check; searchUsers does the same with a UserSearchHandler.
 */
package com.lanvalix.api;

import com.lanvalix.net.handler.UserProfileHandler;
import com.lanvalix.net.handler.UserSearchHandler;
import com.lanvalix.sys.bigdata.ProfileSourceType;

public class UserProfileApi {

    public static void loadProfile(Object tag, long uid) {
        loadProfileRefresh(tag, uid, false);
    }

    public static void loadProfileWithSource(Object tag, long uid, ProfileSourceType type) {
        loadProfileFull(tag, uid, false, type);
    }

    /**
     * 根据uid获取用户信息
     *
     * @param tag     action 标识
     * @param uid     用户id
     * @param refresh 是否强制刷新,true-不从缓存拿,即时网络请求 false-先查缓存,如不存在,再做网络请求
     */
    public static void loadProfileRefresh(Object tag, long uid, boolean refresh) {
        loadProfileFull(tag, uid, refresh, ProfileSourceType.UNKNOWN);
    }


    public static void loadProfileFull(Object tag, long uid, boolean refresh, ProfileSourceType type) {
        AuthApi.checkTimeAuth(new UserProfileHandler(tag, uid, refresh, type));
    }


    /**
     * The id is taken as a String here, unlike the long uid of the profile loaders.
     */
    public static void searchUsers(Object tag, String uid) {
        AuthApi.checkTimeAuth(new UserSearchHandler(tag, uid));
    }
}
