/*
 * Connects a LuckyMatchActivity to the views of its layout and detaches them again. The
 * constructor looks up each view by id in the source view and writes it into the activity's
 * fields. It also hooks ten clickable views to the activity's single onClick and keeps those ten
 * views in its own fields. unbind must run at most once, after the constructor; it nulls the
 * activity's 22 view fields and removes the ten listeners.
 */
package com.game.ui.luckymatch;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.game.friends.android.R;
import com.game.widget.GameMsgDragLayout;
import com.game.widget.GameRoomSlideMessageLayout;
import com.game.widget.SwipeFlingView;
import com.lanvalix.image.widget.MicoImageView;

import widget.ui.textview.MicoTextView;
import widget.ui.view.NewTipsCountView;

public class LuckyMatchActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null, which is also how a second unbind call is
   * detected.
   */
  private LuckyMatchActivity target;

  /**
   * Views that got a click listener, kept so unbind can remove each listener. Eight of them, from
   * closeView onward, are never stored on the activity, so this binding is their only holder.
   */
  private View backImgView;
  private View gameMsgDragLayoutView;
  private View closeView;
  private View closeImgView;
  private View likeView;
  private View likeImgView;
  private View likeGuideView;
  private View likeGuideImgView;
  private View guide1BgView;
  private View guide2BgView;

  /**
   * findRequiredView and findRequiredViewAsType throw when an id is missing from source or the
   * view has the wrong type, and the message quotes the description string. So the layout must
   * contain every id used below. Every click goes to target.onClick, which can only tell the views
   * apart by the View passed in.
   */
  public LuckyMatchActivity_ViewBinding(LuckyMatchActivity target, View source) {
    this.target = target;

    View view;
    // backImg needs both a typed field and a click handler. It is looked up once as a plain View
    // and cast to ImageView, and that same instance gets the listener.
    view = Utils.findRequiredView(source, R.id.id_back_img, "field 'backImg' and method 'onClick'");
    target.backImg = Utils.castView(view, R.id.id_back_img, "field 'backImg'", ImageView.class);
    backImgView = view;
    // DebouncingOnClickListener drops a click that arrives before an earlier debounced click has
    // been released on the main thread, so a fast double tap does not reach onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.id_drawer_layout, "field 'drawerLayout'", DrawerLayout.class);
    target.tipContentTv = Utils.findRequiredViewAsType(source, R.id.id_tip_content_tv, "field 'tipContentTv'", TextView.class);
    target.mSwipeFlingView = Utils.findRequiredViewAsType(source, R.id.id_recycler_view, "field 'mSwipeFlingView'", SwipeFlingView.class);
    // This uses the same pattern as backImg: the drag layout is both a field and a click source,
    // so a single lookup serves both.
    view = Utils.findRequiredView(source, R.id.id_game_room_msg_drag_layout, "field 'gameMsgDragLayout' and method 'onClick'");
    target.gameMsgDragLayout = Utils.castView(view, R.id.id_game_room_msg_drag_layout, "field 'gameMsgDragLayout'", GameMsgDragLayout.class);
    gameMsgDragLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.gameMsgCountView = Utils.findRequiredViewAsType(source, R.id.game_room_msg_count_view, "field 'gameMsgCountView'", NewTipsCountView.class);
    target.gameRoomSlideMessageLayout = Utils.findRequiredViewAsType(source, R.id.id_game_message_layout, "field 'gameRoomSlideMessageLayout'", GameRoomSlideMessageLayout.class);
    // Group views are bound as plain View with no cast, so any view type with this id is accepted.
    target.luckyMatchGroup = Utils.findRequiredView(source, R.id.id_group_lucky_match, "field 'luckyMatchGroup'");
    target.likeAnimImg = Utils.findRequiredViewAsType(source, R.id.id_like_anim_img, "field 'likeAnimImg'", MicoImageView.class);
    target.canLikeText = Utils.findRequiredViewAsType(source, R.id.id_can_like_text, "field 'canLikeText'", TextView.class);
    target.peopleText = Utils.findRequiredViewAsType(source, R.id.id_people_text, "field 'peopleText'", TextView.class);
    target.canLikeNum1 = Utils.findRequiredViewAsType(source, R.id.id_can_like_num_1, "field 'canLikeNum1'", TextView.class);
    target.canLikeNum2 = Utils.findRequiredViewAsType(source, R.id.id_can_like_num_2, "field 'canLikeNum2'", TextView.class);
    target.loadingSpanImg = Utils.findRequiredViewAsType(source, R.id.id_loading_span_img, "field 'loadingSpanImg'", ImageView.class);
    target.loadingAvatarImg = Utils.findRequiredViewAsType(source, R.id.id_loading_avatar_iv, "field 'loadingAvatarImg'", MicoImageView.class);
    target.likeMeNumText = Utils.findRequiredViewAsType(source, R.id.id_like_me_num_text, "field 'likeMeNumText'", MicoTextView.class);
    target.loadingBgView = Utils.findRequiredView(source, R.id.id_loading_bg_view, "field 'loadingBgView'");
    target.loadingGroup = Utils.findRequiredView(source, R.id.id_group_loading, "field 'loadingGroup'");
    target.guide1ClickText = Utils.findRequiredViewAsType(source, R.id.id_guide_click_text, "field 'guide1ClickText'", TextView.class);
    target.luckyCoupleText = Utils.findRequiredViewAsType(source, R.id.id_guide_lucky_couple_text, "field 'luckyCoupleText'", TextView.class);
    target.guide1Group = Utils.findRequiredView(source, R.id.id_group_guide_1, "field 'guide1Group'");
    target.guide2Group = Utils.findRequiredView(source, R.id.id_group_guide_2, "field 'guide2Group'");
    // From here on the views only carry a click handler. The description says 'method' because no
    // field receives them.
    view = Utils.findRequiredView(source, R.id.id_close_view, "method 'onClick'");
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_close_img, "method 'onClick'");
    closeImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_like_view, "method 'onClick'");
    likeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_like_img, "method 'onClick'");
    likeImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_like_guide_view, "method 'onClick'");
    likeGuideView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_like_guide_img, "method 'onClick'");
    likeGuideImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_guide_1_bg_view, "method 'onClick'");
    guide1BgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_guide_2_bg_view, "method 'onClick'");
    guide2BgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * The target reference is cleared first, so a repeated call throws instead of running on nulled
   * state. After that the activity's fields are nulled and the listeners are detached.
   */
  @Override
  public void unbind() {
    LuckyMatchActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backImg = null;
    target.drawerLayout = null;
    target.tipContentTv = null;
    target.mSwipeFlingView = null;
    target.gameMsgDragLayout = null;
    target.gameMsgCountView = null;
    target.gameRoomSlideMessageLayout = null;
    target.luckyMatchGroup = null;
    target.likeAnimImg = null;
    target.canLikeText = null;
    target.peopleText = null;
    target.canLikeNum1 = null;
    target.canLikeNum2 = null;
    target.loadingSpanImg = null;
    target.loadingAvatarImg = null;
    target.likeMeNumText = null;
    target.loadingBgView = null;
    target.loadingGroup = null;
    target.guide1ClickText = null;
    target.luckyCoupleText = null;
    target.guide1Group = null;
    target.guide2Group = null;

    // Each listener is an anonymous class that captures target, so removing it stops the view from
    // pointing at the activity. setOnClickListener(null) needs these fields to still be set, and
    // that holds because only this method clears them.
    backImgView.setOnClickListener(null);
    backImgView = null;
    gameMsgDragLayoutView.setOnClickListener(null);
    gameMsgDragLayoutView = null;
    closeView.setOnClickListener(null);
    closeView = null;
    closeImgView.setOnClickListener(null);
    closeImgView = null;
    likeView.setOnClickListener(null);
    likeView = null;
    likeImgView.setOnClickListener(null);
    likeImgView = null;
    likeGuideView.setOnClickListener(null);
    likeGuideView = null;
    likeGuideImgView.setOnClickListener(null);
    likeGuideImgView = null;
    guide1BgView.setOnClickListener(null);
    guide1BgView = null;
    guide2BgView.setOnClickListener(null);
    guide2BgView = null;
  }
}
