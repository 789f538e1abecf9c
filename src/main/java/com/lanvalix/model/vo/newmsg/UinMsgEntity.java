/*
 * Pairs a message entity with a toUin value and has no behavior of its own.
 */
package com.lanvalix.model.vo.newmsg;

import java.io.Serializable;

public class UinMsgEntity implements Serializable {

    public long toUin;

    public MsgEntity msgEntity;
}
