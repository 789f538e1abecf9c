/*
 * Dialog offering sign-in options: phone number, Facebook or Snapchat. Each option records a
 * StatPoint registration point and closes the dialog. The phone option then opens
 * MicoPhoneNumCheckActivity, while the other two post a LoginEvent with the chosen LoginType for
 * whatever handles login. Tapping the cancel icon or the root layout simply closes the dialog.
 */
package com.game.ui.dialog

import android.os.Build
import android.view.View
import androidx.fragment.app.FragmentManager
import base.auth.model.LoginType
import base.auth.model.StatPoint
import butterknife.BindView
import butterknife.OnClick
import com.game.friends.android.R
import com.game.model.event.LoginEvent
import com.lanvalix.md.base.ui.navigation.ActivityNavigator
import com.lanvalix.md.base.ui.BindingDialog
import com.lanvalix.md.login.ui.MicoPhoneNumCheckActivity
import widget.ui.view.utils.ViewVisibleUtils

class ForgetPwdDialog : BindingDialog() {

    @BindView(R.id.id_snapchat_frame)
    lateinit var snapChatView: View

    override fun getLayoutId(): Int {
        return R.layout.forgot_pwd_dialog
    }

    companion object Factory {

        @JvmStatic
        fun show(fragmentManager: FragmentManager): ForgetPwdDialog {
            val dialog = ForgetPwdDialog()
            dialog.showDialog(fragmentManager)
            return dialog
        }
    }

    override fun initViews(rootView: View?) {
        // The Snapchat option is visible only on API level 19 (KitKat) or higher and is set to
        // gone below that.
        ViewVisibleUtils.setVisibleGone(snapChatView, Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT)
    }

    @OnClick(R.id.id_phone_frame, R.id.id_facebook_frame, R.id.id_snapchat_frame, R.id.id_root_layout, R.id.id_cancel_img)
    fun onClick(v: View) {

        when (v.id) {
            /**
             * cancel
             */
            R.id.id_cancel_img, R.id.id_root_layout ->
                dismiss()
            /**
             * phone number
             */
            R.id.id_phone_frame -> {
                StatPoint.startRegister(StatPoint.page_login_click_phone)
                dismiss()
                ActivityNavigator.start(activity, MicoPhoneNumCheckActivity::class.java)
            }
            /**
             * snap chat
             */
            R.id.id_snapchat_frame -> {
                StatPoint.startRegister(StatPoint.page_login_click_snapchat)
                dismiss()
                LoginEvent.post(LoginType.SnapChat)
            }
            /**
             * Facebook login
             */
            R.id.id_facebook_frame -> {
                // The stat point is recorded before the login event is posted, matching the order
                // used by the other options.
                StatPoint.startRegister(StatPoint.page_login_click_fb)
                LoginEvent.post(LoginType.Facebook)
                dismiss()
            }
        }
    }
}
