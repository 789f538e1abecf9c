// Stand-in for Snapchat Login Kit's profile answer.
package com.snapchat.kit.sdk.login.models;

public final class UserDataResponse {

    private final UserData data;

    public UserDataResponse(MeData me) {
        this.data = new UserData(me);
    }

    public UserData getData() {
        return data;
    }
}
