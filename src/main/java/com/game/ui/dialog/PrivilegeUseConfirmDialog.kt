/*
 * Shows a confirmation dialog for applying one privilege (mute, remove avatar or remove name) to a
 * target user, then reports the server's outcome to the rest of the app. newInstance fills the
 * target fields and shows the dialog. initViews then picks the layout for the privilege type and
 * starts a six-second countdown that keeps the confirm button gray and unclickable. A confirm
 * click sends a request tagged with this dialog's tag, and the result handler acts only on results
 * carrying that tag: it shows a toast, broadcasts POLICE_PRIVILEGE_RESULT, and then either closes,
 * restarts the countdown or marks the work done. Between onAttach and onDetach the dialog listens
 * for POLICE_PRIVILEGE_DISMISS and closes when it arrives.
 */
package com.game.ui.dialog

import android.content.Context
import android.graphics.Typeface
import android.os.CountDownTimer
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.FragmentManager

import base.common.app.AppInfoUtils
import base.common.logger.TestLogger

import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick

import com.game.friends.android.R
import com.game.image.GameImageSource
import com.game.image.display.ImageLoader
import com.game.model.AvatarOrNameOtyBean
import com.game.model.PolicePrivilegeTypeEnum
import com.game.net.GameNetRequests2
import com.game.net.apihandler.CommunityPoliceUsePrivilegeHandler
import com.lanvalix.dialog.LoadingDialog
import com.lanvalix.dialog.ToastUtil
import com.lanvalix.image.widget.MicoImageView
import com.lanvalix.imageloader.BitmapViewUtils
import com.lanvalix.md.base.ui.ActivityUiUtils
import com.lanvalix.md.base.ui.BaseDialogFragment
import com.lanvalix.micosocket.SocketEventCenter
import com.lanvalix.model.vo.user.Gendar
import com.lanvalix.net.utils.ApiErrorTips
import app.util.ResourceUtils
import com.squareup.otto.Subscribe

import widget.ui.textview.MicoTextView
import widget.ui.view.utils.TextViewUtils
import widget.ui.view.utils.ViewVisibleUtils

/**
 * It is registered as a socket listener only for POLICE_PRIVILEGE_DISMISS, so
 * onReceiveMsgBroadcast sees no other message ids from that registration.
 */
class PrivilegeUseConfirmDialog : BaseDialogFragment(), SocketEventCenter.SocketEventListener {

    override fun getLayoutId() = R.layout.dialog_privilege_use_confirm

    companion object {

        /**
         * All target data is assigned before showDialog, because the lateinit fields are read in
         * initViews once the dialog's view is created; showing first could reach initViews with
         * them unset.
         */
        fun newInstance(
            fragmentManager: FragmentManager,
            policePrivilegeTypeEnum: PolicePrivilegeTypeEnum,
            targetUid: Long,
            avatarStr: String,
            name: String,
            shutUpMinutes: Int,
            gendar: Gendar
        ): PrivilegeUseConfirmDialog {
            val dialog = PrivilegeUseConfirmDialog()
            dialog.policePrivilegeType = policePrivilegeTypeEnum
            dialog.targetUid = targetUid
            dialog.avatarStr = avatarStr
            dialog.userName = name
            dialog.shutUpMinutes = shutUpMinutes
            dialog.gendar = gendar
            dialog.showDialog(fragmentManager)
            return dialog
        }
    }

    /**
     * Read in initViews and in the confirm request. Only ShutUp, RemoveAvatar and RemoveName get a
     * layout; any other value leaves the layout as inflated but still starts the countdown.
     */
    private lateinit var policePrivilegeType: PolicePrivilegeTypeEnum
    /**
     * Sent unchanged with every request; the result's uid, not this field, is what gets broadcast.
     */
    private var targetUid = 0L
    /**
     * Replaced by the server's avatar after a status-2 or final avatar result, so a later request
     * carries the avatar now on screen.
     */
    private lateinit var avatarStr: String
    /**
     * Refreshed from result.name after a status-2 or final name result, for the same reason as
     * avatarStr.
     */
    private lateinit var userName: String
    /**
     * Shown only in the ShutUp layout, formatted into the minutes-of-silence text.
     */
    private var shutUpMinutes = 0

