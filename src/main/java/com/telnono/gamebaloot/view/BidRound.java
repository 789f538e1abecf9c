/*
 * Shows the Baloot bidding panel and turns the player's taps into select requests for the server.
 * setActive stores the game types allowed this turn and hides the mask over each allowed button. A
 * visible mask marks a button as disabled, and onClick ignores taps on masked buttons and suits.
 * setBidType records the bidding stage, shows the bid dialog and sets the title and button images;
 * setActive has to run first because those steps read activeTypes. onClick combines the stage with
 * the tapped button into a SelectRequest that goes out through the AppCallback, while
 * startCountDown drives a digit image and setPokerValue shows a card face.
 */
package com.telnono.gamebaloot.view;

import Game.Baloot.Baloot_GameType;
import Game.Baloot.Baloot_GameType_ChoiceType;
import Game.SelectRequest;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telnono.gamebaloot.R;
import com.telnono.gamebaloot.callback.AppCallback;
import com.telnono.gamebaloot.msg.BaloLog;
import com.telnono.gamebaloot.msg.MsgNames;

public class BidRound extends FrameLayout implements View.OnClickListener {
	private View rootView;
	private TextView titleText;
	private ImageView button1;
	private ImageView button2;
	private ImageView button3;
	private ImageView button4;
	
	/**
	 * Overlay on each bid button; while VISIBLE the button counts as disabled and onClick ignores
	 * taps on it.
	 */
	private ImageView button1Mask;
	private ImageView button2Mask;
	private ImageView button3Mask;
	private ImageView button4Mask;
	
	/**
	 * Overlays on the four suit images; setOpenColor makes only the open suit's overlay VISIBLE so
	 * that suit cannot be chosen.
	 */
	private ImageView spadeMask;
	private ImageView clubMask;
	private ImageView heartMask;
	private ImageView diamondMask;
	
	private ImageView spadeSuit;
	private ImageView clubSuit;
	private ImageView heartSuit;
	private ImageView diamondSuit;
	
	/**
	 * Only one of these is shown at a time: setBidType shows bidDialog, and the hokom tap in the
	 * second confirm stage swaps to suitDialog.
	 */
	private LinearLayout bidDialog;
	private LinearLayout suitDialog;
	
	private ImageView countDownValue;
	
	/**
	 * Current bidding stage from setBidType; onClick copies it into every request it builds,
	 * including suit requests.
	 */
	private Baloot_GameType_ChoiceType choiceType;
	private DigitCountDown countDownTimer;
	private ImageView pokerFace;
	/**
	 * Suit code from the last setOpenColor call.
	 */
	private int openColor;
	private AppCallback callBack;
	/**
	 * Game types allowed in the current turn, stored by setActive and read by hasConfirmActive; it
	 * is null until setActive runs.
	 */
	private Baloot_GameType[] activeTypes;
	
	public BidRound(Context context, AttributeSet attrs) {
		super(context, attrs);
		initViews(context);
	}

	public BidRound(Context context) {
		super(context);
		initViews(context);
	}
	
	//(first round bid)
	private void showFirstRoundBid() {
		// Button1 shows the confirm image instead of hokom when Baloot_Confirm_HOKOM is among the
		// active types; the other three images are the same in every stage.
		titleText.setText(R.string.first_bid_title);
		
		if(hasConfirmActive()) {
			button1.setImageResource(R.drawable.btn_confirm);
		} else {
			button1.setImageResource(R.drawable.btn_hokom);
		}
		
		button2.setImageResource(R.drawable.btn_sun);
		button3.setImageResource(R.drawable.btn_ashkal);
		button4.setImageResource(R.drawable.btn_pass);
	}
	
