/*
 * Binds the list activity's pull-refresh layout and title text view by id and throws at bind time
 * if either is missing or of another type. unbind clears both fields and throws if it is called a
 * second time.
 */
package com.game.ui.wealth;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.game.friends.android.R;
import com.lanvalix.md.main.widget.PullRefreshLayout;

public class WealthFriendsListActivity_ViewBinding implements Unbinder {
  private WealthFriendsListActivity target;

  public WealthFriendsListActivity_ViewBinding(WealthFriendsListActivity target, View source) {
    this.target = target;

    target.pullRefreshLayout = Utils.findRequiredViewAsType(source, R.id.id_recycler_view, "field 'pullRefreshLayout'", PullRefreshLayout.class);
    target.inviteTitleTv = Utils.findRequiredViewAsType(source, R.id.id_invite_title_tv, "field 'inviteTitleTv'", TextView.class);
  }

  @Override
  public void unbind() {
    WealthFriendsListActivity target = this.target;
    // A null target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pullRefreshLayout = null;
    target.inviteTitleTv = null;
  }
}
