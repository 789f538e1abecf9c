/*
 * Wires JumpLinkTipsActivity's views: it looks up linkText and sends clicks on the continue and
 * back views to target.onClick through debouncing listeners, which filter rapid repeated clicks.
 * Each lookup throws if its view is absent. unbind clears the target, the text field and both
 * listeners, and a second unbind throws.
 */
package com.game.ui.chat;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.game.friends.android.R;

public class JumpLinkTipsActivity_ViewBinding implements Unbinder {
	private JumpLinkTipsActivity target;

	/**
	 * Kept so unbind can detach their listeners; each listener holds a reference to the activity.
	 */
	private View visitButton;
	private View backButton;

	public JumpLinkTipsActivity_ViewBinding(final JumpLinkTipsActivity target, View source) {
		this.target = target;

		target.linkText = Utils.findRequiredViewAsType(source,
				R.id.id_url_text, "field 'linkText'",
				TextView.class);
		visitButton = Utils
				.findRequiredView(source,
						R.id.id_continue_to_visit_text,
						"method 'onClick'");
		visitButton.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View view) {
				// Both views call the same onClick, which tells them apart by view id.
				target.onClick(view);
			}
		});
		backButton = Utils.findRequiredView(source,
				R.id.id_back_text, "method 'onClick'");
		backButton.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View view) {
				target.onClick(view);
			}
		});
	}

	@Override
	public void unbind() {
		JumpLinkTipsActivity target = this.target;
		if (target == null) {
			throw new IllegalStateException("Bindings already cleared.");
		}
		this.target = null;

		target.linkText = null;

		// Removing the listeners drops their references to the activity after unbind.
		visitButton.setOnClickListener(null);
		visitButton = null;
		backButton.setOnClickListener(null);
		backButton = null;
	}
}
