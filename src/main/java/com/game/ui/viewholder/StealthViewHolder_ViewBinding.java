/*
 * ButterKnife Unbinder for StealthViewHolder. The constructor finds each bound view by id in the
 * source view and stores it in the holder's field, and unbind nulls those fields and may run only
 * once.
 */
package com.game.ui.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.game.friends.android.R;
import com.game.widget.SwitchButton;
import com.lanvalix.image.widget.MicoImageView;

public class StealthViewHolder_ViewBinding implements Unbinder {
  private StealthViewHolder target;

  public StealthViewHolder_ViewBinding(StealthViewHolder target, View source) {
    this.target = target;

    // Each required lookup throws an exception naming the field when the id is absent from source
    // or its view has the wrong class.
    target.iconImg = Utils.findRequiredViewAsType(source, R.id.id_icon_img, "field 'iconImg'", MicoImageView.class);
    target.itemSwitchView = Utils.findRequiredViewAsType(source, R.id.id_item_switch_view, "field 'itemSwitchView'", SwitchButton.class);
    target.userNameTv = Utils.findRequiredViewAsType(source, R.id.id_user_name_tv, "field 'userNameTv'", TextView.class);
    target.userIdTv = Utils.findRequiredViewAsType(source, R.id.id_user_id_tv, "field 'userIdTv'", TextView.class);
    target.BottomLineView = Utils.findRequiredView(source, R.id.id_bottom_line, "field 'BottomLineView'");
  }

  @Override
  public void unbind() {
    StealthViewHolder target = this.target;
    // A second unbind throws, because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iconImg = null;
    target.itemSwitchView = null;
    target.userNameTv = null;
    target.userIdTv = null;
    target.BottomLineView = null;
  }
}
