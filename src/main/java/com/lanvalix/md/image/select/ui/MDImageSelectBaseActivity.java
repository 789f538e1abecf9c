/*
 * Shared album grid screen. onCreate reads the FROM_TAG, images and ImageFilterSourceType extras,
 * applies the subclass options, and starts a selection session in ImageSelectDispatcher. It then
 * builds the grid, the OK button and the folder spinner, and asks for photo permission. When
 * permission is granted, the gallery loads on an io thread and is shown on the main thread; when
 * denied, a no-permission view appears. finish() ends the session, and onResume re-syncs the OK
 * button with the current selection.
 */
package com.lanvalix.md.image.select.ui;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;

import base.sys.permission.PermissionManifest;
import base.sys.permission.PermissionRequester;
import base.sys.permission.PermissionSource;
import base.sys.permission.utils.ActivityPermissionCallback;

import butterknife.BindView;
import butterknife.OnClick;

import com.game.friends.android.R;
import com.lanvalix.common.image.GalleryInfo;
import com.lanvalix.common.image.ImageSelectFileType;
import com.lanvalix.md.base.event.ImageFilterSourceType;
import com.lanvalix.md.base.ui.MDBaseActivity;
import com.lanvalix.md.base.ui.ToolbarHelper;
import com.lanvalix.md.image.select.adapter.FolderSelectedListener;
import com.lanvalix.md.image.select.adapter.FolderSpinnerAdapter;
import com.lanvalix.md.image.select.adapter.ImageSelectClickHandler;
import com.lanvalix.md.image.select.adapter.MDAlbumSelectAdapter;
import com.lanvalix.md.image.select.utils.GridSpaceDecoration;
import com.lanvalix.md.image.select.utils.ImageSelectDispatcher;
import com.lanvalix.md.image.select.utils.ImageSelectOptions;

import app.util.CheckUtils;
import base.common.logger.TopLogger;

import java.util.ArrayList;
import java.util.List;

import widget.md.view.swiperefresh.FastRecyclerView;
import widget.ui.textview.MicoTextView;
import widget.ui.view.utils.TextViewUtils;
import widget.ui.view.utils.ViewVisibleUtils;

import rx.Observable;
import rx.schedulers.Schedulers;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.functions.Action1;

/**
 * 图片选择页面
 *
 */
public abstract class MDImageSelectBaseActivity extends MDBaseActivity {
    @BindView(R.id.id_loading_view)
    View loadingView;
    @BindView(R.id.id_album_spinner)
    AppCompatSpinner albumSpinner;
    @BindView(R.id.id_recycler_view)
    FastRecyclerView imageRecyclerView;
    @BindView(R.id.id_ok_rl)
    View okBtn;
    @BindView(R.id.id_save_loading_fl)
    View saveLoadingView;
    @BindView(R.id.id_parse_progress_tv)
    TextView parseProgressTv;
    @BindView(R.id.id_empty_view)
    View emptyView;

    @BindView(R.id.id_no_permission_view)
    View noPermissionView;
    @BindView(R.id.nopermission_tv)
    MicoTextView nopermissionTv;

    /**
     * Set in onCreate from the ImageFilterSourceType extra and handed to the adapter.
     */
    public ImageFilterSourceType sourceType;

    private FolderSpinnerAdapter albumSpinnerAdapter;
    protected MDAlbumSelectAdapter albumSelectAdapter;
    private boolean multiSelect;
    private boolean okBtnVisible;
    private int maxCount;
    protected String fromTag;

    /**
     * Defaults to images and is replaced by the options' file type in onCreate when options exist.
     * For video, a granted permission shows the loading view and an empty result shows the empty
     * view.
     */
    public ImageSelectFileType fileType = ImageSelectFileType.TYPE_IMAGE;

    private boolean albumMode;

    /**
     * 创建点击处理对象
     */
    protected abstract ImageSelectClickHandler createClickHandler();

