/*
 * Connects the activity's fields and click handlers to views looked up under a layout root, and
 * undoes that connection. The constructor resolves each id with findRequiredView and casts it
 * where the field has a specific type. Each clickable view gets a DebouncingOnClickListener that
 * forwards to onInputNickName, onFinish or onAvatarEdit, and is kept in a private field. unbind
 * sets the target's fields to null and detaches those listeners. It may run only once; a second
 * call throws IllegalStateException.
 */
package com.lanvalix.md.login.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.game.friends.android.R;
import com.lanvalix.image.widget.MicoImageView;

public class MicoSignUpCompleteActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is what makes a second call to unbind throw.
     */
    private MicoSignUpCompleteActivity target;

    /**
     * Only views that received a click listener are kept here, so unbind can detach them. The
     * avatar frame and the two register containers have no field in the activity and are held only
     * here.
     */
    private View viewNicknameEt;
    private View viewSignUpDone;
    private View viewScroll;
    private View viewDoneFrame;
    private View viewProfileAvatar;
    private View viewRegisterLayout;
    private View viewRegisterLinear;

    public MicoSignUpCompleteActivity_ViewBinding(MicoSignUpCompleteActivity target, View source) {
        this.target = target;

        View view;
        // The description string appears in the exception that findRequiredView throws when the id
        // is absent from the layout.
        view = Utils.findRequiredView(source, R.id.id_newaccount_nickname_et, "field 'id_newaccount_nickname_et' and method 'onInputNickName'");
        target.id_newaccount_nickname_et = Utils.castView(view, R.id.id_newaccount_nickname_et, "field 'id_newaccount_nickname_et'", EditText.class);
        viewNicknameEt = view;
        // The debouncing listener drops a click that arrives before the previous click has
        // finished being handled, on top of the activity's own isRepeatedClick check.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onInputNickName();
            }
        });
        target.userAvatarIv = Utils.findRequiredViewAsType(source, R.id.id_user_avatar_iv, "field 'userAvatarIv'", MicoImageView.class);
        view = Utils.findRequiredView(source, R.id.id_sign_up_done, "field 'signUpDone' and method 'onFinish'");
        target.signUpDone = Utils.castView(view, R.id.id_sign_up_done, "field 'signUpDone'", ImageView.class);
        viewSignUpDone = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onFinish();
            }
        });
        target.id_user_avatar_loading = Utils.findRequiredViewAsType(source, R.id.id_user_avatar_loading, "field 'id_user_avatar_loading'", ProgressBar.class);
        target.cameraCreateIv = Utils.findRequiredViewAsType(source, R.id.id_camera_create, "field 'cameraCreateIv'", ImageView.class);
        target.cameraCreateNoEmpty = Utils.findRequiredViewAsType(source, R.id.id_camera_create_no_empty, "field 'cameraCreateNoEmpty'", ImageView.class);
        // Tapping the scroll view triggers onFinish, as do the done frame and both register
        // containers; together with the done button, five views submit the form.
        view = Utils.findRequiredView(source, R.id.id_scroll_view, "field 'scrollView' and method 'onFinish'");
        target.scrollView = Utils.castView(view, R.id.id_scroll_view, "field 'scrollView'", ScrollView.class);
        viewScroll = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onFinish();
            }
        });
        target.redPointView = Utils.findRequiredView(source, R.id.id_new_red_tip_view, "field 'redPointView'");
        view = Utils.findRequiredView(source, R.id.id_sign_up_done_fl, "field 'doneFrame' and method 'onFinish'");
        target.doneFrame = Utils.castView(view, R.id.id_sign_up_done_fl, "field 'doneFrame'", FrameLayout.class);
        viewDoneFrame = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onFinish();
            }
        });
        view = Utils.findRequiredView(source, R.id.id_profile_fl_avatar, "method 'onAvatarEdit'");
        viewProfileAvatar = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onAvatarEdit();
            }
        });
        view = Utils.findRequiredView(source, R.id.id_register_layout, "method 'onFinish'");
        viewRegisterLayout = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onFinish();
            }
        });
        view = Utils.findRequiredView(source, R.id.id_register_linear, "method 'onFinish'");
        viewRegisterLinear = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onFinish();
            }
        });
    }

    @Override
    public void unbind() {
        MicoSignUpCompleteActivity target = this.target;
        // Taking the target locally and clearing the field first means that any later unbind call
        // fails fast rather than clearing the fields a second time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Setting these to null lets late callbacks in the activity detect the teardown, as the
        // spinner check in AvatarLoadCallback does.
        target.id_newaccount_nickname_et = null;
        target.userAvatarIv = null;
        target.signUpDone = null;
        target.id_user_avatar_loading = null;
        target.cameraCreateIv = null;
        target.cameraCreateNoEmpty = null;
        target.scrollView = null;
        target.redPointView = null;
        target.doneFrame = null;


        // Listeners are detached from the stored views rather than the activity's fields, because
        // those fields were just set to null and three of these views have no field.
        viewNicknameEt.setOnClickListener(null);
        viewNicknameEt = null;
        viewSignUpDone.setOnClickListener(null);
        viewSignUpDone = null;
        viewScroll.setOnClickListener(null);
        viewScroll = null;
        viewDoneFrame.setOnClickListener(null);
        viewDoneFrame = null;
        viewProfileAvatar.setOnClickListener(null);
        viewProfileAvatar = null;
        viewRegisterLayout.setOnClickListener(null);
        viewRegisterLayout = null;
        viewRegisterLinear.setOnClickListener(null);
        viewRegisterLinear = null;
    }
}
