/*
 * Base for socket send listeners. It logs each outcome under the subclass name and funnels errors
 * and timeouts into a single onFailed(int) code.
 */
package app.download.listener;

import app.util.CheckUtils;

import base.common.logger.TopLogger;

import ixdevik.micosocket.sdk.data.MicoReason;
import ixdevik.micosocket.sdk.tcp.listener.OnSendMessageListener;

public abstract class SendMessageCallback extends OnSendMessageListener {
    protected Object target;

    public SendMessageCallback(Object target) {
        this.target = target;
    }

    protected void log(String contentFormat) {
        TopLogger.logDebug(getClass().getSimpleName() + "-" + contentFormat);
    }

    @Override
    public void onError(MicoReason reason) {
        log("onError:" + reason);
        if (CheckUtils.isNotNull(reason)) {
            onFailed(reason.getReason());
        } else {
            // A null reason is reported as code 0.
            onFailed(0);
        }
    }

    @Override
    public void onTimeOut() {
        log("onTimeOut");
        // Every timeout maps to the fixed code 30002, so subclasses can tell it apart from error
        // reasons.
        onFailed(30002);
    }

    protected abstract void onFailed(int errorCode);
}
