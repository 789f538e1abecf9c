/*
 * Draws a card table and turns the player's touches into game actions. Textures are loaded from
 * resources in init, and each frame the drawing methods render the background, the cards in
 * flight, the player's hand and the played cards, all taken from three helper managers. Game
 * events arrive through setTrumpSuit, addHandPoker, addPlayedCards and the animation starters,
 * which change the managers' state, while onCardClick and onCardTap turn touch coordinates into
 * onCardPlay or onCardReady calls on the AppListener. Card ids encode suit and rank, and once a
 * trump suit is set the hand stores trump cards under a shifted suit, so lookups and removals try
 * both forms. Animations run on background threads that wait for wall-clock times, and the shared
 * hand and played-card state is guarded by two lock objects.
 */
package com.telnono.gamebaloot.game;

import android.content.Context;
import android.graphics.Rect;
import android.os.SystemClock;

import com.telnono.gamebaloot.R;
import com.telnono.gamebaloot.callback.AppListener;
import com.telnono.gamebaloot.card.BackCard;
import com.telnono.gamebaloot.card.OutPoker;
import com.telnono.gamebaloot.card.PlayerCard;
import com.telnono.gamebaloot.msg.BaloLog;
import com.telnono.gamebaloot.ui.ScreenLayout;
import com.telnono.gamebaloot.ui.SoundHelper;
import com.telnono.gamebaloot.view.ViewBridge;
import com.telnono.gamelib.model.Coord;
import com.telnono.gamelib.gl.Sprite;
import com.telnono.gamelib.gl.Texture;
import com.telnono.gamelib.render.CardSprite;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The constructor builds only the managers; init must run before any draw method, because
 * drawHand, drawPlayedCards and drawFlyingPokers read textures and the card sprite that init
 * creates.
 */
public class GameTable {

    /**
     * Size of the handViews and miniCardSprites arrays; drawHand visits all eight slots whatever
     * the hand holds, and drawPlayedCards indexes miniCardSprites by play index, so more than
     * eight plays would run past the array.
     */
    private static final int HAND_CAP = 8;
    /**
     * Added to a suit index to get its trump variant, so suit 2 becomes suit 6 and card 209
     * becomes 609.
     */
    private static final int SUIT_LENGTH = 4;

    /**
     * Owns the player's cards; all hand queries, touch hit-tests, removals and highlight resets go
     * through it.
     */
    private CardHand handManager;
    /**
     * Supplies the face-down cards that fly during dealing and sending; playDealAnimation resets
     * it and playSendAnimation takes cards from it with obtainNext.
     */
    private Tween flyManager;
    /**
     * Holds the cards played to the table; every access in this class is made while holding
     * tableLock.
     */
    private TrickTracker dealManager;

    /**
     * Full-screen sprite built in initBackground and resized in drawBackground on every frame.
     */
    private Sprite backgroundRenderer;
    /**
     * Draws each flying card with the pokerBackground texture, using the same small-gap by
     * chip-width size as the mini cards.
     */
    private Sprite cardRenderer;

    private AppListener actionListener;
    /**
     * Cached pool that runs the sound cue of playSendAnimation, so each send reuses an idle worker
     * instead of starting a new thread.
     */
    private ExecutorService executor = Executors.newCachedThreadPool();

    /**
     * Built lazily on the first drawPlayedCards, so miniStar and miniMax must already be loaded by
     * init.
     */
    private CardSprite[] miniCardSprites;
    /**
     * Built lazily on the first drawHand that finds cards, which needs pokerMask, pokerStar and
     * pokerLight from init.
     */
    private ViewBridge[] handViews;

    /**
     * Set by addPlayedCards and cleared by clearPlayedCards; drawPlayedCards draws nothing while
     * it is false, even if the tracker still holds plays.
     */
    private boolean playedPending;

    /**
     * The textures below are created once in initPokerSprites and read by resourceForCard, which
     * picks the poker set for the hand and the mini set for played cards.
     */
    private Texture backgroundImage;
    private Texture pokerMask;
    private Texture pokerBackground;
    private Texture pokerLight;
    private Texture pokerStar;

