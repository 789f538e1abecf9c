// Stand-in for Snapchat Login Kit's profile of the signed-in user.
package com.snapchat.kit.sdk.login.models;

public final class MeData {

    private final String externalId;
    private final String displayName;
    private final BitmojiData bitmojiData;

    public MeData(String externalId, String displayName, BitmojiData bitmojiData) {
        this.externalId = externalId;
        this.displayName = displayName;
        this.bitmojiData = bitmojiData;
    }

    public String getExternalId() {
        return externalId;
    }

    public String getDisplayName() {
        return displayName;
    }

    public BitmojiData getBitmojiData() {
        return bitmojiData;
    }
}
