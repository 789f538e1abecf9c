/*
 * Turns a buddy-list socket response into a list of GameBuddyInfo entries and hands it to the UI
 * by posting a QueryUserInfoByUidsHandler.Result. onSuccess parses the bytes and, for some users,
 * narrows the lists to pinned-conversation uids. It then marks every remaining uid as a buddy and
 * splits the uids into in-game, online and offline groups, building an entry for each uid whose
 * profile is already cached. Uids without a cached profile are collected, along with per-group
 * lists and the in-game info map, and passed with the partial list to
 * GameNetRequests2.queryGameData; only when none are missing is the Result posted here.
 */
package com.game.net.sockethandler;

import app.download.listener.SendMessageCallback;
import app.util.CheckUtils;
import base.common.logger.TopLogger;
import com.game.model.user.GameBuddyInfo;
import com.game.net.GameNetRequests2;
import com.game.net.apihandler.QueryUserInfoByUidsHandler;
import com.game.net.parse.BuddyResponseParser;
import com.game.util.log.GameLog;
import com.lanvalix.constants.UidWhitelist;
import com.lanvalix.data.model.GameType;
import com.lanvalix.data.store.UserInfoFacade;
import com.lanvalix.model.protobuf.PbGameBuddy;
import com.lanvalix.model.protobuf.PbHandShake;
import com.lanvalix.model.service.MeService;
import com.lanvalix.model.service.NewMessageService;
import com.lanvalix.model.service.RelationService;
import com.lanvalix.model.vo.newmsg.RetCode;
import com.lanvalix.model.vo.user.UserProfileVO;
import game.pref.TimestampPref;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 通知UI层好友列表数据下载完成
 * 
 */
public class NewRelationFriendsListHandler extends SendMessageCallback {
    public NewRelationFriendsListHandler(Object sender) {
        super(sender);
    }

    @Override
    protected void onFailed(int errorCode) {
        GameLog.logDebug("NewRelationFriendsListHandler errorCode:" + errorCode);
        // Transport failure posts a failed Result with the error code, no list and the online
        // guide flag as false.
        new QueryUserInfoByUidsHandler.Result(target, false, errorCode, null, false).post();
    }