    private Texture pokerDiamondSeven;
    private Texture pokerClubSeven;
    private Texture pokerHeartSeven;
    private Texture pokerSpadeSeven;
    private Texture pokerDiamondEight;
    private Texture pokerClubEight;
    private Texture pokerHeartEight;
    private Texture pokerSpadeEight;
    private Texture pokerDiamondNine;
    private Texture pokerClubNine;
    private Texture pokerHeartNine;
    private Texture pokerSpadeNine;
    private Texture pokerDiamondTen;
    private Texture pokerClubTen;
    private Texture pokerHeartTen;
    private Texture pokerSpadeTen;
    private Texture pokerDiamondJack;
    private Texture pokerClubJack;
    private Texture pokerHeartJack;
    private Texture pokerSpadeJack;
    private Texture pokerDiamondQueen;
    private Texture pokerClubQueen;
    private Texture pokerHeartQueen;
    private Texture pokerSpadeQueen;
    private Texture pokerDiamondKing;
    private Texture pokerClubKing;
    private Texture pokerHeartKing;
    private Texture pokerSpadeKing;
    private Texture pokerDiamondAce;
    private Texture pokerClubAce;
    private Texture pokerHeartAce;
    private Texture pokerSpadeAce;

    private Texture miniMax;
    private Texture miniStar;
    private Texture miniDiamondSeven;
    private Texture miniClubSeven;
    private Texture miniHeartSeven;
    private Texture miniSpadeSeven;
    private Texture miniDiamondEight;
    private Texture miniClubEight;
    private Texture miniHeartEight;
    private Texture miniSpadeEight;
    private Texture miniDiamondNine;
    private Texture miniClubNine;
    private Texture miniHeartNine;
    private Texture miniSpadeNine;
    private Texture miniDiamondTen;
    private Texture miniClubTen;
    private Texture miniHeartTen;
    private Texture miniSpadeTen;
    private Texture miniDiamondJack;
    private Texture miniClubJack;
    private Texture miniHeartJack;
    private Texture miniSpadeJack;
    private Texture miniDiamondQueen;
    private Texture miniClubQueen;
    private Texture miniHeartQueen;
    private Texture miniSpadeQueen;
    private Texture miniDiamondKing;
    private Texture miniClubKing;
    private Texture miniHeartKing;
    private Texture miniSpadeKing;
    private Texture miniDiamondAce;
    private Texture miniClubAce;
    private Texture miniHeartAce;
    private Texture miniSpadeAce;

    /**
     * Written only by addHandPoker as the trump flag of the card currently being added.
     */
    private boolean isTrumpCard;
    /**
     * -1 means no trump chosen; any other value is compared with the suit index of the card ids.
     */
    private int trumpSuit = -1;

    private Context context;

    /**
     * Taken only by drawHand around its loop over the hand.
     */
    private final Object handLock = new Object();
    /**
     * Guards dealManager across clearPlayedCards, addPlayedCards and drawPlayedCards, which can
     * run on different threads.
     */
    private final Object tableLock = new Object();
    /**
     * Set true by both animation starters and set false only by stopAnimating; while false,
     * drawFlyingPokers draws nothing.
     */
    private boolean animating;

    public GameTable(Context context) {
        this.context = context;
        initManagers();
    }

