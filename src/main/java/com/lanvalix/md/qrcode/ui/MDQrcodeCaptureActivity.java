/*
 * Runs a QR-code screen that either scans a code through the camera or shows the user's own QR
 * code with their avatar, and one button switches between the two modes. onCreate inflates the
 * layout, then posts a task that sets up the camera manager and adds the preview surface and
 * viewfinder. The surface callback or onResume then opens the camera and creates the decode
 * handler, and onPause tears both down again. Decoded text comes back through handleDecode, which
 * turns it into a user id, returns that id as the activity result and closes the screen. The
 * camera, the handler and the camera views are shared state that each lifecycle step checks for
 * null before use.
 */
package com.lanvalix.md.qrcode.ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Vibrator;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.game.friends.android.R;
import com.game.image.GameImageSource;
import com.game.image.display.ImageLoader;
import com.game.sys.statusbar.StatusBarUtils;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.lanvalix.MimiApplication;
import com.lanvalix.dialog.ToastUtil;
import com.lanvalix.image.widget.MicoImageView;
import com.lanvalix.imageloader.BitmapViewUtils;
import com.lanvalix.md.base.ui.MDBaseActivity;
import com.lanvalix.model.service.MeService;

import app.util.CheckUtils;
import app.util.ResourceUtils;
import base.common.logger.TopLogger;

import java.util.Vector;

import widget.md.view.layout.CommonToolbar;
import widget.qrcode.camera.CameraManager;
import widget.qrcode.code.code.MDCaptureActivityHandler;
import widget.qrcode.code.code.ScanHelper;
import widget.qrcode.code.code.QrcodeCaptureCallback;
import widget.qrcode.utils.utils.MDViewfinderView;
import widget.qrcode.utils.utils.QrcodeUtils;
import widget.ui.view.utils.TextViewUtils;

public class MDQrcodeCaptureActivity extends MDBaseActivity implements QrcodeCaptureCallback, CommonToolbar.ToolbarClickListener {

    /**
     * Set to true on every onResume; vibrate3 vibrates only when it is true.
     */
    private boolean vibrateOnScan;
    /**
     * Set to "utf-8" in onResume, before initCamera passes it to the handler's constructor.
     */
    private String characterSet;
    private ScanHelper scanHelper;
    private Vector<BarcodeFormat> decodeFormats;
    private SurfaceView surfaceView = null;
    private MDViewfinderView viewfinderView;
    /**
     * Decode handler: null until initCamera succeeds, and null again after onPause.
     */
    private MDCaptureActivityHandler captureHandler;

    @BindView(R.id.id_common_toolbar)
    CommonToolbar commonToolbar;
    @BindView(R.id.id_qrcode_surface)
    FrameLayout id_qrcode_surface;
    @BindView(R.id.id_from_dark_to_light)
    ImageView id_from_dark_to_light;
    @BindView(R.id.id_content_layout)
    RelativeLayout contentLayout;
    @BindView(R.id.qrcode_show_user_rl)
    TextView tvScanQrDesc;
    @BindView(R.id.mtv_scan_qr_bt_text)
    TextView mtvScanQrBtText;

    @BindView(R.id.tv_my_qr_desc)
    TextView tvMyQrDesc;
    @BindView(R.id.rl_scan_qr_container)
    View rlScanQrContainer;
    @BindView(R.id.rl_my_qr_container)
    View rlMyQrContainer;
    @BindView(R.id.iv_my_qr)
    ImageView ivMyQr;
    @BindView(R.id.miv_user_avatar)
    MicoImageView mivUserAvatar;

    /**
     * Read from the "flag" start extra. When true, the posted setup task clicks the switch button
     * once, so the screen opens on the user's own code.
     */
    private boolean showMyQrOnStart;
    /**
     * Cached own-code bitmap, rebuilt only when it is missing or recycled.
     */
    private Bitmap myQrBitmap;

