/*
 * Builds the present status list from a reply holding a server time, an end time and a list of
 * uid, count and delivered entries. Entries whose profile is cached are filled at once. The rest
 * are kept in a uid map and sent, with the partial list, to a follow-up user query that carries
 * the results further. When nothing is missing the result is posted directly, and any failure
 * posts a failed QueryUserInfoByUidsForPresentCoinHandler result.
 */
package com.game.net.apihandler;

import app.json.JsonNode;
import app.util.CheckUtils;
import base.common.logger.TopLogger;
import com.game.model.user.GameBuddyInfo;
import com.game.net.GameNetRequests2;
import com.lanvalix.data.store.UserInfoFacade;
import com.lanvalix.model.vo.user.UserProfileVO;
import com.lanvalix.net.utils.RetrofitResponseHandler;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 开斋礼状态API回调
 */
public class RamadanPresentStatusHandler extends RetrofitResponseHandler {

    public RamadanPresentStatusHandler(Object o) {
        super(o);
    }

    @Override
    public void onSuccess(JsonNode result) {
        TopLogger.logDebug("RamadanPresentStatusHandler onSuccess json:" + result);

        try {
            JsonNode json = result.getObject("result");
            if (CheckUtils.isNotNull(json)) {
                List<GameBuddyInfo> buddyInfoList = new ArrayList<>();
                HashMap<Long, GameBuddyInfo> buddyHashMap = new HashMap<>();
                List<Long> searchUids = new ArrayList<>();

                // Local time when the reply was parsed, passed along with the server's two times.
                long rankTimeStamp = System.currentTimeMillis();
                long presentCoinsCurSysTime = json.getLong("curSysTime");
                long presentCoinsEndTime = json.getLong("presentShowEndTime");

                JsonNode jNode = json.getObject("list");

                if (CheckUtils.isNotNull(jNode) && jNode.isArray()) {
                    int size = jNode.size();
                    for (int i = 0; i < size; i++) {
                        JsonNode objNode = jNode.getObject(i);
                        long uid = objNode.getLong("uid");

                        UserProfileVO userProfileVO = UserInfoFacade.getUserInfo(uid);
                        GameBuddyInfo buddyInfo = new GameBuddyInfo();
                        buddyInfo.count = objNode.getLong("count");
                        buddyInfo.delivered = objNode.getBoolean("delivered");
                        if (CheckUtils.isNotNull(userProfileVO)) {
                            buddyInfo.uid = userProfileVO.getUid();
                            buddyInfo.avatar = userProfileVO.getAvatar();
                            buddyInfo.setUserName(userProfileVO.getDisplayName());
                            buddyInfo.gendar = userProfileVO.getGendar();
                            buddyInfo.birthday = userProfileVO.getBirthday();

                            buddyInfoList.add(buddyInfo);
                        } else {
                            searchUids.add(uid);
                            buddyHashMap.put(uid, buddyInfo);
                        }
                    }
                }

                if (CheckUtils.isCollectionEmpty(searchUids)) {
                    new QueryUserInfoByUidsForPresentCoinHandler.Result(listener,true, 0, buddyInfoList,
                            presentCoinsEndTime, presentCoinsCurSysTime, rankTimeStamp).post();
                } else {
                    GameNetRequests2.queryUserInfoForPresentCoin(listener, searchUids, buddyHashMap,
                            buddyInfoList, presentCoinsEndTime, presentCoinsCurSysTime, rankTimeStamp);
                }
                // Both paths end here; only a missing result object or a throw falls through to
                // the failure post below.
                return;
            }
        } catch (Throwable e) {
            TopLogger.logThrowable(e);
        }
        // This failure carries error code 0, while onError passes the server code.
        new QueryUserInfoByUidsForPresentCoinHandler.Result(listener, false, 0).post();
    }

    @Override
    public void onError(int errorCode) {
        TopLogger.logDebug("RamadanPresentStatusHandler onFailure errorCode:" + errorCode);
        new QueryUserInfoByUidsForPresentCoinHandler.Result(listener, false, errorCode).post();
    }
}
