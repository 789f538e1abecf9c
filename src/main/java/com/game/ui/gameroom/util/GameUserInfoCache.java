/*
 * A process-wide LRU cache of GameUserInfo keyed by uid, shared through static methods; once it
 * holds 256 entries, the least recently used one is dropped.
 */
package com.game.ui.gameroom.util;

import androidx.collection.LruCache;

import app.util.CheckUtils;
import com.game.model.user.GameUserInfo;
import com.game.util.log.GameLog;

public class GameUserInfoCache {
    private static LruCache<Long, GameUserInfo> userInfoCache = new LruCache<>(256);

    public static void evictAllUserInfo() {
        userInfoCache.evictAll();
    }

    public static GameUserInfo getUserInfo(long uid) {
        // A hit also marks the uid as most recently used; a miss logs the current size.
        GameUserInfo info = userInfoCache.get(uid);
        if (CheckUtils.isNotNull(info)) {
            GameLog.debug("取缓存用户 getUserInfo uid:" + uid + ",result:true");
        } else {
            GameLog.debug("取缓存用户 getUserInfo uid:" + uid + ",result:false,"+" caseSize:"+userInfoCache.size());
        }
        return info;
    }

    public static void cacheUserInfo(GameUserInfo info) {
        // Null info is ignored; a second put for the same uid replaces the earlier entry.
        if (!CheckUtils.isNull(info)) {
            GameLog.debug("缓存用户 uid:" + info.uid + ",userName:" + info.userName);
            userInfoCache.put(info.uid, info);
        }
    }

}
