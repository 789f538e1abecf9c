/*
 * Wraps the user data that one login channel supplies. Only the unique id and the login type are
 * fixed at construction. Every other field starts at its default (null, or 0 for uid and birthday)
 * and is filled through setters, for example by AuthUserFactory, which sets a different subset for
 * each channel. The class is Serializable.
 */
package base.auth.model;

import com.lanvalix.model.vo.user.Gendar;

import java.io.Serializable;

/**
 * 授权用户数据包装类
 *
 */
public class AuthUser implements Serializable {
    /**
     * 唯一表示
     */
    private String oid;

    private LoginType loginType;
    private String userName;
    private String userAvatar;
    private Gendar userGender;
    /**
     * Among the factory methods, only createGoogleUser sets this.
     */
    private String userEmail;
    private long userBirthday;
    /**
     * Among the factory methods, only createSnapChatUser sets this; the others leave it null.
     */
    private String token;
    private String accountPwd;
    private String prefix;
    /**
     * Stays 0 unless setUid is called; among the factory methods only createFacebookUser sets it.
     */
    private long uid;

    /**
     * oid and loginType have no setters, so they stay fixed for the object's whole life.
     */
    public AuthUser(String oid, LoginType loginType) {
        this.oid = oid;
        this.loginType = loginType;
    }

    public String getAccountPwd() {
        return accountPwd;
    }

    public LoginType getLoginType() {
        return loginType;
    }

    public String getOid() {
        return oid;
    }

    public String getPrefix() {
        return prefix;
    }

    public String getToken() {
        return token;
    }

    public long getUid() {
        return uid;
    }

    public String getUserAvatar() {
        return userAvatar;
    }

    public long getUserBirthday() {
        return userBirthday;
    }

    public String getUserEmail() {
        return userEmail;
    }

    public Gendar getUserGender() {
        return userGender;
    }

    public String getUserName() {
        return userName;
    }

    public void setAccountPwd(String accountPwd) {
        this.accountPwd = accountPwd;
    }

    public void setPrefix(String prefix) {
        this.prefix = prefix;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    public void setUserAvatar(String userAvatar) {
        this.userAvatar = userAvatar;
    }

    public void setUserBirthday(long userBirthday) {
        this.userBirthday = userBirthday;
    }

    public void setUserEmail(String userEmail) {
        this.userEmail = userEmail;
    }

    public void setUserGender(Gendar userGender) {
        this.userGender = userGender;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    @Override
    public String toString() {
        return "AuthUser{" +
                "uid=" + uid +
                ", oid='" + oid + '\'' +
                ", loginType=" + loginType +
                ", userName='" + userName + '\'' +
                ", userAvatar='" + userAvatar + '\'' +
                ", userGender=" + userGender +
                ", userEmail='" + userEmail + '\'' +
                ", userBirthday=" + userBirthday +
                ", token='" + token + '\'' +
                ", accountPwd='" + accountPwd + '\'' +
                ", prefix='" + prefix + '\'' +
                '}';
    }
}
