/*
 * A row that shows a set of award cards: setShowData replaces all current children with one
 * AwardCard per id, in list order.
 */
package com.telnono.gamebaloot.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.telnono.gamebaloot.R;
import com.telnono.gamebaloot.msg.BaloLog;

import java.util.ArrayList;
import java.util.List;

/**
 * Description :收喜部分组件  展示收的是那些牌
 */

public class AwardTip extends LinearLayout {

    private View rootView;
    private Context context;
    /**
     * Mirrors the children added by setShowData; it is cleared and refilled on every call.
     */
    private List<AwardCard> cards = new ArrayList<>();

    public AwardTip(Context context) {
        super(context);
        initView(context);
    }

    public AwardTip(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    private void initView(Context context) {
        this.context =context;
        rootView = LayoutInflater.from(context).inflate(R.layout.award_tip_layout, this);
    }

    public void setShowData(List<Integer> awardCards) {
        BaloLog.logDebug("setShowData :" + awardCards.toString());
        // This also drops whatever initView inflated from award_tip_layout, so after the first
        // call only the AwardCards remain; an empty list leaves the row empty.
        removeAllViews();
        cards.clear();
        int size = awardCards.size();
        for (int i = 0; i < size; i++) {
            AwardCard card = new AwardCard(context);
            card.setCardId(awardCards.get(i));
            cards.add(card);
        }
        for(int i =0;i<size;i++){
            addView(cards.get(i));
            BaloLog.logDebug("setShowData : addView i" +i);
        }
        invalidate();
    }


}
