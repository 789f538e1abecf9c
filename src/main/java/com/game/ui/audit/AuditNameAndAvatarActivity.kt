/*
 * Runs a review screen where the user judges one avatar (type 1) or one nickname (type 2) as
 * civilized or not, then moves on to the next item the server returns. onCreate reads the first
 * item and the progress counts from the intent, builds the two icon-and-colour tip texts, and
 * calls refreshAuditView. Each refresh disables the verdict buttons and starts a countdown, and
 * the countdown's onFinish enables them again. A verdict goes out as a network request, directly
 * or after a first-time confirmation dialog. The result arrives on the event bus, where it either
 * loads the next item into the same fields and refreshes, or closes the screen.
 */
package com.game.ui.audit

import android.os.Bundle
import android.os.CountDownTimer
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import butterknife.BindView
import butterknife.OnClick
import com.game.friends.android.R
import com.game.image.GameImageSource
import com.game.image.display.DefaultOptions
import com.game.image.display.ImageLoader
import com.game.model.event.EnabledEvent
import com.game.model.event.ToggleEvent
import com.game.net.GameNetRequests2
import com.game.net.apihandler.GetCivilizedAuditResultHandler
import com.game.ui.dialog.FirstAuditConfirmDialog
import com.lanvalix.dialog.LoadingDialog
import com.lanvalix.image.widget.MicoImageView
import com.lanvalix.imageloader.BitmapViewUtils
import com.lanvalix.md.base.ui.MDBaseActivity
import com.lanvalix.net.utils.ApiErrorTips
import app.util.CheckUtils
import app.util.ResourceUtils
import game.pref.GameUserPref
import com.squareup.otto.Subscribe
import widget.ui.view.CenterImageSpan
import widget.ui.view.utils.TextViewUtils
import widget.ui.view.utils.ViewVisibleUtils

class AuditNameAndAvatarActivity : MDBaseActivity() {

    @BindView(R.id.id_title_text)
    internal lateinit var titleView: TextView
    @BindView(R.id.id_avatar_img)
    internal lateinit var avatarImg: MicoImageView
    @BindView(R.id.id_name_text)
    internal lateinit var nameText: TextView
    @BindView(R.id.id_bad_tips_text)
    internal lateinit var badTipsText: TextView
    @BindView(R.id.id_good_tips_text)
    internal lateinit var goodTipsText: TextView
    @BindView(R.id.id_review_num_text)
    internal lateinit var reviewNumText: TextView
    @BindView(R.id.id_bad_img)
    internal lateinit var badImg: ImageView
    @BindView(R.id.id_good_img)
    internal lateinit var goodImg: ImageView
    @BindView(R.id.id_make_choice_after_text)
    internal lateinit var makeChoiceText: TextView
    @BindView(R.id.id_count_down_text)
    internal lateinit var countDownText: TextView

    /**
     * Created in onCreate, shown before every verdict request and dismissed only when a result
     * addressed to this page arrives.
     */
    private lateinit var progressDialog: LoadingDialog

    private var risk_type: Int = 0  //1头像、2昵称
    /**
     * Sent with every verdict and replaced by each successful result's checkedUid, so it always
     * names the item currently on screen.
     */
    private var risk_uid: Long = 0
    private var checked_avatar: String = ""
    private var checked_name: String = ""
    /**
     * Count of items already reviewed, so the label shows the next position: 2 reviewed of 10
     * displays "3/10".
     */
    private var reviewed_num: Int = 0
    private var total_num: Int = 0
    /**
     * At most one timer exists; startCountDown cancels the old one before creating another, and
     * onDestroy cancels it.
     */
    private var countDownTimer: CountDownTimer? = null

    /**
     * Used both when the server returns no next item and when the review limit is reached; the
     * toggle event is posted before the activity closes.
     */
    private fun exitAudit() {
        ToggleEvent.postDefault(false, true)
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_audit_name_and_avatar)

        risk_type = intent.getIntExtra("type", 0)
        risk_uid = intent.getLongExtra("checkUid", 0L)
        // Both string extras are required; a missing one throws here before any view is filled.
        checked_avatar = intent.getStringExtra("checkedAvatar")!!
        checked_name = intent.getStringExtra("checkedName")!!
        total_num = intent.getIntExtra("total", 0)  //需要审核的总数
        reviewed_num = intent.getIntExtra("num", 0) //已经审核过数

        progressDialog = LoadingDialog.create(this)

