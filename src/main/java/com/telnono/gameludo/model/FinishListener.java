/*
 * Single callback signalling that something has finished.
 */
package com.telnono.gameludo.model;

public interface FinishListener {

    public void onFinish();
}
