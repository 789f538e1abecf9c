/*
 * Base holder of one UserInfo. getUserInfo passes the stored profile through
 * UserInfoCache.updateCache on every call, while getUserInfoBasic returns the stored reference
 * untouched.
 */
package com.lanvalix.data.model;

import com.lanvalix.data.store.UserInfoCache;
import com.lanvalix.model.vo.user.UserInfo;

import java.io.Serializable;

/**
 * 实体父类
 */

public class MDBaseUser implements Serializable{

    private UserInfo userInfo;

    public UserInfo getUserInfo() {
        return UserInfoCache.updateCache(userInfo);
    }

    public UserInfo getUserInfoBasic(){
        return userInfo;
    }

    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
    }
}
