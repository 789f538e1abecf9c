/*
 * A row of three dice images filled from a TossRoll. setDices stores each result in a DiceImage,
 * draws its face and shows it. removeDiceValue takes one used value out, getDisplayValue lists the
 * values still showing, and hideDices clears them all. A die counts only while it is visible and
 * its value is not -1.
 */
package com.telnono.gameludo.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.telnono.gameludo.R;
import com.telnono.gameludo.log.LudoLogger;
import com.telnono.gameludo.model.TossRoll;

import java.util.ArrayList;
import java.util.List;

/**
 * 骰子
 */
public class Dices extends LinearLayout {

	private View root;

	private DiceImage dice1;

	private DiceImage dice2;

	private DiceImage dice3;

	/**
	 * The list order dice1, dice2, dice3 is the left-to-right order that setDices indexes into.
	 */
	private List<DiceImage> diceViews = new ArrayList<DiceImage>();

	/**
	 * Reused on every call: getDisplayValue clears it and returns the same instance, so a list
	 * obtained earlier changes after the next call.
	 */
	private List<Integer> displayValues = new ArrayList<Integer>();

	public Dices(Context context) {
		super(context);
		initViews(context);
	}

	public Dices(Context context, AttributeSet attrs) {
		super(context, attrs);
		initViews(context);
	}

	public Dices(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initViews(context);
	}
	
	private void initViews(Context context) {
		root = LayoutInflater.from(context).inflate(R.layout.dices_layout, this);

		dice1 = (DiceImage) root.findViewById(R.id.dice_1);
		dice2 = (DiceImage) root.findViewById(R.id.dice_2);
		dice3 = (DiceImage) root.findViewById(R.id.dice_3);

		diceViews.add(dice1);
		diceViews.add(dice2);
		diceViews.add(dice3);
	}
	
	/**
	 * Counts 1 to 5 pick their own face, and any other value, including 0 or -1, shows the six
	 * face.
	 */
	private void setDiceFace(DiceImage dice, int count) {
		switch(count) {
			case 1:
				dice.setImageResource(R.drawable.ludo_dice_1);
				break;
			case 2:
				dice.setImageResource(R.drawable.ludo_dice_2);
				break;
			case 3:
				dice.setImageResource(R.drawable.ludo_dice_3);
				break;
			case 4:
				dice.setImageResource(R.drawable.ludo_dice_4);
				break;
			case 5:
				dice.setImageResource(R.drawable.ludo_dice_5);
				break;
			default:
				dice.setImageResource(R.drawable.ludo_dice_6);
		}
	}

	public void hideDices() {

		for(DiceImage dice : diceViews) {
			dice.setVisibility(View.GONE);
			dice.diceValue = -1;
		}
	}

	/**
	 * Removes only the first visible die holding the value. For example, visible 3, 3, 5 with
	 * resId 3 leaves one 3 and the 5. If nothing matches, it logs and changes nothing.
	 */
	public void removeDiceValue(int resId) {

		for(DiceImage dice : diceViews) {
			if (dice.getVisibility() == View.VISIBLE && dice.diceValue == resId) {
				dice.setVisibility(View.GONE);
				dice.diceValue = -1;
				return;
			}
		}

		LudoLogger.logLudo("LUDO FATAL_ERROR: removeValueDice not found value = " + resId);
	}
	
	public List<Integer> getDisplayValue() {

		displayValues.clear();
		
		for(DiceImage dice : diceViews) {
			if (dice.getVisibility() == View.VISIBLE && dice.diceValue != -1)
				displayValues.add(Integer.valueOf(dice.diceValue));
		}

		return displayValues;
	}

	/**
	 * @param forward 是否顺序(左至右)
	 */
	public void setDices(final TossRoll toss, boolean forward) {
		
		// tossResults may hold at most three values, one per die view. Dice beyond the count are
		// left as they were, not hidden.
		int len = toss.tossResults.size();

		for (int i = 0; i < len; i++) {
			int value = toss.tossResults.get(i);
			DiceImage dice;

			if (forward) {
				dice = diceViews.get(i);
				dice.diceValue = value;
			} else {
				// Backward fills from the right. For example, results [4, 6] put 4 on dice 3 and 6
				// on dice 2, and leave dice 1 untouched.
				dice = diceViews.get(2 - i);
				dice.diceValue = value;
			}

			setDiceFace(dice, value);
			dice.setVisibility(View.VISIBLE);
		}
	}
}
