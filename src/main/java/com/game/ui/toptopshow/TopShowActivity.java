/*
 * Runs a dress-up screen with a category list, an item list and a bundled HTML page in a bridged
 * WebView that draws the worn items as SVG layers and can export the whole figure as a base64
 * image. Server replies and web callbacks arrive as Otto events, and most reply handlers drop
 * replies whose sender does not match getPageName. currentTopShows holds the previewed item per
 * category code and savedTopShows the last saved set. Their difference, plus the colour pair,
 * drives the save button and the unsaved-changes prompt on back. Saving checks every worn item's
 * SVG files, waits for pending downloads and web draws through static state in TopShowWebBridge,
 * then writes the exported image to a temp file and uploads it.
 */
package com.game.ui.toptopshow;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.digest.FileDigest;
import app.json.JsonNode;
import app.util.CheckUtils;

import base.common.logger.TopLogger;
import base.sys.utils.BaseLanguageUtils;
import base.sys.utils.MeExtendUtils;
import base.sys.web.WebViewHelper;

import butterknife.BindView;
import butterknife.OnClick;

import com.game.friends.android.R;
import com.game.image.display.ViewImageLoader;
import com.game.model.UserDataStatisticsEnum;
import com.game.model.goods.TopshowClassificationIdEnum;
import com.game.model.topshow.TopShowClassificationInfo;
import com.game.model.topshow.TopShowInfo;
import com.game.model.topshow.TopShowSVGEntity;
import com.game.net.GameNetRequests;
import com.game.net.GameNetRequests2;
import com.game.net.TopShowRequests;
import com.game.net.apihandler.GetTopshowHandler;
import com.game.net.apihandler.GetTopshowSexHandler;
import com.game.net.apihandler.ModifyTopshowSexHandler;
import com.game.net.apihandler.SaveTopShowStreamHandler;
import com.game.net.apihandler.TopShowClassificationListHandler;
import com.game.net.apihandler.TopShowConvertHandler;
import com.game.net.apihandler.TopShowH5DownloadHandler;
import com.game.net.apihandler.TopShowListHandler;
import com.game.net.apihandler.TopShowSVGDownloadHandler;
import com.game.net.apihandler.TryOnTopshowHandler;
import com.game.net.apihandler.TwoYearsGetFreeHandler;
import com.game.net.cache.TopShowSvgCache;
import com.game.net.sockethandler.ReceiveTopshowGiftBoxHandler;
import com.game.net.sockethandler.TopshowGiftBoxHandler;
import com.game.sys.resource.ResourcePaths;
import com.game.ui.adapter.TopShowClassificationAdapter;
import com.game.ui.adapter.TopShowDetailAdapter;
import com.game.ui.dialog.SelectTopshowGiftDialog;
import com.game.ui.dialog.TopshowGiftResultDialog;
import com.game.ui.dialog.TopshowSexSelectDialog;
import com.game.ui.dialog.activity.TowYearsFreeTopShowDialog;
import com.game.ui.gameroom.util.StatisticsReporter;
import com.game.ui.toptopshow.animation.TopShowAnimationUtils;
import com.game.ui.toptopshow.animation.TopShowWebBridge;
import com.game.util.log.TopShowLog;
import com.game.util.navigation.GameNavigator;
import com.game.widget.GameViewStub;
import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.lanvalix.common.util.FileUtils;
import com.lanvalix.event.TopShowEvent;
import com.lanvalix.event.TopShowEventType;
import com.lanvalix.event.model.MDUpdateTipType;
import com.lanvalix.event.model.TipUpdateEvent;
import com.lanvalix.event.update.TipUpdater;
import com.lanvalix.image.widget.MicoImageView;
import com.lanvalix.library.pay.google.utils.GooglePayService;
import com.lanvalix.md.base.event.FlagEvent;
import com.lanvalix.md.base.event.PingEvent;
import com.lanvalix.md.base.event.TextEvent;
import com.lanvalix.md.base.ui.ActivityUiUtils;
import com.lanvalix.md.base.ui.MDBaseFullScreenActivity;
import com.lanvalix.md.dialog.utils.DialogWhich;
import com.lanvalix.model.pref.data.NoticePref;
import com.lanvalix.model.service.MeService;
import com.lanvalix.model.vo.user.Gendar;
import com.lanvalix.net.utils.ApiErrorTips;
import com.lanvalix.dialog.CommonDialogs;
import com.lanvalix.dialog.LoadingDialog;
import com.lanvalix.dialog.ToastUtil;
import com.lanvalix.listener.RecyclerItemClickListener;

import com.squareup.otto.Subscribe;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

import widget.md.view.layout.CommonToolbar;
import widget.ui.view.utils.ViewUtil;
import widget.ui.view.utils.ViewVisibleUtils;

/**
 * Implements the toolbar listener so the two extra toolbar options act as the male and female
 * toggles and the back arrow goes through onBackKey.
 */
public class TopShowActivity extends MDBaseFullScreenActivity implements CommonToolbar.ToolbarClickListener {
    @BindView(R.id.id_root_layout)
    FrameLayout rootLayout;
    @BindView(R.id.id_common_toolbar)
    CommonToolbar commonToolbar;

    @BindView(R.id.id_top_show_classification_list)
    RecyclerView topShowClassificationList;
    private TopShowClassificationAdapter topShowClassificationAdapter;
    @BindView(R.id.id_top_show_detail_list)
    RecyclerView topShowDetailList;
    private TopShowDetailAdapter topShowDetailAdapter;

    @BindView(R.id.id_topshow_classification_fail)
    ImageView topshowClassificationLoadFail;
    @BindView(R.id.id_classification_progress)
    ProgressBar topshowClassificationLoading;
    @BindView(R.id.id_topshow_detail_fail)
    ImageView topshowDetailLoadFail;
    @BindView(R.id.id_detail_progress)
    ProgressBar topshowDetailLoading;
    /**
     * Bridged WebView that loads the dress-up HTML and receives draw, colour, repaint and export
     * calls through TopShowWebBridge. It is destroyed in onDestroy.
     */
    @BindView(R.id.load_webview)
    BridgeWebView loadWebView;
    /**
     * Stub that hosts the save text and its progress bar. Both are reached only through
     * TopShowAnimationUtils, which can return null views.
     */
    @BindView(R.id.id_topshow_save_layout_vs)
    GameViewStub topshowSaveLayoutVs;
    @BindView(R.id.id_webview_progress)
    ProgressBar webviewLoading;
    /**
     * Shown when fetching the worn set fails. While it is visible, tapping an item in the detail
     * list does not try the item on.
     */
    @BindView(R.id.id_topshow_fail)
    ImageView topshowLoadFial;


    /**
     * Entry for the two-year activity. It is visible only while that notice count is positive, and
     * its progress view shows during the config request.
     */
    @BindView(R.id.id_tow_years_activity_view)
    View towYearsActivityView;
    @BindView(R.id.id_two_years_enter_iv)
    MicoImageView towYearsEnterIv;
    @BindView(R.id.id_tow_years_activity_pb_view)
    View twoYearsPbView;

    /**
     * Worn items as last saved on the server, keyed by category code. It is rebuilt on each
     * worn-set reply and merged from currentTopShows after a successful save.
     */
    private HashMap<Integer, TopShowInfo> savedTopShows = new HashMap<>();
    /**
     * Items worn in the preview now, keyed by category code. Putting an item replaces the previous
     * one of the same category, and the colour entry sits here under its own category code.
     */
    private HashMap<Integer, TopShowInfo> currentTopShows = new HashMap<>();
    /**
     * Skin colour as saved and as previewed. refreshSaveButton compares the two, and currentColor
     * also goes into every draw request.
     */
    private String savedColor;
    private String currentColor;
    /**
     * Category to open first. onCreate overrides it from the intent extra, and it is matched
     * against the codes in the category list reply.
     */
    private int classificationCode = TopshowClassificationIdEnum.JACKET.code;

