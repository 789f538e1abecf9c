/*
 * Shows a single prize as a cached video or an image, and lets the user exchange it for wheels
 * when they own enough. initViews picks video or icon and styles the exchange button by comparing
 * owned and required wheels. Taps on the prize either show how many wheels are still missing or
 * hand off to PrizeConfirmExchangeDialog, while the exchange button sends the request directly.
 * The MediaPlayer follows the fragment lifecycle, and on success the result subscriber opens
 * PrizeExchangeSuccessDialog and posts an InviteRewardEvent.
 */
package com.game.ui.dialog.inviteactivity;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.text.SpannableString;
import android.text.Spanned;
import android.view.TextureView;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import base.sys.activity.auth.MediaPlayerLifeCycleUtils;

import butterknife.BindView;
import butterknife.OnClick;

import com.game.friends.android.R;
import com.game.net.GameNetRequests;
import com.game.net.apihandler.InviteRewardExchangeHandler;
import com.game.net.cache.VideoFileCache;
import com.lanvalix.common.image.ShortVideoUtils;
import com.lanvalix.dialog.LoadingDialog;
import com.lanvalix.image.widget.MicoImageView;
import com.lanvalix.imageloader.BitmapViewUtils;
import com.lanvalix.md.base.ui.BindingDialog;
import com.lanvalix.net.utils.ApiErrorHandler;
import com.game.ui.util.event.InviteRewardEvent;
import com.game.util.navigation.CoinIconResolver;
import app.util.CheckUtils;
import app.util.ResourceUtils;
import com.squareup.otto.Subscribe;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

import widget.ui.textview.MicoTextView;
import widget.ui.view.CenterImageSpan;
import widget.ui.view.utils.TextViewUtils;
import widget.ui.view.utils.ViewVisibleUtils;

public class PrizeExchangeDialog extends BindingDialog {

    @BindView(R.id.id_exchange_bg)
    View exchangeBg;

    @BindView(R.id.id_videoview)
    TextureView textureView;

    @BindView(R.id.id_prize_img)
    MicoImageView prizeImg;

    @BindView(R.id.id_exchange_tv)
    MicoTextView exchangeTv;

    @BindView(R.id.id_still_need_count)
    MicoTextView stillNeedCountTv;

    /**
     * Null until playVideo runs, which happens only when a local video is cached. The lifecycle
     * callbacks replace or release it.
     */
    private MediaPlayer mediaPlayer;
    private LoadingDialog loadingDialog;

    private long prizeId;
    private String prizeUrl;
    /**
     * Owned and required wheel counts. Every affordability check compares ownedWheels with
     * requiredWheels, and equality counts as enough.
     */
    private long ownedWheels;
    private int requiredWheels;


    public static PrizeExchangeDialog newInstance(FragmentManager fm, long prizeId, String prizeUrl, long ownedWheels, int requiredWheels) {
        PrizeExchangeDialog dialog = new PrizeExchangeDialog();
        dialog.prizeId = prizeId;
        dialog.prizeUrl = prizeUrl;
        dialog.ownedWheels = ownedWheels;
        dialog.requiredWheels = requiredWheels;
        dialog.showDialog(fm);
        return dialog;
    }

    @Override
    public int getLayoutId() {
        return R.layout.prize_exchange_dialog;
    }

    @Override
    public void initViews(View view) {
        loadingDialog = new LoadingDialog(getActivity());
        if (CheckUtils.isValidString(VideoFileCache.getLocalVideoPath(prizeUrl))) { //有本地视频缓存：取视频第一帧作封面，取不到就加载奖品图标
            final Bitmap imgBmp = ShortVideoUtils.getVideoThumb(VideoFileCache.getLocalVideoPath(prizeUrl));
            if (CheckUtils.isNotNull(imgBmp)) {
                BitmapViewUtils.setBitmap(prizeImg, imgBmp);
            } else {
                BitmapViewUtils.loadResourceUri(CoinIconResolver.getProductIcon(prizeId), prizeImg);
            }
            // Both the texture view and the image are made visible, and the image is passed to the
            // player along with the texture view.
            ViewVisibleUtils.setVisibleGone(true, textureView, prizeImg);
            playVideo(VideoFileCache.getLocalVideoPath(prizeUrl), textureView, prizeImg);
        } else {
            // Without a cached video, only the product icon is shown and the texture view is
            // hidden.
            BitmapViewUtils.loadResourceUri(CoinIconResolver.getProductIcon(prizeId), prizeImg);
            ViewVisibleUtils.setVisibleGone(textureView, false);
        }
        // A prize is affordable when ownedWheels >= requiredWheels. For example, 300 owned and 300
        // required gives black text and the first background, while 299 owned gives white text and
        // the other background.
        TextViewUtils.setTextColor(exchangeTv, ResourceUtils.getColor2(ownedWheels >= requiredWheels ? R.color.black : R.color.white));
        exchangeTv.setBackgroundResource(ownedWheels >= requiredWheels ? R.drawable.bg_f9da33_r24_6a3613 : R.drawable.bg_bcbcbc_r24);
        // The shortfall line starts hidden; updateStillNeedText shows it when an unaffordable
        // prize is tapped.
        ViewVisibleUtils.setVisibleGone(stillNeedCountTv, false);
    }

