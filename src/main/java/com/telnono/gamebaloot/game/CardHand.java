/*
 * Keeps the local player's hand as a fan of cards on a circle and maps touches back to cards.
 * Cards added or removed go through a priority queue. After each change the queue is drained into
 * the ordered list that drawing and touch lookups read. Every card then gets a new angle, depth
 * and position, and starts a move from its previous angle and depth. Adds and removals block their
 * calling thread until a given time while holding the object lock; readers use the copy-on-write
 * list without locking.
 */
package com.telnono.gamebaloot.game;

import android.os.SystemClock;

import com.telnono.gamebaloot.card.PlayerCard;
import com.telnono.gamebaloot.msg.BaloLog;
import com.telnono.gamebaloot.ui.ScreenLayout;
import com.telnono.gamelib.model.Coord;
import com.telnono.gamelib.util.MathUtils;

import java.util.List;
import java.util.Queue;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.PriorityBlockingQueue;

public class CardHand {
  /**
   * Compared against squared distances, so a touch matches a card within about 0.71 card heights
   * of its offset (half the squared height). It is read once per instance, so ScreenLayout must be
   * sized before construction.
   */
  private float maxTouchDistance = (ScreenLayout.getCardHeight() * ScreenLayout.getCardHeight()) * 0.50f;
  private List<PlayerCard> cards;
  private float startX;

  /**
   * Static fields are copied from ScreenLayout when the class loads. A later
   * ScreenLayout.setScreenSize does not update them, and loading before it leaves them at zero.
   */
  private static float fanOffset = ScreenLayout.getHandHeight();
  /**
   * Orders cards by PlayerCard's natural ordering; the list built from it is the display order.
   */
  private Queue<PlayerCard> pendingCards = new PriorityBlockingQueue<>();

  // radius of the card fan
  private static final float screenHeight = ScreenLayout.getScreenHeight();

  public CardHand() {
    cards = new CopyOnWriteArrayList<>();
  }

  private void unselectAll() {
    for (int i = 0; i < getCardCount(); i++) {
      PlayerCard card = getCardAt(i);
      if (card != null) {
        card.setSelected(false);
      }
    }
  }

  /**
   * Depth is 3 per step above the middle index and falls 3 per step past it. With 8 queued cards
   * the center is 4, so indexes 0, 3, 4 and 7 get 12, 3, 0 and -9.
   */
  private float calcCardY(int index) {
    float value;
    int cardCount = pendingCards.size();
    int center = cardCount / 2;

    if (index < center) {
      value = 3f * (center - index);
    } else {
      value = -3f * (index - center);
    }
    return value;
  }

  /**
   * Gives a fan angle in degrees: cards sit 3 degrees apart, starting from the startX that
   * relayout sets.
   */
  private float calcCardX(int index) {
    return startX + 3.0f * index;
  }

  /**
   * Maps an angle in degrees to a point on a circle whose radius is the screen height, centred at
   * half width on y = 0, then shifts it by the hand height. Both branches trace the same circle:
   * 60 degrees gives x = halfWidth - 0.5H, y = 0.866H; 120 degrees gives x = halfWidth + 0.5H and
   * the same y.
   */
  public static Coord positionForAngle(float cardAngle) {
    Coord coord = new Coord();
    if (cardAngle == 90.0f) {
      coord.setXY(ScreenLayout.getHalfWidth(), ScreenLayout.getHalfHeight());
      //angle (0-90)
    } else if (cardAngle < 90.0f) {
      double x2 = ScreenLayout.getHalfWidth() - Math.cos(Math.toRadians(cardAngle)) * screenHeight;
      coord.setX((float) x2);

      double y2 = Math.sin(Math.toRadians(cardAngle)) * screenHeight;
      coord.setY((float) y2);

      // angle (90-180)
    } else {
      double relativeAngle = cardAngle - 90.0f;
      // x
      double x2 = ScreenLayout.getHalfWidth() + Math.sin(Math.toRadians(relativeAngle)) * screenHeight;
      coord.setX((float) x2);

      double y2 = Math.cos(Math.toRadians(relativeAngle)) * screenHeight;
      coord.setY((float) y2);
    }

    coord.moveY(-fanOffset);
    return coord;
  }

  /**
   * Must run after every change to pendingCards, because it rebuilds the display list and
   * reassigns each card's angle and depth by index. An empty queue just clears both collections.
   */
  private synchronized void relayout() {
    int total = pendingCards.size();
    if (total == 0) {
      clear();
      return;
    }

    // reset card sequence
    syncCardList();

    // compute starting X position so cards are hand-centered
    final float CARD_SPACING = 3f;
    // Centres the span of angles on 90 degrees, then shifts it by 2. For 8 cards the span is 21
    // degrees, so startX is 81.5 and the angles run from 81.5 to 102.5.
    float fullWidth = CARD_SPACING * (total - 1);
    startX = (180f - fullWidth) / 2 + 2.0f;

    // One shared start time makes every card's move, with duration argument 200, begin together.
    long start = System.currentTimeMillis();

    for (int i = 0; i < total; i++) {
      PlayerCard card = cards.get(i);
      card.setAngle(calcCardX(i));
      card.setDepth(calcCardY(i));

      card.setPos(positionForAngle(card.getAngle()));
      card.startMove(start, card.getPrevAngle(),
        card.getAngle(), card.getPrevDepth(), card.getDepth(), 200);
    }
  }

