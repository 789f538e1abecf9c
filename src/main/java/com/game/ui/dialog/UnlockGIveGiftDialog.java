/*
 * Asks whether to send flowers to a user in exchange for a free gift, showing the flower count
 * highlighted and a flower icon inline. show stores the count and the user id. initViews builds
 * the styled text from a string resource that holds a %s slot for the count and a *#*# marker for
 * the icon. Cancel only closes the dialog; confirm posts UNLOCK_GIVE_GIFT_CONFIRMED, then
 * GIVE_GIFT_TO_USER with the user id and false, and then closes.
 */
package com.game.ui.dialog;

import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.game.friends.android.R;
import com.lanvalix.md.base.ui.FullScreenDialog;
import com.lanvalix.micosocket.SocketEventCenter;

import app.util.ResourceUtils;

import widget.ui.view.CenterImageSpan;

public class UnlockGIveGiftDialog extends FullScreenDialog {

    /**
     * The fields are set before showDialog so that initViews and onClick can use them.
     */
    public static UnlockGIveGiftDialog show(FragmentManager FragmentManager, long userId,long unlockTime,int flowerNum) {
        UnlockGIveGiftDialog dialog = new UnlockGIveGiftDialog();
        dialog.flowerNum = flowerNum;
        dialog.userId = userId;
        dialog.showDialog(FragmentManager);
        return dialog;
    }

    private int flowerNum;

    private long userId;

    @BindView(R.id.id_send_flower_num_text)
    TextView sendFlowerNumText;

    @Override
    public void initViews(View view) {
        // A negative count is shown as 0.
        flowerNum = flowerNum < 0 ? 0 : flowerNum;
        String giftTipsTemplate = ResourceUtils.getString2(R.string.string_send_flower_get_free_gift);
        // The span bounds come from the template: the count replaces %s at the same index, so it
        // covers start up to start plus its digit count. For example, %s at index 5 with flowerNum
        // 12 gives start 5 and end 7. This holds only while no text before %s changes length when
        // formatted.
        int start = giftTipsTemplate.indexOf("%s");
        int end = (flowerNum + "").length() + start;
        String waitMoneyStr = ResourceUtils.getStringFormatted(R.string.string_send_flower_get_free_gift, flowerNum+"");
        SpannableString s = new SpannableString(waitMoneyStr);
        s.setSpan(new ForegroundColorSpan(ResourceUtils.getColor2(R.color.colorF64B5D)), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The count is drawn in the accent color at 1.3 times the normal size.
        s.setSpan(new RelativeSizeSpan((float) 1.3), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // the "*#*#" placeholder in the text is replaced by the flower icon
        Drawable drawable = ResourceUtils.getDrawable2(R.drawable.ic_flower_s);
        // 28 dp square bounds set the icon's drawn size.
        drawable.setBounds(0, 0, ResourceUtils.dpToPxRounded(28.0F), ResourceUtils.dpToPxRounded(28.0F));
        CenterImageSpan imageSpan = new CenterImageSpan(drawable);
        int tagIndex = s.toString().indexOf("*#*#");
        // The image span covers the four characters of the marker, so the icon is drawn in their
        // place.
        s.setSpan(imageSpan, tagIndex, tagIndex + 4, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        sendFlowerNumText.setText(s);


    }

    @OnClick({R.id.id_cancel,R.id.id_confirm_tv})
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.id_cancel) {
            dismiss();
        } else if (id == R.id.id_confirm_tv) {
            // The confirm event is posted before the give-gift event, which carries the user id
            // and Boolean.FALSE.
            SocketEventCenter.getInstance().postEvent(SocketEventCenter.UNLOCK_GIVE_GIFT_CONFIRMED);
            SocketEventCenter.getInstance().postEvent(SocketEventCenter.GIVE_GIFT_TO_USER, userId, Boolean.FALSE);
            dismiss();
        }
    }


    @Override
    public int getLayoutId() {
        return R.layout.unlock_give_gift_dialog;
    }
}
