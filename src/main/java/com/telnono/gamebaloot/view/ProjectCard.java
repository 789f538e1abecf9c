/*
 * Shows one small playing-card image chosen by a numeric card id. The constructor inflates
 * project_card_single_layout once. setCardId passes the id to setPokerValue, which splits it into
 * suit and rank and picks the matching drawable. When the rank is outside 7 to 14, it logs the id
 * and leaves the current image as it is.
 */
package com.telnono.gamebaloot.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.telnono.gamebaloot.R;
import com.telnono.gamebaloot.msg.BaloLog;

public class ProjectCard extends FrameLayout {
    private View rootView;

    private ImageView cardImage;

    public ProjectCard(Context context) {
        super(context);
        initViews(context);
    }

    public ProjectCard(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    private void initViews(Context context) {
        rootView = LayoutInflater.from(context).inflate(R.layout.project_card_single_layout, this);
        cardImage = (ImageView) rootView.findViewById(R.id.project_card);
    }

    // Card id: hundreds digit is the suit, the rest is the rank (7..14)
    private void setPokerValue(int mapPokerValue) {
        // Integer division gives the suit, e.g. 311 / 100 = 3.
        int shuit = mapPokerValue / 100;
        // The remainder gives the rank, e.g. 311 % 100 = 11, so 311 shows the heart jack.
        int pokerValue = mapPokerValue % 100;
       
        // Ranks 7 to 10 use numbered images and 11 to 14 use J, Q, K and A, in that order.
        switch (pokerValue) {
            case 7:
                // Suit codes 1, 2 and 3 map to diamond, club and heart. In every rank case, any
                // other suit code falls to spade.
                if (shuit == 1) {
                    cardImage.setImageResource(R.drawable.game_pokermini_diamond_7);
                } else if (shuit == 2) {
                    cardImage.setImageResource(R.drawable.game_pokermini_club_7);
                } else if (shuit == 3) {
                    cardImage.setImageResource(R.drawable.game_pokermini_heart_7);
                } else {
                    // Also reached for suits 0, 5 or higher, e.g. 1507 gives suit 15, rank 7,
                    // which shows the spade 7.
                    cardImage.setImageResource(R.drawable.game_pokermini_spade_7);
                }
                break;
            case 8:
                if (shuit == 1) {
                    cardImage.setImageResource(R.drawable.game_pokermini_diamond_8);
                } else if (shuit == 2) {
                    cardImage.setImageResource(R.drawable.game_pokermini_club_8);
                } else if (shuit == 3) {
                    cardImage.setImageResource(R.drawable.game_pokermini_heart_8);
                } else {
                    cardImage.setImageResource(R.drawable.game_pokermini_spade_8);
                }
                break;
            case 9:
                if (shuit == 1) {
                    cardImage.setImageResource(R.drawable.game_pokermini_diamond_9);
                } else if (shuit == 2) {
                    cardImage.setImageResource(R.drawable.game_pokermini_club_9);
                } else if (shuit == 3) {
                    cardImage.setImageResource(R.drawable.game_pokermini_heart_9);
                } else {
                    cardImage.setImageResource(R.drawable.game_pokermini_spade_9);
                }
                break;
            case 10:
                if (shuit == 1) {
                    cardImage.setImageResource(R.drawable.game_pokermini_diamond_10);
                } else if (shuit == 2) {
                    cardImage.setImageResource(R.drawable.game_pokermini_club_10);
                } else if (shuit == 3) {
                    cardImage.setImageResource(R.drawable.game_pokermini_heart_10);
                } else {
                    cardImage.setImageResource(R.drawable.game_pokermini_spade_10);
                }
                break;
            case 11:
                if (shuit == 1) {
                    cardImage.setImageResource(R.drawable.game_pokermini_diamond_j);
                } else if (shuit == 2) {
                    cardImage.setImageResource(R.drawable.game_pokermini_club_j);
                } else if (shuit == 3) {
                    cardImage.setImageResource(R.drawable.game_pokermini_heart_j);
                } else {
                    cardImage.setImageResource(R.drawable.game_pokermini_spade_j);
                }
                break;
            case 12:
                if (shuit == 1) {
                    cardImage.setImageResource(R.drawable.game_pokermini_diamond_q);
                } else if (shuit == 2) {
                    cardImage.setImageResource(R.drawable.game_pokermini_club_q);
                } else if (shuit == 3) {
                    cardImage.setImageResource(R.drawable.game_pokermini_heart_q);
                } else {
                    cardImage.setImageResource(R.drawable.game_pokermini_spade_q);
                }
                break;
            case 13:
                if (shuit == 1) {
                    cardImage.setImageResource(R.drawable.game_pokermini_diamond_k);
                } else if (shuit == 2) {
                    cardImage.setImageResource(R.drawable.game_pokermini_club_k);
                } else if (shuit == 3) {
                    cardImage.setImageResource(R.drawable.game_pokermini_heart_k);
                } else {
                    cardImage.setImageResource(R.drawable.game_pokermini_spade_k);
                }
                break;
            case 14:
                if (shuit == 1) {
                    cardImage.setImageResource(R.drawable.game_pokermini_diamond_a);
                } else if (shuit == 2) {
                    cardImage.setImageResource(R.drawable.game_pokermini_club_a);
                } else if (shuit == 3) {
                    cardImage.setImageResource(R.drawable.game_pokermini_heart_a);
                } else {
                    cardImage.setImageResource(R.drawable.game_pokermini_spade_a);
                }
                break;
            // Any rank below 7 or above 14, including 0 and negative ids such as -107 (rank -7),
            // only logs, so the card keeps its previous image.
            default:
                BaloLog.logDebug("WRONG STATE ProjectCard Unexpected value: mappoker id = " + mapPokerValue);
                break;
        }
    }

    /**
     * Public entry point; it forwards the id unchanged.
     */
    public void setCardId(int id) {
        setPokerValue(id);
    }
}