  /**
   * time is a wall-clock millisecond moment. The calling thread sleeps in 10 ms steps until it
   * passes and holds the lock meanwhile, so other synchronized calls wait too. flipped becomes the
   * card's highlight flag.
   */
  public synchronized void addCard(int id, long time, boolean flipped) {
    while (System.currentTimeMillis() < time) {
      SystemClock.sleep(10);
    }
    PlayerCard card = new PlayerCard(id);
    card.setHighlighted(flipped);
    pendingCards.add(card);
    relayout();
  }

  public synchronized void clear() {
    pendingCards.clear();
    cards.clear();
  }

  public void resetHighlights() {
    for (int i = 0; i < getCardCount(); i++) {
      PlayerCard card = getCardAt(i);
      if (card != null) {
        card.setMoving(false);
      }
    }
  }

  /**
   * Draining with remove() yields the queue's sorted order, which iterating a
   * PriorityBlockingQueue does not give. The cards are then re-added so the queue still holds all
   * of them.
   */
  public synchronized void syncCardList() {
    int size = pendingCards.size();
    cards.clear();

    for (int i = 0; i < size; i++) {
      cards.add(pendingCards.remove());
    }

    // put the sorted cards back into the queue
    for (int i = 0; i < size; i++) {
      pendingCards.add(cards.get(i));
    }
  }

  /**
   * Picks the card whose offset is nearest the touch, measuring against screen height minus the
   * offset's y. Returns null when the hand is empty, when the nearest card is farther than
   * maxTouchDistance, or when the touch falls more than 20% of a card width left of the first
   * card.
   */
  public PlayerCard findCardAt(float x, float y) {
    float minSquaredDist = Float.MAX_VALUE;
    int closestIndex = 0;
    int closestId = -1;

    for (int i = 0; i < getCardCount(); i++) {
      PlayerCard card = getCardAt(i);
      if (card != null) {
        float distance = MathUtils.distanceSquared(x, y,
          card.getOffset().getX(), (ScreenLayout.getScreenHeight() - card.getOffset().getY()));

        if (distance < minSquaredDist) {
          closestId = card.getIndex();
          closestIndex = i;
          minSquaredDist = distance;
        }
      }
    }

    if (minSquaredDist > maxTouchDistance) {
      BaloLog.logDebug("findClosest too far distance is  " + minSquaredDist + " , and gap is " + maxTouchDistance);
      return null;
    }

    if (closestIndex == 0) {
      PlayerCard card = getCardAt(0);
      if (card == null) return null;

      if (x < card.getOffset().getX() - ScreenLayout.getCardWidth() * 0.20f) {
        BaloLog.logDebug("findClosest too left skip ");
        return null;
      }
    }

    BaloLog.logDebug("findClosestId  , distance , gap : " + closestId + " , dis = " + minSquaredDist + " , gap = " + maxTouchDistance);
    return findCardById(closestId);
  }

  public PlayerCard findCardById(int id) {
    for (int i = 0; i < getCardCount(); i++) {
      PlayerCard card = getCardAt(i);
      if (card != null) {
        if (card.getIndex() == id) {
          return card;
        }
      }
    }

    return null;
	}

  /**
   * Out-of-range indexes give null rather than an exception; a negative index reaches get, and its
   * exception is caught and logged.
   */
  public PlayerCard getCardAt(int index) {
    PlayerCard result = null;

    if (!cards.isEmpty() && index <= cards.size() - 1) {
      try {
        result = cards.get(index);
      } catch (IndexOutOfBoundsException ex) {
        BaloLog.logDebug("getPokerByIndex error index " + index);
      }
    }
    return result;
  }

  public int getCardCount() {
    if (isEmpty()) {
      return 0;
    }
    return cards.size();
  }

  /**
   * Reports whether any card has its moving flag set, the same flag resetHighlights clears.
   */
  public boolean hasSelectedCard() {
    for (int i = 0; i < getCardCount(); i++) {
      PlayerCard card = getCardAt(i);
      if (card == null) {
        continue;
      }

      if (card.isMoving()) {
        return true;
      }
    }

    return false;
  }

  public boolean isEmpty() {
    if (cards == null) {
      return true;
    } else if (cards.isEmpty()) {
			return true;
		}

    return false;
  }

  /**
   * Waits like addCard, then removes the queued card that equals a fresh PlayerCard made from id.
   * If no card matches, that is logged, and the hand is still unselected and relaid out.
   */
  public synchronized void removeCard(int id, long time) {
    // wait until the scheduled time
    while (System.currentTimeMillis() < time) {
      SystemClock.sleep(10);
    }

    PlayerCard card = new PlayerCard(id);

    if (!pendingCards.remove(card)) {
      BaloLog.logDebug("removePoker fail id is not exist");
    }

    unselectAll();
    relayout();
  }

  /**
   * Rebuilds the queue from the display list and re-sorts it without a relayout, so positions and
   * animations stay as they were.
   */
  public void restoreCards() {
    pendingCards.clear();
    pendingCards.addAll(cards);
    syncCardList();
  }
}
