/*
 * LoginBaseResult with nothing added, used as the event type that carries forbid details.
 */
package com.lanvalix.net.utils;

public class ForbidEventResult extends LoginBaseResult {

    public ForbidEventResult(Object sender, boolean flag, int errorCode) {
        super(sender, flag, errorCode);
    }
}
