package com.telnono.gamebaloot.game;

import com.telnono.gamebaloot.card.BackCard;
import com.telnono.gamelib.model.Coord;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The face-down cards flying out from the centre during a deal: one for each of the 32 cards,
 * handed out in order by obtainNext until reset.
 */
public class Tween {
    private static final int CARD_COUNT = 32;

    private final List<BackCard> cards = new CopyOnWriteArrayList<>();

    /**
     * A flip parameter t is an angle on the hand's arc: 90 is the centre of the screen.
     */
    public static Coord positionAt(float t) {
        return CardHand.positionForAngle(t);
    }

    public void reset() {
        cards.clear();
    }

    /**
     * The next fly card, or null once all 32 are out.
     */
    public BackCard obtainNext() {
        if (cards.size() >= CARD_COUNT) {
            return null;
        }
        BackCard card = new BackCard();
        cards.add(card);
        return card;
    }

    public List<BackCard> getCards() {
        return cards;
    }

    public BackCard getCard(int index) {
        return index < cards.size() ? cards.get(index) : null;
    }

    public int getCount() {
        return cards.size();
    }

    public boolean isEmpty() {
        return cards.isEmpty();
    }
}
