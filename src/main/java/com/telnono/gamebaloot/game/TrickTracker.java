/*
 * Tracks the cards played to the current trick and marks the current winner with each play's
 * flipped flag. A card's suit is its id divided by 100. The first play fixes the lead suit, and
 * each later play is compared with the marked winner under the trump suit passed with it. reset
 * starts a new trick.
 */
package com.telnono.gamebaloot.game;

import com.telnono.gamebaloot.card.OutPoker;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class TrickTracker {

  private static final int NO_SUIT = -1;

  private List<OutPoker> plays;
  private int trumpSuit;
  private int leadSuit = NO_SUIT;

  public TrickTracker() {
    plays = new CopyOnWriteArrayList<>();
  }

  /**
   * Scans every play except the newest for the flipped mark; when none is marked, play 0 counts as
   * the winner.
   */
  private int findWinnerIndex() {
    int result = 0;

    for (int i = 0; i < plays.size() - 1; i++) {
      if (plays.get(i).isFlipped()) {
        result = i;
        break;
      }
    }

    return result;
  }

  /**
   * When incoming is true the lead card is not flipped, yet findWinnerIndex still falls back to it
   * as the winner.
   */
  private void updateWinner(OutPoker play, boolean incoming) {
    int size = plays.size();
    if (size == 1) {
      leadSuit = play.getCardId() / 100;

      if (!incoming) {
        plays.get(0).setFlipped(true);
      }

      return;
    }

    int winnerIndex = findWinnerIndex();

    // Without trump, only a lead-suit card with a higher score takes over. For example, lead 205
    // sets suit 2, so a later 310 is ignored.
    if (trumpSuit == NO_SUIT) {
      if (play.getCardId() / 100 != leadSuit) return;

      if (play.getScore() > plays.get(winnerIndex).getScore()) {
        plays.get(winnerIndex).setFlipped(false);
        play.setFlipped(true);
      }

    } else if (leadSuit == trumpSuit) {
      if (play.getCardId() / 100 != trumpSuit) return;

      if (play.getScore() > plays.get(winnerIndex).getScore()) {
        plays.get(winnerIndex).setFlipped(false);
        play.setFlipped(true);
      }

    } else {
      // A trump card takes a non-trump winner whatever its score, and beats a trump winner only by
      // score.
      if (play.getCardId() / 100 == trumpSuit) {
        // first trump
        if (plays.get(winnerIndex).getCardId() / 100 != trumpSuit) {
          plays.get(winnerIndex).setFlipped(false);
          play.setFlipped(true);

        } else {
          if (play.getScore() > plays.get(winnerIndex).getScore()) {
            plays.get(winnerIndex).setFlipped(false);
            play.setFlipped(true);
          }
        }

      } else {
        if (play.getCardId() / 100 == leadSuit) {
          if (play.getScore() > plays.get(winnerIndex).getScore()) {
            plays.get(winnerIndex).setFlipped(false);
            play.setFlipped(true);
          }
        }
      }
    }
  }

  /**
   * Stores trumpSuit on every call. When a trump is set, cards of that suit are marked ready.
   */
  public void addPlay(int cardId, int seatNum, int trumpSuit, boolean readyLast, boolean lastWinner) {
    this.trumpSuit = trumpSuit;
    OutPoker play = new OutPoker(cardId, seatNum, trumpSuit, lastWinner);

    if (this.trumpSuit > NO_SUIT) {
      if (cardId / 100 == this.trumpSuit) {
        play.setReady(true);
      }
    }

    plays.add(play);
    updateWinner(play, readyLast);
  }

  /**
   * Keeps trumpSuit, which the next addPlay overwrites.
   */
  public void reset() {
    plays.clear();
    leadSuit = NO_SUIT;
  }

  public OutPoker getPlay(int index) {
    return plays.get(index);
  }

  public int getPlayCount() {
    if (plays == null) {
      return 0;
    }

    return plays.size();
  }

  public boolean isEmpty() {
    if (plays == null) {
      return true;
    } else if (plays.isEmpty()) {
      return true;
    }

    return false;
  }
}