    /**
     * Stores the created player so onPause, onResume, onStart and onDestroy can act on it.
     */
    protected void playVideo(String videoPath, TextureView textureView, View imageView) {
        mediaPlayer = MediaPlayerLifeCycleUtils.createPlayer(getActivity(), videoPath, textureView, imageView);
    }

    @OnClick({R.id.id_root_layout, R.id.id_videoview, R.id.id_prize_img, R.id.id_exchange_tv})
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.id_root_layout) {
            dismiss();
        } else if (id == R.id.id_videoview || id == R.id.id_prize_img) {
            // When the user is short of wheels, tapping the prize shows the shortfall. When they
            // have enough, this dialog closes and the confirmation dialog opens with
            // requiredWheels as the cost.
            if (ownedWheels < requiredWheels) {
                updateStillNeedText();
            } else {
                dismiss();
                PrizeConfirmExchangeDialog.newInstance(getActivity().getSupportFragmentManager(),
                        prizeId, requiredWheels, prizeUrl);
            }
        } else if (id == R.id.id_exchange_tv) {
            // The exchange button sends the request directly, skipping the confirmation step that
            // prize taps go through.
            if (ownedWheels < requiredWheels) {
                updateStillNeedText();
            } else {
                LoadingDialog.showLoading(loadingDialog);
                GameNetRequests.requestInviteRewardExchange(resolveDialogTag(), prizeId);
            }
        }
    }

    @Override
    public void onPause() {
        MediaPlayerLifeCycleUtils.pause(mediaPlayer);
        super.onPause();
    }

    @Override
    public void onResume() {
        MediaPlayerLifeCycleUtils.resume(mediaPlayer);
        super.onResume();
    }

    @Override
    public void onStart() {
        // restartPlayer may return a different instance, so its result replaces the stored player.
        mediaPlayer = MediaPlayerLifeCycleUtils.restartPlayer(mediaPlayer);
        super.onStart();
    }

    @Override
    public void onDestroy() {
        // Nulling the field after release keeps later lifecycle calls from using a released
        // player.
        MediaPlayerLifeCycleUtils.release(mediaPlayer);
        mediaPlayer = null;
        super.onDestroy();
    }

    @Subscribe
    public void onInviteRewardExchangeHandlerResult(InviteRewardExchangeHandler.Result result) {
        // Only results sent with this dialog's tag are handled, because PrizeConfirmExchangeDialog
        // receives the same result type.
        if (result.isSenderEqualTo(resolveDialogTag())) {
            LoadingDialog.dismissLoading(loadingDialog);
            if (result.flag) {
                PrizeExchangeSuccessDialog.newInstance(getActivity().getSupportFragmentManager(), prizeId, prizeUrl, result.tryLink
                        , result.inviteRewardGoods, result.wheelCount, result.prizePending);
                //兑换成功 返回金额和待兑换列表
                InviteRewardEvent.postInviteRewardEvent(result.wheelCount, result.inviteRewardGoods, result.prizePending);
                dismiss();
            } else {
                // The dialog stays open on failure so the user can try again.
                ApiErrorHandler.showCommonError(result.errorCode);
            }
        }
    }

    private void updateStillNeedText() {
        ViewVisibleUtils.setVisibleGone(stillNeedCountTv, true);
        DecimalFormat decimalFormat = new DecimalFormat("###,##0", DecimalFormatSymbols.getInstance(Locale.ENGLISH));
        // The shortfall is required minus owned: with 5000 required and 1200 owned, the text shows
        // 3,800. This runs only when ownedWheels < requiredWheels, so the value is positive.
        String format = decimalFormat.format(requiredWheels - ownedWheels);
        SpannableString stringBuilder = new SpannableString(ResourceUtils.getStringFormatted(R.string.string_still_need_wheel, format));
        Drawable drawable = ResourceUtils.getDrawable2(R.drawable.ic_wheel_12);
        drawable.setBounds(0, 0, ResourceUtils.dpToPxRounded(16.0F), ResourceUtils.dpToPxRounded(16.0F));
        CenterImageSpan depositImageSpan = new CenterImageSpan(drawable);
        String stringTotalLayout = stringBuilder.toString();
        // As with the confirmation text, the string must contain *#*#, and the wheel icon span
        // covers those four characters.
        int index = stringTotalLayout.indexOf("*#*#");
        stringBuilder.setSpan(depositImageSpan, index, index + 4, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        TextViewUtils.setText(stillNeedCountTv, stringBuilder);
    }

}
