// Stand-in for the Zego SDK's played stream quality.
package com.zego.zegoliveroom.entity;

public final class ZegoPlayStreamQuality {
}