    @Override
    public void onSuccess(byte[] data) {
        GameLog.logDebug("NewRelationFriendsListHandler onSuccess");
        // These holders live outside the try so the catch block can still post whatever entries
        // were built before an error.
        List<GameBuddyInfo> gameFriendItemEntities = new ArrayList<GameBuddyInfo>();

        // Online uids without a cached profile, kept apart from the offline ones in the next list
        // so each group's membership reaches queryGameData.
        List<Long> noInfoBeginIdleUids = new ArrayList<Long>();
        List<Long> noInfoEndIdleUids = new ArrayList<Long>();
        // In-game info keyed by uid for players whose profile is missing, so the room and game
        // fields travel with the uid to queryGameData.
        HashMap<Long, PbGameBuddy.GameBuddyOnGameInfo> hashMap = new HashMap<Long, PbGameBuddy.GameBuddyOnGameInfo>();
        // Every uid, from any group, whose profile was not found in UserInfoFacade; if it is
        // non-empty, the list is not finished here.
        List<Long> needQueryUserInfoUids = new ArrayList<Long>();

        try {
            PbGameBuddy.GameBuddyGetBuddyListRsp gameBuddyGetBuddyListRsp = BuddyResponseParser.parseBuddyList(data);
            // The guide flag is passed as the Result's last argument and is read whatever the head
            // code is.
            boolean onlineEnable = gameBuddyGetBuddyListRsp.getGuide();
            if (CheckUtils.isNotNull(gameBuddyGetBuddyListRsp) && CheckUtils.isNotNull(gameBuddyGetBuddyListRsp.getRspHead()) && gameBuddyGetBuddyListRsp.getRspHead().getCode() == RetCode.kSuccess.code) {

                // The server timestamp is stored only when the head code is success.
                TimestampPref.setTimestamp(gameBuddyGetBuddyListRsp.getTimestamp());
                // 取得所有在线的人, 在玩游戏的人
                List<Long> onlineUids;
                List<PbGameBuddy.GameBuddyOnGameInfo> gameBuddyOnGameInfos;

                List<Long> uids;

                // For a whitelisted own uid, each of the three server lists is reduced to uids
                // present in the pinned-conversation index, which is read fresh into a local list
                // on every call; other users keep the full lists.
                if (UidWhitelist.isPremiumUid(MeService.getMeUid())) {
                    CopyOnWriteArrayList<Long> tmpTopConvMap = new CopyOnWriteArrayList<Long>();

                    // 每次重新读取，保证tmpTopConvMap是最新的数据
                    NewMessageService.getInstance().initTopConvIndexList(tmpTopConvMap, false);

                    onlineUids = new ArrayList<Long>();
                    gameBuddyOnGameInfos = new ArrayList<PbGameBuddy.GameBuddyOnGameInfo>();
                    uids = new ArrayList<Long>();

                    // 过滤 置顶好友 中的对应好友
                    for (long uid : gameBuddyGetBuddyListRsp.getOnlineUinsList()) {
                        if (tmpTopConvMap.contains(uid)) {
                            onlineUids.add(uid);
                        }
                    }

                    // 过滤 置顶好友 中的对应好友
                    for (PbGameBuddy.GameBuddyOnGameInfo onGameInfo : gameBuddyGetBuddyListRsp.getOnGameInfosList()) {
                        if (tmpTopConvMap.contains(onGameInfo.getUin())) {
                            gameBuddyOnGameInfos.add(onGameInfo);
                        }
                    }

                    // 过滤 置顶好友 中的对应好友
                    for (long uid : gameBuddyGetBuddyListRsp.getUinsList()) {
                        if (tmpTopConvMap.contains(uid)) {
                            uids.add(uid);
                        }
                    }

                } else {
                    // 所有的都是好友
                    onlineUids = new ArrayList<Long>(gameBuddyGetBuddyListRsp.getOnlineUinsList());
                    gameBuddyOnGameInfos = new ArrayList<PbGameBuddy.GameBuddyOnGameInfo>(gameBuddyGetBuddyListRsp.getOnGameInfosList());
                    // These are copies rather than the response lists themselves, since uids is
                    // changed by removeAll further down.
                    uids = new ArrayList<Long>(gameBuddyGetBuddyListRsp.getUinsList());
                }

                // Every uid in the full (possibly filtered) list is marked as a buddy before the
                // online and in-game uids are removed, so all three groups get the relation
                // status.
                for (int i = 0; i < uids.size(); i++) {
                    long uid = uids.get(i);
                    RelationService.setGameBuddyRelationStatus(uid, PbGameBuddy.GameBuddyRelationStatus.kRelationBuddy, false);
                }

                List<Long> tempUids = new ArrayList<Long>();
                List<Long> gameUids = new ArrayList<Long>();
                for (int i = 0; i < gameBuddyOnGameInfos.size(); i++) {
                    tempUids.add(gameBuddyOnGameInfos.get(i).getUin());
                }

                // After these removals, uids holds only offline buddies: for uids [1,2,3,4],
                // online [2] and in-game uin 3, it becomes [1,4].
                uids.removeAll(onlineUids); // 把在线的人从列表移除
                uids.removeAll(tempUids);// 把玩游戏的人从列表移除

                // In-game entries come first in the output list, then online, then offline, and
                // each group keeps the server's order.
                for (int i = 0; i < gameBuddyOnGameInfos.size(); i++) {
                    long uid = gameBuddyOnGameInfos.get(i).getUin();
                    UserProfileVO userProfileVO = UserInfoFacade.getUserInfo(uid);
                    if (CheckUtils.isNotNull(userProfileVO)) {
                        GameBuddyInfo gameBuddyInfo = new GameBuddyInfo();
                        gameBuddyInfo.uid = userProfileVO.getUid();
                        gameBuddyInfo.avatar = userProfileVO.getAvatar();
                        gameBuddyInfo.setUserName(userProfileVO.getDisplayName());
                        gameBuddyInfo.roomName = CheckUtils.nullToEmpty(gameBuddyOnGameInfos.get(i).getRoomname());
                        gameBuddyInfo.setGameType(GameType.valueOf(gameBuddyOnGameInfos.get(i).getGameid()));
                        gameBuddyInfo.gendar = userProfileVO.getGendar();
                        gameBuddyInfo.birthday = userProfileVO.getBirthday();
                        gameBuddyInfo.roomId = gameBuddyOnGameInfos.get(i).getRoomid();
                        // In-game buddies are the only ones with idle false, and they also get
                        // room name, room id and game type from their in-game info.
                        gameBuddyInfo.idle = false;
                        gameBuddyInfo.onlineStatus = PbHandShake.OnlineStatus.kOnlineStatusForeground;

                        gameFriendItemEntities.add(gameBuddyInfo);
                    } else {
                        // When the profile is missing, the uid and its in-game info are deferred
                        // to queryGameData instead of getting an entry now.
                        needQueryUserInfoUids.add(uid);
                        hashMap.put(uid, gameBuddyOnGameInfos.get(i));
                    }
                }

                for (int i = 0; i < onlineUids.size(); i++) {
                    long uid = onlineUids.get(i);
                    UserProfileVO userProfileVO = UserInfoFacade.getUserInfo(uid);
                    if (CheckUtils.isNotNull(userProfileVO)) {
                        GameBuddyInfo gameBuddyInfo = new GameBuddyInfo();
                        gameBuddyInfo.uid = userProfileVO.getUid();
                        gameBuddyInfo.avatar = userProfileVO.getAvatar();
                        gameBuddyInfo.setUserName(userProfileVO.getDisplayName());
                        gameBuddyInfo.gendar = userProfileVO.getGendar();
                        gameBuddyInfo.birthday = userProfileVO.getBirthday();
                        // Online but not in a game means idle with foreground status.
                        gameBuddyInfo.idle = true;
                        gameBuddyInfo.onlineStatus = PbHandShake.OnlineStatus.kOnlineStatusForeground;
                        gameFriendItemEntities.add(gameBuddyInfo);
                    } else {
                        needQueryUserInfoUids.add(uid);
                        noInfoBeginIdleUids.add(uid);
                    }
                }

                for (int i = 0; i < uids.size(); i++) {
                    long uid = uids.get(i);
                    UserProfileVO userProfileVO = UserInfoFacade.getUserInfo(uid);
                    if (CheckUtils.isNotNull(userProfileVO)) {

                        GameBuddyInfo gameBuddyInfo = new GameBuddyInfo();

                        gameBuddyInfo.uid = userProfileVO.getUid();
                        gameBuddyInfo.avatar = userProfileVO.getAvatar();
                        gameBuddyInfo.setUserName(userProfileVO.getDisplayName());
                        gameBuddyInfo.gendar = userProfileVO.getGendar();
                        gameBuddyInfo.birthday = userProfileVO.getBirthday();
                        gameBuddyInfo.idle = true;
                        // The remaining uids are offline, so they get kNotOnline while still
                        // marked idle.
                        gameBuddyInfo.onlineStatus = PbHandShake.OnlineStatus.kNotOnline;
                        gameFriendItemEntities.add(gameBuddyInfo);
                    } else {
                        needQueryUserInfoUids.add(uid);
                        noInfoEndIdleUids.add(uid);
                    }
                }

                // The offline count is uids.size() after the removals above.
                GameLog.logDebug("玩游戏的好友: " + tempUids.size() + " 在线的好友: " + onlineUids.size() + " 离线的好友: " + uids.size());

            }

            // If any profile is missing, the partial list and grouping data go to queryGameData
            // and no Result is posted from here.
            if (needQueryUserInfoUids.size() > 0) {
                GameNetRequests2.queryGameData(target, needQueryUserInfoUids, noInfoBeginIdleUids, noInfoEndIdleUids, hashMap, gameFriendItemEntities, onlineEnable);
            } else {
                new QueryUserInfoByUidsHandler.Result(target, true, 0, gameFriendItemEntities, onlineEnable).post();
            }
        } catch (Throwable throwble) {
            TopLogger.error(throwble);
            // Any parse or processing error posts a failed Result with code 0 and the entries
            // built so far.
            new QueryUserInfoByUidsHandler.Result(target, false, 0, gameFriendItemEntities, false).post();
        }
    }
}
