/*
 * A per-seat bar of friend, flower and gift buttons. setColor stores a color index that applyColor
 * turns into empty placeholder images. updateState then swaps in icons for the given friend,
 * flower and gift states. A click looks up the seat's UserInfo in LudoMap.chairInfo, parses its
 * uid and forwards it to the TossListener through a different method for each button.
 * setSeatTouchListener must bind the listener and seat before clicks do anything.
 */
package com.telnono.gameludo.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.telnono.gamelib.model.UserInfo;
import com.telnono.gameludo.R;
import com.telnono.gameludo.board.LudoMap;
import com.telnono.gameludo.log.LudoLogger;
import com.telnono.gameludo.model.TossListener;

/**
 * 礼物栏
 */
public class GiftBar extends FrameLayout implements View.OnClickListener {

	//颜色，1蓝，2红，3绿，4黄
	private int colorIndex;

	/**
	 * Index used to look up this bar's player in LudoMap.chairInfo, set together with the
	 * listener.
	 */
	private int seatIndex;

	/**
	 * Affects only the image for friend state 3.
	 */
	private boolean friendChatted;

	private TossListener seatListener;

	private View root;
	
	private ImageView friendButton;

	private ImageView flowerButton;
	
	private ImageView giftButton;

	//new tag on gift
	private ImageView newBadge;

	public GiftBar(Context context) {
		super(context);
		initViews(context);
	}

	public GiftBar(Context context, AttributeSet attrs) {
		super(context, attrs);
		initViews(context);
	}

	public GiftBar(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initViews(context);
	}
	
	private void initViews(Context context) {
		root = LayoutInflater.from(context).inflate(R.layout.gift_bar_layout, this);

		friendButton = (ImageView) root.findViewById(R.id.friend);
		flowerButton = (ImageView) root.findViewById(R.id.flower);
		giftButton = (ImageView) root.findViewById(R.id.gift);

		newBadge = (ImageView) root.findViewById(R.id.new_text);

		friendButton.setOnClickListener(this);
		flowerButton.setOnClickListener(this);
		giftButton.setOnClickListener(this);
	}
	
	// 默认显示状态
	public void applyColor() {

		// Colors 1 to 3 have their own images, and any other index uses yellow. All three buttons
		// are shown afterward, whatever their state.
		switch(colorIndex) {
			case 1:
				friendButton.setImageResource(R.drawable.empty_blue);
				flowerButton.setImageResource(R.drawable.empty_square_blue);
				giftButton.setImageResource(R.drawable.empty_square_blue);
				break;
			case 2:
				friendButton.setImageResource(R.drawable.empty_red);
				flowerButton.setImageResource(R.drawable.empty_square_red);
				giftButton.setImageResource(R.drawable.empty_square_red);
				break;
			case 3:
				friendButton.setImageResource(R.drawable.empty_green);
				flowerButton.setImageResource(R.drawable.empty_square_green);
				giftButton.setImageResource(R.drawable.empty_square_green);
				break;
			default:
				friendButton.setImageResource(R.drawable.empty_yellow);
				flowerButton.setImageResource(R.drawable.empty_square_yellow);
				giftButton.setImageResource(R.drawable.empty_square_yellow);
		}
		
		friendButton.setVisibility(View.VISIBLE);
		flowerButton.setVisibility(View.VISIBLE);
		giftButton.setVisibility(View.VISIBLE);
	}
	
	public void hideButtons() {
		
		friendButton.setVisibility(View.GONE);
		flowerButton.setVisibility(View.GONE);
		giftButton.setVisibility(View.GONE);
	}

	public void updateFlower(int flowerState) {

		flowerButton.setVisibility(View.GONE);

		// 0 hides the flower, and any other value shows the flower icon.
		if (flowerState == 0){
			flowerButton.setVisibility(View.GONE);
		} else {
			flowerButton.setImageResource(R.drawable.ic_ludo_flower);
			flowerButton.setVisibility(View.VISIBLE);
		}
	}

