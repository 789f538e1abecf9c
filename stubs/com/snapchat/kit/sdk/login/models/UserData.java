// Stand-in for Snapchat Login Kit's profile data.
package com.snapchat.kit.sdk.login.models;

public final class UserData {

    private final MeData me;

    UserData(MeData me) {
        this.me = me;
    }

    public MeData getMe() {
        return me;
    }
}
