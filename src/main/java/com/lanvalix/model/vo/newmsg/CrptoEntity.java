package com.lanvalix.model.vo.newmsg;

import java.io.Serializable;

/**
 * The socket session's key, as the server hands it out at login.
 */
public class CrptoEntity implements Serializable {

    public String key;
    public long uin;
    public long random;
    public long expiration;
    public long timestamp;
}
