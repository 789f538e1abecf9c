/*
 * Wires CloneActivity's views by id, on top of the base pay-activity binding. It assigns
 * validFrame and sends clicks on the close, buy and purchase-success views to
 * CloneActivity.onclick through debouncing listeners that drop rapid repeat clicks. unbind clears
 * what this class set and then calls the base unbind. A second unbind throws
 * IllegalStateException.
 */
package com.game.ui.blackstreet.clone;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.game.friends.android.R;
import com.game.ui.blackstreet.BaseBlackStreetPayActivity_ViewBinding;

public class CloneActivity_ViewBinding extends BaseBlackStreetPayActivity_ViewBinding {
    /**
     * Held only until unbind, which nulls it first so that a repeated unbind hits the state check.
     */
    private com.game.ui.blackstreet.clone.CloneActivity target;
    /**
     * References to the clicked views are kept so unbind can detach their listeners; they are not
     * fields on the activity.
     */
    private View purchaseSuccessView;
    private View closeView;
    private View goodsBuyView;

    public CloneActivity_ViewBinding(com.game.ui.blackstreet.clone.CloneActivity target, View source) {
        // The base binding runs first, so inherited fields are set before this class binds its
        // own.
        super(target, source);
        this.target = target;
        target.validFrame = Utils.findRequiredViewAsType(source, R.id.id_valid_frame, "field 'validFrame'", FrameLayout.class);
        View view;
        // findRequiredView throws if the id is missing from the layout; the quoted text names the
        // method in that error.
        view = Utils.findRequiredView(source, R.id.id_close_view, "method 'onclick'");
        this.closeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onclick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.id_goods_buy_view, "method 'onclick'");
        this.goodsBuyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onclick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ic_purchase_success_view, "method 'onclick'");
        this.purchaseSuccessView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onclick(v);
            }
        });
    }

    @Override
    public void unbind() {
        com.game.ui.blackstreet.clone.CloneActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.validFrame = null;
        // Listeners are removed before the view references are dropped, so the views stop calling
        // into the activity after unbind.
        this.closeView.setOnClickListener(null);
        this.closeView = null;
        this.goodsBuyView.setOnClickListener(null);
        this.goodsBuyView = null;
        this.purchaseSuccessView.setOnClickListener(null);
        this.purchaseSuccessView = null;
        super.unbind();
    }
}
