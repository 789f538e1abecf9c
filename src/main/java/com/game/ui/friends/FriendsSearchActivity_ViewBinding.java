/*
 * Binds FriendsSearchActivity's view fields from the inflated layout and routes clicks on the back
 * and clear views to onViewClickListener. findRequiredView and findRequiredViewAsType fail when an
 * id is absent or of the wrong type, and their message names the field. The two clickable views
 * are also kept in their own fields, so unbind can detach their listeners after the activity
 * fields are nulled. unbind can run only once.
 */
package com.game.ui.friends;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.game.friends.android.R;
import com.game.widget.ShareCommonLayout;
import com.lanvalix.md.main.widget.PullRefreshLayout;

public class FriendsSearchActivity_ViewBinding implements Unbinder {
  private FriendsSearchActivity target;

  private View backViewRef;
  private View clearViewRef;

  public FriendsSearchActivity_ViewBinding(FriendsSearchActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.id_search_friends_back_view, "field 'friendsBackView' and method 'onViewClickListener'");
    target.friendsBackView = view;
    backViewRef = view;
    // ButterKnife's DebouncingOnClickListener ignores further clicks until the current one has
    // been handled, so rapid repeated taps on back or clear are not all delivered.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClickListener(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_friends_search_clear_view, "field 'searchClearView' and method 'onViewClickListener'");
    target.searchClearView = view;
    clearViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClickListener(p0);
      }
    });
    target.searchSearchEt = Utils.findRequiredViewAsType(source, R.id.id_friends_search_et, "field 'searchSearchEt'", EditText.class);
    target.searchDefaultTipView = Utils.findRequiredView(source, R.id.id_search_default_tip_view, "field 'searchDefaultTipView'");
    target.shareCommonLayout = Utils.findRequiredViewAsType(source, R.id.id_share_common_layout, "field 'shareCommonLayout'", ShareCommonLayout.class);
    target.pullRefreshLayout = Utils.findRequiredViewAsType(source, R.id.id_refresh_layout, "field 'pullRefreshLayout'", PullRefreshLayout.class);
  }

  @Override
  public void unbind() {
    FriendsSearchActivity target = this.target;
    // A second unbind throws, because target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.friendsBackView = null;
    target.searchClearView = null;
    target.searchSearchEt = null;
    target.searchDefaultTipView = null;
    target.shareCommonLayout = null;
    target.pullRefreshLayout = null;

    // Listeners are removed through the kept view references rather than the activity fields,
    // because those fields were nulled just above.
    backViewRef.setOnClickListener(null);
    backViewRef = null;
    clearViewRef.setOnClickListener(null);
    clearViewRef = null;
  }
}
