/*
 * Drives the on-screen seat of one Ludo player. A subclass calls inflateLayout with its own
 * layout, and that call caches the child views that every other method then updates, so it must
 * run before anything else. setUserInfo fills or clears the seat and decides whether the full
 * airport or the gift bar is shown, setBg applies the colour skin, and setDices plays a short roll
 * animation before handing the roll to the dice view. The code treats airport as optional,
 * checking it for null and falling back to airportSmall, which it uses without a check.
 */
package com.telnono.gameludo.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.facebook.drawee.view.SimpleDraweeView;
import com.telnono.gamelib.model.UserInfo;
import com.telnono.gamelib.util.DisplayUtils;
import com.telnono.gamelib.util.FrescoUtils;
import com.telnono.gameludo.R;
import com.telnono.gameludo.board.SoundHelper;
import com.telnono.gameludo.log.LudoLogger;
import com.telnono.gameludo.model.Plane;
import com.telnono.gameludo.model.TossListener;
import com.telnono.gameludo.model.TossRoll;

import java.util.List;

public class SeatBase extends FrameLayout {
    private View rootView;
    private LinearLayout bgLayout;

    private LudoAvatar ludoAvatar;

    private NameBar nameBar;

    protected GiftBar giftBar;

    /**
     * Full airport; null when the inflated layout has no self_airport view.
     */
    protected Airport airport;
    protected AirportSmall airportSmall;

    private Dices dices;

    /**
     * Raw colour code given to setBg; 1 to 3 pick blue, red and green, and any other value is
     * stored as given but drawn yellow.
     */
    public int color;

    private FrameLayout seatBar;

    private ImageView surrender;

    private ImageView surrenderTip;

    private FrameLayout surrenderMask;

    /**
     * 25dp converted to pixels; the step by which the roll animation moves for each extra die.
     */
    private float sizeUnit;

    /**
     * Set by setUserInfo; when true, the sendGift methods do nothing.
     */
    private boolean isSelf;

    private SimpleDraweeView diceAnim;

    /**
     * Seat slot 1 to 4, set by each subclass constructor.
     */
    public int position;

    public UserInfo userInfo;

    /**
     * Acts on whichever airport is showing: it disables the slot on the full airport, otherwise it
     * hides the plane in the small one.
     */
    public void moveAirportPlane(int index) {
        if (airport != null && airport.getVisibility() == View.VISIBLE) {
            airport.disableSlot(index);
        } else {
            airportSmall.hidePlane(index);
        }
    }

    public void resetAirport() {
        if (airport != null) {
            airport.hideLights();
        }
    }

    /**
     * Progress is the elapsed fraction of the turn. For example, max 15 and 5 left gives (15-5)/15
     * ≈ 0.67. The 1.0f makes the division floating-point; integer division would give 0.
     */
    public void updateCountdown(boolean onTurn, int countdownMaxTime, int leftSec) {
        if (onTurn) {
            ludoAvatar.startTicker(countdownMaxTime, ((countdownMaxTime - leftSec) / (countdownMaxTime * 1.0f)));
        } else {
            ludoAvatar.resetTicker();
        }
    }

    /**
     * Shows the surrender overlay but, unlike showSurrenderState, keeps the seat bar and
     * re-enables the slots or planes of whichever airport is visible.
     */
    public void showSurrender() {
        surrenderMask.setVisibility(VISIBLE);
        surrender.setVisibility(VISIBLE);
        surrenderTip.setVisibility(VISIBLE);
        giftBar.applyColor();

        if (airport != null && airport.getVisibility() == View.VISIBLE) {
            airport.enableSlots();
        } else {
            airportSmall.showPlanes();
        }
    }

    protected void inflateLayout(Context context, int layout) {
        // Inflating with this as the root attaches the layout to the seat, so rootView is this
        // view and the lookups below search its children.
        rootView = LayoutInflater.from(context).inflate(layout, this);
        bgLayout = rootView.findViewById(R.id.bg);
        surrenderMask = rootView.findViewById(R.id.surrender_mask);
        surrender = rootView.findViewById(R.id.surrender);
        surrenderTip = rootView.findViewById(R.id.surrender_tip);
        seatBar = rootView.findViewById(R.id.seat_bar);
        ludoAvatar = rootView.findViewById(R.id.ludo_avatar);
        nameBar = rootView.findViewById(R.id.name_bar);
        airport = rootView.findViewById(R.id.self_airport);
        airportSmall = rootView.findViewById(R.id.airport_small);
        dices = rootView.findViewById(R.id.dices);
        giftBar = rootView.findViewById(R.id.gift_bar);
        diceAnim = rootView.findViewById(R.id.dice_Anim);
        sizeUnit = DisplayUtils.dpToPx(context, 25);
    }

    public List<Integer> getAllDice() {
        return dices.getDisplayValue();
    }

