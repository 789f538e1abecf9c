/*
 * Turns user profiles from a query reply into GameBuddyInfo entries tagged with an online state.
 * Each returned user is refreshed in UserInfoFacade and then classified. Uids in backgroundUids
 * become idle background entries, and other uids in invisibleUids become idle not-online entries.
 * Everyone else becomes a foreground entry with room id, room name and game type from
 * onGameInfoMap. The new entries are appended to buddyInfoList; if pendingUids is non-empty, all
 * state goes to GameNetRequests2.queryGameData for another request, otherwise the list is posted
 * with needPropGuide.
 */
package com.game.net.apihandler;

import app.json.JsonNode;
import app.util.CheckUtils;
import com.game.model.user.GameBuddyInfo;
import com.game.net.GameNetRequests2;
import com.game.net.parse.ResponseParser;
import com.game.util.log.GameLog;
import com.lanvalix.data.model.GameType;
import com.lanvalix.data.store.UserInfoFacade;
import com.lanvalix.model.protobuf.PbGameBuddy;
import com.lanvalix.model.protobuf.PbHandShake;
import com.lanvalix.model.vo.user.UserInfo;
import com.lanvalix.net.utils.BaseResult;
import com.lanvalix.net.utils.RetrofitResponseHandler;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 查询用户信息，需要迭代查询
 */
public class QueryUserInfoByUidsHandler extends RetrofitResponseHandler {

    // 未查询的用户id;
    private List<Long> pendingUids;
    // 后台用户id
    private List<Long> backgroundUids;
    /**
     * Uids here are shown as not online, but a uid that is also in backgroundUids is treated as
     * background.
     */
    private List<Long> invisibleUids;
    // 在线用户信息
    private HashMap<Long, PbGameBuddy.GameBuddyOnGameInfo> onGameInfoMap;
    // Bean列表
    private List<GameBuddyInfo> buddyInfoList;
    // 是否需要用于指引的逻辑
    private boolean needPropGuide;

    public QueryUserInfoByUidsHandler(Object o, List<Long> pendingUids,
                                      List<Long> backgroundUids,
                                      List<Long> invisibleUids,
                                      HashMap<Long, PbGameBuddy.GameBuddyOnGameInfo> onGameInfoMap,
                                      List<GameBuddyInfo> list,
                                      boolean needPropGuide) {
        super(o);
        this.backgroundUids = backgroundUids;
        this.invisibleUids = invisibleUids;
        this.onGameInfoMap = onGameInfoMap;
        this.buddyInfoList = list;
        this.needPropGuide = needPropGuide;
        this.pendingUids = pendingUids;
    }

