/*
 * Wealth group with coin totals and two member lists kept side by side: uids, and the UserInfo
 * looked up for them. addMember appends the uid and then, if UserInfoFacade returns a non-null
 * UserInfo, the matching info. Both lists are created lazily on first use.
 */
package com.game.model.activity;

import com.lanvalix.data.store.UserInfoFacade;
import com.lanvalix.model.service.MeService;
import com.lanvalix.model.vo.user.UserInfo;

import app.util.CheckUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class WealthInfo implements Serializable {
    public long wealthId;
    public String wealthName;
    public long rechargedCoins;
    public long rewardedCoins;
    public List<UserInfo> wealthInfoUserInfos;
    public List<Long> memberUserUids;

    /**
     * Null lookups are skipped, so wealthInfoUserInfos can be shorter than memberUserUids.
     */
    private void addUserInfo(UserInfo userInfo) {
        if (CheckUtils.isNotNull(userInfo)) {
            checkUserInfos();
            wealthInfoUserInfos.add(userInfo);
        }
    }

    private void ensureMemberList() {
        if (memberUserUids == null) {
            memberUserUids = new ArrayList<>();
        }
    }

    /**
     * Duplicates are not filtered: adding the same uid twice stores it twice.
     */
    public void addMember(long userUid) {
        ensureMemberList();
        memberUserUids.add(userUid);
        UserInfo userInfo = UserInfoFacade.getUserInfo(userUid);
        addUserInfo(userInfo);
    }

    public boolean checkInfo() {
        return CheckUtils.isNotEmptyString(wealthName) && !CheckUtils.isZeroLong(wealthId);
    }

    /**
     * Idempotent: creates the info list only when it is null, keeping any existing entries.
     */
    public void checkUserInfos() {
        if (wealthInfoUserInfos == null) {
            wealthInfoUserInfos = new ArrayList<>();
        }
    }

    /**
     * False when the member list is null or empty; otherwise tests whether it contains the current
     * user's uid.
     */
    public boolean isMeInClub() {
        return CheckUtils.isNotEmptyCollection(memberUserUids) && memberUserUids.contains(MeService
                .getMeUid());
    }

    @Override
    public String toString() {
        return "WealthInfo{" +
                "wealthId=" + wealthId +
                ", wealthName='" + wealthName + '\'' +
                ", rechargedCoins=" + rechargedCoins +
                ", rewardedCoins=" + rewardedCoins +
                ", wealthInfoUserInfos=" + wealthInfoUserInfos +
                ", memberUserUids=" + memberUserUids +
                '}';
    }
}
