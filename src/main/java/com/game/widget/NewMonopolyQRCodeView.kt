/*
 * Shows a rotating queue of QR code strings for the new monopoly game, next to a start button.
 * show() copies the strings into a private queue and sets the button state. It then schedules a
 * java.util.Timer task every 3 seconds, and the task hops to the UI thread through the given
 * Activity. Each tick encodes the head of the queue as a bitmap, shows it and removes it. While
 * two or fewer strings remain, the tick posts a fetch event over the socket, and updateQrCodeList
 * refills the queue. dismiss() only stops the task, while detaching from the window also cancels
 * and drops the Timer.
 */
package com.game.widget

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import com.game.friends.android.R
import app.util.CheckUtils
import com.lanvalix.common.util.DeviceUtils
import base.common.logger.TestLogger
import com.lanvalix.micosocket.SocketEventCenter
import java.util.Timer
import java.util.TimerTask
import widget.qrcode.code.code.QRCodeEncoder
import widget.ui.textview.MicoTextView
import widget.ui.view.utils.ViewVisibleUtils

/**
 * <p>
 *     新大富翁游戏 二维码view
 */
class NewMonopolyQRCodeView : FrameLayout {
    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initView(context)
        // The queue is created after initView, so nothing may read it during inflation.
        qrCodeStrList = arrayListOf()
    }

    private lateinit var qrCodeView: ImageView
    private lateinit var startGameText: MicoTextView
    private var timer: Timer? = null
    private var timerTask: TimerTask? = null

    /**
     * The user count and owner flag are kept so that later single-field updates can re-evaluate
     * the start button.
     */
    private var userNum = 0
    private var meIsOwner = false

    private lateinit var qrCodeStrList: ArrayList<String>


    private fun initView(context: Context) {
        val countDownView = LayoutInflater.from(context).inflate(R.layout.view_new_monopoly_qrcode, this)
        qrCodeView = countDownView.findViewById<ImageView>(R.id.id_qrcode_img)!!
        startGameText = countDownView.findViewById<MicoTextView>(R.id.id_start_game_text)!!
    }


    /**
     * Creates the Timer lazily and reuses it across task restarts; onDetachedFromWindow nulls it
     * because a cancelled Timer cannot schedule again.
     */
    private fun checkTimer(){
        if (CheckUtils.isNull(timer)) {
            timer = Timer()
        }
    }

    /**
     * Consumes one string per call. The head is removed even when encoding returns null, so a
     * failed string is skipped and the previous image stays on screen.
     */
    internal fun showQRCode() {
        if (CheckUtils.isNotEmptyCollection(qrCodeStrList)) {
            val qrCode = qrCodeStrList[0]
            // The image is a 110 dp square.
            val bitmap: Bitmap? = QRCodeEncoder.encodeQRCode(qrCode, DeviceUtils.dpToPx(110f), DeviceUtils.dpToPx(110f))
            qrCodeStrList.removeFirst()
            if (bitmap != null) {
                qrCodeView.setImageBitmap(bitmap)
            }
        }
    }

    private fun showStartBtn() {
        // Invisible rather than gone, so the button keeps its layout space. It shows only with at
        // least 2 users while this user is the owner.
        ViewVisibleUtils.setVisibleInVisible(startGameText, userNum >= 2 && meIsOwner)
        TestLogger.debug("xq_dnsaldnasld", "meIsOwner2: $meIsOwner")

        if (userNum >= 2 && meIsOwner) {
            startGameText.setOnClickListener {
                SocketEventCenter.getInstance()
                    .postEvent(SocketEventCenter.NEW_MONOPOLY_START_GAME)
            }
        }
    }

    /**
     * The old task is cancelled first so that only one tick loop runs. A new TimerTask is built
     * each time because a cancelled one cannot be scheduled again.
     */
    private fun startTimeTask(activity: Activity) {
        stopTimeTask()
        timerTask = object : TimerTask() {
            override fun run() {
                // The Timer runs on its own thread, and views may only be touched on the main
                // thread.
                activity.runOnUiThread {
                    showQRCode()
                    TestLogger.debug("xq_dnasldnalsdasda", "0000: ${qrCodeStrList.size}")
                    // few codes left, ask for more
                    if (qrCodeStrList.size <= 2) {
                        SocketEventCenter.getInstance().postEvent(SocketEventCenter.NEW_MONOPOLY_FETCH_QRCODE)
                    }
                }

            }
        }

        checkTimer()

        // A delay of 0 shows the first code at once; after that a new code appears every 3000 ms.
        timer?.schedule(timerTask, 0, 3000)
    }

    private fun stopTimeTask() {
        if (timerTask != null) {
            timerTask?.cancel()
            timerTask = null
        }
    }


    fun dismiss() {
        ViewVisibleUtils.setVisibleGone(this, false)
        stopTimeTask()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        stopTimeTask()
        timer?.cancel()
        timer = null
    }


    /**
     * An empty list does nothing, and the view keeps its state. Otherwise the contents are copied,
     * so later changes to the caller's list do not reach the queue.
     */
    fun show(activity: Activity, qrCodeStrList1: ArrayList<String>, userNum: Int, meIsOwner: Boolean) {
        if (CheckUtils.isNotEmptyCollection(qrCodeStrList1)) {
            ViewVisibleUtils.setVisibleGone(this, true)
            this.userNum = userNum
            this.meIsOwner = meIsOwner
            this.qrCodeStrList.clear()
            this.qrCodeStrList.addAll(qrCodeStrList1)

            showStartBtn()

            startTimeTask(activity)
        }
    }

    /**
     * Both branches replace the queue. Only when the queue was already empty is a code shown at
     * once, so the screen does not wait up to 3 s for the next tick.
     */
    fun updateQrCodeList(qrCodeStrList1: ArrayList<String>) {
        TestLogger.debug("xq_dnasldnalsdasda", "111: ${qrCodeStrList1.size}")
        if (CheckUtils.isNotEmptyCollection(this.qrCodeStrList)) {
            this.qrCodeStrList.clear()
            this.qrCodeStrList.addAll(qrCodeStrList1)
        } else {
            this.qrCodeStrList.clear()
            this.qrCodeStrList.addAll(qrCodeStrList1)
            showQRCode()
        }
        TestLogger.debug("xq_dnasldnalsdasda", "22222: ${this.qrCodeStrList.size}")
    }

    fun updateUserNum(userNum: Int) {
        this.userNum = userNum
        showStartBtn()
    }

    fun updateOwner(meIsOwner: Boolean) {
        this.meIsOwner = meIsOwner
        showStartBtn()
    }
}