    // Card keys are suit * 100 + rank (7..14); suits 5..8 are the trump variants of 1..4.
    private int resourceForCard(int cardKey, boolean highlight) {
        // Stays -1 when the rank has no case, which drawHand treats as a slot to skip.
        int code = -1;
        // Suits 1 and 5 give diamond, 2 and 6 club, 3 and 7 heart, and every other suit index
        // falls into the spade branch; for example 311 and 711 both give the heart jack, and 814
        // gives the spade ace.
        int suitIndex = cardKey / 100;
        int rank = cardKey % 100;
        switch (rank) {
            case 14:
                if (suitIndex == 1 || suitIndex == 5) {
                    code = highlight ? pokerDiamondAce.getId() : miniDiamondAce.getId();
                } else if (suitIndex == 2 || suitIndex == 6) {
                    code = highlight ? pokerClubAce.getId() : miniClubAce.getId();
                } else if (suitIndex == 3 || suitIndex == 7) {
                    code = highlight ? pokerHeartAce.getId() : miniHeartAce.getId();
                } else {
                    code = highlight ? pokerSpadeAce.getId() : miniSpadeAce.getId();
                }
                break;
            case 7:
                if (suitIndex == 1 || suitIndex == 5) {
                    code = highlight ? pokerDiamondSeven.getId() : miniDiamondSeven.getId();
                } else if (suitIndex == 2 || suitIndex == 6) {
                    code = highlight ? pokerClubSeven.getId() : miniClubSeven.getId();
                } else if (suitIndex == 3 || suitIndex == 7) {
                    code = highlight ? pokerHeartSeven.getId() : miniHeartSeven.getId();
                } else {
                    code = highlight ? pokerSpadeSeven.getId() : miniSpadeSeven.getId();
                }
                break;
            case 8:
                if (suitIndex == 1 || suitIndex == 5) {
                    code = highlight ? pokerDiamondEight.getId() : miniDiamondEight.getId();
                } else if (suitIndex == 2 || suitIndex == 6) {
                    code = highlight ? pokerClubEight.getId() : miniClubEight.getId();
                } else if (suitIndex == 3 || suitIndex == 7) {
                    code = highlight ? pokerHeartEight.getId() : miniHeartEight.getId();
                } else {
                    code = highlight ? pokerSpadeEight.getId() : miniSpadeEight.getId();
                }
                break;
            case 9:
                if (suitIndex == 1 || suitIndex == 5) {
                    code = highlight ? pokerDiamondNine.getId() : miniDiamondNine.getId();
                } else if (suitIndex == 2 || suitIndex == 6) {
                    code = highlight ? pokerClubNine.getId() : miniClubNine.getId();
                } else if (suitIndex == 3 || suitIndex == 7) {
                    code = highlight ? pokerHeartNine.getId() : miniHeartNine.getId();
                } else {
                    code = highlight ? pokerSpadeNine.getId() : miniSpadeNine.getId();
                }
                break;
            case 10:
                if (suitIndex == 1 || suitIndex == 5) {
                    code = highlight ? pokerDiamondTen.getId() : miniDiamondTen.getId();
                } else if (suitIndex == 2 || suitIndex == 6) {
                    code = highlight ? pokerClubTen.getId() : miniClubTen.getId();
                } else if (suitIndex == 3 || suitIndex == 7) {
                    code = highlight ? pokerHeartTen.getId() : miniHeartTen.getId();
                } else {
                    code = highlight ? pokerSpadeTen.getId() : miniSpadeTen.getId();
                }
                break;
            case 11:
                if (suitIndex == 1 || suitIndex == 5) {
                    code = highlight ? pokerDiamondJack.getId() : miniDiamondJack.getId();
                } else if (suitIndex == 2 || suitIndex == 6) {
                    code = highlight ? pokerClubJack.getId() : miniClubJack.getId();
                } else if (suitIndex == 3 || suitIndex == 7) {
                    code = highlight ? pokerHeartJack.getId() : miniHeartJack.getId();
                } else {
                    code = highlight ? pokerSpadeJack.getId() : miniSpadeJack.getId();
                }
                break;
            case 12:
                if (suitIndex == 1 || suitIndex == 5) {
                    code = highlight ? pokerDiamondQueen.getId() : miniDiamondQueen.getId();
                } else if (suitIndex == 2 || suitIndex == 6) {
                    code = highlight ? pokerClubQueen.getId() : miniClubQueen.getId();
                } else if (suitIndex == 3 || suitIndex == 7) {
                    code = highlight ? pokerHeartQueen.getId() : miniHeartQueen.getId();
                } else {
                    code = highlight ? pokerSpadeQueen.getId() : miniSpadeQueen.getId();
                }
                break;
            case 13:
                if (suitIndex == 1 || suitIndex == 5) {
                    code = highlight ? pokerDiamondKing.getId() : miniDiamondKing.getId();
                } else if (suitIndex == 2 || suitIndex == 6) {
                    code = highlight ? pokerClubKing.getId() : miniClubKing.getId();
                } else if (suitIndex == 3 || suitIndex == 7) {
                    code = highlight ? pokerHeartKing.getId() : miniHeartKing.getId();
                } else {
                    code = highlight ? pokerSpadeKing.getId() : miniSpadeKing.getId();
                }
                break;
            default:
                // Any rank outside 7..14, such as the 6 in 106, is only logged here and yields -1.
                BaloLog.logDebug("WRONG STATE Unexpected value: mapRes id = " + cardKey);
                break;
        }
        return code;
    }

    /**
     * Each card is timed against start: the first 500 ms phase uses a flip that ends at the card's
     * current angles, and the second phase reverses it.
     */
    public void playDealAnimation(final long start, long interval) {
        // Stays set after the thread ends, so the flying cards keep being drawn until
        // stopAnimating is called.
        animating = true;
        final long flipEnd = start + 500;
        final long slideEnd = flipEnd + 500;
        flyManager.reset();
        SoundHelper.playShuffle();
        // Runs on its own thread; it sleeps in 10 ms steps, first until start and then through
        // each phase, so the caller is never blocked.
        Runnable dealTask = new Runnable() {
            // These flags make each phase call startFlip only once per card, even though the loop
            // spins many times during its 500 ms.
            boolean sentFlip = false;
            boolean sentSlide = false;

            @Override
            public void run() {
                while (System.currentTimeMillis() < start) {
                    SystemClock.sleep(10);
                }
                while (System.currentTimeMillis() < flipEnd) {
                    if (!sentFlip) {
                        List<BackCard> list = flyManager.getCards();
                        for (int index = 0; index < list.size(); index++) {
                            BackCard current = list.get(index);
                            // The first value pair sets theta to 90 and rotation to 0, and the
                            // second pair is the card's current theta and rotation, over 500 ms
                            // from start.
                            current.startFlip(start, 90, current.getTheta(), 0, current.getRotate(), 500);
                        }
                        sentFlip = true;
                    }
                    SystemClock.sleep(10);
                }
                while (System.currentTimeMillis() < slideEnd) {
                    if (!sentSlide) {
                        List<BackCard> list2 = flyManager.getCards();
                        for (int index = 0; index < list2.size(); index++) {
                            BackCard current = list2.get(index);
                            // This phase runs theta back to 90 and rotation back to 0, timed from
                            // flipEnd.
                            current.startFlip(flipEnd, current.getTheta(), 90, current.getRotate(), 0, 500);
                        }
                        sentSlide = true;
                    }
                    SystemClock.sleep(10);
                }
            }
        };
        new Thread(dealTask).start();
    }

