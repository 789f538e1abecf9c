/*
 * Profile data built on MDBaseUser. It holds four strings for a restriction notice (text, time,
 * button label and button link), a recharge flag, two head-frame lists, VIP data, a list of
 * shields and the current guard. Every member is a plain get and set with no checks, and getters
 * return the stored objects themselves, so changing a returned list changes this profile.
 */
package com.lanvalix.data.model;

import java.util.List;

public class MDProfileUser extends MDBaseUser {

    private String forbidContent; //提示文案
    private String forbidTime; //时间文案
    private String forbidBtnStr; //按钮文案
    private String forbidBtnClickLink; //按钮点击链接
    private boolean hasRecharged; //是否充值


    /**
     * Both head-frame lists hold HeadFrameInfo and are set independently; nothing here keeps them
     * in step with each other.
     */
    private List<HeadFrameInfo> headFrameInfoList; // 头像框列表
    private List<HeadFrameInfo> headFrameInfoRightList; // 头像框列表
    /**
     * Stored as given, and null until setUserVip runs.
     */
    private UserVip userVip;
    /**
     * Each UserShieldInfo formats its own HP text lazily, while userGuardInfo holds a single
     * UserGuardInfo with the same lazy formatting plus sender details.
     */
    private List<UserShieldInfo> userShieldInfoList; // 用户守护列表
    private UserGuardInfo userGuardInfo;// 当前用户守护资料

    public String getForbidContent() {
        return forbidContent;
    }

    public void setForbidContent(String forbidContent) {
        this.forbidContent = forbidContent;
    }

    public String getForbidTime() {
        return forbidTime;
    }

    public void setForbidTime(String forbidTime) {
        this.forbidTime = forbidTime;
    }

    public String getForbidBtnStr() {
        return forbidBtnStr;
    }

    public void setForbidBtnStr(String forbidBtnStr) {
        this.forbidBtnStr = forbidBtnStr;
    }

    public String getForbidBtnClickLink() {
        return forbidBtnClickLink;
    }

    public void setForbidBtnClickLink(String forbidBtnClickLink) {
        this.forbidBtnClickLink = forbidBtnClickLink;
    }

    public boolean isHasRecharged() {
        return hasRecharged;
    }

    public void setHasRecharged(boolean hasRecharged) {
        this.hasRecharged = hasRecharged;
    }

    public List<HeadFrameInfo> getHeadFrameInfoRightList() {
        return headFrameInfoRightList;
    }

    public void setHeadFrameInfoRightList(List<HeadFrameInfo> headFrameInfoRightList) {
        this.headFrameInfoRightList = headFrameInfoRightList;
    }

    public List<HeadFrameInfo> getHeadFrameInfoList() {
        return headFrameInfoList;
    }

    public void setHeadFrameInfoList(List<HeadFrameInfo> headFrameInfoList) {
        this.headFrameInfoList = headFrameInfoList;
    }


    public UserVip getUserVip() {
        return userVip;
    }

    public void setUserVip(UserVip userVip) {
        this.userVip = userVip;
    }

    public List<UserShieldInfo> getUserShieldInfoList() {
        return userShieldInfoList;
    }

    public void setUserShieldInfoList(List<UserShieldInfo> userShieldInfoList) {
        this.userShieldInfoList = userShieldInfoList;
    }

    public UserGuardInfo getUserGuardInfo() {
        return userGuardInfo;
    }

    public void setUserGuardInfo(UserGuardInfo userGuardInfo) {
        this.userGuardInfo = userGuardInfo;
    }


}
