/*
 * Defers a single-choice list's dispatch until the positive button is pressed. Item positions,
 * which are zero or more, replace selectedIndex, while negative which codes are button ids mapped
 * by DialogWhich. Only the positive button passes selectedIndex to ItemClickListener, starting
 * from the index given at construction; other buttons send nothing.
 */
package com.lanvalix.dialog.listener;

import android.content.DialogInterface;

import base.sys.activity.BaseActivity;

import com.lanvalix.md.dialog.utils.DialogItem;
import com.lanvalix.md.dialog.utils.DialogWhich;

import java.util.List;

public class SelectClickListener extends ItemClickListener {
    private int selectedIndex;

	public SelectClickListener(BaseActivity activity, int requestCode,
			List<DialogItem> optionCodes, int selectedIndex) {
		super(activity, requestCode, optionCodes);
		this.selectedIndex = selectedIndex;
	}

	// Item clicks only record the selection; the positive button dispatches it
	@Override
	public void onClick(DialogInterface dialog, int which) {
		if (0 <= which) {
			this.selectedIndex = which;
			return;
		}

		DialogWhich dialogWhich = DialogWhich.valueOf(which);
		if (DialogWhich.DIALOG_POSITIVE == dialogWhich) {
			super.onClick(dialog, this.selectedIndex);
		}
	}
}
