package com.game.ui.viewholder;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.game.friends.android.R;
import com.lanvalix.image.widget.MicoImageView;

import widget.ui.textview.MicoTextView;

/**
 * Looks up the five prize views by id inside the source view and assigns them to the holder's
 * fields. prizeBg is only needed as a plain View, so it is fetched without a type check, while the
 * others are checked against their expected classes. unbind then clears the holder reference and
 * all five fields.
 */
public class InviteActivityPrizeViewHolder_ViewBinding implements Unbinder {
    private InviteActivityPrizeViewHolder target;

    public InviteActivityPrizeViewHolder_ViewBinding(InviteActivityPrizeViewHolder target, View source) {
        this.target = target;

        target.prizeBg = Utils.findRequiredView(source, R.id.id_prize_bg, "field 'prizeBg'");
        target.prizeImg = Utils.findRequiredViewAsType(source, R.id.id_prize_img, "field 'prizeImg'", MicoImageView.class);
        target.prizePriceTv = Utils.findRequiredViewAsType(source, R.id.id_prize_price_tv, "field 'prizePriceTv'", MicoTextView.class);
        target.prizeTagImg = Utils.findRequiredViewAsType(source, R.id.id_prize_tag, "field 'prizeTagImg'", ImageView.class);
        target.effectiveTv = Utils.findRequiredViewAsType(source, R.id.id_effective_tv, "field 'effectiveTv'", MicoTextView.class);
    }

    @Override
    public void unbind() {
        InviteActivityPrizeViewHolder target = this.target;
        // target is nulled on the first unbind, so any later call throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.prizeBg = null;
        target.prizeImg = null;
        target.prizePriceTv = null;
        target.prizeTagImg = null;
        target.effectiveTv = null;
    }
}
