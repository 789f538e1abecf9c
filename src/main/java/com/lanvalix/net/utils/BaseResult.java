/*
 * Base for result objects posted on the event bus. Each one carries a success flag, the error
 * code, and the sender that started the request, so that receivers can use isSenderEqualTo to
 * ignore results meant for someone else.
 */
package com.lanvalix.net.utils;

import app.util.CheckUtils;

import com.lanvalix.eventbus.EventBusManager;

import java.io.Serializable;

public abstract class BaseResult implements Serializable {
    public boolean flag;
    public Object sender;
    public int errorCode;

    protected BaseResult(Object sender, boolean flag, int errorCode) {
        this.sender = sender;
        this.flag = flag;
        this.errorCode = errorCode;
    }

    /**
     * Returns false when either side is null, and true when the two are the same object or when
     * sender.equals(obj) holds.
     */
    public boolean isSenderEqualTo(Object obj) {
        if (CheckUtils.isNull(obj) || CheckUtils.isNull(this.sender))
            return false;
        boolean flag = false;
        if (this.sender == obj) {
            flag = true;
        }
        if (this.sender.equals(obj)) {
            flag = true;
        }
        return flag;
    }

    public void post(){
        EventBusManager.postEvent(this);
    }
}
