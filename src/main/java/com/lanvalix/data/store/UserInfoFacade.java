/*
 * Public access to UserInfoCache: getUserInfo reads with a store fallback, and refreshUserInfo
 * merges fresh data through syncUserInfo.
 */
package com.lanvalix.data.store;

import com.lanvalix.model.vo.user.UserInfo;

public class UserInfoFacade extends UserInfoCache {
    public static UserInfo getUserInfo(long uid) {
        return getUserInfoOrFetch(uid, true);
    }

    public static UserInfo refreshUserInfo(UserInfo info, boolean saveIfAbsent) {
        return syncUserInfo(info, saveIfAbsent);
    }
}
