/*
 * Binds the activity's view fields and click handlers in one pass and undoes that binding once.
 * The constructor looks up each field view in source by id and stores it straight into the target
 * activity, then attaches debounced click listeners that call target methods. A missing required
 * id makes the constructor throw. Four listener views are looked up with findViewById and are
 * bound only if found. unbind clears the activity's fields, removes every listener and forgets the
 * target, so it must run at most once, and the activity must not use the fields afterwards.
 */
package com.game.ui.gameroom;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.drawerlayout.widget.DrawerLayout;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.game.friends.android.R;
import com.game.widget.GameGiftLayout;
import com.game.widget.GameMicLayout;
import com.game.widget.GameMsgDragLayout;
import com.game.widget.GameRoomSlideMessageLayout;
import com.game.widget.GameRoomUserBaseLayout;
import com.game.widget.GameSizeFrameLayout;
import com.game.widget.GameStatusLayout;
import com.game.widget.GameViewStub;
import com.game.widget.HaveNewMsgTextView;
import com.game.widget.KillGameBgLayout;
import com.game.widget.LiveMessageListView;
import com.game.widget.room.GameView;
import widget.md.view.layout.CommonToolbar;
import widget.ui.view.NewTipsCountView;

/**
 * Binds GameRoomActivity's views and click handlers, as ButterKnife's processor writes it for the
 * other screens. The general and the kill-game room layouts both hold every required id.
 */
