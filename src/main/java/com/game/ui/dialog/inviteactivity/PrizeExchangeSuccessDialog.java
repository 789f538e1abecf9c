/*
 * Shows the exchanged prize after a successful exchange, using its cached video or icon, plays on
 * a sound loaded at creation, and offers an optional button that opens a try link. newInstance
 * stores the prize data and loads the sound before showing. initViews chooses between video and
 * icon and shows the try button only when a link is present. Lifecycle callbacks drive the
 * MediaPlayer as in PrizeExchangeDialog, and onDetach stops and releases the sound.
 */
package com.game.ui.dialog.inviteactivity;

import android.graphics.Bitmap;
import android.media.MediaPlayer;
import android.view.TextureView;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.FragmentManager;

import base.sys.activity.auth.MediaPlayerLifeCycleUtils;

import butterknife.BindView;
import butterknife.OnClick;

import com.game.friends.android.R;
import com.game.model.activity.InviteRewardGoods;
import com.game.net.cache.VideoFileCache;
import com.game.util.SoundPlayer;
import com.lanvalix.common.image.ShortVideoUtils;
import com.lanvalix.image.widget.MicoImageView;
import com.lanvalix.imageloader.BitmapViewUtils;
import com.lanvalix.md.base.ui.BindingDialog;
import com.game.util.navigation.CoinIconResolver;
import app.link.LinkOpener;
import app.util.CheckUtils;

import java.util.ArrayList;

import widget.ui.textview.MicoTextView;
import widget.ui.view.utils.ViewVisibleUtils;

/**
 * 兑换奖励成功返回的对话框
 */
public class PrizeExchangeSuccessDialog extends BindingDialog {
    @BindView(R.id.id_redemption_succeeded_img)
    ImageView redemptionSucceededImg;
    @BindView(R.id.id_prize_img)
    MicoImageView prizeImg;
    @BindView(R.id.id_videoview)
    TextureView textureView;
    @BindView(R.id.id_go_try_tv)
    MicoTextView goTryTv;
    @BindView(R.id.id_exchange_more_tv)
    MicoTextView exchangeMoreTv;

    private long prizeId;
    /**
     * Link opened by the go-try button. When it is not a valid string, the button is hidden.
     */
    private String tryLink;
    /**
     * Callers pass the prize URL here, and it is the key used to find the locally cached video.
     */
    private String videoUrl;
    private MediaPlayer mediaPlayer;
    private SoundPlayer soundPlayer;
    /**
     * Id returned by loadResource, which is passed back to stopAndRelease in onDetach.
     */
    private int soundId;
    private ArrayList<InviteRewardGoods> inviteRewardGoods;

    public static PrizeExchangeSuccessDialog newInstance(FragmentManager fm, long prizeId, String videoUrl, String tryLink,
                                                         ArrayList<InviteRewardGoods> inviteRewardGoods, long amount, boolean prizePending) {
        PrizeExchangeSuccessDialog dialog = new PrizeExchangeSuccessDialog();
        dialog.prizeId = prizeId;
        dialog.videoUrl = videoUrl;
        dialog.tryLink = tryLink;
        dialog.inviteRewardGoods = inviteRewardGoods;
        // The sound resource is loaded before the dialog is shown, and the player lives until
        // onDetach.
        dialog.soundPlayer = new SoundPlayer();
        if (CheckUtils.isNotNull(dialog.soundPlayer)) {
            dialog.soundId = dialog.soundPlayer.loadResource(R.raw.game_rank_result, 1);
        }
        dialog.showDialog(fm);
        return dialog;
    }

    @Override
    public int getLayoutId() {
        return R.layout.prize_exchange_success_dialog;
    }

    @Override
    public void initViews(View view) {
        if (CheckUtils.isValidString(VideoFileCache.getLocalVideoPath(videoUrl))) { //有本地视频缓存：取视频第一帧作封面，取不到就加载奖品图标
            // Both views are visible while video plays; the image shows the thumbnail or the
            // product icon.
            ViewVisibleUtils.setVisibleGone(true, textureView, prizeImg);
            final Bitmap imgBmp = ShortVideoUtils.getVideoThumb(VideoFileCache.getLocalVideoPath(videoUrl));
            if (CheckUtils.isNotNull(imgBmp)) {
                BitmapViewUtils.setBitmap(prizeImg, imgBmp);
            } else {
                BitmapViewUtils.loadResourceUri(CoinIconResolver.getProductIcon(prizeId), prizeImg);
            }
            playVideo(VideoFileCache.getLocalVideoPath(videoUrl), textureView, prizeImg);
        } else {
            ViewVisibleUtils.setVisibleGone(textureView, false);
            BitmapViewUtils.loadResourceUri(CoinIconResolver.getProductIcon(prizeId), prizeImg);
        }
        // The button is hidden unless CheckUtils.isValidString accepts tryLink, so the click
        // handler only runs with a link that passed this check.
        ViewVisibleUtils.setVisibleGone(goTryTv, CheckUtils.isValidString(tryLink));
    }

    protected void playVideo(String videoPath, TextureView textureView, View imageView) {
        mediaPlayer = MediaPlayerLifeCycleUtils.createPlayer(getActivity(), videoPath, textureView, imageView);
    }

    @OnClick({R.id.id_root_layout, R.id.id_go_try_tv, R.id.id_exchange_more_tv})
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.id_root_layout || id == R.id.id_exchange_more_tv) {
            dismiss();
        } else if (id == R.id.id_go_try_tv) {
            // The link is opened with the activity before this dialog is dismissed.
            LinkOpener.openLink(getActivity(), tryLink);
            dismiss();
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
        MediaPlayerLifeCycleUtils.release(mediaPlayer);
        mediaPlayer = null;
        super.onDestroy();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Nulling the field after releasing makes this run at most once per sound player.
        if (CheckUtils.isNotNull(soundPlayer)) {
            soundPlayer.stopAndRelease(soundId);
            soundPlayer = null;
        }
    }

}