        val badString1: String
        val goodString1: String
        val badContent: String
        val goodContent: String
        // Any type other than 1 falls through to the nickname texts, although refreshAuditView
        // only changes the view layout for 1 and 2.
        if (risk_type == 1) {
            TextViewUtils.setText(titleView, R.string.string_is_this_head_civilized)
            badString1 = ResourceUtils.getString2(R.string.string_avatar_click_bad_1)
            goodString1 = ResourceUtils.getString2(R.string.string_avatar_click_good_2)
            badContent = ResourceUtils.getString2(R.string.string_contains_avatar)
            goodContent = ResourceUtils.getString2(R.string.string_does_not_contains_avatar)
        } else {
            TextViewUtils.setText(titleView, R.string.string_is_this_name_civilized)
            badString1 = ResourceUtils.getString2(R.string.string_name_click_bad_1)
            goodString1 = ResourceUtils.getString2(R.string.string_name_click_good_2)
            badContent = ResourceUtils.getString2(R.string.string_contains_name)
            goodContent = ResourceUtils.getString2(R.string.string_does_not_contains_name)
        }


        val badSpanString = SpannableString(badString1)
        val badStringAll = badSpanString.toString()
        // The resource text must contain "%s"; instead of being formatted, those two characters
        // are covered by an 18dp icon span.
        val badIndex1 = badStringAll.indexOf("%s")
        val pBadImg = ResourceUtils.getDrawable2(R.drawable.bad_s)
        pBadImg.setBounds(0, 0, ResourceUtils.dpToPxRounded(18f), ResourceUtils.dpToPxRounded(18f))
        badSpanString.setSpan(CenterImageSpan(pBadImg), badIndex1, badIndex1 + 2, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        // Spans do not change the text, so this equals badString1; the first occurrence of
        // badContent is coloured red, and that phrase must appear in the string.
        val badContentAll = badSpanString.toString()
        val badContentIndex = badContentAll.indexOf(badContent)
        badSpanString.setSpan(ForegroundColorSpan(ResourceUtils.getColor2(R.color.colorF65869)), badContentIndex, badContentIndex + badContent.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        TextViewUtils.setText(badTipsText, badSpanString)


        // Same construction as the bad tip, with the good icon and a green colour on the first
        // occurrence of goodContent.
        val goodSpanString = SpannableString(goodString1)
        val goodStringAll = goodSpanString.toString()
        val goodIndex1 = goodStringAll.indexOf("%s")
        val pGoodImg = ResourceUtils.getDrawable2(R.drawable.good_s)
        pGoodImg.setBounds(0, 0, ResourceUtils.dpToPxRounded(18f), ResourceUtils.dpToPxRounded(18f))
        goodSpanString.setSpan(CenterImageSpan(pGoodImg), goodIndex1, goodIndex1 + 2, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        val goodContentAll = goodSpanString.toString()
        val goodIndex2 = goodContentAll.indexOf(goodContent)
        goodSpanString.setSpan(ForegroundColorSpan(ResourceUtils.getColor2(R.color.color24BB32)), goodIndex2, goodIndex2 + goodContent.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        TextViewUtils.setText(goodTipsText, goodSpanString)

        refreshAuditView()
    }

    private fun refreshAuditView() {
        // The cast assumes the count label sits directly in a LinearLayout; the top margin below
        // depends on which content view is visible.
        val num_layoutParams = reviewNumText!!.getLayoutParams() as LinearLayout.LayoutParams
        when (risk_type) {
            1 -> {   //头像审核
                ViewVisibleUtils.setVisibleGone(avatarImg, true)
                ViewVisibleUtils.setVisibleGone(nameText, false)

                ImageLoader.showImageWithOptions(checked_avatar, null, 0, GameImageSource.SUPER_LARGE, avatarImg,
                        DefaultOptions.getRectangleAvatarOptions())
                num_layoutParams.topMargin = ResourceUtils.dpToPxRounded(8f)
            }

            2 -> {    //昵称审核
                ViewVisibleUtils.setVisibleGone(avatarImg, false)

                ViewVisibleUtils.setVisibleGone(nameText, true)
                TextViewUtils.setText(nameText, checked_name)
                num_layoutParams.topMargin = ResourceUtils.dpToPxRounded(16f)
            }
        }

        reviewNumText!!.setLayoutParams(num_layoutParams)
        // Every new item, including each one loaded from a result, starts with disabled buttons
        // and a fresh wait.
        setChoiceEnabled(false)
        startCountDown()

        TextViewUtils.setText(reviewNumText, (reviewed_num + 1).toString() + "/" + total_num.toString())
    }

    private fun setChoiceEnabled(enabled: Boolean) {
        if (enabled) {
            ViewVisibleUtils.setVisibleInVisible(false, makeChoiceText, countDownText)
            BitmapViewUtils.setResource(goodImg, R.drawable.good_n)
            BitmapViewUtils.setResource(badImg, R.drawable.bad_n)
            goodImg.isClickable = true
            badImg.isClickable = true
        } else {
            ViewVisibleUtils.setVisibleInVisible(true, makeChoiceText, countDownText)
            // Shown until the timer's first tick overwrites it.
            TextViewUtils.setText(countDownText, "5s")
            BitmapViewUtils.setResource(goodImg, R.drawable.good_disable)
            BitmapViewUtils.setResource(badImg, R.drawable.bad_disable)
            goodImg.isClickable = false
            badImg.isClickable = false
        }
    }

    private fun startCountDown() {

        if (null != countDownTimer) {
            countDownTimer!!.cancel()
            countDownTimer = null
        }
        // Runs 6000 ms with 1000 ms ticks; the first tick arrives with slightly under 6000 ms
        // left, and integer division turns 5999 into "5s", so the extra second keeps the label
        // starting at 5.
        countDownTimer = object : CountDownTimer((5 + 1) * 1000L, 1000L) {
            override fun onTick(millisUntilFinished: Long) {
                TextViewUtils.setText(countDownText!!, (millisUntilFinished / 1000).toString() + "s")
            }

            override fun onFinish() {
                ViewVisibleUtils.setVisibleInVisible(false, makeChoiceText, countDownText!!)
                // Only here do the buttons become clickable, so a verdict is possible only after
                // the countdown ends.
                setChoiceEnabled(true)
            }
        }
        countDownTimer?.start()
    }

    /**
     * Back leaves without the exit toggle event that exitAudit posts.
     */
    @OnClick(R.id.id_back_img, R.id.id_bad_img, R.id.id_good_img)
    fun onClick(view: View) {
        val id = view.id
        when (id) {
            R.id.id_back_img -> {
                finish()
            }
            R.id.id_good_img -> {
                // On the first good verdict, a confirmation dialog is shown instead of a request;
                // its answer comes back through onFirstAuditConfirmEvent. The preference is
                // cleared in both paths, so the dialog appears only once.
                if (GameUserPref.isFirstAuditGood()) {
                    FirstAuditConfirmDialog.create(supportFragmentManager, true)
                } else {
                    LoadingDialog.showLoading(progressDialog)
                    // Verdict 1 means civilized; the bad button sends 2.
                    GameNetRequests2.fetchCivilizedAuditResult(pageName, risk_type, risk_uid, 1)
                }
                GameUserPref.clearFirstAuditGood()
            }
            R.id.id_bad_img -> {
                // Same first-time confirmation as the good button, tracked by a separate
                // preference.
                if (GameUserPref.isFirstAuditBad()) {
                    FirstAuditConfirmDialog.create(supportFragmentManager, false)
                } else {
                    LoadingDialog.showLoading(progressDialog)
                    GameNetRequests2.fetchCivilizedAuditResult(pageName, risk_type, risk_uid, 2)
                }
                GameUserPref.clearFirstAuditBad()
            }
        }
    }

    /**
     * Cancelling stops onFinish from touching views after the activity is gone.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (null != countDownTimer) {
            countDownTimer!!.cancel()
            countDownTimer = null
        }
    }

    @Subscribe
    fun onFirstAuditConfirmEvent(firstAuditConfirmEvent: EnabledEvent) {
        // The dialog is created with true for the good button, so enabled maps back to verdict 1
        // and anything else to 2.
        val flag = if (firstAuditConfirmEvent.enabled) 1 else 2 //第一次点击好或者坏提示确认弹窗
        LoadingDialog.showLoading(progressDialog)
        GameNetRequests2.fetchCivilizedAuditResult(pageName, risk_type, risk_uid, flag)
    }

    @Subscribe
    fun onGetCivilizedAuditResultHandler(result: GetCivilizedAuditResultHandler.Result) {
        // Results carry their sender page name; results for other pages are ignored and leave the
        // loading dialog up.
        if (result.isSenderEqualTo(pageName)) {
            LoadingDialog.dismissLoading(progressDialog)
            // On failure, the error code is shown and the current item stays on screen; whatever
            // button state the countdown left remains.
            if (result.flag) {
                // A user who is not civilized police gets ToggleEvent.post(true) and the screen
                // closes without loading another item.
                if (result.isCivilizedPolice) {
                    if (!result.isUpperLimit) {
                        // A zero checkedUid means there is no next item to review.
                        if (CheckUtils.isZeroLong(result.checkedUid)) {
                            exitAudit()
                        } else {
                            risk_uid = result.checkedUid
                            checked_avatar = result.checkedAvatar
                            checked_name = result.checkedName
                            // The server's count replaces the local one rather than being
                            // incremented here; refreshAuditView then reloads the content and
                            // restarts the countdown.
                            reviewed_num = result.alreadyAuditNum
                            refreshAuditView()
                        }

                    } else {
                        exitAudit()
                    }

                } else {
                    ToggleEvent.post(true)
                    finish()
                }
            } else {
                ApiErrorTips.showError(result.errorCode)
            }
        }
    }
}
