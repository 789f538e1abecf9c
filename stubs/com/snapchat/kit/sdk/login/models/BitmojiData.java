// Stand-in for Snapchat Login Kit's Bitmoji data.
package com.snapchat.kit.sdk.login.models;

public final class BitmojiData {

    private final String avatar;

    public BitmojiData(String avatar) {
        this.avatar = avatar;
    }

    public String getAvatar() {
        return avatar;
    }
}