    /**
     * Clears only the highlight flag; the selected and moving flags stay as they are.
     */
    private void clearSelection() {
        for (int index = 0; index < handManager.getCardCount(); ++index) {
            PlayerCard card = handManager.getCardAt(index);
            if (card != null) {
                card.setHighlighted(false);
            }
        }
    }

    /**
     * Size and centre are read again on every frame, so a change in screen dimensions takes effect
     * on the next draw.
     */
    private void drawBackground() {
        backgroundRenderer.setSize(ScreenLayout.getScreenWidth(), ScreenLayout.getScreenHeight());
        backgroundRenderer.setPosition(ScreenLayout.getScreenWidth() / 2f, ScreenLayout.getScreenHeight() / 2f);
        backgroundRenderer.draw();
    }

    private void initBackground() {
        backgroundImage = new Texture(context.getResources(), R.drawable.balo_bg);
        backgroundRenderer = new Sprite();
        // Both the texture size and the source rectangle use the screen size in whole pixels, so
        // the image is sampled from its top-left at screen resolution.
        backgroundRenderer.setTexture(backgroundImage.getId(), (int) ScreenLayout.getScreenWidth(), (int) ScreenLayout.getScreenHeight());
        backgroundRenderer.setSourceRect(new Rect(0, 0, (int) ScreenLayout.getScreenWidth(), (int) ScreenLayout.getScreenHeight()));
    }

    /**
     * Marks every card selected, which onCardClick and onCardTap treat as not playable;
     * setSelectedCards then unmarks the cards it is given.
     */
    private void enableAllCardsInHand() {
        for (int index = 0; index < handManager.getCardCount(); ++index) {
            PlayerCard card = handManager.getCardAt(index);
            if (card != null) {
                card.setSelected(true);
            }
        }
    }

    private void initManagers() {
        handManager = new CardHand();
        flyManager = new Tween();
        dealManager = new TrickTracker();
    }

    private void initMiniCards() {
        // Every mini sprite shares the same star and max overlays; only the card texture changes
        // per draw.
        miniCardSprites = new CardSprite[HAND_CAP];
        for (int index = 0; index < HAND_CAP; ++index) {
            miniCardSprites[index] = new CardSprite();
            miniCardSprites[index].setStarTexture(miniStar.getId());
            miniCardSprites[index].setMaxTexture(miniMax.getId());
        }
    }

    private void initHandViews() {
        handViews = new ViewBridge[HAND_CAP];
        for (int index = 0; index < HAND_CAP; ++index) {
            handViews[index] = new ViewBridge();
            handViews[index].setMaskTexture(pokerMask.getId());
            handViews[index].setStarTexture(pokerStar.getId());
            handViews[index].setLightTexture(pokerLight.getId());
        }
    }

