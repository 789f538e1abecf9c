/*
 * Shows a row of numbered buttons, one for each value passed to setNumbers. A tap on any button
 * sends its number to the listener stored by setSelectStepListener. Each constructor inflates the
 * layout and computes the button sizes before any numbers are set.
 */
package com.telnono.gameludo.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telnono.gamelib.util.DisplayUtils;
import com.telnono.gameludo.R;
import com.telnono.gameludo.log.LudoLogger;
import com.telnono.gameludo.model.SelectListener;

import java.util.List;

public class SelectStep extends FrameLayout {
    private View rootView;

    private int itemSize;
    private LinearLayout container;

    private int itemMargin;

    private Context context;

    private SelectListener listener;
    public SelectStep(Context context) {
        super(context);
        initView(context);
    }

    public SelectStep(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public SelectStep(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * The button side of 40dp and the margin of 3dp are converted to pixels once and reused for
     * every button.
     */
    private void initView(Context context){
        this.context = context;
        rootView = LayoutInflater.from(context).inflate(R.layout.select_step_layout,this);
        container = rootView.findViewById(R.id.container);
        itemSize = DisplayUtils.dpToPx(this.context,40);
        itemMargin = DisplayUtils.dpToPx(this.context,3);
    }

    /**
     * Old buttons are removed first, so each call replaces the row instead of adding to it, and an
     * empty list leaves it blank. For example, [2, 5] gives two 40dp squares labelled 2 and 5 with
     * 6dp between them, 3dp from each.
     */
    public void setNumbers(List<Integer> data){
        container.removeAllViews();
        for(int i=0;i < data.size(); i++){
            final int number = data.get(i);
            TextView numberText = new TextView(context);

            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(itemSize,itemSize);
            params.setMargins(itemMargin,0,itemMargin,0);
            numberText.setTextSize(TypedValue.COMPLEX_UNIT_SP,18);
            numberText.setTextColor(Color.parseColor("#FFFFFFFF"));
            numberText.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            numberText.setGravity(Gravity.CENTER);
            numberText.setBackgroundResource(R.drawable.ludo_number_bg);
            // Concatenating with "" turns the int into its decimal text.
            numberText.setText(number+"");
            numberText.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    LudoLogger.logLudo("SelectStep select number : " + number);
                    listener.onSelect(number);
                }
            });
            container.addView(numberText,params);
        }
    }

    public void setSelectStepListener(SelectListener listener){
        this.listener = listener;
    }

}
