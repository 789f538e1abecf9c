// Stand-in for Huawei HMS push (not served here): there is no HMS service on this machine, so a token request fails and no push comes.
package com.huawei.android.hms.agent;

import android.app.Application;

import com.huawei.android.hms.agent.push.handler.GetTokenHandler;

public final class HMSAgent {

    public static boolean init(Application application) {
        return true;
    }

    public static final class Push {
        public static void getToken(GetTokenHandler handler) {
            handler.onResult(-1);
        }
    }
}
