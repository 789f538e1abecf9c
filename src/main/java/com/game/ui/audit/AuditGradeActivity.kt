/*
 * Shows an auditor's performance result and lets them either claim last month's coins or go back
 * to reviewing. onCreate copies the intent extras into fields and bindGradeView renders them. Both
 * buttons start network requests whose results arrive on the Otto handlers below, each filtered by
 * pageName so that only this screen's own requests are acted on. The loading dialog is shown
 * before each request and dismissed by whichever handler ends the chain. The go-to-work path can
 * chain a police-status request into an audit-message request before it navigates away or
 * finishes.
 */
package com.game.ui.audit

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.util.CheckUtils
import app.util.ResourceUtils
import butterknife.BindView
import butterknife.OnClick
import com.game.friends.android.R
import com.game.model.event.ToggleEvent
import com.game.net.GameNetRequests2
import com.game.net.apihandler.GetCivilizedAuditMsgHandler
import com.game.net.apihandler.GetCivilizedPoliceHandler
import com.game.net.apihandler.TakeCivilizedCoinHandler
import com.lanvalix.dialog.LoadingDialog
import com.lanvalix.md.base.ui.MDBaseActivity
import com.lanvalix.navigation.GameNavigator
import com.lanvalix.net.utils.ApiErrorTips
import com.squareup.otto.Subscribe
import widget.ui.view.utils.TextViewUtils
import widget.ui.view.utils.ViewVisibleUtils

/**
 * 文明审核绩效结果
 */
class AuditGradeActivity : MDBaseActivity() {
    @BindView(R.id.id_bonus_text)
    lateinit var bonusText: TextView
    @BindView(R.id.id_get_salary_layout)
    lateinit var salaryLayout: ViewGroup
    @BindView(R.id.id_get_salary_text)
    lateinit var getSalaryText: TextView
    @BindView(R.id.id_coin_anim_layout)
    lateinit var coinAnimLayout: ViewGroup
    @BindView(R.id.id_coin_anim_text)
    lateinit var coinAnimText: TextView
    @BindView(R.id.id_reward_day_text)
    lateinit var rewardDayText: TextView
    @BindView(R.id.id_grade_record_text)
    lateinit var gradeRecordText: TextView
    @BindView(R.id.id_salary_text)
    lateinit var salaryText: TextView
    @BindView(R.id.id_go_to_work_text)
    lateinit var goToWork: TextView
    @BindView(R.id.id_violation_user_bonus_text)
    lateinit var violationUserBonusText: TextView
    /**
     * These fields are filled once in onCreate from the intent extras and are then read only by
     * bindGradeView and the result handlers.
     */
    private var gradeResult: String = ""
    private var needDays: Int = 0
    private var lastMonthSalary: String = ""
    private var lastMonthCoin: String = ""
    private var canClick:Boolean = false
    /**
     * dayFlag picks which of the two reward-day strings shows needDays.
     */
    private var dayFlag:Boolean = false
    private var violationUserNum:String =""
    /**
     * flag decides what happens when the audit message returns a zero checkedUid: it either posts
     * a ToggleEvent or opens the main audit screen.
     */
    private var flag:Boolean = false

