/*
 * Callbacks for user removal by uid and for raw byte payloads tagged with an id.
 */
package com.telnono.gamelib.listener;

public interface DataListener {
    public void onUserRemoved(long uid);
    public void onData(int id, byte[] data);
}
