/*
 * Butter Knife view binding for GameRoomShareFriendsListFragment. The constructor assigns the
 * refresh layout field and sends debounced clicks on the close view to onViewClick, and unbind
 * clears the field and that listener.
 */
package com.game.ui.dialog.room;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.game.friends.android.R;
import com.lanvalix.md.main.widget.PullRefreshLayout;

public class GameRoomShareFriendsListFragment_ViewBinding implements Unbinder {
  private GameRoomShareFriendsListFragment target;

  private View closeView;

  public GameRoomShareFriendsListFragment_ViewBinding(final GameRoomShareFriendsListFragment target,
      View source) {
    this.target = target;

    target.pullRefreshLayout = Utils.findRequiredViewAsType(source, R.id.id_refresh_layout, "field 'pullRefreshLayout'", PullRefreshLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.id_friends_list_close_view, "method 'onViewClick'");
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    GameRoomShareFriendsListFragment target = this.target;
    // target is set to null on the first unbind, so any later call throws at once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pullRefreshLayout = null;

    // The close view is kept in a field so that its listener can be removed here.
    closeView.setOnClickListener(null);
    closeView = null;
  }
}
