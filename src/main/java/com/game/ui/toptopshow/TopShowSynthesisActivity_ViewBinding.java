/*
 * Copies the four view fields of TopShowSynthesisActivity from a root view and clears them again
 * on unbind. The instance keeps the target so that unbind can reach it.
 */
package com.game.ui.toptopshow;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.game.friends.android.R;
import com.game.widget.GameViewStub;
import com.lanvalix.md.main.widget.PullRefreshLayout;

import widget.md.view.layout.CommonToolbar;

public class TopShowSynthesisActivity_ViewBinding implements Unbinder {
  private TopShowSynthesisActivity target;

  public TopShowSynthesisActivity_ViewBinding(TopShowSynthesisActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when an id is missing or its view has another type, naming the
    // field in the message, so every field is non-null after construction.
    target.commonToolbar = Utils.findRequiredViewAsType(source, R.id.id_common_toolbar, "field 'commonToolbar'", CommonToolbar.class);
    target.pullRefreshLayout = Utils.findRequiredViewAsType(source, R.id.id_recycler_view, "field 'pullRefreshLayout'", PullRefreshLayout.class);
    target.pageBgIv = Utils.findRequiredViewAsType(source, R.id.id_sop_show_bg_iv, "field 'pageBgIv'", ImageView.class);
    target.topshowSynthesisAnimationLayoutVs = Utils.findRequiredViewAsType(source, R.id.id_topshow_synthesis_animation_layout_vs, "field 'topshowSynthesisAnimationLayoutVs'", GameViewStub.class);
  }

  @Override
  public void unbind() {
    TopShowSynthesisActivity target = this.target;
    // unbind works once; a second call throws because the target reference was cleared on the
    // first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commonToolbar = null;
    target.pullRefreshLayout = null;
    target.pageBgIv = null;
    target.topshowSynthesisAnimationLayoutVs = null;
  }
}
