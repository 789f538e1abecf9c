/*
 * Event result for an authorization that yields only a token string instead of a user; its fields
 * cannot change after construction.
 */
package base.auth.model;

import com.lanvalix.net.utils.BaseResult;

public class AuthTokenResult extends BaseResult {
    private String authToken;
    private LoginType loginType;

    public AuthTokenResult(String eventTag, boolean eventSuc, LoginType loginType, String authToken) {
        super(eventTag, eventSuc, 0);
        this.loginType = loginType;
        this.authToken = authToken;
    }

    public String getAuthToken() {
        return authToken;
    }

    public LoginType getLoginType() {
        return loginType;
    }
}
