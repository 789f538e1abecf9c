/*
 * Keeps the signed-in user's extended profile values in inherited static fields, each backed by
 * MeExtendPref. Getters fill an empty cache from preferences, and setters write both the cache and
 * the preference. Some setters also notify the rest of the app: grade changes post a
 * MeExtendUpdateEvent, status changes post a socket STATUS event, and user ID changes update
 * UserSessionHelper.
 */
package base.sys.utils;

import app.util.CheckUtils;

import base.common.logger.TopLogger;

import com.lanvalix.session.UserSessionHelper;
import com.lanvalix.event.model.MDUpdateMeExtendType;
import com.lanvalix.event.model.MeExtendUpdateEvent;
import com.lanvalix.micosocket.SocketEventCenter;
import com.lanvalix.model.pref.extend.MeExtendPref;
import com.lanvalix.model.service.MeService;
import com.lanvalix.model.vo.user.UserInfo;

public class MeExtendUtils extends MeService {
    public static String getHeadframeFid() {
        if (CheckUtils.isNull(headframeFid)) {
            headframeFid = MeExtendPref.getHeadframeFid();
        }
        return headframeFid;
    }

    public static long getTopId() {
        // Zero counts as not loaded, so a stored value of zero is read again from preferences on
        // every call.
        if (CheckUtils.isZeroLong(topId)) {
            topId = MeExtendPref.getTopId();
        }
        return topId;
    }

    public static int getTopshowSex() {
        // Unlike the other getters, this one always reads the preference again and overwrites the
        // cache.
        topshowGenderValue = MeExtendPref.getTopshowSex();
        return topshowGenderValue;
    }

    public static String getUserPwd() {
        if (CheckUtils.isNull(userPwd)) {
            userPwd = MeExtendPref.getUserPwd();
        }
        return userPwd;
    }

    public static int getStatus() {
        // Status has no memory cache and is read from preferences each time.
        return MeExtendPref.getStatus();
    }

    public static long getUserId() {
        if (CheckUtils.isZeroLong(userIdCache)) {
            userIdCache = MeExtendPref.getUserId();
        }
        return userIdCache;
    }

    public static void setHeadframeFid(String headframeFid) {
        MeExtendUtils.headframeFid = headframeFid;
        MeExtendPref.setHeadframeFid(headframeFid);
    }

    public static void setUserGrade(int userGrade) {
        MeExtendPref.setUserGrade(userGrade);
        UserInfo thisUser = getThisUser();
        // The preference is written even when no user is loaded; the in-memory user and the update
        // event are touched only when getThisUser returns one.
        if (thisUser != null) {
            thisUser.setUserGrade(userGrade);
            MeExtendUpdateEvent.post(MDUpdateMeExtendType.USER_ME_GRADE_UPDATE);
        }
    }

    public static void setStatus(int value) {
        TopLogger.logDebug("update userstatus status:" + value);
        MeExtendPref.setStatus(value);
        SocketEventCenter.getInstance().postEvent(SocketEventCenter.STATUS);
    }

    public static void setUserId(long userId) {
        // Zero is ignored, so passing 0 cannot clear the stored user ID.
        if (!CheckUtils.isZeroLong(userId)) {
            userIdCache = userId;
            MeExtendPref.setUserId(userId);
            UserSessionHelper.setLoginUserId(userIdCache);
        }
    }

    public static void setTopId(long topId) {
        // The same zero guard as setUserId applies here.
        if (!CheckUtils.isZeroLong(topId)) {
            MeExtendUtils.topId = topId;
            MeExtendPref.setTopId(topId);
        }
    }

    public static void setTopshowSex(int topshowSex) {
        topshowGenderValue = topshowSex;
        MeExtendPref.setTopshowSex(topshowSex);
    }

    public static void setUserPwd(String userPwd) {
        // Input that CheckUtils.isNull rejects is skipped, so neither the cache nor the preference
        // is cleared that way.
        if (!CheckUtils.isNull(userPwd)) {
            MeExtendUtils.userPwd = userPwd;
            MeExtendPref.setUserPwd(userPwd);
        }
    }

}
