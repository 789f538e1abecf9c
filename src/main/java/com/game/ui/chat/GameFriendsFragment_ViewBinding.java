/*
 * Connects GameFriendsFragment's pullRefreshLayout field to the layout view and sets it to null on
 * unbind, which the fragment's null checks rely on to drop late results.
 */
package com.game.ui.chat;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.game.friends.android.R;
import com.lanvalix.md.main.widget.PullRefreshLayout;

public class GameFriendsFragment_ViewBinding implements Unbinder {
	private GameFriendsFragment target;

	public GameFriendsFragment_ViewBinding(GameFriendsFragment target, View source) {
		this.target = target;
		// Throws if the source has no view with this id or it is not a PullRefreshLayout.
		target.pullRefreshLayout = Utils.findRequiredViewAsType(source, R.id.id_refresh_layout, "field 'pullRefreshLayout'", PullRefreshLayout.class);
	}

	@Override
	public void unbind() {
		GameFriendsFragment target = this.target;
		// A second unbind throws because target is already null.
		if (target == null) {
			throw new IllegalStateException("Bindings already cleared.");
		} else {
			this.target = null;
			target.pullRefreshLayout = null;
		}
	}
}
