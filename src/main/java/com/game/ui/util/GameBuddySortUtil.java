/*
 * Turns buddy lists into lists ordered by the first character of each display name. The section
 * characters come from a resource array, and a separate Japanese array is used when the stored
 * country is JP. Each method puts items into a HashMap keyed by that character and remaps
 * characters missing from the array through extension arrays. It then walks the section array, so
 * sections come out in resource order, with unmatched items last. The two buddy methods mix rows
 * with header entries and clear isShowLine on the last row of each block; the store method returns
 * a flat list with no headers.
 */
package com.game.ui.util;

import com.game.friends.android.R;
import com.game.model.store.GameFriendSettingBuddyInfo;
import com.game.model.user.GameBuddyExtendInfo;
import com.game.model.user.GameBuddyInfo;
import com.game.model.user.UserGameBuddyExtendInfoListBean;
import com.game.util.LanguageCharUtils;
import com.lanvalix.data.model.GameType;
import com.lanvalix.data.store.UserInfoFacade;
import com.lanvalix.model.pref.extend.MeExtendPref;
import com.lanvalix.model.protobuf.PbGameBuddy;
import com.lanvalix.model.protobuf.PbHandShake;
import com.lanvalix.model.service.RelationService;
import com.lanvalix.model.vo.user.UserInfo;

import app.json.JsonNode;
import app.util.CheckUtils;
import app.util.ResourceUtils;
import base.common.logger.TopLogger;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Holds no state: every method is static and reads the country preference again on each call, so a
 * country change applies from the next call.
 */
