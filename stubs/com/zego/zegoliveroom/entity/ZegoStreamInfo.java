// Stand-in for the Zego SDK's stream of a room member; the rooms' messenger hands it on in a bundle.
package com.zego.zegoliveroom.entity;

import java.io.Serializable;

public final class ZegoStreamInfo implements Serializable {

    public String streamID;
    public String userID;
    public String userName;
}
