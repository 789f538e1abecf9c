/*
 * Draws one Ludo player seat: avatar, head frame, name with optional streamer colours and
 * nameplate, VIP and gender badges, a surrender marker, a speaking icon, and the flower, gift and
 * friend buttons shown for other players. A subclass inflates its layout through init, which binds
 * the views and sizes the seat from the screen width. addUser then fills the seat from a
 * GameSeatInfo, and setEmptyView clears it again. The seat kept in gameSeatInfo is shared state:
 * the update methods change both the views and that object's user fields, and the click listeners
 * read it when tapped and post events to SocketEventCenter.
 */
package com.game.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import base.common.app.AppInfoUtils;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.game.friends.android.R;
import com.game.image.GameImageSource;
import com.game.image.display.ImageLoader;
import com.game.image.display.ViewImageLoader;
import com.game.model.FlowerAndGiftBean;
import com.game.model.NameStreamerChangeNty;
import com.game.model.NameplateChangeNty;
import com.game.model.room.GameSeatInfo;
import com.game.ui.gameroom.service.GameRoomService;
import com.game.ui.util.GameViewUtils;
import com.game.util.NinePatchLoader;
import com.game.util.VipUtils;
import com.lanvalix.imageloader.BitmapViewUtils;
import com.lanvalix.data.model.GameType;
import com.lanvalix.event.model.LinkVoiceEvent;
import com.lanvalix.image.widget.MicoImageView;
import com.lanvalix.md.base.ui.ActivityUiUtils;
import com.lanvalix.micosocket.SocketEventCenter;
import com.lanvalix.model.protobuf.PbGameBuddy;
import com.lanvalix.model.service.MeService;
import com.lanvalix.model.vo.user.Gendar;

import app.util.CheckUtils;
import app.util.ResourceUtils;

import game.pref.GameActivityPref;
import game.pref.GiftFlowerPref;

import widget.ui.textview.MicoTextView;
import widget.ui.view.utils.TextViewUtils;
import widget.ui.view.utils.ViewUtil;
import widget.ui.view.utils.ViewVisibleUtils;

/**
 * Every bound view below stays null until init runs ButterKnife.bind, so a subclass calls init
 * with its layout id before using any other method.
 */
public abstract class SingleLudoUserBaseLayout extends RelativeLayout {

    @BindView(R.id.id_root_view)
    ViewGroup rootView;

    @BindView(R.id.id_user_layout)
    ViewGroup userLayout;
    @BindView(R.id.id_top_linear)
    LinearLayout topLinear;
    @BindView(R.id.id_game_user_default_view)
    ImageView defaultImg;
    @BindView(R.id.id_avatar_img)
    MicoImageView avatarImg;
    @BindView(R.id.id_surrender_img)
    ImageView surrenderImg;
    @BindView(R.id.id_surrender_text)
    MicoTextView surrenderText;
    @BindView(R.id.id_mic_img)
    MicoImageView voiceView;

    @BindView(R.id.id_headframe_img)
    MicoImageView headframeImg;
    @BindView(R.id.id_headframe_enter_frame)
    FrameLayout headframeEnterFrame;
    @BindView(R.id.id_headframe_enter_img)
    MicoImageView headframeEnterImg;

    @BindView(R.id.id_game_user_shielded_status_view)
    ImageView shieldedImg;
    @BindView(R.id.id_name_layout)
    LinearLayout nameSexLayout;
    @BindView(R.id.id_vip_img)
    ImageView vipImg;
    @BindView(R.id.id_vip_sex_layout)
    LinearLayout vipSexLayout;
    @BindView(R.id.id_user_sex_iv)
    ImageView sexImg;
    @BindView(R.id.id_user_name_tv)
    StreamerTextView userNameTv;
    @BindView(R.id.id_nameplate_layout)
    ViewGroup nameplateLayout;
    @BindView(R.id.id_nameplate_left_img)
    MicoImageView nameplateLeftImg;
    @BindView(R.id.id_nameplate_top_img)
    MicoImageView nameplateTopImg;
    @BindView(R.id.id_nameplate_right_img)
    MicoImageView nameplateRightImg;
    @BindView(R.id.id_nameplate_bg_img)
    MicoImageView nameplateBgImg;
    @BindView(R.id.id_new_gift_img)
    ImageView newGiftImg;
    @BindView(R.id.id_flower_frame)
    FrameLayout flowerFrame;
    @BindView(R.id.id_gift_frame)
    FrameLayout giftFrame;
    @BindView(R.id.id_gift_frame_bg)
    FrameLayout giftFrameBg;
    @BindView(R.id.id_gift_img)
    ImageView giftImg;

