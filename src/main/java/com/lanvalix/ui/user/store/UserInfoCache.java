/*
 * Lookups of a user's info from the local store that also schedule a profile fetch through
 * ProfileFetchThrottle. Both methods return the stored value at once, which can be null.
 */
package com.lanvalix.ui.user.store;

import com.lanvalix.data.store.UserInfoFacade;
import com.lanvalix.model.vo.user.UserInfo;

import app.util.CheckUtils;
import base.sys.utils.ProfileFetchThrottle;

public class UserInfoCache extends UserInfoFacade {

    /**
     * Asks for a fetch only when nothing is stored; an existing entry is returned without an
     * update.
     */
    public static UserInfo getUserInfo2(long uid) {
        UserInfo userInfo = UserInfoFacade.getUserInfo(uid);

        if(CheckUtils.isNull(userInfo)){
            ProfileFetchThrottle.fetchProfile(uid);
        }

        return userInfo;
    }

    /**
     * 读取本地存储的用户信息，没有的话从网络获取，有的话再同步更新
     */
    public static UserInfo getUserInfoAndSync(long uid) {
        UserInfo userInfo = UserInfoFacade.getUserInfo(uid);

        if (CheckUtils.isNull(userInfo)) {
            ProfileFetchThrottle.fetchProfile(uid);
        } else {
            ProfileFetchThrottle.updateProfile(uid);
        }

        return userInfo;
    }
}
