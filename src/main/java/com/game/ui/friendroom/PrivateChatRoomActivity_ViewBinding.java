/*
 * Binds PrivateChatRoomActivity's view fields and click handlers to a given view tree, using
 * ButterKnife's helpers. The constructor looks up each view by id, casts it to the field's type
 * and stores it in the activity. For clickable views, it attaches a DebouncingOnClickListener that
 * calls the matching activity method, and it also keeps those views in this object's own fields.
 * unbind reverses this by nulling every activity field and clearing each stored listener. The
 * constructor runs once before unbind, and unbind may run only once.
 */
package com.game.ui.friendroom;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.game.friends.android.R;
import com.game.widget.GameGiftLayout;
import com.game.widget.GameMsgDragLayout;
import com.game.widget.GameRoomSlideMessageLayout;
import com.game.widget.GameViewStub;
import com.game.widget.HaveNewMsgTextView;
import com.game.widget.LiveMessageListView;
import com.game.widget.PrivateChatRoomUserLayout;

import widget.md.view.layout.CommonToolbar;
import widget.ui.view.NewTipsCountView;

/**
 * Implementing Unbinder lets the owner release every binding through a single unbind call.
 */
public class PrivateChatRoomActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from the constructor until unbind; unbind treats null as a sign it was already
   * called.
   */
  private PrivateChatRoomActivity target;

  /**
   * Only views that received click listeners are kept here, so that unbind can remove those
   * listeners; views bound without a listener are not held by this object.
   */
  private View topicTextView;
  private View modifyImageView;
  private View gameMsgDragView;
  private View policeDragView;
  private View haveNewMsgView;
  private View sendMsgButtonView;
  private View inputRoomEtView;
  private View invitateButtonView;
  private View cancelTipsView;

  /**
   * source is the tree searched for every id. findRequiredView throws if an id is missing and
   * castView throws if the view is not of the expected class, so a layout that drops or retypes
   * any of these ids fails here, at bind time.
   */
  public PrivateChatRoomActivity_ViewBinding(PrivateChatRoomActivity target, View source) {
    this.target = target;

    // The quoted text is used only to name the field or method in ButterKnife's error message when
    // a lookup fails.
    target.commonToolbar = Utils.findRequiredViewAsType(source, R.id.id_common_toolbar, "field 'commonToolbar'", CommonToolbar.class);
    // Reused for each view that needs both a field and a click listener before that view is stored
    // in its own field.
    View view;
    view = Utils.findRequiredView(source, R.id.id_title_text, "field 'topicText' and method 'onclick'");
    target.topicText = Utils.castView(view, R.id.id_title_text, "field 'topicText'", TextView.class);
    topicTextView = view;
    // DebouncingOnClickListener ignores further clicks until the main thread re-enables them, and
    // that flag is shared by all such listeners, so one tap on any bound view briefly blocks taps
    // on the others.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The listener calls through the captured target, so it holds a reference to the activity
        // until unbind removes the listener.
        target.onclick(v);
      }
    });
    target.gameRoomUserLayout = Utils.findRequiredViewAsType(source, R.id.id_game_user_view, "field 'gameRoomUserLayout'", PrivateChatRoomUserLayout.class);
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.id_drawer_layout, "field 'drawerLayout'", DrawerLayout.class);
    // This view's click runs two activity handlers, onclick and then onClick, in that order.
    view = Utils.findRequiredView(source, R.id.id_game_room_msg_drag_layout, "field 'gameMsgDragLayout', method 'onclick', and method 'onClick'");
    target.gameMsgDragLayout = Utils.castView(view, R.id.id_game_room_msg_drag_layout, "field 'gameMsgDragLayout'", GameMsgDragLayout.class);
    gameMsgDragView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_room_police_layout, "field 'policeDragLayout' and method 'onclick'");
    target.policeDragLayout = Utils.castView(view, R.id.id_room_police_layout, "field 'policeDragLayout'", GameMsgDragLayout.class);
    policeDragView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    target.gameMsgCountView = Utils.findRequiredViewAsType(source, R.id.game_room_msg_count_view, "field 'gameMsgCountView'", NewTipsCountView.class);
    target.gameRoomSlideMessageLayout = Utils.findRequiredViewAsType(source, R.id.id_game_message_layout, "field 'gameRoomSlideMessageLayout'", GameRoomSlideMessageLayout.class);
    view = Utils.findRequiredView(source, R.id.have_new_msg, "field 'haveNewMsg' and method 'onNewMsgViewClickListener'");
    target.haveNewMsg = Utils.castView(view, R.id.have_new_msg, "field 'haveNewMsg'", HaveNewMsgTextView.class);
    haveNewMsgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // onNewMsgViewClickListener takes no argument, so the clicked view is not passed on.
        target.onNewMsgViewClickListener();
      }
    });
    view = Utils.findRequiredView(source, R.id.id_game_room_input_send, "field 'sendMsgView' and method 'onClick'");
    // Stored as a plain View with no cast, so this id may point at any view type.
    target.sendMsgView = view;
    sendMsgButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_game_room_input_et, "field 'inputRoomEt' and method 'onSendFakeTextMsg'");
    target.inputRoomEt = Utils.castView(view, R.id.id_game_room_input_et, "field 'inputRoomEt'", TextView.class);
    inputRoomEtView = view;
    // Tapping the input text view calls onSendFakeTextMsg rather than a focus or edit handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSendFakeTextMsg();
      }
    });
    // From here through topicLinear, the views get activity fields but no listeners.
    target.keyBoardShowBgView = Utils.findRequiredView(source, R.id.id_key_board_show_bg_view, "field 'keyBoardShowBgView'");
    target.liveMessageListView = Utils.findRequiredViewAsType(source, R.id.chatting_messages_lv, "field 'liveMessageListView'", LiveMessageListView.class);
    target.listLookersLayout = Utils.findRequiredViewAsType(source, R.id.id_list_lookers_layout, "field 'listLookersLayout'", RecyclerView.class);
    target.lookerText = Utils.findRequiredViewAsType(source, R.id.id_looker_text, "field 'lookerText'", TextView.class);
    target.moreLookersImg = Utils.findRequiredViewAsType(source, R.id.id_more_lookers, "field 'moreLookersImg'", ImageView.class);
    target.tipsContainer = Utils.findRequiredViewAsType(source, R.id.id_tips_frame, "field 'tipsContainer'", FrameLayout.class);
    target.clickImg = Utils.findRequiredViewAsType(source, R.id.id_click_img, "field 'clickImg'", ImageView.class);
    target.tipsText = Utils.findRequiredViewAsType(source, R.id.id_tips_text, "field 'tipsText'", TextView.class);
    target.gameBgContainer = Utils.findRequiredViewAsType(source, R.id.id_game_room_view, "field 'gameBgContainer'", FrameLayout.class);
    target.topicLinear = Utils.findRequiredViewAsType(source, R.id.id_topic_linear, "field 'topicLinear'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.id_invitation_tv, "field 'invitateBtn' and method 'onInviteClickListener'");
    target.invitateBtn = Utils.castView(view, R.id.id_invitation_tv, "field 'invitateBtn'", TextView.class);
    invitateButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onInviteClickListener();
      }
    });
    // Every field ending in Vs is bound as a GameViewStub except giftLayoutVs, which is bound as a
    // GameGiftLayout.
    target.gameRoomFunnyGiftTipsLayoutVs = Utils.findRequiredViewAsType(source, R.id.id_game_room_funny_gift_tips_vs, "field 'gameRoomFunnyGiftTipsLayoutVs'", GameViewStub.class);
    target.gameRoomFunnyGiftLayoutVs = Utils.findRequiredViewAsType(source, R.id.id_game_room_funny_gift_animation_vs, "field 'gameRoomFunnyGiftLayoutVs'", GameViewStub.class);
    target.ramadanViewVs = Utils.findRequiredViewAsType(source, R.id.id_ramadan_view_vs, "field 'ramadanViewVs'", GameViewStub.class);
    target.ramadanViewTextVs = Utils.findRequiredViewAsType(source, R.id.id_ramadan_view_text_vs, "field 'ramadanViewTextVs'", GameViewStub.class);
    target.kickOutAnimationVs = Utils.findRequiredViewAsType(source, R.id.id_game_room_kickout_animation_vs, "field 'kickOutAnimationVs'", GameViewStub.class);
    target.lanternAnimationLayoutVs = Utils.findRequiredViewAsType(source, R.id.id_game_room_lantern_animation_vs, "field 'lanternAnimationLayoutVs'", GameViewStub.class);
    target.giftLayoutVs = Utils.findRequiredViewAsType(source, R.id.id_game_room_gift_layout_vs, "field 'giftLayoutVs'", GameGiftLayout.class);
    target.carFrameLayoutVs = Utils.findRequiredViewAsType(source, R.id.id_game_room_car_frame_layout_vs, "field 'carFrameLayoutVs'", GameViewStub.class);
    target.unlockFlowersLayoutVs = Utils.findRequiredViewAsType(source, R.id.id_game_room_unlock_flowers_vs, "field 'unlockFlowersLayoutVs'", GameViewStub.class);
    target.flowersGuideLayoutVs = Utils.findRequiredViewAsType(source, R.id.id_game_room_give_flowers_guide_vs, "field 'flowersGuideLayoutVs'", GameViewStub.class);
    target.smallPhoneInviteVs = Utils.findRequiredViewAsType(source, R.id.id_small_phone_invite_tips_vs, "field 'smallPhoneInviteVs'", GameViewStub.class);
    target.gameRoomRamadanLayoutVs = Utils.findRequiredViewAsType(source, R.id.id_game_room_dessert_layout, "field 'gameRoomRamadanLayoutVs'", GameViewStub.class);
    target.activityEnterVs = Utils.findRequiredViewAsType(source, R.id.id_room_activity_enter, "field 'activityEnterVs'", GameViewStub.class);
    // These two views have no field in the activity; they are looked up only to attach click
    // listeners and are kept here so unbind can clear them.
    view = Utils.findRequiredView(source, R.id.id_title_modify_image, "method 'onclick'");
    modifyImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_cancel_tips, "method 'oncancleTipsClick'");
    cancelTipsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.oncancleTipsClick();
      }
    });
  }

  @Override
  public void unbind() {
    PrivateChatRoomActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the rest of the teardown, so a second call hits the check above and
    // throws instead of repeating the work.
    this.target = null;

    // Nulling the activity's fields drops its references to the old view tree.
    target.commonToolbar = null;
    target.topicText = null;
    target.gameRoomUserLayout = null;
    target.drawerLayout = null;
    target.gameMsgDragLayout = null;
    target.policeDragLayout = null;
    target.gameMsgCountView = null;
    target.gameRoomSlideMessageLayout = null;
    target.haveNewMsg = null;
    target.sendMsgView = null;
    target.inputRoomEt = null;
    target.keyBoardShowBgView = null;
    target.liveMessageListView = null;
    target.listLookersLayout = null;
    target.lookerText = null;
    target.moreLookersImg = null;
    target.tipsContainer = null;
    target.clickImg = null;
    target.tipsText = null;
    target.gameBgContainer = null;
    target.topicLinear = null;
    target.invitateBtn = null;
    target.gameRoomFunnyGiftTipsLayoutVs = null;
    target.gameRoomFunnyGiftLayoutVs = null;
    target.ramadanViewVs = null;
    target.ramadanViewTextVs = null;
    target.kickOutAnimationVs = null;
    target.lanternAnimationLayoutVs = null;
    target.giftLayoutVs = null;
    target.carFrameLayoutVs = null;
    target.unlockFlowersLayoutVs = null;
    target.flowersGuideLayoutVs = null;
    target.smallPhoneInviteVs = null;
    target.gameRoomRamadanLayoutVs = null;
    target.activityEnterVs = null;

    // Each stored view gets a null listener, which removes the listener that captured the
    // activity; then the stored reference itself is dropped.
    topicTextView.setOnClickListener(null);
    topicTextView = null;
    gameMsgDragView.setOnClickListener(null);
    gameMsgDragView = null;
    policeDragView.setOnClickListener(null);
    policeDragView = null;
    haveNewMsgView.setOnClickListener(null);
    haveNewMsgView = null;
    sendMsgButtonView.setOnClickListener(null);
    sendMsgButtonView = null;
    inputRoomEtView.setOnClickListener(null);
    inputRoomEtView = null;
    invitateButtonView.setOnClickListener(null);
    invitateButtonView = null;
    modifyImageView.setOnClickListener(null);
    modifyImageView = null;
    cancelTipsView.setOnClickListener(null);
    cancelTipsView = null;
  }
}