    /**
     * Every texture is loaded from a drawable resource at this point, so init must run before any
     * draw method or touch handler that uses them.
     */
    private void initPokerSprites() {
        pokerMask = new Texture(context.getResources(), R.drawable.poker_mengban);
        pokerBackground = new Texture(context.getResources(), R.drawable.game_poker_bj_01);
        pokerLight = new Texture(context.getResources(), R.drawable.game_poker_light);
        pokerStar = new Texture(context.getResources(), R.drawable.game_poker_star);

        pokerDiamondSeven = new Texture(context.getResources(), R.drawable.game_poker_diamond_7);
        pokerClubSeven = new Texture(context.getResources(), R.drawable.game_poker_club_7);
        pokerHeartSeven = new Texture(context.getResources(), R.drawable.game_poker_heart_7);
        pokerSpadeSeven = new Texture(context.getResources(), R.drawable.game_poker_spade_7);

        pokerDiamondEight = new Texture(context.getResources(), R.drawable.game_poker_diamond_8);
        pokerClubEight = new Texture(context.getResources(), R.drawable.game_poker_club_8);
        pokerHeartEight = new Texture(context.getResources(), R.drawable.game_poker_heart_8);
        pokerSpadeEight = new Texture(context.getResources(), R.drawable.game_poker_spade_8);

        pokerDiamondNine = new Texture(context.getResources(), R.drawable.game_poker_diamond_9);
        pokerClubNine = new Texture(context.getResources(), R.drawable.game_poker_club_9);
        pokerHeartNine = new Texture(context.getResources(), R.drawable.game_poker_heart_9);
        pokerSpadeNine = new Texture(context.getResources(), R.drawable.game_poker_spade_9);

        pokerDiamondTen = new Texture(context.getResources(), R.drawable.game_poker_diamond_10);
        pokerClubTen = new Texture(context.getResources(), R.drawable.game_poker_club_10);
        pokerHeartTen = new Texture(context.getResources(), R.drawable.game_poker_heart_10);
        pokerSpadeTen = new Texture(context.getResources(), R.drawable.game_poker_spade_10);

        pokerDiamondJack = new Texture(context.getResources(), R.drawable.game_poker_diamond_j);
        pokerClubJack = new Texture(context.getResources(), R.drawable.game_poker_club_j);
        pokerHeartJack = new Texture(context.getResources(), R.drawable.game_poker_heart_j);
        pokerSpadeJack = new Texture(context.getResources(), R.drawable.game_poker_spade_j);

        pokerDiamondQueen = new Texture(context.getResources(), R.drawable.game_poker_diamond_q);
        pokerClubQueen = new Texture(context.getResources(), R.drawable.game_poker_club_q);
        pokerHeartQueen = new Texture(context.getResources(), R.drawable.game_poker_heart_q);
        pokerSpadeQueen = new Texture(context.getResources(), R.drawable.game_poker_spade_q);

        pokerDiamondKing = new Texture(context.getResources(), R.drawable.game_poker_diamond_k);
        pokerClubKing = new Texture(context.getResources(), R.drawable.game_poker_club_k);
        pokerHeartKing = new Texture(context.getResources(), R.drawable.game_poker_heart_k);
        pokerSpadeKing = new Texture(context.getResources(), R.drawable.game_poker_spade_k);

        pokerDiamondAce = new Texture(context.getResources(), R.drawable.game_poker_diamond_a);
        pokerClubAce = new Texture(context.getResources(), R.drawable.game_poker_club_a);
        pokerHeartAce = new Texture(context.getResources(), R.drawable.game_poker_heart_a);
        pokerSpadeAce = new Texture(context.getResources(), R.drawable.game_poker_spade_a);

        miniMax = new Texture(context.getResources(), R.drawable.game_pokermini_max);
        miniStar = new Texture(context.getResources(), R.drawable.game_pokermini_star);

        miniDiamondSeven = new Texture(context.getResources(), R.drawable.game_pokermini_diamond_7);
        miniClubSeven = new Texture(context.getResources(), R.drawable.game_pokermini_club_7);
        miniHeartSeven = new Texture(context.getResources(), R.drawable.game_pokermini_heart_7);
        miniSpadeSeven = new Texture(context.getResources(), R.drawable.game_pokermini_spade_7);

        miniDiamondEight = new Texture(context.getResources(), R.drawable.game_pokermini_diamond_8);
        miniClubEight = new Texture(context.getResources(), R.drawable.game_pokermini_club_8);
        miniHeartEight = new Texture(context.getResources(), R.drawable.game_pokermini_heart_8);
        miniSpadeEight = new Texture(context.getResources(), R.drawable.game_pokermini_spade_8);

        miniDiamondNine = new Texture(context.getResources(), R.drawable.game_pokermini_diamond_9);
        miniClubNine = new Texture(context.getResources(), R.drawable.game_pokermini_club_9);
        miniHeartNine = new Texture(context.getResources(), R.drawable.game_pokermini_heart_9);
        miniSpadeNine = new Texture(context.getResources(), R.drawable.game_pokermini_spade_9);

        miniDiamondTen = new Texture(context.getResources(), R.drawable.game_pokermini_diamond_10);
        miniClubTen = new Texture(context.getResources(), R.drawable.game_pokermini_club_10);
        miniHeartTen = new Texture(context.getResources(), R.drawable.game_pokermini_heart_10);
        miniSpadeTen = new Texture(context.getResources(), R.drawable.game_pokermini_spade_10);

        miniDiamondJack = new Texture(context.getResources(), R.drawable.game_pokermini_diamond_j);
        miniClubJack = new Texture(context.getResources(), R.drawable.game_pokermini_club_j);
        miniHeartJack = new Texture(context.getResources(), R.drawable.game_pokermini_heart_j);
        miniSpadeJack = new Texture(context.getResources(), R.drawable.game_pokermini_spade_j);

        miniDiamondQueen = new Texture(context.getResources(), R.drawable.game_pokermini_diamond_q);
        miniClubQueen = new Texture(context.getResources(), R.drawable.game_pokermini_club_q);
        miniHeartQueen = new Texture(context.getResources(), R.drawable.game_pokermini_heart_q);
        miniSpadeQueen = new Texture(context.getResources(), R.drawable.game_pokermini_spade_q);

        miniDiamondKing = new Texture(context.getResources(), R.drawable.game_pokermini_diamond_k);
        miniClubKing = new Texture(context.getResources(), R.drawable.game_pokermini_club_k);
        miniHeartKing = new Texture(context.getResources(), R.drawable.game_pokermini_heart_k);
        miniSpadeKing = new Texture(context.getResources(), R.drawable.game_pokermini_spade_k);

        miniDiamondAce = new Texture(context.getResources(), R.drawable.game_pokermini_diamond_a);
        miniClubAce = new Texture(context.getResources(), R.drawable.game_pokermini_club_a);
        miniHeartAce = new Texture(context.getResources(), R.drawable.game_pokermini_heart_a);
        miniSpadeAce = new Texture(context.getResources(), R.drawable.game_pokermini_spade_a);

        cardRenderer = new Sprite();
        // The flying-card sprite gets the card-back texture at the same small-gap by chip-width
        // size that drawFlyingPokers gives it on each frame.
        cardRenderer.setTexture(pokerBackground.getId(), (int) ScreenLayout.getSmallGap(), (int) ScreenLayout.getChipWidth());
    }

