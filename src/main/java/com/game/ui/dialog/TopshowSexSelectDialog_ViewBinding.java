/*
 * Binds the two frames, the prompt text and the two progress bars of TopshowSexSelectDialog from
 * its layout, and routes clicks on both frames to its onClick. Each frame view is looked up once,
 * cast to FrameLayout for the field, and also kept here so unbind can detach its listener. All
 * five views are required; a missing id or a wrong type fails in the constructor. unbind nulls the
 * fields and listeners and may run only once.
 */
package com.game.ui.dialog;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.game.friends.android.R;

public class TopshowSexSelectDialog_ViewBinding implements Unbinder {
    private TopshowSexSelectDialog target;

    /**
     * Held only so unbind can clear its click listener.
     */
    private View boyFrameView;
    private View girlFrameView;

    public TopshowSexSelectDialog_ViewBinding(TopshowSexSelectDialog target, View source) {
        this.target = target;

        View view;
        // One lookup serves both the field and the click binding, so the field and the listener
        // are always on the same view.
        view = Utils.findRequiredView(source, R.id.id_boy_frame, "field 'boyFrame' and method 'onClick'");
        target.boyFrame = Utils.castView(view, R.id.id_boy_frame, "field 'boyFrame'", FrameLayout.class);
        boyFrameView = view;
        // Debounced so a rapid double tap is delivered once; onClick also disables the frames
        // against a repeated request.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.id_girl_frame, "field 'girlFrame' and method 'onClick'");
        target.girlFrame = Utils.castView(view, R.id.id_girl_frame, "field 'girlFrame'", FrameLayout.class);
        girlFrameView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.topShowGendarTv = Utils.findRequiredViewAsType(source, R.id.id_top_show_gendar_sex_tv, "field 'topShowGendarTv'", TextView.class);
        target.boyProgress = Utils.findRequiredViewAsType(source, R.id.id_boy_progress, "field 'boyProgress'", ProgressBar.class);
        target.girlProgress = Utils.findRequiredViewAsType(source, R.id.id_girl_progress, "field 'girlProgress'", ProgressBar.class);
    }

    @Override
    public void unbind() {
        TopshowSexSelectDialog target = this.target;
        // A second call throws because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.boyFrame = null;
        target.girlFrame = null;
        target.topShowGendarTv = null;
        target.boyProgress = null;
        target.girlProgress = null;

        // Removing the listeners drops the views' references to the dialog.
        boyFrameView.setOnClickListener(null);
        boyFrameView = null;
        girlFrameView.setOnClickListener(null);
        girlFrameView = null;
    }
}