	//(first round confirm)
	private void showFirstRoundConfirm() {
		// Produces the same screen as the first-round bid.
		titleText.setText(R.string.first_bid_title);
		
		if(hasConfirmActive()) {
			button1.setImageResource(R.drawable.btn_confirm);
		} else {
			button1.setImageResource(R.drawable.btn_hokom);
		}
		
		button2.setImageResource(R.drawable.btn_sun);
		button3.setImageResource(R.drawable.btn_ashkal);
		button4.setImageResource(R.drawable.btn_pass);
	}
	
	//(second round bid)
	private void showSecondRoundBid() {
		// Only the title differs from the first-round screens.
		titleText.setText(R.string.second_bid_title);
		
		if(hasConfirmActive()) {
			button1.setImageResource(R.drawable.btn_confirm);
		} else {
			button1.setImageResource(R.drawable.btn_hokom);
		}
		
		button2.setImageResource(R.drawable.btn_sun);
		button3.setImageResource(R.drawable.btn_ashkal);
		button4.setImageResource(R.drawable.btn_pass);
	}
	
	//(second round confirm)
	private void showSecondRoundConfirm() {
		titleText.setText(R.string.second_bid_title);
		
		if(hasConfirmActive()) {
			button1.setImageResource(R.drawable.btn_confirm);
		} else {
			button1.setImageResource(R.drawable.btn_hokom);
		}
		
		button2.setImageResource(R.drawable.btn_sun);
		button3.setImageResource(R.drawable.btn_ashkal);
		button4.setImageResource(R.drawable.btn_pass);
	}

	/**
	 * Maps a game type to the mask over its button. Hokom and confirm hokom share button1, and any
	 * other type is logged and yields null, which setActive skips.
	 */
	private ImageView getButtonFor(Baloot_GameType type) {
		switch(type) {
		case Baloot_HOKOM:
		case Baloot_Confirm_HOKOM: return button1Mask;
		case Baloot_SUN:			return button2Mask;
		case Baloot_ASHKAL:		return button3Mask;
		case Baloot_Pass:			return button4Mask;
		default:
			BaloLog.logDebug("WRONG STATE BidRound mapButton type error: " + type);
			break;
		}
		return null;
	}
	
	private void initViews(Context context) {
		 // Inflating with this view as parent attaches the layout as its child, so rootView is
		 // this view and every lookup below searches the inflated tree.
		 rootView = LayoutInflater.from(context).inflate(R.layout.balo_round_bid, this);
		 
		 bidDialog = (LinearLayout) rootView.findViewById(R.id.bid_dialog);
		 suitDialog = (LinearLayout) rootView.findViewById(R.id.bid_suit_dialog);
		 
		 titleText = (TextView) rootView.findViewById(R.id.bid_title);
		 button1 = (ImageView) rootView.findViewById(R.id.btn_1);
		 button2 = (ImageView) rootView.findViewById(R.id.btn_2);
		 button3 = (ImageView) rootView.findViewById(R.id.btn_3);
		 button4 = (ImageView) rootView.findViewById(R.id.btn_4);
		 button1Mask = (ImageView) rootView.findViewById(R.id.btn_1_mask);
		 button2Mask = (ImageView) rootView.findViewById(R.id.btn_2_mask);
		 button3Mask = (ImageView) rootView.findViewById(R.id.btn_3_mask);
		 button4Mask = (ImageView) rootView.findViewById(R.id.btn_4_mask);
		 
		 pokerFace = (ImageView) rootView.findViewById(R.id.poker_face);
		 countDownValue = (ImageView) rootView.findViewById(R.id.count_down_value);
		 
		 // This class handles clicks on the four bid buttons and the four suit images; the masks
		 // get no listener.
		 button1.setOnClickListener(this);
		 button2.setOnClickListener(this);
		 button3.setOnClickListener(this);
		 button4.setOnClickListener(this);
		 
		 spadeMask = (ImageView) rootView.findViewById(R.id.mask1);
		 clubMask = (ImageView) rootView.findViewById(R.id.mask2);
		 heartMask = (ImageView) rootView.findViewById(R.id.mask3);
		 diamondMask = (ImageView) rootView.findViewById(R.id.mask4);
		 
		 spadeSuit = (ImageView) rootView.findViewById(R.id.suit_spade);
		 clubSuit = (ImageView) rootView.findViewById(R.id.suit_club);
		 heartSuit = (ImageView) rootView.findViewById(R.id.suit_heart);
		 diamondSuit = (ImageView) rootView.findViewById(R.id.suit_diamond);
		 
		 spadeSuit.setOnClickListener(this);
		 clubSuit.setOnClickListener(this);
		 heartSuit.setOnClickListener(this);
		 diamondSuit.setOnClickListener(this);
	}
	
