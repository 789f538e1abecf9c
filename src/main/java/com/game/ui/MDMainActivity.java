/*
 * Hosts the main screen with a single game tab fragment and routes incoming links and socket
 * events. onCreate passes link data on and registers for socket connection events. It then lets
 * shouldContinueWithIntent decide, from the login state and the mainTag extra, whether to stay or
 * finish. Only if it stays does it set the layout, attach the tab, start the startup requests and
 * register for chat events. A socket connection broadcast becomes a GameEvent, and room-query
 * results sent under this page's name then open a game room or a web page.
 */
package com.game.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.game.friends.android.R;
import com.game.model.room.GameRoomInfo;
import com.game.model.user.GameUserInfo;
import com.game.net.GameNetRequests2;
import com.game.net.PayShopRequests;
import com.game.net.cache.GameCacheHelper;
import com.game.net.cache.NetErrorHandler;
import com.game.net.sockethandler.RoomQueryByIdHandler;
import com.game.sys.GameWebLinks;
import com.game.sys.notification.DefaultNotify;
import com.game.ui.dialog.GameUserInfoBaseDialog;
import com.game.ui.util.event.GameEvent;
import com.game.util.GameRoomSource;
import com.game.util.log.GameLog;
import com.game.util.navigation.GameNavigator;
import com.game.util.task.GameTaskService;
import com.lanvalix.data.model.GameType;
import com.lanvalix.library.pay.google.utils.GooglePayService;
import com.lanvalix.md.base.event.MDMainTabEvent;
import com.lanvalix.md.base.ui.BaseFragment;
import com.lanvalix.md.base.ui.MDBaseActivity;
import com.lanvalix.md.chat.event.ChattingEvent;
import com.lanvalix.md.chat.event.ChattingEventHandler;
import com.lanvalix.md.chat.event.ChattingEventListener;
import com.lanvalix.md.chat.event.ChattingEventReceiver;
import com.lanvalix.md.chat.event.ChattingEventType;
import com.lanvalix.md.chat.event.ChattingEventUtils;
import com.lanvalix.md.dialog.utils.DialogWhich;
import com.lanvalix.md.main.utils.MainLinkType;
import com.lanvalix.md.main.utils.MainTabUtils;
import com.lanvalix.md.sso.SinglePointReceiver;
import com.lanvalix.micosocket.SocketEventCenter;
import com.lanvalix.model.file.AudioStore;
import com.lanvalix.model.pref.data.UserPref;
import com.lanvalix.model.service.MeService;
import com.lanvalix.net.handler.UserProfileHandler;
import com.lanvalix.sys.log.GAUtils;
import com.lanvalix.sys.outpage.AppLinkLog;
import com.lanvalix.sys.outpage.DeepLinkState;
import com.lanvalix.navigation.LoginNavigator;
import com.lanvalix.dialog.CommonDialogs;

import java.util.List;

import com.squareup.otto.Subscribe;
import app.pay.GooglePayManager;
import base.common.logger.TopLogger;
import base.sys.notify.NotificationUtils;
import base.sys.utils.MeExtendUtils;
import base.sys.web.WebNavigator;
import app.util.CheckUtils;

import ixdevik.micosocket.ConnectionsManager;

public class MDMainActivity extends MDBaseActivity implements SocketEventCenter.SocketEventListener, ChattingEventListener {
    /**
     * Returned by ChattingEventUtils.register and kept so onDestroy can unregister it.
     */
    private ChattingEventReceiver chattingEventReceiver;
    private ChattingEventHandler chattingEventListener;
    /**
     * Keyed by the tab's view id; only the game tab is ever stored.
     */
    SparseArray<Fragment> tabFragments = new SparseArray<>(1);

    @BindView(R.id.id_main_root_content)
    View contentRootView;

    /**
     * Null until setupMainFragment has run, which happens only when onCreate passes the login
     * gate.
     */
    private Fragment getGameTabFragment() {
        return tabFragments.get(R.id.id_game_app_main_tab_game);
    }

