/*
 * Inflates out_card_layout into this frame and keeps references to its score text, its control
 * button and the award board entries. The class sets no data and adds no behaviour of its own.
 */
package com.telnono.gamebaloot.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.telnono.gamebaloot.R;

public class OutCardLayout extends FrameLayout {
    private View rootView;

    private ImageView controlButton;
    private TextView scoreText;

    private FrameLayout awardBoard;
    private TextView awardSiraText;
    private TextView award50Text;
    private TextView award100Text;
    private TextView award400Text;

    public OutCardLayout(Context context) {
        super(context);
        initViews(context);
    }

    public OutCardLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    private void initViews(Context context) {
        rootView = LayoutInflater.from(context).inflate(R.layout.out_card_layout, this);

        scoreText = (TextView) rootView.findViewById(R.id.score);

        controlButton = (ImageView) rootView.findViewById(R.id.out_control_btn);


        awardBoard = (FrameLayout) rootView.findViewById(R.id.award_board);
        // These four lookups search only inside awardBoard, so award_board must exist in the
        // layout or these calls throw a NullPointerException.
        awardSiraText = (TextView) awardBoard.findViewById(R.id.award_item_sira);
        award50Text = (TextView) awardBoard.findViewById(R.id.award_item_50);
        award100Text = (TextView) awardBoard.findViewById(R.id.award_item_100);
        award400Text = (TextView) awardBoard.findViewById(R.id.award_item_400);
    }
}