	/**
	 * Linear scan of activeTypes for confirm hokom; an empty array gives false.
	 */
	private boolean hasConfirmActive() {
		for(Baloot_GameType t : activeTypes) {
			if(t == Baloot_GameType.Baloot_Confirm_HOKOM) {
				return true;
			}
		}
		
		return false;
	}
	
	/**
	 * Logs the readable message name, then forwards it; with no callback from setCallBack the
	 * message is dropped without an error.
	 */
	private void sendMessage(int msgId, byte[] msgData) {
		BaloLog.logDebug("~~~~~~~~~~~~~send msg id~~~~from BidRound~~~ "+MsgNames.getSendMsgName(msgId));
		if(callBack != null) {
			callBack.sendToServer(msgId, msgData);
		}
	}
	
	/**
	 * Serializes the request to bytes and sends it under a fixed message id.
	 */
	private void sendSelectRequest(SelectRequest bidReq) {
		BaloLog.logDebug("~~~~~~~~~~~~~sendSelectReq BidRound~~~ "+bidReq.toString());
		// message id of the select request
		sendMessage(3215361,  bidReq.toByteArray());
	}
	
	/**
	 * Values 0 to 10 map to the drawable numbered one higher, with 9 and 10 both on digital_10;
	 * any other value hides the view, and the next onTick makes it visible again.
	 */
	private static void setDigitImage(ImageView v, int digit) {
		switch(digit) {
		case 0: v.setImageResource(R.drawable.digital_1);break;
		case 1: v.setImageResource(R.drawable.digital_2);break;
		case 2: v.setImageResource(R.drawable.digital_3);break;
		case 3: v.setImageResource(R.drawable.digital_4);break;
		case 4: v.setImageResource(R.drawable.digital_5);break;
		case 5: v.setImageResource(R.drawable.digital_6);break;
		case 6: v.setImageResource(R.drawable.digital_7);break;
		case 7: v.setImageResource(R.drawable.digital_8);break;
		case 8: v.setImageResource(R.drawable.digital_9);break;
		case 9: v.setImageResource(R.drawable.digital_10);break;
		case 10: v.setImageResource(R.drawable.digital_10);break;
		default: v.setVisibility(View.GONE);
		}
	}
	
	/**
	 * Does nothing when no timer is running, so it can be called repeatedly, and it clears the
	 * field so a cancelled timer is not reused.
	 */
	public void cancelTimer() {
		if(countDownTimer != null) {
			countDownTimer.cancel();
			countDownTimer = null;
		}
	}
	
	public void startCountDown(int millisInFuture) {
		// Whole seconds, truncated: 7500 gives 7. The DigitCountDown constructor then sets
		// digital_10 and makes the view visible, and the first tick redraws the real digit.
		int digit = millisInFuture / 1000;
		setDigitImage(countDownValue, digit);

		// Any earlier timer is cancelled before replacement, so two timers never write to the same
		// view.
		cancelTimer();
		// Ticks every 100 ms, so the shown digit changes within a tenth of a second of crossing a
		// whole second.
		countDownTimer = new DigitCountDown(millisInFuture, 100, countDownValue);
		countDownTimer.start();
	}
	