    /**
     * 创建选择配置
     */
    protected abstract ImageSelectOptions createSelectConfig();

    /**
     * Hook run before finish() when OK is tapped. It does nothing unless a subclass overrides it.
     */
    protected void onOkClicked() {
    }

    @OnClick({R.id.id_ok_rl, R.id.id_set_up_tv})
    public void onBtnClick(View view) {
        switch (view.getId()) {
            case R.id.id_ok_rl:
                onOkClicked();
                finish();
                break;
            // id_set_up_tv repeats the permission request, so the grid can still load after an
            // earlier denial.
            case R.id.id_set_up_tv:
                requestPermission();
                break;
        }
    }

    private void requestPermission() {
        PermissionRequester.requestPermissions(this, PermissionSource.PHOTO_SELECT_IMAGE, new ActivityPermissionCallback(this) {
            @Override
            public void handleResult(Activity activity, boolean allGranted, boolean shouldOpenSettings, PermissionSource permissionSource) {
                // A grant hides the no-permission view and starts loading. A denial only shows
                // that view, leaving the grid empty.
                if (allGranted) {
                    if (ImageSelectFileType.TYPE_VIDEO == fileType) {
                        ViewVisibleUtils.setVisibleGone(loadingView, true);
                    }
                    showNoPermission(false);
                    loadImages();
                } else {
                    showNoPermission(true);
                }
            }
        });
    }

    /**
     * 设置界面recyclerview
     */
    private void setupRecyclerView() {
        // Item animations are off and the grid has three columns. The adapter is built here, so
        // multiSelect, albumMode and sourceType must already be set, as onCreate does.
        imageRecyclerView.setItemAnimator(null);
        imageRecyclerView.addItemDecoration(new GridSpaceDecoration());
        imageRecyclerView.createGridLayoutManager(3);
        albumSelectAdapter = createAdapter();
        imageRecyclerView.setAdapter(albumSelectAdapter);
    }

    protected MDAlbumSelectAdapter createAdapter() {
        return new MDAlbumSelectAdapter(this, createClickHandler(), multiSelect,albumMode, sourceType);
    }

    /**
     * 设置相册选择器
     */
    private void setupAlbumSpinner() {
        albumSpinnerAdapter = new FolderSpinnerAdapter(this);
        albumSpinner.setAdapter(albumSpinnerAdapter);
        albumSpinner.setOnItemSelectedListener(new FolderSelectedListener(this, albumSpinnerAdapter));
    }

    /**
     *  显示没有权限提示
     */
    protected void showNoPermission(boolean visible) {
        ViewVisibleUtils.setVisibleGone(noPermissionView, visible);
    }

