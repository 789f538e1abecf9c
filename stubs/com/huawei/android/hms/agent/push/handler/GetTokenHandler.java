// Stand-in for Huawei HMS push's token request callback.
package com.huawei.android.hms.agent.push.handler;

public interface GetTokenHandler {

    void onResult(int resultCode);
}
