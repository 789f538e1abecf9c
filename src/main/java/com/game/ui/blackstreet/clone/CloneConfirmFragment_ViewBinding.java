/*
 * Wires CloneConfirmFragment's eleven view fields by id and sends clicks on the confirm view to
 * onclick through a debouncing listener. The confirm view serves as both the confirmTv field and
 * the click source. unbind nulls every field and detaches that listener, and throws
 * IllegalStateException if it is called a second time.
 */
package com.game.ui.blackstreet.clone;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.game.friends.android.R;
import com.lanvalix.image.widget.MicoImageView;

public class CloneConfirmFragment_ViewBinding implements Unbinder {
    /**
     * Kept until unbind, which clears it first so a repeated unbind fails the null check.
     */
    private CloneConfirmFragment target;
    /**
     * The confirm view is kept separately so unbind can still detach its listener after
     * target.confirmTv has been nulled.
     */
    private View confirmView;

    public CloneConfirmFragment_ViewBinding(
            final CloneConfirmFragment target,
            View source) {
        this.target = target;

        // Each required lookup throws if the id is absent from the fragment's layout. The typed
        // lookups also fail on a view of the wrong class, naming the quoted field in the error.
        target.confirmClone = Utils
                .findRequiredView(source, R.id.id_confirm_clone, "field 'confirmClone'");
        target.avatarImg = Utils
                .findRequiredViewAsType(source, R.id.id_avatar_img, "field 'avatarImg'",
                        MicoImageView.class);
        target.nameText = Utils
                .findRequiredViewAsType(source, R.id.id_name_text, "field 'nameText'",
                        TextView.class);
        target.userIdTv = Utils
                .findRequiredViewAsType(source, R.id.id_id_tv, "field 'userIdTv'", TextView.class);
        target.friendNumTv = Utils
                .findRequiredViewAsType(source, R.id.id_friend_num_tv, "field 'friendNumTv'",
                        TextView.class);
        View view;
        // id_confirm is looked up once and used for both the field and the click handler; the
        // message names both uses.
        view = Utils
                .findRequiredView(source, R.id.id_confirm, "field 'confirmTv' and method 'onclick'");
        // castView checks that the same view is a TextView before it is stored as confirmTv.
        target.confirmTv = Utils.castView(view, R.id.id_confirm, "field 'confirmTv'", TextView.class);
        this.confirmView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onclick(v);
            }
        });
        target.progressBar = Utils
                .findRequiredViewAsType(source, R.id.id_progress, "field 'progressBar'",
                        ProgressBar.class);
        target.cloneProgressLayout = Utils
                .findRequiredView(source, R.id.id_clone_progress, "field 'cloneProgressLayout'");
        target.progressFrame = Utils
                .findRequiredViewAsType(source, R.id.id_progress_frame, "field 'progressFrame'",
                        FrameLayout.class);
        target.cloneProgressView = Utils
                .findRequiredView(source, R.id.id_progress_view, "field 'cloneProgressView'");
        target.progressTv = Utils
                .findRequiredViewAsType(source, R.id.id_progress_tv, "field 'progressTv'",
                        TextView.class);
    }

    @Override
    public void unbind() {
        com.game.ui.blackstreet.clone.CloneConfirmFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.confirmClone = null;
        target.avatarImg = null;
        target.nameText = null;
        target.userIdTv = null;
        target.friendNumTv = null;
        target.confirmTv = null;
        target.progressBar = null;
        target.cloneProgressLayout = null;
        target.progressFrame = null;
        target.cloneProgressView = null;
        target.progressTv = null;

        // Removing the listener stops the view from holding a path back to the fragment through
        // onclick.
        this.confirmView.setOnClickListener(null);
        this.confirmView = null;
    }
}
