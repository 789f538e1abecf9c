/*
 * Looks up the fragment's views by id in the inflated layout and assigns them to its fields,
 * routing clicks on the send button and the empty area to onSelectGame. findRequired lookups throw
 * if a view is missing or of the wrong type. unbind clears the fields and listeners and may run
 * only once.
 */
package com.game.ui.gameroom.keyboard;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.game.friends.android.R;
import com.game.widget.LiveMessageListView;

public class GameMsgKeyBoardBarFragment_ViewBinding implements Unbinder {
    private GameMsgKeyBoardBarFragment target;

    /**
     * Kept here as well so that unbind can detach the listeners after the target's fields are
     * cleared.
     */
    private View sendMsgView;
    private View emptyView;

    public GameMsgKeyBoardBarFragment_ViewBinding(final GameMsgKeyBoardBarFragment target, View source) {
        this.target = target;

        target.inputEt = Utils.findRequiredViewAsType(source, R.id.id_game_room_input_et, "field 'inputEt'", EditText.class);
        View view = Utils.findRequiredView(source, R.id.id_game_room_input_send, "field 'sendMsgView' and method 'onSelectGame'");
        target.sendMsgView = view;
        sendMsgView = view;
        // DebouncingOnClickListener drops rapid repeat clicks, so a double tap on send reaches
        // onSelectGame once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onSelectGame(p0);
            }
        });
        target.inputPrentView = Utils.findRequiredViewAsType(source, R.id.id_game_room_input_prent_view, "field 'inputPrentView'", ViewGroup.class);
        View view1 = Utils.findRequiredView(source, R.id.id_empty_view, "field 'emptyView' and method 'onSelectGame'");
        target.emptyView = view1;
        emptyView = view1;
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onSelectGame(p0);
            }
        });
        target.liveMessageListView = Utils.findRequiredViewAsType(source, R.id.chatting_messages_lv, "field 'liveMessageListView'", LiveMessageListView.class);
    }

    @Override
    public void unbind() {
        GameMsgKeyBoardBarFragment target = this.target;
        // A second unbind finds target null and throws IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.inputEt = null;
        target.sendMsgView = null;
        target.inputPrentView = null;
        target.emptyView = null;
        target.liveMessageListView = null;

        sendMsgView.setOnClickListener(null);
        sendMsgView = null;
        emptyView.setOnClickListener(null);
        emptyView = null;
    }
}
