/*
 * Connects GameRoomSingleChatFragment's view fields and click handling to a view tree using
 * ButterKnife's helpers. The constructor looks up each required view by id and assigns it to the
 * fragment's field. It routes clicks on the root panel, the send view and the close view to the
 * fragment's onViewClickListener through debouncing listeners. unbind clears every field it set,
 * removes the three click listeners and drops its own references, and a second call throws
 * IllegalStateException.
 */
package com.game.ui.chat.room;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.game.friends.android.R;

import widget.md.view.swiperefresh.RecyclerSwipeLayout;

public class GameRoomSingleChatFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses a null value here to detect a repeated
   * call.
   */
  private GameRoomSingleChatFragment target;

  /**
   * These three views are held only so unbind can remove their click listeners, because the close
   * view has no field on the fragment.
   */
  private View viewRoot;
  private View viewSend;
  private View viewClose;

  public GameRoomSingleChatFragment_ViewBinding(
      final GameRoomSingleChatFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from source, so the layout must contain every
    // id looked up here. The description string is used in that error.
    view = Utils.findRequiredView(source, R.id.chatting_kb_lv, "field 'rootView' and method 'onViewClickListener'");
    target.rootView = Utils.castView(view, R.id.chatting_kb_lv, "field 'rootView'", ViewGroup.class);
    viewRoot = view;
    // All three clickable views call the same fragment method, which has to tell them apart by the
    // View it receives. Rapid repeat clicks are suppressed by the debouncing listener before
    // doClick runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClickListener(v);
      }
    });
    target.chatEditText = Utils.findRequiredViewAsType(source, R.id.editText, "field 'chatEditText'", EditText.class);
    view = Utils.findRequiredView(source, R.id.id_send_iv, "field 'msgSendIv' and method 'onViewClickListener'");
    // Stored as a plain View, so the send control can be any view type in the layout.
    target.msgSendIv = view;
    viewSend = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClickListener(v);
      }
    });
    target.recyclerSwipeLayout = Utils.findRequiredViewAsType(source, R.id.id_swipe_recycler_layout, "field 'recyclerSwipeLayout'", RecyclerSwipeLayout.class);
    target.userNameTv = Utils.findRequiredViewAsType(source, R.id.id_user_name_tv, "field 'userNameTv'", TextView.class);
    target.chatPanel = Utils.findRequiredViewAsType(source, R.id.chatPanel, "field 'chatPanel'", LinearLayout.class);
    target.titleFrame = Utils.findRequiredViewAsType(source, R.id.id_title_frame, "field 'titleFrame'", FrameLayout.class);
    target.containerLinear = Utils.findRequiredViewAsType(source, R.id.id_container_linear, "field 'containerLinear'", LinearLayout.class);
    target.tipContentFrame = Utils.findRequiredViewAsType(source, R.id.id_tip_content_frame, "field 'tipContentFrame'", FrameLayout.class);
    target.tipProgressView = Utils.findRequiredViewAsType(source, R.id.id_progress_view, "field 'tipProgressView'", FrameLayout.class);
    target.tipContentTv = Utils.findRequiredViewAsType(source, R.id.id_tip_content_tv, "field 'tipContentTv'", TextView.class);
    // The close view is never assigned to a fragment field; only its click is wired.
    view = Utils.findRequiredView(source, R.id.id_game_chat_close_view, "method 'onViewClickListener'");
    viewClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClickListener(v);
      }
    });
  }

  @Override
  public void unbind() {
    GameRoomSingleChatFragment target = this.target;
    // Guards against a second unbind, after which target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootView = null;
    target.chatEditText = null;
    target.msgSendIv = null;
    target.recyclerSwipeLayout = null;
    target.userNameTv = null;
    target.chatPanel = null;
    target.titleFrame = null;
    target.containerLinear = null;
    target.tipContentFrame = null;
    target.tipProgressView = null;
    target.tipContentTv = null;

    // Removing the listeners matters because each anonymous listener captures the fragment, so a
    // view kept alive would otherwise keep the fragment reachable.
    viewRoot.setOnClickListener(null);
    viewRoot = null;
    viewSend.setOnClickListener(null);
    viewSend = null;
    viewClose.setOnClickListener(null);
    viewClose = null;
  }
}
