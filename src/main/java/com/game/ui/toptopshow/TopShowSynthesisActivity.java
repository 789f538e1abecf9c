/*
 * Shows the synthesis entries in a four-column grid and lets the user convert an entry whose
 * progress has reached its full count. After a successful conversion it plays a timed success
 * animation with sound. Results arrive through Otto @Subscribe handlers, each filtered by this
 * page's name. A list request, fired by pull-to-refresh, new intents and matching tip events,
 * refills the adapter. A convert request, started from an item click, reloads the list, updates
 * one item and starts the animation. The three Runnable fields are shared by showSynthesisResult,
 * onBackKey and onDestroy, so the instances that were posted are the ones later removed.
 */
package com.game.ui.toptopshow;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.BindView;

import com.game.friends.android.R;
import com.game.model.topshow.TopShowLevelEnum;
import com.game.model.topshow.TopShowSynthesis;
import com.game.net.TopShowRequests;
import com.game.net.apihandler.TopShowConvertHandler;
import com.game.net.apihandler.TopShowSynthesisListHandler;
import com.game.ui.adapter.TopShowSynthesisAdapter;
import com.game.ui.toptopshow.animation.TopShowAnimationUtils;
import com.game.util.SoundPlayer;
import com.game.util.navigation.GameNavigator;
import com.game.widget.GameViewStub;
import com.lanvalix.listener.RecyclerItemClickListener;
import com.lanvalix.dialog.LoadingDialog;
import com.lanvalix.event.model.MDUpdateTipType;
import com.lanvalix.event.model.TipUpdateEvent;
import com.lanvalix.event.update.TipUpdater;
import com.lanvalix.imageloader.BitmapViewUtils;
import com.lanvalix.md.base.ui.MDBaseFullScreenActivity;
import com.lanvalix.md.main.widget.PullRefreshLayout;
import com.lanvalix.model.vo.user.Gendar;
import com.lanvalix.net.utils.ApiErrorTips;

import base.sys.utils.MeExtendUtils;
import app.util.CheckUtils;
import com.squareup.otto.Subscribe;

import widget.md.view.layout.CommonToolbar;
import widget.nice.rv.NiceRecyclerView;
import widget.nice.swipe.MultiSwipeRefreshLayout;
import widget.nice.swipe.NiceSwipeRefreshLayout;
import widget.ui.view.utils.ViewUtil;

/**
 * 牛人堂合成页面
 *
 */
public class TopShowSynthesisActivity extends MDBaseFullScreenActivity implements CommonToolbar.ToolbarClickListener, NiceSwipeRefreshLayout.NiceRefreshListener {
    /**
     * Assigned by TopShowSynthesisActivity_ViewBinding from the content view; each of the four
     * bound fields is required, so it is non-null until unbind clears it.
     */
    @BindView(R.id.id_common_toolbar)
    CommonToolbar commonToolbar;
    @BindView(R.id.id_recycler_view)
    PullRefreshLayout pullRefreshLayout;
    @BindView(R.id.id_sop_show_bg_iv)
    ImageView pageBgIv;
    /**
     * Stub holding the success-animation layout; every TopShowAnimationUtils call here passes
     * create=false except showSynthesisResult, which passes true and so is the call that can
     * inflate it.
     */
    @BindView(R.id.id_topshow_synthesis_animation_layout_vs)
    GameViewStub topshowSynthesisAnimationLayoutVs;

    /**
     * Created in onCreate before the span-size lookup is installed, because that lookup reads the
     * adapter's item view types.
     */
    private TopShowSynthesisAdapter adapter;
    /**
     * Created in onCreate after the adapter, but it is only read from item clicks, so it is
     * already set when the click listener needs it.
     */
    private LoadingDialog loadingDialog;
    /**
     * Read from the boolean "flag" extra in onCreate; when false, leaving this page first
     * navigates to the top show page.
     */
    private boolean fromFlag = false;

    /**
     * Created lazily by startAnimationTask, reused across later conversions, and released and
     * nulled in onDestroy.
     */
    private SoundPlayer musicPlayer;
    /**
     * Id returned by the last loadResource call; onDestroy passes it to stopAndRelease.
     */
    private int musicId;

    @Override
    public void onBackKey() {
        // 如果播放成功动画中
        boolean showing = TopShowAnimationUtils.isAnimationShowing(topshowSynthesisAnimationLayoutVs,false);
        // While the success animation is visible, back only removes the pending tasks and hides
        // the layout; the activity stays open until the next back press.
        if (showing) {
            // 回收所有任务，隐藏动画
            TopShowAnimationUtils.cancelAnimationTasks(topshowSynthesisAnimationLayoutVs, false, startAnimationTask, hideAnimationImageTask, hideAnimationViewTask);
        } else {
            // Without the flag extra, back opens the top show page before this page closes.
            if (!fromFlag) {
                GameNavigator.toTopShow(this);
            }
            super.onBackKey();
        }
    }

    @Override
    public void onExtraOptionClick() {

    }

    @Override
    public void onPageBack() {
        // Toolbar back follows the same path as the hardware back key, including the animation
        // check.
        onBackKey();
    }

