/*
 * Assigns each view field of LudoGameUserLayout by looking up its id under a source view, and
 * clears those fields on unbind. Utils.findRequiredViewAsType fails with an IllegalStateException
 * naming the field if a view is missing or has the wrong type.
 */
package com.game.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.game.friends.android.R;

public class LudoGameUserLayout_ViewBinding implements Unbinder {
    private LudoGameUserLayout target;

    public LudoGameUserLayout_ViewBinding(LudoGameUserLayout target) {
        // Uses the target view itself as the lookup root.
        this(target, target);
    }

    public LudoGameUserLayout_ViewBinding(LudoGameUserLayout target, View source) {
        this.target = target;

        target.topLayout = Utils.findRequiredViewAsType(source, R.id.id_top_layout, "field 'topLayout'", LinearLayout.class);
        target.bottomLayout = Utils.findRequiredViewAsType(source, R.id.id_bottom_layout, "field 'bottomLayout'", LinearLayout.class);
        target.topUserLayout1 = Utils.findRequiredViewAsType(source, R.id.id_top_user_1_layout, "field 'topUserLayout1'", SingleTopLudoUserLayout.class);
        target.topUserLayout2 = Utils.findRequiredViewAsType(source, R.id.id_top_user_2_layout, "field 'topUserLayout2'", SingleTopLudoUserLayout.class);
        target.bottomUserLayout1 = Utils.findRequiredViewAsType(source, R.id.id_bottom_user_1_layout, "field 'bottomUserLayout1'", SingleBottomLudoUserLayout.class);
        target.bottomUserLayout2 = Utils.findRequiredViewAsType(source, R.id.id_bottom_user_2_layout, "field 'bottomUserLayout2'", SingleBottomLudoUserLayout.class);
        target.ludoRuleImg = Utils.findRequiredViewAsType(source, R.id.id_ludo_rule_img, "field 'ludoRuleImg'", ImageView.class);
        // Kept as a plain View, so no type check applies.
        target.ruleLayout = Utils.findRequiredView(source, R.id.id_rule_layout, "field 'ruleLayout'");
    }

    @Override
    public void unbind() {
        LudoGameUserLayout target = this.target;
        // A second unbind throws, because the first one sets target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.topLayout = null;
        target.bottomLayout = null;
        target.topUserLayout1 = null;
        target.topUserLayout2 = null;
        target.bottomUserLayout1 = null;
        target.bottomUserLayout2 = null;

        target.ludoRuleImg = null;
        target.ruleLayout = null;
    }
}
