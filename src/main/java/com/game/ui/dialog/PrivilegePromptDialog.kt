/*
 * Prompt dialog with a background chosen by layout direction and a tip text in which one phrase is
 * bold and coloured. While attached, it listens to SocketEventCenter for PRIVILEGE_PROMPT_DISMISS,
 * so that broadcast closes it just as the close and OK buttons do.
 */
package com.game.ui.dialog

import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick
import com.game.friends.android.R
import com.lanvalix.imageloader.BitmapViewUtils
import com.lanvalix.md.base.ui.ActivityUiUtils
import com.lanvalix.md.base.ui.BaseDialogFragment
import com.lanvalix.micosocket.SocketEventCenter
import app.util.ResourceUtils
import widget.ui.view.utils.TextViewUtils

class PrivilegePromptDialog : BaseDialogFragment(), SocketEventCenter.SocketEventListener {
    companion object Factory {
        fun create(fragmentManager: FragmentManager): PrivilegePromptDialog {
            val dialog = PrivilegePromptDialog()
            dialog.showDialog(fragmentManager)
            return dialog
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // The listener is added in onAttach and removed in onDetach for the same event type, so it
        // is registered only while the fragment is attached.
        SocketEventCenter.getInstance().addListener(this, SocketEventCenter.PRIVILEGE_PROMPT_DISMISS)
    }

    override fun onDetach() {
        super.onDetach()

        SocketEventCenter.getInstance().removeListener(this, SocketEventCenter.PRIVILEGE_PROMPT_DISMISS)
    }

    @BindView(R.id.id_bg_img)
    lateinit var bgImg: ImageView

    @BindView(R.id.id_tips_text)
    lateinit var tipsText: TextView

    override fun getLayoutId(): Int {
        return R.layout.dialog_privilege_prompt
    }

    override fun initViews(rootView: View?) {
        // rootView must be non-null here; the !! throws if it is not.
        ButterKnife.bind(this, rootView!!)

        // Left-to-right layouts get the _en background and right-to-left layouts the _ar one.
        if (!ActivityUiUtils.isRtl(activity)) {
            BitmapViewUtils.setResource(bgImg, R.drawable.privilege_prompt_dialog_bg_en)
        } else {
            BitmapViewUtils.setResource(bgImg, R.drawable.privilege_prompt_dialog_bg_ar)
        }

        val tips = ResourceUtils.getString2(R.string.string_privilege_prompt_tips)
        val red = ResourceUtils.getString2(R.string.string_sex_insult)


        val ss = SpannableString(tips)
        // The highlighted phrase must occur in the tip text. Starting at 15 with length 8, both
        // spans cover 15 to 23.
        val startIndex = tips.indexOf(red)
        val endIndex = startIndex + red.length
        // Bold and colour are separate spans over the same range, so either can be changed or
        // removed on its own.
        ss.setSpan(StyleSpan(Typeface.BOLD), startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        ss.setSpan(
            ForegroundColorSpan(ResourceUtils.getColor2(R.color.color0091FF)),
            startIndex,
            endIndex,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        TextViewUtils.setText(tipsText, ss)
    }

    @OnClick(R.id.id_close_img, R.id.id_ok_text)
    fun onClick(v: View) {
        when (v.id) {
            R.id.id_close_img -> dismiss()
            R.id.id_ok_text -> {
                dismiss()
            }
        }
    }

    /**
     * Only PRIVILEGE_PROMPT_DISMISS is handled, and its parameters are ignored; other event types
     * do nothing.
     */
    override fun onReceiveMsgBroadcast(comeType: Int, vararg parameters: Any?) {
        when (comeType) {
            SocketEventCenter.PRIVILEGE_PROMPT_DISMISS -> {
                dismiss()
            }
        }

    }
}
