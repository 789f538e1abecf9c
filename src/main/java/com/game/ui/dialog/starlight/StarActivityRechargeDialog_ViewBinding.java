/*
 * Connects StarActivityRechargeDialog's five view fields and eight click sources to the inflated
 * layout, and removes them in unbind. The plus, minus and input views are bound only as fields,
 * and the dialog sets their touch and text listeners itself. The buy and balance texts are both
 * fields and click sources. Cancel, the four preset texts and the root layout only pass clicks on.
 * Each click goes through a debouncing listener to target.onClick, which switches on the view id.
 */
package com.game.ui.dialog.starlight;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.game.friends.android.R;

public class StarActivityRechargeDialog_ViewBinding implements Unbinder {
    private StarActivityRechargeDialog target;

    /**
     * Each of these holds one click source so unbind can remove its listener. All are set in the
     * constructor and are null after unbind.
     */
    private View buyTextView;
    private View coinsTextView;
    private View cancelView;
    private View recharge100View;
    private View recharge1000View;
    private View recharge10000View;
    private View recharge100000View;
    private View rootLayoutView;

    public StarActivityRechargeDialog_ViewBinding(StarActivityRechargeDialog target,
                                                  View source) {
        this.target = target;

        View view;
        // The plus and minus views are bound as plain View with no cast, because the dialog only
        // sets touch listeners on them.
        target.addImg = Utils.findRequiredView(source, R.id.id_add_view, "field 'addImg'");
        target.numText = Utils.findRequiredViewAsType(source, R.id.id_input_edit, "field 'numText'", EditText.class);
        target.minImg = Utils.findRequiredView(source, R.id.id_reduce_view, "field 'minImg'");
        // The buy text is found once as a plain View, cast for the field, stored for unbind, and
        // given its click listener. The balance text below follows the same steps.
        view = Utils.findRequiredView(source, R.id.id_buy_text, "field 'buyText' and method 'onClick'");
        target.buyText = Utils.castView(view, R.id.id_buy_text, "field 'buyText'", TextView.class);
        buyTextView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.id_coins_text, "field 'coinsText' and method 'onClick'");
        target.coinsText = Utils.castView(view, R.id.id_coins_text, "field 'coinsText'", TextView.class);
        coinsTextView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.id_cancel_view, "method 'onClick'");
        cancelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The four preset ids reach onClick, where each sets its own count.
        view = Utils.findRequiredView(source, R.id.id_recharge_100_text, "method 'onClick'");
        recharge100View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.id_recharge_1000_text, "method 'onClick'");
        recharge1000View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.id_recharge_10000_text, "method 'onClick'");
        recharge10000View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.id_recharge_100000_text, "method 'onClick'");
        recharge100000View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.id_root_layout, "method 'onClick'");
        rootLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    /**
     * The first call clears the target and the five view fields and removes the eight click
     * listeners. Touch and text listeners added by the dialog stay on their views. A second call
     * throws IllegalStateException.
     */
    @Override
    public void unbind() {
        StarActivityRechargeDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.addImg = null;
        target.numText = null;
        target.minImg = null;
        target.buyText = null;
        target.coinsText = null;

        buyTextView.setOnClickListener(null);
        buyTextView = null;
        coinsTextView.setOnClickListener(null);
        coinsTextView = null;
        cancelView.setOnClickListener(null);
        cancelView = null;
        recharge100View.setOnClickListener(null);
        recharge100View = null;
        recharge1000View.setOnClickListener(null);
        recharge1000View = null;
        recharge10000View.setOnClickListener(null);
        recharge10000View = null;
        recharge100000View.setOnClickListener(null);
        recharge100000View = null;
        rootLayoutView.setOnClickListener(null);
        rootLayoutView = null;
    }
}
