// Stand-in for the Zego SDK's stream of a room member.
package com.zego.zegoliveroom.entity;

public final class ZegoStreamInfo {

    public String streamID;
    public String userID;
    public String userName;
}
