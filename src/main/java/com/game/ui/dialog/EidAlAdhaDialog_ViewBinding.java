package com.game.ui.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.game.friends.android.R;
import com.lanvalix.image.widget.MicoImageView;

/**
 * Connects an EidAlAdhaDialog to its inflated view. The constructor assigns ten view fields and
 * attaches debouncing listeners to four ids, all forwarding to the dialog's onclick; two of those
 * ids are also fields. unbind nulls every field and detaches every listener, and can run only
 * once.
 */
public class EidAlAdhaDialog_ViewBinding implements Unbinder {
    private EidAlAdhaDialog target;

    /**
     * These hold the four click views for unbind. closeView and rootView are not dialog fields, so
     * this is the only reference kept to them.
     */
    private View toActivityView;
    private View toThanksView;
    private View closeView;
    private View rootView;

    public EidAlAdhaDialog_ViewBinding(final EidAlAdhaDialog target, View source) {
        this.target = target;

        View view;
        target.nameText = Utils.findRequiredViewAsType(source, R.id.id_name_text, "field 'nameText'", TextView.class);
        // The gift rows are plain View fields, so findRequiredView suffices here and no cast is
        // needed.
        target.giftLinear1 = Utils.findRequiredView(source, R.id.id_gift_linear_1, "field 'giftLinear1'");
        target.giftImg1 = Utils.findRequiredViewAsType(source, R.id.id_gift_img_1, "field 'giftImg1'", MicoImageView.class);
        target.giftNum1 = Utils.findRequiredViewAsType(source, R.id.id_gift_num_1, "field 'giftNum1'", TextView.class);
        target.giftLinear2 = Utils.findRequiredView(source, R.id.id_gift_linear_2, "field 'giftLinear2'");
        target.giftImg2 = Utils.findRequiredViewAsType(source, R.id.id_gift_img_2, "field 'giftImg2'", MicoImageView.class);
        target.giftNum2 = Utils.findRequiredViewAsType(source, R.id.id_gift_num_2, "field 'giftNum2'", TextView.class);
        // The activity button is both a field and a click target, so one lookup serves the cast
        // and the listener.
        view = Utils.findRequiredView(source, R.id.id_to_activity_text, "field 'toActivityText' and method 'onclick'");
        target.toActivityText = Utils.castView(view, R.id.id_to_activity_text, "field 'toActivityText'", TextView.class);
        toActivityView = view;
        // Debouncing drops repeated taps, so a double tap does not open the link or the thanks
        // dialog twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onclick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.id_to_thanks_text, "field 'toThanksText' and method 'onclick'");
        target.toThanksText = Utils.castView(view, R.id.id_to_thanks_text, "field 'toThanksText'", TextView.class);
        toThanksView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onclick(p0);
            }
        });
        // Each lookup is independent, so binding this image after the listeners changes nothing.
        target.giftOpenIv = Utils.findRequiredViewAsType(source, R.id.id_gift_open_iv, "field 'giftOpenIv'", MicoImageView.class);
        view = Utils.findRequiredView(source, R.id.id_close_view, "method 'onclick'");
        closeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onclick(p0);
            }
        });
        // The root layout gets a listener too, which lets onclick treat a tap on the root as a
        // dismiss.
        view = Utils.findRequiredView(source, R.id.id_root_layout, "method 'onclick'");
        rootView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onclick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // Nulling target first turns a second unbind into an IllegalStateException instead of a
        // silent repeat.
        EidAlAdhaDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fields stops the dialog from holding views after unbinding.
        target.nameText = null;
        target.giftLinear1 = null;
        target.giftImg1 = null;
        target.giftNum1 = null;
        target.giftLinear2 = null;
        target.giftImg2 = null;
        target.giftNum2 = null;
        target.toActivityText = null;
        target.toThanksText = null;
        target.giftOpenIv = null;

        // Detaching each listener releases the anonymous classes that capture target.
        toActivityView.setOnClickListener(null);
        toActivityView = null;
        toThanksView.setOnClickListener(null);
        toThanksView = null;
        closeView.setOnClickListener(null);
        closeView = null;
        rootView.setOnClickListener(null);
        rootView = null;
    }
}
