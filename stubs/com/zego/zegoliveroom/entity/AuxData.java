// Stand-in for the Zego SDK's auxiliary audio data.
package com.zego.zegoliveroom.entity;

public final class AuxData {
}
