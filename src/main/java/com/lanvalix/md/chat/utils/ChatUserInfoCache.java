/*
 * Holds one static UserInfo list shared across the process. getUserInfos returns the live
 * reference, which may be null, and clearUserInfos empties the list and then drops it.
 */
package com.lanvalix.md.chat.utils;

import com.lanvalix.model.vo.user.UserInfo;

import app.util.CheckUtils;

import java.util.List;

public class ChatUserInfoCache {

    private static List<UserInfo> userInfoList;

    public static void clearUserInfos(){
        // The list is cleared before it is nulled, so code still holding an earlier reference also
        // sees it empty.
        if(CheckUtils.isNotNull(userInfoList)){
            userInfoList.clear();
            userInfoList =null;
        }
    }

    public static List<UserInfo> getUserInfos(){
        return userInfoList;
    }
}
