/*
 * Scans QR codes with the camera and sends the decoded text to the server to join a game room.
 * Once camera permission is granted, CameraManager is initialised and a SurfaceView and viewfinder
 * are added to the frame. Their surfaceCreated callback opens the camera and builds the
 * MDCaptureActivityHandler, which calls back into handleDecode. ResultRunnable then sends the text
 * for verification, and the bus-delivered result either opens the room or schedules a rescan.
 * onPause quits the handler and closes the camera; onResume or a new surface reopens both, so
 * hasSurface and captureHandler must stay in step with those callbacks.
 */
package com.game.ui.qrcode

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Typeface
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.os.Bundle
import android.os.Handler
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.SurfaceHolder
import android.view.SurfaceView
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import base.common.app.AppInfoUtils
import base.common.logger.TopLogger
import base.sys.permission.PermissionRequester
import base.sys.permission.PermissionSource
import base.sys.permission.utils.ActivityPermissionCallback

import butterknife.BindView
import butterknife.OnClick

import com.game.friends.android.R
import com.game.net.GameRoomRequests
import com.game.net.cache.NetErrorHandler
import com.game.net.sockethandler.VerifyNewMonopolyQRCodeHandler
import com.game.util.GameRoomSource
import com.game.util.SoundPlayer
import com.game.util.navigation.GameNavigator
import com.google.zxing.Result
import com.lanvalix.dialog.ToastUtil
import com.lanvalix.imageloader.BitmapViewUtils
import com.lanvalix.image.widget.MicoImageView
import com.lanvalix.md.base.ui.ActivityUiUtils
import com.lanvalix.md.base.ui.MDBaseActivity

import app.util.CheckUtils
import app.util.ResourceUtils

import com.squareup.otto.Subscribe

import widget.md.view.layout.CommonToolbar
import widget.qrcode.camera.CameraManager
import widget.qrcode.code.code.CaptureActivityCallback
import widget.qrcode.code.code.MDCaptureActivityHandler
import widget.qrcode.utils.utils.MDViewfinderView
import widget.ui.view.utils.TextViewUtils
import widget.ui.view.utils.ViewVisibleUtils

