/*
 * Merges a fresh UserInfo into a stored one field by field and reports which visible fields
 * changed. diffUserInfo mutates storedUser in place and returns a UserUpdateEvent naming each
 * changed category; the caller decides whether to post it. The two post helpers send a one-type
 * event for the current user's uid from MeService, for changes made locally.
 */
package com.lanvalix.event.update;

import com.lanvalix.common.logger.EventLog;
import com.lanvalix.event.model.MDUpdateUserType;
import com.lanvalix.event.model.UserUpdateEvent;
import com.lanvalix.eventbus.EventBusManager;
import com.lanvalix.model.service.MeService;
import com.lanvalix.model.vo.user.UserInfo;
import com.lanvalix.model.vo.user.UserInfoUtils;

import app.util.CheckUtils;

public class UserUpdater {
    public static UserUpdateEvent diffUserInfo(UserInfo fresh, UserInfo storedUser) {
        // storedUser must not be null, since its uid is read before any check; the event is built
        // even when nothing changes.
        UserUpdateEvent event = new UserUpdateEvent(storedUser.getUid());
        if (!CheckUtils.isNull(fresh)) {
            // A null fresh copy, or one for another uid, leaves storedUser untouched and returns
            // an event with no types.
            if (fresh.getUid() == storedUser.getUid()) {
                // A zero userId in the fresh copy counts as absent and does not overwrite the
                // stored one.
                if (!CheckUtils.isZeroLong(fresh.getUserId())) {
                    storedUser.setUserId(fresh.getUserId());
                }
                // Takes the fresh name when none is stored, or when a non-empty fresh name
                // differs; a null stored name is replaced even if the fresh name is null or empty.
                if (CheckUtils.isNull(storedUser.getDisplayName()) || (CheckUtils.isNotEmptyString(fresh.getDisplayName()) && !storedUser.getDisplayName().equals(fresh.getDisplayName()))) {
                    EventLog.eventD("MDUpdateUserUtils updateUserInfo fixFakeUser:" + fresh.getGendar() + "," + storedUser.getDisplayName());
                    storedUser.setDisplayName(fresh.getDisplayName());
                    event.addType(MDUpdateUserType.USER_NAME_UPDATE);
                }
                // Creation time is synced silently, without an event type.
                if (storedUser.getCreateTime() != fresh.getCreateTime()) {
                    storedUser.setCreateTime(fresh.getCreateTime());
                }
                if (fresh.getStatus() != storedUser.getStatus()) {
                    EventLog.eventD("MDUpdateUserUtils updateUserInfo getStatus:" + fresh.getStatus() + "," + storedUser.getStatus());
                    storedUser.setStatus(fresh.getStatus());
                    event.addType(MDUpdateUserType.USER_STATE_UPDATE);
                }
                // A birthday change also calls resetAge on the stored object and raises
                // USER_AGE_UPDATE.
                if (fresh.getBirthday() != storedUser.getBirthday()) {
                    EventLog.eventD("MDUpdateUserUtils updateUserInfo birthdata:" + fresh.getBirthday() + "," + storedUser.getBirthday());
                    storedUser.setBirthday(fresh.getBirthday());
                    storedUser.resetAge();
                    event.addType(MDUpdateUserType.USER_AGE_UPDATE);
                }
                // A second name test, decided by UserInfoUtils.isUpdateUserData rather than plain
                // equality; it runs after the first test may already have copied the name.
                if (UserInfoUtils.isUpdateUserData(fresh.getDisplayName(), storedUser.getDisplayName())) {
                    EventLog.eventD("MDUpdateUserUtils updateUserInfo getDisplayName:" + fresh.getDisplayName() + "," + storedUser.getDisplayName());
                    storedUser.setDisplayName(fresh.getDisplayName());
                    event.addType(MDUpdateUserType.USER_NAME_UPDATE);
                }
                int userGrade = fresh.getUserGrade();
                if (userGrade != storedUser.getUserGrade()) {
                    EventLog.eventD("MDUpdateUserUtils updateUserInfo getGrade:" + userGrade + "," + storedUser.getUserGrade());
                    storedUser.setUserGrade(userGrade);
                    event.addType(MDUpdateUserType.USER_GRADE_UPDATE);
                }
                String description = fresh.getDescription();
                // A null fresh description becomes an empty string, so a stored non-empty or null
                // description is replaced with "" and USER_DESC_UPDATE is raised.
                if (CheckUtils.isNull(description)) {
                    description = "";
                }
                // The comparison ignores case, so a change only in letter case, such as "Hi" to
                // "hi", is not copied.
                if (!description.equalsIgnoreCase(storedUser.getDescription())) {
                    EventLog.eventD("MDUpdateUserUtils updateUserInfo getDescription:" + description + "," + storedUser.getDescription());
                    storedUser.setDescription(description);
                    event.addType(MDUpdateUserType.USER_DESC_UPDATE);
                }
                if (UserInfoUtils.isUpdateUserData(fresh.getAvatar(), storedUser.getAvatar())) {
                    EventLog.eventD("MDUpdateUserUtils updateUserInfo getAvatar:" + fresh.getAvatar() + "," + storedUser.getAvatar());
                    storedUser.setAvatar(fresh.getAvatar());
                    event.addType(MDUpdateUserType.USER_AVATAR_UPDATE);
                }
                int vipLevel = fresh.getVipLevel();
                if (vipLevel != storedUser.getVipLevel()) {
                    EventLog.eventD("MDUpdateUserUtils updateUserInfo getLevel:" + vipLevel + "," + storedUser.getVipLevel());
                    storedUser.setVipLevel(vipLevel);
                    event.addType(MDUpdateUserType.USER_LEVEL_UPDATE);
                }
                if (fresh.isOnline() != storedUser.isOnline()) {
                    storedUser.setOnline(fresh.isOnline());
                    event.addType(MDUpdateUserType.USER_ONLINE_UPDATE);
                }
                if (fresh.getCountry() != storedUser.getCountry()) {
                    storedUser.setCountry(fresh.getCountry());
                    event.addType(MDUpdateUserType.USER_COUNTRY);
                }
                if (fresh.getGendar() != storedUser.getGendar()) {
                    storedUser.setGendar(fresh.getGendar());
                    event.addType(MDUpdateUserType.USER_GENDER);
                }
                // The game grade list, grade hash, medal list, user level and extend fields below
                // are copied only when the fresh value is non-empty or non-null, so a fresh copy
                // never clears them, and they raise no event type.
                if (CheckUtils.isNotEmptyCollection(fresh.getGameGrades())) {
                    storedUser.setGameGrades(fresh.getGameGrades());
                }
                if (CheckUtils.isNotNull(fresh.getGameGradeHash()) && !fresh.getGameGradeHash().isEmpty()) {
                    storedUser.setGameGradeHash(fresh.getGameGradeHash());
                }
                if (CheckUtils.isNotEmptyCollection(fresh.getGameActivityMedalList())) {
                    storedUser.setGameActivityMedalList(fresh.getGameActivityMedalList());
                }
                if (CheckUtils.isNotNull(fresh.getUserLevel())) {
                    storedUser.setUserLevel(fresh.getUserLevel());
                }
                if (CheckUtils.isNotEmptyString(fresh.getExtend())) {
                    storedUser.setExtend(fresh.getExtend());
                }
            }
        }
        return event;
    }

    public static void postNameUpdate() {
        // Uses the logged-in user's uid from MeService rather than any argument.
        UserUpdateEvent userUpdateEvent = new UserUpdateEvent(MeService.getMeUid());
        userUpdateEvent.addType(MDUpdateUserType.USER_NAME_UPDATE);
        EventBusManager.postEvent(userUpdateEvent);
    }

    public static void postAvatarUpdate() {
        UserUpdateEvent userUpdateEvent = new UserUpdateEvent(MeService.getMeUid());
        userUpdateEvent.addType(MDUpdateUserType.USER_AVATAR_UPDATE);
        EventBusManager.postEvent(userUpdateEvent);
    }
}
