package com.lanvalix.model.vo.newmsg;

import java.io.Serializable;

/**
 * The server's answer to the socket handshake.
 */
public class HandShakeEntity implements Serializable {

    public RspHeadEntity result;
    public int random;
    public long timestamp;
    public String digest;
}
