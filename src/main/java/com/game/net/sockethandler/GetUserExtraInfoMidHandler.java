/*
 * Handles one page of a paged fetch of buddy invite info. Each reply's user infos are appended to
 * the shared inviteInfoList. While uidList still holds uids, another fetch is issued through
 * GameRoomRequests with the same lists. Once uidList is empty, GetUserExtraInfoHandler builds the
 * final invite list from everything gathered. A failure at any page posts a failed
 * GetUserExtraInfoHandler.Result.
 */
package com.game.net.sockethandler;

import app.download.listener.SendMessageCallback;
import app.util.CheckUtils;
import base.common.logger.TopLogger;
import com.game.model.user.GameBuddyInfo;
import com.game.net.GameRoomRequests;
import com.lanvalix.model.protobuf.PbGameBuddy;

import java.util.List;

public class GetUserExtraInfoMidHandler extends SendMessageCallback {

    private List<GameBuddyInfo> buddyInfoList;
    private boolean includeExtra;
    private List<Long> uidList;
    /**
     * Accumulator passed from page to page; each reply adds to it with addAll, so it must be a
     * mutable list.
     */
    private List<PbGameBuddy.GameBuddyGameInviteInfo> inviteInfoList;

    public GetUserExtraInfoMidHandler(Object object,
                                       List<GameBuddyInfo> gameBuddyInfoList,
                                       boolean includeExtra,
                                       List<Long> uidList,
                                       List<PbGameBuddy.GameBuddyGameInviteInfo> inviteInfoList) {
        super(object);
        this.buddyInfoList = gameBuddyInfoList;
        this.includeExtra = includeExtra;
        this.uidList = uidList;
        this.inviteInfoList = inviteInfoList;
    }

    @Override
    protected void onFailed(int errorCode) {
        TopLogger.logDebug("GetUserExtraInfoMidHandler 分页加载 errorCode:" + errorCode);
        new GetUserExtraInfoHandler.Result(target, false, errorCode,null).post();
    }

    @Override
    public void onSuccess(byte[] bodyBytes) {
        try {
            PbGameBuddy.GameBuddyGameInviteBuddyListRsp gameBuddyGameInviteBuddyListRsp = PbGameBuddy.GameBuddyGameInviteBuddyListRsp.parseFrom(bodyBytes);
            List<PbGameBuddy.GameBuddyGameInviteInfo> gameBuddyGameInviteBuddyListRspUserInfosList = gameBuddyGameInviteBuddyListRsp.getUserInfosList();
            inviteInfoList.addAll(gameBuddyGameInviteBuddyListRspUserInfosList);
            // The handler does not remove uids itself; while the list is non-empty it chains
            // another request with the same target and lists.
            if(CheckUtils.isNotEmptyCollection(uidList)){
                TopLogger.logDebug("GetUserExtraInfoMidHandler 分页加载:" + uidList.size());
                GameRoomRequests.fetchBuddyInviteInfo(target,buddyInfoList, uidList, includeExtra, inviteInfoList);
            }else{
                TopLogger.logDebug("GetUserExtraInfoMidHandler 分页加载完成:" + uidList.size());
                new GetUserExtraInfoHandler(target, buddyInfoList, includeExtra).buildInviteList(inviteInfoList);
            }
        } catch (Throwable e) {
            TopLogger.logThrowable(e);
            // A parse error reports code 0 and drops the infos gathered so far.
            new GetUserExtraInfoHandler.Result(target, false, 0,null).post();
        }

    }
}
