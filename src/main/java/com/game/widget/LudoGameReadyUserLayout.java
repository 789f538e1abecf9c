/*
 * Renders a four-seat waiting area for a game room: each seat's avatar, name, VIP badge,
 * nameplate, head frame and mic indicator, plus an invite button and a start countdown. Seat
 * occupancy is not kept in a field. Each seat's GameSeatInfo lives in the info_tag of its avatar
 * view, and every lookup, count and update walks seats 1 to 4 through getItemView and reads that
 * tag. setMaxUserLimit must run first, because it inflates the seat layout and binds the view
 * fields the other methods use. updateCountDownTime drives a per-second CountDownTimer, and the
 * timer's displayed text is read back to decide whether a new server time needs a restart. Seat
 * changes are reported through gameRoomUserCallBack and also decide whether inviteAnim pulses the
 * invite button.
 */
package com.game.widget;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.CountDownTimer;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.game.friends.android.R;
import com.game.image.GameImageSource;
import com.game.image.display.ImageLoader;
import com.game.image.display.ViewImageLoader;
import com.game.model.NameStreamerChangeNty;
import com.game.model.NameplateChangeNty;
import com.game.model.room.GameDrawAvatar;
import com.game.model.room.GameInfo;
import com.game.model.room.GameSeatInfo;
import com.game.model.room.GameSeatPositionInfo;
import com.game.model.room.GameStatus;
import com.game.model.user.GameUserInfo;
import com.game.ui.friendroom.util.FriendRoomMsgHelper;
import com.game.ui.gameroom.service.GameRoomService;
import com.game.ui.gameroom.util.GameUserInfoCache;
import com.game.ui.util.GameViewUtils;
import com.game.util.NinePatchLoader;
import com.game.util.VipUtils;
import com.game.util.log.GameLog;
import com.lanvalix.data.model.GameType;
import com.lanvalix.event.model.LinkVoiceEvent;
import com.lanvalix.image.widget.MicoImageView;
import com.lanvalix.imageloader.BitmapViewUtils;
import com.lanvalix.micosocket.SocketEventCenter;
import com.lanvalix.model.service.MeService;

import app.util.CheckUtils;
import app.util.ResourceUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import widget.ui.view.utils.TextViewUtils;
import widget.ui.view.utils.ViewUtil;
import widget.ui.view.utils.ViewVisibleUtils;

public class LudoGameReadyUserLayout extends GameRoomUserBaseLayout {

    private TextView countDownTv;
    private TextView invitationView;
    /**
     * Null when no timer is running, because cancelCountDown and onFinish both reset it.
     * updateCountDownTime treats a non-null timer as one it may keep if its shown time is close
     * enough to the new value.
     */
    private CountDownTimer countDownTimer;
    private View countDownView;
    private TextView countDownTipView;
    private ImageView countDownIconIv;
    private View secView;
    private ImageView clickFingerImg;
    private FrameLayout tipsFrame;
    private ImageView cancelTips;
    private TextView tipsText;

    private LayoutInflater layoutInflater;
    /**
     * Set by loadGameFinished. When the game is Ongoing and no countdown is left, a true value
     * hides this whole layout instead of showing it.
     */
    private boolean isGameLoadFinish = false;
    private GameSizeFrameLayout gameSizeFrameLayout;
    /**
     * Threshold in seconds. The countdown number and its frame become visible only once the
     * remaining time is at or below it, so a 45-second countdown stays hidden for its first 15
     * seconds.
     */
    private final int START_SHOW_TIME = 30;
    /**
     * The running scale pulse on the invite control, or null when there is none. inviteAnim builds
     * a new pulse only while this is null.
     */
    private AnimatorSet inviteAnimSet;
    /**
     * Null until initGameInfo is called. Several branches check it before reading the game id.
     */
    private GameInfo gameInfo;
    private FrameLayout monopolyInviteLayout;
    /**
     * The bobbing animator for the finger hint, kept here so the tip's close button can cancel it.
     */
    private ObjectAnimator anim;

    /**
     * Each constructor passes a Context, so the call resolves to the empty initView(Context)
     * override, not the View-binding initView(View). The view fields therefore stay null until
     * setMaxUserLimit binds them.
     */
    public LudoGameReadyUserLayout(Context context) {
        super(context);
        initView(context);
    }

