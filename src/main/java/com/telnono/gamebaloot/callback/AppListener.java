package com.telnono.gamebaloot.callback;

/**
 * Card input from the table: a card picked to play (the play button shows) and a card played.
 */
public interface AppListener {
    void onCardReady(int cardCode);

    void onCardPlay(int cardCode);
}
