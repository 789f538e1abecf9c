/*
 * Acts as the main screen for a reviewer: two buttons request the next name or avatar item to
 * review, and a reward icon requests the performance grade. Each result comes back through an Otto
 * handler filtered by pageName. onResume refreshes the remaining-count badges and button states
 * from GameUserPref, so they reflect changes made while other screens were on top. A short in-page
 * banner is shown on creation when the flag extra is set, when an audit request returns a zero
 * uid, or when a ToggleEvent with animated set arrives.
 */
package com.game.ui.audit

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import app.util.CheckUtils
import butterknife.BindView
import butterknife.OnClick
import com.game.friends.android.R
import com.game.model.event.ToggleEvent
import com.game.net.GameNetRequests2
import com.game.net.apihandler.GetCivilizedAuditMsgHandler
import com.game.net.apihandler.GetCivilizedGradeHandler
import com.lanvalix.dialog.LoadingDialog
import com.lanvalix.md.base.ui.MDBaseActivity
import com.lanvalix.navigation.GameNavigator
import com.lanvalix.net.utils.ApiErrorTips
import game.pref.GameUserPref
import com.squareup.otto.Subscribe
import widget.md.view.layout.CommonToolbar
import widget.ui.textview.MicoTextView
import widget.ui.view.utils.TextViewUtils
import widget.ui.view.utils.ViewVisibleUtils

class AuditMainActivity : MDBaseActivity(), CommonToolbar.ToolbarClickListener {
    @BindView(R.id.id_toast_layout)
    lateinit var toastLayout: ViewGroup
    @BindView(R.id.id_reward_img)
    lateinit var rewardImg: ImageView
    @BindView(R.id.id_reward_point_view)
    lateinit var rewardRedPointView: View
    @BindView(R.id.id_name_review_text)
    lateinit var nameReviewText: MicoTextView
    @BindView(R.id.id_name_review_red_potion_text)
    lateinit var nameReviewRedPointText: MicoTextView
    @BindView(R.id.id_name_completed_text)
    lateinit var nameCompletedText: MicoTextView
    @BindView(R.id.id_avatar_review_text)
    lateinit var avatarReviewText: MicoTextView
    @BindView(R.id.id_avatar_review_red_potion_text)
    lateinit var avatarReviewRedPointText: MicoTextView
    @BindView(R.id.id_avatar_completed_text)
    lateinit var avatarCompletedText: MicoTextView

    private var showToastOnCreate: Boolean = false
    private val customProgressDialog:LoadingDialog by lazy {
        LoadingDialog.create(this@AuditMainActivity)
    }

    /**
     * Type code 2 requests a name item and 1 an avatar item, while the reward icon fetches the
     * grade instead. Each branch shows the dialog that the matching handler dismisses.
     */
    @OnClick(R.id.id_name_review_text, R.id.id_avatar_review_text, R.id.id_reward_img)
    fun onClick(view: View) {
        when (view.id) {
            R.id.id_name_review_text -> {
                LoadingDialog.showLoading(customProgressDialog)
                GameNetRequests2.fetchCivilizedAuditMsg(pageName, 2)
            }
            R.id.id_avatar_review_text -> {
                LoadingDialog.showLoading(customProgressDialog)
                GameNetRequests2.fetchCivilizedAuditMsg(pageName, 1)
            }
            R.id.id_reward_img -> {
                LoadingDialog.showLoading(customProgressDialog)
                GameNetRequests2.fetchCivilizedGrade(pageName)
            }
        }
    }

    override fun onBackClick() {
        finish()
    }

    override fun onOptionClick() {

    }

    override fun onExtraSecondOptionClick(view: View?) {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_audit_main)

        // Users not flagged as auditors leave at once, before the intent, toolbar or dialog are
        // touched.
        if (!GameUserPref.isCivilizedPolice()) {
            finish()
            return
        }
        // The flag extra only controls the banner on creation and is not kept for later use.
        showToastOnCreate = intent.getBooleanExtra("flag", false)
        commonToolbar.setToolbarClickListener(this)
        // create the loading dialog up front
        customProgressDialog
        if (showToastOnCreate) {
            showToast()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // Because this runs in onResume rather than onCreate, the counts are reread every time the
        // screen returns, for example after a review screen finishes.
        refreshRedPoints()
    }

