/*
 * Carries the outcome of one channel authorization as an event. The tag and success flag go to
 * BaseResult; the channel, user and result type are public fields.
 */
package base.auth.model;

import com.lanvalix.net.utils.BaseResult;

public class AuthResult extends BaseResult {
    public AuthUser authUser;
    public LoginType loginType;
    public AuthResultType authResultType;

    public AuthResult(Object eventTag, boolean eventSuc, LoginType loginType, AuthUser authUser, AuthResultType resultType) {
        super(eventTag, eventSuc, 0);
        this.loginType = loginType;
        this.authUser = authUser;
        this.authResultType = resultType;
    }

    @Override
    public String toString() {
        return "AuthResult{" +
                "authUser=" + authUser +
                ", loginType=" + loginType +
                ", authResultType=" + authResultType +
                '}';
    }
}
