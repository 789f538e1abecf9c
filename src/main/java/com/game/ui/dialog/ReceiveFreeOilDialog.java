/*
 * Full-screen dialog that shows a VIP card icon and a free oil count, and claims the oil through a
 * network request when the pulsing confirm button is tapped. newInstance sets the oil type and
 * count before showing the dialog, and initViews reads them. A tap disables the button and sends a
 * request tagged with this dialog's tag. The result handler reacts only to results carrying that
 * tag: it dismisses on success, and on failure it re-enables the button and shows an error.
 */
package com.game.ui.dialog;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.game.friends.android.R;
import com.game.model.goods.OilTypeEnum;
import com.game.net.GameNetRequests2;
import com.game.net.apihandler.ReceiveOilHandler;
import com.game.util.VipUtils;
import com.lanvalix.imageloader.BitmapViewUtils;
import com.lanvalix.md.base.event.OilChangeEvent;
import com.lanvalix.md.base.ui.FullScreenDialog;
import com.lanvalix.net.utils.ApiErrorTips;

import com.squareup.otto.Subscribe;

import widget.ui.view.utils.TextViewUtils;

public class ReceiveFreeOilDialog extends FullScreenDialog {
    @BindView(R.id.id_confirm_frame)
    FrameLayout confirmFrame;
    @BindView(R.id.id_oil_num_text)
    TextView oilNumText;
    private int oilType;
    @BindView(R.id.id_vip_img)
    ImageView vipImg;
    private int oilCount = 0;

    public static ReceiveFreeOilDialog newInstance(FragmentManager fm, int oilType, int oilCount) {
        ReceiveFreeOilDialog dialog = new ReceiveFreeOilDialog();
        dialog.oilType = oilType;
        dialog.oilCount = oilCount;
        dialog.showDialog(fm);
        return dialog;
    }

    @Override
    public void initViews(View view) {
        BitmapViewUtils.setResource(this.vipImg, VipUtils.getVipCardIcon(this.oilType));
        // A count of 3 shows as "x3"; a count left at its default shows "x0".
        TextViewUtils.setText(this.oilNumText, "x" + this.oilCount);
        // Endless pulsing scale on the confirm button
        ValueAnimator animX = ObjectAnimator.ofFloat(this.confirmFrame, "scaleX", 1.0f, 1.1f);
        ValueAnimator animY = ObjectAnimator.ofFloat(this.confirmFrame, "scaleY", 1.0f, 1.1f);
        animX.setRepeatCount(ValueAnimator.INFINITE);
        animX.setRepeatMode(ValueAnimator.REVERSE);
        animY.setRepeatCount(ValueAnimator.INFINITE);
        animY.setRepeatMode(ValueAnimator.REVERSE);
        // Each 400 ms pass grows or shrinks the button by 10 percent, so one full pulse takes 800
        // ms.
        animX.setDuration(400L);
        animY.setDuration(400L);
        final AnimatorSet set = new AnimatorSet();
        set.play(animX).with(animY);
        set.start();
        // The infinite animation is cancelled when the button leaves the window so it stops
        // running, and it starts again if the view is attached later.
        this.confirmFrame.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                if (!set.isStarted()) {
                    set.start();
                }
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                set.cancel();
            }
        });
    }

    @OnClick({R.id.id_confirm_frame})
    public void onclick(View view) {
        switch (view.getId()) {
            case R.id.id_confirm_frame /* 2131296931 */:
                GameNetRequests2.receiveOil(resolveDialogTag());
                // Disabling the button blocks a second request until a failed result re-enables it
                // or the dialog closes.
                this.confirmFrame.setEnabled(false);
                return;
            default:
                return;
        }
    }

    @Subscribe
    public void onReceiveOilHandlerResult(ReceiveOilHandler.Result result) {
        // Results sent for other senders are ignored.
        if (result.isSenderEqualTo(resolveDialogTag())) {
            if (result.flag) {
                // On success, the new total and the received amount are posted as an oil change
                // event before the dialog closes.
                OilChangeEvent.post(result.totalCount, result.receiveOil, OilTypeEnum.RECEIVE_FREE_OIL);
                dismiss();
                return;
            }
            this.confirmFrame.setEnabled(true);
            ApiErrorTips.showError(result.errorCode);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_receive_free_oil;
    }
}
