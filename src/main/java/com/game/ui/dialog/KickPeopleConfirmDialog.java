/*
 * Asks the user to confirm removing another user from a room at a coin cost held in socialStatus,
 * then sends the request over the socket. show keeps at most one dialog through the static
 * instance and packs its parameters into the arguments bundle that onCreate unpacks. onDetach
 * clears the instance so the next show can create a new dialog. On confirm the balance is checked
 * against the cost: with enough coins the request goes out and the button stays locked until a
 * socket reply; otherwise a toast appears and a pay dialog opens. Listeners for the kick-result,
 * cannot-kick and kick-ability events are added in onAttach and removed in onDetach.
 */
package com.game.ui.dialog;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.game.friends.android.R;
import com.game.image.GameImageSource;
import com.game.image.display.ImageLoader;
import com.game.model.user.GameUserInfo;
import com.game.net.apihandler.KickPeopleFromRoomHandler;
import com.game.net.cache.NetErrorHandler;
import com.game.ui.gameroom.service.GameRoomService;
import com.game.ui.gameroom.util.SensitiveWordCache;
import com.game.util.log.GameLog;
import com.lanvalix.dialog.ToastUtil;
import com.lanvalix.image.widget.MicoImageView;
import com.lanvalix.md.base.ui.FullScreenDialog;
import com.lanvalix.micosocket.SocketEventCenter;
import com.lanvalix.model.pref.extend.MeExtendPref;

import app.util.CheckUtils;
import app.util.ResourceUtils;

import widget.ui.view.CenterImageSpan;
import widget.ui.view.utils.TextViewUtils;
import widget.ui.view.utils.ViewUtil;
import widget.ui.view.utils.ViewVisibleUtils;

public class KickPeopleConfirmDialog extends FullScreenDialog implements SocketEventCenter.SocketEventListener {

    @BindView(R.id.id_tips_text)
    TextView kickPeopleTips;

    @BindView(R.id.id_in_game_tips_text)
    TextView inGameTips;

    @BindView(R.id.id_user_avatar_iv)
    MicoImageView userAvatarIv;

    @BindView(R.id.id_confirm_view)
    TextView confirmView;

    @BindView(R.id.id_progress)
    ProgressBar progressBar;

    /**
     * Round-coin values read from the arguments and passed to the pay dialog when the balance is
     * too low.
     */
    public long needRoundCoin;
    public long totalRoundCoin;

    /**
     * The current dialog, or null; set by show and cleared in onDetach.
     */
    private static KickPeopleConfirmDialog instance;

    /**
     * 被踢用户的身价，即踢人需要的金币数
     */
    private long socialStatus;

    /**
     * 用户当前游戏房类型
     */
    private boolean from;


    /**
     * 是否在游戏中
     */
    private boolean playing;

    /**
     * The target room, sent with the kick request along with the user's uid.
     */
    private long roomId;

    private GameUserInfo user;

    /**
     * Creates and shows a dialog only when none exists, checking under a class lock. If one
     * already exists it is returned unchanged and the new parameters are ignored. The bundle keys,
     * including the spellings "needRboundCoin" and "totalRboundCoin", must match the ones onCreate
     * reads.
     */
    public static KickPeopleConfirmDialog show(FragmentManager fm, boolean from, long socialStatus, boolean playing, GameUserInfo user, long roomId, long needRoundCoin, long totalRoundCoin) {
        if (CheckUtils.isNull(instance)) {
            synchronized (KickPeopleConfirmDialog.class) {
                if (CheckUtils.isNull(instance)) {
                    instance = new KickPeopleConfirmDialog();
                    Bundle bundle = new Bundle();
                    bundle.putLong("newSocialStatus", socialStatus);
                    bundle.putBoolean("isPlaying", playing);
                    bundle.putSerializable("user", user);
                    //是否是游戏房
                    bundle.putBoolean("from", from);
                    bundle.putLong("roomid", roomId);

                    bundle.putLong("needRboundCoin", needRoundCoin);
                    bundle.putLong("totalRboundCoin", totalRoundCoin);
                    instance.setArguments(bundle);
                    instance.showDialog(fm);
                    GameLog.debug("kickOutPeople", "踢人二次确认显示的身价和是否正在游戏: " + socialStatus + " " + playing);
                    // The logged balance depends on from: SensitiveWordCache.lastRevealTime when
                    // true, MeExtendPref.getMicoCoin() otherwise. These are the same two values
                    // onclick compares against the cost.
                    if (from) {
                        GameLog.debug("kickOutPeople", "游戏房，用户金币余额： " + SensitiveWordCache.lastRevealTime);
                    } else {
                        GameLog.debug("kickOutPeople", "语音房，用户金币余额： " + MeExtendPref.getMicoCoin());
                    }
                }
            }
        }
        return instance;
    }

