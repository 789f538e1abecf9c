/*
 * Butter Knife binding for ChatTopicListFragment: the constructor finds the labels view, text
 * field and confirm view in source, writes the first two into the fragment's fields and wires the
 * confirm click to onclick. unbind reverses all of it and may run only once.
 */
package com.game.ui.friendroom;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.game.friends.android.R;
import com.game.widget.TopTopLabelsView;

public class ChatTopicListFragment_ViewBinding implements Unbinder {
    private ChatTopicListFragment target;

    /**
     * Kept only so unbind can detach its click listener.
     */
    private View confirmView;

    public ChatTopicListFragment_ViewBinding(final ChatTopicListFragment target, View source) {
        this.target = target;

        View view;
        target.labelsView = Utils.findRequiredViewAsType(source, R.id.id_labels_view, "field 'labelsView'", TopTopLabelsView.class);
        target.talkEdit = Utils.findRequiredViewAsType(source, R.id.id_just_talk, "field 'talkEdit'", EditText.class);
        view = Utils.findRequiredView(source, R.id.id_confirm_view, "method 'onclick'");
        confirmView = view;
        // Debouncing listener, so a repeat tap that follows too closely does not call onclick
        // again.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onclick(v);
            }
        });
    }

    @Override
    public void unbind() {
        ChatTopicListFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.labelsView = null;
        target.talkEdit = null;

        confirmView.setOnClickListener(null);
        confirmView = null;
    }
}
