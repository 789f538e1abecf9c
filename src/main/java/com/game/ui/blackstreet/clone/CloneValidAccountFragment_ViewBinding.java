/*
 * Connects CloneValidAccountFragment to its inflated layout. The constructor looks up eight views
 * by id and stores them in the fragment's fields. It then wires the three verification buttons to
 * the fragment's single onclick method through debouncing listeners. unbind reverses all of this
 * and may run only once; a second call throws.
 */
package com.game.ui.blackstreet.clone;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.game.friends.android.R;

public class CloneValidAccountFragment_ViewBinding implements Unbinder {
    private CloneValidAccountFragment target;

    /**
     * These are kept only so unbind can detach their listeners; the fragment has no fields for
     * them.
     */
    private View viewBoundByPwd;
    private View viewBoundByPhone;
    private View viewBoundByFb;

    public CloneValidAccountFragment_ViewBinding(final CloneValidAccountFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType fails when the id is missing or the view has another type. The
        // quoted text names the field in that error.
        target.goodsImgIv = Utils.findRequiredViewAsType(source, R.id.id_goods_valid_top_bg_iv, "field 'goodsImgIv'", ImageView.class);
        target.lockImg = Utils.findRequiredViewAsType(source, R.id.id_lock_img, "field 'lockImg'", ImageView.class);
        target.phoneImg = Utils.findRequiredViewAsType(source, R.id.id_phone_img, "field 'phoneImg'", ImageView.class);
        target.fbImg = Utils.findRequiredViewAsType(source, R.id.id_fb_img, "field 'fbImg'", ImageView.class);
        target.accountTv = Utils.findRequiredViewAsType(source, R.id.id_account_tv, "field 'accountTv'", TextView.class);
        target.pwdFrame = Utils.findRequiredViewAsType(source, R.id.id_pwd_frame, "field 'pwdFrame'", FrameLayout.class);
        target.phoneFrame = Utils.findRequiredViewAsType(source, R.id.id_phone_frame, "field 'phoneFrame'", FrameLayout.class);
        target.fbFrame = Utils.findRequiredViewAsType(source, R.id.id_fb_frame, "field 'fbFrame'", FrameLayout.class);
        // All three ids lead to the same onclick, which tells them apart by view id.
        view = Utils.findRequiredView(source, R.id.id_bound_by_pwd, "method 'onclick'");
        viewBoundByPwd = view;
        // ButterKnife's DebouncingOnClickListener ignores any click that arrives before the
        // previous click has been posted past on the main thread.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onclick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.id_bound_by_phone, "method 'onclick'");
        viewBoundByPhone = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onclick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.id_bound_by_fb, "method 'onclick'");
        viewBoundByFb = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onclick(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        CloneValidAccountFragment target = this.target;
        // A null target means unbind has already run.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The target is cleared before the fields, so a repeat call fails at the check above
        // instead of touching released views.
        this.target = null;

        target.goodsImgIv = null;
        target.lockImg = null;
        target.phoneImg = null;
        target.fbImg = null;
        target.accountTv = null;
        target.pwdFrame = null;
        target.phoneFrame = null;
        target.fbFrame = null;

        // Removing the listeners lets the views drop the anonymous classes that hold the fragment.
        viewBoundByPwd.setOnClickListener(null);
        viewBoundByPwd = null;
        viewBoundByPhone.setOnClickListener(null);
        viewBoundByPhone = null;
        viewBoundByFb.setOnClickListener(null);
        viewBoundByFb = null;
    }
}