    public View getAvatar() {
        return ludoAvatar.getAvatar();
    }

    public int getColor() {
        return color;
    }

    public int getGameUid() {
        // -1 means no player is seated.
        return null == userInfo ? -1 : userInfo.gameUid;
    }

    public long getUid() {
        // Returns 0 with no user or an empty uid; a non-numeric uid makes Long.parseLong throw
        // NumberFormatException.
        return (userInfo != null && !TextUtils.isEmpty(userInfo.uid)) ? Long.parseLong(userInfo.uid) : 0;
    }

    /**
     * Used for a player who has left: it hides the full airport and makes the seat bar INVISIBLE,
     * so its space is kept, and it shows the planes in the small airport.
     */
    public void showSurrenderState() {
        surrenderMask.setVisibility(VISIBLE);
        surrender.setVisibility(VISIBLE);
        surrenderTip.setVisibility(VISIBLE);
        if (airport != null) {
            airport.setVisibility(GONE);
        }

        seatBar.setVisibility(INVISIBLE);
        airportSmall.showPlanes();
    }

    /**
     * The base constructors inflate nothing; the subclass constructor calls inflateLayout.
     */
    public SeatBase(Context context) {
        super(context);
    }

    public SeatBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SeatBase(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Empty hook; it does nothing unless a subclass overrides it.
     */
    public void onPlayerEvent(String key, String data) {
    }

    public void onPlayerEventExtra(String key, String data, String data1, String data2) {

    }

    public void resetDices() {
        dices.hideDices();
        dices.setVisibility(View.GONE);
    }

    public void clearSelfAirport() {
        if (airport != null) {
            airport.hideLights();
        }
    }


    /**
     * Removes the given value from the dice view.
     */
    public void showDices(int value) {
        dices.removeDiceValue(value);
    }

    public void setAvatarImage(String url) {
        ludoAvatar.setAvatarImage(url);
    }

    /**
     * Ignored on the player's own seat, where setUserInfo hides the gift bar.
     */
    public void sendGiftFirst(int id) {
        if (isSelf) return;
        giftBar.updateFlower(id);
    }

    public void sendGiftSecond(int id) {
        if (isSelf) return;
        giftBar.updateFriendState(id);
    }


    public void sendGiftThird(int id) {
        if (isSelf) return;
        giftBar.updateGiftState(id);
    }

    public void setAvatarName(String name) {
        ludoAvatar.setHeadFrame(name);
    }

    public void setNickname(String name) {
        nameBar.setUserName(name);
    }

    /**
     * A null or empty list leaves every view as it is; otherwise the seat switches from the full
     * airport to the small one.
     */
    public void setAirportSmall(final List<Plane> planes, int color, boolean lightDisable) {
        if (null == planes || planes.isEmpty()) {
            return;
        }
        if (airport != null) {
            airport.setVisibility(GONE);
        }
        airportSmall.setVisibility(View.VISIBLE);
        airportSmall.setPlanes(planes, color, lightDisable);
    }

    /**
     * For example, setBg(0) draws yellow with ring 4, but getColor still returns 0.
     */
    public void setBg(int color) {
        this.color = color;
        giftBar.setColor(color);
        switch (color) {
            case 1:
                bgLayout.setBackgroundResource(R.drawable.seat_bg_blue);
                ludoAvatar.setRingRes(1);
                break;
            case 2:
                bgLayout.setBackgroundResource(R.drawable.seat_bg_red);
                ludoAvatar.setRingRes(2);
                break;
            case 3:
                bgLayout.setBackgroundResource(R.drawable.seat_bg_green);
                ludoAvatar.setRingRes(3);
                break;
            default:
                bgLayout.setBackgroundResource(R.drawable.seat_bg_yellow);
                ludoAvatar.setRingRes(4);
                break;
        }
    }

    /**
     * Shows the dice and plays the roll animation over the slot of the newest die. When the layout
     * has no dice_Anim view, the dice become visible but the roll is not passed on.
     */
    public void setDices(final TossRoll roll, final boolean left) {
        dices.setVisibility(View.VISIBLE);
        // This is the number of results so far, not a die value.
        int tossResult = roll.tossResults.size();

        if (null != diceAnim) {
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) diceAnim.getLayoutParams();
            // shift the roll animation over the slot of the newest die
            if (left) {
                // With sizeUnit at 50px, the first, second and third-or-later results sit at 0, 50
                // and 100px from the seat's left or right edge.
                switch (tossResult) {
                    case 1:
                        layoutParams.leftMargin = 0;
                        break;
                    case 2:
                        layoutParams.leftMargin = (int) (sizeUnit);
                        break;
                    default:
                        layoutParams.leftMargin = (int) (2 * sizeUnit);
                        break;
                }
            } else {
                switch (tossResult) {
                    case 1:
                        layoutParams.rightMargin = 0;
                        break;
                    case 2:
                        layoutParams.rightMargin = (int) (sizeUnit);
                        break;
                    default:
                        layoutParams.rightMargin = (int) (2 * sizeUnit);
                        break;
                }
            }

            diceAnim.setLayoutParams(layoutParams);

            diceAnim.setVisibility(VISIBLE);

            SoundHelper.playDiceRoll();

            FrescoUtils.setImageRes(diceAnim, R.drawable.dice_play);

            // After 300 ms on the UI thread, the animation is hidden and the captured roll is
            // drawn by the dice view.
            this.postDelayed(new Runnable() {
                @Override
                public void run() {
                    diceAnim.setVisibility(GONE);
                    dices.setDices(roll, left);
                }
            }, 300L);
        }
    }

