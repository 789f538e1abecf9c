/*
 * ButterKnife binder for StickerAuthorLayout. The constructor finds each bound id in source and
 * writes the view into the target's fields, and unbind sets those fields back to null.
 */
package com.lanvalix.md.sticker.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.game.friends.android.R;
import com.lanvalix.image.widget.MicoImageView;

public class StickerAuthorLayout_ViewBinding implements Unbinder {
  private StickerAuthorLayout target;

  public StickerAuthorLayout_ViewBinding(StickerAuthorLayout target, View source) {
    this.target = target;

    // Required lookups throw when the id is absent or the view is of another type, and the error
    // message names the field.
    target.authorNameNoneTV = Utils.findRequiredViewAsType(source, R.id.id_name_none_tv, "field 'authorNameNoneTV'", TextView.class);
    target.authorLL = Utils.findRequiredView(source, R.id.id_sticker_author_ll, "field 'authorLL'");
    target.authorAvatarIV = Utils.findRequiredViewAsType(source, R.id.id_user_avatar_iv, "field 'authorAvatarIV'", MicoImageView.class);
    target.authorNamrTV = Utils.findRequiredViewAsType(source, R.id.id_user_name_tv, "field 'authorNamrTV'", TextView.class);
  }

  @Override
  public void unbind() {
    StickerAuthorLayout target = this.target;
    // The first unbind clears target, so a second call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.authorNameNoneTV = null;
    target.authorLL = null;
    target.authorAvatarIV = null;
    target.authorNamrTV = null;
  }
}
