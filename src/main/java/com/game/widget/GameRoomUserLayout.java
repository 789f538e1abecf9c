/*
 * Keeps a row of game seats, each an inflated child view, and which user sits in each one. Seat
 * number n is child n-1. The GameSeatInfo stored under R.id.info_tag on a seat's avatar image is
 * the only record of who sits there: addGameRoomUser sets it, initItemView and removeGameRoomUser
 * clear it, and every lookup, count and update method scans the children and reads it back.
 * setMaxUserLimit must run first, because it is the only code that creates seats. Until then every
 * scan finds nothing, isAllSeatUser returns true and findSeatUser(int) returns null.
 */
package com.game.widget;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.game.friends.android.R;
import com.game.image.GameImageSource;
import com.game.image.display.ImageLoader;
import com.game.image.display.ViewImageLoader;
import com.game.model.NameStreamerChangeNty;
import com.game.model.NameplateChangeNty;
import com.game.model.room.GameDrawAvatar;
import com.game.model.room.GameSeatInfo;
import com.game.model.room.GameSeatPositionInfo;
import com.game.model.room.GameStatus;
import com.game.model.user.GameUserInfo;
import com.game.ui.friendroom.util.FriendRoomMsgHelper;
import com.game.ui.gameroom.service.GameRoomService;
import com.game.ui.gameroom.util.GameUserInfoCache;
import com.game.ui.util.GameViewUtils;
import com.game.util.NinePatchLoader;
import com.game.util.log.GameLog;
import com.lanvalix.common.util.DeviceUtils;
import com.lanvalix.data.model.GameType;
import com.lanvalix.event.model.LinkVoiceEvent;
import com.lanvalix.image.widget.MicoImageView;
import com.lanvalix.model.service.MeService;

import app.util.CheckUtils;
import app.util.ResourceUtils;

import base.common.logger.TimeCostLogger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import widget.ui.view.utils.TextViewUtils;
import widget.ui.view.utils.ViewUtil;
import widget.ui.view.utils.ViewVisibleUtils;

/**
 * <p> 游戏房间用户列表
 */
public class GameRoomUserLayout extends GameRoomUserBaseLayout {

    /**
     * Every constructor calls initView, which is empty here, so a new instance has no seat
     * children until setMaxUserLimit inflates them.
     */
    public GameRoomUserLayout(Context context) {
        super(context);
        this.initView(context);
    }

