/*
 * Runs the app's home screen: a two-column grid of room, activity and recharge entries inside a
 * pull-to-refresh layout, with a start-side drawer and an end-side message drawer around it.
 * Creation sets up the views, drawer behaviour and a placeholder list, then refreshes once the
 * long connection is up. onRefresh fires network requests, and their Otto results rebuild the grid
 * and complete or fail the refresh. A 60-second repeating runnable keeps the profile current;
 * refresh and scroll events start it and onPause stops it. On resume a stored pending event is
 * replayed first, and only when none is consumed does the fragment refresh, try its popup chain
 * and decide whether the first-run guide overlay appears; the shared dialog field, the drawer
 * states and the guide visibility gate the popup chains in showPopupIfIdle and
 * onFlowerConfigHandlerResult.
 */
package com.game.ui;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import base.common.app.AppInfoUtils;
import base.common.logger.TopLogger;
import base.sys.activity.BaseActivity;
import base.sys.permission.PermissionRequester;
import base.sys.permission.PermissionSource;
import base.sys.permission.utils.ActivityPermissionCallback;
import base.sys.utils.MeExtendUtils;
import base.sys.utils.RegionUtils;

import butterknife.BindView;
import butterknife.OnClick;

import com.game.friends.android.R;
import com.game.image.GameImageSource;
import com.game.image.display.ImageLoader;
import com.game.model.ActivityRewardType;
import com.game.model.EventRewardBean;
import com.game.model.GoodsType;
import com.game.model.HomeGuideReportKind;
import com.game.model.HomePageTypeEnum;
import com.game.model.StickersPostEvent;
import com.game.model.UserDataStatisticsEnum;
import com.game.model.event.PauseEvent;
import com.game.model.event.ResetEvent;
import com.game.model.event.ToggleEvent;
import com.game.model.room.GameInfo;
import com.game.model.room.GameRoomInfo;
import com.game.model.room.HomePageListInfo;
import com.game.msg.model.GoodsOrder;
import com.game.net.GameNetRequests;
import com.game.net.GameBuddyRelationRequests;
import com.game.net.GameBuddySettingRequests;
import com.game.net.GameNetRequests;
import com.game.net.GameNetRequests2;
import com.game.net.GameRoomRequests;
import com.game.net.GameTaskRequests;
import com.game.net.apihandler.FlowerConfigHandler;
import com.game.net.apihandler.GameConfigHandler;
import com.game.net.apihandler.InviteHomeHandler;
import com.game.net.apihandler.RamadanConfigHandler;
import com.game.net.cache.NetErrorHandler;
import com.game.net.cache.StickerDownloadTracker;
import com.game.net.sockethandler.GameRoomListHandler;
import com.game.net.sockethandler.RelationModifyHandler;
import com.game.net.sockethandler.ToptopActivityConfigHandler;
import com.game.sys.ApkUpdateHelper;
import com.game.sys.GameWebLinks;
import com.game.sys.share.GameShareLauncher;
import com.game.test.GameDowloadActivity;
import com.game.ui.adapter.HomePageAdapter;
import com.game.ui.dialog.ActivityRewardDialog;
import com.game.ui.dialog.GameFriendsCountLimitDialog;
import com.game.ui.dialog.LogOutTipsDialog;
import com.game.ui.dialog.ReboundPromptDialog;
import com.game.ui.dialog.RoomRecommendDialog;
import com.game.ui.dialog.activity.GameActivityDialog;
import com.game.ui.dialog.activity.GameActivityResultDialog;
import com.game.ui.dialog.alert.AccountSecurityTipsLauncher;
import com.game.ui.dialog.room.GameRoomVoiceTypeTipDialog;
import com.game.ui.dialog.room.GameTypeSelectTopDialog;
import com.game.ui.friendroom.util.GuideFlags;
import com.game.ui.gameroom.service.GameRoomService;
import com.game.ui.gameroom.util.StatisticsReporter;
import com.game.ui.util.GameLayoutHelper;
import com.game.ui.util.GameViewUtils;
import com.game.ui.util.HomePageListCache;
import com.game.ui.util.NoOpDrawerListener;
import com.game.ui.util.RamadanThemeUtil;
import com.game.ui.util.RecommendGameTouchHelper;
import com.game.ui.util.event.GameEvent;
import com.game.ui.util.event.GameEventType;
import com.game.util.GameRoomSource;
import com.game.util.VipUtils;
import com.game.util.log.GameLog;
import com.game.util.navigation.GameCoinNavigator;
import com.game.util.navigation.GameNavigator;
import com.game.widget.GameSlideMeLayout;
import com.game.widget.GameSlideMessageLayout;
import com.game.widget.GameViewStub;
import com.game.widget.TopDrawerLayout;
import com.lanvalix.common.logger.EventLog;
import com.lanvalix.data.model.GameType;
import com.lanvalix.event.model.MDUpdateTipType;
import com.lanvalix.event.model.MDUpdateUserType;
import com.lanvalix.event.model.PayloadEvent;
import com.lanvalix.event.model.TipUpdateEvent;
import com.lanvalix.event.model.UserUpdateEvent;
import com.lanvalix.event.update.TipUpdater;
import com.lanvalix.image.widget.MicoImageView;
import com.lanvalix.imageloader.BitmapViewUtils;
import com.lanvalix.md.base.event.MDMainTabEvent;
import com.lanvalix.md.base.ui.ActivityUiUtils;
import com.lanvalix.md.base.ui.BaseDialogFragment;
import com.lanvalix.md.base.ui.navigation.ActivityNavigator;
import com.lanvalix.md.chat.event.ChattingEventPlaceholder;
import com.lanvalix.md.main.ui.LazyFragment;
import com.lanvalix.md.main.widget.NiceGridSpacingDecoration;
import com.lanvalix.model.cache.RelationCache;
import com.lanvalix.model.pref.data.NoticePref;
import com.lanvalix.model.pref.dev.DeviceInfoPref;
import com.lanvalix.model.pref.extend.MeExtendPref;
import com.lanvalix.model.protobuf.PbGameBuddy;
import com.lanvalix.model.service.MeService;
import com.lanvalix.model.service.NewMessageService;
import com.lanvalix.model.vo.user.Gendar;
import com.lanvalix.net.utils.ApiErrorHandler;
import com.lanvalix.net.utils.ForbidEventResult;
import com.lanvalix.api.AuthApi;
import com.lanvalix.api.StatReporter;
import com.lanvalix.api.UserProfileApi;
import com.lanvalix.sys.bigdata.ProfileSourceType;
import com.lanvalix.sys.outpage.AppLinkLog;
import com.lanvalix.sys.outpage.DeepLinkState;
import com.lanvalix.listener.RecyclerItemClickListener;
import com.lanvalix.dialog.LoadingDialog;
import com.lanvalix.dialog.PendingGameEventHolder;

import app.json.JsonBuilder;
import app.util.CheckUtils;
import app.util.ResourceUtils;
import app.bridge.AppServices;
import app.link.LinkOpener;
import app.analytics.EventTracker;
import app.analytics.SessionEvents;

import app.game.info.GameInfoFetcher;
import app.chat.gameinvite.DoubleGameInviteHelper;
import game.pref.ApkUpdatePref;
import game.pref.GameTimePref;
import game.pref.GameTipApkPref;
import game.pref.GameTipPointPref;
import game.pref.GameUserPref;
import game.pref.TicketPref;
import game.pref.TopTopPref;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import ixdevik.micosocket.ConnectionsManager;
import ixdevik.sdkservice.SdkServiceHelper;

import widget.md.view.layout.VzonePullRefreshLayout;
import widget.nice.rv.NiceRecyclerView;
import widget.nice.swipe.MultiSwipeRefreshLayout;
import widget.nice.swipe.NiceSwipeRefreshLayout;
import widget.ui.view.NewTipsCountView;
import widget.ui.view.utils.TextViewUtils;
import widget.ui.view.utils.ViewUtil;
import widget.ui.view.utils.ViewVisibleUtils;

/**
 * Acts as the refresh listener of its own pull-refresh layout and as the callback target of the
 * game-type selection dialog and the voice-type tip dialog; onRefresh, onGameSelected and
 * onConfirm are those callbacks.
 */
public class HomePageFragment extends LazyFragment implements NiceSwipeRefreshLayout.NiceRefreshListener, GameTypeSelectTopDialog.GameSelectListener, GameRoomVoiceTypeTipDialog.GameRoomVoiceTypeTipListener {
    /**
     * Holds both drawers. The drawer listener set up in onCreateContentView treats the drawer
     * whose tag is "LEFT" as the start side and every other drawer as the message side.
     */
    @BindView(R.id.id_drawer_layout)
    TopDrawerLayout drawerLayout;
    @BindView(R.id.id_game_slide_me_layout)
    GameSlideMeLayout gameSlideMeLayout;
    @BindView(R.id.id_game_message_layout)
    GameSlideMessageLayout gameSlideMessageLayout;
    @BindView(R.id.id_user_avatar_iv)
    MicoImageView userAvatarIv;
    @BindView(R.id.id_app_icon_iv)
    ImageView appIconIv;
    @BindView(R.id.id_app_icon_notice_iv)
    ImageView appIconNoticeIv;
    /**
     * Root of the message drawer content; onDrawerSlide shrinks its left padding as that drawer
     * opens.
     */
    @BindView(R.id.id_game_slide_layout)
    View gameSlideMessageLayoutRootView;

    /**
     * Badge showing unread conversations plus pending friend applications, filled by
     * refreshNoticeCount.
     */
    @BindView(R.id.id_app_notice_count_tv)
    NewTipsCountView noticeCountTv;
    /**
     * Dot shown while friend applications are pending and the GAME_NEW_FRIENDS_REQUEST_MAIN_TIP
     * tip point is still enabled; tapping the notice button disables that tip point.
     */
    @BindView(R.id.id_new_friends_tip_view)
    View newFriendsTipView;

