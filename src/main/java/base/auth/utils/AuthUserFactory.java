/*
 * Builds AuthUser objects from each channel's profile data, setting only the fields that channel
 * supplies. Names from Google and SnapChat pass through a filter that replaces control characters;
 * the Facebook name is copied from UserInfo unchanged.
 */
package base.auth.utils;

import android.text.TextUtils;

import base.auth.model.AuthUser;
import base.auth.model.LoginType;

import com.lanvalix.model.vo.user.UserInfo;

/**
 * 授权用户信息工厂类
 *
 */
public class AuthUserFactory {

    /**
     * 对用户输入的userName做安全过滤
     */
    private static String userNameFilter(String userName) {
        if (!TextUtils.isEmpty(userName)) {
            char[] charArr = userName.toCharArray();
            for (int i = 0; i < charArr.length; i++) {
                // Any char below 0x20 or equal to 0x7F becomes a space, so "a\tb" turns into "a
                // b"; the length never changes.
                if (charArr[i] < 0x20 || charArr[i] == 0x7F) {
                    charArr[i] = 0x20;
                }
            }
            return new String(charArr);
        }
        // A null or empty name becomes "", never null.
        return "";
    }

    /**
     * userInfo must not be null. Its uid is copied as well, which the other two builders never
     * set.
     */
    public static AuthUser createFacebookUser(String oid, UserInfo userInfo) {
        AuthUser user = new AuthUser(oid, LoginType.Facebook);
        user.setUserName(userInfo.getDisplayName());
        user.setUserAvatar(userInfo.getAvatar());
        user.setUserBirthday(userInfo.getBirthday());
        user.setUserGender(userInfo.getGendar());
        user.setUid(userInfo.getUid());
        return user;
    }

    public static AuthUser createGoogleUser(String oid, String userName, String userAvatar, String userEmail) {
        AuthUser user = new AuthUser(oid, LoginType.Google);
        user.setUserName(userNameFilter(userName));
        user.setUserAvatar(userAvatar);
        user.setUserEmail(userEmail);
        return user;
    }

    public static AuthUser createSnapChatUser(String oid, String userName, String userAvatar, String token) {
        AuthUser user = new AuthUser(oid, LoginType.SnapChat);
        user.setUserName(userNameFilter(userName));
        user.setUserAvatar(userAvatar);
        user.setToken(token);
        return user;
    }
}
