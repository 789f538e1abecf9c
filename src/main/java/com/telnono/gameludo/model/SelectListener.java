/*
 * Callback reporting the index of a selected piece.
 */
package com.telnono.gameludo.model;

public interface SelectListener {

    public void onSelect(int pieceIndex);
}
