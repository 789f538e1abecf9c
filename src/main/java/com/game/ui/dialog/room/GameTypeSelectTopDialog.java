/*
 * Shows a full-screen, top-anchored dialog with a three-column grid of games. Tapping a game
 * reports statistics, clears the stored ad-source game type and hands the choice to a
 * GameSelectListener. newInstance sets flags and the listener before the view exists, then shows
 * the dialog; once views are bound, initViews calls initContent, which builds the grid and runs
 * the guide logic. On a first show the guide either frames one game's cell with four mask views or
 * shows a shadow layer, depending on the ad-source game type and an A/B value.
 */
package com.game.ui.dialog.room;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import base.sys.activity.BaseActivity;

import butterknife.BindView;
import butterknife.OnClick;

import com.game.friends.android.R;
import com.game.model.HomeGuideReportKind;
import com.game.model.room.GameInfo;
import com.game.ui.adapter.GameTypeSelectAdapter;
import com.game.util.ActivityGameListUtils;
import com.game.ui.gameroom.util.StatisticsReporter;
import com.lanvalix.api.StatReporter;
import com.lanvalix.chat.util.EventReporter;
import com.lanvalix.data.model.GameType;
import com.lanvalix.image.widget.MicoImageView;
import com.lanvalix.imageloader.BitmapViewUtils;
import com.lanvalix.listener.RecyclerItemClickListener;
import com.lanvalix.md.base.ui.BaseDialogFragment;
import com.lanvalix.md.base.ui.BindingDialog;
import com.lanvalix.md.base.ui.WindowReadyDialog;
import com.lanvalix.md.main.widget.NiceGridSpacingDecoration;
import com.lanvalix.md.main.widget.PullRefreshLayout;
import com.lanvalix.model.pref.dev.DeviceInfoPref;

import app.analytics.SessionEvents;

import game.pref.GameTipApkPref;
import game.pref.GameTipPointPref;
import game.pref.GameUserPref;

import app.game.info.GameInfoFetcher;

import app.util.CheckUtils;
import app.util.ResourceUtils;

import java.util.List;

import widget.nice.rv.NiceRecyclerView;
import widget.ui.view.utils.ViewUtil;
import widget.ui.view.utils.ViewVisibleUtils;

public class GameTypeSelectTopDialog extends BindingDialog {

    /**
     * Set true by newInstance and false by dismiss; shared by all instances.
     */
    public static boolean showing = false;

    @BindView(R.id.id_root_layout)
    View rootView;

    @BindView(R.id.id_select_game_single_tap_layout)
    LinearLayout selectGameSingleTapLayout;
    @BindView(R.id.id_game_select_recycler_view)
    PullRefreshLayout gameSelectRecyclerView;

    @BindView(R.id.id_guide_select_game_all_view)
    FrameLayout guideSelectGameAllView;

    @BindView(R.id.id_select_game_single_finger_image)
    MicoImageView guideSelectSingleGameFingerImage;

    @BindView(R.id.id_select_game_single_layout)
    RelativeLayout guideSelectSingleGameLayout;

    @BindView(R.id.id_single_game_bottom_view)
    View guideSelectSingleGameBottomView;

    @BindView(R.id.id_guide_select_game_single_top_view)
    View guideSelectSingleGameTopView;

    @BindView(R.id.id_guide_select_game_left_view)
    View guideSelectSingleGameleftView;

    @BindView(R.id.id_guide_select_game_right_view)
    View guideSelectSingleGameRightView;

    @BindView(R.id.id_line_guide_shadow_view)
    RelativeLayout lineGuideShadowView;

    @BindView(R.id.id_guide_black_top_view)
    View guideLineBlackTopView;

    @BindView(R.id.id_guide_black_left_view)
    View guideLineBlackLeftView;

    @BindView(R.id.id_guide_black_right_view)
    View guideLineBlackRightView;

    @BindView(R.id.id_black_bottom_view)
    View guideLineBlackBottomView;

    @BindView(R.id.id_dialog_top_img)
    ImageView dialogTopImg;

    private NiceGridSpacingDecoration gridItemDecoration;
    private GameTypeSelectAdapter gameAdapter;
    private GameSelectListener selectListener;