    @Override
    public int getLayoutId() {
        return R.layout.kick_people_confirm_dialog;
    }

    @Override
    public void initViews(View view) {
        // Without a user, the views keep their layout defaults.
        if (CheckUtils.isNull(user)) {
            return;
        }
        String uname;
        String uavatar;
        // When isOnLook is true for this user, a fixed name string and a fixed avatar id are shown
        // instead of the user's own.
        if (GameRoomService.getInstance().isOnLook(user.uid)) {
            uname = getResources().getString(R.string.string_game_blocked_user_name);
            uavatar = "678655496888360962";
        } else {
            uname = user.userName;
            uavatar = user.userAvatar;
        }

        String kickPeopleStr = ResourceUtils.getString2(R.string.string_kick_people_tips);
        int start = kickPeopleStr.indexOf("%1$s");
        // The bold red span covers the cost where %1$s stands in the template; 1500 becomes
        // "1500", four characters from start. The coin icon replaces the single character at end +
        // 1, so the template needs exactly one character between the amount and the character the
        // icon covers.
        int end = start + (socialStatus+"").length();
        String formatStr = ResourceUtils.getStringFormatted(R.string.string_kick_people_tips, socialStatus+"", uname);
        SpannableString spannableString = new SpannableString(formatStr);
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(ResourceUtils.getColor2(R.color.colorF64B5D));
        StyleSpan styleSpan = new StyleSpan(Typeface.BOLD);
        spannableString.setSpan(styleSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(colorSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        Drawable drawable = getResources().getDrawable(R.drawable.ic_coin_game_room);
        drawable.setBounds(0, 0, ResourceUtils.dpToPxRounded(16), ResourceUtils.dpToPxRounded(16));
        spannableString.setSpan(new CenterImageSpan(drawable), end + 1, end + 2, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        TextViewUtils.setText(kickPeopleTips, spannableString);

        ImageLoader.showImage(uavatar, GameImageSource.MID, userAvatarIv);

        // The in-game warning is visible only when playing is true.
        ViewVisibleUtils.setVisibleGone(inGameTips, playing);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Registration here is paired with removal in onDetach, and onReceiveMsgBroadcast handles
        // all three events.
        SocketEventCenter.getInstance()
                .addListener(this, SocketEventCenter.KICK_PEOPLE_RESULT)
                .addListener(this, SocketEventCenter.CANNOT_KICK_NOTIFY)
                .addListener(this, SocketEventCenter.KICK_ABILITY_UPDATE);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments come only from show. A dialog created another way has no bundle, and the first
        // getLong call would throw NullPointerException.
        Bundle bundle = getArguments();
        socialStatus = bundle.getLong("newSocialStatus");
        playing = bundle.getBoolean("isPlaying");
        user = (GameUserInfo) bundle.getSerializable("user");
        roomId = bundle.getLong("roomid");

        from = bundle.getBoolean("from");
        needRoundCoin = bundle.getLong("needRboundCoin");
        totalRoundCoin = bundle.getLong("totalRboundCoin");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Clearing instance lets the next show create a new dialog.
        if (instance != null) {
            instance = null;
        }
        SocketEventCenter.getInstance()
                .removeListener(this, SocketEventCenter.KICK_PEOPLE_RESULT)
                .removeListener(this, SocketEventCenter.CANNOT_KICK_NOTIFY)
                .removeListener(this, SocketEventCenter.KICK_ABILITY_UPDATE);
    }

    @OnClick({R.id.id_cancel, R.id.id_root_layout, R.id.id_confirm_view})
    public void onclick(View view) {
        switch (view.getId()) {
            case R.id.id_cancel:
            case R.id.id_root_layout:
                dismiss();
                break;
            case R.id.id_confirm_view:
                // When from is true, SensitiveWordCache.lastRevealTime is checked; when false,
                // MeExtendPref.getMicoCoin() is checked. The comparison is inclusive, so a balance
                // of exactly socialStatus is enough.
                if (from) {
                    if (SensitiveWordCache.lastRevealTime >= socialStatus) {
                        ViewUtil.setEnabled(confirmView, false);
                        ViewVisibleUtils.setVisibleGone(progressBar, true);
                        // Sends the user id, room id and cost. The button stays disabled until a
                        // KICK_PEOPLE_RESULT arrives.
                        SocketEventCenter.getInstance().sendMessage(SocketEventCenter.KICK_PEOPLE_REQUEST, user.uid, roomId, socialStatus);
                    }else {
                        ToastUtil.showResToast(R.string.string_coin_not_enough);
                        // Not enough coins: after the toast, a pay dialog opens with socialStatus
                        // passed for both of its amount arguments.
                        MDBasePayDialogFragment.newKickFragment(getActivity().getSupportFragmentManager(), true, socialStatus, socialStatus, playing, user, roomId, needRoundCoin, totalRoundCoin, true);
                    }
                } else {
                    if (MeExtendPref.getMicoCoin() >= socialStatus) {
                        ViewUtil.setEnabled(confirmView, false);
                        ViewVisibleUtils.setVisibleGone(progressBar, true);
                        SocketEventCenter.getInstance().sendMessage(SocketEventCenter.KICK_PEOPLE_REQUEST, user.uid, roomId, socialStatus);
                    }else {
                        ToastUtil.showResToast(R.string.string_coin_not_enough);
                        MDBasePayDialogFragment.newKickFragment(getActivity().getSupportFragmentManager(), false, socialStatus, socialStatus, false, user, roomId, needRoundCoin, needRoundCoin, true);
                    }
                }

                break;
        }
    }

    @Override
    public void onReceiveMsgBroadcast(int eventType, Object... args) {
        // A kick result always unlocks the button and closes the dialog. On success the returned
        // balance is written to SensitiveWordCache.lastRevealTime; otherwise the error code is
        // shown. args[0] must be a KickPeopleFromRoomHandler.Result.
        if(eventType == SocketEventCenter.KICK_PEOPLE_RESULT) {
            KickPeopleFromRoomHandler.Result result = (KickPeopleFromRoomHandler.Result) args[0];
            confirmView.setEnabled(true);
            ViewVisibleUtils.setVisibleGone(progressBar, false);
            dismiss();
            if(result.flag) {
                SensitiveWordCache.lastRevealTime = result.balance;
            } else {
                NetErrorHandler.showErrorCode(result.errorCode);
            }
        } else if (eventType == SocketEventCenter.CANNOT_KICK_NOTIFY) {
            ToastUtil.showResToast(R.string.string_not_kick);
            dismiss();
        } else if (eventType == SocketEventCenter.KICK_ABILITY_UPDATE) {
            // args[3] is read as a boolean. False closes the dialog with the cannot-kick toast;
            // true leaves the dialog open.
            boolean isOP = (boolean)args[3];
            if (!isOP) {
                ToastUtil.showResToast(R.string.string_not_kick);
                dismiss();
            }
        }
    }

}