    @Override
    public void onSuccess(JsonNode json) {
        // Entries are collected here and added to buddyInfoList only after the loop, so a
        // throwable mid-loop leaves the caller's list unchanged.
        List<GameBuddyInfo> onlineBuddyUids = new ArrayList<>();
        try {
            List<UserInfo> userInfoList = ResponseParser.parseUsers(json.getNode("result"));

            GameLog.logDebug("QueryUserInfoByUidsHandler success userInfoList:" + userInfoList.size());

            for (int i = 0; i < userInfoList.size(); i++) {
                UserInfo userInfo = userInfoList.get(i);
                UserInfoFacade.refreshUserInfo(userInfo, true);
                // Background is checked first, so a uid in both lists becomes a background entry,
                // not a not-online one.
                if (backgroundUids.contains(userInfo.getUid()) || invisibleUids.contains(userInfo.getUid())) {
                    if (backgroundUids.contains(userInfo.getUid())) {
                        GameBuddyInfo gameBuddyInfo = new GameBuddyInfo();
                        gameBuddyInfo.uid = userInfo.getUid();
                        gameBuddyInfo.avatar = userInfo.getAvatar();
                        gameBuddyInfo.setUserName(userInfo.getDisplayName());
                        gameBuddyInfo.gendar = userInfo.getGendar();
                        gameBuddyInfo.birthday = userInfo.getBirthday();

                        gameBuddyInfo.idle = true;
                        gameBuddyInfo.onlineStatus = PbHandShake.OnlineStatus.kOnlineStatusBackground;

                        onlineBuddyUids.add(gameBuddyInfo);
                        // Handled background uids are removed from the caller's list; invisible
                        // uids are never removed.
                        backgroundUids.remove(userInfo.getUid());
                        continue;
                    }
                    GameBuddyInfo gameBuddyInfo = new GameBuddyInfo();
                    gameBuddyInfo.uid = userInfo.getUid();
                    gameBuddyInfo.avatar = userInfo.getAvatar();
                    gameBuddyInfo.setUserName(userInfo.getDisplayName());
                    gameBuddyInfo.gendar = userInfo.getGendar();
                    gameBuddyInfo.birthday = userInfo.getBirthday();

                    gameBuddyInfo.idle = true;
                    gameBuddyInfo.onlineStatus = PbHandShake.OnlineStatus.kNotOnline;

                    onlineBuddyUids.add(gameBuddyInfo);

                    continue;
                }

                // A user with no map entry still becomes a foreground entry, with roomId 0, a null
                // roomName and a game type built from 0.
                PbGameBuddy.GameBuddyOnGameInfo onGameInfo = onGameInfoMap.get(userInfo.getUid());
                long roomId = 0;
                long gameType = 0;
                String roomName = null;

                if (CheckUtils.isNotNull(onGameInfo)) {
                    roomId = onGameInfo.getRoomid();
                    gameType = onGameInfo.getGameid();
                    roomName = onGameInfo.getRoomname();
                }

                GameBuddyInfo gameBuddyInfo = new GameBuddyInfo();
                gameBuddyInfo.uid = userInfo.getUid();
                gameBuddyInfo.avatar = userInfo.getAvatar();
                gameBuddyInfo.setUserName(userInfo.getDisplayName());
                gameBuddyInfo.gendar = userInfo.getGendar();
                gameBuddyInfo.birthday = userInfo.getBirthday();
                gameBuddyInfo.roomId = roomId;
                gameBuddyInfo.roomName = roomName;
                // The game id is held as a long and cast to int for GameType.valueOf.
                gameBuddyInfo.setGameType(GameType.valueOf((int) gameType));

                gameBuddyInfo.idle = false;
                gameBuddyInfo.onlineStatus = PbHandShake.OnlineStatus.kOnlineStatusForeground;

                onlineBuddyUids.add(gameBuddyInfo);
            }

            // 获取在线和游戏中的用户信息
            buddyInfoList.addAll(onlineBuddyUids);
            // pendingUids is only read here, never changed, and is passed on as given.
            if (pendingUids.size() > 0) {
                GameNetRequests2.queryGameData(listener, pendingUids, backgroundUids, invisibleUids, onGameInfoMap, buddyInfoList, needPropGuide);
            } else {
                new Result(listener, true, 0, buddyInfoList, needPropGuide).post();
            }
        } catch (Throwable t) {
            GameLog.logErrorWithCause("QueryUserInfoByUidsHandler success", t);
            // The failure Result has a null list but still carries needPropGuide.
            new Result(listener, false, 0, null, needPropGuide).post();
        }
    }

    @Override
    public void onError(int errorCode) {
        GameLog.logDebug("QueryUserInfoByUidsHandler errorCode:" + errorCode);
        new Result(listener, false, errorCode, null, needPropGuide).post();
    }

    public static class Result extends BaseResult {
        public List<GameBuddyInfo> gameBuddyInfos;
        /**
         * Copied from the request, so the receiver knows whether the guide logic applies to this
         * list.
         */
        public boolean isNeedPropGuide;

        public Result(Object o, boolean flag, int errorCode, List<GameBuddyInfo> list, boolean isNeedPropGuide) {
            super(o, flag, errorCode);
            this.gameBuddyInfos = list;
            this.isNeedPropGuide = isNeedPropGuide;
        }
    }
}
