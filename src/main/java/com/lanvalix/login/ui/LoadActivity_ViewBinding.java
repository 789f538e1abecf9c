/*
 * Butter Knife binding that fills LoadActivity's two view fields from a source view and clears
 * them again on unbind.
 */
package com.lanvalix.login.ui;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.game.friends.android.R;

public class LoadActivity_ViewBinding implements Unbinder {
    private LoadActivity target;

    /**
     * Both lookups throw if the id is absent, and the field name appears in the message.
     */
    public LoadActivity_ViewBinding(LoadActivity target, View source) {
        this.target = target;

        target.textIv = Utils.findRequiredViewAsType(source, R.id.id_loading_mico_text_iv, "field 'textIv'", ImageView.class);
        target.logoBgView = Utils.findRequiredView(source, R.id.id_logo_bg_view, "field 'logoBgView'");
    }

    @Override
    public void unbind() {
        // Clearing target before the fields makes a second unbind throw IllegalStateException.
        LoadActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.textIv = null;
        target.logoBgView = null;
    }
}
