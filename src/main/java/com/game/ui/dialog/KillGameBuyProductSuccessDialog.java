/*
 * Confirms a completed purchase. It chooses the description and name by the current language
 * (Arabic, Japanese, Portuguese, otherwise English), then one of two layouts. For products that
 * can be bought in quantity it shows a small icon, "x" plus the bought count, and a colored line
 * of how many the user now has. For others it shows the large icon and an expiry date, or hides
 * that text when there is no expiry. Tapping the root view dismisses it.
 */
package com.game.ui.dialog;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import base.sys.utils.BaseLanguageUtils;

import butterknife.BindView;
import butterknife.OnClick;

import com.game.friends.android.R;
import com.game.image.GameImageSource;
import com.game.image.display.ViewImageLoader;
import com.game.model.KillGameProductBean;
import com.lanvalix.image.widget.MicoImageView;
import com.lanvalix.md.base.ui.BindingDialog;

import java.text.SimpleDateFormat;

import app.util.CheckUtils;
import app.util.ResourceUtils;

import widget.ui.view.utils.TextViewUtils;
import widget.ui.view.utils.ViewVisibleUtils;

public class KillGameBuyProductSuccessDialog extends BindingDialog {
    private KillGameProductBean product;
    @BindView(R.id.id_product_img)
    MicoImageView productImg;
    @BindView(R.id.id_end_time_tv)
    TextView endTimeTv;
    @BindView(R.id.id_product_desc_tv)
    TextView productDescTv;
    @BindView(R.id.id_small_product_img)
    MicoImageView smallProductImg;
    @BindView(R.id.id_product_num_text)
    TextView productNumText;

    public static KillGameBuyProductSuccessDialog newInstance(FragmentManager fragmentManager, KillGameProductBean product) {
        KillGameBuyProductSuccessDialog fragment = new KillGameBuyProductSuccessDialog();
        fragment.product = product;
        fragment.showDialog(fragmentManager);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_kill_game_buy_product_success;
    }

    @Override
    public void initViews(View rootView) {
        // With no product there is nothing to show, so the dialog closes at once.
        if (product == null) {
            dismiss();
            return;
        }
        // The name is used only in the quantity branch, to build and color the "currently you
        // have" line.
        String name = "";
        if (BaseLanguageUtils.getCurrentLanguage() == BaseLanguageUtils.Language.ARABIC) {
            TextViewUtils.setText(productDescTv, product.getDescAr());
            name = product.getNameAr();
        } else if (BaseLanguageUtils.getCurrentLanguage() == BaseLanguageUtils.Language.JAPAN) {
            TextViewUtils.setText(productDescTv, product.getDescJa());
            name = product.getNameJa();
        } else if (BaseLanguageUtils.getCurrentLanguage() == BaseLanguageUtils.Language.PORTUGUESE) {
            TextViewUtils.setText(productDescTv, product.getDescPt());
            name = product.getNamePt();
        } else {
            TextViewUtils.setText(productDescTv, product.getDescEn());
            name = product.getNameEn();
        }
        // Made visible first; the single-item branch hides it again when there is no expiry time.
        ViewVisibleUtils.setVisibleInVisible(endTimeTv, true);
        if (product.isCanBuyMulti()) {//能够批量购买
            ViewImageLoader.showSource(product.getIcon(), GameImageSource.ORIGIN_IMAGE, smallProductImg);
            ViewVisibleUtils.setVisibleInVisible(true, smallProductImg, productNumText);
            ViewVisibleUtils.setVisibleInVisible(false, productImg);
            TextViewUtils.setText(productNumText, "x" + product.getBuyCount());
            // The whole line is first colored colorA6B0BD, then the first occurrence of the count
            // text is recolored colorFFFD00. Example: count 12 colors the first "12" found in the
            // formatted string.
            SpannableString spanStr = new SpannableString(ResourceUtils.getStringFormatted(R.string.string_currently_you_have, "" + product.getCount(), name));
            spanStr.setSpan(new ForegroundColorSpan(ResourceUtils.getColor2(R.color.colorA6B0BD)), 0, spanStr.toString().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            int count = spanStr.toString().indexOf("" + product.getCount());
            spanStr.setSpan(new ForegroundColorSpan(ResourceUtils.getColor2(R.color.colorFFFD00)), count, count + ("" + product.getCount()).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            // The name span reapplies the same base color as the whole line, so the name looks
            // like the surrounding text.
            int n = spanStr.toString().indexOf(name);
            spanStr.setSpan(new ForegroundColorSpan(ResourceUtils.getColor2(R.color.colorA6B0BD)), n, n + name.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            TextViewUtils.setText(endTimeTv, spanStr);
        } else {
            ViewImageLoader.showSource(product.getIcon(), GameImageSource.ORIGIN_IMAGE, productImg);
            ViewVisibleUtils.setVisibleInVisible(false, smallProductImg, productNumText);
            ViewVisibleUtils.setVisibleInVisible(true, productImg);
            // The expiry value is formatted as epoch milliseconds in the default time zone; a zero
            // value means no end date, so the line is hidden instead.
            if (!CheckUtils.isZeroLong(product.getExpireTime())) {
                String date = new SimpleDateFormat("yyyy-MM-dd").format(product.getExpireTime());
                TextViewUtils.setText(endTimeTv, ResourceUtils.getStringFormatted(R.string.string_remaining_time, date));
            } else {
                ViewVisibleUtils.setVisibleInVisible(endTimeTv, false);
            }
        }
    }


    /**
     * The root view covers the dialog, so a tap anywhere closes it.
     */
    @OnClick({R.id.id_root_view})
    public void onclick(View view) {
        switch (view.getId()) {
            case R.id.id_root_view:
                dismiss();
                break;
        }
    }
}
