/*
 * Base for message payload types. It holds the sender relation that MsgEntity.buildIsFriend
 * updates, and it requires each subclass to render itself as the string stored in a record's
 * extension data.
 */
package com.lanvalix.model.vo.newmsg;

import com.lanvalix.model.po.MessagePO;
import com.lanvalix.model.protobuf.PbGameBuddy;

import java.io.Serializable;

public abstract class MsgExtensionData implements Serializable {

    // 公用部分
    public PbGameBuddy.GameBuddyRelationStatus relationType = PbGameBuddy.GameBuddyRelationStatus.kRelationBuddy;

    public void updateUserRelationShip(PbGameBuddy.GameBuddyRelationStatus relationType) {
        this.relationType = relationType;
    }

    public MsgExtensionData() {
    }

    /**
     * Rejects a null record with IllegalArgumentException, so subclasses that call super(po) first
     * can read po without a null check.
     */
    public MsgExtensionData(MessagePO messagePO) {
        if (messagePO == null) {
            throw new IllegalArgumentException("初始化MsgExtensionData时，messagePO不能为null");
        }
    }


    /**
     * The returned text is what goes into the stored record; depending on the subclass it is JSON
     * or Base64.
     */
    public abstract String toExtensionJson();


}
