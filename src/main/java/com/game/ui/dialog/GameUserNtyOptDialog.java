/*
 * Shows a game notification as an undimmed banner at the top of the screen, with an accept action
 * for friend applications and an action that opens the notification's link. At most one banner is
 * tracked in the static instance: createAndShow dismisses the old one before showing a new one,
 * and dismiss clears the field. setNotify can run before or after the views exist; updateViews
 * fills them and schedules an automatic dismiss after 10 seconds.
 */
package com.game.ui.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.game.friends.android.R;
import com.game.image.GameImageSource;
import com.game.image.ImageUrls;
import com.game.image.display.ViewImageLoader;
import com.game.net.PayShopRequests;
import com.game.util.log.GameLog;
import com.lanvalix.event.model.PayloadEvent;
import com.lanvalix.image.widget.MicoImageView;
import com.lanvalix.md.base.ui.ConfigurableDialogFragment;
import com.lanvalix.md.sso.GameNotify;
import com.lanvalix.md.sso.GameNotifyType;
import com.lanvalix.sys.outpage.AppLinkLog;

import app.analytics.EventTracker;
import app.link.LinkOpener;
import app.util.CheckUtils;

import widget.ui.view.utils.TextViewUtils;
import widget.ui.view.utils.ViewVisibleUtils;

/**
 * 收到游戏通知的响应弹框
 */
public class GameUserNtyOptDialog extends ConfigurableDialogFragment {

    @BindView(R.id.id_user_avatar_iv)
    MicoImageView userAvatarIv;
    @BindView(R.id.id_user_name_tv)
    TextView userNameTv;
    @BindView(R.id.id_tip_content_tv)
    TextView tipContentTv;
    @BindView(R.id.id_tip_opt_tv)
    TextView tipOptTv;

    @BindView(R.id.id_tip_accept_view)
    FrameLayout acceptTipFrame;
    @BindView(R.id.id_tip_accept_tv)
    TextView acceptOptTv;

    private GameNotify notify;
    /**
     * The banner currently tracked; cleared by dismiss and by createAndShow.
     */
    private static GameUserNtyOptDialog instance;

    public static GameUserNtyOptDialog createAndShow(GameNotify gameNotify, FragmentManager fragmentManager) {
        if (CheckUtils.isNotNull(instance)) {
            // A failure while dismissing the old banner is only logged, and finally still clears
            // the field.
            try {
                if (instance.isAdded()) {
                    instance.dismiss();
                }
            } catch (Throwable throwable) {
                GameLog.logThrowable(throwable);
            } finally {
                instance = null;
            }
        }

        instance = new GameUserNtyOptDialog();
        // setNotify runs before showSafely, so onCreate sees a non-null notify; the views are not
        // bound yet, so filling them waits for onCreateView.
        instance.setNotify(gameNotify);
        instance.showSafely(fragmentManager);
        // Not cancelable, so the back button and outside taps do not close it.
        instance.setCancelable(false);

        return instance;
    }

    @Override
    protected void configureWindow(WindowManager.LayoutParams params) {
        // Full width, content height, pinned to the top, with zero dim so the screen below stays
        // fully visible.
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.dimAmount = 0f;
        params.windowAnimations = R.style.MDTopNtyDialogStyle_AnimationStyle;
        params.gravity = Gravity.TOP;
    }

    @Override
    public void dismiss() {
        // dismissAllowingStateLoss does not throw when state was already saved, which matters for
        // the delayed auto-dismiss.
        super.dismissAllowingStateLoss();
        instance = null;
    }

    /**
     * Both inherited show overloads do nothing, so showSafely is the only path that puts the
     * dialog on screen.
     */
    @Override
    public int show(FragmentTransaction transaction, String tag) {
        return 0;
    }

    @Override
    public void show(FragmentManager manager, String tag) {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no notification there is nothing to show, so the dialog closes itself.
        if (CheckUtils.isNull(notify)) {
            GameLog.logError("GameUserNtyOptDialog gameNotify is null");
            dismiss();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.game_user_invited_nty_dialog, container, false);
        ButterKnife.bind(this, rootView);
        if (CheckUtils.isNotNull(notify)) {
            updateViews();
        }
        return rootView;
    }