public class GameBuddySortUtil {
    /**
     * Builds one row per buddy by copying the profile fields into a fresh UserInfo and the room,
     * game and status fields onto the row. It also marks each uid as a buddy in RelationService
     * along the way. For each non-empty section the result holds a header and then its rows,
     * followed at the end by a "#" header and the unmatched rows. A null list yields a bean whose
     * list is empty.
     */
    public static UserGameBuddyExtendInfoListBean sortBuddiesByInitial(List<GameBuddyInfo> buddies) {
        List<GameBuddyExtendInfo> extendInfos = new ArrayList<>();

        if (CheckUtils.isNotNull(buddies)) {
            // The default section characters; the Japanese array replaces them when MeExtendPref
            // reports JP in any letter case.
            String[] sortCharArray = ResourceUtils.getStringArray2(R.array.string_sort_char);
            if ("JP".equalsIgnoreCase(MeExtendPref.getMeCountry())) {
                sortCharArray = ResourceUtils.getStringArray2(R.array.string_sort_char_japan);
            }

            // A list view used only for indexOf: a key counts as a section only if it equals one
            // of these strings exactly.
            List<String> sortChars = Arrays.asList(sortCharArray);

            List<GameBuddyExtendInfo> noFoundGroup = new ArrayList<>();
            Map<String, List<GameBuddyExtendInfo>> groups = new HashMap<>();

            // Each extension entry's first character names the section it leads to, and the entry
            // is searched with contains, so any character in it matches, including that first one.
            String[] extendChars = ResourceUtils.getStringArray2(R.array.string_sort_char_extends);
            String[] extendJpChars = ResourceUtils.getStringArray2(R.array.string_sort_char_japan_extends);

            for (GameBuddyInfo item : buddies) {
                // buddy user
                RelationService.setGameBuddyRelationStatus(item.uid, PbGameBuddy.GameBuddyRelationStatus.kRelationBuddy, false);

                GameBuddyExtendInfo extend = new GameBuddyExtendInfo();
                UserInfo info = new UserInfo();
                info.setUid(item.uid);
                info.setAvatar(item.avatar);
                info.setDisplayName(item.nickName);
                info.setGendar(item.gendar);
                info.setBirthday(item.birthday);
                extend.userInfo = info;
                extend.roomId = item.roomId;
                extend.gameId = item.getGameId();
                extend.roomName = item.roomName;
                extend.desUser = item.desUser;
                extend.idle = item.idle;
                extend.buddy_source = item.buddy_source;
                extend.onlineStatus = item.onlineStatus;
                // Rows carry type 0, while the header entries built further down carry type 1 and
                // a firstChar.
                extend.type = 0;
                extend.count = item.count;
                extend.delivered = item.delivered;

                String nickName = item.nickName;
                if (CheckUtils.isNotEmptyString(nickName)) {
                    // The key is the first character of the trimmed name in upper case, so "  bob"
                    // and "Bob" both give "B".
                    String key = nickName.trim().substring(0, 1).toUpperCase();

                    int keyIndex = sortChars.indexOf(key);

                    // 是JP用户并且并且是中文，不包含在默认数字字母设定里面
                    if ("JP".equalsIgnoreCase(MeExtendPref.getMeCountry())) {
                        // 其他
                        if (keyIndex == -1 && LanguageCharUtils.containsChinese(key)) {
                            // The row moves to the "他" section only if that string is in the
                            // section array; otherwise indexOf gives -1 again and the row ends up
                            // under "#".
                            key = "他";
                            keyIndex = sortChars.indexOf(key);
                        }
                    }

                    // 是JP用户
                    if ("JP".equalsIgnoreCase(MeExtendPref.getMeCountry())) {
                        // Under JP this lookup runs even when the key already matched a section,
                        // so an entry containing the key can move it to that entry's first
                        // character. An entry "AÀÁ" would send key "Á" to "A". The first entry
                        // that contains the key ends the search. If that entry's first character
                        // is not a section, key and index stay as they were.
                        for (String ex : extendJpChars) {
                            if (ex.contains(key)) {
                                String exKey = ex.substring(0, 1);
                                int index = sortChars.indexOf(exKey);
                                if (index != -1) {
                                    key = exKey;
                                    keyIndex = index;
                                }
                                break;
                            }
                        }
                    } else if (keyIndex == -1) {
                        // Outside JP, extension entries are consulted only for keys that are not
                        // already a section.
                        for (String ex : extendChars) {
                            if (ex.contains(key)) {
                                String exKey = ex.substring(0, 1);
                                int index = sortChars.indexOf(exKey);
                                if (index != -1) {
                                    key = exKey;
                                    keyIndex = index;
                                }
                                break;
                            }
                        }
                    }

                    // Rows whose key still matches no section, and rows with an empty nickname,
                    // gather in noFoundGroup for the trailing "#" block.
                    if (keyIndex == -1) {
                        noFoundGroup.add(extend);
                    } else {
                        // The bucket is created on first use; calling put again for an existing
                        // bucket just stores the same list under the same key.
                        List<GameBuddyExtendInfo> names = groups.get(key);
                        if (CheckUtils.isNull(names)) {
                            names = new ArrayList<GameBuddyExtendInfo>();
                        }

                        names.add(extend);

                        groups.put(key, names);
                    }
                } else {
                    noFoundGroup.add(extend);
                }
            }

            try {
                // Asks for the legacy merge sort through the process-wide
                // java.util.Arrays.useLegacyMergeSort property, so the setting is not limited to
                // this class. If setting it throws, the error is logged and sorting goes ahead
                // anyway.
                System.setProperty("java.util.Arrays.useLegacyMergeSort", "true");
            } catch (Throwable ex) {
                TopLogger.logError("Collections.sort: " + ex);
            }
            // Looping over the section array rather than the map fixes the section order; a
            // section with no rows gets no header.
            for (String sortChar : sortCharArray) {
                List<GameBuddyExtendInfo> user = groups.get(sortChar);
                if (CheckUtils.isNotEmptyCollection(user)) {
                    try {
                        // If a sort throws, the error is logged and the group keeps whatever order
                        // it had. Its header and rows are still added.
                        Collections.sort(user, new Comparator<GameBuddyExtendInfo>() {
                            @Override
                            public int compare(GameBuddyExtendInfo lhs, GameBuddyExtendInfo rhs) {
                                // If either row lacks userInfo or has a blank trimmed name, the
                                // comparator returns 0, treating that row as equal to the other.
                                if (CheckUtils.isNotNull(lhs.userInfo) && CheckUtils.isNotNull(rhs.userInfo)) {
                                    String lhsName = lhs.userInfo.getDisplayName().trim();
                                    String rhsName = rhs.userInfo.getDisplayName().trim();

                                    if (CheckUtils.isNotEmptyString(lhsName) && CheckUtils.isNotEmptyString(rhsName)) {
                                        // The comparison ignores case, so "alice" and "Alice"
                                        // compare equal and keep their input order, because
                                        // Collections.sort is stable.
                                        return lhsName.compareToIgnoreCase(rhsName);
                                    }
                                }

                                return 0;
                            }
                        });
                    } catch (Throwable ex) {
                        TopLogger.logError("Collections.sort: " + ex);
                    }

                    // The header entry holds only the section character and type 1, and it is
                    // added before its rows.
                    GameBuddyExtendInfo extend = new GameBuddyExtendInfo();
                    extend.firstChar = sortChar;
                    extend.type = 1;
                    extendInfos.add(extend);
                    // 最后一条不显示分割线
                    user.get(user.size() - 1).isShowLine = false;
                    extendInfos.addAll(user);
                }
            }

            // Unmatched rows go last, sorted by the same name rule, under a "#" header.
            if (CheckUtils.isNotEmptyCollection(noFoundGroup)) {
                try {
                    Collections.sort(noFoundGroup, new Comparator<GameBuddyExtendInfo>() {
                        @Override
                        public int compare(GameBuddyExtendInfo lhs, GameBuddyExtendInfo rhs) {
                            if (CheckUtils.isNotNull(lhs.userInfo) && CheckUtils.isNotNull(rhs.userInfo)) {
                                String lhsName = lhs.userInfo.getDisplayName().trim();
                                String rhsName = rhs.userInfo.getDisplayName().trim();

                                if (CheckUtils.isNotEmptyString(lhsName) && CheckUtils.isNotEmptyString(rhsName)) {
                                    return lhsName.compareToIgnoreCase(rhsName);
                                }
                            }

                            return 0;
                        }
                    });
                } catch (Throwable ex) {
                    TopLogger.logError("Collections.sort: " + ex);
                }

                // 最后一条不显示分割线
                noFoundGroup.get(noFoundGroup.size() - 1).isShowLine = false;

                // The "#" header is created after the last unmatched row's line flag is cleared,
                // but it is still added ahead of those rows.
                GameBuddyExtendInfo extend = new GameBuddyExtendInfo();
                extend.firstChar = "#";
                extend.type = 1;
                extendInfos.add(extend);
                extendInfos.addAll(noFoundGroup);
            }
        }

        // The bean wraps the flat list of headers and rows in display order.
        UserGameBuddyExtendInfoListBean groupBuddies = new UserGameBuddyExtendInfoListBean();
        groupBuddies.extendInfos = extendInfos;
        return groupBuddies;
    }