    /**
     * Only surfaceCreated acts. The surface view is created in a posted task, so at the first
     * onResume surfaceView is still null, and this callback opens the camera once the surface
     * exists.
     */
    private SurfaceHolder.Callback surfaceCallback = new SurfaceHolder.Callback() {
        public void surfaceCreated(SurfaceHolder holder) {
            initCamera(holder);
        }

        public void surfaceChanged(SurfaceHolder holder, int format,
                                   int width, int height) {
        }

        public void surfaceDestroyed(SurfaceHolder holder) {
        }
    };

    /**
     * Returns null while paused or after the camera failed to open.
     */
    public Handler getHandler() {
        return captureHandler;
    }

    /**
     * Passing 0 for both animations drops the exit transition.
     */
    public void finish() {
        super.finish();
        overridePendingTransition(0, 0);
    }

    /**
     * Runs from surfaceCreated, so the surface exists before the camera opens. Any failure in
     * opening the camera or starting the fade is logged and shown as an error toast, and no
     * handler is created.
     */
    private void initCamera(SurfaceHolder surfaceHolder) {
        AlphaAnimation alphaAnimation;
        try {
            CameraManager.get().openCamera(surfaceHolder);
            // Fades the overlay image over 1000 ms. The listener shows it and redraws the
            // viewfinder at start, then hides it and clears the animation at the end.
            alphaAnimation = new AlphaAnimation(2.0f, 0.0f);
            alphaAnimation.setDuration(1000);
            alphaAnimation
                    .setAnimationListener(new Animation.AnimationListener() {

                        @Override
                        public void onAnimationStart(Animation animation) {
                            id_from_dark_to_light
                                    .setVisibility(View.VISIBLE);
                            viewfinderView.invalidate();
                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {
                        }

                        @Override
                        public void onAnimationEnd(Animation animation) {
                            id_from_dark_to_light
                                    .setVisibility(View.GONE);
                            id_from_dark_to_light.clearAnimation();
                        }
                    });
            id_from_dark_to_light
                    .startAnimation(alphaAnimation);
        } catch (Throwable t) {
            TopLogger.logThrowable(t);
            ToastUtil.showResToast(R.string.string_scan_qr_error);
            return;
        }
        // The null check keeps an existing handler when the camera is reopened. onPause clears the
        // handler, so each resume builds a new one from the current decodeFormats and
        // characterSet.
        if (captureHandler == null) {
            captureHandler = new MDCaptureActivityHandler(this, this,
                    decodeFormats, characterSet);
        }

    }

    /**
     * Vibrates for 200 ms per decoded code when vibrateOnScan is set.
     */
    private void vibrate3() {
        if (vibrateOnScan) {
            Vibrator vibrator = (Vibrator) this.getSystemService(VIBRATOR_SERVICE);
            vibrator.vibrate(200);
        }
    }

    /**
     * Sets or clears only the fullscreen bit and leaves the other window flags as they were.
     */
    private void setFullscreen(boolean fullscreen) {
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        if (fullscreen) {
            lp.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN;
        } else {
            lp.flags &= ~WindowManager.LayoutParams.FLAG_FULLSCREEN;
        }
        window.setAttributes(lp);
    }

    /**
     * Both views fill the container, and the viewfinder is added after the surface so it is drawn
     * above the preview. The callback is registered before the surface is attached, so
     * surfaceCreated cannot be missed.
     */
    private void addCameraViews() {
        surfaceView = new SurfaceView(this);
        surfaceView.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        viewfinderView = new MDViewfinderView(this, null);
        viewfinderView.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        SurfaceHolder surfaceHolder = this.surfaceView.getHolder();
        try {
            surfaceHolder.addCallback(surfaceCallback);
            surfaceHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
        } catch (Throwable t) {
            t.printStackTrace();
        }
        if (!CheckUtils.isNull(id_qrcode_surface)
                && !CheckUtils.isNull(surfaceView)) {
            id_qrcode_surface.addView(surfaceView);
        }
        if (!CheckUtils.isNull(id_qrcode_surface)
                && !CheckUtils.isNull(viewfinderView)) {
            id_qrcode_surface.addView(viewfinderView);
        }
    }

    /**
     * The button's tag holds a Boolean that onCreate sets to true. True means this click switches
     * to the user's own code (light toolbar, code and avatar); false switches back to scanning
     * (dark toolbar). The tag is flipped at the end, so the next click goes the other way. Quick
     * repeat clicks return before the tag is read.
     */
    @OnClick({R.id.mtv_scan_qr_bt_text})
    public void onClickEvent(View view) {
        int id = view.getId();
        if (id == R.id.mtv_scan_qr_bt_text) {
            if (CheckUtils.isQuickClick()) {
                return;
            }
            boolean isShowMyQrInfo = (boolean) mtvScanQrBtText.getTag();
            if (isShowMyQrInfo) {
                commonToolbar.setThemeToLight();
                commonToolbar.setTitleColor(R.color.black);
                commonToolbar.setNavigationIcon(R.drawable.btn_back_g);
                commonToolbar.setTitle(R.string.string_tb_title_my_qr);

                TextViewUtils.setText(tvMyQrDesc, R.string.string_my_qr_tip);
                TextViewUtils.setText(mtvScanQrBtText, R.string.string_scan_bt_text_switch_to_others);
                rlScanQrContainer.setVisibility(View.GONE);
                rlMyQrContainer.setVisibility(View.VISIBLE);
                if (CheckUtils.isNull(myQrBitmap) || myQrBitmap.isRecycled()) {
                    // Builds a 240 by 240 dp code, for example 720 by 720 px at density 3.
                    myQrBitmap = QrcodeUtils.createMyQrBitmap(ResourceUtils.dpToPxRounded(240), ResourceUtils.dpToPxRounded(240));
                }
                ivMyQr.setImageBitmap(myQrBitmap);
                ImageLoader.showImage(MeService.getMeAvatar(), GameImageSource.ORIGIN_IMAGE, mivUserAvatar);
            } else {
                commonToolbar.setThemeToDark();
                commonToolbar.setTitleColor(R.color.white);
                commonToolbar.setNavigationIcon(R.drawable.btn_back);
                commonToolbar.setTitle(R.string.string_tb_title_sweep_qr);

                TextViewUtils.setText(mtvScanQrBtText, R.string.string_scan_bt_text_switch_to_me);
                TextViewUtils.setText(tvScanQrDesc, R.string.string_scan_qr_tip);
                rlScanQrContainer.setVisibility(View.VISIBLE);
                rlMyQrContainer.setVisibility(View.GONE);
            }
            mtvScanQrBtText.setTag(!isShowMyQrInfo);
        }
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Intent startIntent = getIntent();
        showMyQrOnStart = startIntent.getBooleanExtra("flag", false);

        StatusBarUtils.setStatusBarColor(this, ResourceUtils.getColor2(R.color.transparent));
        setContentView(R.layout.md_activity_qrcode_capture_user);
        scanHelper = new ScanHelper(this);
        id_from_dark_to_light.setVisibility(View.VISIBLE);
        mtvScanQrBtText.setTag(true);
        commonToolbar.setToolbarClickListener(this);

        // 计算扫描描述文本位置
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) tvScanQrDesc.getLayoutParams();
        // Places the text below a square whose side is the screen width minus 120dp, starting
        // 148dp down, plus a 32dp gap. For example, a width of 1080 px at density 3 gives 444 +
        // (1080 - 360) + 96 = 1260 px.
        layoutParams.topMargin = ResourceUtils.dpToPxRounded(148) + (ResourceUtils.getScreenWidth() - ResourceUtils.dpToPxRounded(120)) + ResourceUtils.dpToPxRounded(32);
        tvScanQrDesc.setLayoutParams(layoutParams);

        setFullscreen(true);
        // Posted so the camera views are added once the content layout is attached. The
        // start-on-own-code click runs after those views exist.
        contentLayout.post(new Runnable() {
            @Override
            public void run() {
                CameraManager.init(MimiApplication.getInstance().getApplicationContext());
                CameraManager.setFrameSize(317);
                addCameraViews();
                if (showMyQrOnStart) {
                    mtvScanQrBtText.performClick();
                }
            }
        });
    }