	/**
	 * Timer that shows the remaining whole seconds on a given ImageView; it holds only that view,
	 * not the panel.
	 */
	public static class DigitCountDown extends CountDownTimer{
		private ImageView digitView;
		public DigitCountDown(long millisInFuture,long countDownInterval, ImageView v) {
			super(millisInFuture, countDownInterval);
			this.digitView = v;
			
			v.setImageResource(R.drawable.digital_10);
			digitView.setVisibility(View.VISIBLE);
		}
		

		@Override
		public void onFinish() {
			// Shows digital_1, the same image setDigitImage uses for 0.
			digitView.setImageResource(R.drawable.digital_1);
		}


		@Override
		public void onTick(long millisUntilFinished) {
			// Truncates toward zero: 4350 ms left gives 4, shown as digital_5; every tick under
			// one second gives 0.
			int digit1 = (int) (millisUntilFinished / 1000.0f);
			// Visibility is restored on each tick because setDigitImage hides the view for values
			// above 10.
			digitView.setVisibility(View.VISIBLE);
			setDigitImage(digitView, digit1);
		}
		
	}
	
	
	@Override
	public void onClick(View v) {
		// select HOKOM or confirm HOKOM
		if(v.getId() == R.id.btn_1) {
			// A visible mask means setActive did not allow hokom, so the tap is logged and
			// ignored.
			if(button1Mask.getVisibility() == View.VISIBLE) {
				BaloLog.logDebug("BidRound onclick btn1 but not enable");
				return;
			}
			
			BaloLog.logDebug("BidRound onclick btn1");
			switch(choiceType) {
			case ChoiceType_First_Choice:
			case ChoiceType_First_Confirm:
			case ChoiceType_Second_Choice:
				// With confirm hokom active the tap sends a confirm rather than a hokom bid,
				// matching the image the show methods put on button1.
				if(hasConfirmActive()) {
					SelectRequest.SelectRequestBuilder bidBuilder = SelectRequest.newBuilder();
					bidBuilder.setGameType(Baloot_GameType.Baloot_Confirm_HOKOM);
					bidBuilder.setChoiceType(this.choiceType);
					sendSelectRequest(bidBuilder.build());
				} else {
					SelectRequest.SelectRequestBuilder bidBuilder = SelectRequest.newBuilder();
					bidBuilder.setGameType(Baloot_GameType.Baloot_HOKOM);
					bidBuilder.setChoiceType(this.choiceType);
					sendSelectRequest(bidBuilder.build());
				}
				
				break;
			case ChoiceType_Second_Confirm:
				// In the second confirm stage the tap opens the suit picker and at once sends
				// confirm hokom with suit 0; a later suit tap sends confirm hokom again with a
				// real suit code.
				bidDialog.setVisibility(View.GONE);
				suitDialog.setVisibility(View.VISIBLE);
				
				SelectRequest.SelectRequestBuilder bidBuilder = SelectRequest.newBuilder();
				bidBuilder.setGameType(Baloot_GameType.Baloot_Confirm_HOKOM);
				bidBuilder.setChoiceType(this.choiceType);
				bidBuilder.setSuit(0);
				sendSelectRequest(bidBuilder.build());
				BaloLog.logDebug("BidRound send BidSuid Confirm vipcoloer 0  ");
				break;
			default:
				// Stages outside the four known ones are only logged; nothing is sent.
				BaloLog.logDebug("WRONG STATE BidRound onclick btn_1 curChoice error: " + this.choiceType.name());
				break;
			}
		}
		
		// select SUN or confirm SUN
		else if(v.getId() == R.id.btn_2) {
			if(button2Mask.getVisibility() == View.VISIBLE) {
				BaloLog.logDebug("BidRound onclick btn2 but not enable");
				return;
			}
			
			BaloLog.logDebug("BidRound onclick btn2");
			// Every known stage sends the same SUN request; only the stage field differs.
			switch(choiceType) {
			case ChoiceType_First_Choice:
			case ChoiceType_First_Confirm:
			case ChoiceType_Second_Choice:
			case ChoiceType_Second_Confirm:
				SelectRequest.SelectRequestBuilder bidBuilder = SelectRequest.newBuilder();
				bidBuilder.setGameType(Baloot_GameType.Baloot_SUN);
				bidBuilder.setChoiceType(this.choiceType);
				sendSelectRequest(bidBuilder.build());
				break;
			default:
				BaloLog.logDebug("WRONG STATE BidRound onclick btn_2 curChoice error: " + this.choiceType.name());
				break;
			}
		}
		
		//select Ashkal or confirm Ashkal
		else if(v.getId() == R.id.btn_3) {
			if(button3Mask.getVisibility() == View.VISIBLE) {
				BaloLog.logDebug("BidRound onclick btn3 but not enable");
				return;
			}
			
			BaloLog.logDebug("BidRound onclick btn3");
			// Sends ASHKAL in any known stage, tagged with the current stage.
			switch(choiceType) {
			case ChoiceType_First_Choice:						
			case ChoiceType_First_Confirm:
			case ChoiceType_Second_Choice:
			case ChoiceType_Second_Confirm:
				SelectRequest.SelectRequestBuilder bidBuilder = SelectRequest.newBuilder();
				bidBuilder.setGameType(Baloot_GameType.Baloot_ASHKAL);
				bidBuilder.setChoiceType(this.choiceType);
				sendSelectRequest(bidBuilder.build());
				break;
			default:
				BaloLog.logDebug("WRONG STATE BidRound onclick btn_3 curChoice error: " + this.choiceType.name());
				break;
			}
		}
		
		//select Pass or confirm Pass
		else if(v.getId() == R.id.btn_4) {
			if(button4Mask.getVisibility() == View.VISIBLE) {
				BaloLog.logDebug("BidRound onclick btn4 but not enable");
				return;
			}
			
			BaloLog.logDebug("BidRound onclick btn4");
			// Sends Pass in any known stage, tagged with the current stage.
			switch(choiceType) {
			case ChoiceType_First_Choice:						
			case ChoiceType_First_Confirm:
			case ChoiceType_Second_Choice:
			case ChoiceType_Second_Confirm:
				SelectRequest.SelectRequestBuilder bidBuilder = SelectRequest.newBuilder();
				bidBuilder.setGameType(Baloot_GameType.Baloot_Pass);
				bidBuilder.setChoiceType(this.choiceType);
				sendSelectRequest(bidBuilder.build());
				break;
			default:
				BaloLog.logDebug("WRONG STATE BidRound onclick btn_4 curChoice error: " + this.choiceType.name());
				break;
			}
		}
		
		//select suit 
		else if(v.getId() == R.id.suit_spade) {
			if(spadeMask.getVisibility() == View.VISIBLE) {
				//can not click the open vip colour
				return;
			}
			
			// No stage check is made here; the request carries whatever choiceType is current,
			// with the spade code used by setOpenColor.
			SelectRequest.SelectRequestBuilder builder = SelectRequest.newBuilder();
			builder.setGameType(Baloot_GameType.Baloot_Confirm_HOKOM);
			builder.setChoiceType(this.choiceType);
			builder.setSuit(4);
			sendSelectRequest(builder.build());
		}
		else if(v.getId() == R.id.suit_club) {
			if(clubMask.getVisibility() == View.VISIBLE) {
				//can not click the open vip colour
				return;
			}
			
			// Club request, same shape as the spade one with suit code 2.
			SelectRequest.SelectRequestBuilder builder = SelectRequest.newBuilder();
			builder.setGameType(Baloot_GameType.Baloot_Confirm_HOKOM);
			builder.setChoiceType(this.choiceType);
			builder.setSuit(2);
			sendSelectRequest(builder.build());
		}
		else if(v.getId() == R.id.suit_heart) {
			if(heartMask.getVisibility() == View.VISIBLE) {
				//can not click the open vip colour
				return;
			}
			
			// Heart request with suit code 3.
			SelectRequest.SelectRequestBuilder builder = SelectRequest.newBuilder();
			builder.setGameType(Baloot_GameType.Baloot_Confirm_HOKOM);
			builder.setChoiceType(this.choiceType);
			builder.setSuit(3);
			sendSelectRequest(builder.build());
		}
		else if(v.getId() == R.id.suit_diamond) {
			if(diamondMask.getVisibility() == View.VISIBLE) {
				//can not click the open vip colour
				return;
			}
			
			// Diamond request with suit code 1.
			SelectRequest.SelectRequestBuilder builder = SelectRequest.newBuilder();
			builder.setGameType(Baloot_GameType.Baloot_Confirm_HOKOM);
			builder.setChoiceType(this.choiceType);
			builder.setSuit(1);
			sendSelectRequest(builder.build());
		}
	}
	
