/*
 * OkHttp EventListener that FACTORY creates for each call, passing in the request URL. The
 * constructor keeps nothing, and callStart and callEnd each run the base implementation first.
 */
package com.lanvalix.net.utils;

import okhttp3.Call;
import okhttp3.EventListener;
import okhttp3.HttpUrl;

public class TimingEventListener extends EventListener
{

    /**
     * Builds a new listener for each Call, so no listener instance is shared between calls.
     */
    public static final Factory FACTORY = new Factory() {
        @Override
        public EventListener create(Call call) {
            return new TimingEventListener(call.request().url());
        }
    };

    public TimingEventListener(HttpUrl source) {
    }

    @Override
    public void callEnd(Call call) {
        super.callEnd(call);

    }


    @Override
    public void callStart(Call call) {
        super.callStart(call);
        System.nanoTime();

    }

}
