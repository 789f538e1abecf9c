/*
 * Shows the VIP shop layout under a common toolbar; back clicks go through onBackKey, and both
 * extra toolbar options do nothing.
 */
package com.game.ui.profile;

import android.os.Bundle;
import android.view.View;

import butterknife.BindView;

import com.game.friends.android.R;
import com.lanvalix.md.base.ui.MDBaseActivity;

import widget.md.view.layout.CommonToolbar;

public class VipShopActivity extends MDBaseActivity implements CommonToolbar.ToolbarClickListener{

    @BindView(R.id.id_common_toolbar)
    CommonToolbar commonToolbar;

    @Override
    public void onBackClick() {
        onBackKey();
    }

    @Override
    public void onExtraFirstOptionClick() {

    }

    @Override
    public void onExtraSecondOptionClick(View view) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vip_shop);
    }
}
