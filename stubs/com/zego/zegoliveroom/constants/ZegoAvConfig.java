// Stand-in for the Zego SDK's audio/video quality setting.
package com.zego.zegoliveroom.constants;

public final class ZegoAvConfig {

    private final int level;

    public ZegoAvConfig(int level) {
        this.level = level;
    }
}
