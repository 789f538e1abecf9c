/*
 * A LinearLayout that keeps the left, top and right system-window insets it receives, so other
 * code can read them through getInsets.
 */
package com.game.ui.gameroom.keyboard;

import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class FullScreenLinearLayout extends LinearLayout {

	private int[] insets = new int[4];
	
	public FullScreenLinearLayout(Context context) {
		super(context);
	}

	public FullScreenLinearLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
	
	@Override
	protected final boolean fitSystemWindows(Rect insets) {
		// Copies are made only on API level 20 (KITKAT_WATCH) and above; older levels leave the
		// array at zero and only pass the call through.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT_WATCH) {
			this.insets[0] = insets.left;
			this.insets[1] = insets.top;
			this.insets[2] = insets.right;
			return super.fitSystemWindows(insets);
		} else {
			return super.fitSystemWindows(insets);
		}
	}

	/**
	 * Returns the field itself, so callers see later updates.
	 */
	public final int[] getInsets(){
		return insets;
	}
	
}