    /**
     * Pull-to-refresh container that owns the grid and its Normal, Empty and Failed status views;
     * its handler also carries the auto-refresh runnable.
     */
    @BindView(R.id.id_refresh_layout)
    VzonePullRefreshLayout pullRefreshLayout;

    /**
     * Passed to RamadanThemeUtil together with the two app icons at creation and whenever a game
     * or Ramadan config result arrives.
     */
    @BindView(R.id.id_ramadan_view_stub)
    GameViewStub ramadanViewStub;

    /**
     * Grid adapter. Every rebuild replaces its whole data set through updateDatas, and isEmptyData
     * then picks between the Empty and Normal status views.
     */
    private HomePageAdapter adapter;

    /**
     * Created once in onCreateContentView; shown by requestInviteHome and dismissed when the
     * invite-home result arrives, whether it succeeded or not.
     */
    private LoadingDialog loadingDialog;

    /**
     * Main content that onDrawerSlide translates sideways so it moves along with whichever drawer
     * is opening.
     */
    @BindView(R.id.id_game_main_layout)
    View gameMainLayout;

    /**
     * Set in onCreateContentView from RegionUtils.isJapanOrBrazilUser(). When true the grid
     * enables load-more, uses RECHARGE_LIST and the cached room list, and onRefresh fetches the
     * room list; when false the grid uses RECHARGE and server activities, and onRefresh fetches
     * active-user avatars. Its inverse is passed to the game-type dialog.
     */
    private boolean loadMoreEnabled = false;

    /**
     * Last dialog opened by the popup chains in showPopupIfIdle and onFlowerConfigHandlerResult.
     * isDialogShowing and isOverlayShowing read it so no new popup or drawer opens over it; each
     * chain resets it to null before trying its dialogs.
     */
    private BaseDialogFragment dialog;

    /**
     * Red dot on the avatar; updateUserPushRed shows it while the summed drawer tip counts are
     * above zero.
     */
    @BindView(R.id.id_user_push_red_view)
    View userPushRedView;


    /**
     * Stub of the first-run guide overlay. Its visibility, read through isGuideVisible, blocks the
     * back key, the popup chains and reward dialogs, and selects the dark status-bar colour.
     */
    @BindView(R.id.id_game_guide_vs)
    GameViewStub gameGuideViewStub;

    /**
     * Handles the avatar and the add-friend button, dropping quick repeat clicks. Tapping the
     * avatar while this fragment's dialog is showing does nothing. Otherwise, if the start drawer
     * is closed, the same tip types that updateUserPushRed counts are reset before it opens, and
     * only the synthesis tip matching the user's gender is among them.
     */
    @OnClick({R.id.id_user_avatar_view, R.id.id_game_add_view})
    public void onAvatarClick(View v) {
        if (CheckUtils.isQuickClick()) {
            return;
        }

        switch (v.getId()) {
            case R.id.id_user_avatar_view:
                if (isDialogShowing()) {
                    return;
                }

                if (!drawerLayout.isDrawerOpen(Gravity.START)) {
                    if (MeExtendUtils.getTopshowSex() == Gendar.Male.value()) {
                        TipUpdater.postTipReset(MDUpdateTipType.TIP_NEW_TOP_SHOW_SYNTHESIS_MAIN_MALE);
                    } else if (MeExtendUtils.getTopshowSex() == Gendar.Female.value()) {
                        TipUpdater.postTipReset(MDUpdateTipType.TIP_NEW_TOP_SHOW_SYNTHESIS_MAIN_FEMALE);
                    }
                    TipUpdater.postTipReset(MDUpdateTipType.TIP_NEW_TOP_SHOW_CARD_FREE_MAIN);
                    TipUpdater.postTipReset(MDUpdateTipType.TIP_NEW_TOP_SHOW_TICKET_MAIN);
                    TipUpdater.postTipReset(MDUpdateTipType.TIP_NEW_TOP_SHOW_MAIN);
                    TipUpdater.postTipReset(MDUpdateTipType.TIP_NEW_MEDAL_MAIN);
                    TipUpdater.postTipReset(MDUpdateTipType.TIP_TOW_YEAR_ACTIVITY_HOME);
                    drawerLayout.openDrawer(Gravity.START);
                }
                break;
            case R.id.id_game_add_view:
                // Add-friend taps are tracked before the friend search screen opens.
                EventTracker.trackEvent("add_friend_click");
                GameNavigator.toFriendsSearch(getActivity());
                break;
        }
    }

    /**
     * Test entry that is visible only in debug builds; onResume sets its text from
     * GameUserPref.getGameLoadDescription.
     */
    @BindView(R.id.game_test_iv)
    TextView gameTestIv;

    /**
     * Opens the download test screen from the debug-only test entry.
     */
    @OnClick({R.id.game_test_iv})
    public void onGameTest() {
        ActivityNavigator.start(getActivity(), GameDowloadActivity.class);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.home_page_list_layout;
    }

    /**
     * Sums the pending counts of the drawer tip types to drive userPushRedView. The synthesis
     * count is read only for a male or female value and stays 0 for any other. Example: medal 1,
     * ticket 2 and all others 0 give a count of 3, so the dot shows.
     */
    private void updateUserPushRed(boolean needDrawerClose) {
        int tipTime = 0;
        if (MeExtendUtils.getTopshowSex() == Gendar.Male.value()) {
            tipTime = NoticePref.getNoticeCount(MDUpdateTipType.TIP_NEW_TOP_SHOW_SYNTHESIS_MAIN_MALE);
        } else if (MeExtendUtils.getTopshowSex() == Gendar.Female.value()) {
            tipTime = NoticePref.getNoticeCount(MDUpdateTipType.TIP_NEW_TOP_SHOW_SYNTHESIS_MAIN_FEMALE);
        }
        int count = NoticePref.getNoticeCount(MDUpdateTipType.TIP_NEW_MEDAL_MAIN) + tipTime + NoticePref.getNoticeCount(MDUpdateTipType.TIP_NEW_TOP_SHOW_MAIN) +
                NoticePref.getNoticeCount(MDUpdateTipType.TIP_NEW_TOP_SHOW_TICKET_MAIN) +
                NoticePref.getNoticeCount(MDUpdateTipType.TIP_TOW_YEAR_ACTIVITY_HOME) + NoticePref.getNoticeCount(MDUpdateTipType.TIP_NEW_TOP_SHOW_CARD_FREE_MAIN);
        // When needDrawerClose is set and the start drawer is already open, the user is looking at
        // these items: every counted tip is reset and the dot is hidden instead of shown.
        if (count > 0 && needDrawerClose && CheckUtils.isNotNull(drawerLayout) && drawerLayout.isDrawerOpen(Gravity.START)) {
            TipUpdater.postTipReset(MDUpdateTipType.TIP_NEW_MEDAL_MAIN);
            if (MeExtendUtils.getTopshowSex() == Gendar.Male.value()) {
                TipUpdater.postTipReset(MDUpdateTipType.TIP_NEW_TOP_SHOW_SYNTHESIS_MAIN_MALE);
            } else if (MeExtendUtils.getTopshowSex() == Gendar.Female.value()) {
                TipUpdater.postTipReset(MDUpdateTipType.TIP_NEW_TOP_SHOW_SYNTHESIS_MAIN_FEMALE);
            }
            TipUpdater.postTipReset(MDUpdateTipType.TIP_NEW_TOP_SHOW_CARD_FREE_MAIN);
            TipUpdater.postTipReset(MDUpdateTipType.TIP_NEW_TOP_SHOW_MAIN);
            TipUpdater.postTipReset(MDUpdateTipType.TIP_NEW_TOP_SHOW_TICKET_MAIN);
            TipUpdater.postTipReset(MDUpdateTipType.TIP_TOW_YEAR_ACTIVITY_HOME);
            ViewVisibleUtils.setVisibleGone(userPushRedView, false);
        } else {
            // Visibility is count > 0, so a zero sum hides the dot.
            ViewVisibleUtils.setVisibleGone(userPushRedView, count > 0 ? true : false);
        }
    }

