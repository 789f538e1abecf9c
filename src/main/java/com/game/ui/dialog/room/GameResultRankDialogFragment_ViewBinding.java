/*
 * Connects the rank dialog's layout to its fields. The constructor looks up every required view by
 * id, stores it in the fragment, and attaches debounced click listeners to the root and close
 * views, both of which call onViewClick. unbind undoes this once, clearing the fragment's view
 * fields and detaching both listeners; a second call throws.
 */
package com.game.ui.dialog.room;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.game.friends.android.R;
import com.lanvalix.image.widget.MicoImageView;

public class GameResultRankDialogFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being bound; unbind sets this to null, which is how a repeated unbind is detected.
   */
  private GameResultRankDialogFragment target;

  /**
   * The close and root views are kept here only so unbind can remove their click listeners.
   */
  private View viewClose;

  private View viewRoot;

  public GameResultRankDialogFragment_ViewBinding(final GameResultRankDialogFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent, and its message names the field and method
    // that needed the view.
    view = Utils.findRequiredView(source, R.id.id_root_view, "field 'rootView' and method 'onViewClick'");
    target.rootView = Utils.castView(view, R.id.id_root_view, "field 'rootView'", LinearLayout.class);
    viewRoot = view;
    // The debouncing listener drops clicks that arrive before the main thread has run its
    // re-enable post, so a rapid double tap calls onViewClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick();
      }
    });
    target.dialogLightIv = Utils.findRequiredViewAsType(source, R.id.id_dialog_light_iv, "field 'dialogLightIv'", ImageView.class);
    target.userAvatar1Iv = Utils.findRequiredViewAsType(source, R.id.id_user_avatar_rank_1_iv, "field 'userAvatar1Iv'", MicoImageView.class);
    target.userName1Tv = Utils.findRequiredViewAsType(source, R.id.id_user_name_rank_1_tv, "field 'userName1Tv'", TextView.class);
    target.userScore1Tv = Utils.findRequiredViewAsType(source, R.id.id_user_score_rank_1_tv, "field 'userScore1Tv'", TextView.class);
    target.userAvatar2Iv = Utils.findRequiredViewAsType(source, R.id.id_user_avatar_rank_2_iv, "field 'userAvatar2Iv'", MicoImageView.class);
    target.userName2Tv = Utils.findRequiredViewAsType(source, R.id.id_user_name_rank_2_tv, "field 'userName2Tv'", TextView.class);
    target.userScore2Tv = Utils.findRequiredViewAsType(source, R.id.id_user_score_rank_2_tv, "field 'userScore2Tv'", TextView.class);
    target.userAvatar3Iv = Utils.findRequiredViewAsType(source, R.id.id_user_avatar_rank_3_iv, "field 'userAvatar3Iv'", MicoImageView.class);
    target.userName3Tv = Utils.findRequiredViewAsType(source, R.id.id_user_name_rank_3_tv, "field 'userName3Tv'", TextView.class);
    target.userScore3Tv = Utils.findRequiredViewAsType(source, R.id.id_user_score_rank_3_tv, "field 'userScore3Tv'", TextView.class);
    // Bound as a plain View because the fragment only toggles its visibility.
    target.topRankBottomView = Utils.findRequiredView(source, R.id.id_rank_top_bottom_view, "field 'topRankBottomView'");
    target.userRankContainerView = Utils.findRequiredViewAsType(source, R.id.id_user_rank_container_view, "field 'userRankContainerView'", ViewGroup.class);
    // Like the root, the close frame is both a field and a click target.
    view = Utils.findRequiredView(source, R.id.id_game_result_dialog_close, "field 'cancelFrame' and method 'onViewClick'");
    target.cancelFrame = Utils.castView(view, R.id.id_game_result_dialog_close, "field 'cancelFrame'", FrameLayout.class);
    viewClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick();
      }
    });
    target.scrollLayout = Utils.findRequiredViewAsType(source, R.id.id_scroll_layout, "field 'scrollLayout'", ScrollView.class);
    target.frameContainer = Utils.findRequiredViewAsType(source, R.id.id_frame_container, "field 'frameContainer'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    GameResultRankDialogFragment target = this.target;
    // A second unbind fails here instead of working on a cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootView = null;
    target.dialogLightIv = null;
    target.userAvatar1Iv = null;
    target.userName1Tv = null;
    target.userScore1Tv = null;
    target.userAvatar2Iv = null;
    target.userName2Tv = null;
    target.userScore2Tv = null;
    target.userAvatar3Iv = null;
    target.userName3Tv = null;
    target.userScore3Tv = null;
    target.topRankBottomView = null;
    target.userRankContainerView = null;
    target.cancelFrame = null;
    target.scrollLayout = null;
    target.frameContainer = null;

    // Listeners are detached so that after unbind the views no longer hold a reference to the
    // fragment.
    viewRoot.setOnClickListener(null);
    viewRoot = null;
    viewClose.setOnClickListener(null);
    viewClose = null;
  }
}
