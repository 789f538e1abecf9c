/*
 * Binds the activity's layout views to its fields by id and routes clicks on two of them to
 * onViewClick through debouncing listeners. The constructor needs the layout already present in
 * source, because each required lookup fails if its id is missing. unbind nulls the fields,
 * detaches the listeners and can succeed only once.
 */
package com.lanvalix.md.login.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.game.friends.android.R;

public class OldMicoLoginActivity_ViewBinding implements Unbinder {
    /**
     * Becomes null after unbind, which marks the bindings as cleared.
     */
    private OldMicoLoginActivity target;

    /**
     * These two views are kept only so that unbind can remove their click listeners.
     */
    private View changeIpView;
    private View helpTextView;

    public OldMicoLoginActivity_ViewBinding(final OldMicoLoginActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is absent or has the wrong type; the string
        // names the field in that error.
        target.maleImg = Utils.findRequiredViewAsType(source, R.id.id_head_male_img, "field 'maleImg'", ImageView.class);
        target.femaleImg = Utils.findRequiredViewAsType(source, R.id.id_head_female_img, "field 'femaleImg'", ImageView.class);
        target.maleImg1 = Utils.findRequiredViewAsType(source, R.id.id_head_male_img_1, "field 'maleImg1'", ImageView.class);
        target.femaleImg1 = Utils.findRequiredViewAsType(source, R.id.id_head_female_img_1, "field 'femaleImg1'", ImageView.class);
        target.loginTv = Utils.findRequiredViewAsType(source, R.id.id_login_with_b_tv, "field 'loginTv'", TextView.class);
        target.loginTermsTv = Utils.findRequiredViewAsType(source, R.id.id_login_terms_with_b_tv, "field 'loginTermsTv'", TextView.class);
        target.highlightLayout = Utils.findRequiredViewAsType(source, R.id.id_highlight_layout, "field 'highlightLayout'", ConstraintLayout.class);
        target.highlightLoginView = Utils.findRequiredViewAsType(source, R.id.id_login_with_b_tv_1, "field 'highlightLoginView'", TextView.class);
        // One lookup serves both the field assignment and the click binding.
        view = Utils.findRequiredView(source, R.id.id_login_change_ip_tv, "field 'id_login_change_ip_tv' and method 'onViewClick'");
        target.id_login_change_ip_tv = view;
        changeIpView = view;
        // The debouncing listener ignores clicks that arrive too soon after the previous one.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClick(clickedView);
            }
        });
        target.defaultLayout = Utils.findRequiredViewAsType(source, R.id.id_default_layout, "field 'defaultLayout'", ConstraintLayout.class);
        // The help text has no field, only a click binding.
        view = Utils.findRequiredView(source, R.id.id_toptop_help_text, "method 'onViewClick'");
        helpTextView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClick(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        OldMicoLoginActivity target = this.target;
        // A second unbind call throws here instead of clearing fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.maleImg = null;
        target.femaleImg = null;
        target.maleImg1 = null;
        target.femaleImg1 = null;
        target.loginTv = null;
        target.loginTermsTv = null;
        target.highlightLayout = null;
        target.highlightLoginView = null;
        target.id_login_change_ip_tv = null;
        target.defaultLayout = null;

        // Removing the listeners stops the views from calling back into the activity after
        // unbinding.
        changeIpView.setOnClickListener(null);
        changeIpView = null;
        helpTextView.setOnClickListener(null);
        helpTextView = null;
    }
}
