package com.telnono.gamebaloot.callback;

import com.telnono.gamebaloot.card.SendGift;

/**
 * Answers fetchPlayerPair with the sender's and receiver's avatar views.
 */
public interface PlayerPairCallback {
    void onResult(SendGift pair);
}
