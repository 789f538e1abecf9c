/*
 * Keeps UserInfo objects in memory by uid and falls back to UserService's persistent store on a
 * miss. syncUserInfo merges a fresh copy into the cached instance through UserUpdater.diffUserInfo
 * and posts a UserUpdateEvent when fields changed, so callers go on sharing one object per uid.
 */
package com.lanvalix.data.store;

import com.lanvalix.common.logger.EventLog;
import com.lanvalix.event.model.UserUpdateEvent;
import com.lanvalix.event.update.UserUpdater;
import com.lanvalix.eventbus.EventBusManager;
import com.lanvalix.model.cache.UserService;
import com.lanvalix.model.vo.user.UserInfo;

import androidx.collection.LruCache;

import app.util.CheckUtils;

public class UserInfoCache {
    /**
     * Holds at most 2000 entries and evicts the least recently used uid beyond that; being static,
     * it is shared process-wide.
     */
    private static LruCache<Long, UserInfo> cache = new LruCache<>(2000);

    protected static UserInfo getUserInfoOrFetch(long uid, boolean loadFromStore) {
        UserInfo cachedUserInfo = getCachedUserInfo(uid);
        if (CheckUtils.isNull(cachedUserInfo)) {
            if (loadFromStore) {
                UserInfo userInfoStore = UserService.getUserInfoStore(uid);
                if (CheckUtils.isNotNull(userInfoStore)) {
                    cachedUserInfo = updateCache(userInfoStore);
                } else {
                    cachedUserInfo = null;
                }
            }
        }
        return cachedUserInfo;
    }

    public static UserInfo updateCache(UserInfo userInfo) {
        if (!CheckUtils.isNull(userInfo)) {
            long uid = userInfo.getUid();
            UserInfo cachedUserInfo = getCachedUserInfo(uid);
            // An existing entry wins: the cached object is returned and the argument is dropped,
            // so earlier references stay current.
            if (!CheckUtils.isNull(cachedUserInfo)) {
                return cachedUserInfo;
            }
            EventLog.eventD("getUserInfoAndFix,如果查询的时候不存在，可以重新修复回来:,size:" + cache.size());
            cache.put(uid, userInfo);
        }
        return userInfo;
    }

    protected static UserInfo getCachedUserInfo(long userId) {
        return cache.get(userId);
    }

    protected static UserInfo syncUserInfo(UserInfo freshInfo, boolean saveIfAbsent) {
        if (CheckUtils.isNull(freshInfo)) {
            return null;
        }
        long uid = freshInfo.getUid();
        UserInfo cachedUserInfo = getUserInfoOrFetch(uid, saveIfAbsent);
        if (!CheckUtils.isNull(cachedUserInfo)) {
            // diffUserInfo writes the changed fields of freshInfo into the cached object itself,
            // so the returned instance carries them.
            UserUpdateEvent diff = UserUpdater.diffUserInfo(freshInfo, cachedUserInfo);
            if (diff.hasUpdates()) {
                EventBusManager.postEvent(diff);
            }
            freshInfo = cachedUserInfo;
        } else {
            cache.put(uid, freshInfo);
        }
        if (CheckUtils.isNotNull(freshInfo)) {
            // When saveIfAbsent is true, the result is written to the store whether or not it was
            // already cached.
            if (saveIfAbsent) {
                UserService.saveUserInfoStore(freshInfo);
            }
        }
        return freshInfo;
    }
}
