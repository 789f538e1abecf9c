package com.lanvalix.model.vo.newmsg;

import java.io.Serializable;
import java.util.List;

/**
 * A notice that the read state of one or more chats changed.
 */
public class MsgStatusChangeEntity implements Serializable {

    public List<MsgStatusEntity> statusList;
}
