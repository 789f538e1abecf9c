/*
 * Reports an invite reward result for a target user together with the goods granted.
 * postInviteRewardEvent builds the event and posts it through EventBusManager in one call.
 */
package com.game.ui.util.event;

import com.game.model.activity.InviteRewardGoods;
import com.lanvalix.eventbus.EventBusManager;

import java.util.ArrayList;

public class InviteRewardEvent {

    public boolean isSuccess;
    public long targetUid;
    public ArrayList<InviteRewardGoods> rewardGoods;

    public InviteRewardEvent(long targetUid, ArrayList<InviteRewardGoods> rewardGoods, boolean isSuccess) {
        this.targetUid = targetUid;
        // The goods list is kept by reference, not copied.
        this.rewardGoods = rewardGoods;
        this.isSuccess = isSuccess;
    }

    public static void postInviteRewardEvent(long targetUid, ArrayList<InviteRewardGoods> rewardGoods, boolean isSuccess) {
        InviteRewardEvent rewardEvent = new InviteRewardEvent(targetUid, rewardGoods, isSuccess);
        EventBusManager.post(rewardEvent);
    }
}