    public void updateViews() {
        // Only friend applications show the accept button and are tracked as shown.
        boolean userInviteFlag = notify.gameNotifyType == GameNotifyType.NOTIFY_FRIEND_APPLY;
        if (userInviteFlag) {
            EventTracker.trackEvent("friend_request_toast_show");
        }

        ViewVisibleUtils.setVisibleGone(acceptTipFrame, userInviteFlag);

        TextViewUtils.setText(acceptOptTv, R.string.string_game_friends_relation_agreed);

        // fid holds the avatar: a value containing the CDN prefix is loaded with retry, anything
        // else through showSource at GameImageSource.MID; an empty value hides the avatar.
        String avatar = notify.fid;
        if (CheckUtils.isNotEmptyString(avatar)) {
            ViewVisibleUtils.setVisibleGone(userAvatarIv, true);
            if (avatar.contains(ImageUrls.getCdnPrefix())) {
                ViewImageLoader.showWithRetry(notify.fid, userAvatarIv);
            } else {
                ViewImageLoader.showSource(notify.fid, GameImageSource.MID, userAvatarIv);
            }
        } else {
            ViewVisibleUtils.setVisibleGone(userAvatarIv, false);
        }
        TextViewUtils.setText(userNameTv, notify.title);

        TextViewUtils.setText(tipContentTv, notify.content);
        TextViewUtils.setText(tipOptTv, notify.tip);

        if (CheckUtils.isNotNull(tipOptTv)) {
            // After 10000 ms the banner dismisses itself if it is still added and not hidden; each
            // updateViews call posts its own timer.
            tipOptTv.postDelayed(new Runnable() {
                @Override
                public void run() {
                    try {
                        if (!isHidden() && isAdded()) {
                            dismiss();
                        }
                    } catch (Throwable throwable) {
                        GameLog.logThrowable(throwable);
                    }
                }
            }, 10000);
        }
    }

    @OnClick({R.id.id_dialog_close_view, R.id.id_tip_accept_view, R.id.id_tip_opt_view})
    public void onAddViewClick(View view) {
        int id = view.getId();
        if (id == R.id.id_dialog_close_view) {
            dismiss();
        } else if (id == R.id.id_tip_accept_view) {
            // Accept acts only on friend applications: it posts a PayloadEvent with the sender uid
            // and title, then closes.
            if (notify.gameNotifyType == GameNotifyType.NOTIFY_FRIEND_APPLY) {
                PayloadEvent.post(notify.fromUid, notify.title);
                dismiss();
            }
        } else if (id == R.id.id_tip_opt_view) {
            // The link is opened only when present; the banner closes in every case.
            if (CheckUtils.isNotEmptyString(notify.link)) {
                PayShopRequests.getBlackStreet("", false);
                LinkOpener.openLink(getActivity(), notify.link);
            }
            if (notify.gameNotifyType == GameNotifyType.NOTIFY_FRIEND_APPLY) {
                EventTracker.trackEvent("friend_request_toast_check");
            }
            dismiss();
        }
    }

    public void setNotify(GameNotify newGameNotify) {
        // A notification that isSameNotify reports as equal to the current one is ignored. When
        // the views are already bound (userAvatarIv non-null) the new one is shown at once,
        // otherwise onCreateView shows it.
        if (CheckUtils.isNull(notify) || !notify.isSameNotify(newGameNotify)) {
            AppLinkLog.logAppLink("onNewGameNotify:" + newGameNotify);

            notify = newGameNotify;
            if (CheckUtils.isNotNull(userAvatarIv)) {
                updateViews();
            }
        }
    }

    public void showSafely(FragmentManager fragmentManager) {
        // A null manager is skipped; otherwise the superclass show is called with a fixed tag,
        // passing over this class's no-op override.
        if (CheckUtils.isNull(fragmentManager)) {
            return;
        }
        super.show(fragmentManager, "GameUserNtyOptDialog");
    }
}
