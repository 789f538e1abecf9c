/*
 * Response holding a list of ApplyUser entries and a reqUid; toString prints the header, the
 * reqUid under the label "req", and the list.
 */
package com.game.net.rspmodel;

import com.game.model.user.ApplyUser;

import java.util.List;

public class FriendsApplyListInfoRsp extends BaseGameRsp{
    public List<ApplyUser> applyUserList;
    public long reqUid;

    @Override
    public String toString() {
        return "FriendsApplyListInfoRsp{" +
                "rspHeadEntity=" + rspHeadEntity +
                ", req=" + reqUid +
                ", applyUserList=" + applyUserList +
                '}';
    }
}