    public GameRoomUserLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.initView(context);
    }

    public GameRoomUserLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.initView(context);
    }

    public GameRoomUserLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        this.initView(context);
    }

    @Override
    protected void initView(Context context) {

    }

    /**
     * Resets one seat to its empty look by hiding its avatar, name, nameplate, frame, draw-game
     * and status views. It then sets the avatar's info tag to null, which makes every scan in this
     * class treat the seat as unoccupied. Both inRoomInitSeatUserInfo, for seats missing from the
     * list, and removeGameRoomUser rely on this reset, and setMaxUserLimit calls it on each new
     * seat before adding it.
     */
    private void initItemView(ViewGroup viewGroup) {
        View gameUserSelfView = viewGroup.findViewById(R.id.id_game_user_self_view);
        MicoImageView avatarImgView = viewGroup.findViewById(R.id.id_game_user_avatar_iv);
        View voiceStatusView = viewGroup.findViewById(R.id.id_game_user_voice_status_view);
        TextView userNameTv = viewGroup.findViewById(R.id.id_user_name_tv);
        MicoImageView headFrameIv = viewGroup.findViewById(R.id.id_headframe_img);
        LottieAnimationView headLightAnimIv = viewGroup.findViewById(R.id.id_head_light_animation_iv);
        View blockedStatusView = viewGroup.findViewById(R.id.id_game_user_shielded_status_view);
        ImageView userDrawScoreChangeView = viewGroup.findViewById(R.id.id_game_user_draw_score_view);
        View userDrawStatusView = viewGroup.findViewById(R.id.id_game_user_draw_status_view);
        View userDrawScoreTv = viewGroup.findViewById(R.id.id_draw_score_text);
        ImageView fingerIv = viewGroup.findViewById(R.id.id_draw_finger_img);
        View userDrawStatusRightView = viewGroup.findViewById(R.id.id_game_user_draw_status_arrow_view);
        MicoImageView nameplateLeftImg = viewGroup.findViewById(R.id.id_nameplate_left_img);
        MicoImageView nameplateRightImg = viewGroup.findViewById(R.id.id_nameplate_right_img);
        MicoImageView nameplateTopImg = viewGroup.findViewById(R.id.id_nameplate_top_img);
        MicoImageView nameplateBgImg = viewGroup.findViewById(R.id.id_nameplate_bg_img);
        // All sixteen views go through setVisibleInVisible with false in one call. Each later show
        // path turns back on only the views it needs, so a reused seat starts from the same blank
        // state every time.
        ViewVisibleUtils.setVisibleInVisible(false, headFrameIv, gameUserSelfView, avatarImgView,
                voiceStatusView, userNameTv, blockedStatusView,
                userDrawScoreChangeView, userDrawStatusView, userDrawStatusRightView, headLightAnimIv,
                nameplateLeftImg, nameplateRightImg, nameplateTopImg, nameplateBgImg,
                userDrawScoreTv, fingerIv
        );
        // Clearing the tag is what frees the seat: numberOfUser, isAllSeatUser, findSeatUser and
        // the other scans look only at this tag, not at what is visible.
        ViewUtil.setTag(avatarImgView, null, R.id.info_tag);
    }

    /**
     * Shared by addGameRoomUser and updateNameStreamerColor, so a seat and a later streamer notice
     * colour the name through the same parse-or-disable rule.
     */
    private void setNameStreamerColor(StreamerTextView nameTv, String nameColor, String nameStreamerColor) {
        // Both colours must be valid strings, or the streamer is turned off and the current text
        // colour is kept. Color.parseColor throws IllegalArgumentException on a malformed value,
        // such as a missing '#', and that case is handled the same way.
        if (CheckUtils.isValidString(nameColor) && CheckUtils.isValidString(nameStreamerColor)) {
            try {
                int textColor = Color.parseColor(nameColor);
                int streamerColor = Color.parseColor(nameStreamerColor);
                nameTv.setTextColor(textColor);
                nameTv.setStreamerTextColor(streamerColor, textColor);
            } catch (IllegalArgumentException e) {
                nameTv.setNoStreamer(true);
            }
        } else {
            nameTv.setNoStreamer(true);
        }
    }

    /**
     * 新的用户再加入游戏座位
     *
     * @param gameSeatInfo 座位信息
     */
    @Override
    public void addGameRoomUser(GameSeatInfo gameSeatInfo, boolean isInRoomInit) {
        //空处理
        if (CheckUtils.isNull(gameSeatInfo)) {
            return;
        }

        // The user info is cached before the seat number is checked, so even a request that is
        // dropped as out of range still updates the user cache.
        GameUserInfoCache.cacheUserInfo(gameSeatInfo.gameUserInfo);
        //座位
        int seatNum = gameSeatInfo.seatNum;
        //过滤无效座位
        if (!(seatNum <= getChildCount() && seatNum > 0)) {
            // Seat numbers are 1-based and must not exceed the number of inflated seats. With six
            // seats, values 1 to 6 pass and 0, negatives and 7 or more return here with no view
            // change.
            return;
        }

        //找到用户已经在的座位
        GameSeatInfo findSeatUser = findSeatUser(gameSeatInfo.gameUserInfo.uid);
        //空处理
        if (CheckUtils.isNotNull(findSeatUser)) {

            //用户换座位或者重新加入了
            if (findSeatUser.seatNum != gameSeatInfo.seatNum) {
                //去掉用户旧座位标识
                removeGameRoomUser(findSeatUser.seatNum);
            }
        }

        // A user already seated elsewhere is cleared from the old seat above, so one uid never
        // shows in two seats. If the target seat holds someone else, the tag set here simply
        // overwrites them.
        ViewGroup viewGroup = (ViewGroup) getChildAt(seatNum - 1);
        // From here on this seat counts as occupied for every lookup, even before its views are
        // filled in below.
        ViewUtil.setTag(viewGroup.findViewById(R.id.id_game_user_avatar_iv), gameSeatInfo, R.id.info_tag);

        //用户视图
        MicoImageView headFrameIv = viewGroup.findViewById(R.id.id_headframe_img);
        View gameUserSelfView = viewGroup.findViewById(R.id.id_game_user_self_view);
        MicoImageView avatarImgView = viewGroup.findViewById(R.id.id_game_user_avatar_iv);
        View voiceStatusView = viewGroup.findViewById(R.id.id_game_user_voice_status_view);
        StreamerTextView userNameTv = viewGroup.findViewById(R.id.id_user_name_tv);
        MicoImageView nameplateLeftImg = viewGroup.findViewById(R.id.id_nameplate_left_img);
        MicoImageView nameplateRightImg = viewGroup.findViewById(R.id.id_nameplate_right_img);
        MicoImageView nameplateTopImg = viewGroup.findViewById(R.id.id_nameplate_top_img);
        MicoImageView nameplateBgImg = viewGroup.findViewById(R.id.id_nameplate_bg_img);
        //隐藏开麦标识
        ViewVisibleUtils.setVisibleGone(voiceStatusView, false);
        ViewVisibleUtils.setVisibleGone(true, avatarImgView, userNameTv);

        //用户屏蔽处理
        View blockedStatusView = viewGroup.findViewById(R.id.id_game_user_shielded_status_view);
        boolean isOnLookUser = GameRoomService.getInstance().isOnLookUser(gameSeatInfo.gameUserInfo);
        // The shielded overlay follows the room service's on-look check. updateVoice later reads
        // this overlay's visibility to decide whether the mic indicator may show.
        ViewVisibleUtils.setVisibleGone(blockedStatusView, isOnLookUser);
        //若用户已被屏蔽，则显示屏蔽文本
        if (GameViewUtils.checkBlockedUserWithAvatar(gameSeatInfo.gameUserInfo.uid, userNameTv, avatarImgView)) {
            //更新游戏用户头像
            ImageLoader.showImage(gameSeatInfo.gameUserInfo.userAvatar, GameImageSource.MID, avatarImgView);
            //游戏用户昵称更新
            TextViewUtils.setText(userNameTv, gameSeatInfo.gameUserInfo.userName);
        }
        //显示用户座位标识
        ViewVisibleUtils.setVisibleGone(gameUserSelfView, true);
        // Only the local user's seat gets the status background; every other occupied seat gets
        // the white one.
        if (MeService.isMe(gameSeatInfo.gameUserInfo.uid)) {
            gameUserSelfView.setBackgroundResource(R.drawable.bg_game_user_status);
        } else {
            gameUserSelfView.setBackgroundResource(R.drawable.bg_game_user_white);
        }

        //Vip用户名处理
        if (gameSeatInfo.gameUserInfo.vipLevel > 0) {
            userNameTv.setTextColor(ResourceUtils.getColor2(R.color.colorF64B5D));
        } else {
            userNameTv.setTextColor(ResourceUtils.getColor2(R.color.white));
        }
        // 名牌皮肤
        if (CheckUtils.isValidString(gameSeatInfo.gameUserInfo.newBgNameplateIcon)) {
            GameUserInfo gameUserInfo = gameSeatInfo.gameUserInfo;
            NinePatchLoader.showNinePatchImages(gameUserInfo.newLeftNameplateIcon, gameUserInfo.newRightNameplateIcon, gameUserInfo.newTopNameplateIcon, gameUserInfo.newBgNameplateIcon,
                    nameplateLeftImg, nameplateRightImg, nameplateTopImg, nameplateBgImg, new NinePatchLoader.ShowCallback() {
                        @Override // 回调
                        public void showed(boolean isSuccess) {
                            // On success the name gets 8dp side padding, a 50dp minimum width and
                            // bold type so it sits inside the nameplate. On failure the nameplate
                            // pieces are hidden and the plain style is restored, the same style as
                            // the branch with no nameplate.
                            if (isSuccess) {
                                userNameTv.setPadding(ResourceUtils.dpToPxRounded(8f), 0, ResourceUtils.dpToPxRounded(8f), 0);
                                userNameTv.setMinWidth(ResourceUtils.dpToPxRounded(50f));
                                userNameTv.setTypeface(Typeface.DEFAULT_BOLD);
                            } else {
                                userNameTv.setPadding(0, 0, 0, 0);
                                userNameTv.setMinWidth(0);
                                userNameTv.setTypeface(Typeface.DEFAULT);
                                ViewVisibleUtils.setVisibleGone(false, nameplateLeftImg, nameplateRightImg, nameplateTopImg, nameplateBgImg);
                            }
                        }
                    });
        } else {
            // 没有名牌皮肤，隐藏名牌皮肤和恢复文本样式
            ViewVisibleUtils.setVisibleGone(false, nameplateLeftImg, nameplateRightImg, nameplateTopImg, nameplateBgImg);
            // Padding, minimum width and typeface are reset on purpose, because a reused seat may
            // still carry the nameplate style of its previous user.
            userNameTv.setPadding(0, 0, 0, 0);
            userNameTv.setMinWidth(0);
            userNameTv.setTypeface(Typeface.DEFAULT);
        }
        // 设置名字流光颜色
        setNameStreamerColor(userNameTv, gameSeatInfo.gameUserInfo.nameColor, gameSeatInfo.gameUserInfo.nameStreamerColor);

        // 头像框
        ViewVisibleUtils.setVisibleGone(headFrameIv, CheckUtils.isNotEmptyString(gameSeatInfo.gameUserInfo.headFrameFid) && !"null".equals(gameSeatInfo.gameUserInfo.headFrameFid));
        if (CheckUtils.isNotEmptyString(gameSeatInfo.gameUserInfo.headFrameFid) && !"null".equals(gameSeatInfo.gameUserInfo.headFrameFid)) {
            ViewImageLoader.showWithTransparent(gameSeatInfo.gameUserInfo.headFrameFid, GameImageSource.ORIGIN_IMAGE, headFrameIv);
        }

        //你画我猜的筹码和比分相关view处理
        ImageView userDrawScoreChangeView = viewGroup.findViewById(R.id.id_game_user_draw_score_view);
        View userDrawStatusView = viewGroup.findViewById(R.id.id_game_user_draw_status_view);
        View userDrawScoreTv = viewGroup.findViewById(R.id.id_draw_score_text);
        ImageView fingerIv = viewGroup.findViewById(R.id.id_draw_finger_img);
        View userDrawStatusRightView = viewGroup.findViewById(R.id.id_game_user_draw_status_arrow_view);
        //默认不显示
        ViewVisibleUtils.setVisibleGone(userDrawScoreChangeView, false);
        ViewVisibleUtils.setVisibleGone(false, userDrawScoreTv, userDrawStatusView, fingerIv);
        ViewVisibleUtils.setVisibleGone(userDrawStatusRightView, false);

        //判断是否是全位都有人了
        gameRoomUserCallBack.isAllSeatUser(isAllSeatUser());

        // Room initialisation passes true so the count callback and skin sync are skipped per
        // seat. inRoomInitSeatUserInfo then calls findAllSeatUser once after all seats are filled.
        if (!isInRoomInit) {
            //游戏人数更新
            gameRoomUserCallBack.onNumberOfUserInSeat(this.numberOfUser(), userIdOfUserInSeat());
            findAllSeatUser(false);
        }
    }

    /**
     * 所有座位人数
     *
     * @return 所有座位人数
     */
    @Override
    public int allSeatUserCount() {
        // Counts seats whose tag and user info are both non-null, logging each one. numberOfUser,
        // by contrast, counts any non-null tag, so a tag with null user info counts there but not
        // here.
        Object tag;
        GameSeatInfo gameSeatInfo;
        int allSeatUserCount = 0;
        for (int i = 0, count = getChildCount(); i < count; i++) {
            tag = ViewUtil.getTag(getChildAt(i).findViewById(R.id.id_game_user_avatar_iv), R.id.info_tag);

            if (CheckUtils.isNotNull(tag) && CheckUtils.isNotNull((gameSeatInfo = (GameSeatInfo) tag).gameUserInfo)) {
                allSeatUserCount++;
                GameLog.logError("allSeatUserCount,座位上的人,i" + i + ",gameUserInfoTag:" + gameSeatInfo.toString());
            }
        }
        return allSeatUserCount;
    }

    /**
     * 根据画笔人初始化画笔皮肤和比分
     *
     * @param palinterUid   画笔人uid
     * @param drawAvatarMap 用户uid对应的画笔信息
     */
    @Override
    public void avatarInit(long palinterUid, HashMap<Long, GameDrawAvatar> drawAvatarMap) {
        // Sets every seat's draw-game state from the painter uid and a uid-keyed map. The finger
        // image is hidden in all seats, the painter's seat alone shows the two painter views, and
        // each occupied seat shows its score text.
        Object tag;
        GameSeatInfo gameSeatInfo;
        for (int i = 0, count = getChildCount(); i < count; i++) {
            View viewGroup = getChildAt(i);
            View gameUserAvatarIv = viewGroup.findViewById(R.id.id_game_user_avatar_iv);
            TextView userDrawScoreTv = viewGroup.findViewById(R.id.id_draw_score_text);
            ImageView fingerIv = viewGroup.findViewById(R.id.id_draw_finger_img);
            View userDrawStatusView = viewGroup.findViewById(R.id.id_game_user_draw_status_view);
            View userDrawStatusRightView = viewGroup.findViewById(R.id.id_game_user_draw_status_arrow_view);
            ImageView userDrawScoreChangeView = viewGroup.findViewById(R.id.id_game_user_draw_score_view);
            tag = ViewUtil.getTag(gameUserAvatarIv, R.id.info_tag);
            ViewVisibleUtils.setVisibleGone(fingerIv, false);
            if (CheckUtils.isNotNull(tag)) {
                gameSeatInfo = (GameSeatInfo) tag;

                //是否是笔画人，显示顶部画笔皮肤
                if (gameSeatInfo.gameUserInfo.uid == palinterUid) {
                    ViewVisibleUtils.setVisibleGone(userDrawStatusView, true);
                    ViewVisibleUtils.setVisibleGone(userDrawStatusRightView, true);
                } else {
                    ViewVisibleUtils.setVisibleGone(userDrawStatusView, false);
                    ViewVisibleUtils.setVisibleGone(userDrawStatusRightView, false);
                }

                ViewVisibleUtils.setVisibleGone(userDrawScoreTv, true);
                // A seat whose uid is missing from the map, or whose entry is marked as quit,
                // keeps its score text visible with its previous value, and only the chip icon is
                // hidden.
                GameDrawAvatar gameDrawAvatar = drawAvatarMap.get(gameSeatInfo.gameUserInfo.uid);

                //刷新比分
                if (CheckUtils.isNotNull(gameDrawAvatar) && !gameDrawAvatar.isQuit) {
                    //显示得分
                    TextViewUtils.setText(userDrawScoreTv, new StringBuilder().append(gameDrawAvatar.score > 0 ? gameDrawAvatar.score : 0).append("").toString());
                    //有变化得分，则显示得分变化
                    if (gameDrawAvatar.changeScore > 0) {
                        //隐藏顶部默认皮肤
                        ViewVisibleUtils.setVisibleGone(userDrawStatusView, false);
                        //隐藏顶部选中皮肤
                        ViewVisibleUtils.setVisibleGone(userDrawStatusRightView, false);
                        GameViewUtils.setDrawScoreIcon(gameDrawAvatar.changeScore, userDrawScoreChangeView);
                    } else {//比分无变化
                        ViewVisibleUtils.setVisibleGone(userDrawScoreChangeView, false);
                    }
                } else {
                    ViewVisibleUtils.setVisibleGone(userDrawScoreChangeView, false);
                }
            } else {
                // An empty seat has all its draw views hidden, except the score text, whose
                // visibility is left as it was.
                ViewVisibleUtils.setVisibleGone(userDrawStatusView, false);
                ViewVisibleUtils.setVisibleGone(userDrawStatusRightView, false);
                ViewVisibleUtils.setVisibleGone(userDrawScoreChangeView, false);
            }
        }
    }

    /**
     * 找出座位上的用户
     */
    @Override
    public void findAllSeatUser(boolean isGameEnd) {
        // Walks the seats in order and collects the user info of each occupied seat. Outside game
        // end the list is passed to syncGameSkins. At game end nothing is synced and each seated
        // user is only logged.
        Object tag;
        GameSeatInfo gameSeatInfo;
        List<GameUserInfo> gameUserInfoList = new ArrayList<>();
        for (int i = 0, count = getChildCount(); i < count; i++) {
            tag = ViewUtil.getTag(getChildAt(i).findViewById(R.id.id_game_user_avatar_iv), R.id.info_tag);

            if (CheckUtils.isNotNull(tag) && CheckUtils.isNotNull((gameSeatInfo = (GameSeatInfo) tag).gameUserInfo)) {
                if (isGameEnd) {
                    GameLog.logError("游戏结束,座位上的人,i" + i + ",gameUserInfoTag:" + gameSeatInfo.toString());
                } else {
                    gameUserInfoList.add(gameSeatInfo.gameUserInfo);
                }
            }
        }
        if (!isGameEnd) {
            // syncGameSkins is called even when no seat is occupied, in which case it receives an
            // empty list.
            FriendRoomMsgHelper.syncGameSkins(gameUserInfoList);
        }
    }

    /**
     * @param seatNum 座位号码
     * @return 用户游戏信息
     */
    @Override
    public GameSeatInfo findSeatUser(int seatNum) {
        //空处理
        if (seatNum <= getChildCount() && seatNum > 0) {
            // Returns the tag of the 1-based seat, which is null when the seat is empty. Any
            // number outside 1..child count also gives null, so callers such as updateMicStatic
            // can pass -1 straight through.
            return (GameSeatInfo) ViewUtil.getTag(getChildAt(seatNum - 1).findViewById(R.id.id_game_user_avatar_iv), R.id.info_tag);
        }
        return null;
    }

    /**
     * @param uid 用户id
     * @return 用户游戏信息
     */
    @Override
    public GameSeatInfo findSeatUser(long uid) {
        GameSeatInfo seatInfo;
        for (int i = 0, count = getChildCount(); i < count; i++) {
            // Scans seats from first to last and returns the first seat whose user uid matches.
            // Seats with a null tag or null user info are skipped, and null means the uid is not
            // seated.
            seatInfo = (GameSeatInfo) ViewUtil.getTag(getChildAt(i).findViewById(R.id.id_game_user_avatar_iv), R.id.info_tag);
            if (CheckUtils.isNotNull(seatInfo) && CheckUtils.isNotNull(seatInfo.gameUserInfo) && seatInfo.gameUserInfo.uid == uid) {
                return seatInfo;
            }
        }
        return null;
    }

    /**
     * @return 我的游戏座位信息
     */
    @Override
    public GameSeatInfo findMeSeatInfo() {
        // The local user's seat, found by the same uid scan, or null when the local user is not
        // seated.
        return findSeatUser(MeService.getMeUid());
    }

    /**
     * 查找用户位置
     *
     * @param userId 用户uid
     * @return 座位位置
     */
    @Override
    public int findSeatUserPosition(long userId) {
        GameSeatInfo seatUserInfo;
        for (int i = 0, count = getChildCount(); i < count; i++) {
            // Returns the 1-based seat number, child index plus one, or -1 when no seat holds the
            // uid. isMeSeated, meIsPlayint and updateMicStatic depend on that -1.
            seatUserInfo = (GameSeatInfo) ViewUtil.getTag(getChildAt(i).findViewById(R.id.id_game_user_avatar_iv), R.id.info_tag);

            //找到座位
            if (CheckUtils.isNotNull(seatUserInfo) && CheckUtils.isNotNull(seatUserInfo.gameUserInfo)) {
                if (seatUserInfo.gameUserInfo.uid == userId) {
                    return i + 1;
                }
            }
        }
        return -1;
    }

    @Override
    public View findUserView(long userId) {
        GameSeatInfo seatInfo;
        for (int i = 0, count = getChildCount(); i < count; i++) {
            View childAt = getChildAt(i);
            seatInfo = (GameSeatInfo) ViewUtil.getTag(childAt.findViewById(R.id.id_game_user_avatar_iv), R.id.info_tag);
            if (CheckUtils.isNotNull(seatInfo) && CheckUtils.isNotNull(seatInfo.gameUserInfo)) {
                // Seats whose user has uid zero are skipped, so asking for uid 0 always returns
                // null.
                if (CheckUtils.isZeroLong(seatInfo.gameUserInfo.uid)) {
                    continue;
                }
                if (seatInfo.gameUserInfo.uid == userId) {
                    return childAt;
                }
            }
        }
        return null;
    }

    /**
     * 游戏结束
     */
    @Override
    public void gameEnd() {
        // Hides the score text, painter views, chip and finger in every seat whether or not it is
        // occupied. Seat tags stay untouched, so seated users remain seated after the game.
        for (int i = 0, count = getChildCount(); i < count; i++) {
            View viewGroup = getChildAt(i);

            View drawScoreView = viewGroup.findViewById(R.id.id_game_user_draw_score_view);
            //隐藏画笔皮肤
            View userDrawStatusView = viewGroup.findViewById(R.id.id_game_user_draw_status_view);
            View userDrawScoreTv = viewGroup.findViewById(R.id.id_draw_score_text);
            ImageView fingerIv = viewGroup.findViewById(R.id.id_draw_finger_img);
            View userDrawStatusRightView = viewGroup.findViewById(R.id.id_game_user_draw_status_arrow_view);
            ViewVisibleUtils.setVisibleGone(false, userDrawScoreTv, userDrawStatusView, drawScoreView, fingerIv);
            ViewVisibleUtils.setVisibleGone(userDrawStatusRightView, false);
        }
    }

    /***
     * 游戏开始，缓存座位上的用户信息
     */
    @Override
    public void gameStart() {
        // Caches the user info of every occupied seat when the game starts; updateGameStatus calls
        // this on the Ongoing status.
        GameSeatInfo seatInfo;
        for (int i = 0, count = getChildCount(); i < count; i++) {
            seatInfo = (GameSeatInfo) ViewUtil.getTag(getChildAt(i).findViewById(R.id.id_game_user_avatar_iv), R.id.info_tag);

            if (CheckUtils.isNotNull(seatInfo) && CheckUtils.isNotNull(seatInfo.gameUserInfo)) {
                GameUserInfoCache.cacheUserInfo(seatInfo.gameUserInfo);
            }
        }
    }

    /**
     * 获取用户的座位信息
     *
     * @param userId 用户游戏信息
     * @return 座位信息
     */
    @Override
    public GameSeatPositionInfo getSeatInfo(long userId) {
        // Reports the on-screen position and size of a user's seat, or null when the uid is not
        // seated.
        int size = getChildCount();
        GameSeatPositionInfo seatInfo = new GameSeatPositionInfo();
        GameSeatInfo gameSeatInfo;
        View childAt;

        for (int i = 0; i < size; ++i) {
            childAt = getChildAt(i);
            gameSeatInfo = (GameSeatInfo) ViewUtil.getTag(childAt.findViewById(R.id.id_game_user_avatar_iv), R.id.info_tag);

            // This check reads gameUserInfo.uid without testing gameUserInfo for null, unlike most
            // scans in this class.
            if (CheckUtils.isNotNull(gameSeatInfo) && gameSeatInfo.gameUserInfo.uid == userId) {
                // Width and height are the seat view's laid-out size, so they are 0 if called
                // before the first layout pass.
                seatInfo.height = childAt.getHeight();
                seatInfo.width = childAt.getWidth();

                //获取坐标
                int[] location = new int[2];
                // getLocationInWindow fills the array with x then y relative to the window, not
                // the screen.
                childAt.getLocationInWindow(location);
                int x = location[0];
                int y = location[1];
                seatInfo.x = x;
                seatInfo.y = y;
                return seatInfo;
            }
        }
        return null;
    }

    /**
     * 获取游戏座位信息
     */
    @Override
    public List<GameSeatInfo> getSeatUsers() {
        // Collects the stored seat info of each occupied seat in seat order. A tag whose user info
        // is null is still included, so the result can be longer than allSeatUserCount.
        List<GameSeatInfo> gameSeatInfoList = new ArrayList<>();
        Object tag;

        for (int i = 0, size = getChildCount(); i < size; ++i) {
            tag = ViewUtil.getTag(getChildAt(i).findViewById(R.id.id_game_user_avatar_iv), R.id.info_tag);

            if (CheckUtils.isNotNull(tag)) {
                gameSeatInfoList.add((GameSeatInfo) tag);
            }
        }
        return gameSeatInfoList;
    }

    /**
     * 进房间,初始化座位用户信息，
     *
     * @param gameSeatInfoList 座位用户信息
     */
    @Override
    public void inRoomInitSeatUserInfo(List<GameSeatInfo> gameSeatInfoList) {

        //座位总共多少，初始化到隐藏的user view
        boolean isSeatUser;
        // Seat numbers run 1..child count to match seatNum. For each seat the first non-null list
        // entry with that number is applied and the rest are ignored, so of two entries both
        // claiming seat 3 only the earlier one shows.
        for (int i = 1, count = getChildCount(); i <= count; i++) {
            isSeatUser = false;
            //座位上的人才显示
            for (GameSeatInfo gameSeatInfo : gameSeatInfoList) {

                //空处理
                if (CheckUtils.isNull(gameSeatInfo)) {
                    continue;
                }

                //坐在座位上的用户,用户座位存在,游戏座位位置与目标相同
                if (gameSeatInfo.seatNum == i) {
                    isSeatUser = true;
                    // Passing true defers the per-seat count callback and skin sync to the single
                    // findAllSeatUser call after the loop.
                    addGameRoomUser(gameSeatInfo, true);
                    break;
                }
            }
            // Seats that no entry claims are reset to empty. An entry whose seatNum lies outside
            // 1..child count therefore matches no seat and is silently dropped.
            if (!isSeatUser) {
                initItemView((ViewGroup) getChildAt(i - 1));
            }
        }

        //找出座位上的用户
        findAllSeatUser(false);
    }

    /**
     * 所有座位是否有人在位置上
     *
     * @return true:全满人, false:未满人
     */
    @Override
    public boolean isAllSeatUser() {
        // Counts every seat with a non-null tag and compares that with the child count. With six
        // seats, five occupied gives false and six gives true, and with no seats at all 0 == 0
        // gives true.
        int userCount = 0;
        for (int i = 0, count = getChildCount(); i < count; i++) {
            if (CheckUtils.isNotNull((GameSeatInfo)
                    ViewUtil.getTag(getChildAt(i).findViewById(R.id.id_game_user_avatar_iv), R.id.info_tag))) {
                userCount++;
            }
        }
        return userCount == getChildCount();
    }

    /**
     * 我是否能开麦
     *
     * @return true can mic, false can not mic
     */
    @Override
    public boolean isMeMic() {
        //找到我自己的座位信息
        GameSeatInfo findMeSeatInfo = findMeSeatInfo();
        //空不开麦
        return CheckUtils.isNull(findMeSeatInfo) ? false : findMeSeatInfo.isMic;
    }

    /**
     * 是否坐在座位上
     *
     * @return true:坐在座位上, false没有坐在座位上
     */
    @Override
    public boolean isMeSeated() {
        // The position lookup returns -1 only when the local uid is not in any seat.
        return findSeatUserPosition(MeService.getMeUid()) != -1;
    }

    @Override
    public boolean meIsPlayint(boolean isMeInGame) {
        //游戏进行中，判断是否在坐在座位上
        if (isMeInGame) {
            // Positions are 1-based or -1, so this >= 0 test gives the same answer as isMeSeated;
            // when the caller says the local user is not in the game, the result is false without
            // a lookup.
            return findSeatUserPosition(MeService.getMeUid()) >= 0;
        } else {
            return false;
        }
    }

    /**
     * 座位上的游戏人数
     *
     * @return 座位上的游戏人数
     */
    @Override
    public int numberOfUser() {
        int numberOfUser = 0;
        for (int i = 0, count = getChildCount(); i < count; i++) {
            if (CheckUtils.isNotNull((GameSeatInfo)
                    ViewUtil.getTag(getChildAt(i).findViewById(R.id.id_game_user_avatar_iv), R.id.info_tag))) {
                numberOfUser++;
            }
        }
        return numberOfUser;
    }

    /**
     * 更换画笔人，画笔人显示画笔皮肤，其他人隐藏
     *
     * @param painterUid 画笔人uid
     * @param isPainting 是否正在画
     */
    @Override
    public void painterChange(long painterUid, boolean isPainting) {
        // Moves the painter views to the painter's seat only. Any uid match turns them on, every
        // other seat and every empty seat turns them off, and the chip icon is hidden in all
        // seats.
        Object tag;
        GameSeatInfo gameSeatInfo;
        for (int i = 0, count = getChildCount(); i < count; i++) {
            View viewGroup = getChildAt(i);

            View gameUserAvatarIv = viewGroup.findViewById(R.id.id_game_user_avatar_iv);
            //游戏分数处理
            ImageView userDrawScoreChangeView = viewGroup.findViewById(R.id.id_game_user_draw_score_view);
            View userDrawStatusView = viewGroup.findViewById(R.id.id_game_user_draw_status_view);
            View userDrawStatusRightView = viewGroup.findViewById(R.id.id_game_user_draw_status_arrow_view);
            tag = ViewUtil.getTag(gameUserAvatarIv, R.id.info_tag);

            if (CheckUtils.isNotNull(tag)) {
                gameSeatInfo = (GameSeatInfo) tag;
                //只有画笔人显示画笔皮肤
                ViewVisibleUtils.setVisibleGone(userDrawStatusView, gameSeatInfo.gameUserInfo.uid == painterUid);
                ViewVisibleUtils.setVisibleGone(userDrawStatusRightView, gameSeatInfo.gameUserInfo.uid == painterUid);
            } else {
                ViewVisibleUtils.setVisibleGone(userDrawStatusView, false);
                ViewVisibleUtils.setVisibleGone(userDrawStatusRightView, false);
            }
            ViewVisibleUtils.setVisibleGone(userDrawScoreChangeView, false);
        }
    }

    /**
     * 移除座位上的用户
     *
     * @param seatNum 游戏座位
     */
    @Override
    public void removeGameRoomUser(int seatNum) {
        //空处理
        if (!(seatNum <= getChildCount() && seatNum > 0)) {
            // Out-of-range seat numbers are ignored with no callback.
            return;
        }
        ViewGroup viewGroup = (ViewGroup) getChildAt(seatNum - 1);
        //去掉用户旧座位标识
        ViewUtil.setTag(viewGroup.findViewById(R.id.id_game_user_avatar_iv), null, R.id.info_tag);
        //初始化用户视图UI
        initItemView(viewGroup);

        //判断是否是全位都有人了
        gameRoomUserCallBack.isAllSeatUser(isAllSeatUser());
    }

    /**
     * 设置用户的新积分
     *
     * @param userId       用户的id
     * @param newScore     用户的新得分      不小于0刷新，否则不刷新
     * @param changeScore  得分变化的筹码值  大于0刷新，否则不刷新
     * @param isDrawUpdate 画笔用户分数刷新
     */
    @Override
    public void scoreChange(long userId, int newScore, int changeScore, boolean isDrawUpdate) {
        // Applies a score update to the first seat holding the uid. A negative newScore leaves the
        // score text alone, and a changeScore of zero or less leaves the chip and finger
        // untouched.
        Object tag;
        GameSeatInfo gameSeatInfo;
        for (int i = 0, count = getChildCount(); i < count; i++) {
            View viewGroup = getChildAt(i);

            View view = viewGroup.findViewById(R.id.id_game_user_avatar_iv);
            TextView userDrawScoreTv = viewGroup.findViewById(R.id.id_draw_score_text);
            ImageView drawFingerImg = viewGroup.findViewById(R.id.id_draw_finger_img);
            ImageView userDrawScoreChangeView = viewGroup.findViewById(R.id.id_game_user_draw_score_view);
            //游戏分数处理
            View userDrawStatusRightView = viewGroup.findViewById(R.id.id_game_user_draw_status_arrow_view);
            tag = ViewUtil.getTag(view, R.id.info_tag);
            if (CheckUtils.isNotNull(tag) && (gameSeatInfo = (GameSeatInfo) tag).gameUserInfo.uid == userId) {
                //用户得分处理
                if (newScore >= 0) {
                    // The new score is written as given, with no clamp to zero as in avatarInit;
                    // values below zero never reach this line.
                    TextViewUtils.setText(userDrawScoreTv, "" + newScore);
                }

                //用户得分变化筹码处理
                if (changeScore > 0) {
                    //隐藏顶部右标题边角皮肤
                    ViewVisibleUtils.setVisibleGone(userDrawStatusRightView, false);
                    //显示手指提示动画
                    ViewVisibleUtils.setVisibleGone(drawFingerImg, true);

                    // Nine evenly spaced keyframes over 1600 ms put one every 200 ms: scale goes
                    // from 0 to 1.3 at 200 ms, settles to 1 at 400 ms and holds there.
                    ObjectAnimator scaleXAnim = ObjectAnimator.ofFloat(drawFingerImg, "scaleX",
                            0.0f, (float) 1.3, (float) 1, (float) 1, (float) 1,
                            (float) 1, (float) 1, (float) 1, (float) 1);
                    scaleXAnim.setDuration(1600);
                    ObjectAnimator scaleYAnim = ObjectAnimator.ofFloat(drawFingerImg, "scaleY",
                            0.0f, (float) 1.3, (float) 1, (float) 1, (float) 1,
                            (float) 1, (float) 1, (float) 1, (float) 1);
                    scaleYAnim.setDuration(1600);
                    // Alpha holds at 1 for the first seven intervals, 0 to 1400 ms, and fades to 0
                    // only in the last 200 ms.
                    ObjectAnimator alphaAnim = ObjectAnimator.ofFloat(drawFingerImg, "alpha",
                            (float) 1, (float) 1, (float) 1, (float) 1, (float) 1,
                            (float) 1, (float) 1, (float) 1, (float) 0);
                    scaleYAnim.setDuration(1600);

                    AnimatorSet animatorSet = new AnimatorSet();
                    animatorSet.play(scaleXAnim).with(scaleYAnim).with(alphaAnim);
                    // The set's 1600 ms duration is applied to all three child animators, so they
                    // run in step whatever durations they were given.
                    animatorSet.setDuration(1600);
                    animatorSet.start();
                    // The end listener is added after start, but it still hides the finger image
                    // when the 1600 ms run ends.
                    animatorSet.addListener(new Animator.AnimatorListener() {
                        @Override
                        public void onAnimationStart(Animator animation) {

                        }

                        @Override
                        public void onAnimationEnd(Animator animation) {
                            //关闭手指提示
                            ViewVisibleUtils.setVisibleGone(drawFingerImg, false);
                        }

                        @Override
                        public void onAnimationCancel(Animator animation) {

                        }

                        @Override
                        public void onAnimationRepeat(Animator animation) {

                        }
                    });
                    //延迟显示筹码UI
                    drawFingerImg.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            GameViewUtils.setDrawScoreIcon(changeScore, userDrawScoreChangeView);
                        }
                    }, 300);
                    // The method returns after the first seat with a positive change. When the
                    // change is not positive the loop goes on, though the other seats can only
                    // match if the uid is seated twice.
                    return;
                }
            }
        }
    }

    /**
     * 设置座位的最大限制人数
     *
     * @param drawLimit 座位的最大限制人数
     */
    @Override
    public void setMaxUserLimit(int drawLimit, GameRoomUserCallBack gameRoomUserCallBack, GameType gameType) {
        // The base class is given the raw limit and callback first; the seat count used here is
        // then clamped.
        super.setMaxUserLimit(drawLimit, gameRoomUserCallBack, gameType);

        int maxUserLimit = drawLimit;
        GameLog.logDebug("maxUserLimit:" + maxUserLimit);
        // Limits above 6, or zero and below, become 6, so 4 gives four seats while 0, -1 and 9
        // each give six. Seats are appended on each call and none are removed here.
        maxUserLimit = maxUserLimit > 6 || maxUserLimit <= 0 ? 6 : maxUserLimit;

        final int screenWidth = ResourceUtils.getScreenWidth();

        for (int i = 0, size = maxUserLimit; i < size; ++i) {
            TimeCostLogger.logDebug("PlayGameService, GameRoomBaseActivity onCreate 2441");
            // Inflating with a null parent returns the item's own root; the root's layout params
            // are read only inside the posted runnable, after addView has attached it.
            ViewGroup itemUserView = (ViewGroup) LayoutInflater.from(getContext()).inflate(R.layout.activity_game_include_user_avatars_item, null);

            //指定layout
            TimeCostLogger.logDebug("PlayGameService, GameRoomBaseActivity onCreate 2442");
            FrameLayout id_container_frame = itemUserView.findViewById(R.id.id_container_frame);
            LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) id_container_frame.getLayoutParams();
            // Every seat's container frame gets a 16.5dp top margin whatever the seat count.
            lp.topMargin = ResourceUtils.dpToPxRounded(16.5f);
            id_container_frame.setLayoutParams(lp);
            View user_avatar_iv = itemUserView.findViewById(R.id.id_game_user_avatar_iv);
            View user_default_iv = itemUserView.findViewById(R.id.id_game_user_default_view);
            // Both the avatar and the default placeholder carry the 1-based seat index under
            // R.id.tag_index, so a tap on either tells the callback which seat was chosen.
            ViewUtil.setTag(user_avatar_iv, i + 1, R.id.tag_index);
            ViewUtil.setTag(user_default_iv, i + 1, R.id.tag_index);
            //初始化用户头像
            ViewUtil.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (CheckUtils.isNotNull(GameRoomUserLayout.this.gameRoomUserCallBack)) {
                        // Only the avatar view ever gets R.id.info_tag in this class, so an
                        // occupied seat's avatar passes its seat info along with the position.
                        GameSeatInfo gameUserInfoTag = (GameSeatInfo) ViewUtil.getTag(v, R.id.info_tag);
                        //用位置加入游戏
                        int position = (Integer) ViewUtil.getTag(v, R.id.tag_index);

                        gameRoomUserCallBack.onUserSelect(gameUserInfoTag, position);
                    }
                }
            }, user_default_iv, user_avatar_iv);
            final int finalMaxUserLimit = maxUserLimit;
            // The size check is posted so it runs after the seat has been measured, when getWidth
            // returns a real value.
            itemUserView.post(new Runnable() {
                @Override
                public void run() {
                    if (CheckUtils.isNull(itemUserView)) {
                        return;
                    }

                    //屏幕宽度减去左右16dp后的可用宽度
                    int tempWidth = screenWidth - ResourceUtils.dpToPxRounded(16f);
                    // isNeedAdaptation is shared by all seats. Once any seat finds the row too
                    // wide and sets it, every later posted check resizes its own seat to the
                    // shared width without measuring again.
                    if (isNeedAdaptation) {
                        int width = tempWidth / finalMaxUserLimit;
                        FrameLayout frameLayout = itemUserView.findViewById(R.id.id_account_msg_frame);
                        ImageView userDefaultView = itemUserView.findViewById(R.id.id_game_user_default_view);
                        ImageView gameUserAvatarIv = itemUserView.findViewById(R.id.id_game_user_avatar_iv);
                        View gameUserSelfView = itemUserView.findViewById(R.id.id_game_user_self_view);
                        View vipHeadBg = itemUserView.findViewById(R.id.id_vip_head_bg);
                        LinearLayout.LayoutParams linearLayoutParams = (LinearLayout.LayoutParams) itemUserView.getLayoutParams();
                        // Each seat takes exactly its share of the width with no padding. The
                        // layers inside shrink by fixed insets of 6, 7, 14, 11 and 9 dp, so at 172
                        // px and 3 px per dp the avatar becomes 172 - 33 = 139 px square.
                        linearLayoutParams.width = width;
                        itemUserView.setLayoutParams(linearLayoutParams);
                        itemUserView.setPadding(0, 0, 0, 0);
                        if (CheckUtils.isNotNull(vipHeadBg)) {
                            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) vipHeadBg.getLayoutParams();
                            layoutParams.width = width - DeviceUtils.dpToPx(6);
                            layoutParams.height = width - DeviceUtils.dpToPx(6);
                            vipHeadBg.setLayoutParams(layoutParams);

                            layoutParams = (FrameLayout.LayoutParams) frameLayout.getLayoutParams();
                            layoutParams.width = width - DeviceUtils.dpToPx(7);
                            layoutParams.height = width - DeviceUtils.dpToPx(7);
                            frameLayout.setLayoutParams(layoutParams);

                            layoutParams = (FrameLayout.LayoutParams) userDefaultView.getLayoutParams();
                            layoutParams.width = width - DeviceUtils.dpToPx(14);
                            layoutParams.height = width - DeviceUtils.dpToPx(14);
                            userDefaultView.setLayoutParams(layoutParams);

                            layoutParams = (FrameLayout.LayoutParams) gameUserAvatarIv.getLayoutParams();
                            layoutParams.width = width - DeviceUtils.dpToPx(11);
                            layoutParams.height = width - DeviceUtils.dpToPx(11);
                            gameUserAvatarIv.setLayoutParams(layoutParams);

                            layoutParams = (FrameLayout.LayoutParams) gameUserSelfView.getLayoutParams();
                            layoutParams.width = width - DeviceUtils.dpToPx(9);
                            layoutParams.height = width - DeviceUtils.dpToPx(9);
                            gameUserSelfView.setLayoutParams(layoutParams);
                        }
                    } else {
                        //空间不足，缩小尺寸
                        if (tempWidth < itemUserView.getWidth() * finalMaxUserLimit) {
                            isNeedAdaptation = true;
                            int width = tempWidth / finalMaxUserLimit;
                            FrameLayout frameLayout = itemUserView.findViewById(R.id.id_account_msg_frame);
                            ImageView userDefaultView = itemUserView.findViewById(R.id.id_game_user_default_view);
                            ImageView userAvatarView = itemUserView.findViewById(R.id.id_game_user_avatar_iv);
                            View selfView = itemUserView.findViewById(R.id.id_game_user_self_view);
                            View vipHeadBg = itemUserView.findViewById(R.id.id_vip_head_bg);
                            //按比例缩小头像尺寸
                            if (CheckUtils.isNotNull(vipHeadBg)) {
                                FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) vipHeadBg.getLayoutParams();
                                layoutParams.width = width - DeviceUtils.dpToPx(6);
                                layoutParams.height = width - DeviceUtils.dpToPx(6);
                                vipHeadBg.setLayoutParams(layoutParams);

                                LinearLayout.LayoutParams linearLayoutParams = (LinearLayout.LayoutParams) itemUserView.getLayoutParams();
                                linearLayoutParams.width = width;
                                itemUserView.setLayoutParams(linearLayoutParams);
                                itemUserView.setPadding(0, 0, 0, 0);

                                layoutParams = (FrameLayout.LayoutParams) frameLayout.getLayoutParams();
                                layoutParams.width = width - DeviceUtils.dpToPx(7);
                                layoutParams.height = width - DeviceUtils.dpToPx(7);
                                frameLayout.setLayoutParams(layoutParams);

                                layoutParams = (FrameLayout.LayoutParams) userDefaultView.getLayoutParams();
                                layoutParams.width = width - DeviceUtils.dpToPx(14);
                                layoutParams.height = width - DeviceUtils.dpToPx(14);
                                userDefaultView.setLayoutParams(layoutParams);

                                layoutParams = (FrameLayout.LayoutParams) userAvatarView.getLayoutParams();
                                layoutParams.width = width - DeviceUtils.dpToPx(11);
                                layoutParams.height = width - DeviceUtils.dpToPx(11);
                                userAvatarView.setLayoutParams(layoutParams);

                                layoutParams = (FrameLayout.LayoutParams) selfView.getLayoutParams();
                                layoutParams.width = width - DeviceUtils.dpToPx(9);
                                layoutParams.height = width - DeviceUtils.dpToPx(9);
                                selfView.setLayoutParams(layoutParams);
                            }
                        }
                    }
                }
            });

            //初始化视图
            initItemView(itemUserView);
            addView(itemUserView);
        }

    }


    @Override
    public void updateGameRoomUserInfo(GameUserInfo gameUserInfo) {
    }

    /**
     * @param status 游戏状态
     */
    @Override
    public void updateGameStatus(GameStatus status) {
        // The add-seat icon shows in every seat for any status other than Ongoing and is hidden
        // while a game is ongoing; Ongoing also caches the seated users through gameStart.
        View user_default_iv;
        for (int i = 0, count = getChildCount(); i < count; i++) {
            user_default_iv = getChildAt(i).findViewById(R.id.id_game_user_default_add_icon_iv);
            ViewVisibleUtils.setVisibleGone(user_default_iv, GameStatus.Ongoing != status);
        }
        if (GameStatus.Ongoing == status) {
            gameStart();
        }
    }

    /***
     * @param uid     用户id
     * @param headFid  用户头像框id
     */
    @Override
    public void updateHeadframe(long uid, String headFid) {
        // Updates the head frame of each seat whose user uid matches, with the same "null"-text
        // and empty checks used in addGameRoomUser. The new id is not written back to the stored
        // user info.
        GameSeatInfo seatInfo;
        View viewGroup;
        for (int i = 0, count = getChildCount(); i < count; i++) {
            viewGroup = getChildAt(i);

            seatInfo = (GameSeatInfo) ViewUtil.getTag(viewGroup.findViewById(R.id.id_game_user_avatar_iv), R.id.info_tag);
            if (CheckUtils.isNotNull(seatInfo) && CheckUtils.isNotNull(seatInfo.gameUserInfo) && seatInfo.gameUserInfo.uid == uid) {
                MicoImageView headFrameIv = viewGroup.findViewById(R.id.id_headframe_img);
                ViewVisibleUtils.setVisibleGone(headFrameIv, CheckUtils.isNotEmptyString(headFid) && !"null".equals(headFid));
                if (CheckUtils.isNotEmptyString(headFid) && !"null".equals(headFid)) {
                    //显示头像框
                    ViewImageLoader.showWithTransparent(headFid, GameImageSource.ORIGIN_IMAGE, headFrameIv);
                }
            }
        }
    }

    /***
     * @param uid     用户id
     * @param isMic   用户麦克风状态
     */
    @Override
    public void updateMicStatic(long uid, boolean isMic) {
        // An unseated uid gives -1, which findSeatUser(int) turns into null, so nothing changes.
        int seatPosition = findSeatUserPosition(uid);
        GameSeatInfo findSeatUser = findSeatUser(seatPosition);
        if (CheckUtils.isNotNull(findSeatUser)) {
            // The new mic state lives on the stored seat info, where isMeMic and updateVoice read
            // it. The indicator is hidden now and returns only on the next voice event above level
            // 5.
            findSeatUser.isMic = isMic;
            ViewVisibleUtils.setVisibleGone(((ViewGroup) getChildAt(seatPosition - 1)).findViewById(R.id.id_game_user_voice_status_view), false);
        }
    }

    /***
     * @param nty     名字流光变化通知
     */
    @Override
    public void updateNameStreamerColor(NameStreamerChangeNty nty) {
        // Applies a streamer change to the first seat holding nty.uid and then stops. Switching on
        // goes through setNameStreamerColor; switching off restores the VIP or white name colour.
        Object tag;
        GameSeatInfo gameSeatInfo;
        View itemView;
        for (int i = 0, count = getChildCount(); i < count; i++) {
            itemView = getChildAt(i);
            View gameUserAvatarIv = itemView.findViewById(R.id.id_game_user_avatar_iv);

            tag = ViewUtil.getTag(gameUserAvatarIv, R.id.info_tag);

            if (CheckUtils.isNotNull(tag) && CheckUtils.isNotNull((gameSeatInfo = (GameSeatInfo) tag).gameUserInfo)) {
                GameUserInfo gameUserInfo = gameSeatInfo.gameUserInfo;
                if (gameUserInfo.uid == nty.uid) { // 更新流光
                    StreamerTextView nameTv = itemView.findViewById(R.id.id_user_name_tv);
                    // setNoStreamer(!takeOn) runs first, but when takeOn is true
                    // setNameStreamerColor may switch the streamer off again if either colour is
                    // not a valid string or fails to parse.
                    nameTv.setNoStreamer(!nty.takeOn);
                    if (nty.takeOn) {// 若有流光，重新设置流光色和文字渐变色
                        setNameStreamerColor(nameTv, nty.nameColor, nty.nameStreamerColor);
                    } else {// 若无流光，则恢复Vip用户名或普通用户名处理
                        if (gameUserInfo.vipLevel > 0) {
                            nameTv.setTextColor(ResourceUtils.getColor2(R.color.colorF64B5D));
                        } else {
                            nameTv.setTextColor(ResourceUtils.getColor2(R.color.white));
                        }
                    }
                    // The colours are written to the stored user info so later reads of this seat
                    // use the new values. Taking the streamer off stores empty strings rather than
                    // keeping the old colours.
                    if (nty.takeOn) {
                        gameUserInfo.nameStreamerColor = nty.nameStreamerColor;
                        gameUserInfo.nameColor = nty.nameColor;
                    } else {
                        gameUserInfo.nameStreamerColor = "";
                        gameUserInfo.nameColor = "";
                    }
                    ViewUtil.setTag(gameUserAvatarIv, gameSeatInfo, R.id.info_tag);
                    break;
                }
            }
        }
    }

    /***
     * @param nty     名牌皮肤通知信息变化
     */
    @Override
    public void updateNameplate(NameplateChangeNty nty) {
        // Applies a nameplate change to the first seat holding nty.uid and then stops. The loading
        // and text-style rules are the same as in addGameRoomUser, with the notice's icons instead
        // of the stored ones.
        Object tag;
        GameSeatInfo gameSeatInfo;
        for (int i = 0, count = getChildCount(); i < count; i++) {
            View itemView = getChildAt(i);
            View gameUserAvatarIv = itemView.findViewById(R.id.id_game_user_avatar_iv);
            tag = ViewUtil.getTag(gameUserAvatarIv, R.id.info_tag);

            if (CheckUtils.isNotNull(tag) && CheckUtils.isNotNull((gameSeatInfo = (GameSeatInfo) tag).gameUserInfo)) {
                GameUserInfo gameUserInfo = gameSeatInfo.gameUserInfo;
                if (gameUserInfo.uid == nty.uid) { // 更新名牌皮肤
                    TextView userNameTv = itemView.findViewById(R.id.id_user_name_tv);
                    MicoImageView nameplateLeftImg = itemView.findViewById(R.id.id_nameplate_left_img);
                    MicoImageView nameplateRightImg = itemView.findViewById(R.id.id_nameplate_right_img);
                    MicoImageView nameplateTopImg = itemView.findViewById(R.id.id_nameplate_top_img);
                    MicoImageView nameplateBgImg = itemView.findViewById(R.id.id_nameplate_bg_img);
                    // 佩戴名牌皮肤
                    if (nty.isTakeOn && CheckUtils.isValidString(nty.newBgNameplateIcon)) {
                        NinePatchLoader.showNinePatchImages(nty.newLeftNameplateIcon, nty.newRightNameplateIcon, nty.newTopNameplateIcon, nty.newBgNameplateIcon,
                                nameplateLeftImg, nameplateRightImg, nameplateTopImg, nameplateBgImg, new NinePatchLoader.ShowCallback() {
                                    @Override // 回调
                                    public void showed(boolean isSuccess) {
                                        if (isSuccess) {
                                            userNameTv.setPadding(ResourceUtils.dpToPxRounded(8f), 0, ResourceUtils.dpToPxRounded(8f), 0);
                                            userNameTv.setMinWidth(ResourceUtils.dpToPxRounded(50f));
                                            userNameTv.setTypeface(Typeface.DEFAULT_BOLD);
                                        } else {
                                            userNameTv.setPadding(0, 0, 0, 0);
                                            userNameTv.setMinWidth(0);
                                            userNameTv.setTypeface(Typeface.DEFAULT);
                                            ViewVisibleUtils.setVisibleGone(false, nameplateLeftImg, nameplateRightImg, nameplateTopImg, nameplateBgImg);
                                        }
                                    }
                                });
                    } else {
                        // 没有名牌皮肤，隐藏名牌皮肤和恢复文本样式
                        userNameTv.setTypeface(Typeface.DEFAULT);
                        ViewVisibleUtils.setVisibleGone(false, nameplateLeftImg, nameplateRightImg, nameplateTopImg, nameplateBgImg);
                        userNameTv.setPadding(0, 0, 0, 0);
                        userNameTv.setMinWidth(0);
                    }


                    // Stored icons follow the notice's take-on flag, not whether loading
                    // succeeded, so a failed load still leaves the new icon names in the seat
                    // info.
                    if (nty.isTakeOn) {
                        gameUserInfo.newLeftNameplateIcon = nty.newLeftNameplateIcon;
                        gameUserInfo.newRightNameplateIcon = nty.newRightNameplateIcon;
                        gameUserInfo.newTopNameplateIcon = nty.newTopNameplateIcon;
                        gameUserInfo.newBgNameplateIcon = nty.newBgNameplateIcon;
                    } else {
                        gameUserInfo.newLeftNameplateIcon = "";
                        gameUserInfo.newRightNameplateIcon = "";
                        gameUserInfo.newTopNameplateIcon = "";
                        gameUserInfo.newBgNameplateIcon = "";
                    }
                    ViewUtil.setTag(gameUserAvatarIv, gameSeatInfo, R.id.info_tag);
                    break;
                }
            }
        }
    }

    /**
     * 屏蔽的用户名称和头像跟随设置刷新
     *
     * @param uid 用户id
     */
    @Override
    public void updateShieldedUserState(long uid) {
        // Refreshes each seat holding the uid after a shield setting change. The shielded overlay
        // follows the on-look check again, the mic indicator is hidden, and the blocked-user
        // helper decides whether the real avatar and name are reloaded.
        GameSeatInfo seatInfo;
        View viewGroup;
        for (int i = 0, count = getChildCount(); i < count; i++) {
            viewGroup = getChildAt(i);

            seatInfo = (GameSeatInfo) ViewUtil.getTag(viewGroup.findViewById(R.id.id_game_user_avatar_iv), R.id.info_tag);

            if (CheckUtils.isNotNull(seatInfo) && CheckUtils.isNotNull(seatInfo.gameUserInfo) && seatInfo.gameUserInfo.uid == uid) {

                //用户屏蔽处理
                View blockedStatusView = viewGroup.findViewById(R.id.id_game_user_shielded_status_view);
                TextView userNameTv = viewGroup.findViewById(R.id.id_user_name_tv);
                MicoImageView gameUserAvatarIv = viewGroup.findViewById(R.id.id_game_user_avatar_iv);
                //隐藏用户麦克风状态
                View voiceStatusView = viewGroup.findViewById(R.id.id_game_user_voice_status_view);

                boolean isOnLookUser = GameRoomService.getInstance().isOnLookUser(seatInfo.gameUserInfo);
                ViewVisibleUtils.setVisibleGone(blockedStatusView, isOnLookUser);

                ViewVisibleUtils.setVisibleGone(voiceStatusView, false);
                //若用户已被屏蔽，则显示屏蔽文本
                if (GameViewUtils.checkBlockedUserWithAvatar(seatInfo.gameUserInfo.uid, userNameTv, gameUserAvatarIv)) {
                    //更新游戏用户头像
                    ImageLoader.showImage(seatInfo.gameUserInfo.userAvatar, GameImageSource.MID, gameUserAvatarIv);
                    //游戏用户昵称更新
                    TextViewUtils.setText(userNameTv, seatInfo.gameUserInfo.userName);
                }
                //Vip用户名处理
                if (seatInfo.gameUserInfo.vipLevel > 0) {
                    userNameTv.setTextColor(ResourceUtils.getColor2(R.color.colorF64B5D));
                } else {
                    userNameTv.setTextColor(ResourceUtils.getColor2(R.color.white));
                }
            }
        }
    }

    /**
     * 脉冲
     *
     * @param uid 脉冲对象
     */
    @Override
    public void updateTopshow(long uid) {
        // Seats with uid zero never match in findUserView, so the animation cannot play for uid 0.
        View view = findUserView(uid);
        if (CheckUtils.isNotNull(view)) {
            //查找游戏头像，指定UI
            LottieAnimationView imageView = view.findViewById(R.id.id_head_light_animation_iv);
            ViewVisibleUtils.setVisibleGone(imageView, true);

            // The Lottie head light plays once, looping switched off, and the view stays visible
            // until the animation ends.
            imageView.playAnimation();
            imageView.loop(false);
            imageView.addAnimatorListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {

                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    ViewVisibleUtils.setVisibleGone(imageView, false);
                    // Each call adds a fresh listener, and removing it on end keeps repeated calls
                    // from piling up listeners on the same view.
                    imageView.removeAnimatorListener(this);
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

    /**
     * 禁言用户头像的状态更新
     *
     * @param uid              用户id
     * @param isForbiddenSpeak 禁言状态
     */
    @Override
    public void updateUserForbiddenSpeakState(long uid, boolean isForbiddenSpeak) {
        // Stores the new forbidden-speak flag on every seat holding the uid. The avatar is then
        // reloaded only when the blocked-user helper returns true, and the name text is not
        // rewritten here.
        GameSeatInfo seatInfo;
        View viewGroup;
        for (int i = 0, count = getChildCount(); i < count; i++) {
            viewGroup = getChildAt(i);

            seatInfo = (GameSeatInfo) ViewUtil.getTag(viewGroup.findViewById(R.id.id_game_user_avatar_iv), R.id.info_tag);

            if (CheckUtils.isNotNull(seatInfo) && CheckUtils.isNotNull(seatInfo.gameUserInfo) && seatInfo.gameUserInfo.uid == uid) {

                //用户屏蔽处理
                TextView userNameTv = viewGroup.findViewById(R.id.id_user_name_tv);
                MicoImageView gameUserAvatarIv = viewGroup.findViewById(R.id.id_game_user_avatar_iv);
                seatInfo.gameUserInfo.isForbiddenSpeak = isForbiddenSpeak;
                //若用户已被屏蔽，则显示屏蔽文本
                if (GameViewUtils.checkBlockedUserWithAvatar(seatInfo.gameUserInfo.uid, userNameTv, gameUserAvatarIv)) {
                    //更新游戏用户头像
                    ImageLoader.showImage(seatInfo.gameUserInfo.userAvatar, GameImageSource.MID, gameUserAvatarIv);
                }
            }
        }
    }

    /**
     * 游戏座位用户信息更新
     *
     * @param gameSeatNumber 游戏座位号码，未使用
     * @param userId         用户id
     * @param userName       用户id对应的用户昵称
     * @param userAvatar     用户id对应的用户头像
     */
    @Override
    public void updateUserNameOrAvatar(int gameSeatNumber, long userId, String userName, String userAvatar) {
        // Updates the first seat holding userId and then stops; gameSeatNumber plays no part in
        // the search. Only arguments that pass isValidString are written to the stored user info.
        Object tag;
        GameSeatInfo seatInfo;
        View itemView;
        for (int i = 0, count = getChildCount(); i < count; i++) {
            itemView = getChildAt(i);
            MicoImageView gameUserAvatarIv = itemView.findViewById(R.id.id_game_user_avatar_iv);
            tag = ViewUtil.getTag(gameUserAvatarIv, R.id.info_tag);

            if (CheckUtils.isNotNull(tag) && CheckUtils.isNotNull((seatInfo = (GameSeatInfo) tag).gameUserInfo)
                    && seatInfo.gameUserInfo.uid == userId) {

                //用户屏蔽处理
                TextView userNameTv = itemView.findViewById(R.id.id_user_name_tv);

                //游戏用户头像更新
                if (CheckUtils.isValidString(userAvatar)) {
                    // The stored avatar changes even when the helper blocks the image load, so a
                    // later refresh of this seat uses the new avatar.
                    seatInfo.gameUserInfo.userAvatar = userAvatar;
                    //若用户已被屏蔽，则显示屏蔽文本
                    if (GameViewUtils.checkBlockedUserWithAvatar(seatInfo.gameUserInfo.uid, userNameTv, gameUserAvatarIv)) {
                        ImageLoader.showImage(userAvatar, GameImageSource.MID, gameUserAvatarIv);
                    }
                }

                //游戏用户昵称更新
                if (CheckUtils.isValidString(userName)) {
                    seatInfo.gameUserInfo.userName = userName;
                    //若用户已被屏蔽，则显示屏蔽文本
                    if (GameViewUtils.checkBlockedUserWithAvatar(seatInfo.gameUserInfo.uid, userNameTv, gameUserAvatarIv)) {
                        TextViewUtils.setText(userNameTv, userName);
                    }
                }

                // The same seat info object is written back under the info tag.
                ViewUtil.setTag(gameUserAvatarIv, seatInfo, R.id.info_tag);
                break;
            }
        }
    }

    /***
     * @param uid     用户id
     * @param vipLevel  用户Vip等级
     */
    @Override
    public void updateVipLevel(long uid, int vipLevel) {
        // Writes the new VIP level to the stored user info of every seat holding the uid, as the
        // comment below explains. A level above zero colours the name with the highlight colour,
        // and zero or below turns it white.
        GameSeatInfo seatInfo;
        View viewGroup;
        for (int i = 0, count = getChildCount(); i < count; i++) {
            viewGroup = getChildAt(i);

            seatInfo = (GameSeatInfo) ViewUtil.getTag(viewGroup.findViewById(R.id.id_game_user_avatar_iv), R.id.info_tag);
            if (CheckUtils.isNotNull(seatInfo) && CheckUtils.isNotNull(seatInfo.gameUserInfo) && seatInfo.gameUserInfo.uid == uid) {
                TextView userNameIv = viewGroup.findViewById(R.id.id_user_name_tv);
                // The stored vipLevel is updated with the name colour, so later re-colouring uses
                // the new level.
                seatInfo.gameUserInfo.vipLevel = vipLevel;
                if (vipLevel > 0) {
                    userNameIv.setTextColor(ResourceUtils.getColor2(R.color.colorF64B5D));
                } else {
                    userNameIv.setTextColor(ResourceUtils.getColor2(R.color.white));
                }
            }
        }
    }

    /**
     * 用户视图开麦关麦演示
     *
     * @param event 语音变化事件
     */
    @Override
    public void updateVoice(LinkVoiceEvent event) {
        // Shows the mic indicator only for a seated user whose shielded overlay is not visible,
        // whose stored isMic flag is true and whose voice level is above 5. A level of 5 or less,
        // or any of the other conditions failing, hides it.
        GameSeatInfo seatInfo;
        View viewGroup = findUserView(event.uid);
        if (CheckUtils.isNotNull(viewGroup)) {

            seatInfo = (GameSeatInfo) ViewUtil.getTag(viewGroup.findViewById(R.id.id_game_user_avatar_iv), R.id.info_tag);
            View voiceStatusView = viewGroup.findViewById(R.id.id_game_user_voice_status_view);

            //屏蔽用户，不显示麦克风标识
            View blockedStatusView = viewGroup.findViewById(R.id.id_game_user_shielded_status_view);

            if (CheckUtils.isNotNull(seatInfo) && (blockedStatusView.getVisibility() != View.VISIBLE)) {
                //用户禁麦，不显示麦克风标识
                if (seatInfo.isMic) {
                    ViewVisibleUtils.setVisibleGone(voiceStatusView, event.voiceLevel > 5);
                } else {
                    ViewVisibleUtils.setVisibleGone(voiceStatusView, false);
                }
            } else {
                ViewVisibleUtils.setVisibleGone(voiceStatusView, false);
            }
        }
    }

    /**
     * 座位上的用户id列表
     *
     * @return 用户id列表
     */
    @Override
    public List<Long> userIdOfUserInSeat() {
        // Returns uids in seat order for every non-null tag. It reads gameUserInfo.uid directly,
        // unlike the scans that first test gameUserInfo for null.
        List<Long> userIdList = new ArrayList<>();
        for (int i = 0, size = getChildCount(); i < size; i++) {
            Object tag = ViewUtil.getTag(getChildAt(i).findViewById(R.id.id_game_user_avatar_iv), R.id.info_tag);
            if (CheckUtils.isNotNull(tag)) {
                userIdList.add(((GameSeatInfo) tag).gameUserInfo.uid);
            }
        }
        return userIdList;
    }

    /**
     * 用户退出
     *
     * @param tagUid 退出用户id
     */
    @Override
    public void userQuit(long tagUid) {

    }

    @Override
    public void release() {

    }

}
