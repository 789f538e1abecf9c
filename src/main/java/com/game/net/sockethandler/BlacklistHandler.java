/*
 * Handles one page of the blacklist fetched from the server. onSuccess copies each user info entry
 * into a UserBrief, reads the head and the current page number, and posts a Result with the list,
 * the page and the isRefresh flag given at construction. When the head cannot be read, the Result
 * takes the same shape as onFailed, with a null list and page 1.
 */
package com.game.net.sockethandler;

import app.download.listener.SendMessageCallback;
import app.util.CheckUtils;
import base.common.logger.TestLogger;
import base.common.logger.TopLogger;
import com.game.model.user.UserBrief;
import com.game.util.GameLogger;
import com.lanvalix.model.protobuf.PbGameBuddy;
import com.lanvalix.model.protobuf.convert.Pb2Javabean;
import com.lanvalix.model.vo.newmsg.RspHeadEntity;
import com.lanvalix.net.utils.BaseResult;

import java.util.ArrayList;
import java.util.List;

public class BlacklistHandler extends SendMessageCallback {
    /**
     * Supplied by the caller and echoed unchanged in every Result, so the receiver can tell a
     * refresh from a load of a further page.
     */
    public boolean isRefresh;

    public BlacklistHandler(Object target, boolean isRefresh){
        super(target);
        this.isRefresh = isRefresh;
    }

    @Override
    protected void onFailed(int errorCode) {
        GameLogger.GameLog.logError("BlacklistHandler onError, errorCode:" + errorCode);
        // Failures report a null list and pageNum 1, with the received errorCode.
        new Result(target, false, errorCode, null, 1, isRefresh).post();
    }

    @Override
    public void onSuccess(byte[] result) {
        RspHeadEntity rspHeadEntity = null;
        // Starts empty rather than null, so a successful reply with no entries posts an empty
        // list.
        List<UserBrief> gameBlackUserInfoList = new ArrayList<>();
        int pageNum = 0;
        try{
            PbGameBuddy.GameBuddyGetBlackListRsp rsp = PbGameBuddy.GameBuddyGetBlackListRsp.parseFrom(result);
            // Each entry maps uin to uid, userId to timestamp, nickname to userName and avatar to
            // userAvatar.
            if (!CheckUtils.isCollectionEmpty(rsp.getUserInfosList())) {
                for (int i = 0; i < rsp.getUserInfosList().size(); i++) {
                    UserBrief userBrief = new UserBrief();
                    userBrief.uid = rsp.getUserInfosList().get(i).getUin();
                    userBrief.timestamp = rsp.getUserInfosList().get(i).getUserId();
                    userBrief.userName = rsp.getUserInfosList().get(i).getNickname();
                    userBrief.userAvatar = rsp.getUserInfosList().get(i).getAvatar();
                    gameBlackUserInfoList.add(userBrief);
                }
            }

            // The head and page number are read after the list, so if building the list throws,
            // rspHeadEntity stays null and the fallback branch below runs.
            rspHeadEntity = Pb2Javabean.toRspHeadEntity(rsp.getRspHead());
            pageNum = rsp.getCurPageNo();

        }catch(Throwable e){
            TopLogger.logThrowable(e);
        }

        GameLogger.GameLog.logError("BlacklistHandler onSuccess");
        TestLogger.debug("xq_ndksadnalsdnasld","result pageNum: " + pageNum);
        if (CheckUtils.isNotNull(rspHeadEntity)) {
            // A parsed head passes the server page number through even when the head reports
            // failure; only a missing head resets it to 1.
            new Result(target, rspHeadEntity.isSuccess(), rspHeadEntity.code, gameBlackUserInfoList, pageNum, isRefresh).post();
        }else{
            new Result(target, false, 0, null, 1, isRefresh).post();
        }

    }
    public static class Result extends BaseResult {
        public List<UserBrief> gameBlackUserInfoList;
        public int pageNum;
        public boolean isRefresh;
        public Result(Object target, boolean success, int errorCode, List<UserBrief> gameBlackUserInfoList, int pageNum, boolean isRefresh) {
            super(target, success, errorCode);
            this.gameBlackUserInfoList = gameBlackUserInfoList;
            this.pageNum = pageNum;
            this.isRefresh = isRefresh;
        }
    }
}