    /**
     * Created in initViews; shown on confirm and hidden only when a matching result arrives.
     */
    private lateinit var customProgressDialog: LoadingDialog
    /**
     * Held so a restart or onDestroy can cancel a running timer; without that, two timers could
     * fight over the button state.
     */
    private var countDownTimer: CountDownTimer? = null

    @BindView(R.id.id_icon_img)
    lateinit var iconImg: ImageView
    @BindView(R.id.id_confirm_img)
    lateinit var confirmImg: ImageView
    @BindView(R.id.id_confirm_text)
    lateinit var confirmText: TextView
    @BindView(R.id.id_count_down_tips_text)
    lateinit var countDownTipsText: TextView

    @BindView(R.id.id_shut_up_layout)
    lateinit var shutUpLayout: ViewGroup
    @BindView(R.id.id_shut_up_avatar_img)
    lateinit var shutUpAvatarImg: MicoImageView
    @BindView(R.id.id_shut_up_name_text)
    lateinit var shutUpNameText: MicoTextView
    @BindView(R.id.id_shut_up_time_text)
    lateinit var shutUpTimeText: TextView

    @BindView(R.id.id_remove_layout)
    lateinit var removeLayout: ViewGroup
    @BindView(R.id.id_remove_title_text)
    lateinit var removeTitleText: TextView
    @BindView(R.id.id_remove_avatar_img)
    lateinit var removeAvatarImg: MicoImageView
    @BindView(R.id.id_remove_name_text)
    lateinit var removeNameText: MicoTextView

    /**
     * Set once a removal has finished; from then on the confirm button only closes the dialog
     * instead of sending another request.
     */
    private var done = false
    /**
     * Stays UNKNOWN unless newInstance sets it; any value other than Female picks the "him"
     * wording.
     */
    private var gendar: Gendar = Gendar.UNKNOWN

    /**
     * Posted on confirmImg so that onDetach can remove it from the same view's queue.
     */
    private val dismissTask = Runnable {
        dismiss()
    }

    /**
     * Used after a completed removal: the confirm button turns invisible at once and the dialog
     * closes 2000 ms later, leaving time to see the updated avatar or name.
     */
    private fun hideConfirmDelayed() {
        ViewVisibleUtils.setVisibleInVisible(confirmImg, false)
        confirmImg.postDelayed(dismissTask, 2000L)
    }

