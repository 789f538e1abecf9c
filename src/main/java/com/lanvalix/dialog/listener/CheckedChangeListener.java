/*
 * Ties a dialog button's clickability and color to a checkbox. When checked, the button becomes
 * clickable with color6050FF and the toggled view's text takes alert_dialog_title_color. When
 * unchecked, the button becomes unclickable and both turn dark_gray. Activity and button are held
 * weakly.
 */
package com.lanvalix.dialog.listener;

import android.app.Activity;
import android.content.res.Resources;
import android.widget.Button;
import android.widget.CompoundButton;

import app.util.CheckUtils;
import app.util.ResourceUtils;

import com.game.friends.android.R;

import java.lang.ref.WeakReference;

public class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
	private WeakReference<Activity> activityRef;
	private WeakReference<Button> buttonRef;

	public CheckedChangeListener(Activity activity, Button button) {
		this.activityRef = new WeakReference<>(activity);
		this.buttonRef = new WeakReference<>(button);
	}

	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		Activity activity = this.activityRef.get();

		Button button = this.buttonRef.get();

		// Nothing changes if the checkbox, activity or button is gone or the activity is
		// finishing, so the button keeps its last state.
		if (CheckUtils.isNull(buttonView) || CheckUtils.isNull(activity)
				|| activity.isFinishing() || CheckUtils.isNull(button)) {
			return;
		}

		Resources resources = ResourceUtils.getResources2();
		buttonView.setTextColor(isChecked ? resources
				.getColor(R.color.alert_dialog_title_color) : resources
				.getColor(R.color.dark_gray));
		button.setClickable(isChecked);
		button.setTextColor(isChecked ? ResourceUtils.getResources2()
				.getColor(R.color.color6050FF) : ResourceUtils
				.getResources2().getColor(R.color.dark_gray));
	}
}
