/*
 * Event type with no fields and no post helper, so the class alone carries the signal.
 */
package com.lanvalix.md.base.event;

public class MarkerEvent {
    public MarkerEvent() {
        super();
    }
}
