/*
 * Full-screen notice whose only action, the OK button, posts a PlainEvent and then dismisses the
 * dialog. Callers open it through Factory.show, which builds it, shows it and returns it in one
 * step.
 */
package com.game.ui.dialog

import android.view.View
import androidx.fragment.app.FragmentManager
import butterknife.OnClick
import com.game.friends.android.R
import com.game.model.event.PlainEvent
import com.lanvalix.md.base.ui.FullScreenDialog

class AvatarNameExamineDialog : FullScreenDialog() {

    companion object Factory {

        @JvmStatic
        fun show(fragmentManager: FragmentManager): AvatarNameExamineDialog {
            val dialog = AvatarNameExamineDialog()
            dialog.showDialog(fragmentManager)
            return dialog
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_avatar_name_examine
    }


    override fun initViews(rootView: View?) {

    }

    @OnClick(R.id.id_ok_text)
    fun onClick(v: View) {
        when (v.id) {
            R.id.id_ok_text -> {
                PlainEvent.post()
                dismiss()
            }
        }
    }
}
