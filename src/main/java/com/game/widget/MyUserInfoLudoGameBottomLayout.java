/*
 * Inflates a bottom bar into this FrameLayout and binds its recharge-coins frame through
 * ButterKnife. A tap on that frame opens the pay dialog for a coin recharge, but only after
 * initInfo has been given an activity and both non-null user info objects. The constructors must
 * run first, because inflation is what fills rechargeCoins before initInfo attaches the listener.
 */
package com.game.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.game.friends.android.R;
import com.game.model.UserInfoInRoomBean;
import com.game.model.user.GameUserInfo;
import com.game.ui.dialog.MDBasePayDialogFragment;
import com.lanvalix.model.vo.pay.PaySource;

import app.util.CheckUtils;

import widget.ui.view.utils.ViewUtil;

public class MyUserInfoLudoGameBottomLayout extends FrameLayout {

	private GameUserInfo gameUserInfo;
	private UserInfoInRoomBean userInfoInRoomBean;
	@BindView(R.id.id_ludo_my_recharge_coins_frame)
	FrameLayout rechargeCoins;
	private FragmentActivity activity;

	/**
	 * Every constructor ends in the three-argument one, so the layout is always inflated and bound
	 * whatever the caller uses.
	 */
	public MyUserInfoLudoGameBottomLayout(Context context) {
		this(context, null);
	}
	
	private void initView(Context context) {
		View view = LayoutInflater.from(context).inflate(R.layout.ludo_game_user_info_my_bottom_in_room, this);
		// Fills the @BindView field rechargeCoins through the generated binding class. If the id
		// is missing from the layout, this fails.
		ButterKnife.bind(this, view);
	}

	public MyUserInfoLudoGameBottomLayout(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}
	
	public MyUserInfoLudoGameBottomLayout(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		initView(context);
	}

	public void initInfo(FragmentActivity activity, GameUserInfo userInfo, UserInfoInRoomBean userInfoInRoomBean) {
		this.activity = activity;
		this.userInfoInRoomBean = userInfoInRoomBean;
		this.gameUserInfo = userInfo;

		// The fields are stored first, so a null argument still replaces the earlier values, but
		// no click listener is attached in that case.
		if (CheckUtils.isNull(gameUserInfo) || CheckUtils.isNull(userInfoInRoomBean)) return;

		ViewUtil.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View view) {
				// Taps for which CheckUtils.isQuickClick returns true are ignored.
				if (CheckUtils.isQuickClick()) return;
				// Uses the captured activity parameter to reach its fragment manager, opening the
				// dialog with source rechargeCoins and an amount of 0.
				MDBasePayDialogFragment.newFragment(activity.getSupportFragmentManager(),true, PaySource.rechargeCoins, 0L, null);
			}
		}, rechargeCoins);
	}
}
