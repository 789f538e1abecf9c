/*
 * Shows six voice-chat seats in two rows of three. Each seat's GameSeatInfo is kept as the
 * info_tag of that seat's avatar view, so the views themselves are the only record of who sits
 * where. setMaxUserLimit must run first: it builds the seat items, stores the callback and wires
 * the clicks. Every lookup maps seat number n to container1 child n - 1 for n up to 3, and to
 * container2 child n - 4 otherwise. addGameRoomUser and inRoomInitSeatUserInfo fill seats and
 * report the new count and uid list through the callback, while removeGameRoomUser and
 * initItemView empty them. The update methods find a seat by uid and change what it shows, and
 * several of them also write the change into the stored seat data so that later redraws agree.
 */
package com.game.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.AnimationDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import base.common.device.NetworkUtils;

import com.game.friends.android.R;
import com.game.image.GameImageSource;
import com.game.image.display.ImageLoader;
import com.game.image.display.ViewImageLoader;
import com.game.model.NameStreamerChangeNty;
import com.game.model.NameplateChangeNty;
import com.game.model.room.GameSeatInfo;
import com.game.model.room.GameSeatPositionInfo;
import com.game.model.user.GameUserInfo;
import com.game.ui.gameroom.service.GameRoomService;
import com.game.ui.gameroom.util.GameUserInfoCache;
import com.game.ui.util.GameViewUtils;
import com.game.util.NinePatchLoader;
import com.lanvalix.event.model.LinkVoiceEvent;
import com.lanvalix.image.widget.MicoImageView;
import com.lanvalix.model.service.MeService;

import app.util.CheckUtils;
import app.util.ResourceUtils;

import java.util.ArrayList;
import java.util.List;

import widget.ui.textview.MicoTextView;
import widget.ui.view.utils.TextViewUtils;
import widget.ui.view.utils.ViewUtil;
import widget.ui.view.utils.ViewVisibleUtils;

public class PrivateChatRoomUserLayout extends LinearLayout {

    /**
     * First row: after setMaxUserLimit it holds seats 1 to 3 at child indexes 0 to 2, and every
     * index calculation in this class assumes exactly three children here.
     */
    private LinearLayout container1;
    /**
     * Second row: holds seats 4 to 6 at child indexes 0 to 2, so seat n is child n - 4, written in
     * the code as (n - 1) - 3.
     */
    private LinearLayout container2;

    /**
     * Created once in initView from the view's context and used only by setMaxUserLimit to inflate
     * each seat item.
     */
    private LayoutInflater layoutInflater;

    //接口回调
    private GameRoomUserCallBack gameRoomUserCallBack;
    //发言动画
    private AnimationDrawable animationDrawable;

    /**
     * Every constructor ends in initView, so both row containers exist before any other method
     * runs. The seats themselves are only built by setMaxUserLimit.
     */
    public PrivateChatRoomUserLayout(Context context) {
        super(context);
        initView(context);
    }