    /**
     * 刷新相册
     */
    public void refreshAlbum(final String path, final boolean refreshAll) {
        // The dispatcher reload runs on an io thread, then the adapter refreshes on the main
        // thread. refreshAll reloads everything; otherwise only the album at path is reloaded. A
        // null adapter is skipped and refresh errors are logged.
        Observable.just(0)
                .observeOn(Schedulers.io())
                .map(new Func1<Object, Object>() {
                    @Override
                    public Object call(Object o) {
                        if (refreshAll) {
                            ImageSelectDispatcher.reloadGridData(MDImageSelectBaseActivity.this);
                        } else {
                            ImageSelectDispatcher.reloadGridDataForAlbum(MDImageSelectBaseActivity.this, path);
                        }
                        return null;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Object>() {
                    @Override
                    public void call(Object o) {
                        try {
                            if (CheckUtils.isNotNull(albumSelectAdapter)) {
                                albumSelectAdapter.refreshDatas();
                            }
                        } catch (Throwable e) {
                            TopLogger.logThrowable(e);
                        }
                    }
                });
    }

    /**
     * 加载图片和相册
     */
    private void loadImages() {
        // The dispatcher fills the list on an io thread. The result is applied on the main thread
        // as the spinner's folders.
        Observable.just(0)
                .observeOn(Schedulers.io())
                .map(new Func1<Object, List<GalleryInfo>>() {
                    @Override
                    public List<GalleryInfo> call(Object o) {
                        ArrayList<GalleryInfo> list = new ArrayList<>();
                        ImageSelectDispatcher.loadImageList(MDImageSelectBaseActivity.this, list);
                        return list;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<List<GalleryInfo>>() {
                    @Override
                    public void call(List<GalleryInfo> galleryInfos) {
                        try {
                            ViewVisibleUtils.setVisibleGone(loadingView, false);
                            // An empty result or a missing spinner adapter stops here without
                            // making the spinner visible or refreshing the grid.
                            if (CheckUtils.isCollectionEmpty(galleryInfos) || CheckUtils.isNull(albumSpinnerAdapter)) {

                                if(ImageSelectFileType.TYPE_VIDEO == fileType) {
                                    ViewVisibleUtils.setVisibleGone(emptyView, true);
                                }
                                return;
                            }
                            albumSpinnerAdapter.setFolders(galleryInfos);
                            albumSpinner.setVisibility(View.VISIBLE);
                            // Folder 0 is selected before the grid refreshes its data.
                            albumSpinner.setSelection(0);
                            albumSelectAdapter.refreshDatas();

                        } catch (Throwable e) {
                            TopLogger.logThrowable(e);
                        }
                    }
                });
    }

    /**
     * 刷新确定按钮状态
     */
    private void updateOkButton() {
        // Runs on every resume, so a selection that changed while this screen was in the
        // background is reflected when it returns.
        boolean hasSelection = ImageSelectDispatcher.hasSelection();
        okBtn.setEnabled(hasSelection);
    }

    /**
     * 确定按钮是否显示
     */
    private void initOkButton() {
        ViewVisibleUtils.setVisibleGone(okBtn, okBtnVisible);
        // Starts disabled until onResume finds a selection in the dispatcher.
        okBtn.setEnabled(false);
    }

    @Override
    public void finish() {
        // Clearing before super.finish() ends the selection session on every exit that goes
        // through finish, including OK and a matching filter event in the subclasses.
        ImageSelectDispatcher.clearAll();
        super.finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ArrayList<String> selectedList = getIntent().getStringArrayListExtra("images");
        //获取fromtag
        fromTag=getIntent().getStringExtra("FROM_TAG");
        // An absent extra falls back to 0 before ImageFilterSourceType.which maps it.
        sourceType = ImageFilterSourceType.which(getIntent().getIntExtra("ImageFilterSourceType", 0));
        ImageSelectOptions options = createSelectConfig();
        // Without options the flags stay false and maxCount stays 0 when it is passed to
        // startSelection.
        if (CheckUtils.isNotNull(options)) {
            //是否为相册模式
            albumMode = options.isMultiSelect();
            //是否是多选模式
            multiSelect = options.isShowCamera();
            //是否显示确定按钮
            okBtnVisible = options.isShowOriginal();
            //最多可选数目
            maxCount = options.getMaxCount();

            fileType = options.getFileType();

        }

        setContentView(R.layout.md_activity_image_select);
        ToolbarHelper.setBackButton(toolbar, this);
        // The session starts before the grid and the load are set up. The images extra seeds it
        // and is null when that extra is absent.
        ImageSelectDispatcher.startSelection(maxCount, selectedList, fileType);
        TextViewUtils.setText(nopermissionTv, PermissionManifest.getContent(PermissionManifest.PHOTO_SELECT));
        setupRecyclerView();
        initOkButton();
        setupAlbumSpinner();
        requestPermission();
    }

    @Override
    protected void onDestroy() {
        // The listener is removed so the spinner no longer calls back into a destroyed activity.
        // The null check covers a destroy before the field was bound.
        Spinner albumSpinner = this.albumSpinner;
        if (albumSpinner != null) {
            albumSpinner.setOnItemSelectedListener(null);
        }
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        updateOkButton();
    }
}
