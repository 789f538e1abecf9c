/*
 * Butter Knife binding for SelectTypeFragment. The constructor looks up each required view in
 * source, stores it in the fragment's fields, and routes clicks on the two option labels to click
 * through debouncing listeners. unbind reverses this, and afterwards the fragment's view fields
 * are null.
 */
package com.game.ui.friendroom;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.game.friends.android.R;

public class SelectTypeFragment_ViewBinding implements Unbinder {
    private SelectTypeFragment target;

    private View viewPlayGameText;
    private View viewChatText;

    public SelectTypeFragment_ViewBinding(final SelectTypeFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is missing from the layout; the description string
        // names the field and method for that error.
        view = Utils.findRequiredView(source, R.id.id_play_game_text, "field 'playGameText' and method 'click'");
        target.playGameText = Utils.castView(view, R.id.id_play_game_text, "field 'playGameText'", TextView.class);
        // The raw view is kept so unbind can detach its listener after the fragment field is
        // cleared.
        viewPlayGameText = view;
        // DebouncingOnClickListener ignores further clicks until the main thread runs the
        // re-enable it posts after a click; this adds to the fragment's own canSelect guard.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.click(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.id_chat_text, "field 'chatText' and method 'click'");
        target.chatText = Utils.castView(view, R.id.id_chat_text, "field 'chatText'", TextView.class);
        viewChatText = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.click(clickedView);
            }
        });
        target.titleView = Utils.findRequiredViewAsType(source, R.id.id_type_title_text, "field 'titleView'", TextView.class);
        target.chatImg = Utils.findRequiredViewAsType(source, R.id.id_chat_icon, "field 'chatImg'", ImageView.class);
        target.gameImg = Utils.findRequiredViewAsType(source, R.id.id_game_icon, "field 'gameImg'", ImageView.class);
    }

    @Override
    public void unbind() {
        SelectTypeFragment target = this.target;
        // A second unbind throws, since the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.playGameText = null;
        target.chatText = null;
        target.titleView = null;
        target.chatImg = null;
        target.gameImg = null;

        viewPlayGameText.setOnClickListener(null);
        viewPlayGameText = null;
        viewChatText.setOnClickListener(null);
        viewChatText = null;
    }
}