    public PrivateChatRoomUserLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public PrivateChatRoomUserLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public PrivateChatRoomUserLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(context);
    }

    /**
     * Empties one seat by hiding the avatar, head frame, name, voice icon, shielded marker, self
     * marker and the four nameplate images, and by clearing the seat data stored under info_tag on
     * the avatar. After this the seat counts as empty for numberOfUser, isAllSeatUser and every
     * uid lookup, because those read only that tag.
     */
    private void initItemView(ViewGroup view) {
        MicoImageView userAvatar = view.findViewById(R.id.id_game_user_avatar_iv);
        ImageView voiceStatus = view.findViewById(R.id.id_game_user_voice_status_view);

        //发言用户头框
        MicoImageView headframeImg = view.findViewById(R.id.id_headframe_img);
        View selfView = view.findViewById(R.id.id_game_user_self_view);

        //名字
        TextView userNameTv = view.findViewById(R.id.id_user_name_tv);
        //处于被禁麦
        View idGameUserShieldedStatusView = view.findViewById(R.id.id_game_user_shielded_status_view);

        //与名字相关的显示
        MicoImageView idNameplateLeftImg = view.findViewById(R.id.id_nameplate_left_img);
        MicoImageView idNameplateRightImg = view.findViewById(R.id.id_nameplate_right_img);
        MicoImageView idNameplateTopImg = view.findViewById(R.id.id_nameplate_top_img);
        MicoImageView idNameplateBgImg = view.findViewById(R.id.id_nameplate_bg_img);

        // All ten parts are hidden in one call. The default view is not in the list, so it is left
        // as it is.
        ViewVisibleUtils.setVisibleInVisible(false, selfView, headframeImg, userAvatar,
                voiceStatus, userNameTv, idGameUserShieldedStatusView, idNameplateLeftImg,
                idNameplateRightImg, idNameplateTopImg, idNameplateBgImg);
        // This field is shared by all seats, so resetting any seat clears it, whichever seat last
        // started the speaking animation.
        animationDrawable = null;
        // A null tag is what marks the seat as empty.
        ViewUtil.setTag(userAvatar, null, R.id.info_tag);
    }

    /**
     * Attaches the two-row layout to this view, with this view as the inflate root, and keeps
     * references to both rows. The rows get their seat items from setMaxUserLimit.
     */
    private void initView(Context context) {
        layoutInflater = LayoutInflater.from(context);
        inflate(context, R.layout.layout_private_chat_double_linear, this);

        container1 = findViewById(R.id.id_linear_group_1);
        container2 = findViewById(R.id.id_linear_group_2);
    }

    /**
     * Both strings must be valid for the streamer: color is the text color, and the streamer gets
     * (color1, color). If either is missing, the streamer is turned off and the text color set
     * earlier stays. Color.parseColor throws IllegalArgumentException on an unparsable string,
     * and that case is handled the same way.
     */
    private void setNameStreamerColor(StreamerTextView streamerTextView, String color, String color1) {

        if (CheckUtils.isValidString(color) && CheckUtils.isValidString(color1)) {
            try {
                // Both strings are parsed before either setter runs, so a failure leaves the view
                // untouched apart from the streamer switch. Example: color "#FFFFFF" with an
                // unparsable color1 throws on the second parse, neither colour is applied, and the
                // vip colour set earlier stays.
                int textColor = Color.parseColor(color);
                int streamerColor = Color.parseColor(color1);
                streamerTextView.setTextColor(textColor);
                streamerTextView.setStreamerTextColor(streamerColor, textColor);
            } catch (IllegalArgumentException e) {
                streamerTextView.setNoStreamer(true);
            }
        } else {
            streamerTextView.setNoStreamer(true);
        }

    }

    /**
     * 某个用户进房间，更新他的信息
     *
     * @param seatInfo 麦位对象，需要被填空
     */
    public void addGameRoomUser(GameSeatInfo seatInfo) {
        // A null seat is ignored. Otherwise seatInfo.gameUserInfo is dereferenced below without a
        // check, so it must be set.
        if (CheckUtils.isNull(seatInfo)) {
            return;
        }
        //缓存他的个人信息
        GameUserInfoCache.cacheUserInfo(seatInfo.gameUserInfo);
        // The user info is cached before the seat number is checked, so a seat number outside the
        // built range still updates the cache but changes no view.
        int seatNum = seatInfo.seatNum;
        // Valid seat numbers run from 1 to the number of built seats. With six seats, seatNum 0 or
        // 7 returns here.
        if (seatNum > (container1.getChildCount() + container2.getChildCount()) || seatNum <= 0) {
            return;
        }

        //先检查当前用户是否是在用户在麦位
        GameSeatInfo seatUser = findSeatUser(seatInfo.gameUserInfo.uid);
        //如果存在位置
        if (CheckUtils.isNotNull(seatUser)) {
            //位置相同就不动
            if (seatUser.seatNum != seatInfo.seatNum) {
                // A user who already sits elsewhere is moved: the old seat is emptied first, so
                // this method never leaves one uid in two seats. If the target seat holds someone
                // else, that occupant is overwritten by the tag set below and is not removed
                // first.
                removeGameRoomUser(seatUser.seatNum);
            }
        }

        ViewGroup view = null;
        // Seats 1 to 3 map to the first row at seatNum - 1, and seats 4 to 6 to the second row.
        // For example, seat 5 becomes child (5 - 1) - 3 = 1.
        if (seatNum < 4) {
            view = (ViewGroup) container1.getChildAt(seatNum - 1);
        } else {
            view = (ViewGroup) container2.getChildAt((seatNum - 1) - 3);
        }

        //存储上座位数据
        ViewUtil.setTag(view.findViewById(R.id.id_game_user_avatar_iv), seatInfo, R.id.info_tag);

        View selfView = view.findViewById(R.id.id_game_user_self_view);
        MicoImageView avatar = view.findViewById(R.id.id_game_user_avatar_iv);
        ImageView voiceStatus = view.findViewById(R.id.id_game_user_voice_status_view);
        StreamerTextView userNameTv = view.findViewById(R.id.id_user_name_tv);
        MicoImageView headframeImg = view.findViewById(R.id.id_headframe_img);

        //与名字相关的显示
        MicoImageView idNameplateLeftImg = view.findViewById(R.id.id_nameplate_left_img);
        MicoImageView idNameplateRightImg = view.findViewById(R.id.id_nameplate_right_img);
        MicoImageView idNameplateTopImg = view.findViewById(R.id.id_nameplate_top_img);
        MicoImageView idNameplateBgImg = view.findViewById(R.id.id_nameplate_bg_img);

        // The self marker is shown for every occupied seat. Only its background tells the local
        // user apart from the others.
        ViewVisibleUtils.setVisibleGone(selfView, true);

        //为用户设置背景指示
        //如果是自己
        if (MeService.isMe(seatInfo.gameUserInfo.uid)) {
            selfView.setBackgroundResource(R.drawable.bg_game_user_status);
        } else {
            selfView.setBackgroundResource(R.drawable.bg_game_user_white);
        }

        //如果时上麦的就存在发言的可能
        ViewVisibleUtils.setVisibleGone(voiceStatus, true);
        // The voice icon starts as the static microphone whatever isMic says. updateMicStatic and
        // updateVoice change it later.
        animationDrawable = null;
        voiceStatus.setImageResource(R.drawable.ic_voice_mic1_20);

        // Avatar and name are made visible even for blocked users. What they display is decided by
        // the block check below.
        ViewVisibleUtils.setVisibleGone(true, avatar, userNameTv);

        View idGameUserShieldedStatusView = view.findViewById(R.id.id_game_user_shielded_status_view);
        // The shielded marker follows isOnLookUser for this user. updateVoice later reads this
        // marker's visibility and keeps the speaking animation off while it is shown.
        boolean onLookUser = GameRoomService.getInstance().isOnLookUser(seatInfo.gameUserInfo);
        ViewVisibleUtils.setVisibleGone(idGameUserShieldedStatusView, onLookUser);

        //如果是灰名单，则名字只是屏蔽，其他照常，头像不允许设置
        if (GameViewUtils.checkBlockedUserWithAvatar(seatInfo.gameUserInfo.uid, userNameTv, avatar)) {
            // The avatar and name are loaded only when checkBlockedUserWithAvatar returns true.
            // The name is trimmed, and a null name shows as empty.
            ImageLoader.showImage(seatInfo.gameUserInfo.userAvatar, GameImageSource.MID, avatar);
            //用户昵称(其他用户名称)
            TextViewUtils.setText(userNameTv,
                    CheckUtils.trimToEmpty(seatInfo.gameUserInfo.userName));
        }

        // A head frame counts only if its id is non-empty and not the literal text "null". The
        // same test decides both visibility and loading, so a seat without a frame hides the image
        // instead of keeping the previous occupant's frame.
        boolean validString = CheckUtils.isNotEmptyString(seatInfo.gameUserInfo.headFrameFid) && !"null".equals(seatInfo.gameUserInfo.headFrameFid);
        ViewVisibleUtils.setVisibleGone(headframeImg, validString);
        if (CheckUtils.isNotEmptyString(seatInfo.gameUserInfo.headFrameFid) && !"null".equals(seatInfo.gameUserInfo.headFrameFid)) {
            ViewImageLoader.showWithTransparent(seatInfo.gameUserInfo.headFrameFid, GameImageSource.ORIGIN_IMAGE, headframeImg);
        }

        //设置用户名和vip等级关系
        if (seatInfo.gameUserInfo.vipLevel > 0) {
            // The vip colour is applied before the streamer colours below, so a valid streamer
            // pair wins and an invalid one leaves this colour in place. Example: vipLevel 3 gives
            // colorF64B5D, and vipLevel 0 gives white.
            userNameTv.setTextColor(ResourceUtils.getColor2(R.color.colorF64B5D));
        } else {
            userNameTv.setTextColor(ResourceUtils.getColor2(R.color.white));
        }

        // The nameplate is drawn only when the background icon is a valid string. The left, right
        // and top icons are passed to the loader as they are.
        if (CheckUtils.isValidString(seatInfo.gameUserInfo.newBgNameplateIcon)) {
            // The loader reports through the callback, which styles the name. On success the name
            // becomes bold with 8dp side padding and a 50dp minimum width. On failure it gets the
            // plain style and all four plate images are hidden.
            NinePatchLoader.showNinePatchImages(seatInfo.gameUserInfo.newLeftNameplateIcon, seatInfo.gameUserInfo.newRightNameplateIcon, seatInfo.gameUserInfo.newTopNameplateIcon, seatInfo.gameUserInfo.newBgNameplateIcon, idNameplateLeftImg, idNameplateRightImg, idNameplateTopImg, idNameplateBgImg, new NinePatchLoader.ShowCallback() {
                @Override
                public void showed(boolean result) {
                    if (result) {
                        //这里体现出效果就会变成粗体
                        userNameTv.setTypeface(Typeface.DEFAULT_BOLD);
                        userNameTv.setPadding(ResourceUtils.dpToPxRounded(8), 0, ResourceUtils.dpToPxRounded(8), 0);
                        userNameTv.setMinWidth(ResourceUtils.dpToPxRounded(50));
                    } else {
                        userNameTv.setTypeface(Typeface.DEFAULT);
                        userNameTv.setPadding(0, 0, 0, 0);
                        userNameTv.setMinWidth(0);
                        ViewVisibleUtils.setVisibleGone(false, idNameplateLeftImg, idNameplateRightImg, idNameplateTopImg, idNameplateBgImg);
                    }
                }
            });
        } else {
            // Without a background icon the plain style is restored explicitly, because the reused
            // seat view may still carry the bold, padded style of a previous occupant.
            userNameTv.setTypeface(Typeface.DEFAULT);
            ViewVisibleUtils.setVisibleGone(false, idNameplateLeftImg, idNameplateRightImg, idNameplateTopImg, idNameplateBgImg);
            userNameTv.setPadding(0, 0, 0, 0);
            userNameTv.setMinWidth(0);
        }

        // Streamer colours go last so that they override the vip colour whenever both strings
        // parse.
        setNameStreamerColor(userNameTv, seatInfo.gameUserInfo.nameColor, seatInfo.gameUserInfo.nameStreamerColor);

        // Reports the occupied count and uid list after every add. The callback is used without a
        // null check, so setMaxUserLimit must have stored a non-null callback before any user is
        // added.
        gameRoomUserCallBack.onNumberOfUserInSeat(numberOfUser(), userIdOfUserInSeat());
    }

    /**
     * 获取自己的麦位数据
     *
     * @return 如果存在
     */
    public GameSeatInfo findMeSeatInfo() {
        // Looks the local user up by uid, so the result is null when the local user holds no seat.
        return findSeatUser(MeService.getMeUid());
    }

    /**
     * 检查当前座位是否存在用户对象
     *
     * @param seatNum 座位序号1 -6
     */
    public GameSeatInfo findSeatUser(int seatNum) {
        // Out-of-range numbers give null, including the -1 that findSeatUserPosition returns for
        // an absent user. This lets callers chain the two lookups without a check of their own.
        int seatSize = container1.getChildCount() + container2.getChildCount();

        if (seatNum > seatSize || seatNum <= 0) {
            return null;
        }

        ViewGroup view = null;
        if (seatNum < 4) {
            view = (ViewGroup) container1.getChildAt(seatNum - 1);
        } else {
            view = (ViewGroup) container2.getChildAt((seatNum - 1) - 3);
        }

        // Reads the seat data from the avatar view's info_tag, which is null for an empty seat.
        Object tag = ViewUtil.getTag(view.findViewById(R.id.id_game_user_avatar_iv), R.id.info_tag);
        return (GameSeatInfo) tag;
    }

    /**
     * 寻找一个用户所在的麦位数据
     *
     * @param uid 用户id
     * @return 麦位数据，null表示不在麦位上
     */
    public GameSeatInfo findSeatUser(long uid) {
        // Scans seats 1 to 6 in order and returns the first seat whose user uid matches. Seats
        // with no data or no user info are skipped.
        int count = container1.getChildCount() + container2.getChildCount();

        for (int i = 0; i < count; i++) {
            ViewGroup view = null;
            // Loop index i is the seat number minus one, so i < 3 means the first row and i - 3
            // indexes the second row.
            if (i < 3) {
                view = (ViewGroup) container1.getChildAt(i);
            } else {
                view = (ViewGroup) container2.getChildAt((i) - 3);
            }
            Object tag = ViewUtil.getTag(view.findViewById(R.id.id_game_user_avatar_iv), R.id.info_tag);
            if (CheckUtils.isNotNull(tag) && CheckUtils.isNotNull(((GameSeatInfo) tag).gameUserInfo) && ((GameSeatInfo) tag).gameUserInfo.uid == uid) {
                return (GameSeatInfo) tag;
            }
        }
        return null;
    }

    /**
     * 寻找一个用户是否位于麦位上,返回麦位序号
     *
     * @param uid 用户id
     * @return 座位的id，-1为不存在麦位
     */
    public int findSeatUserPosition(long uid) {
        // Runs the same scan as findSeatUser(long) but returns the 1-based seat number i + 1. For
        // example, a match at i = 4 returns 5.
        int count = container1.getChildCount() + container2.getChildCount();

        for (int i = 0; i < count; i++) {
            ViewGroup view = null;
            if (i < 3) {
                view = (ViewGroup) container1.getChildAt(i);
            } else {
                view = (ViewGroup) container2.getChildAt((i) - 3);
            }
            Object tag = ViewUtil.getTag(view.findViewById(R.id.id_game_user_avatar_iv), R.id.info_tag);
            if (CheckUtils.isNotNull(tag) && CheckUtils.isNotNull(((GameSeatInfo) tag).gameUserInfo) && ((GameSeatInfo) tag).gameUserInfo.uid == uid) {
                return i + 1;
            }
        }
        return -1;
    }

    /**
     * 找到一个用户的头像View
     *
     * @param uid uid
     * @return view, or null for not found
     */
    public View findUserAvatarView(long uid) {
        // Returns the avatar view of the matching seat. Unlike findSeatUser, it also skips seats
        // whose stored uid satisfies isZeroLong.
        int count = container1.getChildCount() + container2.getChildCount();

        for (int i = 0; i < count; i++) {
            ViewGroup view = null;
            if (i < 3) {
                view = (ViewGroup) container1.getChildAt(i);
            } else {
                view = (ViewGroup) container2.getChildAt((i) - 3);
            }
            View avatarView = view.findViewById(R.id.id_game_user_avatar_iv);
            Object tag = ViewUtil.getTag(avatarView, R.id.info_tag);
            if (CheckUtils.isNotNull(tag) && CheckUtils.isNotNull(((GameSeatInfo) tag).gameUserInfo) && !CheckUtils.isZeroLong(((GameSeatInfo) tag).gameUserInfo.uid) && ((GameSeatInfo) tag).gameUserInfo.uid == uid) {
                return avatarView;
            }
        }
        return null;
    }

    /**
     * 寻找一个用户所有的View
     *
     * @param uid uid
     * @return view, or null for not found
     */
    public View findUserView(long uid) {
        // Returns the whole seat item rather than just the avatar, using the same checks as
        // findUserAvatarView. updateVoice uses it to reach the voice icon and the shielded marker.
        int count = container1.getChildCount() + container2.getChildCount();

        for (int i = 0; i < count; i++) {
            ViewGroup view = null;
            if (i < 3) {
                view = (ViewGroup) container1.getChildAt(i);
            } else {
                view = (ViewGroup) container2.getChildAt((i) - 3);
            }
            Object tag = ViewUtil.getTag(view.findViewById(R.id.id_game_user_avatar_iv), R.id.info_tag);
            if (CheckUtils.isNotNull(tag) && CheckUtils.isNotNull(((GameSeatInfo) tag).gameUserInfo) && !CheckUtils.isZeroLong(((GameSeatInfo) tag).gameUserInfo.uid) && ((GameSeatInfo) tag).gameUserInfo.uid == uid) {
                return view;
            }
        }
        return null;
    }

    /**
     * Builds the on-screen box of a user's seat, or returns null when the uid is not seated.
     * Before the first layout pass, every size and position read here is 0.
     */
    public GameSeatPositionInfo getSeatInfo(long uid) {
        int count = container1.getChildCount() + container2.getChildCount();
        ViewGroup view = null;
        GameSeatPositionInfo gameSeatPositionInfo = new GameSeatPositionInfo();
        // Holds the vertical offset of the current row. It is 0 for seats 1 to 3 and becomes the
        // first row's measured height once the loop reaches the second row.
        int height = 0;
        for (int i = 0; i < count; i++) {
            if (i < 3) {
                view = (ViewGroup) container1.getChildAt(i);
            } else {
                view = (ViewGroup) container2.getChildAt((i) - 3);
                // view.getY() is relative to the view's own row, so adding container1's height
                // makes second-row positions relative to this layout.
                height = container1.getHeight();

            }
            Object tag = ViewUtil.getTag(view.findViewById(R.id.id_game_user_avatar_iv), R.id.info_tag);
            // Every stored seat must carry a gameUserInfo here, because its uid is read without a
            // null check.
            if (CheckUtils.isNotNull(tag) && ((GameSeatInfo) tag).gameUserInfo.uid == uid) {
                gameSeatPositionInfo.height = view.getHeight();
                gameSeatPositionInfo.width = view.getWidth();
                // Adds fixed dp offsets to the item position: 8dp on x, and 72dp and 5dp on y.
                // This layout's own getY() is also added to y. Example: seat 4 (i = 3) at view y 0
                // below a 60px first row gives y = getY() + 72dp + 0 + 60 + 5dp.
                gameSeatPositionInfo.x = view.getX() + ResourceUtils.dpToPxRounded(8);
                gameSeatPositionInfo.y = getY() + ResourceUtils.dpToPxRounded(72) + view.getY() + height + ResourceUtils.dpToPxRounded(5);

                return gameSeatPositionInfo;
            }
        }
        return null;
    }

    /**
     * Rebuilds every seat from a full list. Each seat number takes the first non-null entry with
     * that number, and seats with no entry are emptied. Entries numbered outside the built range
     * are ignored, and the callback fires once for each seat filled.
     */
    public void inRoomInitSeatUserInfo(List<GameSeatInfo> list) {
        int seatSize = container1.getChildCount() + container2.getChildCount();
        for (int i = 1; i <= seatSize; i++) {
            boolean inflate = true;
            for (GameSeatInfo seatInfo : list) {
                if (CheckUtils.isNotNull(seatInfo) && seatInfo.seatNum == i) {
                    inflate = false;
                    // If one uid appears at two seat numbers, the later seat wins, because
                    // addGameRoomUser empties the earlier seat when it moves the user. Example: a
                    // uid listed at seats 2 and 5 first fills seat 2, and then the add for seat 5
                    // clears seat 2.
                    addGameRoomUser(seatInfo);
                    break;
                }
            }
            if (inflate) {
                if (i < 4) {
                    initItemView((ViewGroup) container1.getChildAt(i - 1));
                } else {
                    initItemView((ViewGroup) container2.getChildAt(i - 1 - 3));
                }
            }
        }
    }

    /**
     * 判断是否当前所有座位都有用户
     *
     * @return true，表示所有座位都有用户
     */
    public boolean isAllSeatUser() {
        // Counts seats holding data and compares that with the number of seats. With no seats
        // built, 0 equals 0 and the method returns true.
        int seatSize = container1.getChildCount() + container2.getChildCount();
        int count = 0;
        ViewGroup view = null;
        for (int i = 0; i < seatSize; i++) {
            if (i < 3) {
                view = (ViewGroup) container1.getChildAt(i);
            } else {
                view = (ViewGroup) container2.getChildAt((i) - 3);
            }
            Object tag = ViewUtil.getTag(view.findViewById(R.id.id_game_user_avatar_iv), R.id.info_tag);
            if (CheckUtils.isNotNull(tag)) {
                count++;
            }
        }
        //如果说，这里还是没有填满的话
        return count == seatSize;
    }

    /**
     * 检查本人是否上麦
     *
     * @return true，表示本人已上麦
     */
    public boolean isMeMicUp() {
        // Reads the isMic flag on the stored seat data, which updateMicStatic changes in place.
        GameSeatInfo seatInfo = findMeSeatInfo();
        if (CheckUtils.isNull(seatInfo)) {
            return false;
        }

        return seatInfo.isMic;
    }

    /**
     * 当前用户就坐
     *
     * @return true，表示当前用户已就坐
     */
    public boolean isMeSeated() {
        // Seated means some seat holds the local uid. Unlike isMeMicUp, this ignores the mic flag.
        int position = findSeatUserPosition(MeService.getMeUid());
        return position != -1;
    }

    /**
     * 移除某个用户对象
     *
     * @param seatNum 座位序号 1-6
     */
    public void removeGameRoomUser(int seatNum) {
        // Seat numbers outside the built range are ignored. Unlike addGameRoomUser, this method
        // reports nothing to the callback.
        if (seatNum <= 0 || seatNum > (container1.getChildCount() + container2.getChildCount())) {
            return;
        }
        ViewGroup viewGroup = null;
        if (seatNum < 4) {
            viewGroup = (ViewGroup) container1.getChildAt(seatNum - 1);
        } else {
            viewGroup = (ViewGroup) container2.getChildAt(seatNum - 1 - 3);
        }
        ViewUtil.setTag(viewGroup.findViewById(R.id.id_game_user_avatar_iv), null, R.id.info_tag);
        // initItemView also hides every part of the seat, so nothing of the removed user stays on
        // screen.
        initItemView(viewGroup);
    }

    /**
     * 房间人数
     */
    public int numberOfUser() {
        // Counts seats whose info_tag is non-null. A seat whose data lacks user info still counts.
        int count = container1.getChildCount() + container2.getChildCount();

        ViewGroup view = null;
        int filledBit = 0;
        for (int i = 0; i < count; i++) {
            if (i < 3) {
                view = (ViewGroup) container1.getChildAt(i);
            } else {
                view = (ViewGroup) container2.getChildAt((i) - 3);
            }
            Object tag = ViewUtil.getTag(view.findViewById(R.id.id_game_user_avatar_iv), R.id.info_tag);
            if (CheckUtils.isNotNull(tag)) {
                filledBit += 1;
            }
        }
        return filledBit;
    }

    /**
     * 构建6个麦位，前3个放第一行，后3个放第二行
     */
    public void setMaxUserLimit(GameRoomUserCallBack gameRoomUserCallBack) {
        // Removing all children first lets this method run again: the six seats are rebuilt from
        // scratch, and seat data held by the old views is dropped with them.
        container1.removeAllViews();
        container2.removeAllViews();
        // The click listeners read this field at click time rather than capturing the argument.
        // addGameRoomUser uses it without a null check.
        this.gameRoomUserCallBack = gameRoomUserCallBack;
        //构建子view次
        for (int i = 0; i < 6; i++) {
            // The item is inflated with a null root, so its XML layout params are not applied.
            // Each item is later given width 0, MATCH_PARENT height and weight 1 so that the three
            // items share a row equally.
            ViewGroup gameRoomUserItemView = (ViewGroup) layoutInflater.inflate(R.layout.activity_private_chat_include_user_item, null);
            View avatar = gameRoomUserItemView.findViewById(R.id.id_game_user_avatar_iv);
            View defaultView = gameRoomUserItemView.findViewById(R.id.id_game_user_default_view);
            // Stores the 1-based seat number i + 1 on both clickable views, and onUserSelect
            // receives it as index.
            ViewUtil.setTag(avatar, i + 1, R.id.tag_index);
            ViewUtil.setTag(defaultView, i + 1, R.id.tag_index);

            ViewUtil.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A null callback makes clicks do nothing. The seat data comes from the
                    // clicked view's own info_tag, and in this class only the avatar view is given
                    // seat data. tag_index is set on both views, so the int cast always has a
                    // value.
                    if (CheckUtils.isNotNull(PrivateChatRoomUserLayout.this.gameRoomUserCallBack)) {
                        Object tag = ViewUtil.getTag(v, R.id.info_tag);
                        int index = (int) ViewUtil.getTag(v, R.id.tag_index);
                        gameRoomUserCallBack.onUserSelect((GameSeatInfo) tag, index);
                    }
                }
            }, defaultView, avatar);


            //设置宽高
            gameRoomUserItemView.setLayoutParams(new LinearLayout.LayoutParams(0, -1, 1));
            //主要是知道这个default和头像都要进行复原
            initItemView(gameRoomUserItemView);


            //拼装上去
            if (i < 3) {
                // Items 0 to 2 go to the first row and 3 to 5 to the second, which fixes the
                // seat-to-row mapping used everywhere else.
                container1.addView(gameRoomUserItemView);
            } else {
                container2.addView(gameRoomUserItemView);
            }
        }
    }

    /**
     * 房间头框修改
     */
    public void updateHeadframe(long uid, String fid) {
        // Updates every seat holding the uid, because the loop does not stop at the first match.
        // An empty id or "null" hides the frame. Only the view changes; the stored user info keeps
        // its old head frame id.
        int count = container1.getChildCount() + container2.getChildCount();

        ViewGroup view = null;
        for (int i = 0; i < count; i++) {
            if (i < 3) {
                view = (ViewGroup) container1.getChildAt(i);
            } else {
                view = (ViewGroup) container2.getChildAt((i) - 3);
            }
            Object tag = ViewUtil.getTag(view.findViewById(R.id.id_game_user_avatar_iv), R.id.info_tag);
            if (CheckUtils.isNotNull(tag) && CheckUtils.isNotNull(((GameSeatInfo) tag).gameUserInfo) && ((GameSeatInfo) tag).gameUserInfo.uid == uid) {
                //存在发言用户
                MicoImageView headframeImg = view.findViewById(R.id.id_headframe_img);
                boolean validString = CheckUtils.isNotEmptyString(fid) && !"null".equals(fid);
                ViewVisibleUtils.setVisibleGone(headframeImg, validString);

                if (CheckUtils.isNotEmptyString(fid) && !"null".equals(fid)) {
                    ViewImageLoader.showWithTransparent(fid, GameImageSource.ORIGIN_IMAGE, headframeImg);
                }
            }
        }
    }

    /**
     * 更新一个人的麦克风状态（指示是否发言）
     *
     * @param uid     uid
     * @param isMicUp 是否上麦
     */
    public void updateMicStatic(long uid, boolean isMicUp) {
        // A user who is not seated gives position -1, which findSeatUser turns into null, so the
        // call then does nothing.
        int findSeatUserPosition = findSeatUserPosition(uid);
        GameSeatInfo seatUser = findSeatUser(findSeatUserPosition);
        if (CheckUtils.isNotNull(seatUser)) {
            // The flag is changed on the stored seat object itself, which is what isMeMicUp and
            // updateVoice read later.
            seatUser.isMic = isMicUp;

            ViewGroup view = null;
            if (findSeatUserPosition < 4) {
                view = (ViewGroup) container1.getChildAt(findSeatUserPosition - 1);
            } else {
                view = (ViewGroup) container2.getChildAt((findSeatUserPosition - 1) - 3);
            }


            ImageView voiceStatusView = view.findViewById(R.id.id_game_user_voice_status_view);
            // Any speaking animation is replaced by the static icon. The icon is then shown only
            // while the user is on mic, and updateVoice brings the animation back on the next
            // event above its level threshold.
            animationDrawable = null;
            voiceStatusView.setImageResource(R.drawable.ic_voice_mic1_20);

            if (!seatUser.isMic) {
                //没有上麦
                ViewVisibleUtils.setVisibleGone(voiceStatusView, false);
            } else {
                //麦克风激活
                ViewVisibleUtils.setVisibleGone(voiceStatusView, true);
            }

        }
    }

    /**
     * 房间内更新一个人专属昵称
     *
     * @param nty 专属昵称变更通知
     */
    public void updateNameStreamerColor(NameStreamerChangeNty nty) {
        // Applies a streamer-name change to the matching seat. The stored colours are replaced as
        // well, with empty strings when the streamer is turned off, so that the seat data matches
        // what is shown. The loop stops at the first matching seat.
        if (CheckUtils.isNull(nty)) {
            return;
        }

        int numberOfUser = container1.getChildCount() + container2.getChildCount();
        for (int i = 0; i < numberOfUser; i++) {
            ViewGroup view;
            if (i < 3) {
                view = (ViewGroup) container1.getChildAt(i);
            } else {
                view = (ViewGroup) container2.getChildAt((i) - 3);
            }

            View avatarView = view.findViewById(R.id.id_game_user_avatar_iv);
            Object tag = ViewUtil.getTag(avatarView, R.id.info_tag);


            if (CheckUtils.isNotNull(tag) && CheckUtils.isNotNull(((GameSeatInfo) tag).gameUserInfo) && ((GameSeatInfo) tag).gameUserInfo.uid == nty.uid) {
                // takeOn switches the streamer on before setNameStreamerColor runs, and that
                // helper switches it off again if either colour is blank or unparsable. When
                // takeOn is false the streamer stays off and the vip colour returns.
                StreamerTextView streamerTextView = view.findViewById(R.id.id_user_name_tv);


                //打开专属昵称，检查是否具备专属昵称
                streamerTextView.setNoStreamer(!nty.takeOn);
                //开通时使用专属颜色，关闭时按vip等级设置颜色
                if (nty.takeOn) {
                    //开通的，直接设置两个颜色即可
                    setNameStreamerColor(streamerTextView
                            , nty.nameColor
                            , nty.nameStreamerColor);
                } else {
                    // Turning the streamer off falls back to the same vip colour rule as
                    // addGameRoomUser: above 0 gives colorF64B5D, otherwise white.
                    if (((GameSeatInfo) tag).gameUserInfo.vipLevel > 0) {
                        streamerTextView.setTextColor(ResourceUtils.getColor2(R.color.colorF64B5D));
                    } else {
                        streamerTextView.setTextColor(ResourceUtils.getColor2(R.color.white));
                    }

                }

                //同步更改该用户的数据
                if (nty.takeOn) {
                    ((GameSeatInfo) tag).gameUserInfo.nameStreamerColor = nty.nameStreamerColor;
                    ((GameSeatInfo) tag).gameUserInfo.nameColor = nty.nameColor;
                } else {
                    ((GameSeatInfo) tag).gameUserInfo.nameStreamerColor = "";
                    ((GameSeatInfo) tag).gameUserInfo.nameColor = "";
                }

                //更新tag数据
                ViewUtil.setTag(avatarView, tag, R.id.info_tag);
                //直接跳出来，不在for循环查找
                break;
            }
        }
    }

    /**
     * 房间内更新一个昵称框专属
     *
     * @param nty 昵称框变更通知
     */
    public void updateNameplate(NameplateChangeNty nty) {
        // Applies a nameplate change to every seat holding the uid, because the loop has no break.
        // Unlike addGameRoomUser, the name's typeface is never changed here, only its padding and
        // minimum width. The stored icon ids are replaced, or cleared when isTakeOn is false.
        if (CheckUtils.isNull(nty)) {
            return;
        }

        int numberOfUser = container1.getChildCount() + container2.getChildCount();
        for (int i = 0; i < numberOfUser; i++) {
            ViewGroup view;
            if (i < 3) {
                view = (ViewGroup) container1.getChildAt(i);
            } else {
                view = (ViewGroup) container2.getChildAt((i) - 3);
            }

            View avatarView = view.findViewById(R.id.id_game_user_avatar_iv);
            Object tag = ViewUtil.getTag(avatarView, R.id.info_tag);


            if (CheckUtils.isNotNull(tag) && CheckUtils.isNotNull(((GameSeatInfo) tag).gameUserInfo) && ((GameSeatInfo) tag).gameUserInfo.uid == nty.uid) {
                MicoTextView userNameView = view.findViewById(R.id.id_user_name_tv);
                MicoImageView nameplateLeftImg = view.findViewById(R.id.id_nameplate_left_img);
                MicoImageView nameplateRightImg = view.findViewById(R.id.id_nameplate_right_img);
                MicoImageView nameplateTopImg = view.findViewById(R.id.id_nameplate_top_img);
                MicoImageView nameplateBgImg = view.findViewById(R.id.id_nameplate_bg_img);
                // The plate is drawn only when it is being put on and has a valid background icon.
                // Otherwise the four images are hidden and the name loses its padding and minimum
                // width.
                if (nty.isTakeOn && CheckUtils.isValidString(nty.newBgNameplateIcon)) {
                    NinePatchLoader.showNinePatchImages(nty.newLeftNameplateIcon, nty.newRightNameplateIcon, nty.newTopNameplateIcon, nty.newBgNameplateIcon, nameplateLeftImg, nameplateRightImg, nameplateTopImg, nameplateBgImg, new NinePatchLoader.ShowCallback() {
                        @Override
                        public void showed(boolean result) {
                            // Success gives the name 8dp side padding and a 50dp minimum width,
                            // the same sizes addGameRoomUser uses.
                            if (result) {
                                userNameView.setPadding(ResourceUtils.dpToPxRounded(8), 0, ResourceUtils.dpToPxRounded(8), 0);
                                userNameView.setMinWidth(ResourceUtils.dpToPxRounded(50));
                            } else {
                                userNameView.setPadding(0, 0, 0, 0);
                                userNameView.setMinWidth(0);
                                ViewVisibleUtils.setVisibleGone(false, nameplateLeftImg, nameplateRightImg, nameplateTopImg, nameplateBgImg);
                            }
                        }
                    });
                } else {
                    ViewVisibleUtils.setVisibleGone(false, nameplateLeftImg, nameplateRightImg, nameplateTopImg, nameplateBgImg);
                    userNameView.setPadding(0, 0, 0, 0);
                    userNameView.setMinWidth(0);
                }
                //设置data
                if (nty.isTakeOn) {
                    //开通的，保存昵称框图片
                    ((GameSeatInfo) tag).gameUserInfo.newLeftNameplateIcon = nty.newLeftNameplateIcon;
                    ((GameSeatInfo) tag).gameUserInfo.newRightNameplateIcon = nty.newRightNameplateIcon;
                    ((GameSeatInfo) tag).gameUserInfo.newTopNameplateIcon = nty.newTopNameplateIcon;
                    ((GameSeatInfo) tag).gameUserInfo.newBgNameplateIcon = nty.newBgNameplateIcon;
                } else {
                    ((GameSeatInfo) tag).gameUserInfo.newLeftNameplateIcon = "";
                    ((GameSeatInfo) tag).gameUserInfo.newRightNameplateIcon = "";
                    ((GameSeatInfo) tag).gameUserInfo.newTopNameplateIcon = "";
                    ((GameSeatInfo) tag).gameUserInfo.newBgNameplateIcon = "";
                }

                //更新tag数据
                ViewUtil.setTag(avatarView, tag, R.id.info_tag);
            }
        }

    }

    /**
     * 灰名单更新用户的屏蔽状态,允许设置渲染居麦位
     *
     * @param uid 要更改的用户对象
     */
    public void updateShieldedUserState(long uid) {
        // Redraws a seat after its block or shield state changes. The voice icon is reset to the
        // static microphone and hidden, and the shielded marker is recomputed. The avatar and name
        // are reloaded when the block check allows, and the vip colour is reapplied.
        int numberOfUser = container1.getChildCount() + container2.getChildCount();

        for (int i = 0; i < numberOfUser; i++) {
            ViewGroup viewGroup = null;
            if (i < 3) {
                viewGroup = (ViewGroup) container1.getChildAt(i);
            } else {
                viewGroup = (ViewGroup) container2.getChildAt((i) - 3);
            }

            View avatarView = viewGroup.findViewById(R.id.id_game_user_avatar_iv);
            Object tag = ViewUtil.getTag(avatarView, R.id.info_tag);
            if (CheckUtils.isNotNull(tag) && CheckUtils.isNotNull(((GameSeatInfo) tag).gameUserInfo) && ((GameSeatInfo) tag).gameUserInfo.uid == uid) {

                //找到先关的用户,头像和名称应该显示
                View idGameUserShieldedStatusView = viewGroup.findViewById(R.id.id_game_user_shielded_status_view);
                TextView userNameTv = viewGroup.findViewById(R.id.id_user_name_tv);

                MicoImageView avatar = viewGroup.findViewById(R.id.id_game_user_avatar_iv);
                ImageView voiceStatus = viewGroup.findViewById(R.id.id_game_user_voice_status_view);

                //发言用户头框
                MicoImageView headframeImg = viewGroup.findViewById(R.id.id_headframe_img);

                // The icon is hidden whatever isMic says. The next updateVoice call shows it again
                // if the user is on mic and not shielded.
                animationDrawable = null;
                voiceStatus.setImageResource(R.drawable.ic_voice_mic1_20);

                //是否显示屏蔽状态
                boolean onLookUser = GameRoomService.getInstance().isOnLookUser(((GameSeatInfo) tag).gameUserInfo);
                // updateVoice reads this marker's visibility, so showing it here keeps the
                // speaking animation off for this user.
                ViewVisibleUtils.setVisibleGone(idGameUserShieldedStatusView, onLookUser);


                ViewVisibleUtils.setVisibleGone(voiceStatus, false);

                //如果是灰名单，则名字只是屏蔽，其他照常，头像不允许设置
                if (GameViewUtils.checkBlockedUserWithAvatar(((GameSeatInfo) tag).gameUserInfo.uid, userNameTv, avatar)) {
                    ImageLoader.showImage(((GameSeatInfo) tag).gameUserInfo.userAvatar, GameImageSource.MID, avatar);
                    TextViewUtils.setText(userNameTv, CheckUtils.trimToEmpty(((GameSeatInfo) tag).gameUserInfo.userName));
                }

                //设置用户名和vip等级关系
                if (((GameSeatInfo) tag).gameUserInfo.vipLevel > 0) {
                    userNameTv.setTextColor(ResourceUtils.getColor2(R.color.colorF64B5D));
                } else {
                    userNameTv.setTextColor(ResourceUtils.getColor2(R.color.white));
                }
            }
        }
    }

    /**
     * 更改用户禁麦状态
     *
     * @param uid 用户id
     */
    public void updateUserForbiddenSpeakState(long uid, boolean isForbiddenSpeak) {
        // Reruns only the block check for the matching seat and reloads the avatar when the check
        // passes. The name text, colour and voice icon are left as they are.
        int numberOfUser = container1.getChildCount() + container2.getChildCount();

        for (int i = 0; i < numberOfUser; i++) {
            ViewGroup viewGroup = null;
            if (i < 3) {
                viewGroup = (ViewGroup) container1.getChildAt(i);
            } else {
                viewGroup = (ViewGroup) container2.getChildAt((i) - 3);
            }

            View avatarView = viewGroup.findViewById(R.id.id_game_user_avatar_iv);
            Object tag = ViewUtil.getTag(avatarView, R.id.info_tag);
            if (CheckUtils.isNotNull(tag) && CheckUtils.isNotNull(((GameSeatInfo) tag).gameUserInfo) && ((GameSeatInfo) tag).gameUserInfo.uid == uid) {
                //找到先关的用户,头像和名称应该显示
                TextView userNameTv = viewGroup.findViewById(R.id.id_user_name_tv);
                MicoImageView avatar = viewGroup.findViewById(R.id.id_game_user_avatar_iv);

                //如果是灰名单，则名字只是屏蔽，其他照常，头像不允许设置
                if (GameViewUtils.checkBlockedUserWithAvatar(((GameSeatInfo) tag).gameUserInfo.uid, userNameTv, avatar)) {
                    ImageLoader.showImage(((GameSeatInfo) tag).gameUserInfo.userAvatar, GameImageSource.MID, avatar);
                }
            }
        }
    }

    /**
     * 更新用户昵称和头像，更新tag数据
     */
    public void updateUserNameOrAvatar(int seatNum, long uid, String userName, String userAvatar) {
        //检查是否可以匹配到
        int findSeatUserPosition = findSeatUserPosition(uid);
        // The seat is found by uid. A user who is not seated gives position -1, findSeatUser then
        // returns null, and nothing changes.
        GameSeatInfo seatUser = findSeatUser(findSeatUserPosition);
        //发现对象，然后直接改
        if (CheckUtils.isNotNull(seatUser)) {
            ViewGroup view = null;
            if (findSeatUserPosition < 4) {
                view = (ViewGroup) container1.getChildAt(findSeatUserPosition - 1);
            } else {
                view = (ViewGroup) container2.getChildAt((findSeatUserPosition - 1) - 3);
            }

            MicoImageView avatarIv = view.findViewById(R.id.id_game_user_avatar_iv);
            TextView userNameTv = view.findViewById(R.id.id_user_name_tv);

            //头像
            if (CheckUtils.isValidString(userAvatar)) {
                // A non-blank avatar is saved into the stored user info even when the block check
                // keeps it off screen, so later redraws use the new value.
                seatUser.gameUserInfo.userAvatar = userAvatar;
                //如果是灰名单，则名字只是屏蔽，其他照常，头像不允许设置
                if (GameViewUtils.checkBlockedUserWithAvatar(seatUser.gameUserInfo.uid, userNameTv, avatarIv)) {
                    //当前用户有效头像，直接显示
                    ImageLoader.showImage(userAvatar, GameImageSource.MID, avatarIv);
                }
            }
            //名字
            if (CheckUtils.isValidString(userName)) {
                // The name follows the same rule as the avatar: a non-blank name is always saved
                // but shown only when the block check passes. Unlike addGameRoomUser, it is not
                // trimmed.
                seatUser.gameUserInfo.userName = userName;
                //如果是灰名单，则名字只是屏蔽
                if (GameViewUtils.checkBlockedUserWithAvatar(seatUser.gameUserInfo.uid, userNameTv, avatarIv)) {
                    //有效的用户 才能修改名字
                    TextViewUtils.setText(userNameTv, userName);
                }
            }
            //更新tag数据
            ViewUtil.setTag(avatarIv, seatUser, R.id.info_tag);
        }
    }

    /**
     * 更新某个用户vip等级颜色
     */
    public void updateVipLevel(long uid, int vipLevel) {
        GameRoomService.getInstance().isOnLook(uid);
        // Scans all seats, so every seat holding the uid gets the new level and colour.
        int numberOfUser = container1.getChildCount() + container2.getChildCount();
        for (int i = 0; i < numberOfUser; i++) {
            ViewGroup view;
            if (i < 3) {
                view = (ViewGroup) container1.getChildAt(i);
            } else {
                view = (ViewGroup) container2.getChildAt((i) - 3);
            }

            View avatarView = view.findViewById(R.id.id_game_user_avatar_iv);
            Object tag = ViewUtil.getTag(avatarView, R.id.info_tag);


            // The name color changes here, and the stored vipLevel in the seat tag is updated too.
            if (CheckUtils.isNotNull(tag) && CheckUtils.isNotNull(((GameSeatInfo) tag).gameUserInfo) && ((GameSeatInfo) tag).gameUserInfo.uid == uid) {
                ((GameSeatInfo) tag).gameUserInfo.vipLevel = vipLevel;
                // vipLevel above 0 gives colorF64B5D, and 0 or below gives white, the same rule as
                // addGameRoomUser. Streamer colours are not reapplied here.
                TextView userNameTv = view.findViewById(R.id.id_user_name_tv);
                //发现用户vip数据
                if (vipLevel > 0) {
                    userNameTv.setTextColor(ResourceUtils.getColor2(R.color.colorF64B5D));
                } else {
                    userNameTv.setTextColor(ResourceUtils.getColor2(R.color.white));
                }
            }
        }
    }

    /**
     * Drives the speaking indicator from voice level events. An on-mic, unshielded user shows the
     * animated icon while the level is above 5.0 and the network is connected, and the static
     * microphone otherwise. For anyone else the icon is hidden. Example: level 7.0 while online
     * shows the animation, and level 3.2 shows the static icon.
     */
    public void updateVoice(LinkVoiceEvent event) {
        // A user who holds no seat gives null, and the event is then ignored.
        View viewGroup = findUserView(event.uid);
        //找到该用户的麦位
        if (CheckUtils.isNotNull(viewGroup)) {
            Object tag = ViewUtil.getTag(viewGroup.findViewById(R.id.id_game_user_avatar_iv), R.id.info_tag);
            ImageView voiceStatusView = viewGroup.findViewById(R.id.id_game_user_voice_status_view);

            //禁麦状态
            View idGameUserShieldedStatusView = viewGroup.findViewById(R.id.id_game_user_shielded_status_view);

            // The shielded state is read from the marker's visibility, which addGameRoomUser and
            // updateShieldedUserState set.
            if (CheckUtils.isNotNull(tag) && ((GameSeatInfo) tag).isMic && idGameUserShieldedStatusView.getVisibility() != View.VISIBLE) {
                if (event.voiceLevel > 5.0f && NetworkUtils.isNetworkConnected()) {
                    //说明开了麦克风，不闭麦
                    ViewVisibleUtils.setVisibleGone(voiceStatusView, true);
                    // Only the first loud event swaps in the animation. Later events find an
                    // AnimationDrawable already set and start it only if it has stopped, so the
                    // frames do not restart on every event. The cast depends on voice_frame_anim
                    // being an animation-list drawable.
                    if (!(voiceStatusView.getDrawable() instanceof AnimationDrawable)) {
                        //如果之前不存在
                        voiceStatusView.setImageResource(R.drawable.voice_frame_anim);
                        animationDrawable = (AnimationDrawable) voiceStatusView.getDrawable();
                        animationDrawable.start();
                    } else {
                        animationDrawable = (AnimationDrawable) voiceStatusView.getDrawable();
                        if (!animationDrawable.isRunning()) {
                            //启动动画
                            animationDrawable.start();
                        }
                    }
                } else {
                    // Setting the static icon removes the animated drawable from the view, and the
                    // shared field is cleared to match.
                    animationDrawable = null;
                    //没有发言，显示静态麦克风
                    ViewVisibleUtils.setVisibleGone(voiceStatusView, true);
                    voiceStatusView.setImageResource(R.drawable.ic_voice_mic1_20);
                }
            } else {
                //未上麦或被屏蔽，隐藏麦克风
                ViewVisibleUtils.setVisibleGone(voiceStatusView, false);
                animationDrawable = null;
                voiceStatusView.setImageResource(R.drawable.ic_voice_mic1_20);
            }
        }
    }

    /**
     * 看哪些用户上麦了
     *
     * @return 用户id
     */
    public List<Long> userIdOfUserInSeat() {
        // Lists uids in seat order from 1 to 6, skipping empty seats. Every stored seat must have
        // a gameUserInfo, because its uid is read without a check.
        List<Long> userIdOfUserInSeatList = new ArrayList<>();
        int seatSize = container1.getChildCount() + container2.getChildCount();
        ViewGroup view = null;
        for (int i = 0; i < seatSize; i++) {

            if (i < 3) {
                view = (ViewGroup) container1.getChildAt(i);
            } else {
                view = (ViewGroup) container2.getChildAt((i) - 3);
            }
            Object tag = ViewUtil.getTag(view.findViewById(R.id.id_game_user_avatar_iv), R.id.info_tag);
            if (CheckUtils.isNotNull(tag)) {
                //存在麦位用户
                GameUserInfo gameUserInfo = ((GameSeatInfo) tag).gameUserInfo;
                userIdOfUserInSeatList.add(gameUserInfo.uid);
            }
        }
        return userIdOfUserInSeatList;
    }

    /**
     * onUserSelect gets the clicked view's seat data, null when the view holds none, and the
     * 1-based seat number. onNumberOfUserInSeat is called by addGameRoomUser after each add, with
     * numberOfUser() and userIdOfUserInSeat().
     */
    public interface GameRoomUserCallBack {
        //选择某个麦位
        void onUserSelect(GameSeatInfo seatInfo, int index);

        //多少个用户上座位了
        void onNumberOfUserInSeat(int numberOfMic, List<Long> userIdList);
    }
}