    private void setupMainFragment(Bundle bundle) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        // On a restore the manager has already recreated the fragment under the tag built from the
        // tab id, so that fragment is reused rather than adding a second copy. On a fresh start
        // the bundle is null and a new MainGameFragment is made.
        Fragment gameTabFragment = !CheckUtils.isNull(bundle) ?
                fragmentManager.findFragmentByTag(String.valueOf(R.id.id_game_app_main_tab_game)) : null;
        if (gameTabFragment == null) {
            gameTabFragment = new MainGameFragment();
        }
        tabFragments.clear();
        tabFragments.put(R.id.id_game_app_main_tab_game, gameTabFragment);

        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // A restored fragment is already added, so only a new one is placed into the
        // id_frag_content container. It uses the same string tag as the lookup above.
        if (!gameTabFragment.isAdded()) {
            transaction.add(R.id.id_frag_content, gameTabFragment, String.valueOf(R.id.id_game_app_main_tab_game));
        }
        transaction.show(gameTabFragment);
        // Commits even if the state has already been saved, instead of throwing.
        transaction.commitAllowingStateLoss();
    }

    private void handleMainIntentLink(Intent intent, boolean isFromCreate) {
        if (!CheckUtils.isNull(intent)) {
            AppLinkLog.logAppLink("MainLinkViewUtils onMainIntentLink isFromCreate:" + isFromCreate);
            // A missing extra reads as 0, so a plain launch intent counts as a link to handle.
            int mainTag = intent.getIntExtra("mainTag", 0);
            if (0 == mainTag) {
                MainLinkViewUtils.handleDeeplink(intent, this, getPageName());
            }
        }
    }

    private void dispatchMainLinkData(Intent intent) {
        if (CheckUtils.isNull(intent)) {
            return;
        }

        int mainTag = intent.getIntExtra("mainTag", 0);
        if (0 == mainTag) {
            MainLinkViewUtils.onMainLinkData(intent, this);
        }
    }

    /**
     * Returns whether the activity should keep going with the intent; on false it has already
     * finished and started another screen. When logged in: mainTag 1 finishes and reopens the
     * default main screen, 2 opens login and finishes, any other value is reset to 0, and a null
     * intent continues. When logged out: mainTag 3 opens login with the content, time, clickStr
     * and url extras, and mainTag 0 with the SSO action continues. Every other logged-out case
     * opens login, and all logged-out cases except SSO finish.
     */
    private boolean shouldContinueWithIntent(Intent intent) {
        if (UserPref.isLogined()) {
            if (!CheckUtils.isNull(intent)) {

                int mainTag = intent.getIntExtra("mainTag", 0);
                AppLinkLog.logAppLink("MainLinkViewUtils onNewIntent:" + mainTag);
                if (1 == mainTag) {
                    finish();
                    com.lanvalix.navigation.GameNavigator.openMainDefault(this);
                    return false;
                } else if (2 == mainTag) {
                    LoginNavigator.openLoginFromOut(this, true);
                    finish();
                    return false;
                } else {
                    // Resetting to 0 lets handleMainIntentLink act on the intent later; for
                    // example mainTag 5 becomes 0 and its deeplink is handled.
                    intent.putExtra("mainTag", 0);
                }
            }

            return true;
        } else {
            int mainTag = intent.getIntExtra("mainTag", 0);
            MainLinkType action = MainLinkType.valueOf(intent.getIntExtra("action", 0));
            if (3 == mainTag) {
                LoginNavigator.openLogin(this, intent.getStringExtra("content"),
                        intent.getStringExtra("time"), intent.getStringExtra("clickStr"),
                        intent.getStringExtra("url"));
            } else if (0 != mainTag || MainLinkType.SSO != action) { // 如果是sso，继续走
                LoginNavigator.openLoginFromOut(this, true);
            } else {
                return true;
            }
            finish();
            return false;
        }
    }

    @Override
    public void onDialogAction(int dialogId, DialogWhich dialogWhich, String fromTag) {
        super.onDialogAction(dialogId, dialogWhich, fromTag);
        // Reacts only to a positive answer on dialog 348 by bringing the home screen to the front,
        // without finishing this activity.
        if (348 == dialogId && DialogWhich.DIALOG_POSITIVE == dialogWhich) {
            Intent mHomeIntent = new Intent(Intent.ACTION_MAIN);
            mHomeIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            mHomeIntent.addCategory(Intent.CATEGORY_HOME);
            startActivity(mHomeIntent);
        }
    }

    @Override
    public void onBackKey() {
        // 先判断BaseFragment, 是否拦截了返回按钮事件
        try {
            // Fragments of this activity's own manager are asked in list order, and the first
            // BaseFragment whose handleBackPressed returns true consumes the key.
            List<Fragment> fragmentList = getSupportFragmentManager()
                    .getFragments();
            for (Fragment fragment : fragmentList) {
                if (fragment instanceof BaseFragment) {
                    if (((BaseFragment) fragment).handleBackPressed()) {
                        return;
                    }
                }
            }
        } catch (Throwable e) {
            // Any failure while asking the fragments is logged and treated as not handled, so the
            // exit dialog still shows.
            GameLog.logThrowable(e);
        }
        CommonDialogs.showExitDialog(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Google Pay gets the result first; if it consumes it, super is skipped as well.
        if (!GooglePayService.INSTANCE.handleActivityResult(requestCode, resultCode, data)) {
            super.onActivityResult(requestCode, resultCode, data);
            // Request 459 with RESULT_OK and non-null data opens the scan result dialog for the
            // returned uid, which is 0 if the extra is missing.
            if (requestCode == 459) {
                if (resultCode == Activity.RESULT_OK) {
                    if (CheckUtils.isNotNull(data)) {
                        long uid = data.getLongExtra("uid", 0);
                        GameUserInfoBaseDialog.newScanQrInstance(new GameUserInfo(uid), getSupportFragmentManager());
                    }
                }
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before the login gate, so link data is passed on even for an intent that then
        // finishes the activity.
        dispatchMainLinkData(getIntent());

        // Also added before the gate; an activity that finishes early still has it removed in
        // onDestroy.
        SocketEventCenter.getInstance().addListener(this, SocketEventCenter.CONNECTION_STATE_EVENT);
        if (!shouldContinueWithIntent(getIntent())) {
            return;
        }

        // The layout must exist first because the tab fragment is added into its id_frag_content
        // container.
        setContentView(R.layout.md_activity_main);
        setupMainFragment(savedInstanceState);

        GAUtils.initGlobalTracker(this);

        // isFromCreate only changes the log line.
        handleMainIntentLink(getIntent(), true);

        GameTaskService.getInstance();

        GameNetRequests2.fetchGameConfigForbidDefault(false);
        GameNetRequests2.fetchSensitiveDomains(getPageName(), false);
        GameNetRequests2.fetchGameConfigForbidWhite(false);
        PayShopRequests.getUserCoins(getPageName());
        GooglePayManager.startAutoPayFix();
        // The handler wraps this activity as the ChattingEventListener, so onChattingEvent below
        // receives the events.
        chattingEventListener = new ChattingEventHandler(this);
        chattingEventReceiver = ChattingEventUtils.register(this, chattingEventListener);

        AudioStore.clearChatAudio();

        GameCacheHelper.initGiftQueue();
    }

    @Override
    protected void onDestroy() {
        // Both registrations made in onCreate are undone here before super runs.
        SocketEventCenter.getInstance().removeListener(this, SocketEventCenter.CONNECTION_STATE_EVENT);
        ChattingEventUtils.unregister(this, chattingEventReceiver);
        super.onDestroy();
    }

    @Subscribe
    public void onGameEvent(GameEvent event) {
        if (null != event) {
            // Only events with isSocketConnected set start waiting for a room id. They do so under
            // this page's name, the same sender that onGameRoomInfoQueryByIdRsp accepts.
            if (event.isSocketConnected) {
                DeepLinkState.startWaitRoomId(getPageName());
            }
        }
    }

    @Subscribe
    public void onGameRoomInfoQueryByIdRsp(RoomQueryByIdHandler.Result result) {
        // Results sent for other pages are ignored.
        if (result.isSenderEqualTo(getPageName())) {
            AppLinkLog.logAppLink("onGameRoomInfoQueryByIdRsp result.flag：" + result.flag);
            if (result.flag) {
                GameRoomInfo gameRoomInfo = result.gameRoomQueryByIdRsp.gameRoomInfo;
                // A New_Monopoly room opens its web page instead of a game room screen. Any other
                // room type is entered with OUT_PAGE_LINK as the source and the result's fromUid.
                if (gameRoomInfo.gameType == GameType.New_Monopoly) {
                    WebNavigator.openLink(this, GameWebLinks.getMonopolyPageUrl(true));
                } else {
                    GameNavigator.toGameRoom(this, gameRoomInfo, GameRoomSource.OUT_PAGE_LINK, result.fromUid);
                }
            } else {
                // On failure the guide flag is cleared and the error is shown. Error 2010 for the
                // New_Monopoly game id still opens the Monopoly page, passing false instead of
                // true.
                DeepLinkState.needGuide = false;
                NetErrorHandler.showErrorCode(result.errorCode);
                if (2010 == result.errorCode) {
                    if (result.gameId == GameType.New_Monopoly.value) {
                        WebNavigator.openLink(this, GameWebLinks.getMonopolyPageUrl(false));
                    }
                }
            }
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A later intent goes through the same login gate as onCreate, but link data is not
        // dispatched again and the startup steps are not repeated.
        if (shouldContinueWithIntent(intent)) {
            handleMainIntentLink(intent, false);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    public void onReceiveMsgBroadcast(int id, Object... x) {
        if (SocketEventCenter.CONNECTION_STATE_EVENT == id) {
            // State 0 is treated as connected: a socket-connected GameEvent is posted, which
            // onGameEvent picks up.
            if (ConnectionsManager.getInstance().getConnectionState() == 0) {
                GameLog.logDebug("msg 长连接建立起链接");
                AppLinkLog.logAppLink("MainLinkViewUtils onReceiveMsgBroadcast");
                GameEvent.postSocketConnected();
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The string config is refetched on every resume, and all notifications are cleared while
        // the screen is in front.
        GameNetRequests2.fetchGameStringConfig();
        NotificationUtils.cancelAll();
    }

    @Override
    protected void onResumeFragments() {
        super.onResumeFragments();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Room state is reset each time the activity becomes visible, and notifications 37 and 34
        // are cancelled.
        GameRoomStateUtils.INSTANCE.resetGameRoomState();
        GAUtils.reportActivityStart(this);

        DefaultNotify.cancelNotify(37);
        DefaultNotify.cancelNotify(34);
    }

    @Override
    protected void onStop() {
        super.onStop();
        GAUtils.reportActivityStop(this);
    }

    @Subscribe
    public void onUserProfileHandler(UserProfileHandler.Result result) {
        // Acts only on the current user's own profile, and only when profileUser is not null.
        if (MeService.isMe(result.uid)) {
            if (CheckUtils.isNotNull(result.profileUser)) {
                // The status comes from MeExtendUtils, not from the result. Any value other than 0
                // or 1 broadcasts the forbid details from the profile: status 2 sends a broadcast,
                // while 0 sends nothing.
                int status = MeExtendUtils.getStatus();
                if (status != 0 && status != 1) {
                    TopLogger.logDebug("MainActivity onUserProfileHandler status:" + status);
                    SinglePointReceiver.sendUserForbidBroadcast(status,
                            result.profileUser.getForbidContent(),
                            result.profileUser.getForbidTime(),
                            result.profileUser.getForbidBtnStr(),
                            result.profileUser.getForbidBtnClickLink());
                }
            }
        }
    }

    /**
     * Implemented by a tab fragment that wants window focus changes forwarded from this activity.
     */
    public interface WindowFocusListener {
        void onWindowFocusChanged(boolean hasFocus);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Forwarding happens only when the game tab exists and implements WindowFocusListener;
        // otherwise the change stops here.
        Fragment gameTabFragment = getGameTabFragment();
        if (null != gameTabFragment) {
            if (gameTabFragment instanceof WindowFocusListener) {
                WindowFocusListener windowFocusListener = (WindowFocusListener) gameTabFragment;
                windowFocusListener.onWindowFocusChanged(hasFocus);
            }
        }
    }

    @Override
    public void onChattingEvent(ChattingEvent event) {

        ChattingEventType type = event.chattingEventType;
        // Only SET_ZERO, RECEIVE and CONV_UPDATE events post the chat tab event; other types are
        // ignored.
        if (ChattingEventType.SET_ZERO == type
                || ChattingEventType.RECEIVE == type
                || ChattingEventType.CONV_UPDATE == type) {
            MainTabUtils.postMainTabEvent(MDMainTabEvent.MAIN_TAB_CHAT);
        }
    }
}
