/*
 * Dialog that shows one of two tip texts, chosen by the passed flag, and reports the user's
 * choice. Factory.create sets passed before showing the dialog, and initViews uses it to pick the
 * text, icon and highlight colour. The confirm button posts an EnabledEvent carrying the same
 * flag; reselect and close only dismiss.
 */
package com.game.ui.dialog

import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick
import com.game.friends.android.R
import com.game.model.event.EnabledEvent
import com.lanvalix.md.base.ui.BaseDialogFragment
import app.util.ResourceUtils
import widget.ui.view.CenterImageSpan
import widget.ui.view.utils.TextViewUtils

class FirstAuditConfirmDialog : BaseDialogFragment() {
    @BindView(R.id.id_note_text)
    lateinit var notesText: TextView

    /**
     * Set only by Factory.create; it defaults to false, so a dialog built any other way shows the
     * bad_tips text.
     */
    private var passed = false

    override fun getLayoutId(): Int {
        return R.layout.dialog_first_examine_confirm
    }

    override fun initViews(rootView: View) {
        ButterKnife.bind(this, rootView)
        // Both branches follow the same steps: an 18dp icon is drawn over the "%s" placeholder,
        // then one phrase is coloured. Only the string, drawable and colour resources differ.
        if (passed) {
            val spanStrBuilder = SpannableString(ResourceUtils.getString2(R.string.string_good_tips))
            val format = spanStrBuilder.toString()
            // The tip string must contain a literal "%s". The image span covers exactly those two
            // characters (at index 10 it spans 10 to 12), and the characters stay in the text
            // beneath the icon.
            val imgLabelIndex = format.indexOf("%s")
            val drawable = ResourceUtils.getDrawable2(R.drawable.good_s)
            // An image span draws at the drawable's bounds, so this fixes the icon at 18dp square,
            // converted to rounded pixels.
            drawable.setBounds(0, 0, ResourceUtils.dpToPxRounded(18f), ResourceUtils.dpToPxRounded(18f))
            spanStrBuilder.setSpan(CenterImageSpan(drawable), imgLabelIndex, imgLabelIndex + 2, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

            // Spans do not change characters, so showString is the plain resource text and the
            // highlight is found by a substring search.
            val showString = spanStrBuilder.toString()
            val goodRedText = ResourceUtils.getString2(R.string.string_good_red_tips)
            // The red-tip phrase must appear in the tip text. Its first occurrence is coloured:
            // starting at 20 with length 6, the colour covers 20 to 26.
            val startIndex = showString.indexOf(goodRedText)
            val endIndex = startIndex + ResourceUtils.getString2(R.string.string_good_red_tips).length

            spanStrBuilder.setSpan(
                ForegroundColorSpan(ResourceUtils.getColor2(R.color.color0EB41D)),
                startIndex,
                endIndex,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            TextViewUtils.setText(notesText, spanStrBuilder)
        } else {
            val spanStrBuilder =
                SpannableString(ResourceUtils.getString2(R.string.string_bad_tips))
            val format = spanStrBuilder.toString()
            val imgLabelIndex = format.indexOf("%s")
            val drawable = ResourceUtils.getDrawable2(R.drawable.bad_s)
            drawable.setBounds(0, 0, ResourceUtils.dpToPxRounded(18f), ResourceUtils.dpToPxRounded(18f))
            spanStrBuilder.setSpan(
                CenterImageSpan(drawable),
                imgLabelIndex,
                imgLabelIndex + 2,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )

            val showString = spanStrBuilder.toString()
            val badRedText = ResourceUtils.getString2(R.string.string_bad_red_tips)
            val startIndex = showString.indexOf(badRedText)
            val endIndex = startIndex + ResourceUtils.getString2(R.string.string_bad_red_tips).length

            spanStrBuilder.setSpan(
                ForegroundColorSpan(ResourceUtils.getColor2(R.color.colorF65869)),
                startIndex,
                endIndex,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            TextViewUtils.setText(notesText, spanStrBuilder)
        }
    }

    @OnClick(R.id.id_reselect_text, R.id.id_close_iv, R.id.id_confirm_text)
    fun onClick(v: View) {
        when (v.id) {
            R.id.id_confirm_text -> {
                // Only confirm reports back, sending the passed flag to listeners; the other two
                // buttons close without posting anything.
                EnabledEvent.post(passed)
                dismiss()
            }
            R.id.id_reselect_text -> dismiss()
            R.id.id_close_iv -> dismiss()
        }
    }

    companion object Factory {
        fun create(fragmentManager: FragmentManager, passed: Boolean): FirstAuditConfirmDialog {
            val dialog = FirstAuditConfirmDialog()
            // Assigned before showDialog so the flag is already in place when initViews builds the
            // text.
            dialog.passed = passed
            dialog.showDialog(fragmentManager)
            return dialog
        }
    }
}
