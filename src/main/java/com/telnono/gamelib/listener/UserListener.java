/*
 * Callbacks for a user's lifecycle by uid, from added through deleted, with presence and chain on
 * changes, plus id-tagged raw data.
 */
package com.telnono.gamelib.listener;

public interface UserListener {
    public void onUserAdded(long uid);
    public void onUserChanged(long uid, boolean presence,int chain);
    public void onUserUpdated(long uid, boolean presence,int chain);
    public void onUserRemoved(long uid);
    public void onUserDeleted(long uid);
    public void onData(int id, byte[] data);
}
