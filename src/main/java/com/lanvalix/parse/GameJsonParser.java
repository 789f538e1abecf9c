/*
 * Turns server JSON wrapped in JsonNode into game grades, user info, user level and activity medal
 * models. Every method catches Throwable and logs it, so callers get an empty list or null instead
 * of an exception. User info passes through UserInfoFacade.refreshUserInfo, whose return value is
 * what callers get; parseUserInfo and parseUserInfoCached differ only in the flag they pass.
 * Medals come back as one flat list in which header entries of type 1 and 2 precede the valid and
 * expired groups.
 */
package com.lanvalix.parse;

import base.common.logger.TestLogger;
import base.common.logger.TopLogger;

import com.lanvalix.data.model.GameGrade;
import com.lanvalix.data.store.UserInfoFacade;
import com.lanvalix.model.vo.user.GameActivityMedal;
import com.lanvalix.model.vo.user.Gendar;
import com.lanvalix.model.vo.user.UserInfo;
import com.lanvalix.model.vo.user.UserLevel;

import app.json.JsonNode;
import app.util.CheckUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class GameJsonParser {

    /**
     * Keys entries by gameId, so when the array repeats a gameId the later valid entry replaces
     * the earlier one; entries failing GameGrade.isValid() are dropped. The result is sorted by
     * ascending score, e.g. scores 30, 10, 20 come out as 10, 20, 30. A null, invalid or non-array
     * node gives an empty list.
     */
    public static List<GameGrade> parseGameGrades(JsonNode node) {
        List<GameGrade> value = new ArrayList<GameGrade>();
        try {
            Map<Integer, GameGrade> maps = new HashMap<Integer, GameGrade>();
            if (CheckUtils.isNotNull(node) && node.isValid() && node.isArray()) {
                for (int i = 0; i < node.size(); i++) {
                    JsonNode temp = node.getArrayNode(i);
                    if (CheckUtils.isNotNull(temp) && temp.isValid()) {
                        int gameId = temp.getInt("gameId");
                        int grade = temp.getInt("grade");
                        long score = temp.getLong("score");
                        String gameTitle = temp.getString("gameTitle");
                        int max = temp.getInt("maxGrade");
                        long preScore = temp.getLong("currentLevelScore");
                        long nextScore = temp.getLong("nextLevelScore");
                        GameGrade vGrade = new GameGrade(gameId, grade, score, gameTitle, max, preScore, nextScore);
                        if (vGrade.isValid()) {
                            maps.put(gameId, vGrade);
                        }
                    }
                }
            }
            // The list is filled only here, after the loop, so an exception while reading any
            // element returns an empty list rather than the entries read so far.
            value.addAll(maps.values());
            Collections.sort(value, new Comparator<GameGrade>() {
                @Override
                public int compare(GameGrade lhs, GameGrade rhs) {
                    // Compares with > and < instead of subtracting, since the difference of the
                    // long scores could not be returned as an int.
                    if (lhs.score > rhs.score) {
                        return 1;
                    }
                    if (lhs.score < rhs.score) {
                        return -1;
                    }
                    return 0;
                }
            });
            TestLogger.logDebug("getGameGrade:" + value);
        } catch (Throwable e) {
            TopLogger.logThrowable(e);
        }
        return value;
    }

    /**
     * Passes false as the agent flag to UserInfoFacade.refreshUserInfo; parseUserInfoCached is
     * identical but passes true.
     */
    public static UserInfo parseUserInfo(JsonNode node) {
        return parseUserInfoWithStore(node, false);
    }

    /**
     * 解析用户信息返回对象
     */
    private static UserInfo parseUserInfoWithStore(JsonNode node, boolean agent) {
        if (CheckUtils.isNull(node) || node.isEmpty()) {
            TopLogger.logError("getUserInfoVO node is null");
            return null;
        }
        try {
            UserInfo userInfo = new UserInfo();
            long uin = node.getLong("uid");
            // A zero uid returns null as well, so such a record never reaches UserInfoFacade.
            if (CheckUtils.isZeroLong(uin)) {
                return null;
            }
            userInfo.setUid(uin);
            userInfo.setCountry(node.getString("country"));
            userInfo.setAvatar(node.getString("avatar"));
            userInfo.setDisplayName(node.getText("name"));
            userInfo.setGendar(Gendar.valueOf(node.getInt("gendar")));
            userInfo.setDescription(node.getText("description"));
            userInfo.setBirthday(node.getLong("birthday"));

            // quarterVip is read here as a string and parsed as its own JSON; the optNode lookup
            // further down can set the VIP level again, and that later value wins.
            String quarterVip = node.getString("quarterVip");
            if (CheckUtils.isNotEmptyString(quarterVip)) {
                JsonNode quarterVipJson = new JsonNode(quarterVip);
                if (CheckUtils.isNotNull(quarterVipJson)) {
                    userInfo.setVipLevel(quarterVipJson.getInt("level"));
                }
            }

            userInfo.setCreateTime(node.getLong("createTime"));
            userInfo.setStatus(node.getInt("status"));
            userInfo.setUserId(node.getLong("userId"));
            userInfo.setLocale(node.getString("locale"));
            userInfo.setCountry(node.getString("country"));
            String des = node.getString("des");
            // The literal text "null" is treated like an empty value and ignored.
            if (!CheckUtils.isStringEmpty(des) && !"null".equals(des)) {
                // When extend already holds JSON, only isOfficial and rechargeLevel are copied
                // from des into it; otherwise des becomes extend whole.
                if (CheckUtils.isNotEmptyString(userInfo.getExtend())) {
                    JsonNode desNode = new JsonNode(des);
                    JSONObject jsonObject = new JSONObject(userInfo.getExtend());
                    jsonObject.put("isOfficial", desNode.getString("isOfficial"));
                    jsonObject.put("rechargeLevel", desNode.getString("rechargeLevel"));
                    userInfo.setExtend(jsonObject.toString());
                } else {
                    userInfo.setExtend(des);
                }
            }
            // topshow is tested as a string and then read again as a node for its fid, so the fid
            // is set in both branches.
            if (CheckUtils.isNotEmptyString(node.getString("topshow"))) {
                if (CheckUtils.isNotEmptyString(userInfo.getExtend())) {
                    userInfo.setTopShowFid(node.getNode("topshow").getString("fid"));
                    // A JSONException here only skips adding topshow to extend; the fid set above
                    // is kept.
                    try {
                        JSONObject jsonObject = new JSONObject(userInfo.getExtend());
                        jsonObject.put("topshow", new JSONObject(node.getString("topshow")));
                        userInfo.setExtend(jsonObject.toString());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    userInfo.setTopShowFid(node.getNode("topshow").getString("fid"));
                    JSONObject jsonObject = new JSONObject();
                    // In this branch topshow is stored as its JSON text string, whereas the branch
                    // above nests it as a parsed object.
                    jsonObject.put("topshow", node.getString("topshow"));
                    userInfo.setExtend(jsonObject.toString());
                }
            }
            JsonNode quarterNode = node.optNode("quarterVip");
            if (CheckUtils.isNotNull(quarterNode)) {
                userInfo.setVipLevel(quarterNode.getInt("level"));
            }
            userInfo.setOnline(node.getBoolean("online"));
            // Callers receive refreshUserInfo's return value, not userInfo directly.
            return UserInfoFacade.refreshUserInfo(userInfo, agent);
        } catch (Throwable e) {
            // Any other failure, including malformed des or topshow JSON, is logged and yields
            // null.
            TopLogger.logErrorWithCause("getUserInfoVO error", e);
        }
        return null;
    }

    public static UserInfo parseUserInfoCached(JsonNode node) {
        return parseUserInfoWithStore(node, true);
    }

    /**
     * A null node, or a UserLevel that fails check(), gives null. If reading a field throws, the
     * partly filled object still goes to check(), so whether it is returned depends on check()
     * alone.
     */
    public static UserLevel parseUserLevel(JsonNode node) {
        UserLevel userLevel = null;
        try {
            if (CheckUtils.isNotNull(node)) {
                userLevel = new UserLevel();
                userLevel.level = node.getInt("level");
                userLevel.currentLevelScore = node.getInt("currentLevelScore");
                userLevel.currentScore = node.getInt("currentScore");
                userLevel.nextLevelScore = node.getInt("nextLevelScore");
                userLevel.maxLevel = node.getInt("maxLevel");
                userLevel.upperLimit = node.getInt("upperLimit");
                userLevel.curDayExp = node.getInt("curDayExp");
            }
        } catch (Throwable e) {
            TopLogger.logThrowable(e);
        }
        if (!CheckUtils.isNull(userLevel)) {
            if (userLevel.check()) {
                return userLevel;
            }
        }
        return null;
    }

    /**
     * Sets type 0 to mark a real medal, as opposed to the type 1 and 2 header entries built in
     * parseActivityMedals. The node is not null-checked: a null node throws inside the try, and
     * the default-filled medal is then judged by check() alone.
     */
    public static GameActivityMedal parseActivityMedal(JsonNode node, boolean isExpired, long currSysTime) {
        GameActivityMedal gameActivityMedal = null;
        try {
            gameActivityMedal = new GameActivityMedal();
            gameActivityMedal.medalFid = node.getString("icon");
            gameActivityMedal.currSysTime = currSysTime;
            gameActivityMedal.validityEndDate = node.getLong("validityEnd");
            gameActivityMedal.validityStartDate = node.getLong("validityStart");
            gameActivityMedal.nameEn = node.getString("name");
            gameActivityMedal.nameAr = node.getString("nameAr");
            gameActivityMedal.type = 0;
            gameActivityMedal.isExpired = isExpired;
        } catch (Throwable e) {
            TopLogger.logThrowable(e);
        }
        if (!CheckUtils.isNull(gameActivityMedal)) {
            if (gameActivityMedal.check()) {
                return gameActivityMedal;
            }
        }
        return null;
    }

    /**
     * Builds a flat list: a type-1 header whose count is the number of valid medals, those medals,
     * then a type-2 header and the expired ones. A group with no medals gets no header, so 2 valid
     * and 1 invalid medal give 5 entries, and a null or empty node gives an empty list.
     */
    public static List<GameActivityMedal> parseActivityMedals(JsonNode node) {
        List<GameActivityMedal> list = new ArrayList<>();
        if (CheckUtils.isNull(node) || node.isEmpty()) {
            return list;
        }
        List<GameActivityMedal> validMedals = new ArrayList<>();
        List<GameActivityMedal> invalidMedals = new ArrayList<>();
        try {
            if (CheckUtils.isNotNull(node) && node.isValid()) {
                // One currTime from the root is stamped onto every medal in both groups.
                long currTime = node.getLong("currTime");
                JsonNode validNode = node.getNode("valid");
                JsonNode invalidNode = node.getNode("invalid");
                if (CheckUtils.isNotNull(validNode) && validNode.isArray()) {
                    for (int i = 0; i < validNode.size(); i++) {
                        JsonNode temp = validNode.getArrayNode(i);
                        GameActivityMedal vGameActivityMedal = parseActivityMedal(temp, false, currTime);
                        if (CheckUtils.isNotNull(vGameActivityMedal)) {
                            validMedals.add(vGameActivityMedal);
                        }
                    }
                }

                if (CheckUtils.isNotNull(invalidNode) && invalidNode.isArray()) {
                    for (int i = 0; i < invalidNode.size(); i++) {
                        JsonNode temp = invalidNode.getArrayNode(i);
                        // Medals from the invalid array are marked expired.
                        GameActivityMedal vGameActivityMedal = parseActivityMedal(temp, true, currTime);
                        if (CheckUtils.isNotNull(vGameActivityMedal)) {
                            invalidMedals.add(vGameActivityMedal);
                        }
                    }
                }

            }
        } catch (Throwable e) {
            // Medals parsed before a failure are kept, because the result list is built from them
            // after the catch.
            TopLogger.logThrowable(e);
        }
        if (CheckUtils.isNotEmptyCollection(validMedals)) {
            GameActivityMedal holder = new GameActivityMedal();
            holder.type = 1;
            holder.count = validMedals.size();
            list.add(holder);
            list.addAll(validMedals);
        }
        if (CheckUtils.isNotEmptyCollection(invalidMedals)) {
            GameActivityMedal holder = new GameActivityMedal();
            holder.type = 2;
            holder.count = invalidMedals.size();
            list.add(holder);
            list.addAll(invalidMedals);
        }
        return list;
    }

}
