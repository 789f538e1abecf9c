// Stand-in for Snapchat Login Kit's token store: the token of the signed-in test account, or null.
package com.snapchat.kit.sdk.core.networking;

public final class AuthTokenManager {

    private String accessToken;

    public String getAccessToken() {
        return accessToken;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }
}
