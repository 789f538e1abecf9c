/*
 * A small view that shows one card face from an integer card id. The id is split by integer
 * arithmetic into a suit (the hundreds) and a rank (the remainder mod 100). setPokerValue then
 * loads the matching mini card drawable into the tip_card image inflated from
 * award_card_single_layout. Ranks 7 to 14 are drawn; any other rank is logged and leaves the image
 * as it was.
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

/**
 * Description :单个收喜牌组件
 */

public class AwardCard extends FrameLayout {

    private View rootView;
    /**
     * The single image that setPokerValue rewrites; it is only ever set, never cleared.
     */
    private ImageView tipCard;

    public AwardCard(Context context) {
        super(context);
        initView(context);
    }

    public AwardCard(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    /**
     * Inflates into this view itself, so the tip_card lookup has to follow the inflate and come
     * before any setCardId call.
     */
    private void initView(Context context) {
        rootView = LayoutInflater.from(context).inflate(R.layout.award_card_single_layout, this);
        tipCard = rootView.findViewById(R.id.tip_card);
    }

    /**
     * Example: id 312 gives suit 3 and rank 12, so the heart queen is shown; id 214 gives suit 2
     * and rank 14, the club ace.
     */
    private void setPokerValue(int paramInt) {
        // suit: 1 diamond, 2 club, 3 heart, otherwise spade
        int paramType = getPokerType(paramInt);
        int paramValue = getPokerValue(paramInt);
        // Ranks 11 to 14 map to the j, q, k and a drawables; a suit outside 1 to 3, such as 0 from
        // id 7 or 5 from id 507, falls to the spade image.
        switch (paramValue){
            case  7:
                if(paramType == 1)
                    tipCard.setImageResource(R.drawable.game_pokermini_diamond_7);
                else if(paramType == 2)
                    tipCard.setImageResource(R.drawable.game_pokermini_club_7);
                else if(paramType == 3)
                    tipCard.setImageResource(R.drawable.game_pokermini_heart_7);
                else
                    tipCard.setImageResource(R.drawable.game_pokermini_spade_7);
                break;
            case  8:
                if(paramType == 1)
                    tipCard.setImageResource(R.drawable.game_pokermini_diamond_8);
                else if(paramType == 2)
                    tipCard.setImageResource(R.drawable.game_pokermini_club_8);
                else if(paramType == 3)
                    tipCard.setImageResource(R.drawable.game_pokermini_heart_8);
                else
                    tipCard.setImageResource(R.drawable.game_pokermini_spade_8);
                break;
            case  9:
                if(paramType == 1)
                    tipCard.setImageResource(R.drawable.game_pokermini_diamond_9);
                else if(paramType == 2)
                    tipCard.setImageResource(R.drawable.game_pokermini_club_9);
                else if(paramType == 3)
                    tipCard.setImageResource(R.drawable.game_pokermini_heart_9);
                else
                    tipCard.setImageResource(R.drawable.game_pokermini_spade_9);
                break;
            case  10:
                if(paramType == 1)
                    tipCard.setImageResource(R.drawable.game_pokermini_diamond_10);
                else if(paramType == 2)
                    tipCard.setImageResource(R.drawable.game_pokermini_club_10);
                else if(paramType == 3)
                    tipCard.setImageResource(R.drawable.game_pokermini_heart_10);
                else
                    tipCard.setImageResource(R.drawable.game_pokermini_spade_10);
                break;
            case  11:
                if(paramType == 1)
                    tipCard.setImageResource(R.drawable.game_pokermini_diamond_j);
                else if(paramType == 2)
                    tipCard.setImageResource(R.drawable.game_pokermini_club_j);
                else if(paramType == 3)
                    tipCard.setImageResource(R.drawable.game_pokermini_heart_j);
                else
                    tipCard.setImageResource(R.drawable.game_pokermini_spade_j);
                break;
            case  12:
                if(paramType == 1)
                    tipCard.setImageResource(R.drawable.game_pokermini_diamond_q);
                else if(paramType == 2)
                    tipCard.setImageResource(R.drawable.game_pokermini_club_q);
                else if(paramType == 3)
                    tipCard.setImageResource(R.drawable.game_pokermini_heart_q);
                else
                    tipCard.setImageResource(R.drawable.game_pokermini_spade_q);
                break;
            case  13:
                if(paramType == 1)
                    tipCard.setImageResource(R.drawable.game_pokermini_diamond_k);
                else if(paramType == 2)
                    tipCard.setImageResource(R.drawable.game_pokermini_club_k);
                else if(paramType == 3)
                    tipCard.setImageResource(R.drawable.game_pokermini_heart_k);
                else
                    tipCard.setImageResource(R.drawable.game_pokermini_spade_k);
                break;
            case  14:
                if(paramType == 1)
                    tipCard.setImageResource(R.drawable.game_pokermini_diamond_a);
                else if(paramType == 2)
                    tipCard.setImageResource(R.drawable.game_pokermini_club_a);
                else if(paramType == 3)
                    tipCard.setImageResource(R.drawable.game_pokermini_heart_a);
                else
                    tipCard.setImageResource(R.drawable.game_pokermini_spade_a);
                break;
            // A rank outside 7 to 14, for example id 106 with rank 6, is only logged, and tip_card
            // keeps its earlier image.
            default:
                BaloLog.logDebug("WRONG STATE AwardCard Unexpected value: mappoker id = " + paramInt);
                break;
        }
    }

    /**
     * Integer division, so 312 yields 3, and any id below 100 yields suit 0.
     */
    private int getPokerType(int paramInt)
    {
        return paramInt/100;
    }

    /**
     * Remainder by 100, so 312 yields 12; the suit digits never reach the rank.
     */
    private int getPokerValue(int paramInt)
    {
        return paramInt % 100;
    }

    /**
     * Public entry point; each call replaces the shown image when the rank is one of 7 to 14.
     */
    public void setCardId(int cardId){
        setPokerValue(cardId);
    }
}
