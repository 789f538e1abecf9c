/*
 * Binds the annotated fields of MDImageSelectAvatarNewActivity to views inside a source view and
 * wires the three source buttons to handleChooseAlbum. The constructor looks up each required id,
 * checks the view's type and stores it on the target. The button views are also kept here, so
 * unbind can detach their listeners. unbind works once: it nulls the target's fields and this
 * object's references, and a second call throws.
 */
package com.lanvalix.md.image.select.avatar.ui;

import android.view.View;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.game.friends.android.R;

import widget.md.view.layout.MicoTabLayout;

public class MDImageSelectAvatarNewActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null, and that is how a repeated unbind is
   * detected.
   */
  private MDImageSelectAvatarNewActivity target;

  /**
   * These three references are kept only so unbind can remove the click listeners.
   */
  private View photoPhoneView;
  private View photoInsView;
  private View photoFacebookView;

  public MDImageSelectAvatarNewActivity_ViewBinding(final MDImageSelectAvatarNewActivity target,
      View source) {
    this.target = target;

    View view;
    // If a view is missing or has another type, ButterKnife throws, and the quoted field
    // description appears in the message.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.id_view_pager, "field 'viewPager'", ViewPager.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.id_tab_layout, "field 'tabLayout'", MicoTabLayout.class);
    view = Utils.findRequiredView(source, R.id.id_choose_photo_phone, "field 'photoPhone' and method 'handleChooseAlbum'");
    target.photoPhone = Utils.castView(view, R.id.id_choose_photo_phone, "field 'photoPhone'", ImageView.class);
    photoPhoneView = view;
    // A debouncing listener, so rapid repeated taps do not each reach handleChooseAlbum. The
    // clicked view is forwarded, and its id picks the page.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.handleChooseAlbum(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_choose_photo_ins, "field 'photoIns' and method 'handleChooseAlbum'");
    target.photoIns = Utils.castView(view, R.id.id_choose_photo_ins, "field 'photoIns'", ImageView.class);
    photoInsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.handleChooseAlbum(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_choose_photo_facebook, "field 'photoFacebook' and method 'handleChooseAlbum'");
    target.photoFacebook = Utils.castView(view, R.id.id_choose_photo_facebook, "field 'photoFacebook'", ImageView.class);
    photoFacebookView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.handleChooseAlbum(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MDImageSelectAvatarNewActivity target = this.target;
    // A second call fails at once instead of working on fields that were already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.tabLayout = null;
    target.photoPhone = null;
    target.photoIns = null;
    target.photoFacebook = null;

    // Listeners are removed so the buttons no longer call into the released activity.
    photoPhoneView.setOnClickListener(null);
    photoPhoneView = null;
    photoInsView.setOnClickListener(null);
    photoInsView = null;
    photoFacebookView.setOnClickListener(null);
    photoFacebookView = null;
  }
}