    @BindView(R.id.id_friend_frame)
    FrameLayout friendFrame;
    @BindView(R.id.id_friend_frame_bg)
    FrameLayout friendFrameBg;
    @BindView(R.id.id_friend_img)
    ImageView friendImg;
    @BindView(R.id.id_friend_progress)
    ProgressBar friendProgress;
    /**
     * Background of this view marks the seat owner: one drawable for the local user, another for
     * everyone else (see initUserInfo).
     */
    @BindView(R.id.id_game_user_self_view)
    View selfView;
    /**
     * Seat currently shown. It is assigned by addUser and set to null by setEmptyView. The gift
     * and flower listeners read it when tapped, not when they are created.
     */
    protected GameSeatInfo gameSeatInfo;

    /**
     * The constructors only chain to RelativeLayout and inflate nothing; views exist only after
     * init.
     */
    public SingleLudoUserBaseLayout(Context context) {
        this(context, null);
    }

    public SingleLudoUserBaseLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SingleLudoUserBaseLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Replaces the gift button's listener on every call. The flag and count are fixed when the
     * listener is made, while uid, name and avatar are read from gameSeatInfo at tap time.
     * needCount is how many more flowers unlock the free gift, for example 3 when 2 of 5 are sent,
     * and 0 once it is unlocked.
     */
    private void clickGift(final boolean isFreeGift, final int needCount) {
        giftFrame.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!CheckUtils.isNull(gameSeatInfo) && !CheckUtils.isNull(gameSeatInfo.gameUserInfo)) {
                    SocketEventCenter.getInstance().postEvent(SocketEventCenter.PRESENT_GIFT_CLICK, gameSeatInfo.gameUserInfo.uid, gameSeatInfo.gameUserInfo.userName, gameSeatInfo.gameUserInfo.userAvatar, isFreeGift, needCount);

                }
            }
        });
    }

    private void setNameStreamerColor(StreamerTextView tv, String colorText, String streamColorText) {
        // Both colours are needed for the streamer. If either is missing, the streamer is switched
        // off and the current text colour is kept. Color.parseColor throws
        // IllegalArgumentException on a malformed colour string, and that case is handled the
        // same way.
        if (!CheckUtils.isValidString(colorText) || !CheckUtils.isValidString(streamColorText)) {
            tv.setNoStreamer(true);
        } else {
            try {
                int textColor = Color.parseColor(colorText);
                int streamerColor = Color.parseColor(streamColorText);
                tv.setTextColor(textColor);
                tv.setStreamerTextColor(streamerColor, textColor);
            } catch (IllegalArgumentException e) {
                tv.setNoStreamer(true);
            }
        }
    }

    /**
     * Runs only when both info and its user are non-null; otherwise the seat keeps whatever it
     * showed before. Callers use setEmptyView to clear a seat.
     */
    protected void addUser(final GameSeatInfo info) {
        if (!CheckUtils.isNull(info) && !CheckUtils.isNull(info.gameUserInfo)) {
            gameSeatInfo = info;
            // Stores the seat on the avatar view under info_tag so code holding only the view can
            // get the seat back; setEmptyView clears this tag.
            ViewUtil.setTag(avatarImg, info, R.id.info_tag);
            ViewVisibleUtils.setVisibleGone(false, friendProgress, surrenderImg, surrenderText);
            ViewVisibleUtils.setVisibleGone(headframeEnterFrame, MeService.isMe(info.gameUserInfo.uid));
            // topLinear uses INVISIBLE, not GONE, for the local user, so it keeps its space in the
            // layout. updateFlowerAndGift later checks that it is VISIBLE.
            ViewVisibleUtils.setVisibleInVisible(topLinear, !MeService.isMe(info.gameUserInfo.uid));
            if (!MeService.isMe(info.gameUserInfo.uid)) {
                // Seats 1 to 4 each get their own top bar drawable. Any other seat number leaves
                // the background as it was.
                if (info.seatNum == 1) {
                    topLinear.setBackgroundResource(R.drawable.bg_ludo_1);
                } else if (info.seatNum == 2) {
                    topLinear.setBackgroundResource(R.drawable.bg_ludo_2);
                } else if (info.seatNum == 3) {
                    topLinear.setBackgroundResource(R.drawable.bg_ludo_3);
                } else if (info.seatNum == 4) {
                    topLinear.setBackgroundResource(R.drawable.bg_ludo_4);
                }
            } else {
                // Only the local user's seat gets a listener on the head frame entry. It captures
                // info, so it keeps posting this uid until addUser is called again.
                headframeEnterFrame.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        SocketEventCenter.getInstance().postEvent(SocketEventCenter.HEADFRAME_ENTER_CLICK, info.gameUserInfo.uid);
                    }
                });
            }
            // updateHeadframe reads name colours from gameSeatInfo, so it has to run after
            // gameSeatInfo is assigned above.
            updateHeadframe(info.gameUserInfo.uid, info.gameUserInfo.headFrameFid);
            if (!MeService.isMe(info.gameUserInfo.uid)) {
                // Flower, gift and friend controls are set up only for other players. This runs
                // after topLinear has been made visible, which updateFlowerAndGift requires.
                updateFlowerAndGift(GiftFlowerPref.getFlowerGiftBean());
                updateRelationStatus(info.gameUserInfo.uid, info.gameBuddyRelationStatus);
            }
            // Runs after updateHeadframe, so the VIP text colour is the last setTextColor call
            // made while adding the user.
            updateVipLevel(info.gameUserInfo.vipLevel);
            initUserInfo(info);
            // Surrender goes last because it hides topLinear again after the steps above have set
            // it.
            if (info.isSurrender) {
                surrenderUser();
            }
        }
    }

    /**
     * Hides the speaking icon with GONE, so it takes no space.
     */
    protected void closeVoiceImg() {
        ViewVisibleUtils.setVisibleGone(voiceView, false);
    }

    /**
     * Inflates layoutID with this as the parent, binds the annotated fields, then sets the seat
     * width from the screen width.
     */
    protected void init(Context context, int layoutID) {
        View view = LayoutInflater.from(context).inflate(layoutID, this);
        ButterKnife.bind(this, view);
        // seat size scales with the screen width: 124dp of a 358dp wide design
        int size = (int) (ResourceUtils.getScreenWidth() * 1.0 / ResourceUtils.dpToPxRounded(358) * ResourceUtils.dpToPxRounded(124));
        RelativeLayout.LayoutParams userLp = (RelativeLayout.LayoutParams) userLayout.getLayoutParams();
        userLp.width = size;
        userLp.height = size;
        userLayout.setLayoutParams(userLp);
        RelativeLayout.LayoutParams topLp = (RelativeLayout.LayoutParams) topLinear.getLayoutParams();
        topLp.width = size;
        topLinear.setLayoutParams(topLp);
        // Layout direction follows the app's RTL setting. setLayoutDirection exists only from API
        // 17, so on older devices both branches do nothing.
        if (ActivityUiUtils.isRtl(AppInfoUtils.getAppContext())) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                view.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
            }
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                view.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
            }
        }
        RelativeLayout.LayoutParams rootLp = (RelativeLayout.LayoutParams) rootView.getLayoutParams();
        rootLp.width = size;
        rootView.setLayoutParams(rootLp);
    }

    /**
     * Fills the visible user details: avatar, name, gender badge and nameplate. It also sets the
     * owner background and the shielded icon, which shows when the room service reports this user
     * as an onlooker.
     */
    protected void initUserInfo(final GameSeatInfo info) {
        if (!CheckUtils.isNull(info) && !CheckUtils.isNull(info.gameUserInfo)) {
            ViewVisibleUtils.setVisibleGone(true, nameSexLayout, selfView);
            ViewVisibleUtils.setVisibleGone(avatarImg, true);
            ViewVisibleUtils.setVisibleGone(defaultImg, false);
            if (MeService.isMe(info.gameUserInfo.uid)) {
                selfView.setBackgroundResource(R.drawable.bg_game_user_status);
            } else {
                selfView.setBackgroundResource(R.drawable.bg_game_user_white);
            }
            boolean onLook = GameRoomService.getInstance().isOnLookUser(info.gameUserInfo);
            ViewVisibleUtils.setVisibleGone(shieldedImg, onLook);
            // Only when this check returns true are the real avatar and name loaded here.
            if (GameViewUtils.checkBlockedUserWithAvatar(info.gameUserInfo.uid, userNameTv, avatarImg)) {
                ImageLoader.showImage(info.gameUserInfo.userAvatar, GameImageSource.MID, avatarImg);
                TextViewUtils.setText(userNameTv, info.gameUserInfo.userName);
            }
            //user sex image
            if (Gendar.UNKNOWN == info.gameUserInfo.gendar || CheckUtils.isNull(info.gameUserInfo.gendar)) {
                ViewVisibleUtils.setVisibleGone(sexImg, false);
            } else {
                ViewVisibleUtils.setVisibleGone(sexImg, true);
                int genderImgRes = (Gendar.Female == info.gameUserInfo.gendar) ? R.drawable.ic_girl : R.drawable.ic_boy;
                BitmapViewUtils.setResource(sexImg, genderImgRes);
            }
            //chat nameplate
            if (CheckUtils.isValidString(info.gameUserInfo.newBgNameplateIcon)) {
                NinePatchLoader.showNinePatchImages(info.gameUserInfo.newLeftNameplateIcon, info.gameUserInfo.newRightNameplateIcon, info.gameUserInfo.newTopNameplateIcon, info.gameUserInfo.newBgNameplateIcon, nameplateLeftImg, nameplateRightImg, nameplateTopImg, nameplateBgImg, new NinePatchLoader.ShowCallback() {
                    @Override
                    public void showed(boolean complete) {
                        // On complete, the name gets bold text, 8dp side padding and a 50dp
                        // minimum width inside the images, and the plain background is removed.
                        // Otherwise it falls back to the same plain black style as the
                        // no-nameplate branch below.
                        if (complete) {
                            userNameTv.setTypeface(Typeface.DEFAULT_BOLD);
                            userNameTv.setPadding(ResourceUtils.dpToPxRounded(8), 0, ResourceUtils.dpToPxRounded(8), 0);
                            userNameTv.setMinWidth(ResourceUtils.dpToPxRounded(50));
                            nameplateLayout.setBackground(null);
                            nameplateLayout.setPadding(0, 0, 0, 0);
                        } else {
                            userNameTv.setTypeface(Typeface.DEFAULT);
                            userNameTv.setPadding(0, 0, 0, 0);
                            userNameTv.setMinWidth(0);
                            ViewVisibleUtils.setVisibleGone(false, nameplateLeftImg, nameplateRightImg, nameplateTopImg, nameplateBgImg);
                            nameplateLayout.setBackgroundResource(R.drawable.bg_black50_r2);
                            nameplateLayout.setPadding(ResourceUtils.dpToPxRounded(6), 0, ResourceUtils.dpToPxRounded(6), 0);
                        }
                    }
                });
            } else {
                // Plain style: normal text, no nameplate images, a black rounded background and
                // 6dp side padding on the layout.
                userNameTv.setTypeface(Typeface.DEFAULT);
                ViewVisibleUtils.setVisibleGone(false, nameplateLeftImg, nameplateRightImg, nameplateTopImg, nameplateBgImg);
                userNameTv.setPadding(0, 0, 0, 0);
                userNameTv.setMinWidth(0);
                nameplateLayout.setBackgroundResource(R.drawable.bg_black50_r2);
                nameplateLayout.setPadding(ResourceUtils.dpToPxRounded(6), 0, ResourceUtils.dpToPxRounded(6), 0);
            }
        }
    }

    /**
     * Clears the seat. Avatar and top bar become INVISIBLE so the seat keeps its size, the other
     * views become GONE, and the default placeholder image is shown.
     */
    protected void setEmptyView() {
        gameSeatInfo = null;
        ViewUtil.setTag(avatarImg, null, R.id.info_tag);
        ViewVisibleUtils.setVisibleInVisible(false, avatarImg, topLinear);
        ViewVisibleUtils.setVisibleGone(false, headframeImg, voiceView, nameSexLayout, shieldedImg, headframeEnterFrame, newGiftImg, surrenderImg, surrenderText, selfView);
        ViewVisibleUtils.setVisibleGone(true, defaultImg);
    }
    /**
     * Hides the top bar, which holds the seat's colour background, and shows the surrender image
     * and text. addUser calls this for a seat that has already surrendered.
     */
    protected void surrenderUser() {
        ViewVisibleUtils.setVisibleInVisible(false, topLinear);
        ViewVisibleUtils.setVisibleGone(true, surrenderImg, surrenderText);
    }
    /**
     * The flower and gift buttons show only when the bean allows flowers, the top bar is VISIBLE
     * and a user is seated. A surrendered seat, the local user's seat or an empty seat therefore
     * hides all three gift views.
     */
    protected void updateFlowerAndGift(final FlowerAndGiftBean presentGiftBean) {
        if (CheckUtils.isNotNull(presentGiftBean) && presentGiftBean.canPresentFlower && topLinear.getVisibility()==View.VISIBLE && CheckUtils.isNotNull(gameSeatInfo) && CheckUtils.isNotNull(gameSeatInfo.gameUserInfo)) {
            ViewVisibleUtils.setVisibleGone(true, flowerFrame, giftFrame);
            flowerFrame.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (CheckUtils.isNotNull(gameSeatInfo) && CheckUtils.isNotNull(gameSeatInfo.gameUserInfo)) {
                        SocketEventCenter.getInstance().postEvent(SocketEventCenter.PRESENT_FLOWER_CLICK, gameSeatInfo.gameUserInfo.uid, false);
                    }
                }
            });
            // Locked free gift: flowers sent is still below the unlock count. Example: 2 sent of 5
            // shows the lock icon and passes 5 - 2 = 3 as the number still needed.
            if (CheckUtils.isNotNull(presentGiftBean) && presentGiftBean.canPresentFlower && presentGiftBean.haveFreeGift && (presentGiftBean.sentFlowerCount < presentGiftBean.unlockGiftNeedSentCount)) {
                ViewVisibleUtils.setVisibleGone(false, newGiftImg);
                BitmapViewUtils.loadBitmapInto(giftImg, R.drawable.ic_gift_lock_1);
                giftFrameBg.setBackgroundResource(R.drawable.bg_e5e9ec_r4);
                clickGift(true, presentGiftBean.unlockGiftNeedSentCount - presentGiftBean.sentFlowerCount);
            } else if (CheckUtils.isNotNull(presentGiftBean) && presentGiftBean.haveFreeGift && !presentGiftBean.presented && (presentGiftBean.sentFlowerCount >= presentGiftBean.unlockGiftNeedSentCount) && presentGiftBean.canPresentFlower) {
                ViewVisibleUtils.setVisibleGone(true, newGiftImg);
                BitmapViewUtils.loadBitmapInto(giftImg, R.drawable.ic_gift_1);
                giftFrameBg.setBackgroundResource(R.drawable.bg_black_rc4);
                clickGift(true, 0);
            } else {
                // Any other case, such as no free gift or a gift already presented. The gift
                // button shows only when sent count has reached the unlock count, and a tap opens
                // the normal, non-free gift. presentGiftBean is non-null here because the outer
                // check requires it.
                giftFrameBg.setBackgroundResource(R.drawable.bg_black_rc4);
                ViewVisibleUtils.setVisibleGone((presentGiftBean.sentFlowerCount >= presentGiftBean.unlockGiftNeedSentCount), giftFrame);
                ViewVisibleUtils.setVisibleGone(false, newGiftImg);
                BitmapViewUtils.loadBitmapInto(giftImg, R.drawable.ic_gift_1);
                clickGift(false, 0);
            }
        } else {
            ViewVisibleUtils.setVisibleGone(false, flowerFrame, giftFrame, newGiftImg);
        }
    }
    /**
     * The head frame entry and its thumbnail are only for the local user; a missing URL shows the
     * none placeholder there. The frame around the avatar is shown only when a URL is given.
     */
    protected void updateHeadframe(long uid, String headFrameUrl) {
        ViewVisibleUtils.setVisibleGone(MeService.isMe(uid), headframeEnterFrame);
        if (MeService.isMe(uid)) {
            if (CheckUtils.isValidString(headFrameUrl)) {
                ViewImageLoader.showWithTransparent(headFrameUrl, GameImageSource.ORIGIN_IMAGE, headframeEnterImg);
            } else {
                BitmapViewUtils.loadResourceUri(R.drawable.headframe_none_1, headframeEnterImg);
            }
        }
        ViewVisibleUtils.setVisibleGone(CheckUtils.isValidString(headFrameUrl), headframeImg);
        if (CheckUtils.isValidString(headFrameUrl)) {
            ViewImageLoader.showWithTransparent(headFrameUrl, GameImageSource.ORIGIN_IMAGE, headframeImg);
        }
        // Also reapplies the stored name colours, so gameSeatInfo and its user must be set before
        // this is called.
        setNameStreamerColor(userNameTv, gameSeatInfo.gameUserInfo.nameColor, gameSeatInfo.gameUserInfo.nameStreamerColor);
    }
    /**
     * takeOn false turns off the streamer, clears both stored colours to empty strings, and falls
     * back to the same VIP or white text colour that updateVipLevel uses.
     */
    protected void updateNameStreamerColor(final NameStreamerChangeNty nameStreamerChangeNty) {
        userNameTv.setNoStreamer(!nameStreamerChangeNty.takeOn);
        if (nameStreamerChangeNty.takeOn) {
            gameSeatInfo.gameUserInfo.nameStreamerColor = nameStreamerChangeNty.nameStreamerColor;
            gameSeatInfo.gameUserInfo.nameColor = nameStreamerChangeNty.nameColor;
            setNameStreamerColor(userNameTv, gameSeatInfo.gameUserInfo.nameColor, gameSeatInfo.gameUserInfo.nameStreamerColor);
        } else {
            gameSeatInfo.gameUserInfo.nameStreamerColor = "";
            gameSeatInfo.gameUserInfo.nameColor = "";
            if (gameSeatInfo.gameUserInfo.vipLevel > 0) {
                userNameTv.setTextColor(ResourceUtils.getColor2(R.color.colorF64B5D));
            } else {
                userNameTv.setTextColor(ResourceUtils.getColor2(R.color.white));
            }

        }
    }
    /**
     * Wearing a nameplate needs both isTakeOn and a valid background icon. Otherwise all four
     * stored icons are cleared, so a later initUserInfo also draws the plain style.
     */
    protected void updateNameplate(final NameplateChangeNty nameplateChangeNty) {
        // The new icons are written into the seat's user first, so a later redraw through
        // initUserInfo shows the same nameplate.
        if (nameplateChangeNty.isTakeOn && CheckUtils.isValidString(nameplateChangeNty.newBgNameplateIcon)) {
            gameSeatInfo.gameUserInfo.newLeftNameplateIcon = nameplateChangeNty.newLeftNameplateIcon;
            gameSeatInfo.gameUserInfo.newTopNameplateIcon = nameplateChangeNty.newTopNameplateIcon;
            gameSeatInfo.gameUserInfo.newRightNameplateIcon = nameplateChangeNty.newRightNameplateIcon;
            gameSeatInfo.gameUserInfo.newBgNameplateIcon = nameplateChangeNty.newBgNameplateIcon;
            NinePatchLoader.showNinePatchImages(nameplateChangeNty.newLeftNameplateIcon, nameplateChangeNty.newRightNameplateIcon, nameplateChangeNty.newTopNameplateIcon, nameplateChangeNty.newBgNameplateIcon, nameplateLeftImg, nameplateRightImg, nameplateTopImg, nameplateBgImg, new NinePatchLoader.ShowCallback() {
                @Override
                public void showed(boolean complete) {
                    if (complete) {
                        userNameTv.setTypeface(Typeface.DEFAULT_BOLD);
                        userNameTv.setPadding(ResourceUtils.dpToPxRounded(8), 0, ResourceUtils.dpToPxRounded(8), 0);
                        userNameTv.setMinWidth(ResourceUtils.dpToPxRounded(50));
                        nameplateLayout.setBackground(null);
                        nameplateLayout.setPadding(0, 0, 0, 0);
                    } else {
                        userNameTv.setTypeface(Typeface.DEFAULT);
                        userNameTv.setPadding(0, 0, 0, 0);
                        userNameTv.setMinWidth(0);
                        ViewVisibleUtils.setVisibleGone(false, nameplateLeftImg, nameplateRightImg, nameplateTopImg, nameplateBgImg);
                        nameplateLayout.setBackgroundResource(R.drawable.bg_black50_r2);
                        nameplateLayout.setPadding(ResourceUtils.dpToPxRounded(6), 0, ResourceUtils.dpToPxRounded(6), 0);
                    }
                }
            });
        } else {
            gameSeatInfo.gameUserInfo.newLeftNameplateIcon = "";
            gameSeatInfo.gameUserInfo.newTopNameplateIcon = "";
            gameSeatInfo.gameUserInfo.newRightNameplateIcon = "";
            gameSeatInfo.gameUserInfo.newBgNameplateIcon = "";
            userNameTv.setTypeface(Typeface.DEFAULT);
            ViewVisibleUtils.setVisibleGone(false, nameplateLeftImg, nameplateRightImg, nameplateTopImg, nameplateBgImg);
            userNameTv.setPadding(0, 0, 0, 0);
            userNameTv.setMinWidth(0);
            nameplateLayout.setBackgroundResource(R.drawable.bg_black50_r2);
            nameplateLayout.setPadding(ResourceUtils.dpToPxRounded(6), 0, ResourceUtils.dpToPxRounded(6), 0);
        }

    }
    /**
     * Resets the spinner and icon, then styles the friend button by relation: buddy (chat icon
     * only when in-room chat is on), applied to us, we applied, or any other status. A null status
     * hides the button, although the listener is still attached.
     */
    protected void updateRelationStatus(final long uid, final PbGameBuddy.GameBuddyRelationStatus gameBuddyRelationStatus) {
        ViewVisibleUtils.setVisibleGone(false, friendProgress);
        ViewVisibleUtils.setVisibleGone(friendImg, true);
        if (CheckUtils.isNotNull(gameBuddyRelationStatus)) {
            ViewVisibleUtils.setVisibleGone(true, friendFrame);
            if (gameBuddyRelationStatus == PbGameBuddy.GameBuddyRelationStatus.kRelationBuddy) {
                if (GameActivityPref.isChatInRoom()) {
                    friendFrameBg.setBackgroundResource(R.drawable.bg_black_rc4);
                    BitmapViewUtils.loadBitmapInto(friendImg, R.drawable.ic_chat_1);
                } else {
                    friendFrameBg.setBackgroundResource(R.drawable.bg_e5e9ec_r4);
                    BitmapViewUtils.loadBitmapInto(friendImg, R.drawable.ic_friend_1);
                }
            } else if (gameBuddyRelationStatus == PbGameBuddy.GameBuddyRelationStatus.kRelationBeApply) {
                friendFrameBg.setBackgroundResource(R.drawable.bg_e74879_r4);
                BitmapViewUtils.loadBitmapInto(friendImg, R.drawable.ic_friend_1);
            } else if (gameBuddyRelationStatus == PbGameBuddy.GameBuddyRelationStatus.kRelationApply) {
                friendFrameBg.setBackgroundResource(R.drawable.bg_e5e9ec_r4);
                BitmapViewUtils.loadBitmapInto(friendImg, R.drawable.ic_add_friend_1);
            } else {
                friendFrameBg.setBackgroundResource(R.drawable.bg_black_rc4);
                BitmapViewUtils.loadBitmapInto(friendImg, R.drawable.ic_add_friend_1);
            }
        } else {
            ViewVisibleUtils.setVisibleGone(false, friendFrame);
        }
        // The listener captures uid and status as they were at this call. A tap on none sends an
        // apply request tagged with the Ludo game type, a tap on applied-to-us sends an accept,
        // and each of these shows the spinner in place of the icon. A buddy tap opens chat only
        // when in-room chat is on. A tap on we-applied does nothing.
        friendFrame.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (PbGameBuddy.GameBuddyRelationStatus.kRelationNone == gameBuddyRelationStatus) {
                    ViewVisibleUtils.setVisibleGone(true, friendProgress);
                    ViewVisibleUtils.setVisibleGone(false, friendImg);
                    SocketEventCenter.getInstance().postEvent(SocketEventCenter.BUDDY_RELATION_OPT, uid, PbGameBuddy.GameBuddyRelationOpt.kApply.getNumber(), GameType.Ludo.value);
                } else if (PbGameBuddy.GameBuddyRelationStatus.kRelationBeApply == gameBuddyRelationStatus) {
                    ViewVisibleUtils.setVisibleGone(true, friendProgress);
                    ViewVisibleUtils.setVisibleGone(false, friendImg);
                    SocketEventCenter.getInstance().postEvent(SocketEventCenter.BUDDY_RELATION_OPT, uid, PbGameBuddy.GameBuddyRelationOpt.kAccept.getNumber());
                } else if (gameBuddyRelationStatus == PbGameBuddy.GameBuddyRelationStatus.kRelationBuddy) {
                    if (GameActivityPref.isChatInRoom()) {
                        SocketEventCenter.getInstance().postEvent(SocketEventCenter.BUDDY_CHAT, uid);
                    }

                }

            }
        });
    }

    /**
     * Recomputes onlooker status for the current seat and hides the speaking icon. It reloads
     * avatar and name only when the blocked-user check returns true.
     */
    protected void updateShieldedUserState() {
        if (!CheckUtils.isNull(gameSeatInfo) && !CheckUtils.isNull(gameSeatInfo.gameUserInfo)) {
            boolean onLook = GameRoomService.getInstance().isOnLookUser(gameSeatInfo.gameUserInfo);
            ViewVisibleUtils.setVisibleGone(shieldedImg, onLook);
            ViewVisibleUtils.setVisibleGone(voiceView, false);

            if (GameViewUtils.checkBlockedUserWithAvatar(gameSeatInfo.gameUserInfo.uid, userNameTv, avatarImg)) {
                ImageLoader.showImage(gameSeatInfo.gameUserInfo.userAvatar, GameImageSource.MID, avatarImg);
                TextViewUtils.setText(userNameTv, gameSeatInfo.gameUserInfo.userName);
            }
        }
    }

    /**
     * Stores the new flag on the seat's user before the avatar check runs, and reloads only the
     * avatar, not the name.
     */
    protected void updateUserForbiddenSpeakState(boolean isForbidden) {
        if (!CheckUtils.isNull(gameSeatInfo) && !CheckUtils.isNull(gameSeatInfo.gameUserInfo)) {
            gameSeatInfo.gameUserInfo.isForbiddenSpeak = isForbidden;
            if (GameViewUtils.checkBlockedUserWithAvatar(gameSeatInfo.gameUserInfo.uid, userNameTv, avatarImg)) {
                ImageLoader.showImage(gameSeatInfo.gameUserInfo.userAvatar, GameImageSource.MID, avatarImg);
            }
        }
    }

    /**
     * vipLevel above 0 shows the matching VIP icon and the VIP name colour; 0 or below hides the
     * icon and uses white. The level is also written back into the seat's user when one is
     * present.
     */
    protected void updateVipLevel(int vipLevel) {
        ViewVisibleUtils.setVisibleGone(vipImg, vipLevel > 0);
        if (vipLevel > 0) {
            BitmapViewUtils.loadBitmapInto(vipImg, VipUtils.getVipIcon(vipLevel));
            userNameTv.setTextColor(ResourceUtils.getColor2(R.color.colorF64B5D));
        } else {
            userNameTv.setTextColor(ResourceUtils.getColor2(R.color.white));
        }
        if (CheckUtils.isNotNull(gameSeatInfo) && CheckUtils.isNotNull(gameSeatInfo.gameUserInfo)) {
            gameSeatInfo.gameUserInfo.vipLevel = vipLevel;
        }
    }
    protected void updateVoice(LinkVoiceEvent linkVoiceEvent) {
        // The icon is shown only when it is not already visible, the seat is on mic and the level
        // is above 5. Example: level 8 on a hidden icon shows it, and level 3 keeps it hidden.
        // When the icon is already visible, the next event falls to the else branch and hides it.
        if (CheckUtils.isNotNull(gameSeatInfo) && voiceView.getVisibility() != View.VISIBLE && gameSeatInfo.isMic) {
            ViewVisibleUtils.setVisibleGone(voiceView, linkVoiceEvent.voiceLevel > 5);
            if (linkVoiceEvent.voiceLevel > 5) {
                BitmapViewUtils.loadResourceUri(R.drawable.kill_mic_default, voiceView);
            }
        } else {
            ViewVisibleUtils.setVisibleGone(voiceView, false);
        }
    }
}