	public void updateFriendState(int friendState) {

		// Hiding first means an unknown state leaves the button hidden after it is logged.
		friendButton.setVisibility(View.GONE);

		switch (friendState){
			case 0 :
				friendButton.setImageResource(R.drawable.ic_friend_add);
				friendButton.setVisibility(View.VISIBLE);
				break;

			case 3 :

				// State 3 picks the talk icon or the other icon based on the chatted flag from the
				// last updateState call.
				if (friendChatted){
					friendButton.setImageResource(R.drawable.ic_friend_talk);
				}else {
					friendButton.setImageResource(R.drawable.ic_friend_yet);
				}

				friendButton.setVisibility(View.VISIBLE);

				break;

			case 1 :
				friendButton.setImageResource(R.drawable.ic_friend_send);
				friendButton.setVisibility(View.VISIBLE);
				break;

			case 2 :
				friendButton.setImageResource(R.drawable.ic_friend_ok);
				friendButton.setVisibility(View.VISIBLE);
				break;

			default:
				LudoLogger.logLudo("GiftBar updateState friend state unknown : " + friendState);
		}
	}

	public void updateGiftState(int giftState){

		// Both views are hidden on every call. Only state 4 brings the badge back, shown beside
		// the plain gift icon.
		giftButton.setVisibility(View.GONE);
		newBadge.setVisibility(View.GONE);

		switch (giftState){

			case 2 :

				giftButton.setImageResource(R.drawable.ludo_ic_gift_lock);
				giftButton.setVisibility(View.VISIBLE);

				break;

			case 1 :

				giftButton.setImageResource(R.drawable.ludo_ic_gift);
				giftButton.setVisibility(View.VISIBLE);

				break;

			case 0 :
				// 不显示礼物
				break;

			case 4 :

				giftButton.setImageResource(R.drawable.ludo_ic_gift);
				giftButton.setVisibility(View.VISIBLE);
				newBadge.setVisibility(VISIBLE);

				break;

			default:
				LudoLogger.logLudo("GiftBar updateState gift state unknown : " + giftState);
		}
	}

	public void updateState(int friendState, int flowerState, int giftState, boolean chatted){

		// Stored before updateFriendState because that method reads it for state 3.
		friendChatted = chatted;

		updateFriendState(friendState);

		updateFlower(flowerState);

		updateGiftState(giftState);
	}
	
	@Override
	public void onClick(View v) {
		if (null == seatListener)
			return;

		// Clicks are dropped when this seat has no UserInfo or its player has exited.
		UserInfo userInfo = LudoMap.chairInfo.get(seatIndex);
		if (userInfo == null || userInfo.exit){
			return;
		}

		// The uid string must parse to a nonzero long. Text that cannot be parsed is logged and
		// ignored, and "0" is ignored silently.
		long uid = 0;
		try {
			uid = Long.parseLong(userInfo.uid);
		} catch (NumberFormatException e){
			LudoLogger.logLudo("Gift bar onClick : " + e.toString());
			return;
		}

		if (uid == 0){
			return;
		}

		if (v.getId() == R.id.friend){

			// The friend button passes the uid, the chat flag and the friend state through
			// onPlaneMoveBegin.
			seatListener.onPlaneMoveBegin(uid, userInfo.isChat, userInfo.friendState);
			return;
		}
		
		if (v.getId() == R.id.flower){

			seatListener.onPlaneArrive(uid);
			return;
		}
		
		if (v.getId() == R.id.gift){
			// The gift button passes the uid, the free-gift flag and the unlock count through
			// onPlaneMoveEnd.
			seatListener.onPlaneMoveEnd(uid, userInfo.isFreeGift, userInfo.unlockGiftNeedCount);
		}
	}
	
	// 1蓝，2红，3绿，4黄
	public void setColor(int color) {
		// Only stores the index, so the images change at the next applyColor call.
		colorIndex = color;
	}

	public void setSeatTouchListener(TossListener listener, int seatIndex) {
		seatListener = listener;
		this.seatIndex = seatIndex;
	}
}