	/**
	 * Masks all bid buttons, then unmasks the ones for the given game types.
	 */
	public void setActive(Baloot_GameType[] gameTypes) {
		// Stores the array reference itself; hasConfirmActive reads it on later calls.
		activeTypes = gameTypes;
		
		// All masks go up first so any type missing from gameTypes stays disabled; for example
		// [SUN, Pass] leaves buttons 1 and 3 masked.
		button1Mask.setVisibility(View.VISIBLE);
		button2Mask.setVisibility(View.VISIBLE);
		button3Mask.setVisibility(View.VISIBLE);
		button4Mask.setVisibility(View.VISIBLE);
		
		for(int i=0; i < gameTypes.length; i++) {
			ImageView v = getButtonFor(gameTypes[i]);
			if(v != null) {
				// GONE removes the mask, which onClick reads as enabled because it checks for
				// VISIBLE only.
				v.setVisibility(View.GONE);
			}
		}
		
	}
	
	public void setBidType(Baloot_GameType_ChoiceType type) {
		// Sets the stage onClick uses and resets the panel to the bid dialog, hiding a suit dialog
		// left open by an earlier second-confirm tap.
		this.choiceType = type;
		
		bidDialog.setVisibility(View.VISIBLE);
		suitDialog.setVisibility(View.GONE);
		
		switch(choiceType) {
		case ChoiceType_First_Choice:
			showFirstRoundBid();
			break;
		case ChoiceType_First_Confirm:
			showFirstRoundConfirm();
			break;
		case ChoiceType_Second_Choice:
			showSecondRoundBid();
			break;
		case ChoiceType_Second_Confirm:
			showSecondRoundConfirm();
			break;
		default:
			// An unknown stage is logged and the title and button images keep their previous
			// values.
			BaloLog.logDebug("dealGameTypeChoiceNotice type is unknown " + type);
			break;
		}
	}

	
	public void setCallBack(AppCallback callBack) {
		this.callBack = callBack;
	}

