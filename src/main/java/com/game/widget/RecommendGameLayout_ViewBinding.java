/*
 * Binds RecommendGameLayout's recycler field to its child view by id, and clears it on unbind.
 */
package com.game.widget;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.game.friends.android.R;

public class RecommendGameLayout_ViewBinding implements Unbinder {
    private RecommendGameLayout target;

    public RecommendGameLayout_ViewBinding(RecommendGameLayout target) {
        this(target, target);
    }

    public RecommendGameLayout_ViewBinding(RecommendGameLayout target, View source) {
        this.target = target;

        // Throws if the id is missing or the child is not a RecommendRecyclerView.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.id_recommend_game_recycler_view, "field 'recyclerView'", RecommendRecyclerView.class);
    }

    @Override
    public void unbind() {
        RecommendGameLayout target = this.target;
        // A second unbind throws, because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
    }
}