class ScanQRCodeActivity : MDBaseActivity(), CommonToolbar.ToolbarClickListener, CaptureActivityCallback, SensorEventListener {
    @BindView(R.id.id_permission_layout)
    lateinit var permissionLayout: ViewGroup
    @BindView(R.id.id_scan_layout)
    lateinit var scanLayout: ViewGroup
    @BindView(R.id.id_scan_layout_1)
    lateinit var scanLayout1: MicoImageView
    @BindView(R.id.id_flash_light_img)
    lateinit var lightImg: ImageView
    @BindView(R.id.id_qrcode_surface)
    lateinit var qrcodeSurfaceView: FrameLayout
    @BindView(R.id.id_scan_light_img)
    lateinit var scanLightImg: MicoImageView
    @BindView(R.id.id_progress_bar)
    lateinit var progressBar: ProgressBar
    @BindView(R.id.id_scan_room_code_tips_text)
    lateinit var scanRoomCodeTipsText: TextView
    @BindView(R.id.id_tips_text)
    lateinit var tipsText: TextView
    /**
     * Nullable so onDestroy can drop it; surfaceCreated and surfaceDestroyed keep hasSurface in
     * step with the live preview surface.
     */
    private var surfaceCallback: SurfaceHolder.Callback? = object : SurfaceHolder.Callback {
        override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {

        }

        override fun surfaceDestroyed(holder: SurfaceHolder) {
            hasSurface = false
        }

        override fun surfaceCreated(holder: SurfaceHolder) {
            hasSurface = true
            initCameraAndCaptureHandler(holder)
        }
    }
    private var surfaceView: SurfaceView? = null
    private var hasSurface = false
    private var viewfinderView: MDViewfinderView? = null
    private var captureHandler: MDCaptureActivityHandler? = null
    private var characterSet: String? = null
    /**
     * Set only after openDriver returns; onSensorChanged waits for it before touching the torch.
     */
    private var cameraOpened: Boolean = false
    private var lightSensorPending = true
    private var sensorManager: SensorManager? = null
    private var soundPlayer: SoundPlayer? = null
    /**
     * Holds the id returned when the scan sound is loaded, so onBackKey can stop and release it.
     */
    private var soundId: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_scan_qr_code)
        commonToolbar.setToolbarClickListener(this)
        soundPlayer = SoundPlayer(1)
        sensorManager = getSystemService(Activity.SENSOR_SERVICE) as SensorManager
        requestCameraPermission()
        setupTipsText()
        if (ActivityUiUtils.isRtl(this)) {
            BitmapViewUtils.loadResourceUri(R.drawable.scanning_2_ar, scanLayout1)
        } else {
            BitmapViewUtils.loadResourceUri(R.drawable.scanning_2_en, scanLayout1)
        }
    }

    /**
     * Also called again from the settings button, so a later grant reruns the camera setup without
     * recreating the activity.
     */
    private fun requestCameraPermission() {
        PermissionRequester.requestPermissions(this, PermissionSource.QRCODE_SCAN, object : ActivityPermissionCallback(this) {
            override fun handleResult(weakActivity: Activity, granted: Boolean, showRationale: Boolean, permSource: PermissionSource) {
                if (granted) {
                    commonToolbar.setNavigationIcon(R.drawable.btn_back)
                    updatePermissionViews(false)
                    // Deferred with post so CameraManager.init and the surface views run on a
                    // later turn of the main loop, not inside the permission callback.
                    qrcodeSurfaceView.post {
                        CameraManager.init(AppInfoUtils.getAppContext())
                        setupSurfaceViews()
                    }
                    BitmapViewUtils.loadResourceUri(R.drawable.scan_qrcode_anim, scanLightImg)
                } else {
                    commonToolbar.setNavigationIcon(R.drawable.btn_back_gray)
                    updatePermissionViews(true)
                }
            }
        })
    }

    /**
     * The two layouts always get opposite flags, so exactly one of the permission prompt and the
     * scan area is shown.
     */
    private fun updatePermissionViews(hidePermission: Boolean) {
        ViewVisibleUtils.setVisibleGone(permissionLayout, hidePermission)
        ViewVisibleUtils.setVisibleGone(scanLayout, !hidePermission)
    }

    override fun onPageBackClick() {
        finish()
    }

    @OnClick(value = [R.id.id_flash_light_img, R.id.id_set_up_tv])
    fun onclick(view: View) {
        when (view.id) {
            R.id.id_flash_light_img -> {
                CameraManager.get()?.toggleFlashLight(lightImg)
            }
            R.id.id_set_up_tv -> {
                requestCameraPermission()
            }
        }

    }

    override fun drawViewfinder() {

    }

    override fun onTitleClick() {

    }

    override fun onExtraSecondOptionClick(view: View?) {

    }

    /**
     * Both children fill the frame; the viewfinder is added second so it is drawn over the camera
     * preview.
     */
    private fun setupSurfaceViews() {
        surfaceView = SurfaceView(this)
        surfaceView?.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        viewfinderView = MDViewfinderView(this, null)
        viewfinderView?.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        try {
            // The callback must be attached before the view is added, or the first surfaceCreated
            // would be missed and the camera never opened.
            surfaceView?.holder?.addCallback(surfaceCallback)
            // 设置Surface不需要维护自己的缓冲区
            surfaceView?.holder?.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS)
        } catch (ex: Throwable) {
            ex.printStackTrace()
        }
        if (!CheckUtils.isNull(qrcodeSurfaceView) && !CheckUtils.isNull(surfaceView))
            qrcodeSurfaceView.addView(surfaceView)
        if (!CheckUtils.isNull(qrcodeSurfaceView) && !CheckUtils.isNull(viewfinderView))
            qrcodeSurfaceView.addView(viewfinderView)
        ViewVisibleUtils.setVisibleInVisible(scanLayout1, true)
    }

    override fun provideViewfinderView(): MDViewfinderView? {
        return viewfinderView
    }

    /**
     * Returns null until initCameraAndCaptureHandler runs, and again after onPause or
     * scheduleRescan quits the handler.
     */
    override fun provideDecodeHandler(): Handler? {
        return captureHandler
    }

    override fun onBackKey() {
        super.onBackKey()
        // soundPlayer is cleared after release, so a second back press skips this block.
        soundPlayer?.let {
            it.stopAndRelease(soundId)
            soundPlayer = null
        }
    }

    /**
     * Turns previewing off, then releases the views, then stops the preview and closes the driver,
     * and finally drops the surface callback.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (CheckUtils.isNotNull(CameraManager.get())) {
            CameraManager.get().previewing = false
        }

        if (viewfinderView != null) {
            viewfinderView?.destroyDrawingCache()
            viewfinderView = null
        }

        if (this.surfaceView != null) {
            try {
                this.surfaceView?.holder?.removeCallback(null)
                this.surfaceView?.destroyDrawingCache()
                this.surfaceView = null
            } catch (throwable: Throwable) {
                TopLogger.logThrowable(throwable)
            }
        }

        val cameraManager = CameraManager.get()
        if (cameraManager != null) {
            cameraManager.stopPreview()
            cameraManager.closeDriver()
        }

        if (CheckUtils.isNotNull(surfaceCallback)) {
            surfaceCallback = null
        }
    }

    /**
     * Called from surfaceCreated, from onResume when the surface survived the pause, and from
     * scheduleRescan. If openDriver throws, the failure is dropped, cameraOpened keeps its earlier
     * value and the handler is still built.
     */
    private fun initCameraAndCaptureHandler(surfaceHolder: SurfaceHolder) {
        try {
            CameraManager.get().openDriver(surfaceHolder)
            cameraOpened = true
            // A torch that was on when onPause closed the camera comes back with it.
            if (lightImg.isSelected) CameraManager.get().setFlashLight(true, lightImg)
        } catch (ioe: Throwable) {

        }

        // Builds a handler only when none exists, which is why onPause and scheduleRescan null the
        // field before calling here again. The current characterSet is passed to the new handler.
        if (captureHandler == null) {
            captureHandler = MDCaptureActivityHandler(this, this, null, characterSet)
        }
    }

    /**
     * The scan overlay is hidden on every decode, and a null result leaves it hidden with nothing
     * queued.
     */
    override fun handleDecode(rawResult: Result?, barcode: Bitmap?, scaleFactor: Float) {
        ViewVisibleUtils.setVisibleInVisible(scanLayout1, false)
        rawResult?.let {
            soundPlayer?.let {
                soundId = it.loadResource(R.raw.scan_qrcode, 1)
            }
            // The 500 ms delay posted on tipsText runs ResultRunnable on the main thread.
            tipsText.postDelayed(ResultRunnable(rawResult, this), 500)
        }
    }

    /**
     * Holds a direct reference to the activity so it can reach progressBar, pageName and
     * scheduleRescan.
     */
    private class ResultRunnable(private val result: Result,
                                 private val activity: ScanQRCodeActivity) : Runnable {

        override fun run() {
            // A non-empty text is sent with pageName as the sender and the progress bar is shown.
            // Any other text gets a toast and a fresh scan.
            if (CheckUtils.isValidString(result.text)) {
                GameRoomRequests.verifyQrCode(activity.pageName, result.text)
                ViewVisibleUtils.setVisibleGone(activity.progressBar, true)
            } else {
                ToastUtil.showResToast(R.string.string_room_code_invalid)
                activity.scheduleRescan()
            }
        }
    }

    /**
     * The overlay returns at once. After 2000 ms the old handler is quit and the field cleared,
     * the torch is reset, and the camera and a new handler are set up again.
     */
    private fun scheduleRescan() {
        ViewVisibleUtils.setVisibleInVisible(scanLayout1, true)
        qrcodeSurfaceView.postDelayed({
            captureHandler?.apply {
                this.quitSynchronously()
                this@ScanQRCodeActivity.captureHandler = null
            }
            CameraManager.get().resetFlashLight(lightImg)
            // If the surface view is gone by then, the lambda returns and no new handler is made.
            initCameraAndCaptureHandler(surfaceView?.holder ?: return@postDelayed)
        }, 2000L)
    }

    override fun onResume() {
        super.onResume()
        // Set before the camera is opened below, so any handler built here gets the charset.
        characterSet = "utf-8"
        // A surface that outlived the pause gets no new surfaceCreated, so the camera that onPause
        // closed is opened again and the decode handler that it quit is rebuilt here.
        if (hasSurface) {
            surfaceView?.holder?.let { initCameraAndCaptureHandler(it) }
        }
        // The light sensor is registered only while resumed and is removed again in onPause.
        sensorManager?.apply {
            registerListener(this@ScanQRCodeActivity, this.getDefaultSensor(Sensor.TYPE_LIGHT),
                    SensorManager.SENSOR_DELAY_NORMAL)
        }
    }

    /**
     * The handler is quit first, so no decode callback arrives after the camera below is closed.
     */
    override fun onPause() {
        super.onPause()
        captureHandler?.apply {
            this.quitSynchronously()
            // This assigns the activity field; inside apply, this still refers to the old handler,
            // so removeCallbacksAndMessages reaches the handler that just quit.
            captureHandler = null
            this.removeCallbacksAndMessages(null)
        }
        // The camera is let go while paused, so other apps can use it; onResume or surfaceCreated
        // opens it again.
        CameraManager.get()?.closeDriver()
        sensorManager?.apply {
            unregisterListener(this@ScanQRCodeActivity)
        }
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {
    }

    override fun onSensorChanged(event: SensorEvent?) {
        event?.let { sensorEvent ->
            val sensor = sensorEvent.sensor
            if (sensor.type == Sensor.TYPE_LIGHT) {
                // Only the first light reading after the camera opens decides the flash state
                if (lightSensorPending && cameraOpened) {
                    lightSensorPending = false
                    // For TYPE_LIGHT, values[0] is ambient light in lux: a reading of 25 turns the
                    // torch on, while 40 or more turns it off.
                    if (sensorEvent.values[0] < 40) {
                        CameraManager.get()?.setFlashLight(true, lightImg)
                    } else {
                        CameraManager.get()?.setFlashLight(false, lightImg)
                    }
                }
            }
        }
    }

    /**
     * Colours the room-code phrase inside each tip string yellow and also makes it bold in the
     * first one. Each span runs from the indexOf result to that index plus the phrase length, end
     * exclusive. For example, a phrase of length 9 found at 10 covers 10 to 19.
     */
    private fun setupTipsText() {
        val spanString = SpannableString(ResourceUtils.getString2(R.string.string_align_friend_qr_code))
        val roomCodeText = ResourceUtils.getString2(R.string.string_room_code)
        val roomCodeIndex = spanString.toString().indexOf(roomCodeText)
        val roomCodeEnd = roomCodeText.length + roomCodeIndex
        spanString.setSpan(ForegroundColorSpan(Color.parseColor("#FFF834")), roomCodeIndex, roomCodeEnd, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        spanString.setSpan(StyleSpan(Typeface.BOLD), roomCodeIndex, roomCodeEnd, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        TextViewUtils.setText(scanRoomCodeTipsText, spanString)


        // The second tip gets two yellow spans, one for the room-code phrase and one for the
        // face-to-face phrase, each found by its own indexOf in the same string.
        val tips = SpannableString(ResourceUtils.getString2(R.string.string_show_you_room_code))
        val roomCodeIndex2 = tips.toString().indexOf(roomCodeText)
        val roomCodeEnd2 = roomCodeIndex2 + roomCodeText.length
        val createFriendTips = ResourceUtils.getString2(R.string.string_face_to_face_friend)
        val createFriendTipsIndex = tips.toString().indexOf(createFriendTips)
        val createFriendTipsEnd = createFriendTipsIndex + createFriendTips.length
        tips.setSpan(ForegroundColorSpan(Color.parseColor("#FFF834")), roomCodeIndex2, roomCodeEnd2, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        tips.setSpan(ForegroundColorSpan(Color.parseColor("#FFF834")), createFriendTipsIndex, createFriendTipsEnd, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        TextViewUtils.setText(tipsText, tips)
    }

    /**
     * Delivered through the Otto bus. The sender check drops results that were requested by other
     * pages.
     */
    @Subscribe
    fun onVerifyNewMonopolyQRCodeHandlerResult(result: VerifyNewMonopolyQRCodeHandler.Result) {
        // The progress bar shown by ResultRunnable is hidden on both outcomes.
        if (result.isSenderEqualTo(pageName)) {
            ViewVisibleUtils.setVisibleGone(progressBar, false)
            if (result.flag) {
                // 加入房间成功
                ViewVisibleUtils.setVisibleInVisible(scanLayout1, false)
                GameNavigator.toGameRoom(this,
                        result.gameRoomInfo,
                        GameRoomSource.OUT_PAGE_LINK,
                        result.uid)
                // Runs after navigation so the scan sound is stopped and released as this page is
                // left.
                onBackKey()
            } else {
                // 加入房间结果
                NetErrorHandler.showErrorCode(result.errorCode)
                // On failure the error code is shown and scanning restarts through the same 2000
                // ms path as an empty decode.
                scheduleRescan()
            }
        }
    }
}
