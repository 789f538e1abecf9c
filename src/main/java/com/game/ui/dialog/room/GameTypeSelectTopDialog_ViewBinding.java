/*
 * Connects a GameTypeSelectTopDialog to its inflated layout. The constructor looks up each view by
 * id and stores it in a field of the dialog. It also makes a click on the root layout call
 * onSelectGame. unbind reverses this by clearing those fields and removing the root click
 * listener. A binding is meant to be unbound once; a second unbind throws.
 */
package com.game.ui.dialog.room;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.game.friends.android.R;
import com.lanvalix.image.widget.MicoImageView;
import com.lanvalix.md.main.widget.PullRefreshLayout;

/**
 * Holds the target dialog and the root view only so that unbind can undo the binding; both are set
 * to null once unbinding is done.
 */
public class GameTypeSelectTopDialog_ViewBinding implements Unbinder {
    private GameTypeSelectTopDialog target;
    /**
     * Kept separately from target.rootView because unbind clears the dialog field before it
     * removes this view's listener.
     */
    private View rootLayoutView;

    public GameTypeSelectTopDialog_ViewBinding(final GameTypeSelectTopDialog target, View source) {
        this.target = target;
        // findRequiredView throws an IllegalStateException naming this description when the id is
        // missing from the layout, so a layout without the root id fails at bind time instead of
        // leaving a null field.
        View rootView = Utils.findRequiredView(source, R.id.id_root_layout, "field 'rootView' and method 'onSelectGame'");
        target.rootView = rootView;
        this.rootLayoutView = rootView;
        // The DebouncingOnClickListener drops rapid repeat taps, so a fast double tap calls
        // onSelectGame only once.
        rootView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onSelectGame(v);
            }
        });
        // The AsType lookup also checks the view's class, so this id must be a PullRefreshLayout
        // despite the field's name, or binding throws.
        target.gameSelectRecyclerView = Utils.findRequiredViewAsType(source, R.id.id_game_select_recycler_view, "field 'gameSelectRecyclerView'", PullRefreshLayout.class);
        target.dialogTopImg = Utils.findRequiredViewAsType(source, R.id.id_dialog_top_img, "field 'dialogTopImg'", ImageView.class);
        target.lineGuideShadowView = Utils.findRequiredViewAsType(source, R.id.id_line_guide_shadow_view, "field 'lineGuideShadowView'", RelativeLayout.class);
        target.guideSelectGameAllView = Utils.findRequiredViewAsType(source, R.id.id_guide_select_game_all_view, "field 'guideSelectGameAllView'", FrameLayout.class);
        target.guideSelectSingleGameLayout = Utils.findRequiredViewAsType(source, R.id.id_select_game_single_layout, "field 'guideSelectSingleGameLayout'", RelativeLayout.class);
        // These four guide edge views and the four black edge views below are looked up without a
        // type, so their fields are plain View.
        target.guideSelectSingleGameTopView = Utils.findRequiredView(source, R.id.id_guide_select_game_single_top_view, "field 'guideSelectSingleGameTopView'");
        target.guideSelectSingleGameleftView = Utils.findRequiredView(source, R.id.id_guide_select_game_left_view, "field 'guideSelectSingleGameleftView'");
        target.guideSelectSingleGameRightView = Utils.findRequiredView(source, R.id.id_guide_select_game_right_view, "field 'guideSelectSingleGameRightView'");
        target.guideSelectSingleGameBottomView = Utils.findRequiredView(source, R.id.id_single_game_bottom_view, "field 'guideSelectSingleGameBottomView'");
        target.guideSelectSingleGameFingerImage = Utils.findRequiredViewAsType(source, R.id.id_select_game_single_finger_image, "field 'guideSelectSingleGameFingerImage'", MicoImageView.class);
        target.selectGameSingleTapLayout = Utils.findRequiredViewAsType(source, R.id.id_select_game_single_tap_layout, "field 'selectGameSingleTapLayout'", LinearLayout.class);
        target.guideLineBlackTopView = Utils.findRequiredView(source, R.id.id_guide_black_top_view, "field 'guideLineBlackTopView'");
        target.guideLineBlackLeftView = Utils.findRequiredView(source, R.id.id_guide_black_left_view, "field 'guideLineBlackLeftView'");
        target.guideLineBlackRightView = Utils.findRequiredView(source, R.id.id_guide_black_right_view, "field 'guideLineBlackRightView'");
        target.guideLineBlackBottomView = Utils.findRequiredView(source, R.id.id_black_bottom_view, "field 'guideLineBlackBottomView'");
    }

    @Override
    public void unbind() {
        // A null target means unbind already ran on this binding.
        GameTypeSelectTopDialog target = this.target;
        if (target != null) {
            // Cleared first, so a repeated call reaches the exception below instead of clearing
            // the fields again.
            this.target = null;
            target.rootView = null;
            target.gameSelectRecyclerView = null;
            target.dialogTopImg = null;
            target.lineGuideShadowView = null;
            target.guideSelectGameAllView = null;
            target.guideSelectSingleGameLayout = null;
            target.guideSelectSingleGameTopView = null;
            target.guideSelectSingleGameleftView = null;
            target.guideSelectSingleGameRightView = null;
            target.guideSelectSingleGameBottomView = null;
            target.guideSelectSingleGameFingerImage = null;
            target.selectGameSingleTapLayout = null;
            target.guideLineBlackTopView = null;
            target.guideLineBlackLeftView = null;
            target.guideLineBlackRightView = null;
            target.guideLineBlackBottomView = null;
            // Removing the listener drops the anonymous class's reference to the dialog, so the
            // view no longer keeps the dialog alive.
            this.rootLayoutView.setOnClickListener(null);
            this.rootLayoutView = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
