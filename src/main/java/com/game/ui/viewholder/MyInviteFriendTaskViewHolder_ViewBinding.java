/*
 * Binds MyInviteFriendTaskViewHolder's icon view and its three MicoTextView fields to views found
 * in source by id. Every lookup is required, so a missing id or a view of another type throws.
 * unbind releases the holder and nulls all four fields, and calling it twice throws
 * IllegalStateException.
 */
package com.game.ui.viewholder;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.game.friends.android.R;
import com.lanvalix.image.widget.MicoImageView;

import widget.ui.textview.MicoTextView;

public class MyInviteFriendTaskViewHolder_ViewBinding implements Unbinder {
    private MyInviteFriendTaskViewHolder target;

    public MyInviteFriendTaskViewHolder_ViewBinding(MyInviteFriendTaskViewHolder target, View source) {
        this.target = target;

        target.taskIconImg = Utils.findRequiredViewAsType(source, R.id.id_task_icon_img, "field 'taskIconImg'", MicoImageView.class);
        target.taskTitleText = Utils.findRequiredViewAsType(source, R.id.id_task_title_text, "field 'taskTitleText'", MicoTextView.class);
        target.taskIntroductionText = Utils.findRequiredViewAsType(source, R.id.id_task_introduction_text, "field 'taskIntroductionText'", MicoTextView.class);
        // This view must sit inside a ConstraintLayout, because bind casts its layout params to
        // ConstraintLayout.LayoutParams.
        target.taskProgressText = Utils.findRequiredViewAsType(source, R.id.id_task_progress_text, "field 'taskProgressText'", MicoTextView.class);
    }

    @Override
    public void unbind() {
        MyInviteFriendTaskViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.taskIconImg = null;
        target.taskTitleText = null;
        target.taskIntroductionText = null;
        target.taskProgressText = null;
    }
}