    /**
     * Shuts down the scan helper and drops the camera views. It then stops and closes the camera
     * the same way onPause does, and clears the overlay image.
     */
    protected void onDestroy() {
        scanHelper.shutdown();
        if (!CheckUtils.isNull(viewfinderView)) {
            viewfinderView.destroyDrawingCache();
            viewfinderView = null;
        }
        if (!CheckUtils.isNull(surfaceView)) {
            try {
                surfaceView.getHolder().removeCallback(null);
                surfaceView.destroyDrawingCache();
                surfaceView = null;
            } catch (Throwable e) {
                TopLogger.logThrowable(e);
            }
        }
        if (!CheckUtils.isNull(CameraManager.get())) {
            CameraManager.get().stopPreview();
            CameraManager.get().closeCamera();
        }
        BitmapViewUtils.clearImage(id_from_dark_to_light);
        if (!CheckUtils.isNull(surfaceCallback)) {
            surfaceCallback = null;
        }
        super.onDestroy();
    }

    /**
     * Quits the decode handler and removes its pending messages before nulling it, so queued
     * messages are dropped at pause. It then stops the preview and closes the camera.
     */
    @Override
    protected void onPause() {
        super.onPause();
        if (captureHandler != null) {
            captureHandler.quit();
            captureHandler.removeCallbacksAndMessages(null);
            captureHandler = null;
        }
        if (!CheckUtils.isNull(CameraManager.get())) {
            CameraManager.get().stopPreview();
            CameraManager.get().closeCamera();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Both values are set before initCamera because the handler is built from characterSet.
        vibrateOnScan = true;
        characterSet = "utf-8";
        // Reopens the camera only when the surface is still valid; otherwise surfaceCreated does
        // it when the surface comes back.
        if (!CheckUtils.isNull(surfaceView) && surfaceView.getHolder().getSurface().isValid()) {
            initCamera(surfaceView.getHolder());
        }
    }

    public MDViewfinderView getViewfinderView() {
        return viewfinderView;
    }

    /**
     * Notifies scanHelper, vibrates, then reads the text. Empty text shows an error toast and
     * leaves the screen open. Otherwise parseUid turns the text into a uid. A non-zero uid is
     * returned as the "uid" extra with RESULT_OK; zero shows the error and finishes without
     * setting a result. The barcode bitmap is recycled in every case.
     */
    public void handleDecode(Result rawResult, Bitmap barcode, float scaleFactor) {
        scanHelper.onScanned();
        vibrate3();
        String url = rawResult.getText();
        if (CheckUtils.isStringEmpty(url)) {
            ToastUtil.showResToast(R.string.string_scan_qr_error);
        } else {
            long uid = QrcodeUtils.parseUid(url);
            if (!CheckUtils.isZeroLong(uid)) {
                Intent intent = new Intent();
                intent.putExtra("uid", uid);
                setResult(Activity.RESULT_OK, intent);
                ToastUtil.showResToast(R.string.string_scan_qr_success_tip);
                finish();
            } else {
                ToastUtil.showResToast(R.string.string_scan_qr_error);
                finish();
            }
        }
        if (!CheckUtils.isNull(barcode) && !barcode.isRecycled()) {
            barcode.recycle();
        }
    }

    @Override
    public void onDrawViewfinder() {
    }

    /**
     * The toolbar back button closes the screen through finish, so it also skips the exit
     * transition.
     */
    @Override
    public void onNavigationClick() {
        finish();
    }

    @Override
    public void onTitleClick() {
    }

    @Override
    public void onExtraSecondOptionClick(View view) {
    }

}
