// Stand-in for the Zego SDK's published stream quality.
package com.zego.zegoliveroom.entity;

public final class ZegoPublishStreamQuality {
}
