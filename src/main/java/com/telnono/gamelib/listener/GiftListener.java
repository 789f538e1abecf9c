/*
 * A single callback that receives a SendGift describing a gift between two users.
 */
package com.telnono.gamelib.listener;

import com.telnono.gamelib.model.SendGift;

public interface GiftListener {
    public void onGift(SendGift gift);
}
