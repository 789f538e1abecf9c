package com.telnono.gamebaloot.callback;

/**
 * What the Baloot table asks of the room that hosts it.
 */
public interface AppCallback {
    /**
     * A player's avatar was tapped.
     */
    void onTick(long uin);

    /**
     * Sends a game request (message id and protobuf body, which may be null) to the game server.
     */
    void sendToServer(int id, byte[] body);
}
