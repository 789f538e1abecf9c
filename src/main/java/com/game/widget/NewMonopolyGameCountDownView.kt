/*
 * Shows a seconds countdown for the new monopoly game, with an optional start-game button. show()
 * makes the view visible, writes the starting value and starts an Android CountDownTimer that
 * rewrites the label once per second. When the timer finishes, or cancelCountDown() is called, the
 * view is hidden again. Only one timer is held at a time, and show() cancels any earlier one
 * first.
 */
package com.game.widget

import android.content.Context
import android.os.CountDownTimer
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.game.friends.android.R
import app.util.CheckUtils
import base.common.logger.TestLogger
import com.lanvalix.micosocket.SocketEventCenter
import widget.ui.textview.MicoTextView
import widget.ui.view.utils.TextViewUtils
import widget.ui.view.utils.ViewVisibleUtils

/**
 * <p>
 *     新大富翁游戏一些提示语音和倒计时的view
 */
class NewMonopolyGameCountDownView : FrameLayout {
    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initView(context)
    }

    /**
     * Label that shows the remaining seconds, such as "5s".
     */
    private lateinit var countDownText: MicoTextView
    private lateinit var startGameText: MicoTextView
    /**
     * The running timer; it is null when no countdown is active, and both onFinish and
     * cancelCountDown clear it.
     */
    private var countDownTimer: CountDownTimer? = null

    private fun initView(context: Context) {
        val countDownView = LayoutInflater.from(context).inflate(R.layout.view_new_monopoly_game_count_down, this)
        countDownText = countDownView.findViewById<MicoTextView>(R.id.id_count_down_text)!!
        startGameText = countDownView.findViewById<MicoTextView>(R.id.id_start_game_text)!!
    }

    /**
     * Hides the view only while a countdown is held; once the timer has finished and been cleared,
     * this call does nothing.
     */
    fun cancelCountDown(){
        if (CheckUtils.isNotNull(countDownTimer)) {
            countDownTimer?.cancel()
            countDownTimer = null
            ViewVisibleUtils.setVisibleGone(false, this)
        }
    }

    /**
     * The label is set to the full value at once, so it reads "5s" for show(5, ...) before the
     * first tick arrives.
     */
    fun show(second: Long, isShowStart: Boolean) {
        TestLogger.debug("xq_dnaksdnalsda", "11111: $second")
        TextViewUtils.setText(countDownText, second.toString() + "s")
        ViewVisibleUtils.setVisibleGone(true, this)
        ViewVisibleUtils.setVisibleGone(startGameText, isShowStart)


        //倒计时
        countDownTimer?.cancel()
        // The duration is in milliseconds with a 1000 ms tick; a second of 0 gives a zero-length
        // timer, which goes straight to onFinish and hides the view.
        countDownTimer = object : CountDownTimer(second * 1000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Integer division truncates, so 4999 ms left shows as "4s".
                val time = millisUntilFinished / 1000
                TestLogger.debug("xq_dnaksdnalsda", "2222: ${time}")
                TextViewUtils.setText(countDownText, time.toString() + "s")
            }

            override fun onFinish() {
                TextViewUtils.setText(countDownText, "0s")
                // Clearing the field here makes a later cancelCountDown a no-op, so it does not
                // hide the view a second time.
                countDownTimer = null
                ViewVisibleUtils.setVisibleGone(false, this@NewMonopolyGameCountDownView)
            }
        }

        countDownTimer?.start()


        // The listener is set again on each show; a click posts the start-game socket event.
        startGameText.setOnClickListener {
            SocketEventCenter.getInstance().postEvent(SocketEventCenter.NEW_MONOPOLY_START_GAME)
        }
    }
}
