/*
 * Binds the home page fragment's views and click handlers from an inflated view tree. The
 * constructor looks up each required view by id and assigns it to a field on the target. It also
 * attaches debouncing click listeners that call the target's handler methods, and keeps the four
 * clickable views in fields so unbind can detach them. unbind may run once only; afterwards the
 * target's bound fields are null again.
 */
package com.game.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.game.friends.android.R;
import com.game.widget.GameSlideMeLayout;
import com.game.widget.GameSlideMessageLayout;
import com.game.widget.GameViewStub;
import com.game.widget.TopDrawerLayout;
import com.lanvalix.image.widget.MicoImageView;

import widget.md.view.layout.VzonePullRefreshLayout;
import widget.ui.view.NewTipsCountView;

public class HomePageFragment_ViewBinding implements Unbinder {
  /**
   * Held until unbind; a null value marks the binding as already cleared.
   */
  private HomePageFragment target;

  /**
   * The clickable views are stored only so unbind can remove their listeners later.
   */
  private View gameTestView;

  private View userAvatarView;

  private View gameAddView;

  private View appIconNoticeView;

  public HomePageFragment_ViewBinding(final HomePageFragment target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent from source. The typed variant also throws
    // if the view is not of the given class, and the quoted text names the field in that error.
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.id_drawer_layout, "field 'drawerLayout'", TopDrawerLayout.class);
    target.gameMainLayout = Utils.findRequiredView(source, R.id.id_game_main_layout, "field 'gameMainLayout'");
    target.gameSlideMessageLayoutRootView = Utils.findRequiredView(source, R.id.id_game_slide_layout, "field 'gameSlideMessageLayoutRootView'");
    target.gameSlideMessageLayout = Utils.findRequiredViewAsType(source, R.id.id_game_message_layout, "field 'gameSlideMessageLayout'", GameSlideMessageLayout.class);
    target.gameSlideMeLayout = Utils.findRequiredViewAsType(source, R.id.id_game_slide_me_layout, "field 'gameSlideMeLayout'", GameSlideMeLayout.class);
    target.pullRefreshLayout = Utils.findRequiredViewAsType(source, R.id.id_refresh_layout, "field 'pullRefreshLayout'", VzonePullRefreshLayout.class);
    target.userPushRedView = Utils.findRequiredView(source, R.id.id_user_push_red_view, "field 'userPushRedView'");
    target.appIconNoticeIv = Utils.findRequiredViewAsType(source, R.id.id_app_icon_notice_iv, "field 'appIconNoticeIv'", ImageView.class);
    target.gameGuideViewStub = Utils.findRequiredViewAsType(source, R.id.id_game_guide_vs, "field 'gameGuideViewStub'", GameViewStub.class);
    target.userAvatarIv = Utils.findRequiredViewAsType(source, R.id.id_user_avatar_iv, "field 'userAvatarIv'", MicoImageView.class);
    target.appIconIv = Utils.findRequiredViewAsType(source, R.id.id_app_icon_iv, "field 'appIconIv'", ImageView.class);
    target.noticeCountTv = Utils.findRequiredViewAsType(source, R.id.id_app_notice_count_tv, "field 'noticeCountTv'", NewTipsCountView.class);
    target.newFriendsTipView = Utils.findRequiredView(source, R.id.id_new_friends_tip_view, "field 'newFriendsTipView'");
    // Looked up as a plain View first because the same view both fills a field and gets a
    // listener; castView then checks that it is a TextView.
    view = Utils.findRequiredView(source, R.id.game_test_iv, "field 'gameTestIv' and method 'onGameTest'");
    target.gameTestIv = Utils.castView(view, R.id.game_test_iv, "field 'gameTestIv'", TextView.class);
    gameTestView = view;
    // The debouncing listener drops a repeat click that arrives before its pending reset has run,
    // so a fast double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onGameTest();
      }
    });
    target.ramadanViewStub = Utils.findRequiredViewAsType(source, R.id.id_ramadan_view_stub, "field 'ramadanViewStub'", GameViewStub.class);
    view = Utils.findRequiredView(source, R.id.id_user_avatar_view, "method 'onAvatarClick'");
    userAvatarView = view;
    // The clicked view is passed on so the handler can tell which of the two views routed here was
    // tapped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAvatarClick(p0);
      }
    });
    // The add view reuses onAvatarClick, so both views share one handler.
    view = Utils.findRequiredView(source, R.id.id_game_add_view, "method 'onAvatarClick'");
    gameAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAvatarClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_app_icon_notice_view, "method 'onNoticeIvClick'");
    appIconNoticeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNoticeIvClick();
      }
    });
  }

  @Override
  public void unbind() {
    HomePageFragment target = this.target;
    // Checked before anything is cleared, so a second call fails without touching the fragment.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.drawerLayout = null;
    target.gameMainLayout = null;
    target.gameSlideMessageLayoutRootView = null;
    target.gameSlideMessageLayout = null;
    target.gameSlideMeLayout = null;
    target.pullRefreshLayout = null;
    target.userPushRedView = null;
    target.appIconNoticeIv = null;
    target.gameGuideViewStub = null;
    target.userAvatarIv = null;
    target.appIconIv = null;
    target.noticeCountTv = null;
    target.newFriendsTipView = null;
    target.gameTestIv = null;
    target.ramadanViewStub = null;

    // Removing the listeners drops the anonymous listeners, and with them the fragment reference
    // they captured, from the views.
    gameTestView.setOnClickListener(null);
    gameTestView = null;
    userAvatarView.setOnClickListener(null);
    userAvatarView = null;
    gameAddView.setOnClickListener(null);
    gameAddView = null;
    appIconNoticeView.setOnClickListener(null);
    appIconNoticeView = null;
  }
}