    // Maps a card id to its trump variant (suit + 4).
    private int offsetCardId(int cardId) {
        // Example: 312 has suit 3 and rank 12, and gives (3 + 4) * 100 + 12 = 712.
        int suitIndex = cardId / 100;
        int rank = cardId % 100;
        return ((suitIndex + SUIT_LENGTH) * 100) + rank;
    }

    /**
     * With -1 every highlight is cleared; any other suit lifts and rewrites the matching cards
     * that are already in the hand.
     */
    public void setTrumpSuit(int trump) {
        trumpSuit = trump;
        if (trump != -1) {
            liftTrumpCards();
        } else {
            clearSelection();
        }
    }

    /**
     * Cards whose suit equals trumpSuit are highlighted and rewritten to their trump id, and all
     * others lose their highlight; with trump 2, card 209 becomes 609.
     */
    private void liftTrumpCards() {
        for (int index = 0; index < handManager.getCardCount(); ++index) {
            PlayerCard card = handManager.getCardAt(index);
            if (card == null) {
                continue;
            }
            // The suit is read from the id as it stands, so a card already rewritten to suit
            // trump+4 no longer matches trumpSuit on a later pass.
            int suitIndex = card.getIndex() / 100;
            if (suitIndex == trumpSuit) {
                card.setHighlighted(true);
                int updated = offsetCardId(card.getIndex());
                card.setIndex(updated);
            } else {
                card.setHighlighted(false);
            }
        }
        // Runs after all ids are rewritten, so the hand manager sees the final ids.
        handManager.restoreCards();
    }

    public void setActionListener(AppListener listener) {
        this.actionListener = listener;
    }

    /**
     * Cards dealt before a trump is chosen are stored under their plain ids, and setTrumpSuit
     * converts them later; cards dealt afterwards are converted here.
     */
    public void addHandPoker(int cardId, long start) {
        int trans;
        if (trumpSuit == -1) {
            isTrumpCard = false;
        } else {
            int suitIndex = cardId / 100;
            if (suitIndex == trumpSuit) {
                isTrumpCard = true;
                // Same arithmetic as offsetCardId: with trump 3, card 312 is stored as 712 and
                // flagged as trump.
                trans = (suitIndex + SUIT_LENGTH) * 100 + cardId % 100;
                cardId = trans;
            } else {
                isTrumpCard = false;
            }
        }
        BaloLog.logDebug("addHandPoker id , start = " + cardId + " , " + isTrumpCard);
        handManager.addCard(cardId, start, isTrumpCard);
    }

    public void init() {
        initBackground();
        initPokerSprites();
    }

    /**
     * Public form of offsetCardId, used by setSelectedCards to find a card that the hand holds
     * under its trump id.
     */
    public int shiftCardId(int cardId) {
        int suitIndex = cardId / 100;
        int rank = cardId % 100;
        return ((suitIndex + SUIT_LENGTH) * 100) + rank;
    }

    public void stopAnimating() {
        animating = false;
    }

    public void release() {
    }

    /**
     * Empties only the hand; played cards and flying cards are cleared by clearPlayedCards and
     * playDealAnimation.
     */
    public void resetHand() {
        handManager.clear();
    }