    /**
     * Builds the screen in a fixed order. The region flag comes first because the recycler's
     * load-more switch and the placeholder list read it. Drawers, grid and adapter follow, then
     * the first refresh and badges, and finally a placeholder list so the grid has entries before
     * any result arrives.
     */
    @Override
    protected void onCreateContentView(View rootView, LayoutInflater inflater, Bundle savedInstanceState) {
        loadMoreEnabled = RegionUtils.isJapanOrBrazilUser();

        loadingDialog = LoadingDialog.create(this.getActivity());
        loadAvatar();
        RamadanThemeUtil.applyRamadanTheme(ramadanViewStub, appIconIv, appIconNoticeIv);

        gameSlideMeLayout.initMessageLayout(getFragmentManager());
        gameSlideMessageLayout.initMessageLayout(getFragmentManager());

        // Inside the message drawer, moving to the right page unlocks the end drawer. Leaving that
        // page switches an unlocked end drawer to LOCKED_OPEN, and a drawer in any other lock mode
        // is left as it is.
        gameSlideMessageLayout.setOnDrawerPageChangeListener(new GameSlideMessageLayout.OnDrawerPageChangeListener() {
            @Override
            public void onPageSelected(boolean rightPage) {
                if (rightPage) {
                    drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED, Gravity.END);
                } else {
                    if (drawerLayout.getDrawerLockMode(Gravity.END) == DrawerLayout.LOCK_MODE_UNLOCKED) {
                        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_OPEN, Gravity.END);
                    }
                }
            }
        });
        // 按下时先关闭已打开的抽屉，不消费事件
        drawerLayout.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                drawerLayout.closeDrawers();
            }
            return false;
        });


        drawerLayout.addDrawerListener(new NoOpDrawerListener() {

            @Override
            public void onDrawerOpened(View drawerView) {
                // Every open posts GAME_DRAWER_EVENT_OPEN. The "LEFT" drawer then refreshes
                // profile data, locks the end drawer closed so it cannot be swiped open over it,
                // and posts PauseEvent. Any other drawer locks the start drawer closed and lets
                // the message layout check its page.
                GameEvent.postGameEvent(GameEventType.GAME_DRAWER_EVENT_OPEN);
                if (CheckUtils.isNotNull(drawerView.getTag()) && drawerView.getTag().equals("LEFT")) {
                    GameNetRequests2.fetchCivilizedPolice(getTagName(), true, false);
                    UserProfileApi.loadProfile(getTagName(), MeService.getMeUid());
                    drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED, Gravity.END);
                    PauseEvent.post();
                } else {
                    drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED, Gravity.START);
                    gameSlideMessageLayout.checkPosition();
                }
            }

            @Override
            public void onDrawerClosed(View drawerView) {

                // Closing either drawer returns the message drawer to its first tab and unlocks
                // both sides, undoing the locks set in onDrawerOpened and onPageSelected.
                gameSlideMessageLayout.setSelectTab(0);
                GameEvent.postGameEvent(GameEventType.GAME_DRAWER_EVENT_CLOSE);
                drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED, Gravity.END);
                drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED, Gravity.START);
                // After a drawer closes, the popup chain is tried again when
                // RecommendGameTouchHelper allows it; showPopupIfIdle still checks for any
                // remaining overlay.
                if (RecommendGameTouchHelper.shouldHandleTouch()) {
                    showPopupIfIdle();
                }
            }

            @Override
            public void onDrawerSlide(View drawerView, float slideOffset) {
                if (CheckUtils.isNotNull(drawerView.getTag()) && drawerView.getTag().equals("LEFT")) {
                    // Moves the main layout with the drawer, where an offset of 0 is closed and 1
                    // is fully open. Example: a 300 px drawer at offset 0.5 moves it 150 px,
                    // positive in LTR and negated in RTL. The drawer content gets a right padding
                    // of (300 * 0.382) * 0.5 = 57.3, cast to 57 px, which falls to 0 when the
                    // drawer is fully open.
                    int drawerViewWidth = drawerView.getWidth();
                    if (ActivityUiUtils.isRtl(getActivity())) {

                        gameMainLayout.setTranslationX(-(drawerViewWidth * slideOffset));
                    } else {

                        gameMainLayout.setTranslationX((drawerViewWidth * slideOffset));
                    }
                    gameSlideMeLayout.setPadding(0, 0, (int) ((drawerViewWidth * 0.382) * (1 - slideOffset)), 0);
                } else {
                    // Same movement for the message drawer with the signs mirrored, padding the
                    // left of its root view instead of the right.
                    int drawerViewWidth = drawerView.getWidth();
                    if (ActivityUiUtils.isRtl(drawerView.getContext())) {
                        gameMainLayout.setTranslationX((drawerViewWidth * slideOffset));
                    } else {
                        gameMainLayout.setTranslationX(-(drawerViewWidth * slideOffset));
                    }
                    gameSlideMessageLayoutRootView.setPadding((int) ((drawerViewWidth * 0.382) * (1 - slideOffset)), 0, 0, 0);
                }
            }


        });

        // Tapping the layout's change view refreshes and returns the grid to its top.
        pullRefreshLayout.setChangeViewClickListener(new RecyclerItemClickListener((AppCompatActivity) getActivity()) {
            @Override
            protected void onViewClick(View v, AppCompatActivity activity) {
                refreshAndScrollTop();
            }
        });

        pullRefreshLayout.setNiceRefreshListener(this);
        /*List view*/
        NiceRecyclerView niceRv = pullRefreshLayout.getRecyclerView();
        niceRv.setPreloadCount(0);
        niceRv.setLoadOnClick(false);
        niceRv.setLoadEnable(loadMoreEnabled);
        // Two-column spacing of 8 dp, converted and rounded to pixels once here and shared by the
        // decoration.
        NiceGridSpacingDecoration niceGridSpacingDecoration = new NiceGridSpacingDecoration(this.getContext(), 2, ResourceUtils.dpToPxRounded(8.0F));
        niceRv.setVerticalScrollBarEnabled(false);
        niceRv.setPreloadCount(-1);
        niceRv.addDecoration(niceGridSpacingDecoration);
        niceRv.setGridLayoutManager(2);
        // Item taps and child-view taps both go to onHomeItemClick, which reads the
        // HomePageListInfo stored in the view's tag.
        adapter = new HomePageAdapter(getActivity(), new RecyclerItemClickListener((BaseActivity) this.getActivity()) {
            @Override
            protected void onItemClick(RecyclerView recyclerView, View itemView, int position, AppCompatActivity activity) {
                onHomeItemClick(itemView, activity);
            }

            @Override
            protected void onViewClick(View v, AppCompatActivity activity) {
                onHomeItemClick(v, activity);
            }
        });
        niceRv.setAdapter(adapter);
        // The retry button of the Failed status view starts the pull refresh directly, without the
        // connection check that startRefresh makes.
        ViewUtil.setOnClickListener(pullRefreshLayout.getStatusView(MultiSwipeRefreshLayout.ViewStatus.Failed).findViewById(R.id.id_load_refresh), v -> pullRefreshLayout.startRefresh());
        // The Empty status view gets the home empty image, and its text is set to null.
        View emptyView = this.pullRefreshLayout.getStatusView(MultiSwipeRefreshLayout.ViewStatus.Empty);
        ImageView emptyImageView = (ImageView) emptyView.findViewById(R.id.ic_empty);
        BitmapViewUtils.setResource(emptyImageView, R.drawable.ic_home_empty);
        TextView emptyTv = (TextView) emptyView.findViewById(R.id.tv_empty);
        TextViewUtils.setText(emptyTv, null);
        // Every scroll state change reschedules the auto-refresh, so the 60-second timer restarts
        // from the latest scroll.
        pullRefreshLayout.getRecyclerView().addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                scheduleAutoRefresh();

            }
        });

        // First refresh; onLazyLoad and onResume call startRefresh again later.
        startRefresh();
        // The test entry is shown only when AppInfoUtils reports a debug build.
        ViewVisibleUtils.setVisibleGone(gameTestIv, AppInfoUtils.INSTANCE.isDebug());
        refreshNoticeCount();
        updateUserPushRed(false);
        // Placeholder grid: public room, friend room and a recharge entry whose type follows
        // loadMoreEnabled. The result handlers later rebuild the list around the same three kinds
        // of entry.
        ArrayList<HomePageListInfo> homePageList = new ArrayList<>();
        HomePageListInfo publicRoomInfo = new HomePageListInfo();
        publicRoomInfo.homePageTypeEnum = HomePageTypeEnum.PUBLICROOM;
        homePageList.add(publicRoomInfo);
        HomePageListInfo friendRoomInfo = new HomePageListInfo();
        friendRoomInfo.homePageTypeEnum = HomePageTypeEnum.FRIENDROOM;
        homePageList.add(friendRoomInfo);
        HomePageListInfo rechargeInfo = new HomePageListInfo();
        if (loadMoreEnabled) {
            rechargeInfo.homePageTypeEnum = HomePageTypeEnum.RECHARGE_LIST;
        } else {
            rechargeInfo.homePageTypeEnum = HomePageTypeEnum.RECHARGE;
        }
        homePageList.add(rechargeInfo);
        adapter.updateDatas(homePageList);

        // Startup requests: the manufacturer upload when the preference asks for it, a default
        // snap login while no ticket has been obtained, and fetchCivilizedPolice with both flags
        // false, while opening the start drawer passes true as the first flag.
        if (GameUserPref.isUploadPhoneBrand()) {
            GameNetRequests2.fetchByManufacturer(getTagName());
        }
        if (!TicketPref.isTicketObtained()) {
            AuthApi.loginSnapDefault();
        }
        GameNetRequests2.fetchCivilizedPolice(getTagName(), false, false);

    }

    /**
     * True only while the dialog last opened by this fragment is up; a null field counts as not
     * showing.
     */
    private boolean isDialogShowing() {
        return CheckUtils.isNotNull(dialog) && dialog.isDialogShowing();
    }

    /**
     * && binds tighter than ||, so this reads (dialog showing) or end drawer open or start drawer
     * open; any one of the three blocks a popup.
     */
    private boolean isOverlayShowing() {
        return CheckUtils.isNotNull(dialog) && dialog.isDialogShowing() ||
                drawerLayout.isDrawerOpen(Gravity.END) || drawerLayout.isDrawerOpen(Gravity.START);
    }

    /**
     * Offers at most one popup from this chain. Nothing happens while an overlay is up. If
     * ApkUpdateHelper shows an update prompt, the labeled block is left at once. Otherwise, with
     * no guide and no overlay, the first-chat tips are shown once, with the flag cleared first, or
     * else the recharge-success tips, and the profile is reloaded.
     */
    private void showPopupIfIdle() {
        if (isOverlayShowing()) return;
        marketBack:
        {
            if (ApkUpdateHelper.showUpdateIfNeeded(getActivity())) {
                break marketBack;
            }
            if (!isGuideVisible() && !isOverlayShowing()) {
                dialog = null;
                if (GameUserPref.isFirstChat()) {
                    GameUserPref.setFirstChat(false);
                    dialog = AccountSecurityTipsLauncher.showFirstChatTips(getActivity());
                } else {
                    dialog = AccountSecurityTipsLauncher.showRechargeSuccessTips(getActivity());
                }
                // Passing true skips the ten-minute interval check in refreshProfile.
                refreshProfile(true);
            }
        }
    }


    /**
     * Shows the first-run overlay, and only when GameUserPref.isHomeGuideShown() returns true.
     * guide selects the layout: 4 shows only the private-room part with the finger, 5 shows both
     * room parts without the finger or user tips, and any other value shows the public-room part
     * with the finger and either the new-user or the old-user tips.
     */
    private void showGuide(boolean isNewUser, int guide) {
        boolean isNewGuide = GameUserPref.isHomeGuideShown();
        if (isNewGuide) {
            View gameSelectView = GameViewUtils.inflateStub(gameGuideViewStub, true);
            RelativeLayout gameTipRootViewRl = gameSelectView.findViewById(R.id.id_game_guide_tip_view);
            FrameLayout publicRoomFrameLayout = gameSelectView.findViewById(R.id.id_public_room_frame);
            FrameLayout privateRoomFrameLayout = gameSelectView.findViewById(R.id.id_private_room_frame);
            LinearLayout bothShowGuideTextLinear = gameSelectView.findViewById(R.id.id_both_show_guide_text_linear);

            FrameLayout publicRoomBgFrameLayout = gameSelectView.findViewById(R.id.id_bg_frame);
            ImageView publicRoomImageView = gameSelectView.findViewById(R.id.id_public_room_img);

            FrameLayout privateRoomLinearContent = gameSelectView.findViewById(R.id.id_private_room_content_frame);
            LinearLayout guideTextLinear = gameSelectView.findViewById(R.id.id_private_room_guide_linear);
            ImageView privateImageView = gameSelectView.findViewById(R.id.id_private_room_img);

            MicoImageView guideImg = gameSelectView.findViewById(R.id.id_home_page_guide_img);
            View oldUserTips = gameSelectView.findViewById(R.id.id_old_user_guide_tips);
            View newUserTips = gameSelectView.findViewById(R.id.id_new_user_guide_tips);
            if (guide == 4) {
                ViewVisibleUtils.setVisibleGone(true, guideImg, privateRoomFrameLayout, guideTextLinear);
                ViewVisibleUtils.setVisibleGone(false, bothShowGuideTextLinear, publicRoomFrameLayout, oldUserTips, newUserTips);
                GameLayoutHelper.layoutPlayWithImage(privateRoomLinearContent, privateImageView, false);
                GameLayoutHelper.layoutGuideFinger(getActivity(), guideImg, false);
            } else if (guide == 5) {
                ViewVisibleUtils.setVisibleGone(true, publicRoomFrameLayout, privateRoomFrameLayout, bothShowGuideTextLinear);
                ViewVisibleUtils.setVisibleGone(false, oldUserTips, newUserTips, guideImg, guideTextLinear);
                GameLayoutHelper.layoutPlayWithImage(publicRoomBgFrameLayout, publicRoomImageView, true);
                GameLayoutHelper.layoutPlayWithImage(privateRoomLinearContent, privateImageView, false);
            } else {
                ViewVisibleUtils.setVisibleGone(true, guideImg, publicRoomFrameLayout);
                ViewVisibleUtils.setVisibleGone(false, bothShowGuideTextLinear, privateRoomFrameLayout);
                GameLayoutHelper.layoutGuideFinger(getActivity(), guideImg, true);
                GameLayoutHelper.layoutPlayWithImage(publicRoomBgFrameLayout, publicRoomImageView, true);
                ViewVisibleUtils.setVisibleGone(oldUserTips, !isNewUser);
                ViewVisibleUtils.setVisibleGone(newUserTips, isNewUser);
            }


            ViewVisibleUtils.setVisibleGone(gameSelectView, true);
            // With guide 2, GameUserPref.setHomeGuideHidden() is called as soon as the overlay
            // shows, and only then does a tap on the tip area hide the overlay, as the listener
            // below checks.
            if (guide == 2) {
                GameUserPref.setHomeGuideHidden();
            }
            // Dark status bar while the overlay is up; hideGuide and the game-type dialog set
            // white again.
            RamadanThemeUtil.applyRamadanStatusBar(getActivity(), Color.parseColor("#191919"));
            // Report kind: EXTENSIONUSER when the stored ad game type is supported, else OLDUSER
            // or NEWUSER by isNewUser. The show is reported with 1 and a tap on the public-room
            // part with 0, both with this kind.
            GameType gameType = GameType.valueOf(DeviceInfoPref.getAdFromGameType());
            int homeGuideReportKind;
            if (!(GameType.NotSupport == gameType)) {
                homeGuideReportKind = HomeGuideReportKind.EXTENSIONUSER.code;
            } else {
                if (!isNewUser) {
                    homeGuideReportKind = HomeGuideReportKind.OLDUSER.code;
                } else {
                    homeGuideReportKind = HomeGuideReportKind.NEWUSER.code;
                }
            }
            StatReporter.reportGameRoom(getTagName(), 1, homeGuideReportKind);

            gameTipRootViewRl.setOnClickListener(view -> {
                if (guide == 2) {
                    ViewVisibleUtils.setVisibleGone(gameSelectView, false);
                }
            });

            // All three branches make the same report call. The tap marks the old-user guide shown
            // for old users, opens the game-type dialog tagged NEWUSER or OLDUSER, then hides the
            // overlay.
            publicRoomBgFrameLayout.setOnClickListener(view -> {
                if (!(GameType.NotSupport == gameType)) {
                    StatReporter.reportGameRoom(getTagName(), 0, homeGuideReportKind);

                } else {
                    if (!isNewUser) {
                        StatReporter.reportGameRoom(getTagName(), 0, homeGuideReportKind);

                    } else {
                        StatReporter.reportGameRoom(getTagName(), 0, homeGuideReportKind);

                    }
                }
                if (!isNewUser) {
                    GameTipApkPref.markApkTipShown("GAME_OLD_USER_NEW_GUIDE");
                }
                if (isNewUser) {
                    showGameSelect(HomeGuideReportKind.NEWUSER);
                } else {
                    showGameSelect(HomeGuideReportKind.OLDUSER);
                }


                ViewVisibleUtils.setVisibleGone(gameSelectView, false);
            });
            // The private-room part hides the overlay and opens the friend-room creation guide.
            privateRoomLinearContent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ViewVisibleUtils.setVisibleGone(gameSelectView, false);
                    GameNavigator.toCreateFriendRoomGuide(getActivity());
                }
            });

        }
    }

    /**
     * Decides between hiding and showing the guide. While the game-type dialog is showing, the
     * stub is hidden and nothing else runs. Ludo and Domino ad types also trigger fetchDataByIds.
     * The stored guide value is used only for NotSupport, or for Ludo or Domino with deep-link
     * value 2: 1 hides the guide and any other value goes to showGuide. Every other case calls
     * showGuide with 0; for example Ludo with deep-link value 1 gets layout 0.
     */
    private void handleGuide(boolean isNewUser) {
        if (GameTypeSelectTopDialog.showing) {
            View gameSelectedView = GameViewUtils.inflateStub(gameGuideViewStub, false);
            ViewVisibleUtils.setVisibleGone(gameSelectedView, false);
            return;
        }
        int guideAb = GameUserPref.getNewUserGuide();
        GameType gameGuideAb = GameType.valueOf(DeviceInfoPref.getAdFromGameType());
        int newHomeDeepLinkAb = GameUserPref.getHomeDeepLinkAb();
        // A null ad type skips the fetch here and, failing every comparison below, ends in
        // showGuide(isNewUser, 0).
        if (CheckUtils.isNotNull(gameGuideAb) && (GameType.Ludo == gameGuideAb || GameType.Domino == gameGuideAb)) {
            GameNetRequests2.fetchDataByIds(getTagName(), newHomeDeepLinkAb, gameGuideAb.value);
        }

        if (GameType.NotSupport == gameGuideAb ||
                (((newHomeDeepLinkAb == 2 && GameType.Ludo == gameGuideAb) ||
                        (newHomeDeepLinkAb == 2 && GameType.Domino == gameGuideAb)))) {
            if (guideAb == 1) {
                hideGuide();
            } else {
                showGuide(isNewUser, guideAb);
            }
        } else {
            showGuide(isNewUser, 0);
        }

    }

    /**
     * The loading dialog stays up until onInviteHomeHandlerResult dismisses it.
     */
    private void requestInviteHome() {
        LoadingDialog.showLoading(loadingDialog);
        GameNetRequests.requestInviteHome(getTagName());
    }

    private boolean isGuideVisible() {
        return gameGuideViewStub.isVivibility();
    }

    /**
     * Back closes the end drawer first, then the start drawer, one per press. While the guide
     * overlay is visible, back is consumed and does nothing, so the overlay can be left only
     * through its own taps.
     */
    @Override
    public boolean handleBackPressed() {
        if (drawerLayout.isDrawerOpen(Gravity.END)) {
            drawerLayout.closeDrawer(Gravity.END);
            return true;
        }
        if (drawerLayout.isDrawerOpen(Gravity.START)) {
            drawerLayout.closeDrawer(Gravity.START);
            return true;
        }
        if (isGuideVisible()) {
            return true;
        }
        return super.handleBackPressed();
    }

    /**
     * A forced update prompt replaces the refresh; otherwise the grid refreshes when the lazy load
     * fires.
     */
    @Override
    protected void onLazyLoad() {
        if (ApkUpdateHelper.showForceUpdateIfNeeded(getActivity())) {
            return;
        }

        startRefresh();
    }


    /**
     * Routes a grid tap by the entry type in the view's info_tag, and a view without a tag is
     * ignored. Each room, activity and recharge branch reports its first-click statistic before
     * acting.
     */
    private void onHomeItemClick(View v, AppCompatActivity activity) {
        HomePageListInfo homePageListInfo = (HomePageListInfo) ViewUtil.getTag(v, R.id.info_tag);
        if (CheckUtils.isNotNull(homePageListInfo)) {
            if (homePageListInfo.homePageTypeEnum == HomePageTypeEnum.PUBLICROOM) {
                StatisticsReporter.reportEvent(StatisticsReporter.bundleForFlag(UserDataStatisticsEnum.FirstCLickPlayWithAnyone));
                showGameSelect(null);
            } else if (homePageListInfo.homePageTypeEnum == HomePageTypeEnum.FRIENDROOM) {
                StatisticsReporter.reportEvent(StatisticsReporter.bundleForFlag(UserDataStatisticsEnum.FirstCLickPlayWithFriend));
                GameNavigator.toCreateFriendRoomGuide(getActivity());
            } else if (homePageListInfo.homePageTypeEnum == HomePageTypeEnum.ACTIVITY ||
                    homePageListInfo.homePageTypeEnum == HomePageTypeEnum.ACTIVITY_LIST) {
                StatisticsReporter.reportEvent(StatisticsReporter.bundleForFlag(UserDataStatisticsEnum.FirstOpenActivityLink));
                // Activity links containing "/game/inviteHome" go through requestInviteHome
                // instead of being opened. Other links refresh the Ramadan config, report the
                // click and open the link. An activity entry with no bean does nothing.
                if (CheckUtils.isNotNull(homePageListInfo.activityInfoBean)) {
                    if (CheckUtils.isNotEmptyString(homePageListInfo.activityInfoBean.getLink())
                            && homePageListInfo.activityInfoBean.getLink().contains("/game/inviteHome")) {
                        requestInviteHome();
                    } else {
                        GameNetRequests.requestRamadanConfig(getTagName(), false);
                        StatReporter.reportActivityClick(homePageListInfo.activityInfoBean.getActivityId(), homePageListInfo.activityInfoBean.getName());
                        LinkOpener.openLink(activity, homePageListInfo.activityInfoBean.getLink());
                    }
                }
            } else if (homePageListInfo.homePageTypeEnum == HomePageTypeEnum.RECHARGE ||
                    homePageListInfo.homePageTypeEnum == HomePageTypeEnum.RECHARGE_LIST) {
                StatisticsReporter.reportEvent(StatisticsReporter.bundleForFlag(UserDataStatisticsEnum.FirstClickCoinMain));
                GameCoinNavigator.toCoinRecharge(getActivity());
            } else if (homePageListInfo.homePageTypeEnum == HomePageTypeEnum.GAME_ROOM_ENTER) {
                ActivityNavigator.start(getActivity(), GameRoomListActivity.class);
            } else if (homePageListInfo.homePageTypeEnum == HomePageTypeEnum.GAME_ROOM) {
                GameNavigator.toGameRoom(activity, homePageListInfo.gameRoomInfo, GameRoomSource.HOME_GAME_ROOM_LIST, 0L);
            }
        }
    }

    /**
     * Reloads the user's profile when forced, or when GameTimePref reports that 10 * 60 * 1000 =
     * 600000 ms, ten minutes, have elapsed under the key GameMainConfigRefreshTime. The
     * auto-refresh and onRefresh pass false; the popup chain and GAME_MAIN_PROFILE_API pass true.
     */
    private void refreshProfile(boolean refresh) {
        if (refresh || GameTimePref.isIntervalElapsed("GameMainConfigRefreshTime",
                10 * 60 * 1000)) {
            UserProfileApi.loadProfileWithSource(getTagName(), MeService.getMeUid(), ProfileSourceType.MAIN_PAY_DIALOG);
        }
    }

    /**
     * Marks any still-pending new-user and old-user guide tips as shown, sets the white status bar
     * again and hides the guide stub.
     */
    private void hideGuide() {
        if (GameTipApkPref.shouldShowApkTip("GAME_NEW_USER_NEW_GUIDE")) {
            GameTipApkPref.markApkTipShown("GAME_NEW_USER_NEW_GUIDE");
        }
        if (GameTipApkPref.shouldShowApkTip("GAME_OLD_USER_NEW_GUIDE")) {
            GameTipApkPref.markApkTipShown("GAME_OLD_USER_NEW_GUIDE");
        }
        RamadanThemeUtil.applyRamadanStatusBar(getActivity(), ResourceUtils.getColor2(R.color.white));
        View gameSelectView = GameViewUtils.inflateStub(gameGuideViewStub, false);
        ViewVisibleUtils.setVisibleGone(gameSelectView, false);
    }

    /**
     * Runs on each resume that consumes no pending event. A deep link that needs its own guide
     * hides the home guide. Otherwise the GAME_GUIDE_TIP_GO tip point selects the new-user path,
     * which needs the new-user tip pending; without it, the old-user path needs both the old-user
     * and the new-user tips pending.
     */
    private void checkGuide() {
        if (DeepLinkState.needGuide) {
            hideGuide();
            return;
        }
        if (GameTipPointPref.shouldShowTipPoint("GAME_GUIDE_TIP_GO")) {
            if (GameTipApkPref.shouldShowApkTip("GAME_NEW_USER_NEW_GUIDE")) {
                handleGuide(true);
            }
        } else {
            if (GameTipApkPref.shouldShowApkTip("GAME_OLD_USER_NEW_GUIDE")) {
                if (GameTipApkPref.shouldShowApkTip("GAME_NEW_USER_NEW_GUIDE")) {
                    handleGuide(false);
                }
            }
        }
    }

    /**
     * Refreshes only over a live long connection, syncing the current room before starting the
     * pull refresh. Otherwise it starts the SDK service, and once connected the SOCKET_CONNECTED
     * branch of onGameEvent calls this again.
     */
    private void startRefresh() {
        AppLinkLog.logAppLink("MainLinkViewUtils GameTypeListFragment startRefresh");
        // 0: 长连接已连接
        if (ConnectionsManager.getInstance().getConnectionState() == 0) {
            DoubleGameInviteHelper.syncCurrentRoom();
            AppLinkLog.logAppLink("MainLinkViewUtils GameTypeListFragment pullRefreshLayout.startRefresh");
            pullRefreshLayout.startRefresh();
        } else {
            SdkServiceHelper.startSdkService(AppInfoUtils.getAppContext());
        }
    }

    /**
     * Keeps a single pending auto-refresh. The old post is removed before a new one is queued
     * 60000 ms (60 s) ahead, so repeated calls only push the deadline back.
     */
    private void scheduleAutoRefresh() {
        pullRefreshLayout.removeCallbacks(refreshRunnable);
        pullRefreshLayout.postDelayed(refreshRunnable, 60000);
    }

    /**
     * Each tick refreshes the profile if ten minutes have passed, then queues the next tick,
     * repeating every 60 s until onPause removes it. The null check stops the loop once the bound
     * layout is gone.
     */
    private Runnable refreshRunnable = new Runnable() {
        @Override
        public void run() {
            if (CheckUtils.isNotNull(pullRefreshLayout)) {
                refreshProfile(false);
                scheduleAutoRefresh();
            }
        }
    };

    /**
     * Counts unread conversations plus friend applications on the io scheduler, then updates the
     * badge on the main thread. Example: 3 unread conversations and 2 applications show 5, and 0
     * hides the badge. Errors are only logged.
     */
    private void refreshNoticeCount() {
        Observable.just(0)
                .observeOn(Schedulers.io())
                .map(s -> {
                    int unreadCount = NewMessageService.getInstance().getConvHasUnread(true);
                    int newApplyFriendCount = NoticePref.getNoticeWithUidCount(MDUpdateTipType.TIP_NEW_APPLY_FRIEND);
                    EventLog.eventD("buildNoticeCount unreadCount:" + unreadCount + ",newApplyFriendCount:" + newApplyFriendCount);
                    return unreadCount + newApplyFriendCount;
                }).observeOn(AndroidSchedulers.mainThread()).subscribe(unreadNoticeCount -> {
                    if (CheckUtils.isNotNull(noticeCountTv)) {
                        EventLog.eventD("buildNoticeCount setTipsCount:" + String.valueOf(unreadNoticeCount));
                        ViewVisibleUtils.setVisibleGone(noticeCountTv, unreadNoticeCount > 0);
                        noticeCountTv.setTipsCount(unreadNoticeCount);

                        // The application count is read again on the main thread for the
                        // new-friends dot, which also needs its tip point enabled.
                        int newApplyFriendCount = NoticePref.getNoticeWithUidCount(MDUpdateTipType.TIP_NEW_APPLY_FRIEND);
                        ViewVisibleUtils.setVisibleGone(newFriendsTipView, newApplyFriendCount > 0 && GameTipPointPref.shouldShowTipPoint("GAME_NEW_FRIENDS_REQUEST_MAIN_TIP"));
                        AppLinkLog.logAppLink("TIP_NEW_APPLY_FRIEND:" + String.valueOf(unreadNoticeCount));
                    }
                }, throwable -> {
                    TopLogger.logThrowable(throwable);
                });
    }

    /**
     * Small avatar of the current user; onUserUpdateUserEvent reloads it when this user's avatar
     * changes.
     */
    private void loadAvatar() {
        ImageLoader.showAvatar(MeService.getMeAvatar(), GameImageSource.SMALL, userAvatarIv);
    }

    /**
     * Accepts the friend request carried by a PayloadEvent, passing its eventId and message
     * straight to modifyRelationSimple. The outcome comes back to onRelationModifyHandlerResult
     * under this fragment's tag.
     */
    @Subscribe
    public void AcceptFriendRequestEvent(PayloadEvent event) {
        if (CheckUtils.isNotNull(event)) {
            SessionEvents.trackSourceOnly("accept_friend_apply", "ntyDialog");
            EventTracker.trackEvent("friend_request_toast_accept");
            GameBuddyRelationRequests.modifyRelationSimple(getTagName(), event.eventId, PbGameBuddy.GameBuddyRelationOpt.kAccept, event.message);
        }
    }

    /**
     * Refreshes, subject to the connection check in startRefresh, and jumps the grid to its first
     * item.
     */
    public void refreshAndScrollTop() {
        startRefresh();
        pullRefreshLayout.getRecyclerView().scrollToPosition(0);
    }

    public void resetStatusBarColor() {
        RamadanThemeUtil.applyRamadanStatusBar(getActivity(), ResourceUtils.getColor2(R.color.white));
    }

    /**
     * Opens the game-type dialog with this fragment as listener. showNewGuide reads as
     * isGuideVisible() || (!isHomeGuideShown() && new-user tip pending), since && binds first.
     * homeGuideReportKind is null except when the guide opens the dialog. Any Throwable thrown
     * while opening is logged and swallowed.
     */
    public void showGameSelect(final HomeGuideReportKind homeGuideReportKind) {
        try {
            EventTracker.trackEvent("playanyone_click");
            final boolean showNewGuide = isGuideVisible() || !GameUserPref.isHomeGuideShown() && GameTipApkPref.shouldShowApkTip("GAME_NEW_USER_NEW_GUIDE");
            GameTypeSelectTopDialog.newInstance(getFragmentManager(), this, showNewGuide, homeGuideReportKind, !loadMoreEnabled);
            RamadanThemeUtil.applyRamadanStatusBar(getActivity(), ResourceUtils.getColor2(R.color.white));
        } catch (Throwable e) {
            TopLogger.logThrowable(e);
        }
    }

    /**
     * Pull-refresh callback. It restarts the auto-refresh timer and reloads the profile if due,
     * then asks for the room list when loadMoreEnabled or active-user avatars otherwise, plus the
     * activity and Ramadan configs. onToptopActivityConfigHandlerResult is where the refresh is
     * completed or failed.
     */
    @Override
    public void onRefresh() {
        scheduleAutoRefresh();
        refreshProfile(false);
        if (loadMoreEnabled) {
            GameRoomRequests.getRoomList(getTagName(), true);
        } else {
            /*获取游戏房间头像列表*/
            GameRoomRequests.getActiveUserAvatars(getTagName());
        }
        GameNetRequests2.fetchToptopActivityConfig(getTagName());
        GameNetRequests.requestRamadanConfig(getTagName(), false);
    }

    @Override
    public void onLoadMore() {

    }

    /**
     * Enters either a chosen room or matchmaking for a chosen game. A room takes precedence when
     * both are given, and nothing happens when both are null. Both paths check the GAME_LINK_MIC
     * permission; when it is missing it is requested, and the callback navigates whether or not it
     * was granted, only logging the result.
     */
    @Override
    public void onConfirm(GameRoomInfo gameRoomInfo, int floorIndex, boolean isPlayWith, GameInfo gameInfo) {
        if (CheckUtils.isNotNull(gameRoomInfo) || CheckUtils.isNotNull(gameInfo)) {
            if (CheckUtils.isNotNull(gameRoomInfo)) {
                //进入指定房间
                if (PermissionRequester.hasPermissions(PermissionSource.GAME_LINK_MIC)) {
                    GameLog.logDebug("GameTypeListFragment gameRoomInfo 麦克风权限-已经拥有");
                    GameNavigator.toGameRoom(this.getActivity(), gameRoomInfo, GameRoomSource.ON_ONCLICK_MAIN_ROOM_LIST, 0L);
                } else {
                    GameLog.logDebug("GameTypeListFragment gameRoomInfo 麦克风权限-没有");
                    PermissionRequester.requestPermissions(getActivity(), PermissionSource.GAME_LINK_MIC, new ActivityPermissionCallback(getActivity()) {
                        @Override
                        public void handleResult(Activity activity, boolean isGaintSuccess, boolean isAlwaysDenied, PermissionSource source) {
                            GameLog.logDebug("GameTypeListFragment gameRoomInfo 麦克风权限 onResult isGaintSuccess:" + isGaintSuccess);
                            GameNavigator.toGameRoom(HomePageFragment.this.getActivity(), gameRoomInfo, GameRoomSource.ON_ONCLICK_MAIN_ROOM_LIST, 0L);
                        }
                    });
                }
            } else if (CheckUtils.isNotNull(gameInfo)) {
                if (PermissionRequester.hasPermissions(PermissionSource.GAME_LINK_MIC)) {
                    GameLog.logDebug("GameTypeListFragment GameType 麦克风权限-已经拥有");
                    // The start time and the enter type "match" are stored right before the game
                    // loads, both when the permission was already held and after the request.
                    GameUserPref.setEnterRoomStartTime(System.currentTimeMillis());
                    GameUserPref.setEnterType("match");
                    GameNavigator.toLoadGame(getActivity(),
                            gameInfo.getId(), 0, GameRoomSource.SELECT_GAME_TYPE, false, false, 0L);
                } else {
                    GameLog.logDebug("GameTypeListFragment GameType 麦克风权限-没有");
                    PermissionRequester.requestPermissions(getActivity(), PermissionSource.GAME_LINK_MIC, new ActivityPermissionCallback(getActivity()) {
                        @Override
                        public void handleResult(Activity activity, boolean isGaintSuccess, boolean isAlwaysDenied, PermissionSource source) {
                            GameUserPref.setEnterRoomStartTime(System.currentTimeMillis());
                            GameUserPref.setEnterType("match");
                            GameLog.logDebug("GameTypeListFragment GameType 麦克风权限 onResult isGaintSuccess:" + isGaintSuccess);

                            GameNavigator.toLoadGame(HomePageFragment.this.getActivity(),
                                    gameInfo.getId(), 0, GameRoomSource.SELECT_GAME_TYPE, false, false, 0L);

                        }
                    });
                }

            }
        }
    }

    /*选择房间或者游戏后回调后，弹出游戏语音房间类型选择dialog*/
    @Override
    public void onGameSelected(boolean isPending, GameType gameType, BaseDialogFragment dialogFragment) {
        // Called by the game-type dialog, and by WEB_SELECT_GAME with a null dialog. The status
        // bar is reset first, even for NotSupport, which then returns; a game without info does
        // nothing. The dialog is dismissed only while still added. When the voice-type tip dialog
        // does not show, voice and kill games go through onConfirm and its permission check, and
        // other games record the pending flag and load directly.
        resetStatusBarColor();
        GameInfo gameInfo = GameInfoFetcher.fetchGameInfo(gameType.value);
        if (GameType.NotSupport == gameType) {
            return;
        }
        if (CheckUtils.isNotNull(gameInfo)) {
            if (CheckUtils.isNotNull(dialogFragment) && dialogFragment.isAdded()) {
                dialogFragment.dismiss();
            }
            if (!GameRoomVoiceTypeTipDialog.show(getFragmentManager(), null, gameInfo, 0, false, this)) {
                if (GameType.isGameVoiceType(gameType) || GameType.isKillGame(gameType)) {
                    onConfirm(null, 0, false, gameInfo);
                } else {
                    GameRoomService.getInstance().setLudoPending(isPending, gameType);
                    GameUserPref.setEnterRoomStartTime(System.currentTimeMillis());
                    GameUserPref.setEnterType("match");

                    GameNavigator.toLoadGame(getActivity(),
                            gameInfo.getId(), 0, GameRoomSource.SELECT_GAME_TYPE, false, isPending, 0L);
                }
            }
        }
    }

    /**
     * Runs one popup chain per result tagged with this fragment. It stays silent while the guide
     * is visible, a deep-link guide is needed or shown, an update dialog can show, or an overlay
     * is up. Otherwise each show call is tried in order and the first to return a dialog ends the
     * chain: wealth prize, flower activity, won gift event, room recommendation, activity result,
     * VIP, activity dialog.
     */
    @Subscribe
    public void onFlowerConfigHandlerResult(FlowerConfigHandler.Result result) {
        if (!result.isSenderEqualTo(getTagName())) {
            return;
        }
        if (isGuideVisible() || DeepLinkState.needGuide || DeepLinkState.guideShown) return;
        if (ApkUpdateHelper.canShowUpdateDialog()) return;
        if (!isOverlayShowing()) {
            dialog = null;
            if (result.wealthUnionPrize && GameTipPointPref.shouldShowTipPoint("TIP_WEALTH_UNION_PRIZE_NEW")) {
                dialog = ActivityRewardDialog.show(getFragmentManager(), GameWebLinks.getGoWEndUrl(), ActivityRewardType.WEALTH, "");
            }
            if (CheckUtils.isNull(dialog) && result.hasShowpopupApp) {
                dialog = ActivityRewardDialog.show(getFragmentManager(), result.rewardLink, ActivityRewardType.FlowerActivity, result.flowerActivityRanking);
            }
            //进入礼物活动弹出对话框
            if (CheckUtils.isNull(dialog) && CheckUtils.isNotNull(result.eventRewardBean)) {
                EventRewardBean eventRewardBean = result.eventRewardBean;
                // A gift event counts only when it is both won and marked to show.
                if (eventRewardBean.isWinPrize && eventRewardBean.isShow) {
                    dialog = ActivityRewardDialog.show(getFragmentManager(), result.eventRewardBean.link, ActivityRewardType.GIFT_EVENT, result.eventRewardBean.giftId);
                }
            }
            if (CheckUtils.isNull(dialog)) {
                dialog = RoomRecommendDialog.show(result.recommendGamePlanA, getFragmentManager());
            }
            if (CheckUtils.isNull(dialog)) {
                dialog = GameActivityResultDialog.showResultDialog(getFragmentManager());
            }
            if (CheckUtils.isNull(dialog)) {
                // The VIP dialog is the only one in the chain shown through the child fragment
                // manager.
                dialog = VipUtils.createVipDialog(getChildFragmentManager());
            }
            if (CheckUtils.isNull(dialog)) {
                dialog = GameActivityDialog.showActivityDialog(getFragmentManager());
            }
            // The forced account-binding check runs after the chain whether or not a dialog was
            // shown, but only when the chain itself ran.
            if (MeExtendPref.getForceBindAccount()) {
                AppServices.openTargetActivity(getActivity(), null, false);
            }
        }

    }

    @Subscribe
    public void onForbidEventResult(ForbidEventResult event) {
        String forbidContent = event.forbidContent;
        String forbidTime = event.forbidTime;
        String btnString = event.btnStr;
        String btnClickUrl = event.btnClickLink;
        // The forbid notice is not shown here. It is stored as a pending event and shown by
        // PendingGameEventHolder.consumePendingEvent in onResume. The content travels in
        // defaultAvatarFid and the time in extendInfo.
        if (CheckUtils.isNotEmptyString(forbidContent) || CheckUtils.isNotEmptyString(forbidTime)) {
            GameEvent gameEvent = new GameEvent(GameEventType.FORBID_LIMIT_TIP);
            gameEvent.defaultAvatarFid = forbidContent;
            gameEvent.extendInfo = forbidTime;
            gameEvent.forbidBtnStr = btnString;
            gameEvent.forbidClickUrl = btnClickUrl;
            PendingGameEventHolder.setPendingEvent(gameEvent);
        }
    }

    /**
     * A forced logout shows only the logout dialog. Otherwise the target activity is opened and
     * the status bar and theme are applied again, with the dark colour while the guide is visible.
     */
    @Subscribe
    public void onGameConfigHandler(GameConfigHandler.Result result) {
        if (!result.isSenderEqualTo(getTagName())) return;
        if (CheckUtils.isNotNull(result)) {
            if (result.needForceLogout) {
                LogOutTipsDialog.show(getActivity().getSupportFragmentManager());
            } else {

                AppServices.openTargetActivity(getActivity(), null, false);
                RamadanThemeUtil.applyRamadanStatusBar(getActivity(), isGuideVisible() ? Color.parseColor("#191919") : ResourceUtils.getColor2(R.color.white));
                RamadanThemeUtil.applyRamadanTheme(ramadanViewStub, appIconIv, appIconNoticeIv);

            }
        }
    }

    /**
     * Dispatches GameEvents by type; types with no branch here are ignored.
     */
    @Subscribe
    public void onGameEvent(GameEvent event) {
        if (CheckUtils.isNotNull(event)) {
            GameEventType gameEventType = event.gameEventType;
            if (GameEventType.SOCKET_CONNECTED == gameEventType) {
                // After a reconnect the grid refreshes. If the connection is still up, friend
                // applications are requested when none are counted, and the sensitive settings and
                // invite friend list are requested when the relation cache is empty.
                if (event.isSocketConnected && CheckUtils.isNotNull(pullRefreshLayout)) {
                    GameLog.logDebug("msg GameTypeListFragment 长连接建立起链接 开始刷新");
                    startRefresh();
                    if (ConnectionsManager.getInstance().getConnectionState() == 0) {
                        if (GameUserPref.getGameFriendsApplyCount() <= 0) {
                            GameBuddyRelationRequests.requestApplyListSimple("", 0L, true);
                        }
                        if (!RelationCache.INSTANCE.isRelationCacheNotEmpty()) {
                            GameBuddySettingRequests.requestSensitiveSetting(getTagName());
                            GameBuddyRelationRequests.getFriendsListInvite(getTagName(), false);
                        }
                    }
                }

            } else if (GameEventType.NOTIFY_ACTIVITY_REWARD == gameEventType) {
                GameLog.logDebug("GameTypeListFragment GameEventType NOTIFY_ACTIVITY_REWARD");
                // Reward results show only when the guide stub is bound but hidden, no forced
                // update is pending and the fragment is visible.
                if (CheckUtils.isNotNull(gameGuideViewStub) && !isGuideVisible()
                        && !ApkUpdatePref.isNeedForceUpdate() && isVisible()) {
                    GameActivityResultDialog.showResultDialog(getFragmentManager());
                }
            } else if (GameEventType.GAME_CLOSE_GAME_LIST_DRAWER == gameEventType) {
                if (CheckUtils.isNotNull(drawerLayout)) {
                    drawerLayout.closeDrawers();
                }
            } else if (GameEventType.GAME_MAIN_DRAW_SLIDE_OPEN == gameEventType) {
                GameLog.logDebug("GameTypeListFragment GameEventType GAME_MAIN_DRAW_SLIDE_OPEN");

                if (CheckUtils.isNotNull(drawerLayout)) {
                    drawerLayout.closeDrawers();
                    // Closes the drawers first and opens the end drawer 200 ms later on its first
                    // tab; the delayed run checks the view again because it runs after the
                    // fragment may have lost it.
                    drawerLayout.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (CheckUtils.isNotNull(drawerLayout)) {
                                drawerLayout.closeDrawers();
                                drawerLayout.openDrawer(Gravity.END);
                                gameSlideMessageLayout.setSelectTab(0);
                            }
                        }
                    }, 200);

                }
            } else if (GameEventType.GAME_MAIN_SHOW_APP_SHARE == gameEventType) {
                if (CheckUtils.isNotNull(drawerLayout)) {
                    drawerLayout.closeDrawers();
                }
                GameShareLauncher.shareGameApp((AppCompatActivity) getActivity());
            } else if (GameEventType.GAME_MAIN_SELECT_GAME == gameEventType) {
                GameViewUtils.closeDrawers(drawerLayout);
                showGameSelect(null);
            } else if (GameEventType.BEING_KICK_OUT_BY_REBOUND == gameEventType) {
                // Here extendInfo carries the text for the rebound dialog and is cast to String.
                ReboundPromptDialog.newInstance(getActivity().getSupportFragmentManager(), (String) event.extendInfo);
            } else if (GameEventType.GAME_MAIN_PROFILE_API == gameEventType) {
                refreshProfile(true);
            } else if (GameEventType.GAME_MAIN_INVITE_HOME == gameEventType) {
                requestInviteHome();
            } else if (GameEventType.WEB_SELECT_GAME == gameEventType) {
                onGameSelected(false, event.gameType, null);
            } else if (GameEventType.FORBID_LIMIT_TIP == gameEventType) {
                // Stored the same way as the event built in onForbidEventResult, for
                // PendingGameEventHolder to show on the next onResume.
                PendingGameEventHolder.setPendingEvent(event);
            } else if (GameEventType.RECOMMEND_VIEW_MOVE == gameEventType) {
                // This event reuses its isSocketConnected flag as the switch for moving the
                // recommend view.
                drawerLayout.setRecommendViewMove(event.isSocketConnected);
            } else if (GameEventType.MAIN_SLIDE_LEFT == gameEventType) {
                // Ends with the start drawer open and the end drawer closed, whatever the state
                // before.
                if (drawerLayout.isDrawerOpen(Gravity.END)) {
                    drawerLayout.closeDrawer(Gravity.END);
                }
                if (!drawerLayout.isDrawerOpen(Gravity.START)) {
                    drawerLayout.openDrawer(Gravity.START);
                }
            }
        }
    }

    /**
     * On success, inserts the fixed entries into the cached room list: public and friend room at
     * indexes 4 and 5, with friend added first so public lands before it, or both appended when
     * there are fewer than 4 items; recharge goes at index 8, or is appended when there are fewer
     * than 8. Example: 6 rooms become rooms 0-3, public, friend, rooms 4-5, recharge, 9 items. A
     * failed result changes nothing.
     */
    @Subscribe
    public void onGameRoomListHandlerResult(GameRoomListHandler.Result result) {
        if (!result.isSenderEqualTo(getTagName())) {
            return;
        }
        if (result.flag) {
            ArrayList<HomePageListInfo> homePageList = HomePageListCache.getHomePageList();
            HomePageListInfo publicRoomInfo = new HomePageListInfo();
            publicRoomInfo.homePageTypeEnum = HomePageTypeEnum.PUBLICROOM;
            HomePageListInfo friendRoomInfo = new HomePageListInfo();
            friendRoomInfo.homePageTypeEnum = HomePageTypeEnum.FRIENDROOM;
            HomePageListInfo rechargeInfo = new HomePageListInfo();
            rechargeInfo.homePageTypeEnum = HomePageTypeEnum.RECHARGE_LIST;
            if (4 > homePageList.size()) {
                homePageList.add(publicRoomInfo);
                homePageList.add(friendRoomInfo);
            } else {
                homePageList.add(4, friendRoomInfo);
                homePageList.add(4, publicRoomInfo);
            }
            if (8 > homePageList.size()) {
                homePageList.add(rechargeInfo);
            } else {
                homePageList.add(8, rechargeInfo);
            }
            // The Empty or Normal status follows the rebuilt data.
            adapter.updateDatas(homePageList);
            if (adapter.isEmptyData()) {
                pullRefreshLayout.setStatus(MultiSwipeRefreshLayout.ViewStatus.Empty);
            } else {
                pullRefreshLayout.setStatus(MultiSwipeRefreshLayout.ViewStatus.Normal);
            }
        }
    }

    /**
     * Dismisses the loading dialog from requestInviteHome on any tagged result, then opens the
     * invite screen or shows the error for errorCode.
     */
    @Subscribe
    public void onInviteHomeHandlerResult(InviteHomeHandler.Result result) {
        if (!result.isSenderEqualTo(getTagName())) {
            return;
        }
        LoadingDialog.dismissLoading(loadingDialog);
        if (result.flag) {
            //进入邀请界面
            com.lanvalix.navigation.GameNavigator.openInviteActivityMain(getActivity(), result.inviteHome);
        } else {
            ApiErrorHandler.showCommonError(result.errorCode);
        }
    }

    /**
     * A ResetEvent closes whichever drawers are open.
     */
    @Subscribe
    public void onLuckyMatchBackEvent(ResetEvent event) {
        if (drawerLayout.isDrawerOpen(Gravity.END)) {
            drawerLayout.closeDrawer(Gravity.END);
        }
        if (drawerLayout.isDrawerOpen(Gravity.START)) {
            drawerLayout.closeDrawer(Gravity.START);
        }
    }

    /**
     * Notice button, ignored while this fragment's dialog is showing. A visible new-friends dot is
     * hidden and its tip point disabled, then the end drawer opens if it is closed.
     */
    @OnClick(2131296719)
    public void onNoticeIvClick() {
        if (isDialogShowing()) {
            return;
        }
        if (newFriendsTipView.getVisibility() == View.VISIBLE) {
            ViewVisibleUtils.setVisibleGone(newFriendsTipView, false);
            GameTipPointPref.disableTipPoint("GAME_NEW_FRIENDS_REQUEST_MAIN_TIP");
        }
        if (!drawerLayout.isDrawerOpen(Gravity.END)) {
            drawerLayout.openDrawer(Gravity.END);
        }
    }

    @Subscribe
    public void onCloneSuccessBean(GoodsOrder goodsOrder) {
        // Reacts only to orders with count 1. It closes the drawers and opens the end drawer 400
        // ms later. For TimeBack it then submits a new order of the same type and price with count
        // 2, which this handler ignores if it arrives here.
        if (goodsOrder.getCount() == 1 && CheckUtils.isNotNull(drawerLayout)) {
            drawerLayout.closeDrawers();
            drawerLayout.postDelayed(() -> {
                drawerLayout.openDrawer(Gravity.END);
                GoodsType goodsType = goodsOrder.getGoodsType();
                if (goodsType == GoodsType.TimeBack) {
                    GoodsOrder.submit(new GoodsOrder(GoodsType.TimeBack, 2, goodsOrder.getPrice()));
                }
            }, 400L);
        }
    }

    /**
     * A ToggleEvent closes only the start drawer.
     */
    @Subscribe
    public void onCloseDrawerLayoutEvent(ToggleEvent toggleEvent) {
        drawerLayout.closeDrawer(Gravity.START);
    }

    /**
     * Resets the guide flags and the test label, then lets PendingGameEventHolder show a stored
     * event. If one is consumed, nothing else runs on this resume. Otherwise the grid refreshes,
     * the popup chain is posted to run after the current main-thread work, the guide is checked
     * and, unless install info still needs reporting, the base config is fetched.
     */
    @Override
    public void onResume() {
        super.onResume();

        GuideFlags.resetFlags();
        TextViewUtils.setText(gameTestIv, GameUserPref.getGameLoadDescription());
        if (!PendingGameEventHolder.consumePendingEvent(getActivity())) {
            startRefresh();
            drawerLayout.post(() -> showPopupIfIdle());
            checkGuide();
            if (!TopTopPref.needReportInstallInfo()) {
                GameNetRequests2.fetchBaseConfig();
            }
        }

    }

    /**
     * Applies the Ramadan theme again on each non-null result; the status bar is dark only while
     * the guide stub is visible.
     */
    @Subscribe
    public void onRamadanHandler(RamadanConfigHandler.Result result) {
        if (CheckUtils.isNotNull(result) && CheckUtils.isNotNull(gameGuideViewStub)) {
            RamadanThemeUtil.applyRamadanStatusBar(getActivity(), gameGuideViewStub.isVivibility() ? Color.parseColor("#191919") : ResourceUtils.getColor2(R.color.white));
            RamadanThemeUtil.applyRamadanTheme(ramadanViewStub, appIconIv, appIconNoticeIv);

        }
    }

    /**
     * Stops the auto-refresh loop so no tick runs while paused; onRefresh and scrolling queue it
     * again.
     */
    @Override
    public void onPause() {
        if (CheckUtils.isNotNull(pullRefreshLayout)) {
            pullRefreshLayout.removeCallbacks(refreshRunnable);
        }
        super.onPause();
    }

    @Override
    public void onStop() {
        super.onStop();

    }

    /**
     * On success it asks for a task refresh and rebuilds the grid, and on failure it fails the
     * pull refresh.
     */
    @Subscribe
    public void onToptopActivityConfigHandlerResult(ToptopActivityConfigHandler.Result result) {
        if (result.flag && CheckUtils.isNotNull(adapter)) {
            GameTaskRequests.checkTaskRefresh(getTagName());
        }


        if (result.flag) {
            if (CheckUtils.allNotNull(adapter, pullRefreshLayout)) {
                pullRefreshLayout.completeRefresh();
                ArrayList<HomePageListInfo> homePageList = new ArrayList<>();
                // Room-list layout: the same insertions as onGameRoomListHandlerResult, at indexes
                // 4 and 8.
                if (loadMoreEnabled) {
                    homePageList = HomePageListCache.getHomePageList();
                    HomePageListInfo publicRoomInfo = new HomePageListInfo();
                    publicRoomInfo.homePageTypeEnum = HomePageTypeEnum.PUBLICROOM;
                    HomePageListInfo friendRoomInfo = new HomePageListInfo();
                    friendRoomInfo.homePageTypeEnum = HomePageTypeEnum.FRIENDROOM;
                    HomePageListInfo rechargeInfo = new HomePageListInfo();
                    rechargeInfo.homePageTypeEnum = HomePageTypeEnum.RECHARGE_LIST;
                    if (4 > homePageList.size()) {
                        homePageList.add(publicRoomInfo);
                        homePageList.add(friendRoomInfo);
                    } else {
                        homePageList.add(4, friendRoomInfo);
                        homePageList.add(4, publicRoomInfo);
                    }
                    if (8 > homePageList.size()) {
                        homePageList.add(rechargeInfo);
                    } else {
                        homePageList.add(8, rechargeInfo);
                    }
                } else {
                    // Activity layout: public, friend, the server activities in order, recharge,
                    // then the cached entry at HomePageListCache.homeCount, or appended when
                    // homeCount is past the end. Example: two activities give [public, friend, a1,
                    // a2, recharge]; with homeCount 3 the cached entry lands between a1 and a2.
                    HomePageListInfo publicRoomInfo = new HomePageListInfo();
                    publicRoomInfo.homePageTypeEnum = HomePageTypeEnum.PUBLICROOM;
                    homePageList.add(publicRoomInfo);
                    HomePageListInfo friendRoomInfo = new HomePageListInfo();
                    friendRoomInfo.homePageTypeEnum = HomePageTypeEnum.FRIENDROOM;
                    homePageList.add(friendRoomInfo);
                    homePageList.addAll(result.homePageActivityArrayList);
                    HomePageListInfo rechargeInfo = new HomePageListInfo();
                    rechargeInfo.homePageTypeEnum = HomePageTypeEnum.RECHARGE;
                    homePageList.add(rechargeInfo);

                    HomePageListInfo cachedInfo = HomePageListCache.getCachedInfo();
                    if (CheckUtils.isNotNull(cachedInfo)) {
                        if (HomePageListCache.homeCount > homePageList.size()) {
                            homePageList.add(cachedInfo);
                        } else {
                            homePageList.add(HomePageListCache.homeCount, cachedInfo);
                        }
                    }
                }
                adapter.updateDatas(homePageList);
                if (adapter.isEmptyData()) {
                    pullRefreshLayout.setStatus(MultiSwipeRefreshLayout.ViewStatus.Empty);
                } else {
                    pullRefreshLayout.setStatus(MultiSwipeRefreshLayout.ViewStatus.Normal);
                }
            }
        } else {
            // A failed refresh keeps the current items, and the Failed view with its retry button
            // appears only when the grid is empty.
            pullRefreshLayout.failRefresh();
            if (adapter.isEmptyData()) {
                pullRefreshLayout.setStatus(MultiSwipeRefreshLayout.ViewStatus.Failed);
            }
        }
    }

    @Subscribe
    public void onMainTabEvent(MDMainTabEvent event) {
        if (MDMainTabEvent.MAIN_TAB_CHAT == event) {
            //消息推送中未读数字更新
            refreshNoticeCount();
        }
    }

    @Subscribe
    public void onConvLoadFinishedWithEmptyData(ChattingEventPlaceholder placeholder) {

    }

    @Subscribe
    public void onUpdateTipEvent(TipUpdateEvent event) {
        // Because of the else-if, an event naming friend applications only refreshes the badge,
        // even if it also names drawer tips. Drawer tips alone go to updateUserPushRed(true),
        // which clears them while the start drawer is open.
        if (event.contains(MDUpdateTipType.TIP_NEW_APPLY_FRIEND)) {//好友申请
            refreshNoticeCount();
        } else if (event.containsAny(MDUpdateTipType.TIP_NEW_TOP_SHOW_SYNTHESIS_MAIN_FEMALE, MDUpdateTipType.TIP_NEW_TOP_SHOW_SYNTHESIS_MAIN_MALE, MDUpdateTipType.TIP_NEW_MEDAL_MAIN, MDUpdateTipType.TIP_NEW_TOP_SHOW_MAIN, MDUpdateTipType.TIP_NEW_TOP_SHOW_TICKET_MAIN, MDUpdateTipType.TIP_TOW_YEAR_ACTIVITY_HOME, MDUpdateTipType.TIP_NEW_TOP_SHOW_CARD_FREE_MAIN)) {
            updateUserPushRed(true);
        }
    }

    @Subscribe
    public void onUserUpdateUserEvent(UserUpdateEvent event) {
        // Only an avatar update for the current user reloads the avatar.
        if (UserUpdateEvent.isUserUpdated(event, MeService.getMeUid(), MDUpdateUserType.USER_AVATAR_UPDATE)) {
            loadAvatar();
        }
    }

    @Subscribe
    public void onDownloadStickerEvent(StickersPostEvent event) {
        if (CheckUtils.isNotNull(event)) {
            // Downloads the posted stickers, passing whether a game is in progress.
            StickerDownloadTracker.downloadSticker(event.stickers, false, event.content, GameRoomStateUtils.INSTANCE.isGaming());
        }
    }

    @Subscribe
    public void onRelationModifyHandlerResult(RelationModifyHandler.Result event) {
        // Handles only accept results tagged by this fragment. Success opens the game chat with
        // the other user. Error 2 sends a friend application from kFromOther with a JsonBuilder
        // closed without fields. Error 4 shows the friend-count limit dialog with the returned
        // limit, and other codes show the network error for the code.
        if (!event.isSenderEqualTo(getTagName())) {
            return;
        }
        if (event.gameBuddyRelationOpt == PbGameBuddy.GameBuddyRelationOpt.kAccept) {
            if (event.flag) {//进入游戏聊天界面
                String gameChatLink = GameWebLinks.buildGameChatLink(event.toUid);
                LinkOpener.openLink(getActivity(), gameChatLink);
            } else {
                if (event.errorCode == 2) {
                    JsonBuilder jsonBuilder = new JsonBuilder();
                    jsonBuilder.close();

                    GameBuddyRelationRequests.modifyRelationWithSource(getTagName(), event.toUid, PbGameBuddy.GameBuddyRelationOpt.kApply,
                            PbGameBuddy.GameBuddySource.kFromOther, jsonBuilder.toString());

                } else if (event.errorCode == 4) {
                    GameFriendsCountLimitDialog.newInstance(getActivity().getSupportFragmentManager(), event.friendsLimitCount);
                } else {
                    NetErrorHandler.showErrorCode(event.errorCode);
                }
            }
        }
    }
}
