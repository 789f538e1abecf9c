package com.lanvalix.net.utils;

import okhttp3.Call;
import okhttp3.EventListener;
import okhttp3.t;

public class TimingEventListener extends EventListener
{

    /**
     * Creates a separate listener for every call, so no state is shared between calls.
     */
    public static final Factory FACTORY = new Factory() {
        @Override
        public EventListener create(Call call) {
            return new TimingEventListener(call.X().i());
        }
    };

    public TimingEventListener(t source) {
    }

    @Override
    public void a(Call call) {
        super.a(call);

    }


    @Override
    public void c(Call call) {
        super.c(call);
        System.nanoTime();

    }

}