    public void clearPlayedCards() {
        // Cleared before the lock is taken, so drawPlayedCards stops drawing at once even while
        // the reset waits for tableLock.
        playedPending = false;
        synchronized (tableLock) {
            dealManager.reset();
        }
    }

    /**
     * Play in one touch: highlights are reset first, then the card under the point is played
     * unless it is missing or marked selected, which here means not playable.
     */
    public void onCardClick(float x, float y) {
        if (handManager.hasSelectedCard()) {
            handManager.resetHighlights();
        }
        PlayerCard card = handManager.findCardAt(x, y);
        if (card == null) {
            return;
        }
        if (card.isSelected()) {
            return;
        }
        // The id passed on is the one stored in the hand, so a trump card is reported under its
        // shifted suit, such as 712 for 312.
        actionListener.onCardPlay(card.getIndex());
    }

    /**
     * Play in two touches: the first touch on a card marks it moving and reports onCardReady, and
     * a second touch on a card that is already moving reports onCardPlay.
     */
    public void onCardTap(float x, float y) {
        PlayerCard card = handManager.findCardAt(x, y);
        if (card == null) {
            return;
        }
        if (card.isSelected()) {
            return;
        }
        // Without a selected card in the hand the touch always takes the ready path, even on a
        // card already moving.
        if (handManager.hasSelectedCard()) {
            if (card.isMoving()) {
                actionListener.onCardPlay(card.getIndex());
            } else {
                // Touching a different card while one is raised resets the highlights before
                // raising the new one.
                handManager.resetHighlights();
                card.setMoving(true);
                actionListener.onCardReady(card.getIndex());
            }
        } else {
            card.setMoving(true);
            actionListener.onCardReady(card.getIndex());
        }
    }

    /**
     * Draws only the background and the flying cards; drawHand and drawPlayedCards are separate
     * public methods.
     */
    public void redraw() {
        drawBackground();
        drawFlyingPokers();
    }

    public synchronized void drawFlyingPokers() {
        if (!animating) {
            return;
        }
        // A null or empty tween means nothing to draw, which is the normal state before any
        // animation starts.
        if (flyManager == null || flyManager.isEmpty()) {
            return;
        }
        for (int index = 0; index < flyManager.getCount(); ++index) {
            BackCard flyCard = flyManager.getCard(index);
            // A null card ends the whole pass, so the cards after it are not drawn on this frame.
            if (flyCard == null) {
                return;
            }
            // One sprite serves every flying card, so it is reset and resized before each card
            // gets its angle and position.
            cardRenderer.reset();
            cardRenderer.setSize(ScreenLayout.getSmallGap(), ScreenLayout.getChipWidth());
            cardRenderer.setRotation(flyCard.getAngle());
            Coord pos = flyCard.getPos();
            cardRenderer.setPosition(pos.getX(), pos.getY());
            cardRenderer.draw();
        }
    }

    public synchronized void drawHand() {
        // Returns before creating handViews, so those views are only built on the first frame with
        // cards in the hand.
        if (handManager == null || handManager.isEmpty()) {
            return;
        }
        if (handViews == null) {
            initHandViews();
        }
        if (handManager.isEmpty()) {
            return;
        }
        synchronized (handLock) {
            // All eight slots are visited and each view is reset first, so a slot that emptied
            // since the last frame draws nothing.
            for (int index = 0; index < HAND_CAP; ++index) {
                ViewBridge view = handViews[index];
                view.reset();
                PlayerCard card = handManager.getCardAt(index);
                if (card == null) {
                    continue;
                }
                // Uses the full-size poker textures; a rank that resourceForCard cannot map leaves
                // that slot blank.
                int res = resourceForCard(card.getIndex(), true);
                if (res == -1) {
                    continue;
                }
                view.setCardTexture(res);
                view.setSize(ScreenLayout.getCardWidth(), ScreenLayout.getCardHeight());
                view.setSelected(card.isSelected());
                view.setHighlighted(card.isHighlighted());
                view.setMoving(card.isMoving());
                // The card's depth value is what this view uses as its rotation.
                view.setRotation(card.getCurDepth());
                view.setPosition(card.getDisplayPos().getX(), card.getDisplayPos().getY());
                view.draw();
            }
        }
    }

