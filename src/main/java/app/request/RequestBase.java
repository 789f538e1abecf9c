/*
 * Base for events tied to a target object. cancel posts the instance itself to EventBusManager,
 * and receivers use isSameTarget to keep only the events meant for them.
 */
package app.request;

import app.util.CheckUtils;

import com.lanvalix.eventbus.EventBusManager;

public abstract class RequestBase {
    private Object target;

    protected RequestBase(Object target) {
        this.target = target;
    }

    public boolean isSameTarget(Object target) {
        if (CheckUtils.isNull(target)) {
            return false;
        }
        if (CheckUtils.isNull(this.target)) {
            return false;
        }
        // A null on either side gives false; otherwise identity is tested first, then equals.
        return this.target == target || this.target.equals(target);
    }

    public void cancel() {
        EventBusManager.postEvent(this);
    }
}