    /**
     * The small airport is hidden first, so if airport is null only the log is written and neither
     * airport is shown.
     */
    public void setSelfAirport(List<Plane> planes, int color, boolean lightDisable) {
        if (null == planes || planes.isEmpty()) {
            return;
        }
        airportSmall.setVisibility(GONE);

        if (null == airport) {
            LudoLogger.logLudo("LUDO FATAL_ERROR: setSelfAirport error Airport is null");
            return;
        }

        airport.setVisibility(VISIBLE);

        airport.setColor(color);
        airport.setPlanes(planes, lightDisable);
    }

    public void setSelfLightPlane(List<Plane> lightPlanes) {
        if (airport != null) {
            airport.setLight(lightPlanes);
        }
    }

    /**
     * The position goes only to the gift bar; the avatar and airport get just the listener.
     */
    public void setTouchListener(final TossListener tossListener, int position) {
        giftBar.setSeatTouchListener(tossListener, position);
        ludoAvatar.setSeatTouchListener(tossListener);
        if (airport != null) {
            airport.setTouchListener(tossListener);
        }
    }

    public void setUserInfo(UserInfo userInfo) {
        setUserInfo(userInfo, false);
    }

    /**
     * A null user clears the seat: overlays, name and dice are hidden, the airport is emptied and
     * the small one shown bare, and the touch listeners are removed. Otherwise the gift bar and
     * its states are shown only for other players, and the full airport only for the player's own
     * seat.
     */
    public void setUserInfo(UserInfo userInfo, boolean isSelf) {
        this.userInfo = userInfo;
        this.isSelf = isSelf;
        // Restores the bar that showSurrenderState may have made INVISIBLE.
        seatBar.setVisibility(VISIBLE);
        if (null == userInfo) {
            surrenderTip.setVisibility(GONE);
            surrender.setVisibility(GONE);
            surrenderMask.setVisibility(GONE);
            nameBar.setVisibility(GONE);
            dices.setVisibility(GONE);
            if (airport != null) {
                airport.hideLights();
                airport.disableSlots();
                airport.setVisibility(GONE);
            }

            airportSmall.hidePlanes();
            airportSmall.setVisibility(VISIBLE);

            ludoAvatar.updateViews(true);
            giftBar.applyColor();
            giftBar.setSeatTouchListener(null, -1);

            ludoAvatar.setSeatTouchListener(null);
        } else {
            giftBar.hideButtons();
            dices.setVisibility(GONE);
            this.ludoAvatar.setUser(this.userInfo, isSelf);
            nameBar.setUserInfo(this.userInfo);

            if (!isSelf) {
                giftBar.setVisibility(VISIBLE);
                giftBar.updateState(this.userInfo.friendState, this.userInfo.flowerState, this.userInfo.giftState, this.userInfo.isChat);
                if (airport != null) {
                    airport.setVisibility(GONE);
                }
            } else {
                giftBar.setVisibility(GONE);
                if (airport != null) {
                    airport.setVisibility(VISIBLE);
                }
            }

            nameBar.setVisibility(VISIBLE);
            ludoAvatar.updateViews(false);

            if (this.userInfo.exit) {
                showSurrenderState();
            }

            // A false flag does not clear an earlier mask; setAutoPlay does.
            if (this.userInfo.blocked) {
                nameBar.setBlocked(true);
                ludoAvatar.setMasked(true);
            }
        }
    }

    /**
     * Writes to the shared userInfo object and is ignored when no player is seated.
     */
    public void setAutoPlay(boolean isAutoPlay) {
        if (userInfo != null) {
            this.userInfo.blocked = isAutoPlay;
            nameBar.setBlocked(isAutoPlay);
            ludoAvatar.setMasked(isAutoPlay);
        }
    }

    /**
     * The value goes to the name bar's setVipLevel.
     */
    public void setNameBarScore(int scoreAmount) {
        nameBar.setVipLevel(scoreAmount);
    }


    public void setAvatarProgress(boolean showVolume, int level) {
        ludoAvatar.showVolume(showVolume, level);
    }
}
