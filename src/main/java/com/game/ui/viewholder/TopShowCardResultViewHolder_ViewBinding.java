/*
 * ButterKnife Unbinder that fills TopShowCardResultViewHolder's four view fields from the source
 * view in its constructor and clears them again in unbind.
 */
package com.game.ui.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.game.friends.android.R;
import com.lanvalix.image.widget.MicoImageView;

public class TopShowCardResultViewHolder_ViewBinding implements Unbinder {
  private TopShowCardResultViewHolder target;

  public TopShowCardResultViewHolder_ViewBinding(TopShowCardResultViewHolder target, View source) {
    this.target = target;

    // A required lookup throws, naming the field, when an id is absent or its view is of another
    // class. fragmentIconIv uses the untyped lookup, so any View satisfies it.
    target.topShowIv = Utils.findRequiredViewAsType(source, R.id.id_top_show_iv, "field 'topShowIv'", MicoImageView.class);
    target.topShowKindIv = Utils.findRequiredViewAsType(source, R.id.id_top_show_kind_iv, "field 'topShowKindIv'", ImageView.class);
    target.fragmentIconIv = Utils.findRequiredView(source, R.id.id_top_show_fragment_icon_iv, "field 'fragmentIconIv'");
    target.topShowCountTv = Utils.findRequiredViewAsType(source, R.id.id_top_show_count_tv, "field 'topShowCountTv'", TextView.class);
  }

  @Override
  public void unbind() {
    TopShowCardResultViewHolder target = this.target;
    // unbind may run only once; because target is already cleared, a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topShowIv = null;
    target.topShowKindIv = null;
    target.fragmentIconIv = null;
    target.topShowCountTv = null;
  }
}
