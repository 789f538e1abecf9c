/*
 * Finds the change-number view by id, stores it in the activity's changePhoneNumBtn and routes its
 * clicks to onClick through a debouncing listener. unbind clears both the field and the listener.
 * A second call to unbind throws because target is already null.
 */
package com.game.ui.bind;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.game.friends.android.R;

public class PhoneBindSuccessActivity_ViewBinding implements Unbinder {
    private PhoneBindSuccessActivity target;

    private View changePhoneNumView;

    public PhoneBindSuccessActivity_ViewBinding(final PhoneBindSuccessActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the layout lacks this id, so the activity's layout must
        // contain it.
        view = Utils.findRequiredView(source, R.id.id_change_phone_num_text, "field 'changePhoneNumBtn' and method 'onClick'");
        target.changePhoneNumBtn = view;
        changePhoneNumView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        PhoneBindSuccessActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.changePhoneNumBtn = null;

        changePhoneNumView.setOnClickListener(null);
        changePhoneNumView = null;
    }
}