public class GameRoomActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; unbind checks it to refuse a second run.
   */
  private GameRoomActivity target;

  /**
   * Views that got a listener, kept so unbind can remove each one; the four found by findViewById
   * stay null if their id is absent.
   */
  private View micViewFlView;
  private View newMessageTvView;
  private View inputEtView;
  private View msgDragLayoutView;
  private View inputSendView;
  private View policeLayoutView;
  private View cancleTipsClickView;

  /**
   * source is the root searched for every id; all lookups happen here, so the layout must already
   * be inside source when this is constructed.
   */
  public GameRoomActivity_ViewBinding(GameRoomActivity target, View source) {
    this.target = target;

    // Reused for every view that gets a listener.
    View view;
    // Each required lookup throws IllegalStateException if the id is missing or the view is not of
    // the given class; the quoted string only names the field in that message.
    target.activityEnterVs = Utils.findRequiredViewAsType(source, R.id.id_room_activity_enter, "field 'activityEnterVs'", GameViewStub.class);
    target.ramadanViewVs = Utils.findRequiredViewAsType(source, R.id.id_ramadan_view_vs, "field 'ramadanViewVs'", GameViewStub.class);
    target.ramadanViewTextVs = Utils.findRequiredViewAsType(source, R.id.id_ramadan_view_text_vs, "field 'ramadanViewTextVs'", GameViewStub.class);
    target.gameRoomSeatGuideLayoutVs = Utils.findRequiredViewAsType(source, R.id.id_game_room_seat_guide_layout_vs, "field 'gameRoomSeatGuideLayoutVs'", GameViewStub.class);
    target.drawGuideLayoutVs = Utils.findRequiredViewAsType(source, R.id.id_game_room_draw_guide_layout_vs, "field 'drawGuideLayoutVs'", GameViewStub.class);
    target.lanternAnimationLayoutVs = Utils.findRequiredViewAsType(source, R.id.id_game_room_lantern_animation_vs, "field 'lanternAnimationLayoutVs'", GameViewStub.class);
    target.tipsContainer = Utils.findRequiredViewAsType(source, R.id.id_tips_frame, "field 'tipsContainer'", FrameLayout.class);
    target.tipsText = Utils.findRequiredViewAsType(source, R.id.id_tips_text, "field 'tipsText'", TextView.class);
    target.commonToolbar = Utils.findRequiredViewAsType(source, R.id.id_common_toolbar, "field 'commonToolbar'", CommonToolbar.class);
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.id_drawer_layout, "field 'drawerLayout'", DrawerLayout.class);
    target.haveNewMsg = Utils.findRequiredViewAsType(source, R.id.have_new_msg, "field 'haveNewMsg'", HaveNewMsgTextView.class);
    target.liveMessageListView = Utils.findRequiredViewAsType(source, R.id.chatting_messages_lv, "field 'liveMessageListView'", LiveMessageListView.class);
    target.gameRoomSlideMessageLayout = Utils.findRequiredViewAsType(source, R.id.id_game_message_layout, "field 'gameRoomSlideMessageLayout'", GameRoomSlideMessageLayout.class);
    target.gameSizeFrameLayout = Utils.findRequiredViewAsType(source, R.id.id_game_room_view, "field 'gameSizeFrameLayout'", GameSizeFrameLayout.class);
    target.gameNativeVs = Utils.findRequiredViewAsType(source, R.id.id_game_view_native_vs, "field 'gameNativeVs'", GameViewStub.class);
    // Bound as a plain TextView; its id also gets the click listener below, and because this
    // lookup is required, that later findViewById cannot come back null.
    target.inputRoomEt = Utils.findRequiredViewAsType(source, R.id.id_game_room_input_et, "field 'inputRoomEt'", TextView.class);
    // Same id as the send listener below, so that optional lookup always finds its view once this
    // one succeeds.
    target.sendMsgView = Utils.findRequiredViewAsType(source, R.id.id_game_room_input_send, "field 'sendMsgView'", View.class);
    target.gameStatusLayout = Utils.findRequiredViewAsType(source, R.id.id_game_count_down_view, "field 'gameStatusLayout'", GameStatusLayout.class);
    target.ludoBgLayoutVs = Utils.findRequiredViewAsType(source, R.id.id_ludo_bg_layout_vs, "field 'ludoBgLayoutVs'", GameViewStub.class);
    target.ludoReadyLayoutVs = Utils.findRequiredViewAsType(source, R.id.id_ludo_ready_layout_vs, "field 'ludoReadyLayoutVs'", GameViewStub.class);
    target.gameRoomUserLayout = Utils.findRequiredViewAsType(source, R.id.id_game_user_view, "field 'gameRoomUserLayout'", GameRoomUserBaseLayout.class);
    target.userSimpleVs = Utils.findRequiredViewAsType(source, R.id.id_game_room_user_simple_vs, "field 'userSimpleVs'", GameViewStub.class);
    target.clickImg = Utils.findRequiredViewAsType(source, R.id.id_click_img, "field 'clickImg'", ImageView.class);
    target.gameMonoVs = Utils.findRequiredViewAsType(source, R.id.id_game_view_monopoly_vs, "field 'gameMonoVs'", GameViewStub.class);
    target.monopolyGameUserInRoomVs = Utils.findRequiredViewAsType(source, R.id.id_monopoly_game_user_in_room_vs, "field 'monopolyGameUserInRoomVs'", GameViewStub.class);
    target.monopolyGameCountdownVs = Utils.findRequiredViewAsType(source, R.id.id_monopoly_game_countdown_vs, "field 'monopolyGameCountdownVs'", GameViewStub.class);
    target.monopolyGameQRCodeVs = Utils.findRequiredViewAsType(source, R.id.id_monopoly_game_qrcode_vs, "field 'monopolyGameQRCodeVs'", GameViewStub.class);
    target.gameRoomFunnyGiftTipsLayoutVs = Utils.findRequiredViewAsType(source, R.id.id_game_room_funny_gift_tips_vs, "field 'gameRoomFunnyGiftTipsLayoutVs'", GameViewStub.class);
    // Required here, so the police-layout listener below is always attached.
    target.policeDragLayout = Utils.findRequiredViewAsType(source, R.id.id_room_police_layout, "field 'policeDragLayout'", GameMsgDragLayout.class);
    target.gameMsgCountView = Utils.findRequiredViewAsType(source, R.id.game_room_msg_count_view, "field 'gameMsgCountView'", NewTipsCountView.class);
    // Required here, so the drag-layout listener below is always attached.
    target.gameMsgDragLayout = Utils.findRequiredViewAsType(source, R.id.id_game_room_msg_drag_layout, "field 'gameMsgDragLayout'", GameMsgDragLayout.class);
    target.carFrameLayoutVs = Utils.findRequiredViewAsType(source, R.id.id_game_room_car_frame_layout_vs, "field 'carFrameLayoutVs'", GameViewStub.class);
    target.unlockFlowersLayoutVs = Utils.findRequiredViewAsType(source, R.id.id_game_room_unlock_flowers_vs, "field 'unlockFlowersLayoutVs'", GameViewStub.class);
    target.flowersGuideLayoutVs = Utils.findRequiredViewAsType(source, R.id.id_game_room_give_flowers_guide_vs, "field 'flowersGuideLayoutVs'", GameViewStub.class);
    target.keyBoardShowBgView = Utils.findRequiredViewAsType(source, R.id.id_key_board_show_bg_view, "field 'keyBoardShowBgView'", View.class);
    target.gameUserBgView = Utils.findRequiredViewAsType(source, R.id.id_id_game_user_bg_layout, "field 'gameUserBgView'", View.class);
    target.gameCocoVs = Utils.findRequiredViewAsType(source, R.id.id_game_view_cocos_vs, "field 'gameCocoVs'", GameViewStub.class);
    target.killGameBgLayout = Utils.findRequiredViewAsType(source, R.id.id_kill_game_bg_view, "field 'killGameBgLayout'", KillGameBgLayout.class);
    // Bound as the widget.room GameView class; like every required field, a layout lacking this id
    // fails the whole binding.
    target.killGameView = Utils.findRequiredViewAsType(source, R.id.id_room_game_view, "field 'killGameView'", GameView.class);
    target.kickOutAnimationVs = Utils.findRequiredViewAsType(source, R.id.id_game_room_kickout_animation_vs, "field 'kickOutAnimationVs'", GameViewStub.class);
    target.gameRoomSpectateToastLayoutVs = Utils.findRequiredViewAsType(source, R.id.id_game_room_spectate_toast_vs, "field 'gameRoomSpectateToastLayoutVs'", GameViewStub.class);
    target.gameRoomFunnyGiftLayoutVs = Utils.findRequiredViewAsType(source, R.id.id_game_room_funny_gift_animation_vs, "field 'gameRoomFunnyGiftLayoutVs'", GameViewStub.class);
    // The field name and the id differ; only this pairing links them, so keep both in step when
    // renaming either.
    target.gameRoomRamadanLayoutVs = Utils.findRequiredViewAsType(source, R.id.id_game_room_dessert_layout, "field 'gameRoomRamadanLayoutVs'", GameViewStub.class);
    // Despite the Vs suffix this is cast to GameGiftLayout, so the view at this id must be that
    // class, not a stub.
    target.giftLayoutVs = Utils.findRequiredViewAsType(source, R.id.id_game_room_gift_layout_vs, "field 'giftLayoutVs'", GameGiftLayout.class);
    target.gameMicUpView = Utils.findRequiredViewAsType(source, R.id.id_game_mic_up_view, "field 'gameMicUpView'", GameMicLayout.class);
    target.gameRoomViewerLayoutVs = Utils.findRequiredViewAsType(source, R.id.id_game_room_viewer_layout_vs, "field 'gameRoomViewerLayoutVs'", GameViewStub.class);
    target.newLudoGameVs = Utils.findRequiredViewAsType(source, R.id.id_game_view_ludo_vs, "field 'newLudoGameVs'", GameViewStub.class);
    // Untyped required lookup: only a View is needed to attach a listener, and the error message
    // names the handler method if the id is missing.
    view = Utils.findRequiredView(source, R.id.id_mic_view_fl, "method 'onMicViewClickListener'");
    micViewFlView = view;
    // ButterKnife's DebouncingOnClickListener shares one enabled flag across all its instances:
    // after a click it ignores clicks on any bound view until the main thread runs the re-enable
    // it posted, so a double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Uses the constructor's target captured by this listener, not this.target, so it would
        // still reach the activity after unbind; unbind therefore removes each listener.
        target.onMicViewClickListener();
      }
    });
    view = Utils.findRequiredView(source, R.id.chatting_new_message_tv, "method 'onNewMsgViewClickListener'");
    newMessageTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onNewMsgViewClickListener();
      }
    });
    // Optional lookup: no throw if the id is absent, and no listener either.
    view = source.findViewById(R.id.id_game_room_input_et);
    if (view != null) {
      inputEtView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          // A tap on the input field calls onSendFakeTextMsg, not onSendText.
          target.onSendFakeTextMsg();
        }
      });
    }
    view = source.findViewById(R.id.id_game_room_msg_drag_layout);
    if (view != null) {
      msgDragLayoutView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          // This view and the next two all call onSendText, passing the tapped view as its
          // argument.
          target.onSendText(v);
        }
      });
    }
    view = source.findViewById(R.id.id_game_room_input_send);
    if (view != null) {
      inputSendView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onSendText(v);
        }
      });
    }
    view = source.findViewById(R.id.id_room_police_layout);
    if (view != null) {
      policeLayoutView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onSendText(v);
        }
      });
    }
    // Required again, like the first two listener views.
    view = Utils.findRequiredView(source, R.id.id_cancle_tips_click, "method 'oncancleTipsClick'");
    cancleTipsClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.oncancleTipsClick();
      }
    });
  }

  @Override
  public void unbind() {
    GameRoomActivity target = this.target;
    // A second call throws here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the check above sees this binding as released from now on.
    this.target = null;

    // Nulling every field drops the activity's references into the view tree; activity code that
    // runs after unbind will see null in these fields.
    target.activityEnterVs = null;
    target.ramadanViewVs = null;
    target.ramadanViewTextVs = null;
    target.gameRoomSeatGuideLayoutVs = null;
    target.drawGuideLayoutVs = null;
    target.lanternAnimationLayoutVs = null;
    target.tipsContainer = null;
    target.tipsText = null;
    target.commonToolbar = null;
    target.drawerLayout = null;
    target.haveNewMsg = null;
    target.liveMessageListView = null;
    target.gameRoomSlideMessageLayout = null;
    target.gameSizeFrameLayout = null;
    target.gameNativeVs = null;
    target.inputRoomEt = null;
    target.sendMsgView = null;
    target.gameStatusLayout = null;
    target.ludoBgLayoutVs = null;
    target.ludoReadyLayoutVs = null;
    target.gameRoomUserLayout = null;
    target.userSimpleVs = null;
    target.clickImg = null;
    target.gameMonoVs = null;
    target.monopolyGameUserInRoomVs = null;
    target.monopolyGameCountdownVs = null;
    target.monopolyGameQRCodeVs = null;
    target.gameRoomFunnyGiftTipsLayoutVs = null;
    target.policeDragLayout = null;
    target.gameMsgCountView = null;
    target.gameMsgDragLayout = null;
    target.carFrameLayoutVs = null;
    target.unlockFlowersLayoutVs = null;
    target.flowersGuideLayoutVs = null;
    target.keyBoardShowBgView = null;
    target.gameUserBgView = null;
    target.gameCocoVs = null;
    target.killGameBgLayout = null;
    target.killGameView = null;
    target.kickOutAnimationVs = null;
    target.gameRoomSpectateToastLayoutVs = null;
    target.gameRoomFunnyGiftLayoutVs = null;
    target.gameRoomRamadanLayoutVs = null;
    target.giftLayoutVs = null;
    target.gameMicUpView = null;
    target.gameRoomViewerLayoutVs = null;
    target.newLudoGameVs = null;

    // Required listener views cannot be null once the constructor has returned, so they need no
    // check, unlike the optional ones that follow.
    micViewFlView.setOnClickListener(null);
    // Nulling the stored view lets this binding object let go of the view tree too.
    micViewFlView = null;
    newMessageTvView.setOnClickListener(null);
    newMessageTvView = null;
    // The optional views are checked, mirroring their conditional binding.
    if (inputEtView != null) {
      inputEtView.setOnClickListener(null);
      inputEtView = null;
    }
    if (msgDragLayoutView != null) {
      msgDragLayoutView.setOnClickListener(null);
      msgDragLayoutView = null;
    }
    if (inputSendView != null) {
      inputSendView.setOnClickListener(null);
      inputSendView = null;
    }
    if (policeLayoutView != null) {
      policeLayoutView.setOnClickListener(null);
      policeLayoutView = null;
    }
    cancleTipsClickView.setOnClickListener(null);
    cancleTipsClickView = null;
  }
}