    @Override
    public void onExtraSecondOptionClick(View v) {

    }

    @Override
    public void onRefresh() {
        // The list request is tagged with the page name, and onTopShowSynthesisListHandlerResult
        // accepts only results carrying that tag.
        TopShowRequests.getSynthesisList(getPageName());
    }

    /**
     * Load-more is switched off in onCreate with setLoadEnable(false), so nothing is done here.
     */
    @Override
    public void onLoadMore() {

    }

    /**
     * Posted 5100 ms after the animation starts; hides the whole animation container and ends the
     * sequence.
     */
    private Runnable hideAnimationViewTask = new Runnable() {
        @Override
        public void run() {
            TopShowAnimationUtils.hideAnimationView(topshowSynthesisAnimationLayoutVs,false);
        }
    };

    /**
     * Posted 2100 ms after the animation starts, just after startAnimationTask; hides the magic
     * image while the success views stay on screen.
     */
    private Runnable hideAnimationImageTask = new Runnable() {
        @Override
        public void run() {
            TopShowAnimationUtils.hideAnimationImage(topshowSynthesisAnimationLayoutVs, false);
        }
    };

    /**
     * Posted 2000 ms after the animation starts; reveals the icon, light and success views, then
     * loads the sound with the lazily created player.
     */
    private Runnable startAnimationTask = new Runnable() {
        @Override
        public void run() {
            TopShowAnimationUtils.showSuccessView(topshowSynthesisAnimationLayoutVs,false);
            if(CheckUtils.isNull(musicPlayer)){
                musicPlayer = new SoundPlayer();
            }
            // Each run overwrites musicId with the id of the resource it has just loaded.
            musicId = musicPlayer.loadResource(R.raw.top_show_fragment_msuic,1);
        }
    };

    /**
     * Uses create=true so the stub layout exists before the three tasks are posted. They run 2000,
     * 2100 and 5100 ms later.
     */
    private void showSynthesisResult(String icon, TopShowLevelEnum topShowLevel) {

        TopShowAnimationUtils.playSuccessAnimation(topshowSynthesisAnimationLayoutVs,true,icon,topShowLevel,
                startAnimationTask,hideAnimationImageTask,hideAnimationViewTask);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_topshow_synthesis_layout);
        // Read only here; onNewIntent does not reread the extra, so fromFlag keeps its first
        // value.
        fromFlag = getIntent().getBooleanExtra("flag", false);
        commonToolbar.setToolbarClickListener(this);

        BitmapViewUtils.setResource(pageBgIv, R.drawable.bg_magicwork);

        adapter = new TopShowSynthesisAdapter(this, new RecyclerItemClickListener(this) {
            @Override
            protected void onViewClick(View v, AppCompatActivity activity) {
                // The bound entry is read back from the clicked view's info_tag.
                TopShowSynthesis topShowSynthesis = (TopShowSynthesis) ViewUtil.getTag(v, R.id.info_tag);
                // Only complete entries convert. For example, 5 of 5 or 6 of 5 sends the request,
                // while 4 of 5 is ignored with no feedback.
                if (CheckUtils.isNotNull(topShowSynthesis) && topShowSynthesis.progressCount >= topShowSynthesis.fullCount) {
                    // The loading dialog stays up until onTopShowConvertHandlerRestlt dismisses
                    // it, whatever the result.
                    LoadingDialog.showLoading(loadingDialog);
                    TopShowRequests.convertTopshow(getPageName(), topShowSynthesis);
                }
            }
        });

