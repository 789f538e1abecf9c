/*
 * Connects the title and winner image of a KillGameUserVictoryLayout to its fields and clears them
 * in unbind. Both lookups are optional, so binding before child views exist leaves the fields null
 * instead of throwing. That is why the layout's init can call bind again later. unbind throws if
 * the binding was already cleared.
 */
package com.game.widget.room;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.game.friends.android.R;

public class KillGameUserVictoryLayout_ViewBinding implements Unbinder {
    private KillGameUserVictoryLayout target;

    @UiThread
    public KillGameUserVictoryLayout_ViewBinding(KillGameUserVictoryLayout target) {
        this(target, target);
    }

    @UiThread
    public KillGameUserVictoryLayout_ViewBinding(KillGameUserVictoryLayout target, View source) {
        this.target = target;

        target.titleText = Utils.findOptionalViewAsType(source, R.id.id_title_text, "field 'titleText'", TextView.class);
        target.winnerUserImg = Utils.findOptionalViewAsType(source, R.id.id_winner_user_img, "field 'winnerUserImg'", ImageView.class);
    }

    @Override
    public void unbind() {
        KillGameUserVictoryLayout target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared first, so a repeated unbind hits the exception above instead of
        // silently nulling the fields again.
        this.target = null;

        target.titleText = null;
        target.winnerUserImg = null;
    }
}
