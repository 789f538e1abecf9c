/*
 * Displays ProductPayModel entries as coin rows in a RecyclerView, with at most one product marked
 * selected at a time. The select-box flag is fixed at construction and passed to every holder when
 * it is created. selectProduct clears the previous selection before marking the new one, and each
 * bind passes the entry and the current item listener.
 */
package com.game.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;

import app.util.CheckUtils;
import com.game.friends.android.R;
import com.game.ui.viewholder.ProductPayViewHolder;
import com.game.ui.viewholder.RechargeDialogCoinViewHolder;
import com.lanvalix.md.base.ui.BaseRecyclerAdapter;
import com.lanvalix.listener.RecyclerItemClickListener;
import com.lanvalix.model.vo.pay.ProductPayModel;

/**
 * 充值弹框适配器
 */
public class RechargeDialogCoinAdapter extends BaseRecyclerAdapter<ProductPayViewHolder, ProductPayModel> {
    private RecyclerItemClickListener itemListener;
    /**
     * This is set once in the constructor, so every holder the adapter creates gets the same
     * value.
     */
    private boolean showSelectBox = false;
    /**
     * Holds the last product passed to selectProduct, or null before the first call.
     */
    private ProductPayModel selectedItem;

    public RechargeDialogCoinAdapter(Context context, boolean isShow) {
        super(context);
        showSelectBox = isShow;
    }

    @Override
    public void onBindViewHolder(ProductPayViewHolder holder, int position) {
        holder.bindProductPay(getItem(position), itemListener);
    }

    @Override
    public ProductPayViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // RechargeDialogCoinViewHolder is created here but handled through its
        // ProductPayViewHolder type in onBindViewHolder.
        return new RechargeDialogCoinViewHolder(inflateLayout(R.layout.item_recharge_coin, parent), showSelectBox);
    }

    public void setItemListener(RecyclerItemClickListener itemListener) {
        this.itemListener = itemListener;
    }

    public void selectProduct(ProductPayModel productPayModel) {
        // The old selection is cleared and refreshed first so two rows are never left showing as
        // selected. Selecting the same product twice sets it false and then true, refreshing it
        // both times.
        if (CheckUtils.isNotNull(selectedItem)) {
            selectedItem.setSelect(false);
            updateData(selectedItem);
        }
        productPayModel.setSelect(true);
        selectedItem = productPayModel;
        updateData(productPayModel);
    }
}