    /**
     * Draws nothing until addPlayedCards sets playedPending and the tracker holds plays.
     */
    public synchronized void drawPlayedCards() {
        if (!playedPending || dealManager == null || dealManager.isEmpty()) {
            return;
        }
        if (miniCardSprites == null) {
            initMiniCards();
        }
        synchronized (tableLock) {
            // Play index i is drawn with mini sprite i, so at most eight plays can be drawn.
            for (int index = 0; index < dealManager.getPlayCount(); ++index) {
                CardSprite renderer = miniCardSprites[index];
                OutPoker played = dealManager.getPlay(index);
                renderer.reset();
                // Uses the mini textures, at the same small-gap by chip-width size as the flying
                // cards.
                renderer.setTexture(resourceForCard(played.getCardId(), false), (int) ScreenLayout.getSmallGap(), (int) ScreenLayout.getChipWidth());
                renderer.setReady(played.isReady());
                renderer.setFlipped(played.isFlipped());
                renderer.setSize(ScreenLayout.getSmallGap(), ScreenLayout.getChipWidth());
                renderer.setPosition(played.getCurPos().getX(), played.getCurPos().getY());
                renderer.draw();
            }
        }
    }

    /**
     * Every card is first marked not playable, then each listed id is tried as given and then as
     * its trump id; an empty list leaves every card unplayable, so taps are ignored.
     */
    public void setSelectedCards(List<Integer> cards) {
        enableAllCardsInHand();
        for (int index = 0; index < cards.size(); ++index) {
            PlayerCard found = handManager.findCardById(cards.get(index));
            if (found != null) {
                // Clearing the selected flag is what makes onCardClick and onCardTap accept this
                // card.
                found.setSelected(false);
            } else {
                PlayerCard match = handManager.findCardById(shiftCardId(cards.get(index)));
                if (match != null) {
                    match.setSelected(false);
                }
            }
        }
    }

    /**
     * Records a card played to the table for a seat; when fromHand is set, the card also leaves
     * the player's hand.
     */
    public void addPlayedCards(int cardId, int seat, boolean fromHand, int phase, boolean ready, boolean effect) {
        if (effect) {
            // The play sound is tied to the effect flag, which is also passed on to the tracker.
            SoundHelper.playCardPlay();
        }
        // Set before the play is added, so the next drawPlayedCards after the add shows it.
        playedPending = true;
        synchronized (tableLock) {
            dealManager.addPlay(cardId, seat, phase, ready, effect);
        }
        if (fromHand) {
            // The hand may hold the card under its plain id or its trump id, so both are removed;
            // for 109 that means 109 and 509.
            handManager.removeCard(cardId, System.currentTimeMillis());
            handManager.removeCard(offsetCardId(cardId), System.currentTimeMillis());
            // Highlights are reset after removal, so a raised card does not stay raised once a
            // card leaves the hand.
            handManager.resetHighlights();
        }
    }

    /**
     * Starts the flight of one face-down card from the table centre toward a seat and schedules
     * the deal sound for start; seats 0 and -1 also get cardId into the hand.
     */
    public void playSendAnimation(final long start, int seatIndex, int cardId) {
        // The executor calls this Thread's run method on a pool worker; the Thread object itself
        // is never started.
        Thread cue = new Thread(new Runnable() {
            @Override
            public void run() {
                while (System.currentTimeMillis() < start) {
                    SystemClock.sleep(10);
                }
                SoundHelper.playCardDeal();
            }
        });
        executor.execute(cue);
        animating = true;
        BackCard card = flyManager.obtainNext();
        // When no fly card is free, the sound still plays and animating stays set, and for seat 0
        // the cardId is still added to the hand without motion.
        if (card == null) {
            if ((seatIndex == 0 || seatIndex == -1) && cardId != -1) {
                addHandPoker(cardId, start);
            }
            return;
        }
        card.setSeat(seatIndex);
        // Seats 0, -1 and 2 move vertically from half height to the top or bottom seat's y, and
        // seats 1 and 3 move horizontally from half width to the right or left seat's x, each over
        // 300 ms.
        switch (seatIndex) {
            case -1:
            case 0:
                card.startReceive(start, ScreenLayout.getHalfHeight(), ScreenLayout.getTopSeatPos().getY(), 300);
                if (cardId != -1) {
                    // The card joins the hand at the same start time as its flight, so
                    // addHandPoker applies any trump shift at that moment.
                    addHandPoker(cardId, start);
                    break;
                }
                break;
            case 1:
                card.startSend(start, ScreenLayout.getHalfWidth(), ScreenLayout.getRightSeatPos().getX(), 300);
                break;
            case 2:
                card.startReceive(start, ScreenLayout.getHalfHeight(), ScreenLayout.getBottomSeatPos().getY(), 300);
                break;
            case 3:
                card.startSend(start, ScreenLayout.getHalfWidth(), ScreenLayout.getLeftSeatPos().getX(), 300);
                break;
            default:
                // An unknown seat is only logged: the fly card keeps the seat set above but gets
                // no motion.
                BaloLog.logDebug("unknown playSendGroup seat " + seatIndex);
                break;
        }
    }
}
