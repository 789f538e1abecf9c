/*
 * Butter Knife binding for GameTypeListFragment: the constructor stores the refresh layout and
 * confirm button in the fragment's fields and sends confirm clicks to onclick through a debouncing
 * listener. unbind clears the fields, detaches that listener and may run only once.
 */
package com.game.ui.friendroom;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.game.friends.android.R;
import com.lanvalix.md.main.widget.PullRefreshLayout;

public class GameTypeListFragment_ViewBinding implements Unbinder {
    private GameTypeListFragment target;

    private View confirmView;

    public GameTypeListFragment_ViewBinding(final GameTypeListFragment target, View source) {
        this.target = target;

        View view;
        target.gameSelectRecyclerView = Utils.findRequiredViewAsType(source, R.id.id_game_select_recycler_view, "field 'gameSelectRecyclerView'", PullRefreshLayout.class);
        // One lookup serves both the confirmBtn field and the click binding; castView then checks
        // that the view is a TextView.
        view = Utils.findRequiredView(source, R.id.id_confirm_view, "field 'confirmBtn' and method 'onclick'");
        target.confirmBtn = Utils.castView(view, R.id.id_confirm_view, "field 'confirmBtn'", TextView.class);
        confirmView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onclick(v);
            }
        });
    }

    @Override
    public void unbind() {
        GameTypeListFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.gameSelectRecyclerView = null;
        target.confirmBtn = null;

        // The listener is detached through the saved view because target.confirmBtn was already
        // nulled above.
        confirmView.setOnClickListener(null);
        confirmView = null;
    }
}