    private val progressDialog: LoadingDialog by lazy {
        LoadingDialog.create(this@AuditGradeActivity)
    }
    /**
     * takeTimeId is sent unchanged with the coin claim request, and is 0 when the extra is
     * missing.
     */
    private var takeTimeId:Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_audit_grade)
        intent.apply {
            // getStringExtra(...)!! throws if gradeResult, lastMonthSalary, lastMonthCoin or
            // violationUserNum is absent, so callers must supply all four; the Int and Boolean
            // extras fall back to 0 and false.
            gradeResult = getStringExtra("gradeResult")!!
            needDays = getIntExtra("needDays", 0)
            lastMonthSalary = getStringExtra("lastMonthSalary")!!
            lastMonthCoin = getStringExtra("lastMonthCoin")!!
            canClick = getBooleanExtra("canClick", false)
            takeTimeId = getIntExtra("takeTimeId", 0)
            dayFlag = getBooleanExtra("dayFlag", false)
            violationUserNum = getStringExtra("violationUserNum")!!
            flag = getBooleanExtra("flag", false)
        }
        bindGradeView()
    }

    private fun bindGradeView() {
        // create the loading dialog up front
        progressDialog
        TextViewUtils.setText(gradeRecordText, gradeResult)
        if(!dayFlag){
            TextViewUtils.setText(rewardDayText, ResourceUtils.getStringFormatted(R.string.string_reward_day, needDays.toString()))
        }else{
            TextViewUtils.setText(rewardDayText, ResourceUtils.getStringFormatted(R.string.string_reward_day_2, needDays.toString()))
        }
        // The salary block is gone unless canClick is set, and the claim listener is attached only
        // in that case, so without it nothing here triggers takeCivilizedCoin.
        ViewVisibleUtils.setVisibleGone(canClick, salaryLayout)
        if(canClick){
            TextViewUtils.setText(salaryText, ResourceUtils.getStringFormatted(R.string.string_salary, lastMonthSalary))
            // lastMonthCoin must parse as a base-10 Int, or parseInt throws. For example, "0"
            // makes the bonus and violation texts invisible while keeping their space, and "12"
            // shows both with 12 and violationUserNum filled in.
            if(Integer.parseInt(lastMonthCoin) > 0){
                ViewVisibleUtils.setVisibleInVisible(true, bonusText, violationUserBonusText)
                TextViewUtils.setText(bonusText, ResourceUtils.getStringFormatted(R.string.string_bonus, lastMonthCoin))
                TextViewUtils.setText(violationUserBonusText, ResourceUtils.getStringFormatted(R.string.string_got_bonus_tips, violationUserNum))
            }else{
                ViewVisibleUtils.setVisibleInVisible(false, bonusText, violationUserBonusText)
            }
            // Each tap shows the dialog and sends a claim tagged with pageName and takeTimeId; the
            // reply comes back in onTakeCivilizedCoinHandlerResult.
            getSalaryText?.setOnClickListener {
                LoadingDialog.showLoading(progressDialog)
                GameNetRequests2.takeCivilizedCoin(pageName, takeTimeId)
            }
        }
    }

    @OnClick(R.id.id_back_img, R.id.id_go_to_work_text)
    fun onclick(view: View) {
        when (view.id) {
            R.id.id_back_img -> {
                finish()
            }
            R.id.id_go_to_work_text -> {
                LoadingDialog.showLoading(progressDialog)
                // Starts the chain with the police status; its reply is handled in
                // onGetCivilizedPoliceHandlerResult, which may then request an audit message.
                GameNetRequests2.fetchCivilizedPolice(pageName, false, false)
            }
        }
    }

    @Subscribe
    fun onTakeCivilizedCoinHandlerResult(result: TakeCivilizedCoinHandler.Result) {
        if (result.isSenderEqualTo(pageName)) {
            LoadingDialog.dismissLoading(progressDialog)
            // On success the claimed amount floats up and fades: alpha goes from 1 to 0 while
            // translationY goes from 0 to minus 20dp, both over 800 ms.
            if (result.flag) {
                ViewVisibleUtils.setVisibleGone(coinAnimLayout, true)
                TextViewUtils.setText(coinAnimText, result.coinStr)
                val animator = ObjectAnimator.ofFloat(coinAnimLayout, "alpha", 1F, 0F)
                val transAnimator = ObjectAnimator.ofFloat(coinAnimLayout, "translationY", 0F, -ResourceUtils.dpToPx(20F))
                val animatorSet = AnimatorSet()
                animatorSet.duration = 800L
                animatorSet.play(animator).with(transAnimator)
                animatorSet.start()
                animatorSet.addListener(object : Animator.AnimatorListener {
                    override fun onAnimationRepeat(animation: Animator) {

                    }

                    // Hiding salaryLayout when the animation ends removes the claim button from
                    // this screen along with the floating amount.
                    override fun onAnimationEnd(animation: Animator) {
                        ViewVisibleUtils.setVisibleGone(false, salaryLayout, coinAnimLayout)
                    }

                    override fun onAnimationCancel(animation: Animator) {

                    }

                    override fun onAnimationStart(animation: Animator) {
                    }
                })
            } else {
                ApiErrorTips.showError(result.errorCode)
            }
        }
    }

    @Subscribe
    fun onGetCivilizedPoliceHandlerResult(result: GetCivilizedPoliceHandler.Result){
        if (result.isSenderEqualTo(pageName)) {
            if(result.flag){
                if (result.isCivilizedPolice) {
                    // Picks the type with more work left, and ties go to names. For example, names
                    // 3 and avatars 5 sends 1, while names 4 and avatars 4 sends 2. These are the
                    // codes AuditMainActivity sends from its name (2) and avatar (1) buttons. The
                    // dialog stays up and is dismissed in onGetCivilizedAuditMsgHandlerResult.
                    if(result.residueNameNum > 0 || result.residueAvatarNum > 0){
                        if(result.residueNameNum >= result.residueAvatarNum){
                            GameNetRequests2.fetchCivilizedAuditMsg(pageName, 2)
                        }else {
                            GameNetRequests2.fetchCivilizedAuditMsg(pageName, 1)
                        }
                    }else {
                        // With neither count above 0, the main audit screen is opened with false
                        // and this screen closes.
                        LoadingDialog.dismissLoading(progressDialog)
                        GameNavigator.openAuditMain(this, false)
                        finish()
                    }
                } else {
                    LoadingDialog.dismissLoading(progressDialog)
                    //审核员入口关闭
                    ToggleEvent.postVisible(true)
                    finish()
                }
            }else{
                // A failed status request only shows the error, and the screen stays open.
                LoadingDialog.dismissLoading(progressDialog)
                ApiErrorTips.showError(result.errorCode)
            }
        }
    }

    @Subscribe
    fun onGetCivilizedAuditMsgHandlerResult(result: GetCivilizedAuditMsgHandler.Result) {
        if (result.isSenderEqualTo(pageName)) {
            LoadingDialog.dismissLoading(progressDialog)
            if (result.flag) {
                if (result.isCivilizedPolice) {
                    // When checkedUid is zero, no review screen is opened. With flag set a
                    // ToggleEvent(false, true) is posted; otherwise the main audit screen opens
                    // with true. Either way this screen finishes.
                    if (CheckUtils.isZeroLong(result.checkedUid)) {
                        if(flag){
                            ToggleEvent.post(false, true)
                        }else {
                            GameNavigator.openAuditMain(this, true)
                        }
                        finish()
                    } else {
                        // Otherwise the review screen opens with the item's type, uid, avatar,
                        // name and the totalNum and num counters, and this screen finishes.
                        GameNavigator.openAuditNameAndAvatar(this, result.type, result.checkedUid,
                                result.checkedAvatar, result.checkedName, result.totalNum, result.num)
                        finish()
                    }
                } else {
                    // A user who is no longer an auditor causes the same visibility event as in
                    // the police handler, and the screen closes.
                    ToggleEvent.postVisible(true)
                    finish()
                }
            } else {
                ApiErrorTips.showError(result.errorCode)
            }
        }
    }
}