    /**
     * The prize dot follows isCivilizedCanAcceptPrize. For each type, a remainder above 0, say 7,
     * shows "7" in the badge, hides the completed label, sets the active background and keeps the
     * button clickable. A remainder of 0 or less shows the completed label, hides the badge, swaps
     * the background and makes the button unclickable, so taps no longer reach onClick.
     */
    private fun refreshRedPoints() {
        ViewVisibleUtils.setVisibleGone(rewardRedPointView, GameUserPref.isCivilizedCanAcceptPrize())
        val avatarRemainder = GameUserPref.getCivilizedAvatarRemainder()
        val nameRemainder = GameUserPref.getCivilizedNameRemainder()
        if (avatarRemainder > 0) {
            ViewVisibleUtils.setVisibleGone(avatarCompletedText, false)
            ViewVisibleUtils.setVisibleGone(avatarReviewRedPointText, true)
            TextViewUtils.setText(avatarReviewRedPointText, avatarRemainder.toString())
            avatarReviewText.setBackgroundResource(R.drawable.bg_00caff_007fff_r8)
            avatarReviewText.setClickable(true)
        } else {
            ViewVisibleUtils.setVisibleGone(avatarCompletedText, true)
            ViewVisibleUtils.setVisibleGone(avatarReviewRedPointText, false)
            avatarReviewText.setBackgroundResource(R.drawable.bg_e6e8eb_r8)
            avatarReviewText.setClickable(false)
        }
        if (nameRemainder > 0) {
            ViewVisibleUtils.setVisibleGone(nameCompletedText, false)
            ViewVisibleUtils.setVisibleGone(nameReviewRedPointText, true)
            TextViewUtils.setText(nameReviewRedPointText, nameRemainder.toString())
            nameReviewText.setBackgroundResource(R.drawable.bg_00caff_007fff_r8)
            nameReviewText.setClickable(true)
        } else {
            ViewVisibleUtils.setVisibleGone(nameCompletedText, true)
            ViewVisibleUtils.setVisibleGone(nameReviewRedPointText, false)
            nameReviewText.setBackgroundResource(R.drawable.bg_e6e8eb_r8)
            nameReviewText.setClickable(false)
        }
    }

    /**
     * The hide step is kept in a field so showToast can cancel the exact same Runnable it posted
     * earlier.
     */
    private val hideToastTask: Runnable = object : Runnable {
        override fun run() {
            ViewVisibleUtils.setVisibleGone(toastLayout, false)
        }
    }

    /**
     * Removing the pending hide task first restarts the 2-second timer. For example, calls at 0 s
     * and 1.5 s keep the banner up until 3.5 s instead of hiding it at 2 s.
     */
    private fun showToast() {
        ViewVisibleUtils.setVisibleGone(toastLayout, true)
        toastLayout.removeCallbacks(hideToastTask)
        toastLayout.postDelayed(hideToastTask, 2000)

    }

    @Subscribe
    fun onCloseDrawerLayoutEvent(e: ToggleEvent?) {
        e?.apply {
            if (visible) {
                finish()
            }
            if (animated) {
                showToast()
            }
        }
    }

    @Subscribe
    fun onGetCivilizedAuditMsgHandlerResult(result: GetCivilizedAuditMsgHandler.Result) {
        if (result.isSenderEqualTo(pageName)) {
            LoadingDialog.dismissLoading(customProgressDialog)
            if (result.flag) {
                if (result.isCivilizedPolice) {
                    // A zero checkedUid opens nothing and shows the banner instead. A non-zero one
                    // opens the review screen without finishing this one.
                    if (CheckUtils.isZeroLong(result.checkedUid)) {
                        showToast()
                    } else {
                        GameNavigator.openAuditNameAndAvatar(this, result.type, result.checkedUid,
                                result.checkedAvatar, result.checkedName, result.totalNum, result.num)
                    }
                } else {
                    // A user who is no longer an auditor is sent out of this screen.
                    finish()
                }
            } else {
                ApiErrorTips.showError(result.errorCode)
            }
        }
    }

    @Subscribe
    fun onGetCivilizedGradeHandlerResult(result: GetCivilizedGradeHandler.Result){
        if (result.isSenderEqualTo(pageName)) {
            LoadingDialog.dismissLoading(customProgressDialog)
            if (result.flag) {
                // The arguments follow the order in which AuditGradeActivity reads its extras.
                // canReceiveCoins sits in the canClick position, isCompleteWork in the dayFlag
                // position and the final true in the flag position.
                GameNavigator.openAuditGradeWithFlag(this, result.gradeResult, result.needDays,
                        result.lastMonthSalary, result.lastMonthCoin, result.canReceiveCoins, result.takeTimeId,
                result.isCompleteWork, result.violationUserNum, true)
            } else {
                ApiErrorTips.showError(result.errorCode)
            }
        }
    }
}
