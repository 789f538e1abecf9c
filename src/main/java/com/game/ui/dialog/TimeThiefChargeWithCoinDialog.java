/*
 * Lists the coin prices of one black-store goods item as tappable rows in a full-screen dialog,
 * and passes the chosen price on to a confirmation dialog. show stores the goods type and goods on
 * a new instance before displaying it, so both are in place when initViews builds the rows through
 * addPriceItems. Each row carries its PriceBean as a view tag. A tap reads the tag back, opens
 * TimeThiefChargeConfirmDialog with it and closes this dialog. A tap that reaches the root layout
 * closes the dialog without a choice.
 */
package com.game.ui.dialog;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.game.friends.android.R;
import com.game.model.GoodsType;
import com.game.model.goods.BlackStoreGoods;
import com.game.model.goods.GoodsUnitType;
import com.lanvalix.listener.RecyclerItemClickListener;
import com.lanvalix.md.base.ui.FullScreenDialog;
import com.lanvalix.model.vo.pay.PaySource;

import app.util.CheckUtils;
import app.util.ResourceUtils;

import java.util.List;

import widget.ui.view.utils.TextViewUtils;
import widget.ui.view.utils.ViewUtil;

public class TimeThiefChargeWithCoinDialog extends FullScreenDialog {

    /**
     * Passed unchanged to the confirmation dialog and not read otherwise.
     */
    private GoodsType goodsType;
    /**
     * Source of the price rows; when it is null, no rows are built.
     */
    private BlackStoreGoods goods;

    /**
     * Container that receives one inflated row per price.
     */
    @BindView(R.id.id_linear_root_view)
    ViewGroup itemRootView;

    @Override
    public void initViews(View view) {
        addPriceItems();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_time_thief_charge_with_coin;
    }

    /**
     * Rows are added in list order. A null goods or a null or empty price list leaves the
     * container empty.
     */
    private void addPriceItems() {
        if (goods == null) {
            return;
        }
        List<BlackStoreGoods.PriceBean> priceBeanList = goods.priceBeanList;
        if (CheckUtils.isNotEmptyCollection(priceBeanList)) {
            for (BlackStoreGoods.PriceBean bean : priceBeanList) {

                int duration = bean.duration;

                // The row is inflated against the container to get its layout params but is not
                // attached yet; addView below attaches it once it is filled.
                View temView = LayoutInflater.from(getContext()).inflate(R.layout.include_item_charge_with_coin, itemRootView, false);
                // The bean is stored on the row so the shared click path can recover which price
                // was tapped.
                ViewUtil.setTag(temView, bean, R.id.info_tag);

                TextView timeTv = temView.findViewById(R.id.id_time_1_tv);
                TextView priceTv = temView.findViewById(R.id.id_price_1_tv);

                // Only four unit and duration pairs get a label: 1 or 3 months, and 1 or 10 years.
                // For example, YEAR with duration 5 leaves the time text as the layout supplies
                // it. The price is set in every case.
                if (GoodsUnitType.Mouth == bean.unit) {
                    if (duration == 3)
                        TextViewUtils.setText(timeTv, ResourceUtils.getString2(R.string.string_purchase_for_three_month));
                    else if (duration == 1)
                        TextViewUtils.setText(timeTv, ResourceUtils.getString2(R.string.string_purchase_for_one_month));
                } else if (GoodsUnitType.YEAR == bean.unit) {
                    if (duration == 10)
                        TextViewUtils.setText(timeTv, ResourceUtils.getString2(R.string.string_purchase_for_ten_year));
                    else if (duration == 1)
                        TextViewUtils.setText(timeTv, ResourceUtils.getString2(R.string.string_purchase_for_one_year));
                }
                // Shows the raw coin count with no formatting, so 300 becomes "300".
                TextViewUtils.setText(priceTv, String.valueOf(bean.coinPrice));
                ViewUtil.setOnClickListener(temView, new RecyclerItemClickListener((AppCompatActivity) getActivity()) {
                    @Override
                    protected void onViewClick(View view, AppCompatActivity appCompatActivity) {
                        // The confirm dialog is opened on the activity's fragment manager before
                        // this one is dismissed. Its remaining arguments are fixed to false,
                        // false, null and 0, and the pay source is set to the black street
                        // subscription.
                        TimeThiefChargeConfirmDialog.newInstance(getActivity().getSupportFragmentManager(), goodsType, (BlackStoreGoods.PriceBean) ViewUtil.getTag(view, R.id.info_tag), false, false, null, 0L, PaySource.BlackStreetSubscribe);
                        dismiss();
                    }
                });

                itemRootView.addView(temView);
            }
        }
    }

    /**
     * The fields are assigned before showDialog because the views read them when they are built.
     */
    public static TimeThiefChargeWithCoinDialog show(FragmentManager fm, GoodsType goodsType, BlackStoreGoods goods) {
        TimeThiefChargeWithCoinDialog dialog = new TimeThiefChargeWithCoinDialog();
        dialog.goodsType = goodsType;
        dialog.goods = goods;
        dialog.showDialog(fm);
        return dialog;
    }

    /**
     * A tap that reaches the root layout rather than a row only dismisses the dialog.
     */
    @OnClick({R.id.id_root_layout})
    public void onViewClickListenr(View view) {
        int id = view.getId();
        if (id == R.id.id_root_layout) {
            dismiss();
        }
    }
}