    /**
     * True until the user first picks a game. While it is true the dialog can't be cancelled, has
     * no dim, and the grid starts unscrollable.
     */
    private boolean firstShow = true;
    private boolean topImgVisible = false;

    /**
     * Guide kind from newInstance. It is used only to pick the report code when the chosen game is
     * not the ad-source game.
     */
    private HomeGuideReportKind guideUserKind;

    /**
     * Read in initContent and passed to the adapter.
     */
    private boolean recommendLightTip = false;

    private void initContent() {
        recommendLightTip = GameTipPointPref.takeTipPointLocal("TIP_RECOMMEND_SELECT_LIGHT");
        ViewVisibleUtils.setVisibleInVisible(dialogTopImg, topImgVisible);
        // Each click reads the GameInfo stored as the item view's tag. With no tag, or once
        // selectListener is cleared by cancel or view destruction, the click does nothing.
        gameAdapter = new GameTypeSelectAdapter(getActivity(), new RecyclerItemClickListener((BaseActivity)getActivity()) {
            @Override
            protected void onItemClick(RecyclerView recyclerView, View itemView, int position, AppCompatActivity activity) {
                GameInfo gameInfo = (GameInfo) ViewUtil.getTag(itemView, R.id.info_tag);
                if (CheckUtils.isNotNull(gameInfo) && CheckUtils.isNotNull(selectListener)) {
                    // The stored ad-source game type is compared by id with the chosen game to
                    // decide which report code applies.
                    GameType extensionUserGameType = GameType.valueOf(DeviceInfoPref.getAdFromGameType());
                    StatisticsReporter.reportEvent(StatisticsReporter.firstSelectGameBundle(gameInfo.getId()+""));
                    SessionEvents.trackGameEvent("choose_game_click", gameInfo.getId());
                    // Report code order: a match with the ad-source game wins, then NEWUSER or
                    // OLDUSER from guideUserKind. Any other kind sends no game-room report.
                    if (extensionUserGameType.value == gameInfo.getId()) {
                        StatReporter.reportGameRoom(resolveDialogTag(), gameInfo.getId(), HomeGuideReportKind.EXTENSIONUSER.code);
                    } else if (CheckUtils.isNotNull(guideUserKind)) {
                        if (guideUserKind == HomeGuideReportKind.NEWUSER) {
                            StatReporter.reportGameRoom(resolveDialogTag(), gameInfo.getId(), HomeGuideReportKind.NEWUSER.code);
                        } else if(guideUserKind == HomeGuideReportKind.OLDUSER) {
                            StatReporter.reportGameRoom(resolveDialogTag(), gameInfo.getId(), HomeGuideReportKind.OLDUSER.code);
                        }
                    }
                    // Cleared to 0 after every selection, so the value read by later shows and
                    // clicks is no longer the one just matched.
                    DeviceInfoPref.saveAdFromGameType(0);
                    GameTipApkPref.markApkTipShown("GAME_NEW_USER_NEW_GUIDE");
                    // firstShow is passed before it is cleared, so the listener can tell the first
                    // pick apart; it becomes false only after the listener returns.
                    selectListener.onGameSelected(firstShow, GameType.valueOf(gameInfo.getId()), GameTypeSelectTopDialog.this);
                    firstShow = false;
                }
            }
        }, recommendLightTip);

        // The grid is filled once from ActivityGameListUtils below, with pull disabled on the
        // wrapper and load-more turned off on its list.
        gameSelectRecyclerView.setEnabled(false);
        NiceRecyclerView recyclerView = gameSelectRecyclerView.getRecyclerView();
        recyclerView.setLoadEnable(false);
        recyclerView.setVerticalScrollBarEnabled(true);

        // Three columns, with 21dp spacing, 14dp left spacing and 6dp above the first row. The
        // 14dp matches the extra width showSingleGameGuide adds to a cell when sizing its
        // highlight.
        int spancount = 3;
        gridItemDecoration = new NiceGridSpacingDecoration(getContext(), spancount, ResourceUtils.dpToPxRounded(21F));
        gridItemDecoration.setLeftSpacing(ResourceUtils.dpToPxRounded(14F));
        gridItemDecoration.setFirstRowTopSpacing(ResourceUtils.dpToPxRounded(6F));
        recyclerView.setPreloadCount(-1);
        recyclerView.addDecoration(gridItemDecoration);
        // Scrolling is enabled only when this is not the first show. On a first show,
        // dismissGuideShadow turns it on later, when a mask is tapped while newUserGuide is 2.
        recyclerView.setGridLayoutManagerScrollable(spancount, !firstShow);
        List<GameInfo> gameInfoList = ActivityGameListUtils.getActivityGameList();
        gameAdapter.updateDatas(gameInfoList);
        recyclerView.setAdapter(gameAdapter);

        // Example for a 1080px screen at density 3: 12dp=36, 8dp=24 and 50dp=150, so
        // (1080-72-24)/4 = 246, plus 36 minus 150 gives a 132px margin. setMarginStart repeats the
        // value on API 17 and up.
        if (topImgVisible) {
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams)dialogTopImg.getLayoutParams();
            //ResourceUtils.getScreenWidth() 屏幕宽度
            //ResourceUtils.dpToPxRounded(8)item的margin
            params.leftMargin = (ResourceUtils.getScreenWidth() - ResourceUtils.dpToPxRounded(12F) * 2 - ResourceUtils.dpToPxRounded(8F)) / 4 + ResourceUtils.dpToPxRounded(12F) - ResourceUtils.dpToPxRounded(50F);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                params.setMarginStart((ResourceUtils.getScreenWidth() - ResourceUtils.dpToPxRounded(12F) * 2 - ResourceUtils.dpToPxRounded(8F)) / 4 + ResourceUtils.dpToPxRounded(12F) - ResourceUtils.dpToPxRounded(50F));
            }

