/*
 * Resolves a room user's GameUserInfo by checking GameUserInfoCache first and falling back to the
 * seat data held by a room or private-chat layout. fillRankUsers applies this lookup to each entry
 * of a rank list, and the two findUserInfo overloads apply it to one UID. hasTwoOrMoreNormalUsers
 * counts the UIDs that fall outside the fixed range tested by isSpecialUid.
 */
package com.game.ui.util;

import com.game.model.room.GameRank;
import com.game.model.room.GameSeatInfo;
import com.game.model.user.GameUserInfo;
import com.game.ui.gameroom.util.GameUserInfoCache;
import com.game.widget.GameRoomUserBaseLayout;
import com.game.widget.PrivateChatRoomUserLayout;

import java.util.ArrayList;
import java.util.List;

import app.util.CheckUtils;

/**
 * 房间用户查找 / 填充工具类
 */
public class GameUserLookupUtils {

    /**
     * 从排行榜用户列表中填充游戏用户信息
     * 先查 GameUserInfoCache，未命中则从座位布局中查找
     *
     * @param rankUsers  原始排行榜用户列表
     * @param userLayout 房间座位用户布局（用于查找用户详细信息）
     * @return 仅包含成功填充了 GameUserInfo 的 GameRank 列表
     */
    public static List<GameRank> fillRankUsers(List<GameRank> rankUsers, GameRoomUserBaseLayout userLayout) {
        List<GameRank> result = new ArrayList<>();
        // An empty rank list or a missing layout returns a new empty list, never null.
        if (!CheckUtils.isNotEmptyCollection(rankUsers) || !CheckUtils.isNotNull(userLayout)) {
            return result;
        }

        // The input GameRank objects are changed in place, and those same objects go into the
        // result. Entries found in neither source are dropped, so the result can be shorter than
        // the input, though it keeps the input order.
        for (GameRank user : rankUsers) {
            GameUserInfo cachedInfo = GameUserInfoCache.getUserInfo(user.uid);
            if (CheckUtils.isNotNull(cachedInfo)) {
                user.gameUserInfo = cachedInfo;
                result.add(user);
                continue;
            }

            // A seat entry counts only when it carries a GameUserInfo.
            GameSeatInfo seatInfo = userLayout.findSeatUser(user.uid);
            if (CheckUtils.isNotNull(seatInfo) && CheckUtils.isNotNull(seatInfo.gameUserInfo)) {
                user.gameUserInfo = seatInfo.gameUserInfo;
                result.add(user);
            }
        }

        return result;
    }

    /**
     * 从缓存或房间座位布局中查找用户信息
     *
     * @param uid        用户ID
     * @param userLayout 房间座位用户布局
     * @return GameUserInfo 或 null
     */
    public static GameUserInfo findUserInfo(long uid, GameRoomUserBaseLayout userLayout) {
        // A cache hit is used even when the layout also holds the user; the layout is only
        // consulted on a miss.
        GameUserInfo info = GameUserInfoCache.getUserInfo(uid);
        if (CheckUtils.isNull(info)) {
            GameSeatInfo seatInfo = userLayout.findSeatUser(uid);
            if (CheckUtils.isNotNull(seatInfo) && CheckUtils.isNotNull(seatInfo.gameUserInfo)) {
                info = seatInfo.gameUserInfo;
            }
        }
        return info;
    }

    /**
     * 从缓存或私聊用户布局中查找用户信息
     *
     * @param uid        用户ID
     * @param userLayout 私聊用户布局
     * @return GameUserInfo 或 null
     */
    public static GameUserInfo findUserInfo(long uid, PrivateChatRoomUserLayout userLayout) {
        GameUserInfo info = GameUserInfoCache.getUserInfo(uid);
        if (CheckUtils.isNull(info)) {
            GameSeatInfo seatInfo = userLayout.findSeatUser(uid);
            if (CheckUtils.isNotNull(seatInfo) && CheckUtils.isNotNull(seatInfo.gameUserInfo)) {
                info = seatInfo.gameUserInfo;
            }
        }
        return info;
    }

    /**
     * 检查用户列表中是否有两个或以上非特殊UID的用户
     *
     * @param uids 用户ID列表
     * @return 是否有2个以上普通用户
     */
    public static boolean hasTwoOrMoreNormalUsers(List<Long> uids) {
        // Repeated UIDs are counted each time, so one normal UID that appears twice reaches the
        // count of two.
        int normalUserCount = 0;
        for (int i = 0; i < uids.size(); i++) {
            if (!isSpecialUid(uids.get(i))) {
                normalUserCount++;
            }
        }
        return normalUserCount >= 2;
    }

    /**
     * 判断UID是否在特殊范围内
     */
    public static boolean isSpecialUid(long uid) {
        // Both bounds are inclusive.
        return uid >= 12472000L && uid <= 12473000L;
    }

}
