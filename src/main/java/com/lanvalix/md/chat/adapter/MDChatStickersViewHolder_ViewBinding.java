/*
 * Looks up the sticker holder's five views by id, all as required, after the base binding, and
 * nulls them on unbind.
 */
package com.lanvalix.md.chat.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import butterknife.internal.Utils;

import com.game.friends.android.R;
import com.game.ui.chat.room.viewholder.GameChatBaseViewHolder_ViewBinding;
import com.lanvalix.image.widget.MicoImageView;

import widget.ui.view.CircleProgressView;

public class MDChatStickersViewHolder_ViewBinding extends GameChatBaseViewHolder_ViewBinding {
    private MDChatStickersViewHolder target;

    public MDChatStickersViewHolder_ViewBinding(MDChatStickersViewHolder target, View source) {
        super(target, source);

        this.target = target;

        // Required lookups throw when an id is missing or the view has the wrong type, so the
        // holder uses these fields without null checks.
        target.stickersImg = Utils.findRequiredViewAsType(source, R.id.id_stickers_img, "field 'stickersImg'", MicoImageView.class);
        target.bgView = Utils.findRequiredView(source, R.id.id_bg_view, "field 'bgView'");
        target.circleProgressView = Utils.findRequiredViewAsType(source, R.id.id_stickers_loading, "field 'circleProgressView'", CircleProgressView.class);
        target.downloadFialImg = Utils.findRequiredViewAsType(source, R.id.id_download_fail_img, "field 'downloadFialImg'", ImageView.class);
        target.stickerProgress = Utils.findRequiredViewAsType(source, R.id.id_stickers_progress, "field 'stickerProgress'", ProgressBar.class);
    }

    @Override
    public void unbind() {
        MDChatStickersViewHolder target = this.target;
        // Calling unbind a second time fails here, because target was set to null by the first
        // call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.stickersImg = null;
        target.bgView = null;
        target.circleProgressView = null;
        target.downloadFialImg = null;
        target.stickerProgress = null;

        // The base class releases its bindings only after this class's own fields are cleared.
        super.unbind();
    }
}
