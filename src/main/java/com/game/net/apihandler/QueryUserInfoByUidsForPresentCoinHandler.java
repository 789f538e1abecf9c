/*
 * Fills GameBuddyInfo entries with user profile data for a present-coin list. Each returned user
 * is refreshed in UserInfoFacade and copied into the matching entry taken from buddyInfoMap. That
 * entry is marked idle and not online, appended to resultList and removed from the map. If
 * pendingUids is non-empty, the map, the list and the three time values go to
 * GameNetRequests2.queryUserInfoForPresentCoin for another request; otherwise the collected list
 * is posted with the times. The map and list belong to the caller and are changed in place.
 */
package com.game.net.apihandler;

import app.json.JsonNode;
import app.util.CheckUtils;
import com.game.model.user.GameBuddyInfo;
import com.game.net.GameNetRequests2;
import com.game.net.parse.ResponseParser;
import com.game.util.log.GameLog;
import com.lanvalix.data.store.UserInfoFacade;
import com.lanvalix.model.protobuf.PbHandShake;
import com.lanvalix.model.vo.user.UserInfo;
import com.lanvalix.net.utils.BaseResult;
import com.lanvalix.net.utils.RetrofitResponseHandler;

import java.util.HashMap;
import java.util.List;

/**
 * 查询用户信息，用于赠币
 */
public class QueryUserInfoByUidsForPresentCoinHandler extends RetrofitResponseHandler {

    // 未查询的用户id;
    private List<Long> pendingUids;
    // Bean列表
    private List<GameBuddyInfo> resultList;
    /**
     * Keyed by uid. Entries are taken out as their user data arrives, so the remaining keys are
     * uids not yet answered.
     */
    private HashMap<Long, GameBuddyInfo> buddyInfoMap;
    private long presentEndTime;
    private long curLocalTime;
    /**
     * None of the three times are read here; they are carried unchanged into the next request or
     * the final Result.
     */
    private long curSysTime;

    public QueryUserInfoByUidsForPresentCoinHandler(Object o, List<Long> pendingUids,
                                                    HashMap<Long, GameBuddyInfo> buddyInfoMap,
                                                    List<GameBuddyInfo> list,
                                                    long presentEndTime, long curSysTime, long curLocalTime) {
        super(o);
        this.pendingUids = pendingUids;
        this.resultList = list;
        this.buddyInfoMap = buddyInfoMap;
        this.presentEndTime = presentEndTime;
        this.curLocalTime = curLocalTime;
        this.curSysTime = curSysTime;
    }

    @Override
    public void onSuccess(JsonNode json) {
        GameLog.logDebug("QueryUserInfoByUidsForPresentCoinHandler success");
        try {
            List<UserInfo> userInfoList = ResponseParser.parseUsers(json.getNode("result"));
            for (int i = 0; i < userInfoList.size(); i++) {
                UserInfo userInfo = userInfoList.get(i);
                UserInfoFacade.refreshUserInfo(userInfo, true);
                // An entry must exist for every returned uid. A uid missing from the map gives
                // null here, the next line throws, and the catch posts a failure.
                GameBuddyInfo gameBuddyInfo = buddyInfoMap.get(userInfo.getUid());
                gameBuddyInfo.uid = userInfo.getUid();
                gameBuddyInfo.avatar = userInfo.getAvatar();
                gameBuddyInfo.setUserName(userInfo.getDisplayName());
                gameBuddyInfo.gendar = userInfo.getGendar();
                gameBuddyInfo.birthday = userInfo.getBirthday();

                gameBuddyInfo.idle = true;
                // Every entry filled here is marked idle and not online, whatever the user's real
                // state.
                gameBuddyInfo.onlineStatus = PbHandShake.OnlineStatus.kNotOnline;

                // resultList is the caller's list, so entries build up across successive requests.
                resultList.add(gameBuddyInfo);
                buddyInfoMap.remove(userInfo.getUid());
            }
            // pendingUids is not changed here; it is passed on exactly as given.
            if (CheckUtils.isNotEmptyCollection(pendingUids)) {
                GameNetRequests2.queryUserInfoForPresentCoin(listener, pendingUids, buddyInfoMap, resultList
                        , presentEndTime, curSysTime, curLocalTime);
            } else {
                new Result(listener, true, 0, resultList
                        , presentEndTime, curSysTime, curLocalTime).post();
            }
        } catch (Throwable t) {
            GameLog.logThrowable(t);
            // The short constructor leaves gameBuddyInfos null and all three times 0.
            new Result(listener, false, 0).post();
        }
    }

    @Override
    public void onError(int errorCode) {
        GameLog.logDebug("QueryUserInfoByUidsHandler errorCode:" + errorCode);
        new Result(listener, false, errorCode).post();
    }

    public static class Result extends BaseResult {
        public List<GameBuddyInfo> gameBuddyInfos;
        public long presentEndTime;
        public long curSysTime;
        public long curLocalTime;

        public Result(Object o, boolean flag, int errorCode) {
            super(o, flag, errorCode);
        }

        public Result(Object o, boolean flag, int errorCode,
                      List<GameBuddyInfo> gameBuddyInfos,
                      long presentEndTime, long curSysTime, long curLocalTime) {

            super(o, flag, errorCode);
            this.gameBuddyInfos = gameBuddyInfos;
            this.presentEndTime = presentEndTime;
            this.curLocalTime = curLocalTime;
            this.curSysTime = curSysTime;
        }
    }
}
