/*
 * Shows a dialog with a confirm button image and a message whose inserted part is tinted red.
 * newInstance builds and shows it at once, initViews fills in the button background and the
 * message, and a click on the confirm view dismisses it.
 */
package com.game.ui.dialog;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.game.friends.android.R;
import com.lanvalix.imageloader.BitmapViewUtils;
import com.lanvalix.md.base.ui.BindingDialog;

import app.util.ResourceUtils;

import widget.ui.view.utils.TextViewUtils;

public class FriendNumtooManyFragment extends BindingDialog {
    @BindView(R.id.id_confirm_bg) ImageView confirmBg;
    @BindView(R.id.id_too_many_friends_tips) TextView tooManyFriendzTv;

    /**
     * The dialog is shown on the given manager before it is returned, so callers do not call show
     * themselves.
     */
    public static FriendNumtooManyFragment newInstance(FragmentManager fragmentManager) {
        FriendNumtooManyFragment fragmentNumtooMany = new FriendNumtooManyFragment();
        fragmentNumtooMany.showDialog(fragmentManager);
        return fragmentNumtooMany;
    }

    @Override
    public void initViews(View rootView) {
        BitmapViewUtils.setResource(confirmBg, R.drawable.btn_buy);

        String tooManyFriendsTitle = ResourceUtils.getString(R.string.string_more_500_friends);
        // Span bounds come from the raw template: the start is where %s sits, and the end adds the
        // inserted text's length. For example, %s at index 12 with a 5-character insert tints 12
        // to 17. This holds only if nothing before %s changes length when formatted. The template
        // must contain %s, since a start of -1 makes setSpan throw.
        int highlightStartPos = tooManyFriendsTitle.indexOf("%s");
        int highlightEndPos = highlightStartPos + ResourceUtils.getString(R.string.string_less_than_500).length();
        String content = ResourceUtils.getStringFormatted(R.string.string_more_500_friends, ResourceUtils.getString(R.string.string_less_than_500));

        SpannableString spannableString = new SpannableString(content);
        ForegroundColorSpan foregroundColorSpan;

        foregroundColorSpan = new ForegroundColorSpan(ResourceUtils.getColor(R.color.colorF64B5D));

        spannableString.setSpan(foregroundColorSpan, highlightStartPos, highlightEndPos, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        TextViewUtils.setText(tooManyFriendzTv, spannableString);
    }

    @OnClick(R.id.id_confirm_view)
    public void onclick(View view) {
        // Either id dismisses the dialog, but the binding wires only id_confirm_view to this
        // method.
        switch (view.getId()) {
            case R.id.id_confirm_view:
            case R.id.id_root_layout:
                dismiss();
            default:
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_friend_nums_too_many;
    }
}
