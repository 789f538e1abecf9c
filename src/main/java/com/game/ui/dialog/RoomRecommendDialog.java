/*
 * Shows a full-screen prompt that recommends one activity room, using the ActivityRoomInfo handed
 * to show. initViews fills the views, starts a carousel of tag images when there are enough of
 * them, and starts a five-second countdown. The dialog closes on the play button, on the close
 * button, or when the countdown ends, whichever comes first. Play opens the room's game, while
 * close and timeout may post a select-game event instead. onDestroy cancels the countdown so it
 * cannot fire after the dialog is gone.
 */
package com.game.ui.dialog;

import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import base.common.logger.TopLogger;

import butterknife.BindView;
import butterknife.OnClick;

import com.game.friends.android.R;
import com.game.image.GameImageSource;
import com.game.image.display.ImageLoader;
import com.game.image.display.ViewImageLoader;
import com.game.model.activity.ActivityRoomInfo;
import com.game.ui.util.GameRoomBgUtil;
import com.game.ui.util.event.GameEvent;
import com.game.ui.util.event.GameEventType;
import com.game.util.GameRoomSource;
import com.game.util.navigation.GameNavigator;
import com.game.widget.AvatarCarouselView;
import com.lanvalix.api.StatReporter;
import com.lanvalix.eventbus.EventBusManager;
import com.lanvalix.imageloader.BitmapViewUtils;
import com.lanvalix.image.widget.MicoImageView;
import com.lanvalix.md.base.ui.FullScreenDialog;

import game.pref.GameTipPointPref;
import game.pref.GameUserPref;

import app.util.CheckUtils;
import app.util.ResourceUtils;

import widget.ui.view.utils.TextViewUtils;

public class RoomRecommendDialog extends FullScreenDialog {

    @BindView(R.id.id_game_type_bg_view)
    ViewGroup gameTypeBgImg;
    @BindView(R.id.id_game_type_logo_img)
    MicoImageView gameLogoImg;

    @BindView(R.id.id_user_avatar_view)
    AvatarCarouselView avatarCarouselView;

    @BindView(R.id.id_invite_game_tips_text)
    TextView gameTipsText;

    @BindView(R.id.id_time_text)
    TextView timeText;

    private CountDownTimer countDownTimer;
    /**
     * Set only by show before the dialog is displayed; initViews and onclick read it without a
     * null check, so the dialog must be created through show.
     */
    private ActivityRoomInfo recommendInfo;

    /**
     * Returns null and shows nothing when recommendInfo is null, so callers must check the result;
     * setCancelable(false) stops back presses and outside taps from closing it.
     */
    public static RoomRecommendDialog show(ActivityRoomInfo recommendInfo, FragmentManager fm) {
        if (CheckUtils.isNotNull(recommendInfo)) {
            RoomRecommendDialog dialog = new RoomRecommendDialog();
            dialog.recommendInfo = recommendInfo;
            dialog.setCancelable(false);
            dialog.showDialog(fm);
            return dialog;
        }
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.room_recommend_dialog;
    }

    @Override
    public void initViews(View view) {
        // The carousel gets an adapter and starts only when there are at least six tags; with five
        // or fewer it stays empty.
        if (CheckUtils.isNotEmptyCollection(recommendInfo.tags) && recommendInfo.tags.size() >= 6) {
            AvatarCarouselView.Adapter adapter = new AvatarCarouselView.Adapter() {
                @Override
                public int getItemCount() {
                    return recommendInfo.tags.size();
                }

                @Override
                public View getView(ViewGroup parent, int position, View convertView) {
                    // Reuses a recycled row when one is given; the item layout must have a
                    // MicoImageView as its first child, since the cast below assumes it.
                    if (CheckUtils.isNull(convertView)) {
                        convertView = LayoutInflater.from(getActivity()).inflate(R.layout.item_recommend_user, parent, false);
                    }
                    MicoImageView imageView = (MicoImageView) ((ViewGroup) convertView).getChildAt(0);
                    ImageLoader.showImage(recommendInfo.tags.get(position), GameImageSource.MID, imageView);
                    return convertView;
                }
            };
            avatarCarouselView.setAdapter(adapter);
            // Posted so the carousel starts after the view has been laid out.
            avatarCarouselView.post(() -> avatarCarouselView.start());
        }

        TextViewUtils.setText(gameTipsText, recommendInfo.roomId);
        BitmapViewUtils.setBackgroundResourceSafely(gameTypeBgImg, GameRoomBgUtil.getCircleBgRes(0));
        ViewImageLoader.showWithRetry(recommendInfo.roomInfo.getGameLogo(), gameLogoImg);
        // Runs five seconds with one-second ticks; the label shows whole seconds by integer
        // division, e.g. 3999 ms left shows 3.
        countDownTimer = new CountDownTimer(5 * 1000, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                TextViewUtils.setText(timeText, ResourceUtils.getStringFormatted(R.string.string_close_after_2, millisUntilFinished / 1000 + ""));
            }

            @Override
            public void onFinish() {
                // Same step as the close button: the select-game event is posted only when
                // takeTipPointLocal returns true for this key, and the dialog closes either way.
                if (GameTipPointPref.takeTipPointLocal("TIP_RECOMMEND_SELECT_DIALOG")) {
                    EventBusManager.postEvent(new GameEvent(GameEventType.GAME_MAIN_SELECT_GAME));
                }
                dismiss();
            }
        }.start();

        // Reports the display; the play click reports with the same tag and a third argument of 2
        // instead of 1.
        StatReporter.reportPair(resolveDialogTag(), 1, 1);
    }

    @OnClick({R.id.id_close_img, R.id.id_play_text})
    public void onclick(View view) {
        switch (view.getId()) {
            case R.id.id_play_text:
                StatReporter.reportPair(resolveDialogTag(), 1, 2);

                GameUserPref.setEnterRoomStartTime(System.currentTimeMillis());
                GameUserPref.setEnterType("match");
                GameNavigator.toLoadGame(getActivity(), recommendInfo.roomInfo.getId(), 0, GameRoomSource.SELECT_GAME_TYPE,false,false,0);
                dismiss();
                break;
            case R.id.id_close_img:
                if (GameTipPointPref.takeTipPointLocal("TIP_RECOMMEND_SELECT_DIALOG")) {
                    EventBusManager.postEvent(new GameEvent(GameEventType.GAME_MAIN_SELECT_GAME));
                }
                dismiss();
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling stops onFinish from calling dismiss after destruction; any throwable is
        // logged rather than rethrown.
        if (CheckUtils.isNotNull(countDownTimer)) {
            try {
                countDownTimer.cancel();
                countDownTimer = null;
            } catch (Throwable throwable) {
                TopLogger.logThrowable(throwable);
            }
        }
    }
}
