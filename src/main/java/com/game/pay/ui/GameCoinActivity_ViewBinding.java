/*
 * Binds the coin activity's views from a source hierarchy into the activity's fields and routes
 * clicks on four of them to the activity's onBackIvListener. The constructor does all lookups at
 * once. Later, unbind nulls the same fields and detaches the four listeners. unbind works only
 * once: the first call sets target to null, so a second call throws IllegalStateException. The
 * four clickable views are held in this object's own fields so unbind can still reach them after
 * the activity's fields are cleared.
 */
package com.game.pay.ui;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.game.friends.android.R;
import com.game.widget.GameRechargeClassifiedLayout;
import com.lanvalix.md.main.widget.PullRefreshLayout;

import widget.ui.view.NumberRunningTextView;

public class GameCoinActivity_ViewBinding implements Unbinder {
    /**
     * Activity receiving the bindings; null after unbind, which is how a repeated unbind is
     * detected.
     */
    private GameCoinActivity target;

    /**
     * Views that carry click listeners, kept here only so unbind can remove those listeners.
     */
    private View viewNeedHelpText;
    private View viewVipFrame;
    private View viewBackIv;
    private View viewCoinRuleIv;

    public GameCoinActivity_ViewBinding(final GameCoinActivity target, View source) {
        this.target = target;

        target.coinBgIv = Utils.findRequiredViewAsType(source, R.id.id_coin_bg_iv, "field 'coinBgIv'", ImageView.class);
        target.coinNumTv = Utils.findRequiredViewAsType(source, R.id.id_game_coin_num_tv, "field 'coinNumTv'", NumberRunningTextView.class);
        // Bound as a plain View with no type check, unlike the typed lookups around it.
        target.gameCoinIv = Utils.findRequiredView(source, R.id.id_game_coin_iv, "field 'gameCoinIv'");
        target.animationView = Utils.findRequiredViewAsType(source, R.id.id_animation_view, "field 'animationView'", FrameLayout.class);
        // This view is both the coinHelperTv field and a click source, so it is looked up once as
        // a View and then cast. The description string names both uses for the error message.
        View view = Utils.findRequiredView(source, R.id.id_need_help_text, "field 'coinHelperTv' and method 'onBackIvListener'");
        target.coinHelperTv = Utils.castView(view, R.id.id_need_help_text, "field 'coinHelperTv'", TextView.class);
        viewNeedHelpText = view;
        // Each click handler is a debouncing listener, so rapid repeated clicks are filtered
        // before reaching onBackIvListener.
        viewNeedHelpText.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onBackIvListener(v);
            }
        });

        target.vipImg = Utils.findRequiredViewAsType(source, R.id.id_vip_img, "field 'vipImg'", ImageView.class);
        target.vipText = Utils.findRequiredViewAsType(source, R.id.id_vip_text, "field 'vipText'", TextView.class);
        // The VIP frame follows the same pattern: one lookup feeds both the vipFrame field and a
        // click listener.
        view = Utils.findRequiredView(source, R.id.id_vip_frame, "field 'vipFrame' and method 'onBackIvListener'");
        target.vipFrame = Utils.castView(view, R.id.id_vip_frame, "field 'vipFrame'", FrameLayout.class);
        viewVipFrame = view;
        viewVipFrame.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onBackIvListener(v);
            }
        });

        target.pullRefreshLayout = Utils.findRequiredViewAsType(source, R.id.id_recycler_view, "field 'pullRefreshLayout'", PullRefreshLayout.class);
        target.gameRechargeClassifiedLayout = Utils.findRequiredViewAsType(source, R.id.id_game_charge_classified_layout, "field 'gameRechargeClassifiedLayout'", GameRechargeClassifiedLayout.class);

        // The back and rule icons are bound for clicks only and have no activity field, so unbind
        // has nothing to null on the activity for them.
        viewBackIv = Utils.findRequiredView(source, R.id.id_back_iv, "method 'onBackIvListener'");
        viewBackIv.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onBackIvListener(v);
            }
        });

        viewCoinRuleIv = Utils.findRequiredView(source, R.id.id_coin_rule_iv, "method 'onBackIvListener'");
        viewCoinRuleIv.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onBackIvListener(v);
            }
        });
    }

    @Override
    public void unbind() {
        GameCoinActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields are nulled, so any later unbind call fails at the guard above.
        this.target = null;

        target.coinBgIv = null;
        target.coinNumTv = null;
        target.gameCoinIv = null;
        target.animationView = null;
        target.coinHelperTv = null;
        target.vipImg = null;
        target.vipText = null;
        target.vipFrame = null;
        target.pullRefreshLayout = null;
        target.gameRechargeClassifiedLayout = null;

        // Removing each listener drops the view's reference to an anonymous listener that captures
        // the activity.
        viewNeedHelpText.setOnClickListener(null);
        viewNeedHelpText = null;
        viewVipFrame.setOnClickListener(null);
        viewVipFrame = null;
        viewBackIv.setOnClickListener(null);
        viewBackIv = null;
        viewCoinRuleIv.setOnClickListener(null);
        viewCoinRuleIv = null;
    }
}
