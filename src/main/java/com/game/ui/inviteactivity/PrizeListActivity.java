/*
 * Lists invite prizes in a three-column grid under the user's current wheel count, both passed in
 * through the launching intent. A tap on a prize that can be exchanged opens an exchange dialog.
 * When the bus delivers an InviteRewardEvent, the count label and the grid are both refreshed from
 * it. Setup and the event handler format the count with the same pattern, so the label keeps one
 * style.
 */
package com.game.ui.inviteactivity;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.game.friends.android.R;
import com.game.model.activity.InviteRewardGoods;
import com.game.ui.adapter.InviteActivityPrizeAdapter;
import com.game.ui.dialog.inviteactivity.PrizeExchangeDialog;
import com.game.ui.util.event.InviteRewardEvent;
import com.lanvalix.listener.RecyclerItemClickListener;
import com.lanvalix.md.base.ui.MDBaseFullScreenActivity;

import app.util.CheckUtils;
import app.util.IdConverter;

import com.squareup.otto.Subscribe;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.Locale;

import widget.md.view.layout.CommonToolbar;
import widget.md.view.swiperefresh.ExtendRecyclerView;
import widget.md.view.swiperefresh.RecyclerSwipeLayout;
import widget.ui.textview.MicoTextView;
import widget.ui.view.utils.TextViewUtils;
import widget.ui.view.utils.ViewUtil;

/**
 * <pre>
 * Description: 邀请奖品列表
 */

public class PrizeListActivity extends MDBaseFullScreenActivity implements CommonToolbar.ToolbarClickListener {
    @BindView(R.id.id_common_toolbar)
    CommonToolbar commonToolbar;
    @BindView(R.id.id_wheel_count_tv)
    MicoTextView wheelCountTv;
    @BindView(R.id.id_recycler_view)
    RecyclerSwipeLayout recyclerSwipeLayout;

    private InviteActivityPrizeAdapter adapter;
    /**
     * Wheel count shown in the header and handed to the exchange dialog; it is 0 when the intent
     * has no "count" extra.
     */
    public long wheelCount = 0;
    public ArrayList<InviteRewardGoods> prizes;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_prize_list);

        // "tag" carries the prize list and "count" the wheel count. A missing list extra yields
        // null.
        prizes = getIntent().getParcelableArrayListExtra("tag");
        wheelCount = getIntent().getLongExtra("count", 0);
        setupViews();
    }

    private void setupViews() {
        commonToolbar.setToolbarClickListener(this);

        // A grouping pattern with English symbols gives a comma separator whatever the device
        // locale. For example, 1234567 shows as 1,234,567 and 0 shows as 0, with no decimals.
        DecimalFormat decimalFormat = new DecimalFormat("###,##0", DecimalFormatSymbols.getInstance(Locale.ENGLISH));
        String pendingTv = decimalFormat.format(wheelCount);
        TextViewUtils.setText(wheelCountTv, pendingTv);

        adapter = new InviteActivityPrizeAdapter(this);
        adapter.setCallback(new RecyclerItemClickListener(this) {
            @Override
            protected void onItemClick(RecyclerView parent, View view, int position, AppCompatActivity activity) {
                // 检验是否能兑换
                InviteRewardGoods goods = (InviteRewardGoods) ViewUtil.getTag(view, R.id.info_tag);
                // Rows whose goods are missing or marked as not exchangeable ignore the tap.
                if (CheckUtils.isNotNull(goods) && goods.canExchange) {
                    // The dialog receives the prize id, its video field, the user's current count
                    // and the prize's own count, parsed from its string form.
                    PrizeExchangeDialog.newInstance(getSupportFragmentManager(),
                            goods.goodsId, goods.video, wheelCount, IdConverter.parseInt(goods.wheelCount));
                }
            }
        });

        ExtendRecyclerView recyclerView = recyclerSwipeLayout.getRecyclerView();
        // Pull-to-refresh and the footer are off, because the grid only changes through exchange
        // events.
        recyclerSwipeLayout.setEnabled(false);
        recyclerSwipeLayout.setFooterEnabled(false);
        recyclerView.createGridLayoutManager(3);
        recyclerView.setAdapter(adapter);
        adapter.updateDatas(prizes);
    }

    @Subscribe
    public void onExchangeSuccessEvent(InviteRewardEvent event) {
        wheelCount = event.targetUid;
        prizes = event.rewardGoods;
        DecimalFormat decimalFormat = new DecimalFormat("###,##0", DecimalFormatSymbols.getInstance(Locale.ENGLISH));
        String pendingTv = decimalFormat.format(wheelCount);
        TextViewUtils.setText(wheelCountTv, pendingTv);
        adapter.updateDatas(prizes);
    }

    /**
     * Extra toolbar options do nothing here. Back closes the page.
     */
    @Override
    public void onExtraFirstOptionClick() {

    }

    @Override
    public void onExtraSecondOptionClick(View view) {

    }

    @Override
    public void onBackClick() {
        finish();
    }
}
