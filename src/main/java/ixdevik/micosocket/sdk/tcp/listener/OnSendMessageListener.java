package ixdevik.micosocket.sdk.tcp.listener;

import ixdevik.micosocket.sdk.data.MicoReason;

/**
 * The answer to one socket request: the reply's body, an error (not connected, or a server
 * error), or no reply within the request's timeout.
 */
public abstract class OnSendMessageListener {

    public abstract void onSuccess(byte[] body);

    public abstract void onError(MicoReason reason);

    public abstract void onTimeOut();
}
