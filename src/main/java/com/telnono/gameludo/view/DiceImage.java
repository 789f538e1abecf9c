/*
 * An ImageView that also carries a logical die value, where -1 means empty. Dices reads and writes
 * this value.
 */
package com.telnono.gameludo.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class DiceImage extends ImageView {

	//逻辑值，-1表示无值
	public int diceValue = -1;

	public DiceImage(Context context) {
		super(context);
	}

	public DiceImage(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
