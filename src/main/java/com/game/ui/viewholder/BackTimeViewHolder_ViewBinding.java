/*
 * Looks up BackTimeViewHolder's five views by id in the source layout, checking each against its
 * declared class, and sets all of them to null on unbind. A missing id or a view of another class
 * fails in the constructor, with the field name in the message.
 */
package com.game.ui.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.game.friends.android.R;
import com.lanvalix.image.widget.MicoImageView;

public class BackTimeViewHolder_ViewBinding implements Unbinder {
    private BackTimeViewHolder target;

    public BackTimeViewHolder_ViewBinding(BackTimeViewHolder target, View source) {
        this.target = target;

        target.avatarImg = Utils.findRequiredViewAsType(source, R.id.id_avatar_img, "field 'avatarImg'", MicoImageView.class);
        target.nameText = Utils.findRequiredViewAsType(source, R.id.id_name_text, "field 'nameText'", TextView.class);
        target.idTv = Utils.findRequiredViewAsType(source, R.id.id_id_tv, "field 'idTv'", TextView.class);
        target.typeTv = Utils.findRequiredViewAsType(source, R.id.id_type_tv, "field 'typeTv'", TextView.class);
        target.sendedIv = Utils.findRequiredViewAsType(source, R.id.id_sended_iv, "field 'sendedIv'", ImageView.class);
    }

    @Override
    public void unbind() {
        BackTimeViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before the fields makes unbind one-shot: the next call sees null and
        // throws.
        this.target = null;

        target.avatarImg = null;
        target.nameText = null;
        target.idTv = null;
        target.typeTv = null;
        target.sendedIv = null;
    }
}