        // The Retry control inside the Failed status view starts the same refresh that
        // pull-to-refresh uses.
        ViewUtil.setOnClickListener(pullRefreshLayout.getStatusView(MultiSwipeRefreshLayout.ViewStatus.Failed).findViewById(R.id.id_load_refresh), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pullRefreshLayout.startRefresh();
            }
        });

        pullRefreshLayout.setNiceRefreshListener(this);
        NiceRecyclerView niceRecyclerView = pullRefreshLayout.getRecyclerView();
        // Paging is disabled because each list request replaces all entries through updateDatas.
        niceRecyclerView.setLoadEnable(false);
        niceRecyclerView.setPreloadCount(-1);
        niceRecyclerView.setGridLayoutManager(4);
        niceRecyclerView.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            // 类型为1的条目占满整行
            @Override public int getSpanSize(int position) {
                // Other view types take one of the four columns, so four regular entries share a
                // row.
                return adapter.getItemViewType(position) == 1 ? 4 : 1;
            }
        });

        niceRecyclerView.setAdapter(adapter);

        loadingDialog = LoadingDialog.create(this);
        // The dialog is neither cancelable nor dismissible by touching outside, so the user waits
        // for the convert result.
        loadingDialog.setCancelable(false);
        loadingDialog.setCanceledOnTouchOutside(false);

        // Starts the first load through the refresh layout, whose listener was set to this
        // activity above.
        pullRefreshLayout.startRefresh();
    }

    @Override
    protected void onDestroy() {
        // Pending tasks are removed before teardown so none of them runs on views of a destroyed
        // activity.
        TopShowAnimationUtils.cancelAnimationTasks(topshowSynthesisAnimationLayoutVs, false, startAnimationTask, hideAnimationImageTask, hideAnimationViewTask);
        super.onDestroy();

        // The player exists only if an animation reached startAnimationTask; it is stopped with
        // the last loaded id and dropped.
        if (CheckUtils.isNotNull(musicPlayer)) {
            musicPlayer.stopAndRelease(musicId);
            musicPlayer = null;
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        // A new intent to the running page reloads the list.
        if (CheckUtils.isNotNull(pullRefreshLayout)) {
            pullRefreshLayout.startRefresh();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();

        // Tips are reset on both pause and resume, so they are also cleared when the user leaves
        // the page.
        markSynthesisTipsRead();
    }

    @Override
    protected void onResume() {
        super.onResume();

        markSynthesisTipsRead();
    }

    private void markSynthesisTipsRead() {
        // Resets the four synthesis tip types for the stored sex value; a value that is neither
        // male nor female resets none.
        if (MeExtendUtils.getTopshowSex() == Gendar.Male.value()) {
            TipUpdater.postTipReset(MDUpdateTipType.TIP_NEW_TOP_SHOW_SYNTHESIS_TOP_SHOW_TAILOR_MALE);
            TipUpdater.postTipReset(MDUpdateTipType.TIP_NEW_TOP_SHOW_SYNTHESIS_MY_HOMELAND_GO_SHOPPING_MALE);
            TipUpdater.postTipReset(MDUpdateTipType.TIP_NEW_TOP_SHOW_SYNTHESIS_MAIN_MALE);
            TipUpdater.postTipReset(MDUpdateTipType.TIP_NEW_TOP_SHOW_SYNTHESIS_ME_MALE);
        } else if (MeExtendUtils.getTopshowSex() == Gendar.Female.value()) {
            TipUpdater.postTipReset(MDUpdateTipType.TIP_NEW_TOP_SHOW_SYNTHESIS_TOP_SHOW_TAILOR_FEMALE);
            TipUpdater.postTipReset(MDUpdateTipType.TIP_NEW_TOP_SHOW_SYNTHESIS_MY_HOMELAND_GO_SHOPPING_FEMALE);
            TipUpdater.postTipReset(MDUpdateTipType.TIP_NEW_TOP_SHOW_SYNTHESIS_MAIN_FEMALE);
            TipUpdater.postTipReset(MDUpdateTipType.TIP_NEW_TOP_SHOW_SYNTHESIS_ME_FEMALE);
        }
    }

    @Subscribe
    public void onTopShowSynthesisListHandlerResult(TopShowSynthesisListHandler.Result result) {
        // Ignores results of list requests sent by other pages.
        if (result.isSenderEqualTo(getPageName())) {
            pullRefreshLayout.stopRefresh();
            // On success the list is replaced and the status returns to Normal. On failure an
            // error is shown, and the Failed view appears only when no data was loaded before, so
            // an older list stays visible.
            if (result.flag) {
                adapter.updateDatas(result.topShowInfoList);
                pullRefreshLayout.setStatus(MultiSwipeRefreshLayout.ViewStatus.Normal);
            } else {
                ApiErrorTips.showError(result.errorCode);

                if (adapter.isEmptyData()) {
                    pullRefreshLayout.setStatus(MultiSwipeRefreshLayout.ViewStatus.Failed);
                }
            }
        }
    }

    @Subscribe
    public void onTopShowConvertHandlerRestlt(TopShowConvertHandler.Result result) {
        // The dialog is dismissed before the flag check, so it closes on both success and failure.
        if (result.isSenderEqualTo(getPageName())) {
            LoadingDialog.dismissLoading(loadingDialog);
            if (result.flag) {
                // On success the full list is requested again, while the converted entry is
                // updated at once and its icon and level drive the animation.
                TopShowRequests.getSynthesisList(getPageName());

                adapter.updateData(result.topShowSynthesis);

                showSynthesisResult(result.topShowSynthesis.icon, result.topShowSynthesis.topShowLevel);
            } else {
                ApiErrorTips.showError(result.errorCode);
            }
        }
    }

    @Subscribe
    public void onUpdateTipEvent(TipUpdateEvent event) {
        // Refreshes only for the tailor tip of the user's own sex. An event holding both tips is
        // checked against the female branch only.
        if (event.contains(MDUpdateTipType.TIP_NEW_TOP_SHOW_SYNTHESIS_TOP_SHOW_TAILOR_FEMALE)) {
            if (MeExtendUtils.getTopshowSex() == Gendar.Female.value()) {
                TopShowRequests.getSynthesisList(getPageName());
            }
        } else if (event.contains(MDUpdateTipType.TIP_NEW_TOP_SHOW_SYNTHESIS_TOP_SHOW_TAILOR_MALE)) {
            if (MeExtendUtils.getTopshowSex() == Gendar.Male.value()) {
                TopShowRequests.getSynthesisList(getPageName());
            }
        }
    }
}