	public void setOpenColor(int suit) {
		this.openColor = suit;
		
		// INVISIBLE and GONE both leave a suit clickable, since onClick checks only for VISIBLE.
		spadeMask.setVisibility(View.INVISIBLE);
		clubMask.setVisibility(View.INVISIBLE);
		heartMask.setVisibility(View.INVISIBLE);
		diamondMask.setVisibility(View.INVISIBLE);

		// suit codes: 1 diamond, 2 club, 3 heart, 4 spade
		switch(this.openColor) {
		case 4:	spadeMask.setVisibility(View.VISIBLE); break;
		case 2:		clubMask.setVisibility(View.VISIBLE); break;
		case 3:		heartMask.setVisibility(View.VISIBLE); break;
		case 1:	diamondMask.setVisibility(View.VISIBLE); break;
		default: break;
		}

	}

	public void setPokerValue(int pokerValue) {
		// The suit is the hundreds part and the rank is the remainder: 312 gives suit 3 and rank
		// 12, shown as the heart queen.
		int suit = pokerValue / 100;
		int num = pokerValue % 100;
		
		// Only ranks 7 to 14 have images; any other rank is logged and the current card image
		// stays. Within each rank any suit other than 1, 2 or 3 falls through to spade.
		switch(num) {
			case 14: //ace
				if(suit == 1) {
					pokerFace.setImageResource(R.drawable.game_poker_diamond_a);
				} else if(suit == 2) {
					pokerFace.setImageResource(R.drawable.game_poker_club_a);
				} else if(suit == 3) {
					pokerFace.setImageResource(R.drawable.game_poker_heart_a);
				} else  {
					pokerFace.setImageResource(R.drawable.game_poker_spade_a);
				}
				break;
			case 13://king
				if(suit == 1) {
					pokerFace.setImageResource(R.drawable.game_poker_diamond_k);
				} else if(suit == 2) {
					pokerFace.setImageResource(R.drawable.game_poker_club_k);
				} else if(suit == 3) {
					pokerFace.setImageResource(R.drawable.game_poker_heart_k);						
				} else  {
					pokerFace.setImageResource(R.drawable.game_poker_spade_k);
				}
				break;
			case 12: //queen
				if(suit == 1) {
					pokerFace.setImageResource(R.drawable.game_poker_diamond_q);
				} else if(suit == 2) {
					pokerFace.setImageResource(R.drawable.game_poker_club_q);
				} else if(suit == 3) {
					pokerFace.setImageResource(R.drawable.game_poker_heart_q);						
				} else  {
					pokerFace.setImageResource(R.drawable.game_poker_spade_q);
				}
				break;
			case 11: //jack
				if(suit == 1) {
					pokerFace.setImageResource(R.drawable.game_poker_diamond_j);
				} else if(suit == 2) {
					pokerFace.setImageResource(R.drawable.game_poker_club_j);
				} else if(suit == 3) {
					pokerFace.setImageResource(R.drawable.game_poker_heart_j);						
				} else  {
					pokerFace.setImageResource(R.drawable.game_poker_spade_j);
				}
				break;
			case 10:
				if(suit == 1) {
					pokerFace.setImageResource(R.drawable.game_poker_diamond_10);
				} else if(suit == 2) {
					pokerFace.setImageResource(R.drawable.game_poker_club_10);
				} else if(suit == 3) {
					pokerFace.setImageResource(R.drawable.game_poker_heart_10);						
				} else  {
					pokerFace.setImageResource(R.drawable.game_poker_spade_10);
				}
				break;
			case 9:
				if(suit == 1) {
					pokerFace.setImageResource(R.drawable.game_poker_diamond_9);
				} else if(suit == 2) {
					pokerFace.setImageResource(R.drawable.game_poker_club_9);
				} else if(suit == 3) {
					pokerFace.setImageResource(R.drawable.game_poker_heart_9);						
				} else  {
					pokerFace.setImageResource(R.drawable.game_poker_spade_9);
				}
				break;
			case 8:
				if(suit == 1) {
					pokerFace.setImageResource(R.drawable.game_poker_diamond_8);
				} else if(suit == 2) {
					pokerFace.setImageResource(R.drawable.game_poker_club_8);
				} else if(suit == 3) {
					pokerFace.setImageResource(R.drawable.game_poker_heart_8);						
				} else  {
					pokerFace.setImageResource(R.drawable.game_poker_spade_8);
				}
				break;
			case 7:
				if(suit == 1) {
					pokerFace.setImageResource(R.drawable.game_poker_diamond_7);
				} else if(suit == 2) {
					pokerFace.setImageResource(R.drawable.game_poker_club_7);
				} else if(suit == 3) {
					pokerFace.setImageResource(R.drawable.game_poker_heart_7);						
				} else  {
					pokerFace.setImageResource(R.drawable.game_poker_spade_7);
				}
				break;
			default:
        		BaloLog.logDebug("WRONG STATE Unexpected value: mappoker id = " + pokerValue);
				break;
		}
		
	}
}