    /**
     * 在线用户按首字母排序（有分组，官方用户今置顶）
     */
    public static UserGameBuddyExtendInfoListBean sortBuddiesWithOnlineGroups(List<GameBuddyInfo> buddies, boolean needCacheSave) {
        // Builds, in this order: a type 2 entry followed by type 3 entries for official users in
        // input order, then a type 4 entry with the online count, then online rows sorted by name.
        // After those come letter sections and a "#" block holding only the buddies that are both
        // GameType.NotSupport and kNotOnline. Official status is read from the cached UserInfo,
        // and every other buddy is rebuilt from the input fields. With needCacheSave the rebuilt
        // UserInfo is also written to the cache.
        List<GameBuddyExtendInfo> extendInfos = new ArrayList<>();

        if (CheckUtils.isNotNull(buddies)) {
            String[] sortCharArray = ResourceUtils.getStringArray2(R.array.string_sort_char);
            if ("JP".equalsIgnoreCase(MeExtendPref.getMeCountry())) {
                sortCharArray = ResourceUtils.getStringArray2(R.array.string_sort_char_japan);
            }
            List<String> sortChars = Arrays.asList(sortCharArray);
            List<GameBuddyExtendInfo> noFoundGroup = new ArrayList<>();
            Map<String, List<GameBuddyExtendInfo>> groups = new HashMap<>();
            String[] extendChars = ResourceUtils.getStringArray2(R.array.string_sort_char_extends);
            String[] extendJpChars = ResourceUtils.getStringArray2(R.array.string_sort_char_japan_extends);
            // onlineUser collects the rows shown before the letter sections; offlineUser holds
            // every non-official buddy, online or not.
            List<GameBuddyExtendInfo> onlineUser = new ArrayList<>();
            List<GameBuddyInfo> offlineUser = new ArrayList<>();

            /**
             * 官方置顶的用户
             */
            boolean isFirstPosition = false;
            // The first official user adds a single type 2 entry, and each official user adds a
            // type 3 entry that holds the UserInfo returned by UserInfoFacade.
            for (int index = 0; index < buddies.size(); index++) {
                UserInfo nowUser = UserInfoFacade.getUserInfo(buddies.get(index).uid);

                String extendString = nowUser.getExtend();
                // An empty extend string or the literal text "null" counts as not official;
                // otherwise the isOfficial flag in the JSON decides.
                if (CheckUtils.isNotEmptyString(extendString) && !"null".equals(extendString)) {
                    JsonNode json = new JsonNode(extendString);
                    //如果是官方用户，显示在前面
                    if (json.getBoolean("isOfficial")) {
                        if (!isFirstPosition) {
                            isFirstPosition = true;
                            GameBuddyExtendInfo extend1 = new GameBuddyExtendInfo();
                            extend1.type = 2;
                            extendInfos.add(extend1);
                        }

                        GameBuddyExtendInfo extend1 = new GameBuddyExtendInfo();
                        extend1.type = 3;
                        extend1.userInfo = nowUser;
                        extendInfos.add(extend1);
                    } else { //不是官方用户，添加到用户列表
                        offlineUser.add(buddies.get(index));
                    }
                } else {
                    //不是官方用户，添加到用户列表
                    offlineUser.add(buddies.get(index));
                }
            }

            /**
             *  先过滤不支持游戏的用户，统计在线人数
             */
            int onlinePartyUserCount = 0;
            // Counts each non-official buddy except those that are both NotSupport and kNotOnline,
            // which are the same buddies the loop below sends to onlineUser. With five such
            // buddies, two of them NotSupport and offline, the tag reports 3.
            for (GameBuddyInfo item : offlineUser) {
                if (GameType.NotSupport == item.getGameType()
                        && PbHandShake.OnlineStatus.kNotOnline == item.onlineStatus) {
                    continue;
                }

                onlinePartyUserCount++;
            }

            /**
             * 添加在线人数标签
             */
            if (onlinePartyUserCount > 0) {
                // Added only when the count is above zero, this entry carries the formatted count
                // in onlineTag and sits right after the official block.
                GameBuddyExtendInfo extend = new GameBuddyExtendInfo();
                extend.type = 4;
                extend.onlineTag = ResourceUtils.getStringFormatted(R.string.string_game_user_online, onlinePartyUserCount);
                extendInfos.add(extend);
            }

            // Each non-official buddy is marked as a buddy in RelationService and rebuilt as a
            // row; any status other than kNotOnline sets the online flag on the UserInfo.
            for (GameBuddyInfo item : offlineUser) {
                // buddy user
                RelationService.setGameBuddyRelationStatus(item.uid, PbGameBuddy.GameBuddyRelationStatus.kRelationBuddy, false);

                GameBuddyExtendInfo extend = new GameBuddyExtendInfo();
                UserInfo info = new UserInfo();
                info.setUid(item.uid);
                info.setAvatar(item.avatar);
                info.setDisplayName(item.nickName);
                info.setGendar(item.gendar);
                info.setBirthday(item.birthday);

                if (PbHandShake.OnlineStatus.kNotOnline != item.onlineStatus) {
                    info.setOnline(true);
                } else {
                    info.setOnline(false);
                }

                // Writes the rebuilt UserInfo back through UserInfoFacade before the row is filed
                // into a group.
                if (needCacheSave) {
                    UserInfoFacade.refreshUserInfo(info, false);
                }

                extend.userInfo = info;
                extend.roomId = item.roomId;
                extend.gameId = item.getGameId();
                extend.roomName = item.roomName;
                extend.desUser = item.desUser;
                extend.idle = item.idle;
                extend.buddy_source = item.buddy_source;
                extend.onlineStatus = item.onlineStatus;
                // Unlike in sortBuddiesByInitial, count and delivered are not copied onto these
                // rows.
                extend.type = 0;

                //过滤不支持游戏
                if (GameType.NotSupport == item.getGameType()
                        && PbHandShake.OnlineStatus.kNotOnline == item.onlineStatus) {
                    // Only buddies that are both NotSupport and offline reach the letter sections;
                    // all others are marked isOnline and go to onlineUser.
                    String nickName = item.nickName;
                    if (CheckUtils.isNotEmptyString(nickName)) {
                        String key = nickName.trim().substring(0, 1).toUpperCase();

                        int keyIndex = sortChars.indexOf(key);

                        // 是JP用户并且是中文，不包含在默认数字字母设定里面
                        if ("JP".equalsIgnoreCase(MeExtendPref.getMeCountry())) {
                            // 其他
                            if (keyIndex == -1 && LanguageCharUtils.containsChinese(key)) {
                                key = "他";
                                keyIndex = sortChars.indexOf(key);
                            }
                        }
                        // Here the extension lookup runs only for keys that have no section yet,
                        // both for JP and by default, whereas the other two methods also remap
                        // matched keys under JP.
                        if (keyIndex == -1) {
                            if ("JP".equalsIgnoreCase(MeExtendPref.getMeCountry())) {
                                for (String ex : extendJpChars) {
                                    if (ex.contains(key)) {
                                        String exKey = ex.substring(0, 1);
                                        int index = sortChars.indexOf(exKey);

                                        if (index != -1) {
                                            key = exKey;
                                            keyIndex = index;
                                        }
                                        break;
                                    }
                                }
                            } else {
                                for (String ex : extendChars) {
                                    if (ex.contains(key)) {
                                        String exKey = ex.substring(0, 1);
                                        int index = sortChars.indexOf(exKey);
                                        if (index != -1) {
                                            key = exKey;
                                            keyIndex = index;
                                        }
                                        break;
                                    }
                                }
                            }
                        }

                        if (keyIndex == -1) {
                            noFoundGroup.add(extend);
                        } else {
                            List<GameBuddyExtendInfo> names = groups.get(key);
                            if (CheckUtils.isNull(names)) {
                                names = new ArrayList<GameBuddyExtendInfo>();
                            }

                            names.add(extend);

                            groups.put(key, names);
                        }
                    } else {
                        noFoundGroup.add(extend);
                    }
                } else {
                    // isOnline is set on the row itself, apart from the online flag already set on
                    // its UserInfo.
                    extend.isOnline = true;
                    onlineUser.add(extend);
                }
            }

            try {
                System.setProperty("java.util.Arrays.useLegacyMergeSort", "true");
            } catch (Throwable ex) {
                TopLogger.logError("Collections.sort: " + ex);
            }
            // Online rows get no header of their own and follow straight after the count tag.
            if (CheckUtils.isNotEmptyCollection(onlineUser)) {
                try {
                    Collections.sort(onlineUser, new Comparator<GameBuddyExtendInfo>() {
                        @Override
                        public int compare(GameBuddyExtendInfo lhs, GameBuddyExtendInfo rhs) {
                            if (CheckUtils.isNotNull(lhs.userInfo) && CheckUtils.isNotNull(rhs.userInfo)) {
                                String lhsName = lhs.userInfo.getDisplayName().trim();
                                String rhsName = rhs.userInfo.getDisplayName().trim();

                                if (CheckUtils.isNotEmptyString(lhsName) && CheckUtils.isNotEmptyString(rhsName)) {
                                    return lhsName.compareToIgnoreCase(rhsName);
                                }
                            }

                            return 0;
                        }
                    });
                } catch (Throwable ex) {
                    TopLogger.logError("Collections.sort: " + ex);
                }
                // 最后一条不显示分割线
                onlineUser.get(onlineUser.size() - 1).isShowLine = false;
                extendInfos.addAll(onlineUser);
            }

            // Letter sections and the "#" block are then built exactly as in sortBuddiesByInitial,
            // after the online rows.
            for (String sortChar : sortCharArray) {
                List<GameBuddyExtendInfo> user = groups.get(sortChar);
                if (CheckUtils.isNotEmptyCollection(user)) {
                    try {
                        Collections.sort(user, new Comparator<GameBuddyExtendInfo>() {
                            @Override
                            public int compare(GameBuddyExtendInfo lhs, GameBuddyExtendInfo rhs) {
                                if (CheckUtils.isNotNull(lhs.userInfo) && CheckUtils.isNotNull(rhs.userInfo)) {
                                    String lhsName = lhs.userInfo.getDisplayName().trim();
                                    String rhsName = rhs.userInfo.getDisplayName().trim();

                                    if (CheckUtils.isNotEmptyString(lhsName) && CheckUtils.isNotEmptyString(rhsName)) {
                                        return lhsName.compareToIgnoreCase(rhsName);
                                    }
                                }

                                return 0;
                            }
                        });
                    } catch (Throwable ex) {
                        TopLogger.logError("Collections.sort: " + ex);
                    }

                    GameBuddyExtendInfo extend = new GameBuddyExtendInfo();
                    extend.firstChar = sortChar;
                    extend.type = 1;
                    extendInfos.add(extend);
                    // 最后一条不显示分割线
                    user.get(user.size() - 1).isShowLine = false;
                    extendInfos.addAll(user);
                }
            }

            if (CheckUtils.isNotEmptyCollection(noFoundGroup)) {
                try {
                    Collections.sort(noFoundGroup, new Comparator<GameBuddyExtendInfo>() {
                        @Override
                        public int compare(GameBuddyExtendInfo lhs, GameBuddyExtendInfo rhs) {
                            if (CheckUtils.isNotNull(lhs.userInfo) && CheckUtils.isNotNull(rhs.userInfo)) {
                                String lhsName = lhs.userInfo.getDisplayName().trim();
                                String rhsName = rhs.userInfo.getDisplayName().trim();

                                if (CheckUtils.isNotEmptyString(lhsName) && CheckUtils.isNotEmptyString(rhsName)) {
                                    return lhsName.compareToIgnoreCase(rhsName);
                                }
                            }

                            return 0;
                        }
                    });
                } catch (Throwable ex) {
                    TopLogger.logError("Collections.sort: " + ex);
                }
                // 最后一条不显示分割线
                noFoundGroup.get(noFoundGroup.size() - 1).isShowLine = false;

                GameBuddyExtendInfo extend = new GameBuddyExtendInfo();
                extend.firstChar = "#";
                extend.type = 1;
                extendInfos.add(extend);
                extendInfos.addAll(noFoundGroup);
            }
        }

        UserGameBuddyExtendInfoListBean groupBuddies = new UserGameBuddyExtendInfoListBean();
        groupBuddies.extendInfos = extendInfos;
        return groupBuddies;
    }