            dialogTopImg.setLayoutParams(params);
        }
        // Runs the guide now that views are bound. The earlier call in newInstance happens before
        // binding and returns early.
        showGuideTip();
    }

    /**
     * Flags and listener are set before showDialog so they are in place when the views are created
     * and initContent reads them.
     */
    public static GameTypeSelectTopDialog newInstance(FragmentManager fragmentManager, GameSelectListener selectListener,
                                                      boolean firstShow, HomeGuideReportKind kind, boolean topImgVisible) {
        GameTypeSelectTopDialog gameTypeSelectDialog = new GameTypeSelectTopDialog();
        gameTypeSelectDialog.firstShow = firstShow;
        gameTypeSelectDialog.guideUserKind = kind;
        gameTypeSelectDialog.selectListener = selectListener;
        gameTypeSelectDialog.topImgVisible = topImgVisible;
        // The views are not bound yet at this point, so showGuideTip stops at its null check; the
        // effective call is at the end of initContent.
        gameTypeSelectDialog.showGuideTip();
        // A first show cannot be cancelled by back or an outside touch.
        gameTypeSelectDialog.setCancelable(!firstShow);
        gameTypeSelectDialog.showDialog(fragmentManager);
        showing = true;
        return gameTypeSelectDialog;
    }

    /**
     * Fallback guide: shows the shadow layer and hides the single-game highlight. Guide state 3
     * shrinks the all-games area to 220dp, and the four mask views get a click handler that acts
     * only when the state is 2.
     */
    private void dismissGuideShadow() {
        if (GameUserPref.getNewUserGuide() == 3) {
            RelativeLayout.LayoutParams header = (RelativeLayout.LayoutParams)(guideSelectGameAllView.getLayoutParams());
            header.height = ResourceUtils.dpToPxRounded(220F);
            guideSelectGameAllView.setLayoutParams(header);
        }
        ViewVisibleUtils.setVisibleGone(lineGuideShadowView, true);
        ViewVisibleUtils.setVisibleGone(guideSelectSingleGameLayout, false);

        ViewUtil.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // In state 2, a tap removes the shadow, turns grid scrolling on, and marks both
                // new-guide tips as shown if they were still pending.
                if (GameUserPref.getNewUserGuide() == 2) {
                    ViewVisibleUtils.setVisibleGone(lineGuideShadowView, false);
                    gameSelectRecyclerView.getRecyclerView().setGridLayoutManagerScrollable(3, true);

                    if(GameTipApkPref.shouldShowApkTip("GAME_NEW_USER_NEW_GUIDE")) {
                        GameTipApkPref.markApkTipShown("GAME_NEW_USER_NEW_GUIDE");
                    }
                    if (GameTipApkPref.shouldShowApkTip("GAME_OLD_USER_NEW_GUIDE")) {
                        GameTipApkPref.markApkTipShown("GAME_OLD_USER_NEW_GUIDE");
                    }
                }
            }
        }, guideLineBlackTopView,guideLineBlackLeftView,guideLineBlackRightView,guideLineBlackBottomView);
    }

    /**
     * Reapplies applyDialogLayout to an existing dialog window. It does nothing before the dialog
     * has been created.
     */
    private void applyWindowLayout(){
        Dialog dialog = getDialog();
        if (CheckUtils.isNull(dialog)) {
            return;
        }

        Window window = dialog.getWindow();
        if (CheckUtils.isNotNull(window)) {
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            applyDialogLayout(layoutParams);
            window.setAttributes(layoutParams);
        }
    }

    /**
     * Runs only on a first show and only after views are bound. A single-game guide is chosen when
     * the ad-source type is supported, except that with A/B value 2 Ludo and Domino fall back to
     * the shadow guide.
     */
    private void showGuideTip() {
        if (CheckUtils.isNull(lineGuideShadowView)) {
            return;
        }
        applyWindowLayout();
        if (firstShow) {
            GameType extensionUserGameType = GameType.valueOf(DeviceInfoPref.getAdFromGameType());
            int abTest = GameUserPref.getHomeDeepLinkAb();
            if (GameType.NotSupport != extensionUserGameType && (abTest!=2 || GameType.Ludo != extensionUserGameType) && ((abTest!=2 || GameType.Domino != extensionUserGameType))) {
                EventReporter.reportEventWithValue("game_guide_tip_show", String.valueOf(extensionUserGameType.value));
                // Posted to the root view so it runs after the current work on the UI thread,
                // giving the grid a chance to lay out its cells before their sizes and positions
                // are read.
                rootView.post(new Runnable() {
                    @Override
                    public void run() {
                        showSingleGameGuide(extensionUserGameType);
                    }
                });
            } else {
                rootView.post(new Runnable() {
                    @Override
                    public void run() {
                        dismissGuideShadow();
                    }
                });
            }
        }
    }

    /**
     * Frames one game's cell with four mask views: the top mask's height, the left mask's width
     * from the cell's x, and the right mask taking the rest of the screen, then centres the tap
     * hint over the cell. A missing name, a game absent from the adapter, or a cell not yet laid
     * out each fall back to dismissGuideShadow.
     */
    private void showSingleGameGuide(final GameType gameType) {
        if (CheckUtils.isNotNull(gameType)) {
            int position = gameAdapter.indexOf(gameType);
            String gameName = GameInfoFetcher.fetchGameName(gameType.value);
            if (!CheckUtils.isStringEmpty(gameName) && position >= 0) {
                ViewVisibleUtils.setVisibleGone(lineGuideShadowView, false);
                ViewVisibleUtils.setVisibleGone(guideSelectSingleGameLayout, true);
                NiceRecyclerView recyclerView = gameSelectRecyclerView.getRecyclerView();
                // getChildAt uses the adapter position as a child index and returns null when no
                // such child is attached, which leads to the fallback.
                View gameTypeItem = recyclerView.getChildAt(position);
                if (CheckUtils.isNotNull(gameTypeItem)) {
                    // Highlight width is the cell width plus 14dp; for example, a 300px cell at
                    // density 3 gives 342px.
                    final int width = gameTypeItem.getWidth() + ResourceUtils.dpToPxRounded(14F);
                    // Positions 6 and up lie past the first two rows of three, so the list is
                    // scrolled to its last item.
                    if (position > 5) {
                        recyclerView.scrollToPosition(gameAdapter.getItemCount() - 1);
                    }

                    int[] location = new int[2];
                    gameTypeItem.getLocationInWindow(location);

                    // Example: a cell x of 400px at density 3 gives left = 400 - 21 = 379. With
                    // width 342 on a 1080px screen, the right mask is 1080 - 342 - 379 = 359px.
                    final int left = location[0] - ResourceUtils.dpToPxRounded(7F);
                    final int top = location[1];
                    FrameLayout.LayoutParams params1 = (FrameLayout.LayoutParams) guideSelectSingleGameleftView.getLayoutParams();
                    FrameLayout.LayoutParams params2 = (FrameLayout.LayoutParams) guideSelectSingleGameRightView.getLayoutParams();
                    RelativeLayout.LayoutParams header = (RelativeLayout.LayoutParams) (guideSelectSingleGameTopView.getLayoutParams());
                    int screenWidth = DeviceInfoPref.getScreenWidth();
                    // Rows from the third onward (position 6 and up) size the top mask as a fixed
                    // 503dp minus the cell height. Earlier rows use the cell's window y.
                    if (position / 3 >= 2) {
                        header.height = ResourceUtils.dpToPxRounded(503F) - gameTypeItem.getHeight();
                    } else {
                        header.height = top;
                    }
                    guideSelectSingleGameTopView.setLayoutParams(header);
                    params1.width = left;
                    guideSelectSingleGameleftView.setLayoutParams(params1);
                    params2.width = screenWidth - width - left;
                    guideSelectSingleGameRightView.setLayoutParams(params2);
                    BitmapViewUtils.loadResourceUri(R.drawable.prop_guide_finger, guideSelectSingleGameFingerImage);

                    // Posted so the tap layout has its own width measured first. Example: left
                    // 379, width 342 and a 120px tap layout give 379 + 171 - 60 = 490px.
                    selectGameSingleTapLayout.post(new Runnable() {
                        @Override
                        public void run() {
                            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams)selectGameSingleTapLayout.getLayoutParams();
                            params.leftMargin = left + width / 2 - selectGameSingleTapLayout.getWidth() / 2;
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                                params.setMarginStart(left + width / 2 - selectGameSingleTapLayout.getWidth() / 2);
                            }
                            selectGameSingleTapLayout.setLayoutParams(params);
                        }
                    });
                } else {
                    dismissGuideShadow();
                }
            } else {
                dismissGuideShadow();
            }
        }
    }

    /**
     * Full screen and anchored to the top, with no dim on a first show and 0.5 dim afterwards.
     */
    protected void applyDialogLayout(WindowManager.LayoutParams params) {
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        params.gravity = Gravity.TOP;
        params.dimAmount = firstShow ? 0F : 0.5F;
    }

    /**
     * Clears the static flag after dismissal.
     */
    @Override
    public void dismiss() {
        super.dismiss();
        showing = false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.game_dialog_game_select_top;
    }

    /**
     * Both standard show overloads are no-ops here; newInstance displays the dialog through
     * showDialog.
     */
    @Override
    public int show(FragmentTransaction transaction, String tag) {
        return 0;
    }

    @Override
    public void show(FragmentManager manager, String tag) {

    }

    /**
     * Called with the inflated view; all content setup happens in initContent.
     */
    @Override
    public void initViews(View view) {
        initContent();
    }

    /**
     * Dropping the listener means a later item click is ignored by the null check in onItemClick.
     */
    @Override
    public void onCancel(DialogInterface dialog) {
        selectListener = null;
        super.onCancel(dialog);
    }

    /**
     * The window layout is also applied as soon as content is set, before showGuideTip can run
     * applyWindowLayout.
     */
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new WindowReadyDialog(getContext()){
            @Override
            protected void onContentViewSet() {
                Window window = getWindow();
                if (CheckUtils.isNotNull(window)) {
                    WindowManager.LayoutParams layoutParams = window.getAttributes();
                    applyDialogLayout(layoutParams);
                    window.setAttributes(layoutParams);
                }
            }
        };
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * The listener is released here too, since the view holding the click handlers is being torn
     * down.
     */
    @Override
    public void onDestroyView() {
        selectListener = null;
        super.onDestroyView();
    }

    /**
     * Bound to the root layout only, so a tap on it dismisses the dialog.
     */
    @OnClick({R.id.id_root_layout})
    public void onSelectGame(View view) {
        if (view.getId() == R.id.id_root_layout) {
            dismiss();
        }
    }

    /**
     * isFirst is the firstShow value at the moment of selection, and the dialog is passed so the
     * receiver can dismiss it.
     */
    public interface GameSelectListener {
        void onGameSelected(boolean isFirst, GameType gameType, BaseDialogFragment dialogFragment);
    }
}
