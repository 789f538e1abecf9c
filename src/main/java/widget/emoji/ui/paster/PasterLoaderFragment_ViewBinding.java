/*
 * Connects PasterLoaderFragment's annotated fields and its click handler to the views of an
 * inflated layout, and undoes that on unbind. The constructor finds each required id in the source
 * view, casts it to the field's type, and routes the state label's clicks to onClickDownload.
 * unbind nulls every field and removes the label's listener. A second call throws, because target
 * is already null by then.
 */
package widget.emoji.ui.paster;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.game.friends.android.R;
import com.lanvalix.image.widget.MicoImageView;

public class PasterLoaderFragment_ViewBinding implements Unbinder {
  private PasterLoaderFragment target;

  /**
   * Kept so that unbind can still remove the click listener after the target's field has been
   * nulled.
   */
  private View stickerShowStateView;

  public PasterLoaderFragment_ViewBinding(final PasterLoaderFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.sticker_show_state_tv, "field 'sticker_show_state_tv' and method 'onClickDownload'");
    target.sticker_show_state_tv = Utils.castView(view, R.id.sticker_show_state_tv, "field 'sticker_show_state_tv'", TextView.class);
    stickerShowStateView = view;
    // The debouncing listener keeps taps that come in quick succession from all reaching
    // onClickDownload.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickDownload();
      }
    });
    target.sticker_center_progress = Utils.findRequiredViewAsType(source, R.id.sticker_center_progress, "field 'sticker_center_progress'", ProgressBar.class);
    target.paster_load_iv_1 = Utils.findRequiredViewAsType(source, R.id.paster_load_iv_1, "field 'paster_load_iv_1'", MicoImageView.class);
    target.paster_load_iv_2 = Utils.findRequiredViewAsType(source, R.id.paster_load_iv_2, "field 'paster_load_iv_2'", MicoImageView.class);
    target.paster_load_iv_3 = Utils.findRequiredViewAsType(source, R.id.paster_load_iv_3, "field 'paster_load_iv_3'", MicoImageView.class);
    target.paster_load_iv_4 = Utils.findRequiredViewAsType(source, R.id.paster_load_iv_4, "field 'paster_load_iv_4'", MicoImageView.class);
    target.sticker_show_vip_iv = Utils.findRequiredViewAsType(source, R.id.sticker_show_vip_iv, "field 'sticker_show_vip_iv'", ImageView.class);
  }

  @Override
  public void unbind() {
    PasterLoaderFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sticker_show_state_tv = null;
    target.sticker_center_progress = null;
    target.paster_load_iv_1 = null;
    target.paster_load_iv_2 = null;
    target.paster_load_iv_3 = null;
    target.paster_load_iv_4 = null;
    target.sticker_show_vip_iv = null;

    stickerShowStateView.setOnClickListener(null);
    stickerShowStateView = null;
  }
}