    /**
     * Uses the same grouping as sortBuddiesByInitial but for settings items: it reads the name
     * from each item's userInfo and returns a flat list with no headers. A null or empty input is
     * returned as it is. Otherwise a new list is built and the input list's order is left
     * untouched.
     */
    public static List<GameFriendSettingBuddyInfo> sortStoreItemsByName(List<GameFriendSettingBuddyInfo> buddies) {
        if (CheckUtils.isCollectionEmpty(buddies)) {
            return buddies;
        }

        String[] sortCharArray = ResourceUtils.getStringArray2(R.array.string_sort_char);
        if ("JP".equalsIgnoreCase(MeExtendPref.getMeCountry())) {
            sortCharArray = ResourceUtils.getStringArray2(R.array.string_sort_char_japan);
        }

        List<String> sortChars = Arrays.asList(sortCharArray);

        List<GameFriendSettingBuddyInfo> noFoundGroup = new ArrayList<>();
        Map<String, List<GameFriendSettingBuddyInfo>> groups = new HashMap<>();

        String[] extendChars = ResourceUtils.getStringArray2(R.array.string_sort_char_extends);
        String[] extendJpChars = ResourceUtils.getStringArray2(R.array.string_sort_char_japan_extends);

        List<GameFriendSettingBuddyInfo>  buddyResult = new ArrayList<>();
        for (GameFriendSettingBuddyInfo item : buddies) {
            // Items with an empty display name skip the key lookup and go straight to the
            // unmatched group.
            String nickName = item.userInfo.getDisplayName();
            if (CheckUtils.isNotEmptyString(nickName)) {
                String key = nickName.trim().substring(0, 1).toUpperCase();

                int keyIndex = sortChars.indexOf(key);

                // 是JP用户并且是中文，不包含在默认数字字母设定里面
                if ("JP".equalsIgnoreCase(MeExtendPref.getMeCountry())) {
                    // 其他
                    if (keyIndex == -1 && LanguageCharUtils.containsChinese(key)) {
                        key = "他";
                        keyIndex = sortChars.indexOf(key);
                    }
                }

                // 是JP用户
                if ("JP".equalsIgnoreCase(MeExtendPref.getMeCountry())) {
                    for (String ex : extendJpChars) {
                        if (ex.contains(key)) {
                            String exKey = ex.substring(0, 1);
                            int index = sortChars.indexOf(exKey);
                            if (index != -1) {
                                key = exKey;
                                keyIndex = index;
                            }
                            break;
                        }
                    }
                } else if (keyIndex == -1) {
                    for (String ex : extendChars) {
                        if (ex.contains(key)) {
                            String exKey = ex.substring(0, 1);
                            int index = sortChars.indexOf(exKey);
                            if (index != -1) {
                                key = exKey;
                                keyIndex = index;
                            }
                            break;
                        }
                    }
                }

                if (keyIndex == -1) {
                    noFoundGroup.add(item);
                } else {
                    List<GameFriendSettingBuddyInfo> names = groups.get(key);
                    if (CheckUtils.isNull(names)) {
                        names = new ArrayList<GameFriendSettingBuddyInfo>();
                    }

                    names.add(item);

                    groups.put(key, names);
                }
            } else {
                noFoundGroup.add(item);
            }
        }
        try {
            System.setProperty("java.util.Arrays.useLegacyMergeSort", "true");
        } catch (Throwable ex) {
            TopLogger.logError("Collections.sort: " + ex);
        }
        for (String sortChar : sortCharArray) {
            List<GameFriendSettingBuddyInfo> user = groups.get(sortChar);
            if (CheckUtils.isNotEmptyCollection(user)) {
                try {
                    // The operands are reversed compared with the buddy methods, so names within a
                    // section run in descending order, for example "Bob" before "Bella".
                    Collections.sort(user, new Comparator<GameFriendSettingBuddyInfo>() {
                        @Override
                        public int compare(GameFriendSettingBuddyInfo lhs, GameFriendSettingBuddyInfo rhs) {
                            if (CheckUtils.isNotNull(lhs.userInfo) && CheckUtils.isNotNull(rhs.userInfo)) {
                                String lhsName = lhs.userInfo.getDisplayName().trim();
                                String rhsName = rhs.userInfo.getDisplayName().trim();

                                if (CheckUtils.isNotEmptyString(lhsName) && CheckUtils.isNotEmptyString(rhsName)) {
                                    return rhsName.compareToIgnoreCase(lhsName);
                                }
                            }

                            return 0;
                        }
                    });
                } catch (Throwable ex) {
                    TopLogger.logError("Collections.sort: " + ex);
                }

                buddyResult.addAll(user);
            }
        }

        if (CheckUtils.isNotEmptyCollection(noFoundGroup)) {
            try {
                // The unmatched items are also sorted in descending order and appended last, with
                // no "#" marker.
                Collections.sort(noFoundGroup, new Comparator<GameFriendSettingBuddyInfo>() {
                    @Override
                    public int compare(GameFriendSettingBuddyInfo lhs, GameFriendSettingBuddyInfo rhs) {
                        if (CheckUtils.isNotNull(lhs.userInfo) && CheckUtils.isNotNull(rhs.userInfo)) {
                            String lhsName = lhs.userInfo.getDisplayName().trim();
                            String rhsName = rhs.userInfo.getDisplayName().trim();

                            if (CheckUtils.isNotEmptyString(lhsName) && CheckUtils.isNotEmptyString(rhsName)) {
                                return rhsName.compareToIgnoreCase(lhsName);
                            }
                        }

                        return 0;
                    }
                });
            } catch (Throwable ex) {
                TopLogger.logError("Collections.sort: " + ex);
            }

            buddyResult.addAll(noFoundGroup);
        }

        // Sections appear in section-array order, followed by the unmatched items.
        return buddyResult;
    }
}