    /**
     * Cancelling first makes a restart after a status-2 result begin a fresh six seconds rather
     * than running alongside the old timer.
     */
    private fun startCountDown() {
        countDownTimer?.cancel()
        countDownTimer = null

        ViewVisibleUtils.setVisibleInVisible(true, countDownTipsText)
        // The gray image and isClickable = false together block confirming until onFinish switches
        // both back.
        BitmapViewUtils.setResource(confirmImg, R.drawable.shut_up_btn_gray)
        confirmImg.isClickable = false

        // Six seconds, ticking each second; millisUntilFinished / 1000 is integer division, so for
        // example 4500 ms remaining shows "4s".
        countDownTimer = object: CountDownTimer(6 * 1000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // The placeholder position in the raw text marks where the remaining seconds go
                val text = ResourceUtils.getString2(R.string.string_please_confirm_carefully)
                val span = SpannableString(ResourceUtils.getStringFormatted(
                    R.string.string_please_confirm_carefully,
                    "${millisUntilFinished / 1000}s"
                ))

                // The span offsets come from the raw text but apply to the formatted text. They
                // line up because the substituted "Ns" has the same two characters as "%s" for
                // every value from 0 to 6. Example: "%s" at index 8 means indices 8 to 10 hold
                // "5s" in the formatted text.
                val si = text.indexOf("%s")
                val ei = si + 2
                span.setSpan(StyleSpan(Typeface.BOLD), si, ei, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                span.setSpan(ForegroundColorSpan(ResourceUtils.getColor2(R.color.colorF65869)), si, ei, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                TextViewUtils.setText(countDownTipsText, span)
            }

            // Hides the tip and re-enables the blue confirm button; this is the only place
            // clicking is turned back on.
            override fun onFinish() {
                ViewVisibleUtils.setVisibleInVisible(false, countDownTipsText)
                confirmImg.isClickable = true
                BitmapViewUtils.setResource(confirmImg, R.drawable.shut_up_btn_blue)
            }
        }

        countDownTimer?.start()
    }


    override fun initViews(view: View?) {
        // The view must be non-null here; the bound fields below are unusable until binding is
        // done.
        ButterKnife.bind(this, view!!)
        customProgressDialog = LoadingDialog.create(activity)

        BitmapViewUtils.setResource(confirmImg, R.drawable.shut_up_btn_gray)

        // Right-to-left locales get a separate icon drawable.
        if (ActivityUiUtils.isRtl(AppInfoUtils.getAppContext())) {
            BitmapViewUtils.setResource(iconImg, R.drawable.privilege_img_ar)
        } else {
            BitmapViewUtils.setResource(iconImg, R.drawable.privilege_img)
        }

        policePrivilegeType.run {
            when (value) {
                PolicePrivilegeTypeEnum.ShutUp.value -> {
                    // ShutUp shows the shutUp layout with its time text and hides the removal
                    // layout.
                    ViewVisibleUtils.setVisibleGone(true, shutUpLayout, shutUpTimeText)
                    ViewVisibleUtils.setVisibleGone(removeLayout, false)

                    ImageLoader.showImage(avatarStr, GameImageSource.LARGE, shutUpAvatarImg)
                    TextViewUtils.setText(shutUpNameText, userName)
                    TextViewUtils.setText(shutUpTimeText, ResourceUtils.getStringFormatted(R.string.string_minutes_silence, shutUpMinutes.toString()))

                    // Only Female selects "her"; Male and UNKNOWN both fall to "him".
                    if (Gendar.Female == gendar) {
                        TextViewUtils.setText(confirmText, R.string.string_shut_her_up)
                    } else {
                        TextViewUtils.setText(confirmText, R.string.string_shut_him_up)
                    }
                }
                PolicePrivilegeTypeEnum.RemoveAvatar.value -> {
                    // RemoveAvatar hides the shutUp layout and the name text; the time text is
                    // only made invisible, so it still holds its space.
                    ViewVisibleUtils.setVisibleGone(false, shutUpLayout, removeNameText)
                    ViewVisibleUtils.setVisibleInVisible(false, shutUpTimeText)
                    ViewVisibleUtils.setVisibleGone(true, removeLayout, removeAvatarImg)

                    ImageLoader.showImage(avatarStr, GameImageSource.LARGE, removeAvatarImg)
                    TextViewUtils.setText(confirmText, R.string.string_confirm_to_remove)

                    val str = ResourceUtils.getString2(R.string.string_remove_avatar_tips)
                    val str2 = ResourceUtils.getString2(R.string.string_the_avatar)
                    val span = SpannableString(str)
                    // indexOf finds the first occurrence of the highlighted phrase inside the tip.
                    // Example: if it starts at 10 and is 6 long, the bold red span covers 10 to
                    // 16.
                    val si = str.indexOf(str2)
                    val ei = si + str2.length
                    span.setSpan(StyleSpan(Typeface.BOLD), si, ei, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    span.setSpan(ForegroundColorSpan(ResourceUtils.getColor2(R.color.colorF65869)), si, ei, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    TextViewUtils.setText(removeTitleText, span)
                }
                PolicePrivilegeTypeEnum.RemoveName.value -> {
                    // Mirrors the avatar case but shows removeNameText instead of the avatar
                    // image.
                    ViewVisibleUtils.setVisibleGone(false, shutUpLayout, removeAvatarImg)
                    TextViewUtils.setText(confirmText, R.string.string_confirm_to_remove)
                    ViewVisibleUtils.setVisibleInVisible(false, shutUpTimeText)

                    ViewVisibleUtils.setVisibleGone(true, removeLayout, removeNameText)
                    TextViewUtils.setText(removeNameText, userName)

                    val str = ResourceUtils.getString2(R.string.string_remove_name_tips)
                    val str2 = ResourceUtils.getString2(R.string.string_the_nickname)
                    val span = SpannableString(str)
                    // Same first-occurrence lookup as the avatar tip, here highlighting the
                    // nickname phrase.
                    val si = str.indexOf(str2)
                    val ei = si + str2.length
                    span.setSpan(StyleSpan(Typeface.BOLD), si, ei, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    span.setSpan(ForegroundColorSpan(ResourceUtils.getColor2(R.color.colorF65869)), si, ei, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    TextViewUtils.setText(removeTitleText, span)
                }
            }
        }

        // Always runs last, whatever the type, so the confirm button starts disabled.
        startCountDown()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Registered here and unregistered in onDetach, so a dismiss broadcast reaches the dialog
        // only while it is attached.
        SocketEventCenter.getInstance().register(this, SocketEventCenter.POLICE_PRIVILEGE_DISMISS)
    }

    @OnClick(R.id.id_close_img, R.id.id_confirm_img)
    fun onClick(view: View) {
        when (view.id) {
            R.id.id_close_img -> {
                dismiss()
            }
            R.id.id_confirm_img -> {
                // Once done is set, confirm acts as a plain close and no second request is sent.
                if (done) {
                    dismiss()
                } else {
                    LoadingDialog.showLoading(customProgressDialog)
                    // The dialog tag is the sender, which lets the result handler ignore replies
                    // meant for other screens.
                    GameNetRequests2.useCommunityPolicePrivilege(
                        resolveDialogTag(),
                        targetUid,
                        policePrivilegeType,
                        userName,
                        avatarStr
                    )
                }
            }
        }
    }

    @Subscribe
    fun onCommunityPoliceUsePrivilegeHandlerResult(result: CommunityPoliceUsePrivilegeHandler.Result) {
        // Results from other senders pass by untouched, including the loading dialog.
        if (result.isSenderEqualTo(resolveDialogTag())) {
            LoadingDialog.dismissLoading(customProgressDialog)
            // A failed call only shows the error for its code; the dialog stays open and confirm
            // can be tapped again.
            if (result.flag) {
                if (result.isCommunityPolice) {
                    if (result.inSameRoom) {
                        if (result.type == PolicePrivilegeTypeEnum.ShutUp.value) {
                            // The two boolean arguments of the broadcast bean swap between these
                            // branches: true/false when the user was already muted before the
                            // request, false/true when this call muted them.
                            if (result.isUserSpeakStatusBeforeRequest) {
                                ToastUtil.showResToast(R.string.string_user_is_shut_up)
                                SocketEventCenter.getInstance().sendBroadcast(SocketEventCenter.POLICE_PRIVILEGE_RESULT,  AvatarOrNameOtyBean(result.uid, PolicePrivilegeTypeEnum.ShutUp, true, result.avatar, result.name, true, 0, false))
                            } else {
                                SocketEventCenter.getInstance().sendBroadcast(SocketEventCenter.POLICE_PRIVILEGE_RESULT,  AvatarOrNameOtyBean(result.uid, PolicePrivilegeTypeEnum.ShutUp, true, result.avatar, result.name, false, 0, true))
                                ToastUtil.showResToast(R.string.string_muted)
                            }
                            dismiss()

                        } else if (result.type == PolicePrivilegeTypeEnum.RemoveAvatar.value){

                            // Status 1 broadcasts and closes. Status 2 broadcasts, restarts the
                            // countdown and shows the new avatar so the operator can confirm
                            // again. Any other value counts as removed: the last bean flag is true
                            // and done is set.
                            when (result.avatarStatusBeforeRequest) {
                                1 -> {
                                    SocketEventCenter.getInstance().sendBroadcast(SocketEventCenter.POLICE_PRIVILEGE_RESULT,  AvatarOrNameOtyBean(result.uid, PolicePrivilegeTypeEnum.RemoveAvatar, true, result.avatar, result.name, false, result.avatarStatusBeforeRequest, false))
                                    ToastUtil.showResToast(R.string.string_user_avatar_changed)
                                    dismiss()
                                }
                                2 -> {
                                    SocketEventCenter.getInstance().sendBroadcast(SocketEventCenter.POLICE_PRIVILEGE_RESULT,  AvatarOrNameOtyBean(result.uid, PolicePrivilegeTypeEnum.RemoveAvatar, true, result.avatar, result.name, false, result.avatarStatusBeforeRequest, false))
                                    ToastUtil.showResToast(R.string.string_user_avatar_changed)
                                    startCountDown()
                                    avatarStr = result.avatar
                                    ImageLoader.showImage(avatarStr, GameImageSource.LARGE, removeAvatarImg)
                                }
                                else -> {
                                    SocketEventCenter.getInstance().sendBroadcast(SocketEventCenter.POLICE_PRIVILEGE_RESULT,  AvatarOrNameOtyBean(result.uid, PolicePrivilegeTypeEnum.RemoveAvatar, true, result.avatar, result.name, false, result.avatarStatusBeforeRequest, true))

                                    ToastUtil.showResToast(R.string.string_removed)
                                    avatarStr = result.avatar
                                    ImageLoader.showImage(avatarStr, GameImageSource.LARGE, removeAvatarImg)
                                    done = true
                                    hideConfirmDelayed()
                                }
                            }

                        } else if (result.type == PolicePrivilegeTypeEnum.RemoveName.value) {

                            // Same three-way split as the avatar case, keyed on
                            // nameStatusBeforeRequest; status 2 refreshes the shown name and
                            // forces a new six-second wait.
                            when (result.nameStatusBeforeRequest) {
                                1 -> {
                                    ToastUtil.showResToast(R.string.string_user_name_changed)
                                    SocketEventCenter.getInstance().sendBroadcast(SocketEventCenter.POLICE_PRIVILEGE_RESULT,  AvatarOrNameOtyBean(result.uid, PolicePrivilegeTypeEnum.RemoveName, true, result.avatar, result.name, false, result.nameStatusBeforeRequest, false))
                                    dismiss()
                                }
                                2 -> {
                                    ToastUtil.showResToast(R.string.string_user_name_changed)
                                    startCountDown()
                                    userName = result.name
                                    TextViewUtils.setText(removeNameText, userName)
                                    SocketEventCenter.getInstance().sendBroadcast(SocketEventCenter.POLICE_PRIVILEGE_RESULT,  AvatarOrNameOtyBean(result.uid, PolicePrivilegeTypeEnum.RemoveName, true, result.avatar, result.name, false, result.nameStatusBeforeRequest, false))
                                }
                                else -> {
                                    ToastUtil.showResToast(R.string.string_removed)
                                    userName = result.name
                                    TextViewUtils.setText(removeNameText, userName)
                                    done = true
                                    TestLogger.debug("xq_dnasldnasd", "11111,name: ${result.name}")
                                    SocketEventCenter.getInstance().sendBroadcast(SocketEventCenter.POLICE_PRIVILEGE_RESULT,  AvatarOrNameOtyBean(result.uid, PolicePrivilegeTypeEnum.RemoveName, true, result.avatar, result.name, false, result.nameStatusBeforeRequest, true))
                                    hideConfirmDelayed()
                                }
                            }

                        }
                    } else {
                        // The target is not in the same room. The dismiss broadcast also reaches
                        // any other registered listeners before this dialog closes.
                        SocketEventCenter.getInstance().sendBroadcast(SocketEventCenter.POLICE_PRIVILEGE_DISMISS)
                        ToastUtil.showResToast(R.string.string_user_is_run)
                        dismiss()
                    }
                } else {
                    // The sender lacks the role, so the same dismiss broadcast and close follow.
                    ToastUtil.showResToast(R.string.string_user_is_not_community_police)
                    SocketEventCenter.getInstance().sendBroadcast(SocketEventCenter.POLICE_PRIVILEGE_DISMISS)
                    dismiss()
                }
            } else {
                ApiErrorTips.showError(result.errorCode)
            }
        }
    }

    override fun onReceiveMsgBroadcast(msgId: Int, vararg args: Any) {
        // Any POLICE_PRIVILEGE_DISMISS closes the dialog, whoever sent it.
        if (msgId == SocketEventCenter.POLICE_PRIVILEGE_DISMISS) {
            dismiss()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops pending ticks so onTick and onFinish don't touch views after the dialog is
        // destroyed.
        countDownTimer?.cancel()
        countDownTimer = null
    }

    override fun onDetach() {
        super.onDetach()
        SocketEventCenter.getInstance().unregister(this, SocketEventCenter.POLICE_PRIVILEGE_DISMISS)
        // Drops a pending delayed dismiss so it can't run after the fragment has detached.
        confirmImg.removeCallbacks(dismissTask)
    }
}
