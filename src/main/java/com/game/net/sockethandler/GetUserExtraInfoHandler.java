/*
 * Builds an ordered list of friends to invite from the reply to an invite-list request and posts
 * it as a Result event. The constructor receives the friends' GameBuddyInfo list. onSuccess
 * decodes the protobuf reply, and buildInviteList pairs each reply entry with the buddy at the
 * same index. It adds the reply's permission and version flags plus the isFromPrivateRoom flag.
 * The paired entries are then regrouped into five priority bands and posted as success; any
 * throwable in decoding or building is logged and posted as a failure with a null list.
 */
package com.game.net.sockethandler;

import app.download.listener.SendMessageCallback;
import base.common.logger.TopLogger;
import com.game.model.user.GameBuddyInfo;
import com.game.model.user.InviterInfo;
import com.lanvalix.model.protobuf.PbGameBuddy;
import com.lanvalix.model.protobuf.PbHandShake;
import com.lanvalix.net.utils.BaseResult;

import java.util.ArrayList;
import java.util.List;

public class GetUserExtraInfoHandler extends SendMessageCallback {

    public static class Result extends BaseResult {

        public List<InviterInfo> inviteInfoList;

        public Result(Object sender, boolean flag, int errorCode, List<InviterInfo> inviteInfoList) {
            super(sender, flag, errorCode);
            this.inviteInfoList = inviteInfoList ;
        }
    }

    /**
     * Entries are matched to the reply purely by position, so this list must have at least as many
     * entries as the reply, in the same order. A shorter list throws IndexOutOfBoundsException,
     * which onSuccess turns into a failed Result.
     */
    private List<GameBuddyInfo> gameBuddyInfoList;
    private boolean isFromPrivateRoom;

    public GetUserExtraInfoHandler(Object sender, List<GameBuddyInfo> gameBuddyInfoList,boolean isFromPrivateRoom) {
        super(sender);
        this.gameBuddyInfoList = gameBuddyInfoList ;
        this.isFromPrivateRoom = isFromPrivateRoom;
    }

    @Override
    protected void onFailed(int errorCode) {
        new Result(target, false, errorCode,null).post();
    }

    /**
     * Each entry lands in exactly one band. Bands one to three split the version-supported,
     * permitted entries by online and idle state; band four takes version-supported entries
     * without permission; band five takes every unsupported entry. Order inside a band follows the
     * input. Example: A (offline, supported, permitted), B (online, idle, supported, permitted)
     * and C (unsupported) come out as B, A, C.
     */
    public void buildInviteList(List<PbGameBuddy.GameBuddyGameInviteInfo> userInfosList){
        List<InviterInfo> inviterInfolist = new ArrayList<>();
        // The loop runs over the reply list, so any buddies beyond its size are left out.
        for (int i = 0; i < userInfosList.size(); i++) {
            InviterInfo inviterInfo = new InviterInfo();
            inviterInfo.gameBuddyInfo = gameBuddyInfoList.get(i);
            inviterInfo.isHaveJurisdiction = userInfosList.get(i).getHasPrivite();
            inviterInfo.isVersionSupport = userInfosList.get(i).getVersionSupport();
            inviterInfo.isFromPrivateRoom = isFromPrivateRoom ;
            inviterInfolist.add(inviterInfo);
        }
        //最终处理后的最新的列表
        List<InviterInfo> inviterInfoArrayList1 = new ArrayList<>();
        //第一步 在线、空闲、版本支持且有权限的排序
        for (int i = 0; i < inviterInfolist.size(); i++) {
            // Online here means any status other than kNotOnline.
            if (inviterInfolist.get(i).gameBuddyInfo.onlineStatus != PbHandShake.OnlineStatus.kNotOnline && inviterInfolist.get(i).gameBuddyInfo.idle && inviterInfolist.get(i).isVersionSupport && inviterInfolist.get(i).isHaveJurisdiction) {
                inviterInfoArrayList1.add(inviterInfolist.get(i));
            }
        }
        //第二步 离线、版本支持且有权限的排序
        for (int i = 0; i < inviterInfolist.size(); i++) {
            // The idle flag is not checked for offline entries.
            if (inviterInfolist.get(i).gameBuddyInfo.onlineStatus == PbHandShake.OnlineStatus.kNotOnline && inviterInfolist.get(i).isVersionSupport && inviterInfolist.get(i).isHaveJurisdiction) {
                inviterInfoArrayList1.add(inviterInfolist.get(i));
            }
        }
        //第三步 在线、不空闲、版本支持且有权限的排序
        for (int i = 0; i < inviterInfolist.size(); i++) {
            if (inviterInfolist.get(i).gameBuddyInfo.onlineStatus != PbHandShake.OnlineStatus.kNotOnline && !inviterInfolist.get(i).gameBuddyInfo.idle && inviterInfolist.get(i).isVersionSupport && inviterInfolist.get(i).isHaveJurisdiction) {
                inviterInfoArrayList1.add(inviterInfolist.get(i));
            }
        }
        //第四步 版本支持但没有权限的排序
        for (int i = 0; i < inviterInfolist.size(); i++) {
            if (inviterInfolist.get(i).isVersionSupport && !inviterInfolist.get(i).isHaveJurisdiction) {
                inviterInfoArrayList1.add(inviterInfolist.get(i));
            }
        }
        //第五步 所有版本不支持的排序
        for (int i = 0; i < inviterInfolist.size(); i++) {
            if (!inviterInfolist.get(i).isVersionSupport) {
                inviterInfoArrayList1.add(inviterInfolist.get(i));
            }
        }
        // Posted with flag true and code 0 even when the list is empty; no header code is read
        // from the reply.
        new Result(target, true, 0,inviterInfoArrayList1).post();
    }

    @Override
    public void onSuccess(byte[] responseBody) {
        try {
            PbGameBuddy.GameBuddyGameInviteBuddyListRsp ginviteBuddyListRsp = PbGameBuddy.GameBuddyGameInviteBuddyListRsp.parseFrom(responseBody);
            List<PbGameBuddy.GameBuddyGameInviteInfo> userInfosList = ginviteBuddyListRsp.getUserInfosList();
            buildInviteList(userInfosList);
        } catch (Throwable throwable) {
            TopLogger.logThrowable(throwable);
            new Result(target, false, 0,null).post();
        }
    }
}