    /**
     * Whether a save in progress should leave the page when it succeeds. downloadShare sends it
     * with the upload, and it comes back as result.isBack.
     */
    private boolean isBackPage;

    /**
     * Category whose items the detail list shows. Item list replies for any other category code
     * are dropped.
     */
    private TopShowClassificationInfo selectedClassification;
    protected LoadingDialog loadingDialog;

    /**
     * Set when the page reports 100% progress. downloadSvgs does nothing until this is true.
     */
    private boolean webLoaded;
    /**
     * Set once downloadSvgs has started for the current worn set. The second of its two triggers
     * (page load and worn-set reply) then does not start it again. It is cleared on each sex
     * change so the new set is fetched.
     */
    private boolean svgLoading;
    /**
     * Worn items from the last worn-set reply, read by downloadSvgs.
     */
    private List<TopShowInfo> topShowList;

    /**
     * Compares the preview with the saved state, shows the save text only when they differ, and
     * returns that answer so onBackKey knows whether changes are unsaved. Example: saved {1:A,
     * 2:B} and current {1:A, 2:C} have equal size, so entries are compared one by one, and B
     * against C makes the result true.
     */
    private boolean refreshSaveButton() {//刷新保存按钮状态
        boolean isSaveEnable = false;
        // A size difference alone means a category was added or removed, so no entry needs
        // checking.
        if (currentTopShows.size() != savedTopShows.size()) {//数量不同
            isSaveEnable = true;
        } else {//数量相同，逐个判断
            try {
                for (Map.Entry<Integer, TopShowInfo> info : savedTopShows.entrySet()) {
                    Integer key = info.getKey();
                    TopShowInfo value = info.getValue();
                    if (value != null) {
                        if (!value.equals(currentTopShows.get(key))) {//有不同的
                            isSaveEnable = true;
                            break;
                        }
                    } else { //null == value
                        // A null saved value matches only a key that is present in the current map
                        // with a null value. An absent key counts as a change.
                        if (!(null == currentTopShows.get(key) && currentTopShows.containsKey(key))) {//有不同的
                            isSaveEnable = true;
                            break;
                        }
                    }
                }
            } catch (Throwable e) {
            }
        }

        // Colour counts only when at least one side is set. Two empty colours never enable saving.
        if (!(CheckUtils.isNull(savedColor) && CheckUtils.isNull(currentColor))) { //判断颜色不同
            if (!CheckUtils.isEqual(savedColor, currentColor)) {
                isSaveEnable = true;
            }
        }
        // The click listener passed here saves without leaving the page. Only the back prompt in
        // onDialogAction saves with exit.
        final TextView saveTv = TopShowAnimationUtils.bindSaveText(topshowSaveLayoutVs, true, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveTopShow(false);
            }
        });
        if (CheckUtils.isNotNull(saveTv)) {
            ViewVisibleUtils.setVisibleInVisible(saveTv, isSaveEnable);
        }

        return isSaveEnable;
    }

    /**
     * Starts the export only when a save is waiting, no SVG download is running and every key
     * listed by prepareSvgFiles has arrived. It runs after each SVG download reply and after each
     * web draw or colour callback, so whichever of these finishes last starts the export.
     */
    private void drawTopShowIfReady() {//绘制时机
        if (!TopShowSvgCache.hasDownloading() && //没有正在下载的svg
                TopShowWebBridge.waitingExportData && //等待导出
                CheckUtils.isEmptyCollection(TopShowWebBridge.topShowKeys)) {  //待下载的svg键已清空
            // drawCount counts draws and colour changes still running in the page and is lowered
            // in onTopShowEvent. While it is above zero, the export call is delayed by 500 ms
            // instead of being made at once.
            if (TopShowWebBridge.drawCount > 0) {  //如果WEB还在绘制中
                loadWebView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        TopShowWebBridge.exportIfWaiting(loadWebView);
                    }
                }, 500);
            } else {
                TopShowWebBridge.exportIfWaiting(loadWebView);
            }
        }

    }

    /**
     * Checks every worn item's three SVG slots on disk. Each missing file marks the export as
     * waiting, adds that slot's key to topShowKeys and requests a download. Example: an item with
     * svg1 on disk and svg2 missing makes the method return false and leaves svg2's key awaited.
     */
    private boolean prepareSvgFiles() {//检测所有ITEM是否可用,可能会重新下载SVG
        boolean result = false;
        // Keys from an earlier save attempt are dropped, so only the files missing now are
        // awaited.
        TopShowWebBridge.topShowKeys.clear();
        try {
            if (CheckUtils.isNotNull(currentTopShows)) {
                for (Map.Entry<Integer, TopShowInfo> info : currentTopShows.entrySet()) {
                    TopShowInfo topShowInfo = info.getValue();
                    //101为颜色分类，没有svg
                    if (CheckUtils.isNotNull(topShowInfo) && topShowInfo.categoryCode != 101) {
                        List<String> topShowList = new ArrayList<>();
                        topShowList.add(topShowInfo.svg1);
                        topShowList.add(topShowInfo.svg2);
                        topShowList.add(topShowInfo.svg3);
                        if (topShowList.size() > 0) {
                            TopShowSVGEntity topShowSVGEntity = new TopShowSVGEntity(topShowList, topShowInfo);
                            for (int i = 0; i < topShowSVGEntity.svgList.size(); i++) {
                                // Slots whose path is not a valid string, such as an empty slot,
                                // count as present and are never awaited.
                                if (CheckUtils.isValidString(topShowSVGEntity.getSvgFilePath(i))
                                        && !new File(topShowSVGEntity.getSvgFilePath(i)).exists()) {
                                    TopShowWebBridge.waitingExportData = true;
                                    TopShowWebBridge.topShowKeys.add(topShowSVGEntity.svgList.get(i));
                                    result = true;
                                    TopShowSvgCache.downloadMissingSvg(new TopShowSVGEntity(topShowList, topShowInfo));
                                }
                            }
                        }
                    }
                }
            }
        } catch (Throwable e) {
        }
        // Negated so that true means every file is ready and the export can be requested at once.
        return !result;
    }

    /**
     * Shows the two-year entry while its notice count is positive. It picks the mirrored drawable
     * for right-to-left layouts so the arrow points the right way.
     */
    private void updateTwoYearsEntry() {
        boolean flag = NoticePref.getNoticeCount(MDUpdateTipType.TIP_TWO_YEAR_ACTIVITY_TOP_SHOW) > 0;
        ViewVisibleUtils.setVisibleGone(towYearsActivityView, flag);
        if (flag) {
            if (ActivityUiUtils.isRtl(this)) {
                ViewImageLoader.showTransparentResourceId(R.drawable.my_home_enter_a, towYearsEnterIv);
            } else {
                ViewImageLoader.showTransparentResourceId(R.drawable.my_home_enter, towYearsEnterIv);
            }
        }
    }

    /**
     * Puts a red dot on the toggle for the other sex. A female user sees the male-item tip on the
     * first option, and a male user sees the female-item tip on the second. Any other sex value
     * changes nothing.
     */
    private void updateRedTips() {
        if (MeExtendUtils.getTopshowSex() == Gendar.Female.value()) {
            boolean flag = NoticePref.getNoticeCount(MDUpdateTipType.TIP_NEW_TOP_SHOW_TOP_MALE) > 0;
            commonToolbar.setExtraOptionFirstRedTipView(flag);
        } else if (MeExtendUtils.getTopshowSex() == Gendar.Male.value()) {
            boolean flag = NoticePref.getNoticeCount(MDUpdateTipType.TIP_NEW_TOP_SHOW_TOP_FEMALE) > 0;
            commonToolbar.setExtraOptionSecondRedTipView(flag);
        }
    }

    /**
     * Ends a failed save. It logs the reason, shows a generic error (code 0), closes the loading
     * dialog, re-enables the save text and hides its progress bar so the user can try again.
     */
    private void showSaveError(String error) {
        TopShowLog.logDebug("buildSaveTopShowError info:" + error);
        ApiErrorTips.showError(0);

        LoadingDialog.dismissLoading(loadingDialog);
        final TextView saveTv = TopShowAnimationUtils.bindSaveText(topshowSaveLayoutVs, true, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveTopShow(false);
            }
        });
        ProgressBar pb = TopShowAnimationUtils.getProgressBar(topshowSaveLayoutVs, false);
        if (CheckUtils.isNotNull(saveTv)) {
            ViewUtil.setEnabled(saveTv, true);
        }
        if (CheckUtils.isNotNull(pb)) {
            ViewVisibleUtils.setVisibleInVisible(pb, false);
        }
    }

    /**
     * Writes each category's depth into itemLevel, 0 for the top list and one more per child
     * level, recursing depth-first. The click handler in initViews branches on these values.
     */
    private void setItemLevels(List<TopShowClassificationInfo> list, int itemLevel) {
        if (list != null && list.size() > 0) {
            for (TopShowClassificationInfo info : list) {
                info.itemLevel = itemLevel;
                List<TopShowClassificationInfo> childList = info.child;
                if (childList != null && childList.size() > 0) {
                    setItemLevels(info.child, itemLevel + 1);
                }
            }
        }
    }

    /**
     * Builds both lists, loads the bundled HTML and chooses the start path from the stored sex. A
     * value of -1 asks the server and waits behind the loading dialog. UNKNOWN opens the sex
     * picker. A known sex sets the toggle icons and requests the worn set and the category list
     * right away.
     */
    private void initViews(Bundle savedInstanceState) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            rootLayout.setLayoutDirection(BaseLanguageUtils.isArabic() ?
                    View.LAYOUT_DIRECTION_RTL : View.LAYOUT_DIRECTION_LTR);
        }

        loadingDialog = LoadingDialog.create(this);
        // Not cancelable, so the dialog stays up through sex fetches, sex changes and saves until
        // their handlers dismiss it.
        loadingDialog.setCancelable(false);


        topShowClassificationAdapter = new TopShowClassificationAdapter(this);
        // Selection lives in the adapter's cached data. A top-level tap selects only that row. A
        // child tap selects the child matching both code and icon in every parent, marks every
        // parent that has children as selected, and clears top rows without children.
        topShowClassificationAdapter.setCallback(new RecyclerItemClickListener(this) {
            @Override
            protected void onItemClick(RecyclerView parent, View view, int adapterPosition, AppCompatActivity activity) {
                StatisticsReporter.reportEvent(StatisticsReporter.bundleForFlag(UserDataStatisticsEnum.FirstSelectTopShowGroup));
                super.onItemClick(parent, view, adapterPosition, activity);
                TopShowClassificationInfo info = (TopShowClassificationInfo) ViewUtil.getTag(view, R.id.info_tag);
                if (CheckUtils.isNotNull(info)) {
                    int itemLevel = info.itemLevel;
                    if (itemLevel == 0) {
                        for (int i = 0; i < topShowClassificationAdapter.getCacheDatas().size(); i++) {
                            if (i == adapterPosition) {
                                topShowClassificationAdapter.getCacheDatas().get(i).isSelected = true;
                            } else {
                                topShowClassificationAdapter.getCacheDatas().get(i).isSelected = false;
                            }
                        }
                    } else if (itemLevel == 1) {
                        for (int i = 0; i < topShowClassificationAdapter.getCacheDatas().size(); i++) {
                            if (CheckUtils.isNotNull(topShowClassificationAdapter.getCacheDatas().get(i).child) &&
                                    topShowClassificationAdapter.getCacheDatas().get(i).child.size() > 0) {
                                for (int j = 0; j < topShowClassificationAdapter.getCacheDatas().get(i).child.size(); j++) {
                                    if (topShowClassificationAdapter.getCacheDatas().get(i).child.get(j).code == info.code &&
                                            CheckUtils.isEqual(topShowClassificationAdapter.getCacheDatas().get(i).child.get(j).icon, info.icon)) {
                                        topShowClassificationAdapter.getCacheDatas().get(i).child.get(j).isSelected = true;
                                    } else {
                                        topShowClassificationAdapter.getCacheDatas().get(i).child.get(j).isSelected = false;
                                    }
                                }
                                topShowClassificationAdapter.getCacheDatas().get(i).isSelected = true;
                            } else {
                                if (topShowClassificationAdapter.getCacheDatas().get(i).itemLevel == 0) {
                                    topShowClassificationAdapter.getCacheDatas().get(i).isSelected = false;
                                }
                            }

                        }
                    }
                    topShowClassificationAdapter.notifyDataSetChanged();
                    selectedClassification = info;
                    // flag stays false when the row expands. On collapse, collapseChildren's
                    // result decides whether the item list is skipped.
                    boolean flag = false;
                    if (info.itemState == 0) {
                        // Expanding may return a child to select instead of the parent, and that
                        // child's items are then fetched.
                        TopShowClassificationInfo infoTemp = topShowClassificationAdapter.expandChildren(info, adapterPosition);
                        if (CheckUtils.isNotNull(infoTemp)) {
                            selectedClassification = infoTemp;
                        }
                    } else {
                        flag = topShowClassificationAdapter.collapseChildren(info, adapterPosition);
                    }

                    // Clears the new category's tip for the current sex and requests its items.
                    // selectedClassification also filters the reply in onTopShowListHandlerResult.
                    if (!flag) {
                        showDetailLoading();
                        if (MeExtendUtils.getTopshowSex() == Gendar.Male.value()) {
                            TipUpdater.postTipRemoveForUid(MDUpdateTipType.TIP_NEW_TOP_SHOW_TOP_SHOW_TYPE_MALE, selectedClassification.code);
                        } else if (MeExtendUtils.getTopshowSex() == Gendar.Female.value()) {
                            TipUpdater.postTipRemoveForUid(MDUpdateTipType.TIP_NEW_TOP_SHOW_TOP_SHOW_TYPE_FEMALE, selectedClassification.code);
                        }
                        TopShowRequests.fetchTopshowForClassification(getPageName(), selectedClassification);
                    }
                }
            }
        });
        LinearLayoutManager classificationLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        topShowClassificationList.setLayoutManager(classificationLayoutManager);
        topShowClassificationList.setAdapter(topShowClassificationAdapter);

        topShowDetailAdapter = new TopShowDetailAdapter(this);
        // An item whose haveFragement is false is tried on through the server, but only while the
        // worn-set error icon is hidden. An item with haveFragement set opens the card screen and
        // closes this page.
        topShowDetailAdapter.setCallback(new RecyclerItemClickListener(this) {
            @Override
            protected void onItemClick(RecyclerView parent, View view, int adapterPosition, AppCompatActivity activity) {
                super.onItemClick(parent, view, adapterPosition, activity);
                TopShowInfo info = (TopShowInfo) ViewUtil.getTag(view, R.id.info_tag);
                StatisticsReporter.reportEvent(StatisticsReporter.bundleForFlag(UserDataStatisticsEnum.FirstSelectTopShowGroup));
                if (!info.haveFragement) {
                    if (topshowLoadFial.getVisibility() != View.VISIBLE) {
                        List<TopShowInfo> tryInfos = new ArrayList<TopShowInfo>();
                        tryInfos.add(info);
                        TopShowRequests.tryOnTopshow(getPageName(), tryInfos);
                    }
                } else {
                    GameNavigator.toTopShowCard(TopShowActivity.this);
                    finish();
                }
            }
        });
        LinearLayoutManager championLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        topShowDetailList.setLayoutManager(championLayoutManager);
        topShowDetailList.setAdapter(topShowDetailAdapter);


        loadWebView.setBackgroundColor(Color.TRANSPARENT);
        WebViewHelper.setupWebSettings(loadWebView, getPageName(), true);
        WebViewHelper.loadUrlSafely(loadWebView, "file:///android_asset/TopShow/app/TopShow.html");
        // A full load starts the SVG downloads if the worn set has already arrived. Otherwise
        // onGetTopshowHandlerResult starts them when it arrives.
        loadWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                if (newProgress >= 100) {
                    webLoaded = true;
                    if (!svgLoading) {
                        downloadSvgs();
                    }
                }
            }
        });

        CookieManager.getInstance().setAcceptCookie(true);

        // Restores the WebView's own state from the bundle that onSaveInstanceState filled.
        if (!CheckUtils.isNull(savedInstanceState)) {
            loadWebView.restoreState(savedInstanceState);
        }

        // Sex not known locally: the reply arrives in onGetTopshowSexHandlerResult, which then
        // loads the page data.
        if (MeExtendUtils.getTopshowSex() == -1) {
            LoadingDialog.showLoading(loadingDialog);
            TopShowRequests.getTopshowSex(getPageName());
        } else if (MeExtendUtils.getTopshowSex() == Gendar.UNKNOWN.value()) {
            TopshowSexSelectDialog.show(getSupportFragmentManager(), false, true);
        } else {
            updateRedTips();
            if (MeExtendUtils.getTopshowSex() == Gendar.Male.value()) {
                commonToolbar.setExtraFirstOptionIcon(R.drawable.ic_boy_s);
                commonToolbar.setExtraSecondOptionIcon(R.drawable.ic_girl_n);
            } else {
                commonToolbar.setExtraFirstOptionIcon(R.drawable.ic_boy_n);
                commonToolbar.setExtraSecondOptionIcon(R.drawable.ic_girl_s);
            }
            // Passing true skips drawRepaint on the page that was just loaded and only shows the
            // spinner and requests the worn set.
            showWebLoading(true);
            showClassificationLoading();
            TopShowRequests.getClassificationList(getPageName(), MeExtendUtils.getTopshowSex());
        }

        updateTwoYearsEntry();

        StatisticsReporter.reportEvent(StatisticsReporter.bundleForFlag(UserDataStatisticsEnum.FirstInTopShow));
    }

    /**
     * Applies a sex the server accepted. It toggles the icons, reloads the category list for that
     * sex, repaints the page, refetches the worn set, and hides the save text and its progress bar
     * until new changes appear.
     */
    private void onGendarChanged(int sex) {
        // Cleared so the worn set for the new sex has its SVGs downloaded again.
        svgLoading = false;
        if (sex == Gendar.Male.value()) {
            commonToolbar.setExtraFirstOptionIcon(R.drawable.ic_boy_s);
            commonToolbar.setExtraSecondOptionIcon(R.drawable.ic_girl_n);
            showClassificationLoading();
            TopShowRequests.getClassificationList(getPageName(), Gendar.Male.value());
        } else if (sex == Gendar.Female.value()) {
            commonToolbar.setExtraFirstOptionIcon(R.drawable.ic_boy_n);
            commonToolbar.setExtraSecondOptionIcon(R.drawable.ic_girl_s);
            showClassificationLoading();
            TopShowRequests.getClassificationList(getPageName(), Gendar.Female.value());
        }
        showWebLoading(false);
        final TextView saveTv = TopShowAnimationUtils.bindSaveText(topshowSaveLayoutVs, true, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveTopShow(false);
            }
        });
        ProgressBar pb = TopShowAnimationUtils.getProgressBar(topshowSaveLayoutVs, false);
        ViewVisibleUtils.setVisibleInVisible(saveTv, false);
        ViewVisibleUtils.setVisibleInVisible(pb, false);
    }

    /**
     * Shows the page spinner, hides the error icon and requests the worn set, whose reply lands in
     * onGetTopshowHandlerResult. With reset false, the page is first told to repaint.
     */
    private void showWebLoading(boolean reset) {
        //恢复默认状态
        if (!reset) {
            TopShowWebBridge.drawRepaint(loadWebView);
        }

        ViewVisibleUtils.setVisibleGone(webviewLoading, true);
        ViewVisibleUtils.setVisibleGone(topshowLoadFial, false);

        TopShowRequests.getTopshow(getPageName());
    }

    /**
     * Category panel has three states, loading, error and content. Each method sets all three
     * views so exactly one is visible.
     */
    private void showClassificationLoading() {
        ViewVisibleUtils.setVisibleInVisible(topshowClassificationLoadFail, false);
        ViewVisibleUtils.setVisibleInVisible(topshowClassificationLoading, true);
        ViewVisibleUtils.setVisibleInVisible(topShowClassificationList, false);
    }

    /**
     * The retry tap requests again only when the sex is known, because the list is fetched per
     * sex. Otherwise only the spinner shows.
     */
    private void showClassificationError() {
        ViewVisibleUtils.setVisibleInVisible(topshowClassificationLoadFail, true);
        topshowClassificationLoadFail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showClassificationLoading();
                if (MeExtendUtils.getTopshowSex() != -1 && MeExtendUtils.getTopshowSex() != Gendar.UNKNOWN.value()) {
                    TopShowRequests.getClassificationList(getPageName(), MeExtendUtils.getTopshowSex());
                }
            }
        });
        ViewVisibleUtils.setVisibleInVisible(topshowClassificationLoading, false);
        ViewVisibleUtils.setVisibleInVisible(topShowClassificationList, false);
    }

    private void showClassificationContent() {
        ViewVisibleUtils.setVisibleInVisible(topshowClassificationLoadFail, false);
        ViewVisibleUtils.setVisibleInVisible(topshowClassificationLoading, false);
        ViewVisibleUtils.setVisibleInVisible(topShowClassificationList, true);
    }

    private void showDetailLoading() {
        ViewVisibleUtils.setVisibleInVisible(topshowDetailLoadFail, false);
        ViewVisibleUtils.setVisibleInVisible(topshowDetailLoading, true);
        ViewVisibleUtils.setVisibleInVisible(topShowDetailList, false);
    }

    /**
     * The retry tap needs a selected category with a non-zero code. Otherwise the spinner stays
     * and nothing is requested.
     */
    private void showDetailError() {
        ViewVisibleUtils.setVisibleInVisible(topshowDetailLoadFail, true);
        topshowDetailLoadFail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDetailLoading();
                if (CheckUtils.isNotNull(selectedClassification) && !CheckUtils.isZeroInt(selectedClassification.code)) {
                    TopShowRequests.getTopshowList(getPageName(), selectedClassification.code, MeExtendUtils.getTopshowSex());
                }
            }
        });
        ViewVisibleUtils.setVisibleInVisible(topshowDetailLoading, false);
        ViewVisibleUtils.setVisibleInVisible(topShowDetailList, false);
    }

    private void showDetailContent() {
        ViewVisibleUtils.setVisibleInVisible(topshowDetailLoadFail, false);
        ViewVisibleUtils.setVisibleInVisible(topshowDetailLoading, false);
        ViewVisibleUtils.setVisibleInVisible(topShowDetailList, true);
    }

    /**
     * Requests the SVG files of every worn item except colour entries. It runs only once the page
     * has loaded and the worn set has arrived. Each finished download is drawn in
     * onTopShowSVGDownloadHandlerResult.
     */
    private void downloadSvgs() {
        if (CheckUtils.isNotNull(topShowList) && topShowList.size() > 0 && webLoaded) {
            svgLoading = true;
            for (int i = 0; i < topShowList.size(); i++) {
                TopShowInfo topShowInfo = topShowList.get(i);
                if (topShowInfo.categoryCode != 101) {
                    List<String> topShowSvgList = new ArrayList<>();
                    topShowSvgList.add(topShowInfo.svg1);
                    topShowSvgList.add(topShowInfo.svg2);
                    topShowSvgList.add(topShowInfo.svg3);
                    if (topShowSvgList.size() > 0) {
                        TopShowSvgCache.downloadMissingSvg(new TopShowSVGEntity(topShowSvgList, topShowInfo));
                    }
                }
            }
        }
    }

    /**
     * GooglePayService consumes its own results. Only results it does not handle reach the base
     * class.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (!GooglePayService.INSTANCE.handleActivityResult(requestCode, resultCode, data)) {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * The intent extra chooses the category opened first, with JACKET as the default. The start
     * time recorded here feeds the stay-time report sent in onDestroy.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_top_show);
        commonToolbar.setToolbarClickListener(this);
        if (CheckUtils.isNotNull(getIntent())) {
            classificationCode = getIntent().getIntExtra("topShowClassificationCode", TopshowClassificationIdEnum.JACKET.code);
        }
        initViews(savedInstanceState);
        GameNetRequests2.fetchGameConfigByFlag(false);
        StatisticsReporter.topShowStartTime = System.currentTimeMillis();
    }

    /**
     * The WebView is hidden and destroyed inside a catch, so a failure there still lets the dialog
     * close and the base class finish. The time spent since onCreate is reported last.
     */
    @Override
    protected void onDestroy() {
        try {
            loadWebView.setVisibility(View.GONE);
            loadWebView.destroy();
        } catch (Throwable e) {
            TopLogger.logThrowable(e);
        }

        LoadingDialog.dismissLoading(loadingDialog);
        super.onDestroy();
        BaseLanguageUtils.updateLocale();
        StatisticsReporter.reportEvent(StatisticsReporter.inTopShowTimeBundle(StatisticsReporter.topShowStartTime));
    }

    /**
     * First toolbar option switches to male, and tapping it while already male does nothing. The
     * male tip is reset and the change goes to the server, and the reply lands in
     * onModifyTopshowSexHandlerResult.
     */
    @Override
    public void onExtraFirstOptionClick() {
        if (Gendar.Male.value() == MeExtendUtils.getTopshowSex()) {
            return;
        }
        TipUpdater.postTipReset(MDUpdateTipType.TIP_NEW_TOP_SHOW_TOP_MALE);
        LoadingDialog.showLoading(loadingDialog);
        TopShowRequests.modifyTopshowSex(getPageName(), Gendar.Male.value());
    }

    /**
     * Second toolbar option switches to female, with the same flow as the first option.
     */
    @Override
    public void onExtraSecondOptionClick(View view) {
        if (Gendar.Female.value() == MeExtendUtils.getTopshowSex()) {
            return;
        }
        TipUpdater.postTipReset(MDUpdateTipType.TIP_NEW_TOP_SHOW_TOP_FEMALE);
        LoadingDialog.showLoading(loadingDialog);
        TopShowRequests.modifyTopshowSex(getPageName(), Gendar.Female.value());
    }

    /**
     * Sex chosen elsewhere arrives as a FlagEvent whose flagCount holds the sex value. With
     * enabled set, only the gift box is fetched, and its reply may offer a gift that later reloads
     * the page. Otherwise the page repaints, refetches the worn set and loads the category list
     * for that sex.
     */
    @Subscribe
    public void onGendarModifyEvent(FlagEvent gendarModifyEvent) {
        if (CheckUtils.isNotNull(gendarModifyEvent)) {
            StatisticsReporter.reportEvent(StatisticsReporter.bundleForFlag(UserDataStatisticsEnum.FirstSelectTopShowSex));
            svgLoading = false;
            TopShowLog.logDebug("gendarModifyEvent.gendarCode: " + gendarModifyEvent.flagCount);
            if (gendarModifyEvent.flagCount == Gendar.Male.value()) {
                commonToolbar.setExtraFirstOptionIcon(R.drawable.ic_boy_s);
                commonToolbar.setExtraSecondOptionIcon(R.drawable.ic_girl_n);
            } else if (gendarModifyEvent.flagCount == Gendar.Female.value()) {
                commonToolbar.setExtraFirstOptionIcon(R.drawable.ic_boy_n);
                commonToolbar.setExtraSecondOptionIcon(R.drawable.ic_girl_s);
            }

            if (gendarModifyEvent.enabled) {
                GameNetRequests2.fetchTopshowGiftBox(getPageName(), false, true);
            } else {
                showWebLoading(false);
                if (gendarModifyEvent.flagCount == Gendar.Male.value()) {
                    showClassificationLoading();
                    TopShowRequests.getClassificationList(getPageName(), Gendar.Male.value());
                } else if (gendarModifyEvent.flagCount == Gendar.Female.value()) {
                    showClassificationLoading();
                    TopShowRequests.getClassificationList(getPageName(), Gendar.Female.value());
                }
            }
        }
    }

    /**
     * On success both maps are rebuilt from the reply, so saved and current match and the save
     * text has nothing to show. The colour entry goes in first and list items after, so a list
     * item with the same category code would replace it.
     */
    @Subscribe
    public void onGetTopshowHandlerResult(GetTopshowHandler.Result result) {
        if (!result.isSenderEqualTo(getPageName())) {
            return;
        }

        if (result.flag) {
            savedTopShows.clear();
            currentTopShows.clear();
            topShowList = result.list;
            if (CheckUtils.isNotNull(result.colorTopshowInfo)) {
                savedColor = result.colorTopshowInfo.color;
                currentColor = savedColor;
                currentTopShows.put(result.colorTopshowInfo.categoryCode, result.colorTopshowInfo);
            }
            for (int i = 0; i < result.list.size(); i++) {
                currentTopShows.put(result.list.get(i).categoryCode, result.list.get(i));
            }

            // Fills the saved map entry by entry. The two maps stay separate objects, so try-ons
            // change only currentTopShows.
            savedTopShows.putAll(currentTopShows);

            if (!svgLoading) {
                downloadSvgs();
            }
        } else {
            ApiErrorTips.showError(result.errorCode);
            ViewVisibleUtils.setVisibleGone(webviewLoading, false);
            ViewVisibleUtils.setVisibleGone(topshowLoadFial, true);
            // The retry tap swaps the error icon for the spinner and requests the worn set again
            // without a repaint.
            topshowLoadFial.setOnClickListener(view -> {
                ViewVisibleUtils.setVisibleGone(webviewLoading, true);
                ViewVisibleUtils.setVisibleGone(topshowLoadFial, false);
                showWebLoading(true);
            });
        }
    }

    /**
     * Reply to the sex fetch from initViews. An UNKNOWN sex opens the picker, but the worn set and
     * the category list are still requested with whatever MeExtendUtils.getTopshowSex returns at
     * that moment.
     */
    @Subscribe
    public void onGetTopshowSexHandlerResult(GetTopshowSexHandler.Result result) {
        if (!result.isSenderEqualTo(getPageName())) {
            return;
        }
        LoadingDialog.dismissLoading(loadingDialog);
        if (result.flag) {
            if (result.sexCode == Gendar.UNKNOWN.value()) {
                TopshowSexSelectDialog.show(getSupportFragmentManager(), false, false);
            }
            showWebLoading(false);
            showClassificationLoading();
            TopShowRequests.getClassificationList(getPageName(), MeExtendUtils.getTopshowSex());
        } else {
            ApiErrorTips.showError(result.errorCode);
        }
    }

    /**
     * Reply to a toolbar toggle. On success onGendarChanged reloads everything for the new sex,
     * and the loading dialog closes either way.
     */
    @Subscribe
    public void onModifyTopshowSexHandlerResult(ModifyTopshowSexHandler.Result result) {
        if (!result.isSenderEqualTo(getPageName())) {
            return;
        }
        LoadingDialog.dismissLoading(loadingDialog);
        StatisticsReporter.reportEvent(StatisticsReporter.bundleForFlag(UserDataStatisticsEnum.FirstSelectTopShowSex));
        if (result.flag) {
            onGendarChanged(result.sexCode);
        } else {
            ApiErrorTips.showError(result.errorCode);
        }
    }

    /**
     * Resets the four tip types in sendUpdateTipsReset each time the page pauses, and onResume
     * does the same.
     */
    @Override
    protected void onPause() {
        super.onPause();
        sendUpdateTipsReset();
    }

    /**
     * A received gift box carries a worn id and a sex. Both are stored, the page reloads for that
     * sex, a PingEvent is posted and the result dialog shows the gift.
     */
    @Subscribe
    public void onReceiveTopshowGiftBoxHandlerResult(ReceiveTopshowGiftBoxHandler.Result result) {
        if (result.isSenderEqualTo(getPageName())) {
            if (result.flag) {
                MeService.getThisUser().setTopShowFid(result.topshowFid);
                MeExtendUtils.setTopshowSex(result.gendarValue);
                onGendarChanged(result.gendarValue);
                PingEvent.post();
                TopshowGiftResultDialog.show(getSupportFragmentManager(), false, false, result.topshowFid);
            } else {
                ApiErrorTips.showError(result.errorCode);
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        sendUpdateTipsReset();
    }

    /**
     * Writes only the WebView state, which initViews restores on recreation.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        loadWebView.saveState(outState);
    }

    /**
     * Ends a save either way. The loading dialog closes, the save text is enabled and its progress
     * bar is hidden. On success the save text hides, the preview becomes the saved state, and a
     * save started from the back prompt leaves the page.
     */
    @Subscribe
    public void onSaveTopshowHandlerResult(SaveTopShowStreamHandler.Result result) {
        if (!result.isSenderEqualTo(getPageName())) {
            return;
        }
        // The flag has already travelled with the upload and come back as result.isBack, so it is
        // cleared for the next save.
        isBackPage = false;
        loadingDialog.dismiss();
        final TextView saveTv = TopShowAnimationUtils.bindSaveText(topshowSaveLayoutVs, true, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveTopShow(false);
            }
        });
        ProgressBar pb = TopShowAnimationUtils.getProgressBar(topshowSaveLayoutVs, false);
        ViewUtil.setEnabled(saveTv, true);
        ViewVisibleUtils.setVisibleInVisible(pb, false);
        LoadingDialog.dismissLoading(loadingDialog);
        if (result.flag) {
            ViewVisibleUtils.setVisibleInVisible(saveTv, false);
            // The saved colour is taken from currentColor. The maps are then merged so that
            // refreshSaveButton sees no difference.
            savedColor = currentColor;

            savedTopShows.putAll(currentTopShows);
            ToastUtil.showResToast(R.string.string_game_save);
            if (result.isBack) {
                exitPage();
            }
        } else {
            ApiErrorTips.showError(result.errorCode);
        }
    }

    /**
     * Selects the first category whose code equals classificationCode, clears its tip for the
     * current sex if one is set, and fetches its items. If none matches and nothing was selected
     * before, the first category is selected but its items are not fetched. Levels are written
     * before the adapter receives the list.
     */
    @Subscribe
    public void onTopShowClassificationListHandlerResult(TopShowClassificationListHandler.Result result) {
        if (!result.isSenderEqualTo(getPageName())) {
            return;
        }

        if (result.flag) {
            showClassificationContent();
            List<TopShowClassificationInfo> list = result.topShowClassificationInfoList;
            for (int i = 0; i < list.size(); i++) {
                if (classificationCode == list.get(i).code) {
                    selectedClassification = list.get(i);
                    selectedClassification.isSelected = true;
                    showDetailLoading();
                    MDUpdateTipType updateTipType = null;
                    if (MeExtendUtils.getTopshowSex() == Gendar.Male.value()) {
                        updateTipType = MDUpdateTipType.TIP_NEW_TOP_SHOW_TOP_SHOW_TYPE_MALE;
                    } else if (MeExtendUtils.getTopshowSex() == Gendar.Female.value()) {
                        updateTipType = MDUpdateTipType.TIP_NEW_TOP_SHOW_TOP_SHOW_TYPE_FEMALE;
                    }
                    boolean tipFlag = false;
                    if (CheckUtils.isNotNull(updateTipType)) {
                        tipFlag = NoticePref.getNoticeWithUidCount(updateTipType, selectedClassification.code);
                    }
                    if (tipFlag) {
                        TipUpdater.postTipRemoveForUid(updateTipType, selectedClassification.code);
                    }
                    TopShowRequests.fetchTopshowForClassification(getPageName(), list.get(i));
                    break;
                }
            }
            if (CheckUtils.isNull(selectedClassification) && CheckUtils.isNotEmptyCollection(list)) {
                selectedClassification = list.get(0);
            }
            TopShowLog.logDebug("topShowClassificationInfoList: " + list);
            setItemLevels(list, 0);
            topShowClassificationAdapter.updateDatas(list);
        } else {
            showClassificationError();
        }
    }

    /**
     * After a successful convert reply, the items of the selected category are fetched again
     * behind the detail spinner.
     */
    @Subscribe
    public void onTopShowConvertHandlerResult(TopShowConvertHandler.Result result) {
        if (result.flag && CheckUtils.isNotNull(selectedClassification)) {
            showDetailLoading();
            TopShowRequests.fetchTopshowForClassification(getPageName(), selectedClassification);
        }
    }

    /**
     * Handles web callbacks. An export resets the bridge state and hands the page's data to
     * downloadShare. Each finished colour change or draw lowers drawCount and rechecks whether a
     * waiting export can run, and a finished draw also hides the page spinner.
     */
    @Subscribe
    public void onTopShowEvent(TopShowEvent event) {
        TopShowLog.logDebug("onTopShowEvent topShowEventType:" + event.type + ",drawCount:" + TopShowWebBridge.drawCount);
        if (TopShowEventType.WEB_onTopShowExported == event.type) {//导出完成 重置状态
            TopShowWebBridge.reset();
            downloadShare(event.text);
        } else if (TopShowEventType.WEB_onTopShowColorChanged == event.type) {
            TopShowWebBridge.drawCount--;
            drawTopShowIfReady();
        } else if (TopShowEventType.WEB_onTopShowDrew == event.type) {
            TopShowWebBridge.drawCount--;
            drawTopShowIfReady();
            ViewVisibleUtils.setVisibleGone(webviewLoading, false);
        }
    }

    /**
     * A downloaded H5 package replaces the bundled asset page with the copy under the gift file
     * path.
     */
    @Subscribe
    public void onTopShowH5DownloadHandlerResult(TopShowH5DownloadHandler.Result result) {
        if (result.flag) {
            TopShowLog.logDebug("getGiftFilePath: " + result.topShowH5Entity.getGiftFilePath());
            WebViewHelper.loadUrlSafely(loadWebView, "file:///" + result.topShowH5Entity.getGiftFilePath() + "/TopShow/app/TopShow.html");
        }
    }

    /**
     * Replies for a category other than the selected one are dropped, so a late reply after
     * switching categories cannot overwrite the list. Success scrolls to the top and shows the
     * items.
     */
    @Subscribe
    public void onTopShowListHandlerResult(TopShowListHandler.Result result) {
        if (!result.isSenderEqualTo(getPageName())) {
            return;
        }

        if (CheckUtils.isNotNull(selectedClassification) && selectedClassification.code == result.categoryCode) {
            if (result.flag) {
                showDetailContent();
                topShowDetailList.smoothScrollToPosition(0);
                topShowDetailAdapter.updateDatas(result.topShowInfoList);
            } else {
                TopShowLog.logDebug("" + result.errorCode);
                showDetailError();
            }
        }
    }

    /**
     * A finished SVG download for an item of the current sex makes that item worn, refreshes the
     * save button and removes its keys from the awaited set. When every slot is ready, the files
     * are read and sent to the page as one draw request. drawTopShowIfReady runs after every
     * reply, failed and other-sex ones included.
     */
    @Subscribe
    public void onTopShowSVGDownloadHandlerResult(TopShowSVGDownloadHandler.Result result) {
        if (result.flag) {
            if (result.topShowSVGEntity.topShowInfo.gendarCode == MeExtendUtils.getTopshowSex()) {
                currentTopShows.put(result.topShowSVGEntity.topShowInfo.categoryCode, result.topShowSVGEntity.topShowInfo);
                refreshSaveButton();//刷新保存状态
                if (result.topShowSVGEntity.svgList.size() >= 1) {
                    // Counts ready slots, meaning an empty path or a file on disk. Example: svg1
                    // and svg2 on disk and svg3 empty give 3 of 3, so the item is drawn, while a
                    // missing svg2 gives 2 and the draw is skipped.
                    int flag = 0;
                    for (int i = 0; i < result.topShowSVGEntity.svgList.size(); i++) {
                        if (CheckUtils.isNotEmptyCollection(TopShowWebBridge.topShowKeys)) {
                            TopShowWebBridge.topShowKeys.remove(result.topShowSVGEntity.svgList.get(i));
                        }
                        if (!CheckUtils.isNotEmptyString(result.topShowSVGEntity.getSvgFilePath(i)) ||
                                new File(result.topShowSVGEntity.getSvgFilePath(i)).exists()) {
                            flag++;
                        }
                    }
                    TopShowLog.logDebug("flag: " + flag + " size: " + result.topShowSVGEntity.svgList.size());
                    if (flag == result.topShowSVGEntity.svgList.size()) {
                        try {
                            // Draw request: repaint false, an optional color object with skin set
                            // to currentColor, and svgs holding one object whose type is the
                            // category code, with svg1 to svg3 set to file text for each non-empty
                            // slot.
                            JSONObject jsonObject = new JSONObject();
                            jsonObject.put("repaint", false);
                            if (CheckUtils.isNotEmptyString(currentColor)) {
                                JSONObject colorJson = new JSONObject();
                                colorJson.put("skin", currentColor);
                                jsonObject.put("color", colorJson);
                            }
                            JSONArray svgs = new JSONArray();
                            JSONObject svg = new JSONObject();
                            svg.put("type", result.topShowSVGEntity.topShowInfo.categoryCode);
                            for (int i = 0; i < result.topShowSVGEntity.svgList.size(); i++) {
                                String key = "svg" + (i + 1);
                                if (CheckUtils.isNotEmptyString(result.topShowSVGEntity.svgList.get(i))) {
                                    String SVGData = FileUtils.readTextFromFile(result.topShowSVGEntity.getSvgFilePath(i));
                                    svg.put(key, SVGData);
                                }
                            }
                            svgs.put(svg);
                            jsonObject.put("svgs", svgs);
                            TopShowLog.logDebug("jsonObject h5_drawTopShow" + result.topShowSVGEntity.topShowInfo.topshowId);
                            TopShowWebBridge.draw(loadWebView, jsonObject.toString());
                        } catch (Throwable e) {
                        }
                    }
                }
            }
        }

        drawTopShowIfReady();
    }

    /**
     * Offers the gift choice dialog only when the box has not been received yet. The choice
     * returns as a TextEvent.
     */
    @Subscribe
    public void onTopshowGiftBoxHandlerResult(TopshowGiftBoxHandler.Result result) {
        if (result.isSenderEqualTo(getPageName())) {
            if (result.flag) {
                if (!result.hasReceived) {
                    SelectTopshowGiftDialog.newInstance(getSupportFragmentManager(), result.topshowGiftInfoList, false, false, true);
                }
            } else {
                ApiErrorTips.showError(result.errorCode);
            }
        }
    }

    /**
     * The TextEvent text is the chosen gift, which is sent to receive the box. The reply arrives
     * in onReceiveTopshowGiftBoxHandlerResult.
     */
    @Subscribe
    public void onTopshowGiftSelectEvent(TextEvent data) {
        if (CheckUtils.isNotNull(data)) {
            TopShowLog.logDebug("getTopshowGiftSelectEvent");
            GameNetRequests2.receiveTopshowGiftBox(getPageName(), data.text, true, false);
        }
    }

    /**
     * Quick repeated taps are ignored. The progress view shown here is hidden again in
     * onTwoYearsActivityGetFreeHandler.
     */
    @OnClick({R.id.id_tow_years_activity_view})
    public void onTowYearsActivityView(View view) {
        if (view.getId() == R.id.id_tow_years_activity_view) {
            if (CheckUtils.isQuickClick()) return;

            ViewVisibleUtils.setVisibleGone(twoYearsPbView, true);
            GameNetRequests.requestDefaultConfig(getPageName());
        }
    }

    /**
     * For each tried-on item matched by topshowId in the detail list, the row is marked used. A
     * normal item has its SVGs fetched and is worn and drawn once they arrive. A colour item with
     * a colour replaces currentColor, refreshes the save button and recolours the page at once.
     */
    @Subscribe
    public void onTryOnTopshowHandlerResult(TryOnTopshowHandler.Result result) {
        if (!result.isSenderEqualTo(getPageName())) {
            return;
        }

        if (result.flag) {
            for (int i = 0; i < topShowDetailAdapter.getCacheDatas().size(); i++) {
                for (int j = 0; j < result.topShowInfoList.size(); j++) {
                    if (topShowDetailAdapter.getCacheDatas().get(i).topshowId == result.topShowInfoList.get(j).topshowId) {
                        topShowDetailAdapter.getCacheDatas().get(i).unUsed = false;
                        TopShowInfo info = result.topShowInfoList.get(j);
                        if (info.categoryCode != 101) {
                            List<String> topShowList = new ArrayList<>();
                            topShowList.add(info.svg1);
                            topShowList.add(info.svg2);
                            topShowList.add(info.svg3);
                            if (topShowList.size() > 0) {
                                TopShowSvgCache.downloadMissingSvg(new TopShowSVGEntity(topShowList, info));
                            }
                        } else if (CheckUtils.isNotEmptyString(info.color)) {
                            currentColor = info.color;
                            refreshSaveButton();
                            TopShowWebBridge.changeColor(loadWebView, currentColor);
                        }
                    }
                }
            }
            topShowDetailAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Shows the free-gift dialog and fetches the SVGs of every granted item except colour entries.
     * Each finished download then passes through onTopShowSVGDownloadHandlerResult, which wears
     * items of the current sex. The progress view hides whatever the outcome.
     */
    @Subscribe
    public void onTwoYearsActivityGetFreeHandler(TwoYearsGetFreeHandler.Result result) {
        if (result.isSenderEqualTo(getPageName())) {
            ViewVisibleUtils.setVisibleGone(twoYearsPbView, false);
            if (result.flag) {
                TowYearsFreeTopShowDialog.show(getSupportFragmentManager(), result.twoYearsActivityFree);
                for (TopShowInfo info : result.twoYearsActivityFree.topShowInfos) {
                    if (info.categoryCode != 101) {
                        List<String> topShowList = new ArrayList<>();
                        topShowList.add(info.svg1);
                        topShowList.add(info.svg2);
                        topShowList.add(info.svg3);
                        if (topShowList.size() > 0) {
                            TopShowSvgCache.downloadMissingSvg(new TopShowSVGEntity(topShowList, info));
                        }
                    }
                }
            } else {
                ApiErrorTips.showError(result.errorCode);
            }
        }
    }

    /**
     * Only the first matching group is handled, in this order: category tips, then toggle tips,
     * then the two-year entry.
     */
    @Subscribe
    public void onUpdateTipEvent(TipUpdateEvent event) {
        if (event.containsAny(MDUpdateTipType.TIP_NEW_TOP_SHOW_TOP_SHOW_TYPE_FEMALE, MDUpdateTipType.TIP_NEW_TOP_SHOW_TOP_SHOW_TYPE_MALE)) {
            refreshClassificationTip(MDUpdateTipType.TIP_NEW_TOP_SHOW_TOP_SHOW_TYPE_MALE, MDUpdateTipType.TIP_NEW_TOP_SHOW_TOP_SHOW_TYPE_FEMALE);
        } else if (event.containsAny(MDUpdateTipType.TIP_NEW_TOP_SHOW_TOP_MALE, MDUpdateTipType.TIP_NEW_TOP_SHOW_TOP_FEMALE)) {
            updateRedTips();
        } else if (event.contains(MDUpdateTipType.TIP_TWO_YEAR_ACTIVITY_TOP_SHOW)) {
            updateTwoYearsEntry();
        }
    }

    /**
     * Starts a save only when the save text is visible and enabled and its progress bar is hidden,
     * which blocks repeat taps. If every SVG is on disk, setWaitingExport is told whether
     * downloads are still running. If files are missing, prepareSvgFiles has already marked the
     * export as waiting, and drawTopShowIfReady starts it after the last download. The exported
     * data returns as a web event to downloadShare.
     */
    private void saveTopShow(boolean isBack) {
        final TextView saveTv = TopShowAnimationUtils.bindSaveText(topshowSaveLayoutVs, true, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveTopShow(false);
            }
        });
        ProgressBar pb = TopShowAnimationUtils.getProgressBar(topshowSaveLayoutVs, false);
        if (CheckUtils.isNotNull(saveTv) && CheckUtils.isNotNull(pb)) {
            if (saveTv.getVisibility() == View.VISIBLE && saveTv.isEnabled() && pb.getVisibility() != View.VISIBLE) {
                ViewUtil.setEnabled(saveTv, false);
                ViewVisibleUtils.setVisibleInVisible(pb, true);
                // isBackPage is recorded before the SVG files are checked. The flag is read in
                // downloadShare and decides whether the page exits after a successful save.
                isBackPage = isBack;
                if (prepareSvgFiles()) { //准备完成
                    boolean isWaiting = TopShowSvgCache.hasDownloading();//是否还在下载
                    TopShowLog.logDebug("saveTopShow isWaiting:" + isWaiting + ",isBackPage:" + isBackPage);
                    TopShowWebBridge.setWaitingExport(loadWebView, isWaiting); //保存导出
                }

                // The dialog stays up until a save reply or showSaveError closes it.
                loadingDialog.show();
            }
        }
    }

    /**
     * Back with unsaved changes opens the save prompt, whose answer comes back through
     * onDialogAction. refreshSaveButton also updates the save text's visibility as it answers.
     */
    @Override
    public void onBackKey() {
        if (refreshSaveButton()) {//有未保存的修改
            CommonDialogs.showTopshowSaveDialog(this);
        } else {
            exitPage();
        }
    }

    @Override
    public void onPageBackClick() {
        onBackKey();
    }

    /**
     * Opens the home screen, then runs the base class back handling.
     */
    private void exitPage() {
        GameNavigator.toMyHomeLand(TopShowActivity.this);
        super.onBackKey();
    }

    /**
     * A positive answer to the save prompt saves and leaves after success. A negative answer to
     * any dialog closes the page without saving.
     */
    @Override
    public void onDialogAction(int requestCode, DialogWhich dialogWhich, String data) {
        super.onDialogAction(requestCode, dialogWhich, data);
        if (DialogWhich.DIALOG_POSITIVE == dialogWhich) {
            if (1002 == requestCode) {//保存确认
                saveTopShow(true);
            }
        } else if (DialogWhich.DIALOG_NEGATIVE == dialogWhich) {
            finish();
        }
    }

    /**
     * If the selected category still has a tip for the current sex, the tip is cleared and its
     * items are fetched again. Otherwise the category list is only redrawn so its tip dots update.
     */
    private void refreshClassificationTip(MDUpdateTipType typeMale, MDUpdateTipType typeFemale) {
        boolean flag = false;
        if (CheckUtils.isNotNull(selectedClassification)) {
            MDUpdateTipType tip = null;
            if (MeExtendUtils.getTopshowSex() == Gendar.Male.value()) {
                tip = typeMale;
            } else if (MeExtendUtils.getTopshowSex() == Gendar.Female.value()) {
                tip = typeFemale;
            }
            if (CheckUtils.isNotNull(tip)) {
                flag = NoticePref.getNoticeWithUidCount(tip, selectedClassification.code);
            }
            if (flag) {
                TipUpdater.postTipRemoveForUid(tip, selectedClassification.code);
                showDetailLoading();
                TopShowRequests.fetchTopshowForClassification(getPageName(), selectedClassification);
            }
        }
        if (!flag) {
            if (CheckUtils.isNotNull(topShowClassificationAdapter)) {
                topShowClassificationAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Takes the page's export JSON, which carries success true and the base64 image in data. The
     * image is written to a temp PNG on the io scheduler, named by a digest of the current time,
     * then uploaded on the main thread with all worn items and isBackPage. Every failure path goes
     * through showSaveError so the save button comes back.
     */
    public void downloadShare(String data) {
        if (CheckUtils.isNotEmptyString(data)) {
            JsonNode dataNode = new JsonNode(data);
            if (dataNode.getBoolean("success")) {
                final String imgBase64 = dataNode.getString("data");
                final List<TopShowInfo> shareList = new ArrayList<>();
                Observable.just(0).observeOn(Schedulers.io()).map(new Func1<Object, File>() {
                    @Override
                    public File call(Object o) {
                        // Worn items are gathered when the export arrives, with the colour entry
                        // included whenever it is in the map.
                        for (Map.Entry<Integer, TopShowInfo> info : currentTopShows.entrySet()) {
                            shareList.add(info.getValue());
                        }
                        String dirPath = ResourcePaths.getTopShowSaveTemDir();
                        String name = FileDigest.digest(String.valueOf(System.currentTimeMillis())) + ".png";
                        final File temFile = new File(dirPath, name);
                        boolean saveFileSuccess = FileUtils.saveImageFile(temFile, imgBase64);
                        // A null result reaches the main-thread callback, which reports it as a
                        // missing file.
                        if (!saveFileSuccess) {
                            return null;
                        }
                        return temFile;
                    }
                }).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<File>() {
                    @Override
                    public void call(File temFile) {
                        if (CheckUtils.isNotNull(temFile) && temFile.exists()) {
                            TopShowRequests.saveTopshowStream(getPageName(), temFile, imgBase64, shareList, isBackPage);
                        } else {
                            showSaveError("onTopShowExportedEvent temFile is not exists");
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        showSaveError("onTopShowExportedEvent rx error throwable");
                    }
                });
            } else {
                showSaveError("onTopShowExportedEvent save failed");
            }
        } else {
            showSaveError("onTopShowExportedEvent json null");
        }
    }

    /**
     * Called from onPause and onResume, and resets the same four tip types each time.
     */
    public void sendUpdateTipsReset() {
        TipUpdater.postTipReset(MDUpdateTipType.TIP_NEW_TOP_SHOW_MY_HOMELAND);
        TipUpdater.postTipReset(MDUpdateTipType.TIP_NEW_TOP_SHOW_MAIN);
        TipUpdater.postTipReset(MDUpdateTipType.TIP_NEW_TOP_SHOW_ME);
        TipUpdater.postTipReset(MDUpdateTipType.TIP_TOW_YEAR_ACTIVITY_HOME);
    }
}
