/*
 * Receives raw byte arrays pushed to an implementer through a single onData callback.
 */
package com.game.ui.gameroom.service;

public interface ByteDataListener {
    void onData(byte[] data);
}