    public LudoGameReadyUserLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public LudoGameReadyUserLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public LudoGameReadyUserLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(context);
    }

    /**
     * Stops any running timer and drops the reference, so updateCountDownTime sees no active
     * countdown. With isFull the text is also forced to "0", which getCurrentCountDownTime later
     * reads back as 0.
     */
    private void cancelCountDown(boolean isFull) {
        if (isFull) {
            TextViewUtils.setText(countDownTv, "0");
        }
        if (CheckUtils.isNotNull(countDownTimer)) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    /**
     * Maps a seat number to its slot container. Numbers outside 1 to 4 give null, so callers
     * either check the range first or loop over i + 1 for i from 0 to 3.
     */
    private ViewGroup getItemView(int seatNum) {
        ViewGroup itemView = null;
        switch (seatNum) {
            case 1:
                itemView = findViewById(R.id.game_user_1_layout);
                break;
            case 2:
                itemView = findViewById(R.id.game_user_2_layout);
                break;
            case 3:
                itemView = findViewById(R.id.game_user_3_layout);
                break;
            case 4:
                itemView = findViewById(R.id.game_user_4_layout);
                break;
            default:
                break;
        }
        return itemView;
    }

    /**
     * Resets a slot to the empty look. Avatar, name row, mic, self marker, shield overlay, head
     * frame and head light are hidden, and both nameplate images are set gone. Clearing the
     * info_tag is what marks the seat as empty for every lookup in this class.
     */
    private void initItemView(ViewGroup itemView) {
        View shadowView = itemView.findViewById(R.id.id_game_user_self_view);
        MicoImageView iconImg = itemView.findViewById(R.id.id_avatar_img);
        View micImg = itemView.findViewById(R.id.id_mic_img);
        TextView nameTv = itemView.findViewById(R.id.id_user_name_tv);
        MicoImageView nameplateImg = itemView.findViewById(R.id.id_nameplate_img);
        MicoImageView nameplateImgLeft = itemView.findViewById(R.id.id_nameplate_left_img);
        MicoImageView nameplateHeadframeImg = itemView.findViewById(R.id.id_headframe_img);
        LottieAnimationView topLandingAnimationView = (LottieAnimationView) itemView.findViewById(R.id.id_head_light_animation_iv);
        ViewVisibleUtils.setVisibleInVisible(false, nameplateHeadframeImg,shadowView, iconImg, micImg, nameTv, itemView.findViewById(R.id.id_game_user_shielded_status_view),
                topLandingAnimationView, (ViewGroup)itemView.findViewById(R.id.id_name_layout));
        ViewVisibleUtils.setVisibleGone(false, nameplateImg, nameplateImgLeft);
        ViewUtil.setTag(iconImg, null, R.id.info_tag);
    }

    /**
     * Writes the seat number into the tag_index of the avatar, the default avatar, the add button
     * and the name, and gives all four a single listener. On a click the listener reads the number
     * back and looks up whoever sits in that seat now. The callback therefore receives the current
     * occupant, or null for an empty seat, together with the seat number.
     */
    private void initTagAndClick(ViewGroup viewGroup, int seatNum, final GameRoomUserCallBack gameRoomUserCallBack) {
        View iconImg = viewGroup.findViewById(R.id.id_avatar_img);
        View defaultAvatarImg = viewGroup.findViewById(R.id.id_default_avatar_img);
        View clickView = viewGroup.findViewById(R.id.id_click_img);
        View nameTv = viewGroup.findViewById(R.id.id_user_name_tv);
        ViewUtil.setTag(iconImg, seatNum, R.id.tag_index);
        ViewUtil.setTag(defaultAvatarImg, seatNum, R.id.tag_index);
        ViewUtil.setTag(clickView, seatNum, R.id.tag_index);
        ViewUtil.setTag(nameTv, seatNum, R.id.tag_index);
        ViewUtil.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (CheckUtils.isNotNull(gameRoomUserCallBack)) {
                    int seatNum = (int) ViewUtil.getTag(v, R.id.tag_index);
                    GameSeatInfo gameSeatInfo = findSeatUser(seatNum);
                    gameRoomUserCallBack.onUserSelect(gameSeatInfo, seatNum);
                }
            }
        }, defaultAvatarImg,iconImg, clickView, nameTv);
    }

    /**
     * Binds the countdown, invite and tip views from the inflated layout. It is called only from
     * setMaxUserLimit after inflation, and it sets the countdown icon resource once.
     */
    private void initView(View view) {
        countDownTv = view.findViewById(R.id.id_count_down_tv);
        invitationView = view.findViewById(R.id.id_count_down_invitation_tv);
        countDownView = view.findViewById(R.id.id_count_down_view);
        countDownTipView = view.findViewById(R.id.id_count_down_tip_view);
        countDownIconIv = view.findViewById(R.id.id_count_down_icon);
        secView = view.findViewById(R.id.id_contain_sec_layout);
        clickFingerImg = view.findViewById(R.id.id_click_finger_img);
        tipsFrame = view.findViewById(R.id.id_tips_frame);
        cancelTips = view.findViewById(R.id.id_cancel_tips);
        tipsText = view.findViewById(R.id.id_tips_text);
        monopolyInviteLayout = view.findViewById(R.id.id_monopoly_invitation_frame);

        //设置资源
        BitmapViewUtils.setResource(countDownIconIv, R.drawable.ic_countdown);
    }

    /**
     * Showing starts an endless translationY animation that moves 0 to 20 pixels and back every
     * 400 ms, and keeps it in anim. Hiding only sets the image gone. The method returns early
     * while the image has not been bound.
     */
    private void setClickImgVisible(boolean enable) {
        if (CheckUtils.isNull(clickFingerImg)) {
            return;
        }
        if (enable) {
            ViewVisibleUtils.setVisibleGone(clickFingerImg, true);
            anim = ObjectAnimator.ofFloat(clickFingerImg, "translationY", 0, 20);
            anim.setRepeatCount(ObjectAnimator.INFINITE);
            anim.setRepeatMode(ObjectAnimator.REVERSE);
            anim.setDuration(400);
            anim.start();
        } else {
            ViewVisibleUtils.setVisibleGone(clickFingerImg, false);
        }
    }

    /**
     * Both colours must be valid strings to apply the streamer. Color.parseColor throws on
     * malformed values, and that case turns the streamer off too.
     */
    private void setNameStreamerColor(StreamerTextView nameTv, String nameColor, String nameStreamerColor) {
        // On success the name text colour is set to nameColor and the streamer gets both colours,
        // replacing the VIP or white colour the caller chose earlier.
        if(CheckUtils.isValidString(nameColor)&&CheckUtils.isValidString(nameStreamerColor)) {
            try {
                int textColor = Color.parseColor(nameColor);
                int streamerColor = Color.parseColor(nameStreamerColor);
                nameTv.setTextColor(textColor);
                nameTv.setStreamerTextColor(streamerColor, textColor);
            } catch (IllegalArgumentException e) {
                nameTv.setNoStreamer(true);
            }
        }else {
            nameTv.setNoStreamer(true);
        }
    }

    /**
     * When shown, exactly one invite control is visible: the monopoly frame for monopoly game
     * types, the text invite for all others. Hiding turns both off.
     */
    private void showInviteBtn(int gameType, boolean isShow) {
        if (isShow) {
            boolean isMonopoly = GameType.isMonopoly(gameType);
            ViewVisibleUtils.setVisibleGone(monopolyInviteLayout, isMonopoly);
            ViewVisibleUtils.setVisibleGone(invitationView, !isMonopoly);
        } else {
            ViewVisibleUtils.setVisibleGone(false, monopolyInviteLayout, invitationView);
        }
    }

    /**
     * Any earlier timer is cancelled first, so only one timer ticks at a time. When the starting
     * value is already within START_SHOW_TIME, the countdown view is revealed here as well as in
     * onTick.
     */
    private void startCountDown(long countDownTime) {
        cancelCountDown(false);
        if (countDownTime <= START_SHOW_TIME) {
            //显示倒计时view
            ViewVisibleUtils.setVisibleInVisible(countDownView, true);
            ViewVisibleUtils.setVisibleGone(countDownTv, true);
        }
        countDownTimer = new CountDownTimer(countDownTime * 1000L, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division floors the remaining milliseconds, so 29 999 ms displays 29.
                // Every tick whose value is 1 or less posts GAME_COUNT_DOWN_END, so listeners may
                // receive it more than once near the end.
                long countDownTime = millisUntilFinished / 1000L;
                if (countDownTime <= 1) {
                    SocketEventCenter.getInstance().postEvent(SocketEventCenter.GAME_COUNT_DOWN_END);
                }
                TextViewUtils.setText(countDownTv, String.valueOf(countDownTime));
                if (countDownTime <= START_SHOW_TIME) {
                    //显示倒计时view
                    ViewVisibleUtils.setVisibleInVisible(countDownView, true);
                    ViewVisibleUtils.setVisibleGone(countDownTv, true);
                }
            }

            @Override
            public void onFinish() {
                // Clearing the reference lets the next updateCountDownTime start a fresh timer
                // instead of comparing against a finished one.
                TextViewUtils.setText(countDownTv, "0");
                countDownTimer = null;
            }
        };
        countDownTimer.start();
    }

    /**
     * Left empty. The constructors reach this overload, and view binding happens in initView(View)
     * after setMaxUserLimit has inflated the layout.
     */
    @Override
    protected void initView(Context context) {
    }

    @Override
    public void setMaxUserLimit(int maxNum, final GameRoomUserCallBack gameRoomUserCallBack, GameType gameType) {
        // maxNum is ignored, and the base class always receives 4 to match the four seat slots in
        // the inflated layout. The order matters: inflate into this view, wire seat tags and
        // clicks, bind the countdown and invite fields, and only then reset the four slots to
        // empty.
        super.setMaxUserLimit(4, gameRoomUserCallBack, gameType);

        View view = LayoutInflater.from(getContext()).inflate(R.layout.layout_top_ludo_game_ready_user, this);
        ViewGroup gameUserView1 = view.findViewById(R.id.game_user_1_layout);
        ViewGroup gameUserView2 = view.findViewById(R.id.game_user_2_layout);
        ViewGroup gameUserView3 = view.findViewById(R.id.game_user_3_layout);
        ViewGroup gameUserView4 = view.findViewById(R.id.game_user_4_layout);
        initTagAndClick(gameUserView1, 1, gameRoomUserCallBack);
        initTagAndClick(gameUserView2, 2, gameRoomUserCallBack);
        initTagAndClick(gameUserView3, 3, gameRoomUserCallBack);
        initTagAndClick(gameUserView4, 4, gameRoomUserCallBack);

        initView(view);

        initItemView(gameUserView1);
        initItemView(gameUserView2);
        initItemView(gameUserView3);
        initItemView(gameUserView4);
    }

    /**
     * Stores the game whose id decides the invite style, the VIP and nameplate fallback
     * backgrounds and the seat art. Anything drawn before this call sees a null gameInfo.
     */
    public void initGameInfo(GameInfo gameInfo) {
        this.gameInfo = gameInfo;
    }

    /**
     * 开始邀请特效
     */
    public void inviteAnim(){
        // userIdOfUserInSeat builds a new list on each call, so removing the local user's id here
        // leaves the seat state untouched. An empty remainder means nobody else is seated, which
        // is the case that can start the pulse.
        List<Long> uidList = userIdOfUserInSeat();
        uidList.remove(MeService.getMeUid());
        if(CheckUtils.isNotEmptyCollection(uidList)){
            // Someone other than the local user is seated. Any running pulse is stopped and
            // cleared, so it can be built again if the seats empty later.
            if(CheckUtils.isNotNull(inviteAnimSet)){
                inviteAnimSet.cancel();
                inviteAnimSet = null;
            }
        }else{
            // A pulse is built only when none is running and the game is not a Ludo game. Both
            // axes scale from 1.0 to 1.1 over 400 ms and reverse forever. The target is the
            // monopoly frame for monopoly games and the text invite otherwise.
            if(CheckUtils.isNull(inviteAnimSet) && !GameType.isLudoGame(gameInfo.getId())) {
                View tempAnimView;
                if (CheckUtils.isNotNull(gameInfo) && GameType.isMonopoly(gameInfo.getId())) {
                    tempAnimView = monopolyInviteLayout;
                } else {
                    tempAnimView = invitationView;
                }
                float defaultValue = 1.0f;
                float toValue = 1.1f;
                ValueAnimator scaleX = ObjectAnimator.ofFloat(tempAnimView, "scaleX", defaultValue, toValue);
                ValueAnimator scaleY = ObjectAnimator.ofFloat(tempAnimView, "scaleY", defaultValue, toValue);
                scaleX.setRepeatCount(ObjectAnimator.INFINITE);
                scaleX.setRepeatMode(ObjectAnimator.REVERSE);
                scaleY.setRepeatCount(ObjectAnimator.INFINITE);
                scaleY.setRepeatMode(ObjectAnimator.REVERSE);
                scaleX.setDuration(400);
                scaleY.setDuration(400);
                inviteAnimSet = new AnimatorSet();
                inviteAnimSet.play(scaleX).with(scaleY);

                inviteAnimSet.start();
            }
        }
    }

    public void setGameSizeFrameLayout(GameSizeFrameLayout gameSizeFrameLayout) {
        this.gameSizeFrameLayout = gameSizeFrameLayout;
    }

    /**
     * Sets the board background on the frame given to setGameSizeFrameLayout. Game types not
     * listed keep the current background, and nothing happens before a frame has been set.
     */
    public void setGamingBgView(GameType gameType) {
        if (CheckUtils.isNull(gameSizeFrameLayout)) {
            return;
        }
        if (GameType.Ludo == gameType) {
            BitmapViewUtils.setBackgroundResourceSafely(gameSizeFrameLayout, R.drawable.ludo_bg);
        } else if (GameType.Domino == gameType) {
            BitmapViewUtils.setBackgroundResourceSafely(gameSizeFrameLayout, R.drawable.dmngp_bg);
        } else if (GameType.Sound == gameType) {
            BitmapViewUtils.setBackgroundResourceSafely(gameSizeFrameLayout, R.drawable.echoo_bg);
        } else if (GameType.MineSweeper == gameType) {
            BitmapViewUtils.setBackgroundResourceSafely(gameSizeFrameLayout, R.drawable.saolei_bg);
        } else if (GameType.NinjaNew == gameType) {
            BitmapViewUtils.setBackgroundResourceSafely(gameSizeFrameLayout, R.drawable.nj_bg);
        } else if (GameType.Draw == gameType) {
            BitmapViewUtils.setBackgroundResourceSafely(gameSizeFrameLayout, R.drawable.guess_bg);
        } else if (GameType.BackGame == gameType) {
            BitmapViewUtils.setBackgroundResourceSafely(gameSizeFrameLayout, R.drawable.tawla_bg);
        } else if (GameType.FourChess == gameType) {
            BitmapViewUtils.setBackgroundResourceSafely(gameSizeFrameLayout, R.drawable.dyg_bg);
        } else if (GameType.GameUnfo == gameType) {
            BitmapViewUtils.setBackgroundResourceSafely(gameSizeFrameLayout, R.drawable.uno_bg);
        }else if(GameType.Monopoly == gameType){
            BitmapViewUtils.setBackgroundResourceSafely(gameSizeFrameLayout, R.drawable.monopoly_bg);
        }else if(GameType.Baloot == gameType){
            BitmapViewUtils.setBackgroundResourceSafely(gameSizeFrameLayout, R.drawable.baloot_bg);
        }
    }

    @Override
    public boolean isAllSeatUser() {
        // Reads the info_tag of every slot and returns true only when all four hold a seat record.
        // A record without user info still counts.
        int numberOfUser = 0;
        for (int i = 0; i < 4; i++) {
            GameSeatInfo gameSeatInfo = (GameSeatInfo) ViewUtil.getTag(getItemView(i + 1).findViewById(R.id.id_avatar_img), R.id.info_tag);
            if (CheckUtils.isNotNull(gameSeatInfo)) {
                numberOfUser++;
            }
        }
        return numberOfUser == 4;
    }

    @Override
    public GameSeatInfo findSeatUser(int seatIndex) {
        GameSeatInfo gameSeatInfo = null;
        // Seat numbers outside 1 to 4 return null before any view lookup, because getItemView
        // would return null for them.
        if (seatIndex > 4 || seatIndex <= 0) {
            return null;
        }
        gameSeatInfo = (GameSeatInfo) ViewUtil.getTag(getItemView(seatIndex).findViewById(R.id.id_avatar_img), R.id.info_tag);
        return gameSeatInfo;
    }

    @Override
    public GameSeatInfo findSeatUser(long uid) {
        // Scans seats 1 to 4 and returns the first record whose user id matches. Seats without
        // user info are skipped, and null means the uid is not seated.
        GameSeatInfo gameSeatInfo = null;
        for (int i = 0; i < 4; i++) {
            GameSeatInfo gameSeatInfo1 = (GameSeatInfo) ViewUtil.getTag(getItemView(i + 1).findViewById(R.id.id_avatar_img), R.id.info_tag);
            if (CheckUtils.isNotNull(gameSeatInfo1) && CheckUtils.isNotNull(gameSeatInfo1.gameUserInfo)) {
                if (gameSeatInfo1.gameUserInfo.uid == uid) {
                    gameSeatInfo = gameSeatInfo1;
                    break;
                }
            }
        }
        return gameSeatInfo;
    }

    @Override
    public int findSeatUserPosition(long uid) {
        // Returns the 1-based seat number of the first match, or -1 when the uid is not seated.
        // isMeSeated and meIsPlayint both rely on that -1.
        int seatNum = -1;
        for (int i = 0; i < 4; i++) {
            GameSeatInfo gameSeatInfo = (GameSeatInfo) ViewUtil.getTag(getItemView(i + 1).findViewById(R.id.id_avatar_img), R.id.info_tag);
            if (CheckUtils.isNotNull(gameSeatInfo) && CheckUtils.isNotNull(gameSeatInfo.gameUserInfo)) {
                if (gameSeatInfo.gameUserInfo.uid == uid) {
                    seatNum = (i + 1);
                    break;
                }
            }
        }
        return seatNum;
    }

    @Override
    public GameSeatInfo findMeSeatInfo() {
        return findSeatUser(MeService.getMeUid());
    }

    @Override
    public int numberOfUser() {
        // Counts seats with any record in their tag. allSeatUserCount differs by also requiring
        // user info.
        int numberOfUser = 0;
        for (int i = 0; i < 4; i++) {
            GameSeatInfo gameSeatInfo = (GameSeatInfo) ViewUtil.getTag(getItemView(i + 1).findViewById(R.id.id_avatar_img), R.id.info_tag);
            if (CheckUtils.isNotNull(gameSeatInfo)) {
                numberOfUser++;
            }
        }
        return numberOfUser;
    }

    @Override
    public void addGameRoomUser(GameSeatInfo gameSeatInfo, boolean isInit) {
        if(CheckUtils.isNull(gameSeatInfo)){
            return;
        }

        // The user info is cached before the seat range check. A record whose seat lies outside 1
        // to 4 is therefore cached but not shown.
        GameUserInfoCache.cacheUserInfo(gameSeatInfo.gameUserInfo);
        final int seatNum = gameSeatInfo.seatNum;
        if (seatNum > 4 || seatNum <= 0) {
            return;
        }

        // A uid already seated elsewhere is first removed from its old seat. A user moving from
        // seat 2 to seat 4 clears seat 2 and ends up only in seat 4. An old seat with the same
        // number is not cleared; it is simply overwritten below.
        GameSeatInfo tempGameSeatInfo = findSeatUser(gameSeatInfo.gameUserInfo.uid);
        if (CheckUtils.isNotNull(tempGameSeatInfo)) {
            int oldSeatNum = tempGameSeatInfo.seatNum;
            if(oldSeatNum != gameSeatInfo.seatNum){
                removeGameRoomUser(oldSeatNum);
            }
        }

        //获取位置view
        ViewGroup viewGroup = getItemView(seatNum);

        View iconImg = viewGroup.findViewById(R.id.id_avatar_img);
        // The record goes into the tag before any styling, so isAllSeatUser, numberOfUser and
        // userIdOfUserInSeat at the end of this method already count this seat.
        ViewUtil.setTag(iconImg, gameSeatInfo, R.id.info_tag);
        MicoImageView headframeImg = viewGroup.findViewById(R.id.id_headframe_img);
        View selfView = viewGroup.findViewById(R.id.id_game_user_self_view);
        MicoImageView iconImgView = viewGroup.findViewById(R.id.id_avatar_img);
        View micImg = viewGroup.findViewById(R.id.id_mic_img);
        ImageView vipImg = viewGroup.findViewById(R.id.id_vip_img);
        FrameLayout vipLayout = viewGroup.findViewById(R.id.id_vip_layout);
        ViewGroup nameLayout = viewGroup.findViewById(R.id.id_name_layout);
        ImageView clickImg = viewGroup.findViewById(R.id.id_click_img);
        ImageView defaultAvatarImg = viewGroup.findViewById(R.id.id_default_avatar_img);
        StreamerTextView nameTv = viewGroup.findViewById(R.id.id_user_name_tv);
        MicoImageView nameplateLeftImg =  viewGroup.findViewById(R.id.id_nameplate_left_img);
        MicoImageView nameplateRightImg =  viewGroup.findViewById(R.id.id_nameplate_right_img);
        MicoImageView nameplateTopImg = viewGroup.findViewById(R.id.id_nameplate_top_img);
        MicoImageView nameplateBgImg =  viewGroup.findViewById(R.id.id_nameplate_bg_img);
        ViewGroup nameplateLayout = viewGroup.findViewById(R.id.id_nameplate_layout);

        ViewVisibleUtils.setVisibleGone(nameLayout, true);
        // The badge shows only for a VIP level above 0. Its background depends on isLudoGame,
        // whereas the nameplate fallback further down tests for the exact Ludo id.
        ViewVisibleUtils.setVisibleGone(vipLayout, gameSeatInfo.gameUserInfo.vipLevel > 0);
        if (gameSeatInfo.gameUserInfo.vipLevel > 0) {
            BitmapViewUtils.loadBitmapInto(vipImg, VipUtils.getVipIconForGame(gameSeatInfo.gameUserInfo.vipLevel, gameInfo));
        }
        if(CheckUtils.isNotNull(gameInfo) && GameType.isLudoGame(gameInfo.getId())) {
            vipLayout.setBackgroundResource(R.drawable.bg_white20_r4);
        }else {
            vipLayout.setBackgroundResource(R.drawable.bg_black50_r2);
        }
        // Monopoly games get their own add-button and empty-seat art. Every other game, including
        // a null gameInfo, gets the Ludo art.
        if(CheckUtils.isNotNull(gameInfo) && GameType.isMonopoly(gameInfo.getId())){
            BitmapViewUtils.setResource(clickImg, R.drawable.monopoly_user_add);
            BitmapViewUtils.setResource(defaultAvatarImg, R.drawable.monopoly_empty_user);
        }else {
            BitmapViewUtils.setResource(clickImg, R.drawable.ludo_user_add);
            BitmapViewUtils.setResource(defaultAvatarImg, R.drawable.ludo_empty_user);
        }
        // The add button shows only on another player's seat, and only when gameInfo is known and
        // the game is not a Ludo game.
        ViewVisibleUtils.setVisibleGone(clickImg, !MeService.isMe(gameSeatInfo.gameUserInfo.uid) && CheckUtils.isNotNull(gameInfo) && !GameType.isLudoGame(gameInfo.getId()));
        ViewVisibleUtils.setVisibleGone(micImg, false);
        ViewVisibleUtils.setVisibleGone(true, iconImgView, nameTv);
        ViewVisibleUtils.setVisibleGone(viewGroup.findViewById(R.id.id_game_user_shielded_status_view),
                GameRoomService.getInstance().isOnLookUser(gameSeatInfo.gameUserInfo));
        // When checkBlockedUserWithAvatar returns true, the avatar image and the name are loaded
        // from the seat record. When it returns false, neither is loaded here and the add button
        // is hidden as well.
        if (GameViewUtils.checkBlockedUserWithAvatar(gameSeatInfo.gameUserInfo.uid, nameTv, iconImgView)) {
            ImageLoader.showImage(gameSeatInfo.gameUserInfo.userAvatar, GameImageSource.MID, iconImgView);
            TextViewUtils.setText(nameTv, gameSeatInfo.gameUserInfo.userName);
        } else {
            ViewVisibleUtils.setVisibleInVisible(clickImg, false);
        }
        // The self marker is shown on every filled seat. Its background distinguishes the local
        // user's seat from the others.
        ViewVisibleUtils.setVisibleGone(selfView, true);
        if (MeService.isMe(gameSeatInfo.gameUserInfo.uid)) {
            selfView.setBackgroundResource(R.drawable.bg_game_user_status);
        } else {
            selfView.setBackgroundResource(R.drawable.bg_game_user_white);
        }
        //设置用户颜色
        if(gameSeatInfo.gameUserInfo.vipLevel>0) {
            nameTv.setTextColor(ResourceUtils.getColor2(R.color.colorF64B5D));
        }else {
            nameTv.setTextColor(ResourceUtils.getColor2(R.color.white));
        }
        setNameStreamerColor(nameTv,gameSeatInfo.gameUserInfo.nameColor,gameSeatInfo.gameUserInfo.nameStreamerColor);

        // A non-empty background icon decides whether the nine-patch nameplate is attempted, and
        // the loader reports the outcome through the callback. On success the name becomes bold,
        // with 8 dp side padding and a 50 dp minimum width, and the layout loses its own
        // background. On failure the same plain style as the else branch is applied, so the seat
        // looks like one with no nameplate.
        if (CheckUtils.isValidString(gameSeatInfo.gameUserInfo.newBgNameplateIcon)) {
            GameUserInfo gameUserInfo = gameSeatInfo.gameUserInfo;
            NinePatchLoader.showNinePatchImages(gameUserInfo.newLeftNameplateIcon,
                    gameUserInfo.newRightNameplateIcon,
                    gameUserInfo.newTopNameplateIcon,
                    gameUserInfo.newBgNameplateIcon,
                    nameplateLeftImg,
                    nameplateRightImg,
                    nameplateTopImg,
                    nameplateBgImg,
                    new NinePatchLoader.ShowCallback() {
                @Override
                public void showed(boolean show) {
                    if (show) {
                        nameTv.setTypeface(Typeface.DEFAULT_BOLD);
                        nameTv.setPadding(ResourceUtils.dpToPxRounded(8), 0, ResourceUtils.dpToPxRounded(8), 0);
                        nameTv.setMinWidth(ResourceUtils.dpToPxRounded(50));
                        nameplateLayout.setBackground(null);
                        nameplateLayout.setPadding(0, 0, 0, 0);
                    } else {
                        nameTv.setTypeface(Typeface.DEFAULT);
                        nameTv.setPadding(0, 0, 0, 0);
                        nameTv.setMinWidth(0);
                        ViewVisibleUtils.setVisibleGone(
                                false,
                                nameplateLeftImg,
                                nameplateRightImg,
                                nameplateTopImg,
                                nameplateBgImg);
                        if (CheckUtils.isNotNull(gameInfo) && gameInfo.getId() == GameType.Ludo.value) {
                            nameplateLayout.setBackgroundResource(R.drawable.bg_white20_r4);
                        } else {
                            nameplateLayout.setBackgroundResource(R.drawable.bg_black50_r2);
                        }
                        nameplateLayout.setPadding(ResourceUtils.dpToPxRounded(6), 0, ResourceUtils.dpToPxRounded(6), 0);
                    }
                }
            });
        } else {
            // Plain style: the nameplate images are gone, the typeface is default and the name has
            // no padding. The layout gets bg_white20_r4 for the exact Ludo id and bg_black50_r2
            // for any other game or a null gameInfo, with 6 dp side padding.
            nameTv.setTypeface(Typeface.DEFAULT);
            ViewVisibleUtils.setVisibleGone(
                    false,
                    nameplateLeftImg,
                    nameplateRightImg,
                    nameplateTopImg,
                    nameplateBgImg);
            nameTv.setPadding(0, 0, 0, 0);
            nameTv.setMinWidth(0);
            if (CheckUtils.isNotNull(gameInfo) && gameInfo.getId() == GameType.Ludo.value) {
                nameplateLayout.setBackgroundResource(R.drawable.bg_white20_r4);
            } else {
                nameplateLayout.setBackgroundResource(R.drawable.bg_black50_r2);
            }
            nameplateLayout.setPadding(ResourceUtils.dpToPxRounded(6), 0, ResourceUtils.dpToPxRounded(6), 0);
        }
        // The head frame is shown and loaded only for a non-empty file id.
        ViewVisibleUtils.setVisibleGone(headframeImg, CheckUtils.isValidString(gameSeatInfo.gameUserInfo.headFrameFid));
        if (CheckUtils.isValidString(gameSeatInfo.gameUserInfo.headFrameFid)) {
            ViewImageLoader.showWithTransparent(gameSeatInfo.gameUserInfo.headFrameFid, GameImageSource.ORIGIN_IMAGE, headframeImg);
        }
        // Seat fullness is reported on every add. During the initial fill (isInit true), the
        // count, uid list and skin sync are skipped, because inRoomInitSeatUserInfo syncs once
        // after all seats are placed.
        gameRoomUserCallBack.isAllSeatUser(isAllSeatUser());
        if (!isInit) {
            gameRoomUserCallBack.onNumberOfUserInSeat(numberOfUser(), userIdOfUserInSeat());
            findAllSeatUser(false);
        }
        // Re-evaluated after each add, so the pulse stops as soon as anyone other than the local
        // user is seated.
        inviteAnim();
    }

    @Override
    public void removeGameRoomUser(int seatNum) {
        // Seats outside 1 to 4 are ignored. The tag is cleared before isAllSeatUser runs, so the
        // callback already sees the seat as empty. inviteAnim may then restart the pulse if no
        // other user remains. Unlike addGameRoomUser, this does not fire the count callback or the
        // skin sync.
        if(seatNum <= 0 || seatNum > 4){
            return;
        }

        ViewGroup user_item_view_group = getItemView(seatNum);
        View iconImg = user_item_view_group.findViewById(R.id.id_avatar_img);
        ViewUtil.setTag(iconImg, null, R.id.info_tag);
        ViewVisibleUtils.setVisibleGone(user_item_view_group.findViewById(R.id.id_click_img), false);
        initItemView(user_item_view_group);
        gameRoomUserCallBack.isAllSeatUser(isAllSeatUser());
        inviteAnim();
    }

    public void loadGameFinished(GameStatus gameStatus) {
        // Marks loading as done for the Ongoing branch of updateCountDownTime. If the game is
        // already Ongoing, the layout is hidden at once.
        this.isGameLoadFinish = true;
        if (GameStatus.Ongoing == gameStatus) {
            ViewVisibleUtils.setVisibleGone(this, false);
        }
    }

    @Override
    public void updateUserNameOrAvatar(final int seatIndex, final long userId, String userName, String userAvatar) {
        // Finds the seat by userId and ignores seatIndex. Each non-empty new value is written into
        // the seat record and drawn only when checkBlockedUserWithAvatar returns true. An empty
        // value leaves both the record and the view unchanged. The search stops at the first
        // match.
        for (int i = 0; i < 4; i++) {
            View user_item_view_group = getItemView(i + 1);
            View iconImg = user_item_view_group.findViewById(R.id.id_avatar_img);
            GameSeatInfo gameSeatInfo = (GameSeatInfo) ViewUtil.getTag(iconImg, R.id.info_tag);
            if (CheckUtils.isNotNull(gameSeatInfo)) {
                if (CheckUtils.isNotNull(gameSeatInfo.gameUserInfo) && gameSeatInfo.gameUserInfo.uid == userId) {
                    StreamerTextView nameTv = user_item_view_group.findViewById(R.id.id_user_name_tv);
                    MicoImageView micoImageView = (MicoImageView) iconImg;
                    if (CheckUtils.isValidString(userAvatar)) {
                        gameSeatInfo.gameUserInfo.userAvatar = userAvatar;
                        if (GameViewUtils.checkBlockedUserWithAvatar(gameSeatInfo.gameUserInfo.uid, nameTv, micoImageView)) {
                            ImageLoader.showImage(userAvatar, GameImageSource.MID, micoImageView);
                        }
                    }
                    if (CheckUtils.isValidString(userName)) {
                        gameSeatInfo.gameUserInfo.userName = userName;
                        if (GameViewUtils.checkBlockedUserWithAvatar(gameSeatInfo.gameUserInfo.uid, nameTv, micoImageView)) {
                            TextViewUtils.setText(nameTv, userName);
                        }
                    }
                    ViewUtil.setTag(iconImg, gameSeatInfo, R.id.info_tag);
                    break;
                }
            }
        }
    }

    @Override
    public void updateNameStreamerColor(NameStreamerChangeNty nty) {
        // Acts on the first seat holding the notice's uid. Taking the streamer off disables it and
        // restores the VIP or white colour. Putting it on applies both colours and falls back to
        // no streamer if either is invalid. The record then stores the new colours, or empty
        // strings, so it matches what is drawn.
        for (int i = 0; i < 4; i++) {
            View user_item_view_group = getItemView(i + 1);
            View iconImg = user_item_view_group.findViewById(R.id.id_avatar_img);
            GameSeatInfo gameSeatInfo = (GameSeatInfo) ViewUtil.getTag(iconImg, R.id.info_tag);
            if (CheckUtils.isNotNull(gameSeatInfo) && CheckUtils.isNotNull(gameSeatInfo.gameUserInfo)
                    && gameSeatInfo.gameUserInfo.uid == nty.uid) {
                StreamerTextView nameTv = user_item_view_group.findViewById(R.id.id_user_name_tv);
                nameTv.setNoStreamer(!nty.takeOn);
                if (nty.takeOn) {
                    setNameStreamerColor(nameTv, nty.nameColor, nty.nameStreamerColor);
                } else if (gameSeatInfo.gameUserInfo.vipLevel > 0) {
                    nameTv.setTextColor(ResourceUtils.getColor2(R.color.colorF64B5D));
                } else {
                    nameTv.setTextColor(ResourceUtils.getColor2(R.color.white));
                }
                if (nty.takeOn) {
                    gameSeatInfo.gameUserInfo.nameStreamerColor = nty.nameStreamerColor;
                    gameSeatInfo.gameUserInfo.nameColor = nty.nameColor;
                } else {
                    gameSeatInfo.gameUserInfo.nameStreamerColor = "";
                    gameSeatInfo.gameUserInfo.nameColor = "";
                }
                ViewUtil.setTag(iconImg, gameSeatInfo, R.id.info_tag);
                break;
            }
        }
    }

    @Override
    public void updateNameplate(NameplateChangeNty nty) {
        // Follows the same nameplate logic as addGameRoomUser, driven by the notice. Putting a
        // nameplate on tries the nine-patch images, with the same success and fallback styles.
        // Taking it off applies the plain style directly. The four icon fields in the record are
        // then replaced or emptied to match the view.
        for (int i = 0; i < 4; i++) {
            View user_item_view_group = getItemView(i + 1);
            View iconImg = user_item_view_group.findViewById(R.id.id_avatar_img);
            GameSeatInfo gameSeatInfo = (GameSeatInfo) ViewUtil.getTag(iconImg, R.id.info_tag);
            if (CheckUtils.isNotNull(gameSeatInfo) && CheckUtils.isNotNull(gameSeatInfo.gameUserInfo)
                    && gameSeatInfo.gameUserInfo.uid == nty.uid) {
                TextView nameTv = user_item_view_group.findViewById(R.id.id_user_name_tv);
                MicoImageView nameplateLeftImg = user_item_view_group.findViewById(R.id.id_nameplate_left_img);
                MicoImageView nameplateRightImg = user_item_view_group.findViewById(R.id.id_nameplate_right_img);
                MicoImageView nameplateTopImg = user_item_view_group.findViewById(R.id.id_nameplate_top_img);
                MicoImageView nameplateBgImg = user_item_view_group.findViewById(R.id.id_nameplate_bg_img);
                ViewGroup nameplateLayout = user_item_view_group.findViewById(R.id.id_nameplate_layout);
                if (nty.isTakeOn) {
                    NinePatchLoader.showNinePatchImages(nty.newLeftNameplateIcon,
                            nty.newRightNameplateIcon,
                            nty.newTopNameplateIcon,
                            nty.newBgNameplateIcon,
                            nameplateLeftImg,
                            nameplateRightImg,
                            nameplateTopImg,
                            nameplateBgImg,
                            new NinePatchLoader.ShowCallback() {
                        @Override
                        public void showed(boolean show) {
                            if (show) {
                                nameTv.setTypeface(Typeface.DEFAULT_BOLD);
                                nameTv.setPadding(ResourceUtils.dpToPxRounded(8), 0, ResourceUtils.dpToPxRounded(8), 0);
                                nameTv.setMinWidth(ResourceUtils.dpToPxRounded(50));
                                nameplateLayout.setBackground(null);
                                nameplateLayout.setPadding(0, 0, 0, 0);
                            } else {
                                nameTv.setTypeface(Typeface.DEFAULT);
                                nameTv.setPadding(0, 0, 0, 0);
                                nameTv.setMinWidth(0);
                                ViewVisibleUtils.setVisibleGone(
                                        false,
                                        nameplateLeftImg,
                                        nameplateRightImg,
                                        nameplateTopImg,
                                        nameplateBgImg);
                                if (CheckUtils.isNotNull(gameInfo) && gameInfo.getId() == GameType.Ludo.value) {
                                    nameplateLayout.setBackgroundResource(R.drawable.bg_white20_r4);
                                } else {
                                    nameplateLayout.setBackgroundResource(R.drawable.bg_black50_r2);
                                }
                                nameplateLayout.setPadding(ResourceUtils.dpToPxRounded(6), 0, ResourceUtils.dpToPxRounded(6), 0);
                            }
                        }
                    });
                } else {
                    nameTv.setTypeface(Typeface.DEFAULT);
                    ViewVisibleUtils.setVisibleGone(
                            false,
                            nameplateLeftImg,
                            nameplateRightImg,
                            nameplateTopImg,
                            nameplateBgImg);
                    nameTv.setPadding(0, 0, 0, 0);
                    nameTv.setMinWidth(0);
                    if (CheckUtils.isNotNull(gameInfo) && gameInfo.getId() == GameType.Ludo.value) {
                        nameplateLayout.setBackgroundResource(R.drawable.bg_white20_r4);
                    } else {
                        nameplateLayout.setBackgroundResource(R.drawable.bg_black50_r2);
                    }
                    nameplateLayout.setPadding(ResourceUtils.dpToPxRounded(6), 0, ResourceUtils.dpToPxRounded(6), 0);
                }
                if (nty.isTakeOn) {
                    gameSeatInfo.gameUserInfo.newLeftNameplateIcon = nty.newLeftNameplateIcon;
                    gameSeatInfo.gameUserInfo.newRightNameplateIcon = nty.newRightNameplateIcon;
                    gameSeatInfo.gameUserInfo.newTopNameplateIcon = nty.newTopNameplateIcon;
                    gameSeatInfo.gameUserInfo.newBgNameplateIcon = nty.newBgNameplateIcon;
                } else {
                    gameSeatInfo.gameUserInfo.newLeftNameplateIcon = "";
                    gameSeatInfo.gameUserInfo.newRightNameplateIcon = "";
                    gameSeatInfo.gameUserInfo.newTopNameplateIcon = "";
                    gameSeatInfo.gameUserInfo.newBgNameplateIcon = "";
                }
                ViewUtil.setTag(iconImg, gameSeatInfo, R.id.info_tag);
                break;
            }
        }
    }

    /**
     * There is no break, so every seat holding this uid is updated. The VIP layout, VIP icon and
     * name colour change here.
     */
    @Override
    public void updateVipLevel(long uid, int vipLevel) {
        // Badge and badge-image visibility follow vipLevel > 0, and the new level is written back
        // to the record. The name text colour is set to the plain VIP or white colour even if a
        // streamer colour had been applied before.
        for (int i = 0; i < 4; i++) {
            View user_item_view_group = getItemView(i + 1);
            View iconImg = user_item_view_group.findViewById(R.id.id_avatar_img);
            GameSeatInfo gameSeatInfo = (GameSeatInfo) ViewUtil.getTag(iconImg, R.id.info_tag);
            if (CheckUtils.isNotNull(gameSeatInfo) && CheckUtils.isNotNull(gameSeatInfo.gameUserInfo)
                    && gameSeatInfo.gameUserInfo.uid == uid) {
                TextView nameTv = user_item_view_group.findViewById(R.id.id_user_name_tv);
                ImageView vipImg = user_item_view_group.findViewById(R.id.id_vip_img);
                View vipLayout = user_item_view_group.findViewById(R.id.id_vip_layout);
                ViewVisibleUtils.setVisibleGone(vipLayout, vipLevel > 0);
                ViewVisibleUtils.setVisibleGone(vipImg, vipLevel > 0);
                if (vipLevel > 0) {
                    nameTv.setTextColor(ResourceUtils.getColor2(R.color.colorF64B5D));
                    BitmapViewUtils.loadBitmapInto(vipImg, VipUtils.getVipIconForGame(vipLevel, gameInfo));
                } else {
                    nameTv.setTextColor(ResourceUtils.getColor2(R.color.white));
                }
                gameSeatInfo.gameUserInfo.vipLevel = vipLevel;
                ViewUtil.setTag(iconImg, gameSeatInfo, R.id.info_tag);
            }
        }
    }

    @Override
    public void updateMicStatic(long uid, boolean isMic) {
        // The flag is stored for updateVoice, and the mic icon is hidden in both cases. It
        // reappears only when a later voice event passes updateVoice's checks. An unseated uid
        // gives seat -1 and then a null record, so nothing changes.
        int seatNum = findSeatUserPosition(uid);
        GameSeatInfo seatInfo = findSeatUser(seatNum);
        if (CheckUtils.isNotNull(seatInfo)) {
            seatInfo.isMic = isMic;
            ViewVisibleUtils.setVisibleGone(getItemView(seatNum).findViewById(R.id.id_mic_img), false);
        }
    }

    @Override
    public void updateUserForbiddenSpeakState(long uid, boolean forbiddenSpeak) {
        // Stores the flag on every seat holding this uid, since the loop has no break. It then
        // redraws that seat's avatar from the record when checkBlockedUserWithAvatar returns true.
        for (int i = 0; i < 4; i++) {
            View user_item_view_group = getItemView(i + 1);
            View iconImg = user_item_view_group.findViewById(R.id.id_avatar_img);
            GameSeatInfo gameSeatInfo = (GameSeatInfo) ViewUtil.getTag(iconImg, R.id.info_tag);
            if (CheckUtils.isNotNull(gameSeatInfo) && CheckUtils.isNotNull(gameSeatInfo.gameUserInfo)) {
                if (gameSeatInfo.gameUserInfo.uid == uid) {
                    gameSeatInfo.gameUserInfo.isForbiddenSpeak = forbiddenSpeak;
                    StreamerTextView nameTv = user_item_view_group.findViewById(R.id.id_user_name_tv);
                    MicoImageView micoImageView = (MicoImageView) iconImg;
                    if (GameViewUtils.checkBlockedUserWithAvatar(gameSeatInfo.gameUserInfo.uid, nameTv, micoImageView)) {
                        ImageLoader.showImage(gameSeatInfo.gameUserInfo.userAvatar, GameImageSource.MID, micoImageView);
                    }
                }
            }
        }
    }

    @Override
    public void scoreChange(long uid, int changeCause, int score, boolean isOver) {

    }


    @Override
    public void updateHeadframe(long uid, String headFrameFid) {
        // A head-frame id that is empty or the literal string "null" hides the frame, and any
        // other id is loaded. Every seat holding the uid is updated.
        for (int i = 0; i < 4; i++) {
            ViewGroup user_item_view_group = getItemView(i + 1);
            View iconImg = user_item_view_group.findViewById(R.id.id_avatar_img);
            GameSeatInfo gameSeatInfo = (GameSeatInfo) ViewUtil.getTag(iconImg, R.id.info_tag);
            if (CheckUtils.isNotNull(gameSeatInfo) && CheckUtils.isNotNull(gameSeatInfo.gameUserInfo)) {
                if (gameSeatInfo.gameUserInfo.uid == uid) {
                    MicoImageView headframe = user_item_view_group.findViewById(R.id.id_headframe_img);
                    ViewVisibleUtils.setVisibleGone(headframe, CheckUtils.isNotEmptyString(headFrameFid) && !"null".equals(headFrameFid));
                    if (CheckUtils.isNotEmptyString(headFrameFid) && !"null".equals(headFrameFid)) {
                        ViewImageLoader.showWithTransparent(headFrameFid, GameImageSource.ORIGIN_IMAGE, headframe);
                    }
                }
            }
        }
    }

    @Override
    public View findUserView(long uid) {
        // A uid of zero never matches, so asking for 0 returns null. The result is the whole seat
        // container, in which updateVoice and updateTopshow look up child views.
        View viewGroup = null;
        for (int i = 0; i < 4; i++) {
            ViewGroup user_item_view_group = getItemView(i + 1);
            View iconImg = user_item_view_group.findViewById(R.id.id_avatar_img);
            GameSeatInfo gameSeatInfo2 = (GameSeatInfo) ViewUtil.getTag(iconImg, R.id.info_tag);
            if (CheckUtils.isNotNull(gameSeatInfo2) && CheckUtils.isNotNull(gameSeatInfo2.gameUserInfo)) {
                if (!CheckUtils.isZeroLong(gameSeatInfo2.gameUserInfo.uid) && gameSeatInfo2.gameUserInfo.uid == uid) {
                    viewGroup = user_item_view_group;
                    break;
                }
            }
        }
        return viewGroup;
    }

    @Override
    public void updateVoice(LinkVoiceEvent event) {
        // The mic icon shows only when the seat has a record, its shield overlay is not visible,
        // the stored isMic is true and the voice level is above 5.0. For example, level 7.2 with
        // the mic on shows the icon, and level 3.0 hides it.
        View viewGroup = findUserView(event.uid);
        if (CheckUtils.isNotNull(viewGroup)) {
            GameSeatInfo gameSeatInfo = (GameSeatInfo) ViewUtil.getTag(viewGroup.findViewById(R.id.id_avatar_img), R.id.info_tag);
            ImageView micImg = viewGroup.findViewById(R.id.id_mic_img);
            View shieldedView = viewGroup.findViewById(R.id.id_game_user_shielded_status_view);
            if (!CheckUtils.isNotNull(gameSeatInfo) || shieldedView.getVisibility() == View.VISIBLE || !gameSeatInfo.isMic) {
                ViewVisibleUtils.setVisibleGone(micImg, false);
            } else {
                ViewVisibleUtils.setVisibleGone(micImg, event.voiceLevel > 5.0f);
            }
        }
    }

    @Override
    public void updateGameStatus(GameStatus gameStatus) {
        // Only the Ongoing status has an effect. gameStart then caches the user info of each
        // seated player.
        if (GameStatus.Ongoing == gameStatus) {
            gameStart();
        }
    }

    @Override
    public void gameStart() {
        for (int i = 0; i < 4; i++) {
            ViewGroup user_item_view_group = getItemView(i + 1);
            View iconImg = user_item_view_group.findViewById(R.id.id_avatar_img);
            GameSeatInfo gameSeatInfo2 = (GameSeatInfo) ViewUtil.getTag(iconImg, R.id.info_tag);
            if (CheckUtils.isNotNull(gameSeatInfo2) && CheckUtils.isNotNull(gameSeatInfo2.gameUserInfo)) {
                GameUserInfoCache.cacheUserInfo(gameSeatInfo2.gameUserInfo);
            }
        }
    }

    @Override
    public void gameEnd() {

    }

    @Override
    public void userQuit(long uid) {

    }

    @Override
    public boolean isMeSeated() {
        // A result of -1 from findSeatUserPosition means the local user is not seated.
        return findSeatUserPosition(MeService.getMeUid()) == -1 ? false : true;
    }

    @Override
    public void updateShieldedUserState(long uid) {
        // Recomputes the shield overlay for this uid's seat from GameRoomService and hides the mic
        // icon. Depending on checkBlockedUserWithAvatar it either redraws the avatar and name or
        // hides the add button. Finally it re-applies the plain VIP or white name colour.
        for (int i = 0; i < 4; i++) {
            ViewGroup user_item_view_group = getItemView(i + 1);
            View iconImg = user_item_view_group.findViewById(R.id.id_avatar_img);
            GameSeatInfo gameSeatInfo = (GameSeatInfo) ViewUtil.getTag(iconImg, R.id.info_tag);
            if (CheckUtils.isNotNull(gameSeatInfo) && CheckUtils.isNotNull(gameSeatInfo.gameUserInfo)) {
                if (gameSeatInfo.gameUserInfo.uid == uid) {
                    ViewVisibleUtils.setVisibleGone(user_item_view_group.findViewById(R.id.id_game_user_shielded_status_view),
                            GameRoomService.getInstance().isOnLookUser(gameSeatInfo.gameUserInfo));
                    StreamerTextView nameTv = user_item_view_group.findViewById(R.id.id_user_name_tv);
                    MicoImageView micoImageView = (MicoImageView) iconImg;
                    View micImg = user_item_view_group.findViewById(R.id.id_mic_img);
                    View clickImg = user_item_view_group.findViewById(R.id.id_click_img);

                    ViewVisibleUtils.setVisibleGone(micImg, false);
                    if (GameViewUtils.checkBlockedUserWithAvatar(gameSeatInfo.gameUserInfo.uid, nameTv, micoImageView)) {
                        ImageLoader.showImage(gameSeatInfo.gameUserInfo.userAvatar, GameImageSource.MID, micoImageView);
                        TextViewUtils.setText(nameTv, gameSeatInfo.gameUserInfo.userName);
                    } else {
                        ViewVisibleUtils.setVisibleInVisible(clickImg,false);
                    }
                    //设置用户VIP颜色
                    if(gameSeatInfo.gameUserInfo.vipLevel>0) {
                        nameTv.setTextColor(ResourceUtils.getColor2(R.color.colorF64B5D));
                    }else {
                        nameTv.setTextColor(ResourceUtils.getColor2(R.color.white));
                    }
                }
            }
        }
    }

    @Override
    public void painterChange(long uid, boolean isPainter) {

    }

    @Override
    public void updateGameRoomUserInfo(GameUserInfo gameUserInfo) {

    }

    @Override
    public int allSeatUserCount() {
        // Counts only seats whose record has user info, and logs every counted seat at error
        // level.
        int numberOfUser = 0;
        for (int i = 0; i < 4; i++) {
            View user_item_view_group = getItemView(i + 1);
            GameSeatInfo gameSeatInfoTag = (GameSeatInfo) ViewUtil.getTag(user_item_view_group.findViewById(R.id.id_avatar_img), R.id.info_tag);
            if (CheckUtils.isNotNull(gameSeatInfoTag) && CheckUtils.isNotNull(gameSeatInfoTag.gameUserInfo)) {
                numberOfUser++;
                GameLog.logError("allSeatUserCount,座位上的人,i" + i + ",gameUserInfoTag:" + gameSeatInfoTag.toString());
            }
        }
        return numberOfUser;
    }

    @Override
    public List<Long> userIdOfUserInSeat() {
        // Ordered seat 1 to 4 and built fresh on each call, so callers such as inviteAnim can
        // modify it freely.
        List<Long> userList = new ArrayList<>();
        for (int i = 0; i < 4; i++) {
            ViewGroup user_item_view_group = getItemView(i + 1);
            View iconImg = user_item_view_group.findViewById(R.id.id_avatar_img);
            GameSeatInfo gameSeatInfo2 = (GameSeatInfo) ViewUtil.getTag(iconImg, R.id.info_tag);
            if (CheckUtils.isNotNull(gameSeatInfo2)) {
                userList.add(gameSeatInfo2.gameUserInfo.uid);
            }
        }
        return userList;
    }

    @Override
    public List<GameSeatInfo> getSeatUsers() {
        // Ordered seat 1 to 4, but the list holds the live tag records, so changing a record
        // changes what every lookup in this class sees.
        List<GameSeatInfo> seatUsers = new ArrayList<>();
        for (int i = 0; i < 4; i++) {
            ViewGroup user_item_view_group = getItemView(i + 1);
            View iconImg = user_item_view_group.findViewById(R.id.id_avatar_img);
            GameSeatInfo gameSeatInfo2 = (GameSeatInfo) ViewUtil.getTag(iconImg, R.id.info_tag);
            if (CheckUtils.isNotNull(gameSeatInfo2)) {
                seatUsers.add(gameSeatInfo2);
            }
        }
        return seatUsers;
    }

    @Override
    public boolean meIsPlayint(boolean isInSeat) {
        // Returns false without looking when the caller says the user is not in a seat. Otherwise
        // it returns true when findSeatUserPosition finds the local uid, whose results are 1 to 4,
        // or -1 when absent.
        boolean isPlay = false;
        if (!isInSeat) {
            return isPlay;
        }
        int seatIndex = findSeatUserPosition(MeService.getMeUid());
        if (seatIndex >= 0) {
            isPlay = true;
        }
        return isPlay;
    }

    @Override
    public boolean isMeMic() {
        boolean isMic = false;
        // A null record for the local user yields false.
        GameSeatInfo seatInfo = findMeSeatInfo();
        if (CheckUtils.isNull(seatInfo)) {
            return isMic;
        }
        isMic = seatInfo.isMic;
        return isMic;
    }

    @Override
    public void inRoomInitSeatUserInfo(List<GameSeatInfo> data) {
        // For each seat 1 to 4, the first entry with that seat number is added with isInit true,
        // and later entries for the same seat are ignored. Seats with no entry are reset to empty,
        // and entries numbered outside 1 to 4 never match. The skin sync that isInit suppressed
        // runs once at the end.
        for (int seatNum = 1; seatNum <= 4; seatNum++) {
            boolean hasData = false;
            for (GameSeatInfo gameSeatInfo : data) {
                if (CheckUtils.isNotNull(gameSeatInfo) && gameSeatInfo.seatNum == seatNum) {
                    addGameRoomUser(gameSeatInfo, true);
                    hasData = true;
                    break;
                }
            }
            if (!hasData) {
                ViewGroup itemView = getItemView(seatNum);
                initItemView(itemView);
            }
        }
        findAllSeatUser(false);
    }

    /**
     * 收集座位上的用户；游戏结束时只打印日志
     */
    @Override
    public void findAllSeatUser(boolean isGameEnd) {
        // Collects user info in seat order for FriendRoomMsgHelper.syncGameSkins. Records without
        // user info are skipped.
        List<GameUserInfo> gameUserInfoList = new ArrayList<>();
        for (int i = 0; i < 4; i++) {
            ViewGroup user_item_view_group = getItemView(i + 1);
            GameSeatInfo gameSeatInfoTag = (GameSeatInfo) ViewUtil.getTag(user_item_view_group.findViewById(R.id.id_avatar_img), R.id.info_tag);
            if (CheckUtils.isNotNull(gameSeatInfoTag) && CheckUtils.isNotNull(gameSeatInfoTag.gameUserInfo)) {
                if (isGameEnd) {
                    GameLog.logError("游戏结束,座位上的人,i" + i + ",gameUserInfoTag:" + gameSeatInfoTag.toString());
                } else {
                    gameUserInfoList.add(gameSeatInfoTag.gameUserInfo);
                }
            }
        }
        if (!isGameEnd) {
            FriendRoomMsgHelper.syncGameSkins(gameUserInfoList);
        }
    }

    @Override
    public void release() {

    }

    @Override
    public GameSeatPositionInfo getSeatInfo(long uid) {
        // The position is the seat container's window coordinates from getLocationInWindow, plus
        // its current width and height, which are 0 before the first layout pass. Returns null
        // when the uid is not seated.
        GameSeatPositionInfo gameSeatPositionInfo = new GameSeatPositionInfo();
        for (int i = 0; i < 4; i++) {
            ViewGroup user_item_view_group = getItemView(i + 1);
            View iconImg = user_item_view_group.findViewById(R.id.id_avatar_img);
            GameSeatInfo gameSeatInfo2 = (GameSeatInfo) ViewUtil.getTag(iconImg, R.id.info_tag);
            if (CheckUtils.isNotNull(gameSeatInfo2)) {
                if (gameSeatInfo2.gameUserInfo.uid == uid) {
                    gameSeatPositionInfo.height = user_item_view_group.getHeight();
                    gameSeatPositionInfo.width = user_item_view_group.getWidth();
                    int[] location = new int[2];
                    user_item_view_group.getLocationInWindow(location);
                    int x = location[0];
                    int y = location[1];

                    gameSeatPositionInfo.x = x;
                    gameSeatPositionInfo.y = y;
                    return gameSeatPositionInfo;
                }
            }
        }
        return null;
    }

    public void setPrivateRoomGuide() {

        // Shows the creator invite tip with the bobbing finger and hides the monopoly invite
        // frame.
        ViewVisibleUtils.setVisibleGone(true, tipsFrame, tipsText);
        setClickImgVisible(true);
        ViewVisibleUtils.setVisibleGone(monopolyInviteLayout, false);
        TextViewUtils.setText(tipsText, R.string.game_room_creater_invite_tips);
        cancelTips.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The close button hides the finger and the tip. It cancels the finger animation
                // only while that animation is running.
                ViewVisibleUtils.setVisibleGone(false, clickFingerImg, tipsFrame);
                if (CheckUtils.isNotNull(anim) && anim.isRunning()) {
                    anim.cancel();
                    anim = null;
                }
            }
        });
    }

    public void setInvitationClickListener(int gameType, OnClickListener onClickListener) {
        // Attaches the listener to whichever invite control showInviteBtn displays for the same
        // game type.
        if(GameType.isMonopoly(gameType)) {
            ViewUtil.setOnClickListener(monopolyInviteLayout, onClickListener);
        }else{
            ViewUtil.setOnClickListener(invitationView, onClickListener);
        }
    }

    public int getCurrentCountDownTime() {
        // Reads the displayed countdown back as a number. A SpannableString or a String is parsed,
        // any other text type counts as "0", and a parse failure is logged and also returns 0.
        // updateCountDownTime uses the result to decide whether the running timer can be kept.
        try {
            CharSequence charSequence = countDownTv.getText();
            String timeStr = String.valueOf(0);
            if (charSequence instanceof SpannableString) {
                SpannableString spannableString = (SpannableString) countDownTv.getText();
                timeStr = spannableString.toString();
            } else if (charSequence instanceof String) {
                timeStr = (String) charSequence;
            }
            return Integer.parseInt(timeStr);
        } catch (Throwable t) {
            GameLog.logThrowable(t);
        }
        return 0;
    }

    public void releaseView() {
        // Stops the timer and sets the countdown text to "0".
        cancelCountDown(true);
    }

    public void setInviteTitle(int resId) {
        TextViewUtils.setText(invitationView, resId);
    }

    public void updateCountDownTime(long countDownTime, GameStatus gameStatus, int gameType) {
        // Central entry for server countdown updates, with three cases. A positive time shows the
        // invite and the countdown. Zero or less before the game runs shows a waiting state. Zero
        // or less while Ongoing hides the countdown and invite and stops the timer.
        GameLog.logDebug("GameStatusLayout updateCountDownTime countDownTime:" + countDownTime + ", gameStatus:" + gameStatus);

        // These resets run on every call, and each branch below then hides whatever it does not
        // need.
        countDownView.setBackgroundResource(R.drawable.bg_countdown_1);
        TextViewUtils.setText(countDownTipView, R.string.string_game_room_game_start_count_down);
        ViewVisibleUtils.setVisibleGone(true, countDownIconIv, secView);
        if (countDownTime > 0) {
            showInviteBtn(gameType, true);
            // For New_Monopoly this layout's own visibility is left unchanged.
            if(gameType != GameType.New_Monopoly.value) {
                ViewVisibleUtils.setVisibleGone(this, true);
            }
            long currentCountDownTime = getCurrentCountDownTime();
            // A running timer within one second of the new value is kept, so repeated updates do
            // not restart it. If the display shows 12 and 13 arrives, the timer keeps running. If
            // 20 arrives, the text is reset and a new timer starts from 20.
            if (!CheckUtils.isNull(countDownTimer) && Math.abs(currentCountDownTime - countDownTime) <= 1) {
                GameLog.logError("updateCountDownTime, currentTime:" + currentCountDownTime + ",countDownTime:" + countDownTime);
            } else {
                TextViewUtils.setText(countDownTv, String.valueOf(countDownTime));
                startCountDown(countDownTime);
            }
            // Above START_SHOW_TIME the countdown stays hidden while the timer runs. onTick
            // reveals it once the remaining seconds drop to 30.
            if (countDownTime > START_SHOW_TIME) {
                ViewVisibleUtils.setVisibleInVisible(countDownView, false);
                ViewVisibleUtils.setVisibleGone(countDownTv, false);
                ViewVisibleUtils.setVisibleInVisible(countDownTipView, false);
            } else {
                ViewVisibleUtils.setVisibleInVisible(countDownView, true);
                ViewVisibleUtils.setVisibleGone(countDownTv, true);
                ViewVisibleUtils.setVisibleInVisible(countDownTipView, true);
            }
        } else {
            if (gameStatus != GameStatus.Ongoing) {
                // Games that are neither native nor the exact Ludo id show only the invite, with
                // no countdown. Native games and Ludo fall through to the waiting tip below.
                if (!GameType.isNativeGame(gameInfo.getId()) && (gameInfo.getId() != GameType.Ludo.value)) {
                    showInviteBtn(gameType, true);
                    cancelCountDown(true);
                    if(gameType != GameType.New_Monopoly.value) {
                        ViewVisibleUtils.setVisibleGone(this, true);
                    }
                    ViewVisibleUtils.setVisibleInVisible(countDownView, false);
                    TextViewUtils.setText(countDownTv, "0");
                    ViewVisibleUtils.setVisibleInVisible(countDownTipView, false);
                } else {
                    showInviteBtn(gameType, true);
                    ViewVisibleUtils.setVisibleInVisible(true, countDownTipView, countDownView);
                    ViewVisibleUtils.setVisibleGone(false, countDownIconIv, secView);
                    SpannableString spannableString;
                    if(GameType.isMonopoly(gameType)){
                        // Monopoly games show a fixed message coloured white along its whole
                        // length.
                        spannableString = new SpannableString(ResourceUtils.getString2(R.string.string_game_play_with_friends_whatsapp));
                        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#ffffff")), 0, spannableString.toString().length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    }else {
                        // The number of seats left to fill; one seated player gives 3. The value
                        // ranges from 0 to 4, a single character, so colouring one character from
                        // the first occurrence of that digit in the formatted text highlights it
                        // in #FFFE4F.
                        int waitingForNum = (4 - numberOfUser());
                        spannableString = new SpannableString(ResourceUtils.getStringFormatted(R.string.string_wait_game_star_tips, "" + waitingForNum));
                        int index = spannableString.toString().indexOf("" + waitingForNum);
                        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#FFFE4F")), index, index + 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    }
                    TextViewUtils.setText(countDownTipView, spannableString);

                }
            } else {
                // The game is running: countdown and invite are hidden and the timer is stopped.
                // The whole layout is hidden once loadGameFinished has run; otherwise it stays
                // visible, except for New_Monopoly.
                TextViewUtils.setText(countDownTv, "0");
                ViewVisibleUtils.setVisibleInVisible(countDownTipView, false);
                showInviteBtn(gameType, false);
                ViewVisibleUtils.setVisibleInVisible(countDownView, false);
                if (isGameLoadFinish) {
                    ViewVisibleUtils.setVisibleGone(this, false);
                } else {
                    if(gameType !=  GameType.New_Monopoly.value) {
                        ViewVisibleUtils.setVisibleGone(this, true);
                    }
                }
                cancelCountDown(true);
            }
        }
    }

    @Override
    public void updateTopshow(long uid){
        // Plays the head-light Lottie once over this uid's seat and hides it when it ends. The
        // listener removes itself on end, so completed plays do not leave end handlers attached.
        View view = findUserView(uid);
        if(CheckUtils.isNotNull(view)){
            final LottieAnimationView lottieAnimationView = view.findViewById(R.id.id_head_light_animation_iv);
            ViewVisibleUtils.setVisibleGone(lottieAnimationView, true);
            lottieAnimationView.playAnimation();
            lottieAnimationView.loop(false);
            lottieAnimationView.addAnimatorListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {

                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    ViewVisibleUtils.setVisibleGone(lottieAnimationView, false);
                    lottieAnimationView.removeAnimatorListener(this);
                }

                @Override
                public void onAnimationCancel(Animator animation) {

                }

                @Override
                public void onAnimationRepeat(Animator animation) {

                }
            });

        }
    }

    public void updateEmptyPosition(boolean isMonopoly) {
        // Restyles only empty seats. With isMonopoly, an empty seat shows monopoly_empty_seat, an
        // add button when gameInfo is known and not a Ludo game, and an invitation label in the
        // plain nameplate style. Without it, the seat shows monopoly_empty_user and the name row
        // is hidden. The add-button art is the monopoly one in both cases.
        for (int i = 0; i < 4; i++) {
            ViewGroup user_item_view_group = getItemView(i + 1);
            View iconImg = user_item_view_group.findViewById(R.id.id_avatar_img);
            GameSeatInfo gameSeatInfo2 = (GameSeatInfo) ViewUtil.getTag(iconImg, R.id.info_tag);
            if (CheckUtils.isNull(gameSeatInfo2)) {
                ImageView defaultAvatarImg = user_item_view_group.findViewById(R.id.id_default_avatar_img);
                ImageView clickImg = user_item_view_group.findViewById(R.id.id_click_img);
                ViewVisibleUtils.setVisibleGone(clickImg, isMonopoly && CheckUtils.isNotNull(gameInfo) && !GameType.isLudoGame(gameInfo.getId()));
                BitmapViewUtils.setResource(clickImg, R.drawable.monopoly_user_add);
                BitmapViewUtils.setResource(defaultAvatarImg, isMonopoly?R.drawable.monopoly_empty_seat:R.drawable.monopoly_empty_user);
                StreamerTextView nameTv = user_item_view_group.findViewById(R.id.id_user_name_tv);
                ViewGroup nameplateLayout = user_item_view_group.findViewById(R.id.id_nameplate_layout);
                ViewGroup nameLayout = user_item_view_group.findViewById(R.id.id_name_layout);
                FrameLayout vipLayout = user_item_view_group.findViewById(R.id.id_vip_layout);
                MicoImageView nameplateLeftImg =  user_item_view_group.findViewById(R.id.id_nameplate_left_img);
                MicoImageView nameplateRightImg =  user_item_view_group.findViewById(R.id.id_nameplate_right_img);
                MicoImageView nameplateTopImg = user_item_view_group.findViewById(R.id.id_nameplate_top_img);
                MicoImageView nameplateBgImg =  user_item_view_group.findViewById(R.id.id_nameplate_bg_img);

                // The streamer, VIP badge and all four nameplate images are turned off first,
                // because initItemView does not reset everything an earlier occupant's styling may
                // have switched on.
                nameTv.setNoStreamer(true);
                ViewVisibleUtils.setVisibleGone(
                        false,
                        vipLayout,
                        nameplateLeftImg,
                        nameplateRightImg,
                        nameplateTopImg,
                        nameplateBgImg);
                if(isMonopoly){
                    nameTv.setTypeface(Typeface.DEFAULT);
                    ViewVisibleUtils.setVisibleInVisible(true,  nameTv, nameLayout);
                    nameTv.setTextColor(ResourceUtils.getColor2(R.color.white));
                    if (CheckUtils.isNotNull(gameInfo) && gameInfo.getId() == GameType.Ludo.value) {
                        nameplateLayout.setBackgroundResource(R.drawable.bg_white20_r4);
                    } else {
                        nameplateLayout.setBackgroundResource(R.drawable.bg_black50_r2);
                    }
                    nameTv.setPadding(0,0,0, 0);
                    nameplateLayout.setPadding(ResourceUtils.dpToPxRounded(6), 0, ResourceUtils.dpToPxRounded(6), 0);
                    TextViewUtils.setText(nameTv, R.string.string_game_room_invitation);
                }else {
                    ViewVisibleUtils.setVisibleInVisible(false,  nameTv, nameLayout);
                }
            }
        }
    }

    @Override
    public void avatarInit(long uid, HashMap<Long, GameDrawAvatar> userAvatarSelectedMap) {

    }

}
