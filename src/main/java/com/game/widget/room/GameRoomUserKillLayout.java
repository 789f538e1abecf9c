/*
 * Draws an eight-seat table for a killer, police and vote party game, and stores each seat's
 * player model as a tag on that seat's views, so the views themselves act as the seat registry.
 * setMaxUserLimit must run first: it inflates a grid of two columns of four cells and wires the
 * clicks. Seat index 0–3 is column 0 and 4–7 is column 1. Players are placed by addGameRoomUser or
 * inRoomInitSeatUserInfo and cleared by removeGameRoomUser. The phase methods (killer, police and
 * vote begin, end and result) draw selection rings, selector number badges, identity icons and out
 * marks, and send clicks to KillGameController. GameSeatInfo.seatNum and lookups by pos use
 * 1-based seat numbers, while phase lists and controller requests use 0-based positions.
 */
package com.game.widget.room;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import base.common.logger.TestLogger;
import base.common.logger.TopLogger;

import com.game.friends.android.R;
import com.game.image.GameImageSource;
import com.game.image.display.ImageLoader;
import com.game.image.display.ViewImageLoader;
import com.game.model.NameStreamerChangeNty;
import com.game.model.NameplateChangeNty;
import com.game.model.UserHeadInfoBean;
import com.game.model.killgame.KillGameTableState;
import com.game.model.killgame.KillPlayerIdentity;
import com.game.model.killgame.KillPlayerStateInfo;
import com.game.model.killgame.KillPlayerVoteInfo;
import com.game.model.killgame.KillTrialTurnEndEntity;
import com.game.model.room.GameSeatInfo;
import com.game.model.room.GameSeatPositionInfo;
import com.game.model.room.GameStatus;
import com.game.model.user.GameUserInfo;
import com.game.net.cache.NetErrorHandler;
import com.game.net.sockethandler.killgame.KillCommonHandler;
import com.game.ui.friendroom.util.FriendRoomMsgHelper;
import com.game.ui.gameroom.service.GameRoomService;
import com.game.ui.gameroom.util.KillGameViewUtils;
import com.game.ui.gameroom.util.GameUserInfoCache;
import com.game.ui.gameroom.util.KillGameController;
import com.game.ui.gameroom.util.KillSoundType;
import com.game.ui.util.GameViewUtils;
import com.game.ui.util.ViewAnimUtils;
import com.game.util.NinePatchLoader;
import com.game.util.GameLogger;
import com.game.widget.GameRoomUserBaseLayout;
import com.game.widget.StreamerTextView;
import com.lanvalix.imageloader.BitmapViewUtils;
import com.lanvalix.data.model.GameType;
import com.lanvalix.event.model.LinkVoiceEvent;
import com.lanvalix.image.widget.MicoImageView;
import com.lanvalix.md.base.ui.ActivityUiUtils;
import com.lanvalix.model.service.MeService;
import com.lanvalix.model.vo.user.KillerGoodsInfo;

import app.util.CheckUtils;
import app.util.IdConverter;
import app.util.ResourceUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import widget.ui.view.utils.TextViewUtils;
import widget.ui.view.utils.ViewUtil;
import widget.ui.view.utils.ViewVisibleUtils;

/**
 * Implements the base seat-layout contract for an eight-seat grid. Every player lookup below reads
 * the GameSeatInfo tag on a cell's avatar view rather than a separate list, so the tags and what
 * the views show must be kept in step by each method that seats, clears or updates a player.
 */
public class GameRoomUserKillLayout extends GameRoomUserBaseLayout {

    /**
     * Root of the inflated seat grid. It is null until setMaxUserLimit runs and null again after
     * release. Every seat lookup goes through its two column children.
     */
    private ViewGroup userLayout;

    /**
     * All four constructors forward to the matching base constructor and then call initView. The
     * seat grid itself is built later in setMaxUserLimit, not here.
     */
    public GameRoomUserKillLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);

        initView(context);
    }

    public GameRoomUserKillLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initView(context);
    }

    public GameRoomUserKillLayout(Context context, AttributeSet attrs) {
        super(context, attrs);

        initView(context);
    }

    public GameRoomUserKillLayout(Context context) {
        super(context);

        initView(context);
    }

    /**
     * Maps a 0-based seat index to its cell. Indexes 0–3 fall in column 0 at rows 0–3, and 4–7
     * fall in column 1 at row index % 4, so index 6 gives column 1, row 2. Callers holding a
     * 1-based seat number subtract one first.
     */
    private ViewGroup getItemView(int index) {
        ViewGroup itemView;
        int col = 0, row = 0;
        if (index < 4) {
            col = 0;
            row = index;
        } else {
            col = 1;
            row = index % 4;
        }

        ViewGroup layoutGroup = (ViewGroup) userLayout.getChildAt(col);
        itemView = (ViewGroup) layoutGroup.getChildAt(row);

        return itemView;
    }

    /**
     * Resets a cell to the empty-seat look. Clearing the info_tag on the avatar and on the
     * add-icon layout is what makes the seat count as empty: every lookup in this class reads that
     * tag, and the click handler then reports a null seat.
     */
    private void initItemNoUserView(ViewGroup itemLayout) {
        View selfView = itemLayout.findViewById(R.id.id_game_user_self_view);
        MicoImageView avatarIv = itemLayout.findViewById(R.id.id_game_user_avatar_iv);
        View voiceStatusView = itemLayout.findViewById(R.id.id_game_user_voice_status_view);
        MicoImageView headframeImg = itemLayout.findViewById(R.id.id_headframe_img);
        ImageView avatarBgView = itemLayout.findViewById(R.id.id_kill_gaming_user_avatar_bg);
        ImageView votingBgView = itemLayout.findViewById(R.id.id_kill_gaming_user_avatar_voting_bg);
        ImageView identityIconIv = itemLayout.findViewById(R.id.id_kill_user_identity_iv);
        View iconLayout = itemLayout.findViewById(R.id.id_game_user_default_add_icon_view);
        View offLineIconView = itemLayout.findViewById(R.id.id_game_user_off_line_icon_view);
        ImageView iconIv = itemLayout.findViewById(R.id.id_game_user_default_add_icon_iv);
        View shieldedStatusView = itemLayout.findViewById(R.id.id_game_user_shielded_status_view);
        ImageView checkOrKillImgView = itemLayout.findViewById(R.id.id_game_user_self_view);
        TextView selectedNum1Tv = itemLayout.findViewById(R.id.id_kill_selected_num_1_tv);
        TextView selectedNum2Tv = itemLayout.findViewById(R.id.id_kill_selected_num_2_tv);
        TextView userNameTv = itemLayout.findViewById(R.id.id_user_name_tv);
        MicoImageView nameplateLeftImg = itemLayout.findViewById(R.id.id_nameplate_left_img);
        MicoImageView nameplateRightImg = itemLayout.findViewById(R.id.id_nameplate_right_img);
        MicoImageView nameplateTopImg = itemLayout.findViewById(R.id.id_nameplate_top_img);
        MicoImageView nameplateBgImg = itemLayout.findViewById(R.id.id_nameplate_bg_img);
        ViewVisibleUtils.setVisibleInVisible(false, headframeImg, selfView, avatarIv, voiceStatusView,
                userNameTv, shieldedStatusView, nameplateLeftImg, nameplateRightImg,
                nameplateTopImg, nameplateBgImg,
                checkOrKillImgView, selectedNum2Tv, selectedNum1Tv, avatarBgView, votingBgView, identityIconIv, offLineIconView);
        // 清除tag
        ViewUtil.setTag(avatarIv, null, R.id.info_tag);
        ViewUtil.setTag(iconLayout, null, R.id.info_tag);
        // 显示添加图标
        KillGameViewUtils.hideView(iconLayout);
        // The inner icon image gets the empty-seat drawable and is made visible, after its
        // enclosing layout has been passed through hideView.
        BitmapViewUtils.setResource(iconIv, R.drawable.kill_seat_empty);
        ViewVisibleUtils.setVisibleGone(iconIv, true);
    }

    /**
     * One-time setup of the cell at a 0-based index. It tags the cell, avatar and add-icon layout
     * with the 1-based seat number under tag_index, attaches the seat click handler, stores the
     * seat number on the number image, and finally resets the cell to empty.
     */
    private void initItemView(ViewGroup itemLayout, int index) {
        MicoImageView avatarIv = itemLayout.findViewById(R.id.id_game_user_avatar_iv);
        View iconLayout = itemLayout.findViewById(R.id.id_game_user_default_add_icon_view);
        ImageView seatIb = itemLayout.findViewById(R.id.id_kill_user_number_iv);
        ImageView checkOrKillImgView = itemLayout.findViewById(R.id.id_game_user_self_view);

        ViewUtil.setTag(itemLayout, index + 1, R.id.tag_index);
        ViewUtil.setTag(avatarIv, index + 1, R.id.tag_index);
        ViewUtil.setTag(iconLayout, index + 1, R.id.tag_index);

        // 点击事件
        OnClickListener clickListener = v -> {
            // Clicks are ignored until a callback has been supplied through setMaxUserLimit.
            if (!CheckUtils.isNotNull(gameRoomUserCallBack)) {
                return;
            }
            // The info tag holds the occupant's GameSeatInfo, written by addGameRoomUser. pos is
            // the 1-based seat number set in initItemView.
            GameSeatInfo seatInfo = (GameSeatInfo) ViewUtil.getTag(v, R.id.info_tag);
            int pos = (int) ViewUtil.getTag(v, R.id.tag_index);
            if (CheckUtils.isNotNull(seatInfo)) {
                KillGameController con = KillGameController.getInstance();
                GameSeatInfo gameSeatInfo = findMeSeatInfo();
                // Phase actions are sent only when the local player is seated, is still in the
                // game and a controller exists. Spectators and eliminated players fall through to
                // onUserSelect with the 1-based pos.
                if (CheckUtils.isNotNull(gameSeatInfo) && !gameSeatInfo.isHasOut && CheckUtils.isNotNull(con)) {
                    // During the killer phase only a killer can act, and clicks on eliminated
                    // targets are ignored. The controller expects 0-based positions, so seat 3 is
                    // sent as 2.
                    if (KillGameTableState.KillerTime == con.tableState
                            && KillPlayerIdentity.Killer == gameSeatInfo.playerIdentity) {
                        if (seatInfo.isHasOut) {
                            return;
                        }
                        pos = pos - 1;
                        con.sendSeatRequest(pos);
                    } else if (KillGameTableState.PoliceTime == con.tableState
                            && KillPlayerIdentity.Police == gameSeatInfo.playerIdentity) {
                        // A police check is refused on an eliminated target or on one whose
                        // identity is already known (non-null and not None), so an already
                        // revealed seat cannot be checked again.
                        if (seatInfo.isHasOut || (CheckUtils.isNotNull(seatInfo.playerIdentity) && KillPlayerIdentity.None != seatInfo.playerIdentity)) {
                            return;
                        }
                        // pos - 1
                        pos = pos - 1;;
                        con.sendSitRequest(pos);
                    } else if (KillGameTableState.VoteTime == con.tableState) {
                        if (seatInfo.isHasOut) {
                            return;
                        }
                        // pos - 1
                        pos = pos - 1;;
                        con.sendVoteSeatRequest(pos);
                    } else {
                        // Outside the three action phases, or when the local player's role does
                        // not match the current phase, the click is reported through the callback
                        // with the 1-based seat.
                        gameRoomUserCallBack.onUserSelect(seatInfo, pos);
                    }
                } else {
                    gameRoomUserCallBack.onUserSelect(seatInfo, pos);
                }
            } else {
                // An empty seat reports a null seat together with its 1-based number.
                gameRoomUserCallBack.onUserSelect(null, pos);
            }
        };
        // The avatar and the add-icon layout share one handler. Both carry the same tag_index and,
        // once the seat is occupied, the same GameSeatInfo tag, so either view resolves to the
        // same seat.
        ViewUtil.setOnClickListener(clickListener, iconLayout, avatarIv);
        // 设置默认座号
        ViewUtil.setTag(seatIb, index + 1, R.id.info_tag);
        // The marker for the local player's own seat uses the right-to-left drawable when the
        // layout direction is RTL.
        BitmapViewUtils.setResource(checkOrKillImgView, ActivityUiUtils.isRtl(getContext()) ? R.drawable.kill_you_ar : R.drawable.kill_you_en);
        KillGameViewUtils.showKillNumber(seatIb, index);
        initItemNoUserView(itemLayout);
    }

    /**
     * Sets up the four cells of one column. With areaIndex 1, row i becomes index 4 + i, so the
     * second column holds seats 5–8.
     */
    private void initUserView(ViewGroup layout, int areaIndex) {
        for (int i = 0; i < 4; i++) {
            ViewGroup itemLayout = (ViewGroup) layout.getChildAt(i);
            int index = areaIndex * 4 + i;
            initItemView(itemLayout, index);
        }
    }

    // 判断玩家是否已经出局
    private boolean isUserOut(int pos) {
        // Takes a 0-based position and adds one for findSeatUser. An empty seat counts as not out.
        GameSeatInfo gameSeatInfo = findSeatUser(pos + 1);
        return CheckUtils.isNotNull(gameSeatInfo) && gameSeatInfo.isHasOut;
    }

    /**
     * Strips the phase decoration from a cell: the voting and avatar backgrounds and both selector
     * badges.
     */
    private void removeCheckedUserView(View itemLayout, boolean isEnd) {
        TestLogger.logDebug("--------removeCheckedUserView isEnd:" + isEnd);

        ImageView avatarBgView = itemLayout.findViewById(R.id.id_kill_gaming_user_avatar_bg);
        ImageView votingBgView = itemLayout.findViewById(R.id.id_kill_gaming_user_avatar_voting_bg);
        ViewVisibleUtils.setVisibleGone(votingBgView, false);
        View iconLayout = itemLayout.findViewById(R.id.id_game_user_default_add_icon_view);
        GameSeatInfo gameSeatInfo = findSeatUser(itemLayout);

        // The add-icon layout also carries the out mark, so it stays visible for an eliminated
        // player during a game. It is hidden only at game end (isEnd), or for an empty or living
        // seat.
        if (isEnd || CheckUtils.isNull(gameSeatInfo) ||
                !gameSeatInfo.isHasOut) {
            ViewVisibleUtils.setVisibleGone(iconLayout, false);
        }
        ViewVisibleUtils.setVisibleGone(avatarBgView, false);

        TextView selectedNum1Tv = itemLayout.findViewById(R.id.id_kill_selected_num_1_tv);
        TextView selectedNum2Tv = itemLayout.findViewById(R.id.id_kill_selected_num_2_tv);

        ViewVisibleUtils.setVisibleGone(false, selectedNum1Tv, selectedNum2Tv);
    }

    /**
     * Removes one selector number from a cell's badges. Badge text is a 1-based seat number, so
     * pos must be 1-based too. Text that does not parse becomes -1 and never matches.
     */
    private void removeCheckedUserView(View itemLayout, int pos) {
        View iconLayout = itemLayout.findViewById(R.id.id_game_user_default_add_icon_view);
        TextView selectedNum1Tv = itemLayout.findViewById(R.id.id_kill_selected_num_1_tv);
        TextView selectedNum2Tv = itemLayout.findViewById(R.id.id_kill_selected_num_2_tv);
        if (ViewUtil.isVisibility(selectedNum1Tv)) {
            int pos1 = IdConverter.parseIntOrDefault(ViewUtil.getText(selectedNum1Tv), -1);
            // When the first badge matches and a second badge exists, the second moves into the
            // first slot: badges "3" and "5" with pos 3 leave a single "5". With no second badge,
            // the badge and the ring icon are both hidden.
            if (pos1 == pos) {
                if (ViewUtil.isVisibility(selectedNum2Tv)) {
                    // 后面的显示先前面的
                    TextViewUtils.setText(selectedNum1Tv, selectedNum2Tv.getText());
                    ViewVisibleUtils.setVisibleGone(selectedNum2Tv, false);
                    return;
                } else {
                    // 隐藏并且隐藏魔法圈
                    ViewVisibleUtils.setVisibleGone(selectedNum1Tv, false);
                    ViewVisibleUtils.setVisibleGone(iconLayout, false);
                    return;
                }
            }

            // A match on the second badge hides only that badge. The ring stays because the first
            // selector is still there.
            if (ViewUtil.isVisibility(selectedNum2Tv)) {
                int pos2 = IdConverter.parseIntOrDefault(ViewUtil.getText(selectedNum2Tv), -1);
                if (pos2 == pos) {
                    // 第二个隐藏
                    ViewVisibleUtils.setVisibleGone(selectedNum2Tv, false);
                }
            }
        }
    }

    /**
     * This layout has no top-user display, so the call does nothing.
     */
    @Override
    public void updateTopshow(long uid) {

    }

    /**
     * Scans the eight cells for the occupant with this uid and returns null when the uid is not
     * seated. It returns the tagged model object itself, so a caller that changes its fields
     * changes the seat state.
     */
    @Override
    public GameSeatInfo findSeatUser(long uid) {
        for (int i = 0; i < 8; i++) {
            ViewGroup itemLayout = getItemView(i);
            View avatarIv = itemLayout.findViewById(R.id.id_game_user_avatar_iv);
            GameSeatInfo gameSeatInfoTag = (GameSeatInfo) ViewUtil.getTag(avatarIv, R.id.info_tag);
            if (CheckUtils.isNotNull(gameSeatInfoTag) && CheckUtils.isNotNull(gameSeatInfoTag.gameUserInfo)
                    && gameSeatInfoTag.gameUserInfo.uid == uid) {
                return gameSeatInfoTag;
            }
        }
        return null;
    }

    /**
     * Looks a seat up by its 1-based number. Anything outside 1–8 returns null, including the -1
     * that findSeatUserPosition returns for an unseated uid.
     */
    @Override
    public GameSeatInfo findSeatUser(int pos) {
        if (pos > 8 || pos <= 0) {
            return null;
        }

        ViewGroup itemLayout = getItemView(pos - 1);
        if (CheckUtils.isNotNull(itemLayout)) {
            View avatarIv = itemLayout.findViewById(R.id.id_game_user_avatar_iv);
            return (GameSeatInfo) ViewUtil.getTag(avatarIv, R.id.info_tag);
        }
        return null;
    }

    /**
     * Performs the same badge removal as the int overload of removeCheckedUserView, for the kill
     * selection. pos is the 1-based seat number as written into the badge text.
     */
    private void removeKilledUserView(View itemLayout, int pos) {
        View iconLayout = itemLayout.findViewById(R.id.id_game_user_default_add_icon_view);
        TextView selectedNum1Tv = itemLayout.findViewById(R.id.id_kill_selected_num_1_tv);
        TextView selectedNum2Tv = itemLayout.findViewById(R.id.id_kill_selected_num_2_tv);
        if (ViewUtil.isVisibility(selectedNum1Tv)) {
            int pos1 = IdConverter.parseIntOrDefault(ViewUtil.getText(selectedNum1Tv), -1);
            // Shifting the second badge into the first slot keeps the badges packed, so a second
            // badge is never shown without a first.
            if (pos1 == pos) {
                if (ViewUtil.isVisibility(selectedNum2Tv)) {
                    // 后面的显示先前面的
                    TextViewUtils.setText(selectedNum1Tv, selectedNum2Tv.getText());
                    ViewVisibleUtils.setVisibleGone(selectedNum2Tv, false);
                    return;
                } else {
                    // 隐藏并且隐藏魔法圈
                    ViewVisibleUtils.setVisibleGone(selectedNum1Tv, false);
                    ViewVisibleUtils.setVisibleGone(iconLayout, false);
                    return;
                }
            }

            if (ViewUtil.isVisibility(selectedNum2Tv)) {
                int pos2 = IdConverter.parseIntOrDefault(ViewUtil.getText(selectedNum2Tv), -1);
                if (pos2 == pos) {
                    // 第二个隐藏
                    ViewVisibleUtils.setVisibleGone(selectedNum2Tv, false);
                }
            }
        }
    }

    /**
     * Hides the ring or out layout of a living cell before the confirmed vote target is marked.
     */
    private void removeVotedUserView(View itemLayout) {
        View iconLayout = itemLayout.findViewById(R.id.id_game_user_default_add_icon_view);
        ViewVisibleUtils.setVisibleGone(iconLayout, false);
    }

    /**
     * Shows who has checked this cell during the police phase. pos and mePos are 0-based, matching
     * the map keys and the sourcePos entries. Badge text adds one, so sourcePos [2] shows "3".
     */
    private void setCheckedUserView(View itemLayout, int pos, HashMap<Integer, KillPlayerVoteInfo> checkedPosMap, int mePos) {
        ImageView iconIv = itemLayout.findViewById(R.id.id_game_user_default_add_icon_iv);
        View iconLayout = itemLayout.findViewById(R.id.id_game_user_default_add_icon_view);

        TextView selectedNum1Tv = itemLayout.findViewById(R.id.id_kill_selected_num_1_tv);
        TextView selectedNum2Tv = itemLayout.findViewById(R.id.id_kill_selected_num_2_tv);

        if (checkedPosMap.containsKey(pos)) {
            List<Integer> posList = checkedPosMap.get(pos).sourcePos;
            int selectedSize = posList.size();

            // Only one or two selectors fit on the badges. A list of three or more, or an empty
            // list, hides both badges and the ring.
            switch (selectedSize) {
                case 1: {
                    TextViewUtils.setTextColor(selectedNum1Tv, ResourceUtils.getColor2(R.color.black));
                    BitmapViewUtils.setBackgroundResourceSafely(selectedNum1Tv,R.drawable.kill_select_bechecked_bg);
                    ViewVisibleUtils.setVisibleGone(selectedNum1Tv, true);
                    ViewVisibleUtils.setVisibleGone(selectedNum2Tv, false);
                    TextViewUtils.setText(selectedNum1Tv, String.valueOf(posList.get(0) + 1));
                    // 自己被选中
                    KillGameViewUtils.showCheckIcon(iconLayout, iconIv, posList.contains(mePos));
                    break;
                }
                case 2: {
                    TextViewUtils.setTextColor(selectedNum1Tv, ResourceUtils.getColor2(R.color.black));
                    BitmapViewUtils.setBackgroundResourceSafely(selectedNum1Tv,R.drawable.kill_select_bechecked_bg);
                    TextViewUtils.setTextColor(selectedNum2Tv, ResourceUtils.getColor2(R.color.black));
                    BitmapViewUtils.setBackgroundResourceSafely(selectedNum2Tv,R.drawable.kill_select_bechecked_bg);
                    ViewVisibleUtils.setVisibleGone(selectedNum1Tv, true);
                    ViewVisibleUtils.setVisibleGone(selectedNum2Tv, true);
                    TextViewUtils.setText(selectedNum1Tv, String.valueOf(posList.get(0) + 1));
                    TextViewUtils.setText(selectedNum2Tv, String.valueOf(posList.get(1) + 1));
                    // 自己被选中
                    KillGameViewUtils.showCheckIcon(iconLayout, iconIv, posList.contains(mePos));
                    break;
                }
                default:{
                    ViewVisibleUtils.setVisibleGone(false, selectedNum1Tv, selectedNum2Tv);
                    // 隐藏并且隐藏魔法圈
                    ViewVisibleUtils.setVisibleGone(iconLayout, false);
                    break;
                }
            }
        } else {
            // 隐藏并且隐藏魔法圈
            ViewVisibleUtils.setVisibleGone(iconLayout, false);
            // 设置不可见
            ViewVisibleUtils.setVisibleGone(false, selectedNum1Tv, selectedNum2Tv);
        }
    }

    /**
     * Killer-phase counterpart of setCheckedUserView, with the same 0-based keys and 1-based badge
     * text. It uses white text on the killer badge background, and the killing ring instead of the
     * check ring.
     */
    private void setKilledUserView(View itemLayout, int pos, HashMap<Integer, KillPlayerVoteInfo> killedPosMap, int mePos) {
        View iconLayout = itemLayout.findViewById(R.id.id_game_user_default_add_icon_view);
        ImageView iconIv = itemLayout.findViewById(R.id.id_game_user_default_add_icon_iv);

        TextView selectedNum1Tv = itemLayout.findViewById(R.id.id_kill_selected_num_1_tv);
        TextView selectedNum2Tv = itemLayout.findViewById(R.id.id_kill_selected_num_2_tv);

        if (killedPosMap.containsKey(pos)) {
            List<Integer> posList = killedPosMap.get(pos).sourcePos;
            int selectedSize = posList.size();

            switch (selectedSize) {
                case 1: {
                    TextViewUtils.setTextColor(selectedNum1Tv, ResourceUtils.getColor2(R.color.white));
                    BitmapViewUtils.setBackgroundResourceSafely(selectedNum1Tv, R.drawable.kill_select_bekiller_bg);
                    ViewVisibleUtils.setVisibleGone(selectedNum1Tv, true);
                    ViewVisibleUtils.setVisibleGone(selectedNum2Tv, false);
                    TextViewUtils.setText(selectedNum1Tv, String.valueOf(posList.get(0) + 1));
                    // 自己被选中
                    KillGameViewUtils.showKillingSelectedIcon(iconLayout, iconIv, posList.contains(mePos));
                    break;
                }
                case 2: {
                    TextViewUtils.setTextColor(selectedNum1Tv, ResourceUtils.getColor2(R.color.white));
                    BitmapViewUtils.setBackgroundResourceSafely(selectedNum1Tv, R.drawable.kill_select_bekiller_bg);
                    TextViewUtils.setTextColor(selectedNum2Tv, ResourceUtils.getColor2(R.color.white));
                    BitmapViewUtils.setBackgroundResourceSafely(selectedNum2Tv, R.drawable.kill_select_bekiller_bg);
                    ViewVisibleUtils.setVisibleGone(selectedNum1Tv, true);
                    ViewVisibleUtils.setVisibleGone(selectedNum2Tv, true);
                    TextViewUtils.setText(selectedNum1Tv, String.valueOf(posList.get(0) + 1));
                    TextViewUtils.setText(selectedNum2Tv, String.valueOf(posList.get(1) + 1));
                    // 自己被选中
                    KillGameViewUtils.showKillingSelectedIcon(iconLayout, iconIv, posList.contains(mePos));
                    break;
                }
                default: {
                    ViewVisibleUtils.setVisibleGone(false, selectedNum1Tv, selectedNum2Tv);
                    // 隐藏并且隐藏魔法圈
                    ViewVisibleUtils.setVisibleGone(iconLayout, false);
                    break;
                }
            }
        } else {
            // 隐藏并且隐藏魔法圈
            ViewVisibleUtils.setVisibleGone(iconLayout, false);
            // 设置不可见
            ViewVisibleUtils.setVisibleGone(false, selectedNum1Tv, selectedNum2Tv);
        }
    }

    /**
     * Shows the spinning killing background on a cell only when the local player is a killer and
     * this seat is a legal target. Every other cell has its phase decoration removed with isEnd
     * false, so out marks survive.
     */
    private void setKillerUserViews(ViewGroup rowLayout, boolean isMeCanKill, boolean isCanBeKill) {
        TestLogger.logDebug("-------- setKillerUserViews isMeCanKill:" + isMeCanKill + ",isCanBeKill:" + isCanBeKill);

        if (isMeCanKill && isCanBeKill) {
            ImageView avatarBgView = rowLayout.findViewById(R.id.id_kill_gaming_user_avatar_bg);
            ImageView votingBgView = rowLayout.findViewById(R.id.id_kill_gaming_user_avatar_voting_bg);
            ViewVisibleUtils.setVisibleGone(votingBgView, false);

            BitmapViewUtils.setResource(avatarBgView, R.drawable.kill_game_killing);
            ViewVisibleUtils.setVisibleGone(avatarBgView, true);
            // 旋转动画
            ViewAnimUtils.createSpin(avatarBgView, 4000, 0);
        } else {
            removeCheckedUserView(rowLayout, false);
        }
    }

    // 设置用户名流光颜色
    private void setNameStreamerColor(StreamerTextView tv, String nameColor, String nameStreamerColor) {
        // Both colours must be present. Color.parseColor throws IllegalArgumentException for text
        // it cannot read, and either failure turns the streamer off. The text colour is set only
        // after both parses succeed, so a failed pair never applies half its colours.
        if (CheckUtils.isValidString(nameColor) && CheckUtils.isValidString(nameStreamerColor)) {
            try {
                int textColor = Color.parseColor(nameColor);
                int streamerColor = Color.parseColor(nameStreamerColor);
                tv.setTextColor(textColor);
                tv.setStreamerTextColor(streamerColor, textColor);
            } catch (IllegalArgumentException e) {
                tv.setNoStreamer(true);
            }
        } else {
            tv.setNoStreamer(true);
        }
    }

    /**
     * Police-phase twin of setKillerUserViews, using the checking background instead of the
     * killing one.
     */
    private void setPoliceUserViews(ViewGroup rowLayout, boolean isMeCanCheck, boolean isCanBeCheck) {
        GameLogger.logDebug("kill setPoliceUserViews isMeCanCheck:" + isMeCanCheck + ",isCanBeCheck:" + isCanBeCheck);

        if (isMeCanCheck && isCanBeCheck) {
            ImageView avatarBgView = rowLayout.findViewById(R.id.id_kill_gaming_user_avatar_bg);
            ImageView votingBgView = rowLayout.findViewById(R.id.id_kill_gaming_user_avatar_voting_bg);
            ViewVisibleUtils.setVisibleGone(votingBgView, false);
            BitmapViewUtils.setResource(avatarBgView, R.drawable.kill_game_checking);
            ViewVisibleUtils.setVisibleGone(avatarBgView, true);
            // 旋转动画
            ViewAnimUtils.createSpin(avatarBgView, 4000, 300);
        } else {
            removeCheckedUserView(rowLayout, false);
        }
    }

    /**
     * Shows the spinning can-be-voted background on a valid vote target and hides it on any other
     * cell. The speaking background is always cleared first.
     */
    private void setVoteUserViews(ViewGroup rowLayout, boolean isBeVoted) {
        ImageView avatarBgView = rowLayout.findViewById(R.id.id_kill_gaming_user_avatar_bg);
        ImageView votingBgView = rowLayout.findViewById(R.id.id_kill_gaming_user_avatar_voting_bg);
        ViewVisibleUtils.setVisibleGone(votingBgView, false);

        TestLogger.logDebug("--------setUserOut setVoteUserViews:"+isBeVoted);

        if (isBeVoted) {
            BitmapViewUtils.setResource(avatarBgView, R.drawable.kill_game_can_be_vote);
            ViewVisibleUtils.setVisibleGone(avatarBgView, true);
            // 旋转动画
            ViewAnimUtils.createSpin(avatarBgView, 4000, 300);
        } else {
            ViewVisibleUtils.setVisibleGone(avatarBgView, false);
        }
    }

    /**
     * Seats one player from a GameSeatInfo whose seatNum is 1-based. The user info is cached
     * before the seat range check, so an out-of-range seat still fills the cache. Passing
     * inRoomInit true skips the skin sync, so a batch load can sync once at the end.
     */
    @Override
    public void addGameRoomUser(GameSeatInfo gameSeatInfo, boolean inRoomInit) {
        if (CheckUtils.isNull(gameSeatInfo)) {
            return;
        }

        // 缓存玩家信息
        GameUserInfoCache.cacheUserInfo(gameSeatInfo.gameUserInfo);

        int index = gameSeatInfo.seatNum;
        if (index > 8 || index <= 0) {
            return;
        }

        // A user already shown in a different seat is cleared from that seat first, so one uid
        // never occupies two cells. Re-seating into the same seat simply overwrites it.
        GameSeatInfo gameSeatInfoIf = findSeatUser(gameSeatInfo.gameUserInfo.uid);
        if (CheckUtils.isNotNull(gameSeatInfoIf) && gameSeatInfoIf.seatNum != gameSeatInfo.seatNum) {
            removeGameRoomUser(gameSeatInfoIf.seatNum);
        }

        // From here index is 0-based: seatNum 3 selects cell 2.
        index = gameSeatInfo.seatNum - 1;
        ViewGroup itemLayout = getItemView(index);
        MicoImageView headframeImg = itemLayout.findViewById(R.id.id_headframe_img);
        View selfView = itemLayout.findViewById(R.id.id_game_user_self_view);
        MicoImageView avatarIv = itemLayout.findViewById(R.id.id_game_user_avatar_iv);
        View iconLayout = itemLayout.findViewById(R.id.id_game_user_default_add_icon_view);
        // 缓存用户信息
        ViewUtil.setTag(avatarIv, gameSeatInfo, R.id.info_tag);
        // Both tags are needed: the lookups read the avatar tag, while the click handler reads the
        // tag of whichever view was tapped.
        ViewUtil.setTag(iconLayout, gameSeatInfo, R.id.info_tag);

        View voiceStatusView = itemLayout.findViewById(R.id.id_game_user_voice_status_view);
        StreamerTextView userNameTv = itemLayout.findViewById(R.id.id_user_name_tv);
        MicoImageView nameplateLeftImg = itemLayout.findViewById(R.id.id_nameplate_left_img);
        MicoImageView nameplateRightImg = itemLayout.findViewById(R.id.id_nameplate_right_img);
        MicoImageView nameplateTopImg = itemLayout.findViewById(R.id.id_nameplate_top_img);
        MicoImageView nameplateBgImg = itemLayout.findViewById(R.id.id_nameplate_bg_img);

        // 隐藏动画
        ViewVisibleUtils.setVisibleGone(voiceStatusView, false);
        ViewVisibleUtils.setVisibleGone(true, avatarIv, userNameTv);
        // 是否隐身
        View shieldedStatusView = itemLayout.findViewById(R.id.id_game_user_shielded_status_view);
        // The shielded marker follows GameRoomService's on-look check for this user.
        ViewVisibleUtils.setVisibleGone(shieldedStatusView, GameRoomService.getInstance().isOnLookUser(gameSeatInfo.gameUserInfo));
        // The avatar and name are loaded only when checkBlockedUserWithAvatar returns true.
        // Otherwise whatever that helper has placed in the views stays as it is.
        if (GameViewUtils.checkBlockedUserWithAvatar(gameSeatInfo.gameUserInfo.uid, userNameTv, avatarIv)) {
            ImageLoader.showImage(gameSeatInfo.gameUserInfo.userAvatar, GameImageSource.MID, avatarIv);
            TextViewUtils.setText(userNameTv, gameSeatInfo.gameUserInfo.userName);
        }

        // 当前用户
        ViewVisibleUtils.setVisibleGone(selfView, MeService.isMe(gameSeatInfo.gameUserInfo.uid));
        // 设置游戏名字
        TextViewUtils.setTextColor(userNameTv, ResourceUtils.getColor2(gameSeatInfo.gameUserInfo.vipLevel > 0 ? R.color.colorF64B5D : R.color.white));

        // The VIP or white colour set just above is the fallback. A valid streamer colour pair
        // then overrides the text colour.
        setNameStreamerColor(userNameTv,
                gameSeatInfo.gameUserInfo.nameColor,
                gameSeatInfo.gameUserInfo.nameStreamerColor);

        // Nameplate pieces load only when a background icon is present. The callback reports
        // whether they appeared: if so, the name is made bold with 8 dp side padding and a 50 dp
        // minimum width; if not, the plain name is restored and the pieces are hidden.
        if (CheckUtils.isValidString(gameSeatInfo.gameUserInfo.newBgNameplateIcon)) {
            GameUserInfo gameUserInfo = gameSeatInfo.gameUserInfo;
            NinePatchLoader.showNinePatchImages(gameUserInfo.newLeftNameplateIcon,
                    gameUserInfo.newRightNameplateIcon,
                    gameUserInfo.newTopNameplateIcon,
                    gameUserInfo.newBgNameplateIcon,
                    nameplateLeftImg,
                    nameplateRightImg,
                    nameplateTopImg,
                    nameplateBgImg, new NinePatchLoader.ShowCallback() {
                @Override
                public void showed(boolean flag) {
                    if (flag) {
                        userNameTv.setTypeface(Typeface.DEFAULT_BOLD);
                        userNameTv.setPadding(ResourceUtils.dpToPxRounded(8), 0, ResourceUtils.dpToPxRounded(8), 0);
                        userNameTv.setMinWidth(ResourceUtils.dpToPxRounded(50));
                    } else {
                        userNameTv.setTypeface(Typeface.DEFAULT);
                        userNameTv.setPadding(0, 0, 0, 0);
                        userNameTv.setMinWidth(0);
                        ViewVisibleUtils.setVisibleGone(false, nameplateLeftImg, nameplateRightImg, nameplateTopImg, nameplateBgImg);
                    }
                }
            });
        } else {
            userNameTv.setTypeface(Typeface.DEFAULT);
            ViewVisibleUtils.setVisibleGone(false, nameplateLeftImg, nameplateRightImg, nameplateTopImg, nameplateBgImg);
            userNameTv.setPadding(0, 0, 0, 0);
            userNameTv.setMinWidth(0);
        }

        // The head frame is shown only for an id that is non-empty and not the literal text
        // "null". The same test gates loading the image.
        ViewVisibleUtils.setVisibleGone(headframeImg, CheckUtils.isNotEmptyString(gameSeatInfo.gameUserInfo.headFrameFid) && !"null".equals(gameSeatInfo.gameUserInfo.headFrameFid));
        if (CheckUtils.isNotEmptyString(gameSeatInfo.gameUserInfo.headFrameFid) && !"null".equals(gameSeatInfo.gameUserInfo.headFrameFid))
            ViewImageLoader.showWithTransparent(gameSeatInfo.gameUserInfo.headFrameFid,
                    GameImageSource.ORIGIN_IMAGE, headframeImg);

        ImageView avatarBgView = itemLayout.findViewById(R.id.id_kill_gaming_user_avatar_bg);
        View iconLayout2 = itemLayout.findViewById(R.id.id_game_user_default_add_icon_view);
        ImageView checkOrKillImgView = itemLayout.findViewById(R.id.id_game_user_self_view);

        TextView selectedNum1Tv = itemLayout.findViewById(R.id.id_kill_selected_num_1_tv);
        TextView selectedNum2Tv = itemLayout.findViewById(R.id.id_kill_selected_num_2_tv);

        ImageView votingBgView = itemLayout.findViewById(R.id.id_kill_gaming_user_avatar_voting_bg);

        // The self marker uses the id id_game_user_self_view and is visible only on the local
        // player's seat.
        if (MeService.isMe(gameSeatInfo.gameUserInfo.uid)) {
            // 是自己可见
            ViewVisibleUtils.setVisibleGone(checkOrKillImgView, true);
        } else {
            ViewVisibleUtils.setVisibleGone(checkOrKillImgView, false);
        }

        // An eliminated player goes straight to the out look with a 0 delay, with pos converted
        // back to 0-based. A living player has its backgrounds and ring cleared and its known
        // identity shown.
        if (gameSeatInfo.isHasOut) {
            TestLogger.logDebug("----------- addGameRoomUser gameSeatInfo.isHasOut"+true);
            setUserOut(gameSeatInfo.playerIdentity, gameSeatInfo.seatNum - 1, 0);
        } else {
            TestLogger.logDebug("----------- addGameRoomUser gameSeatInfo:"+gameSeatInfo);
            // 需要隐藏游戏并且隐藏的头像
            ViewVisibleUtils.setVisibleGone(false, avatarBgView, iconLayout2, votingBgView);
            // 显示玩家身份
            setUserIdentity(itemLayout, gameSeatInfo.playerIdentity);
        }

        // 隐藏
        ViewVisibleUtils.setVisibleGone(false, selectedNum2Tv, selectedNum1Tv);

        // After every placement the callback is told whether all eight seats are now filled.
        gameRoomUserCallBack.isAllSeatUser(isAllSeatUser());

        if (!inRoomInit) {
            findAllSeatUser(false);
        }
    }

    /**
     * Counts the seats whose tag and user info are both present, logging each occupant.
     */
    @Override
    public int allSeatUserCount() {
        int count = 0;
        for (int index = 0; index < 8; index++) {
            ViewGroup itemLayout = getItemView(index);
            View avatarIv = itemLayout.findViewById(R.id.id_game_user_avatar_iv);
            GameSeatInfo gameSeatInfoTag = (GameSeatInfo) ViewUtil.getTag(avatarIv, R.id.info_tag);
            if (CheckUtils.isNotNull(gameSeatInfoTag) && CheckUtils.isNotNull(gameSeatInfoTag.gameUserInfo)) {
                count++;
                GameLogger.logError("allSeatUserCount,座位上的人,i" + index + ",gameUserInfoTag:" + gameSeatInfoTag.toString());
            }
        }
        return count;
    }

    /**
     * With isGameEnd false, this collects the user info of every occupied seat and passes the list
     * to FriendRoomMsgHelper.syncGameSkins. With true it only logs the occupants and sends
     * nothing.
     */
    @Override
    public void findAllSeatUser(boolean isGameEnd) {
        List<GameUserInfo> gameUserInfoList = new ArrayList<>();
        for (int index = 0; index < 8; index++) {
            ViewGroup itemLayout = getItemView(index);
            View avatarIv = itemLayout.findViewById(R.id.id_game_user_avatar_iv);
            GameSeatInfo gameSeatInfoTag = (GameSeatInfo) ViewUtil.getTag(avatarIv, R.id.info_tag);
            if (CheckUtils.isNotNull(gameSeatInfoTag) && CheckUtils.isNotNull(gameSeatInfoTag.gameUserInfo)) {
                if (isGameEnd) {
                    GameLogger.logError("游戏结束,座位上的人,i" + index + ",gameUserInfoTag:" + gameSeatInfoTag.toString());
                } else {
                    gameUserInfoList.add(gameSeatInfoTag.gameUserInfo);
                }
            }
        }
        if (!isGameEnd) FriendRoomMsgHelper.syncGameSkins(gameUserInfoList);
    }

    /**
     * The local player's seat model, or null when the local player is not seated.
     */
    @Override
    public GameSeatInfo findMeSeatInfo() {
        return findSeatUser(MeService.getMeUid());
    }

    /**
     * Reads the seat model from the avatar tag inside any cell. A null container gives null.
     */
    public GameSeatInfo findSeatUser(View container) {
        if (CheckUtils.isNull(container)) {
            return null;
        }

        View v = container.findViewById(R.id.id_game_user_avatar_iv);
        return (GameSeatInfo) ViewUtil.getTag(v, R.id.info_tag);
    }

    /**
     * Returns the 1-based seat number of the uid, or -1 when the uid is not seated.
     */
    @Override
    public int findSeatUserPosition(long uid) {
        for (int index = 0; index < 8; index++) {
            ViewGroup itemLayout = getItemView(index);
            View avatarIv = itemLayout.findViewById(R.id.id_game_user_avatar_iv);
            GameSeatInfo gameSeatInfoTag = (GameSeatInfo) ViewUtil.getTag(avatarIv, R.id.info_tag);
            if (CheckUtils.isNotNull(gameSeatInfoTag) && CheckUtils.isNotNull(gameSeatInfoTag.gameUserInfo)
                    && gameSeatInfoTag.gameUserInfo.uid == uid) {
                return (index + 1);
            }
        }
        return -1;
    }

    /**
     * Returns the whole cell for the uid. Seats whose user has uid zero are skipped, so asking for
     * uid 0 returns null.
     */
    @Override
    public View findUserView(long uid) {
        for (int index = 0; index < 8; index++) {
            ViewGroup itemLayout = getItemView(index);
            View avatarIv = itemLayout.findViewById(R.id.id_game_user_avatar_iv);
            GameSeatInfo gameSeatInfoTag = (GameSeatInfo) ViewUtil.getTag(avatarIv, R.id.info_tag);
            if (CheckUtils.isNotNull(gameSeatInfoTag) && CheckUtils.isNotNull(gameSeatInfoTag.gameUserInfo)
                    && !CheckUtils.isZeroLong(gameSeatInfoTag.gameUserInfo.uid)) {
                if (gameSeatInfoTag.gameUserInfo.uid == uid) {
                    return itemLayout;
                }
            }
        }

        return null;
    }

    /**
     * Resets the round while keeping occupants seated. Each occupied seat's model has its out flag
     * cleared and its identity set to None. The seat then loses every decoration, including the
     * out mark (isEnd true), and its identity and offline icons are hidden. Empty cells are reset
     * to the empty look.
     */
    @Override
    public void gameEnd() {
        for (int index = 0; index < 8; index++) {
            ViewGroup itemLayout = getItemView(index);
            GameSeatInfo gameSeatInfo = findSeatUser(itemLayout);

            if (CheckUtils.isNotNull(gameSeatInfo)) {
                // 游戏结束修改数据
                gameSeatInfo.isHasOut = false;
                gameSeatInfo.playerIdentity = KillPlayerIdentity.None;

                removeCheckedUserView(itemLayout, true);

                View offLineIconView = itemLayout.findViewById(R.id.id_game_user_off_line_icon_view);
                ImageView identityIconIv = itemLayout.findViewById(R.id.id_kill_user_identity_iv);
                ViewVisibleUtils.setVisibleGone(false, identityIconIv, offLineIconView);
            } else {
                initItemNoUserView(itemLayout);
            }
        }
    }

    /**
     * Caches the info of every seated user when a game starts.
     */
    @Override
    public void gameStart() {
        for (int index = 0; index < 8; index++) {
            ViewGroup itemLayout = getItemView(index);
            View avatarIv = itemLayout.findViewById(R.id.id_game_user_avatar_iv);
            GameSeatInfo gameSeatInfoTag = (GameSeatInfo) ViewUtil.getTag(avatarIv, R.id.info_tag);
            if (CheckUtils.isNotNull(gameSeatInfoTag) && CheckUtils.isNotNull(gameSeatInfoTag.gameUserInfo)) {
                // 缓存用户信息
                GameUserInfoCache.cacheUserInfo(gameSeatInfoTag.gameUserInfo);
            }
        }
    }

    /**
     * Builds head entries for the occupied seats in seat order, marking only the first one as
     * selected. userNum is the 1-based seat number stored on the number image in initItemView.
     */
    public List<UserHeadInfoBean> getKillSeatUserInfoList() {
        List<UserHeadInfoBean> userHeadInfoList = new ArrayList<>();
        boolean isFirst = true;
        for (int index = 0; index < 8; index++) {
            ViewGroup itemView = getItemView(index);
            View avatarIv = itemView.findViewById(R.id.id_game_user_avatar_iv);
            GameSeatInfo gameSeatInfoTag = (GameSeatInfo) ViewUtil.getTag(avatarIv, R.id.info_tag);
            if (CheckUtils.isNotNull(gameSeatInfoTag)) {
                ImageView userNumberIv = itemView.findViewById(R.id.id_kill_user_number_iv);
                int userNum = (int) ViewUtil.getTag(userNumberIv, R.id.info_tag);
                UserHeadInfoBean headInfoBean = new UserHeadInfoBean();
                if (isFirst) {
                    headInfoBean.isSelect = true;
                    isFirst = false;
                } else {
                    headInfoBean.isSelect = false;
                }
                headInfoBean.uid = gameSeatInfoTag.gameUserInfo.uid;
                headInfoBean.userAvatar = gameSeatInfoTag.gameUserInfo.userAvatar;
                headInfoBean.userName = gameSeatInfoTag.gameUserInfo.userName;
                headInfoBean.userNum = userNum;
                userHeadInfoList.add(headInfoBean);
            }
        }

        return userHeadInfoList;
    }

    /**
     * Returns the size and in-window coordinates of the uid's cell, or null when the uid is not
     * seated. The values come from the view's current layout, so they are zero before the grid has
     * been measured.
     */
    @Override
    public GameSeatPositionInfo getSeatInfo(long uid) {
        GameSeatPositionInfo seatPositionInfo = new GameSeatPositionInfo();
        for (int index = 0; index < 8; index++) {
            ViewGroup itemView = getItemView(index);
            View avatarIv = itemView.findViewById(R.id.id_game_user_avatar_iv);
            GameSeatInfo gameSeatInfoTag = (GameSeatInfo) ViewUtil.getTag(avatarIv, R.id.info_tag);
            if (CheckUtils.isNotNull(gameSeatInfoTag) && gameSeatInfoTag.gameUserInfo.uid == uid) {
                int height = itemView.getHeight();
                int width = itemView.getWidth();
                int[] location = new int[2];
                itemView.getLocationInWindow(location);
                int x = location[0];
                int y = location[1];

                seatPositionInfo.height = height;
                seatPositionInfo.width = width;
                seatPositionInfo.x = x;
                seatPositionInfo.y = y;

                return seatPositionInfo;
            }
        }
        return null;
    }

    /**
     * Returns the occupied seat models in seat order. The list holds the tag objects themselves.
     */
    @Override
    public List<GameSeatInfo> getSeatUsers() {
        List<GameSeatInfo> list = new ArrayList<>();
        for (int i = 0; i < 8; i++) {
            ViewGroup itemLayout = getItemView(i);
            View avatarIv = itemLayout.findViewById(R.id.id_game_user_avatar_iv);
            GameSeatInfo gameSeatInfoTag = (GameSeatInfo) ViewUtil.getTag(avatarIv, R.id.info_tag);
            if (CheckUtils.isNotNull(gameSeatInfoTag)) {
                list.add(gameSeatInfoTag);
            }
        }
        return list;
    }

    /**
     * Rebuilds the table from a full snapshot. For each seat number 1–8, the first matching
     * non-null entry is placed with inRoomInit true and later duplicates for that seat are
     * ignored. A seat with no entry is reset to empty, which clears any earlier occupant. Entries
     * whose seatNum is outside 1–8 are never placed, and skins are synced once at the end.
     */
    @Override
    public void inRoomInitSeatUserInfo(List<GameSeatInfo> seatUsers) {

        for (int i = 1; i <= 8; i++) {
            boolean isFind = false;
            for (GameSeatInfo seatUser : seatUsers) {
                if (CheckUtils.isNotNull(seatUser)) {
                    if (seatUser.seatNum == i) {
                        isFind = true;
                        addGameRoomUser(seatUser, true);
                        break;
                    }
                }
            }
            if (!isFind) {
                int index = i - 1;
                ViewGroup itemLayout = getItemView(index);
                initItemNoUserView(itemLayout);
            }
        }

        findAllSeatUser(false);
    }

    /**
     * True only when all eight cells carry a seat tag.
     */
    @Override
    public boolean isAllSeatUser() {
        boolean isAll = false;
        int number = 0;
        for (int i = 0; i < 8; i++) {
            ViewGroup itemLayout = getItemView(i);
            View avatarIv = itemLayout.findViewById(R.id.id_game_user_avatar_iv);
            GameSeatInfo gameSeatInfoTag = (GameSeatInfo) ViewUtil.getTag(avatarIv, R.id.info_tag);
            if (CheckUtils.isNotNull(gameSeatInfoTag)) {
                number++;
            }
        }

        if (number == 8) {
            isAll = true;
        }
        return isAll;
    }

    /**
     * Returns the local player's mic flag, or false when the local player is not seated.
     */
    @Override
    public boolean isMeMic() {
        GameSeatInfo gameSeatInfo = findMeSeatInfo();
        return CheckUtils.isNull(gameSeatInfo) ? false : gameSeatInfo.isMic;
    }

    /**
     * Seated means findSeatUserPosition found the local uid in one of seats 1–8.
     */
    @Override
    public boolean isMeSeated() {
        return findSeatUserPosition(MeService.getMeUid()) != -1;
    }

    /**
     * Starts the killer phase. killerList and canBeKilledList hold 0-based positions. Every listed
     * killer gets the Killer identity in its model and on its icon, whoever is watching.
     */
    public void killerBeginAct(List<Integer> killerList, List<Integer> canBeKilledList, GameSeatInfo meSeatInfo) {
        // 所有杀手身份
        if (CheckUtils.isNotEmptyCollection(killerList)) {
            for (Integer index : killerList) {
                ViewGroup itemLayout = getItemView(index);
                // 设置杀手身份
                setUserIdentity(itemLayout, KillPlayerIdentity.Killer);
            }
        }

        // 是否能杀人
        boolean isMeCanKill = false;

        // The local player may kill only when seated and listed as a killer; seatNum 4 is checked
        // as position 3.
        if (CheckUtils.isNotNull(meSeatInfo) && CheckUtils.isNotEmptyCollection(killerList)) {
            isMeCanKill = killerList.contains(meSeatInfo.seatNum - 1);
        }

        // The cells are walked column by column so that i in the first column and i + 4 in the
        // second line up with the 0-based positions in canBeKilledList.
        ViewGroup rowLayout = (ViewGroup) userLayout.getChildAt(0);
        for (int i = 0; i < 4; i++) {
            ViewGroup itemLayout = (ViewGroup) rowLayout.getChildAt(i);
            setKillerUserViews(itemLayout, isMeCanKill, canBeKilledList.contains(i));
        }
        ViewGroup rowLayout2 = (ViewGroup) userLayout.getChildAt(1);
        for (int i = 0; i < 4; i++) {
            ViewGroup itemLayout = (ViewGroup) rowLayout2.getChildAt(i);
            setKillerUserViews(itemLayout, isMeCanKill, canBeKilledList.contains(i + 4));
        }
    }

    /**
     * Ends the killer phase by clearing decoration on every living occupied seat. Eliminated and
     * empty seats are left unchanged.
     */
    public void killerTurnEnd(int pos) {
        ViewGroup rowLayout = (ViewGroup) userLayout.getChildAt(0);
        for (int i = 0; i < 4; i++) {
            ViewGroup itemLayout = (ViewGroup) rowLayout.getChildAt(i);

            GameSeatInfo seatInfo = findSeatUser(i + 1);
            if (CheckUtils.isNotNull(seatInfo) && !seatInfo.isHasOut) {
                removeCheckedUserView(itemLayout, false);
            }
        }
        ViewGroup rowLayout2 = (ViewGroup) userLayout.getChildAt(1);
        for (int i = 0; i < 4; i++) {
            ViewGroup itemLayout = (ViewGroup) rowLayout2.getChildAt(i);

            GameSeatInfo seatInfo = findSeatUser(i + 4 + 1);
            if (CheckUtils.isNotNull(seatInfo) && !seatInfo.isHasOut) {
                removeCheckedUserView(itemLayout, false);
            }
        }
    }

    /**
     * Returns false whenever no game is running. Otherwise it returns true when the local player
     * holds a seat, since findSeatUserPosition returns 1–8 or -1.
     */
    @Override
    public boolean meIsPlayint(boolean isGameOngoing) {
        if (!isGameOngoing) {
            return false;
        }

        return findSeatUserPosition(MeService.getMeUid()) >= 0;
    }

    /**
     * Counts every seat that carries a tag, whether or not user info is present.
     */
    @Override
    public int numberOfUser() {
        int num = 0;
        for (int index = 0; index < 8; index++) {
            ViewGroup itemLayout = getItemView(index);
            View avatarIv = itemLayout.findViewById(R.id.id_game_user_avatar_iv);
            GameSeatInfo gameSeatInfoTag = (GameSeatInfo) ViewUtil.getTag(avatarIv, R.id.info_tag);
            if (CheckUtils.isNotNull(gameSeatInfoTag)) {
                num++;
            }
        }
        return num;
    }

    /**
     * Handles the replies for three command ids. A failed reply to any of them shows the shared
     * network error. Only a successful reply to the last id marks result.pos as the voted seat.
     * Other ids are ignored.
     */
    public void onKillGameNetResult(KillCommonHandler.Result result) {
        int cmd = result.cmdId;
        switch (cmd) {
            case 3211523: {
                if (!result.flag) {
                    NetErrorHandler.showCommonError();
                }
                break;
            }
            case 3211525: {
                if (!result.flag) {
                    NetErrorHandler.showCommonError();
                }
                break;
            }
            case 3211527: {
                if (result.flag) {
                    setVotedUserViewsResult(result.pos);
                } else {
                    NetErrorHandler.showCommonError();
                }
                break;
            }
        }
    }

    /**
     * Starts the police phase the same way killerBeginAct starts the killer phase, using Police
     * identities, the checking background and 0-based positions.
     */
    public void policeTurnBegin(List<Integer> policeList, List<Integer> canBeCheckedList, GameSeatInfo meSeatInfo) {
        // 所有警察身份
        if (CheckUtils.isNotEmptyCollection(policeList)) {
            for (Integer index : policeList) {
                ViewGroup itemLayout = getItemView(index);
                // 设置警察身份
                setUserIdentity(itemLayout, KillPlayerIdentity.Police);
            }
        }

        // 是否能查验
        boolean isMeCanCheck = false;

        if (CheckUtils.isNotNull(meSeatInfo) && CheckUtils.isNotEmptyCollection(policeList)) {
            isMeCanCheck = policeList.contains(meSeatInfo.seatNum - 1);
        }

        // The sheriff sound plays only when the local player is one of the police.
        if (isMeCanCheck) {
            // 播放警长行动
            KillGameController.playEffectSound(KillSoundType.SHERIFFS_ACT);
        }

        ViewGroup rowLayout = (ViewGroup) userLayout.getChildAt(0);
        for (int i = 0; i < 4; i++) {
            ViewGroup itemLayout = (ViewGroup) rowLayout.getChildAt(i);
            setPoliceUserViews(itemLayout, isMeCanCheck, canBeCheckedList.contains(i));
        }
        ViewGroup rowLayout2 = (ViewGroup) userLayout.getChildAt(1);
        for (int i = 0; i < 4; i++) {
            ViewGroup itemLayout = (ViewGroup) rowLayout2.getChildAt(i);
            setPoliceUserViews(itemLayout, isMeCanCheck, canBeCheckedList.contains(i + 4));
        }
    }

    /**
     * Reveals the checked identity on the 0-based pos, then clears decoration on all living
     * occupied seats.
     */
    public void policeTurnEnd(KillPlayerIdentity killPlayerIdentity, int pos) {
        ViewGroup itemLayout = getItemView(pos);
        // 显示查验身份
        setUserIdentity(itemLayout, killPlayerIdentity);

        ViewGroup rowLayout = (ViewGroup) userLayout.getChildAt(0);
        for (int i = 0; i < 4; i++) {
            ViewGroup itemLayout2 = (ViewGroup) rowLayout.getChildAt(i);

            GameSeatInfo seatInfo = findSeatUser(i + 1);
            if (CheckUtils.isNotNull(seatInfo) && !seatInfo.isHasOut) {
                removeCheckedUserView(itemLayout2, false);
            }
        }
        ViewGroup rowLayout2 = (ViewGroup) userLayout.getChildAt(1);
        for (int i = 0; i < 4; i++) {
            ViewGroup itemLayout2 = (ViewGroup) rowLayout2.getChildAt(i);

            GameSeatInfo seatInfo = findSeatUser(i + 4 + 1);
            if (CheckUtils.isNotNull(seatInfo) && !seatInfo.isHasOut) {
                removeCheckedUserView(itemLayout2, false);
            }
        }
    }

    /**
     * After this, getItemView and every phase method would dereference a null grid, so no other
     * seat method may be called.
     */
    @Override
    public void release() {
        userLayout = null;
    }

    /**
     * Clears the 1-based seat and tells the callback whether the table is still full. Numbers
     * outside 1–8 are ignored.
     */
    @Override
    public void removeGameRoomUser(int pos) {
        if (pos > 0 && pos <= 8) {
            int index = pos - 1;
            ViewGroup itemLayout = getItemView(index);
            initItemNoUserView(itemLayout);

            gameRoomUserCallBack.isAllSeatUser(isAllSeatUser());
        }
    }

    /**
     * Hides the speaking background and the voice icon on all eight cells. The avatar background
     * is also hidden, but only when leaving the room.
     */
    public void resetVoiceIcon(boolean isExitRoom) {
        final int count = 8;
        for (int index = 0; index < count; index++) {
            TestLogger.logDebug("-------- resetVoiceIcon");
            ViewGroup itemLayout = getItemView(index);
            View voiceStatusView = itemLayout.findViewById(R.id.id_game_user_voice_status_view);
            ImageView votingBgView = itemLayout.findViewById(R.id.id_kill_gaming_user_avatar_voting_bg);
            ViewVisibleUtils.setVisibleGone(false, votingBgView, voiceStatusView);
            ImageView avatarBgView = itemLayout.findViewById(R.id.id_kill_gaming_user_avatar_bg);
            if (isExitRoom) {
                ViewVisibleUtils.setVisibleGone(avatarBgView, false);
            }
        }
    }

    /**
     * Redraws the police check badges for all living seats. Eliminated seats are skipped so their
     * out mark stays. mePos is made 0-based to match sourcePos; it is -2 when the local player is
     * not seated, which matches no entry.
     */
    public void setCheckedUserViews(HashMap<Integer, KillPlayerVoteInfo> checkedPosMap) {
        ViewGroup rowLayout = (ViewGroup) userLayout.getChildAt(0);
        int mePos = findSeatUserPosition(MeService.getMeUid()) - 1;
        for (int i = 0; i < 4; i++) {
            ViewGroup itemLayout = (ViewGroup) rowLayout.getChildAt(i);
            if (isUserOut(i)) continue;
            setCheckedUserView(itemLayout, i, checkedPosMap, mePos);
        }
        ViewGroup rowLayout2 = (ViewGroup) userLayout.getChildAt(1);
        for (int i = 0; i < 4; i++) {
            ViewGroup itemLayout = (ViewGroup) rowLayout2.getChildAt(i);
            if (isUserOut(i + 4)) continue;
            setCheckedUserView(itemLayout, i + 4, checkedPosMap, mePos);
        }
    }

    /**
     * Does the same as setCheckedUserViews, for the killer selection map.
     */
    public void setKilledUserViews(HashMap<Integer, KillPlayerVoteInfo> killedPosMap) {
        ViewGroup rowLayout = (ViewGroup) userLayout.getChildAt(0);
        int mePos = findSeatUserPosition(MeService.getMeUid()) - 1;
        for (int i = 0; i < 4; i++) {
            ViewGroup itemLayout = (ViewGroup) rowLayout.getChildAt(i);
            if (isUserOut(i)) continue;
            setKilledUserView(itemLayout, i, killedPosMap, mePos);
        }
        ViewGroup rowLayout2 = (ViewGroup) userLayout.getChildAt(1);
        for (int i = 0; i < 4; i++) {
            ViewGroup itemLayout = (ViewGroup) rowLayout2.getChildAt(i);
            if (isUserOut(i + 4)) continue;
            setKilledUserView(itemLayout, i + 4, killedPosMap, mePos);
        }
    }

    /**
     * Applies the local player's confirmed kill choice. mePos stays 1-based here because it is
     * compared with, and written as, badge text. The local number is first removed from every
     * living seat and then added to the seat at 0-based pos: if the target shows "5" and the local
     * seat is 3, the target gains a second badge "3".
     */
    public void setKilledUserViewsResult(int pos) {
        // 自己是圆圈，需要取消所有人的圆圈
        int mePos = findSeatUserPosition(MeService.getMeUid());
        ViewGroup rowLayout = (ViewGroup) userLayout.getChildAt(0);
        for (int i = 0; i < 4; i++) {
            ViewGroup itemLayout = (ViewGroup) rowLayout.getChildAt(i);
            if (isUserOut(i)) continue;
            removeKilledUserView(itemLayout, mePos);
        }
        ViewGroup rowLayout2 = (ViewGroup) userLayout.getChildAt(1);
        for (int i = 0; i < 4; i++) {
            ViewGroup itemLayout = (ViewGroup) rowLayout2.getChildAt(i);
            if (isUserOut(i + 4)) continue;
            removeKilledUserView(itemLayout, mePos);
        }

        ViewGroup itemLayout = getItemView(pos);
        View iconLayout = itemLayout.findViewById(R.id.id_game_user_default_add_icon_view);
        ImageView iconIv = itemLayout.findViewById(R.id.id_game_user_default_add_icon_iv);
        TextView selectedNum1Tv = itemLayout.findViewById(R.id.id_kill_selected_num_1_tv);
        TextView selectedNum2Tv = itemLayout.findViewById(R.id.id_kill_selected_num_2_tv);

        // A visible first badge means one selector is already shown, so the new number goes into
        // the second slot.
        if (ViewUtil.isVisibility(selectedNum1Tv)) {
            ViewVisibleUtils.setVisibleGone(selectedNum2Tv, true);
            TextViewUtils.setText(selectedNum2Tv, String.valueOf(mePos));
        } else {
            ViewVisibleUtils.setVisibleGone(selectedNum1Tv, true);
            TextViewUtils.setText(selectedNum1Tv, String.valueOf(mePos));
        }
        KillGameViewUtils.showKillingSelectedIcon(iconLayout, iconIv, true);
    }

    /**
     * Must run before any other seat call. It passes the limit and callback to the base class,
     * inflates the grid, gives it full-size params, sets up all eight cells with their clicks and
     * seat numbers, and adds the grid as a child.
     */
    @Override
    public void setMaxUserLimit(int max, GameRoomUserCallBack callBack, GameType gameType) {
        super.setMaxUserLimit(max, callBack, gameType);

        // 加载布局
        userLayout = (ViewGroup) LayoutInflater.from(getContext()).
                inflate(R.layout.activity_game_include_user_avatars_kills, null);
        // Inflating with a null parent normally yields no layout params, so new MATCH_PARENT
        // params are created. Any existing params are forced to MATCH_PARENT.
        ViewGroup.LayoutParams layoutParams = userLayout.getLayoutParams();
        if (CheckUtils.isNull(layoutParams)) {
            layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        } else {
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        }

        userLayout.setLayoutParams(layoutParams);

        // 初始化头像
        ViewGroup rowLayout = (ViewGroup) userLayout.getChildAt(0);
        initUserView(rowLayout, 0);

        ViewGroup rowLayout2 = (ViewGroup) userLayout.getChildAt(1);
        initUserView(rowLayout2, 1);

        addView(userLayout);
    }

    /**
     * Police twin of setKilledUserViewsResult, with mePos 1-based for the same reason. The added
     * badge is restyled with black text and the check background, and the check ring is shown.
     */
    public void setPoliceCheckedUserViewsResult(int pos) {
        // 自己是圆圈，需要取消所有人的圆圈
        int mePos = findSeatUserPosition(MeService.getMeUid());
        GameLogger.logDebug("kill setPoliceCheckedUserViewsResult pos:" + pos + ",mePos:" + mePos);

        ViewGroup rowLayout = (ViewGroup) userLayout.getChildAt(0);
        for (int i = 0; i < 4; i++) {
            ViewGroup itemLayout = (ViewGroup) rowLayout.getChildAt(i);
            if (isUserOut(i)) continue;
            removeCheckedUserView(itemLayout, mePos);
        }
        ViewGroup rowLayout2 = (ViewGroup) userLayout.getChildAt(1);
        for (int i = 0; i < 4; i++) {
            ViewGroup itemLayout = (ViewGroup) rowLayout2.getChildAt(i);
            if (isUserOut(i + 4)) continue;
            removeCheckedUserView(itemLayout, mePos);
        }

        ViewGroup itemLayout = getItemView(pos);
        View iconLayout = itemLayout.findViewById(R.id.id_game_user_default_add_icon_view);
        ImageView iconIv = itemLayout.findViewById(R.id.id_game_user_default_add_icon_iv);
        TextView selectedNum1Tv = itemLayout.findViewById(R.id.id_kill_selected_num_1_tv);
        TextView selectedNum2Tv = itemLayout.findViewById(R.id.id_kill_selected_num_2_tv);

        // Uses the same slot choice as the kill result: the second badge if the first is already
        // visible, otherwise the first.
        if (ViewUtil.isVisibility(selectedNum1Tv)) {
            TextViewUtils.setTextColor(selectedNum2Tv, ResourceUtils.getColor2(R.color.black));
            BitmapViewUtils.setBackgroundResourceSafely(selectedNum2Tv,R.drawable.kill_select_bechecked_bg);
            ViewVisibleUtils.setVisibleGone(selectedNum2Tv, true);
            TextViewUtils.setText(selectedNum2Tv, String.valueOf(mePos));
        } else {
            TextViewUtils.setTextColor(selectedNum1Tv, ResourceUtils.getColor2(R.color.black));
            BitmapViewUtils.setBackgroundResourceSafely(selectedNum1Tv,R.drawable.kill_select_bechecked_bg);
            ViewVisibleUtils.setVisibleGone(selectedNum1Tv, true);
            TextViewUtils.setText(selectedNum1Tv, String.valueOf(mePos));
        }
        KillGameViewUtils.showCheckIcon(iconLayout, iconIv, true);
    }

    /**
     * Public entry point that takes a 0-based position.
     */
    public void setUserIdentity(int pos, KillPlayerIdentity killPlayerIdentity) {
        ViewGroup itemLayout = getItemView(pos);
        setUserIdentity(itemLayout, killPlayerIdentity);
    }

    /**
     * Marks the seat at 0-based pos as eliminated in its model, keeping the stored identity when
     * none is passed. It then clears the backgrounds and offline icon and sets the out drawable,
     * choosing the RTL variant for right-to-left layouts.
     */
    public void setUserOut(KillPlayerIdentity killPlayerIdentity, int pos, long outActTime) {
        GameSeatInfo gameSeatInfo = findSeatUser(pos + 1);
        if (CheckUtils.isNotNull(gameSeatInfo)) {
            if (CheckUtils.isNotNull(killPlayerIdentity)) gameSeatInfo.playerIdentity = killPlayerIdentity;
            gameSeatInfo.isHasOut = true;
            ViewGroup itemLayout = getItemView(pos);
            ImageView avatarBgView = itemLayout.findViewById(R.id.id_kill_gaming_user_avatar_bg);
            ImageView iconIv = itemLayout.findViewById(R.id.id_game_user_default_add_icon_iv);
            View iconLayout = itemLayout.findViewById(R.id.id_game_user_default_add_icon_view);
            View offLineIconView = itemLayout.findViewById(R.id.id_game_user_off_line_icon_view);
            ImageView votingBgView = itemLayout.findViewById(R.id.id_kill_gaming_user_avatar_voting_bg);
            ViewVisibleUtils.setVisibleGone(votingBgView, false);

            TestLogger.logDebug("--------setUserOut isEnd:"+gameSeatInfo);
            ViewVisibleUtils.setVisibleGone(false, avatarBgView, offLineIconView);

            BitmapViewUtils.setResource(iconIv, ActivityUiUtils.isRtl(getContext()) ? R.drawable.kill_out_ar : R.drawable.kill_out_en);

            // 显示玩家身份
            setUserIdentity(itemLayout, killPlayerIdentity, 5000);

            // The identity icon was given a 5000 delay just above. With a positive outActTime, the
            // out icon starts hidden and scaleDown receives outActTime + 300, for example 2300 for
            // 2000. With 0 the icon is shown at once.
            KillGameViewUtils.hideView(iconLayout);
            if (outActTime > 0) {
                ViewVisibleUtils.setVisibleGone(iconIv, false);
                ViewAnimUtils.scaleDown(iconIv, 300, outActTime + 300);
            } else {
                ViewVisibleUtils.setVisibleGone(iconIv, true);
            }
        }
    }

    // 设置用户状态
    public void setUserStatus(List<KillPlayerStateInfo> seatList) {
        // Applies a state snapshot, with 0-based positions, to each listed seat. Living seats get
        // their online marker, and eliminated seats are drawn as online with the out icon.
        for (KillPlayerStateInfo playerStateInfo : seatList) {
            ViewGroup itemLayout = getItemView(playerStateInfo.pos);

            View iconLayout = itemLayout.findViewById(R.id.id_game_user_default_add_icon_view);
            ImageView outIconIv = itemLayout.findViewById(R.id.id_game_user_default_add_icon_iv);
            // 隐藏
            ViewVisibleUtils.setVisibleGone(iconLayout, false);

            // 设置状态
            GameSeatInfo gameSeatInfo = findSeatUser(playerStateInfo.pos + 1);
            if (CheckUtils.isNotNull(gameSeatInfo)) {
                // The out flag is the inverse of isAlive. The model is written before the online
                // marker is drawn because updateUserOnLineStatus reads isHasOut. A null identity
                // is stored in the model but leaves the identity icon unchanged.
                gameSeatInfo.isHasOut = !playerStateInfo.isAlive;
                gameSeatInfo.playerIdentity = playerStateInfo.killPlayerIdentity;
            }
            // 还存活
            if (playerStateInfo.isAlive) {
                updateUserOnLineStatus(itemLayout, playerStateInfo.isOnline);

                ViewVisibleUtils.setVisibleGone(iconLayout, false);
            } else {
                // 出局的玩家一律展示为在线状态
                updateUserOnLineStatus(itemLayout, true);

                // 被杀的玩家
                KillGameViewUtils.hideView(iconLayout);
                ViewVisibleUtils.setVisibleGone(outIconIv, true);
                // 显示玩家的状态
                BitmapViewUtils.setResource(outIconIv, ActivityUiUtils.isRtl(getContext()) ? R.drawable.kill_out_ar : R.drawable.kill_out_en);
            }

            // 显示玩家身份
            setUserIdentity(itemLayout, playerStateInfo.killPlayerIdentity);
        }
    }

    /**
     * Clears the ring layout on all living seats, then marks the seat at 0-based pos with the
     * be-voted icon.
     */
    public void setVotedUserViewsResult(int pos) {
        // 投票成功的玩家应该在的位置
        TopLogger.logDebug("setVotedUserViewsResult pos:" + pos);

        ViewGroup rowLayout = (ViewGroup) userLayout.getChildAt(0);
        for (int i = 0; i < 4; i++) {
            ViewGroup itemLayout = (ViewGroup) rowLayout.getChildAt(i);
            if (isUserOut(i)) continue;
            removeVotedUserView(itemLayout);
        }
        ViewGroup rowLayout2 = (ViewGroup) userLayout.getChildAt(1);
        for (int i = 0; i < 4; i++) {
            ViewGroup itemLayout = (ViewGroup) rowLayout2.getChildAt(i);
            if (isUserOut(i + 4)) continue;
            removeVotedUserView(itemLayout);
        }

        ViewGroup itemLayout = getItemView(pos);
        if (CheckUtils.isNotNull(itemLayout)) {
            ImageView iconIv = itemLayout.findViewById(R.id.id_game_user_default_add_icon_iv);
            View iconLayout = itemLayout.findViewById(R.id.id_game_user_default_add_icon_view);
            KillGameViewUtils.hideView(iconLayout);

            ViewVisibleUtils.setVisibleGone(iconIv, true);
            BitmapViewUtils.setResource(iconIv, R.drawable.kill_game_be_voted);
        }
    }

    /**
     * Highlights the current speaker at 0-based pos with a fading-in speaking background and hides
     * that background everywhere else. A pos outside 0–7 hides it on every cell. Avatar
     * backgrounds and voice icons are hidden on all cells.
     */
    public void updateCommentStatus(int pos) {
        for (int index = 0; index < 8; index++) {
            ViewGroup itemLayout = getItemView(index);
            TestLogger.logDebug("-------- updateCommentStatus");
            View voiceStatusView = itemLayout.findViewById(R.id.id_game_user_voice_status_view);
            ImageView avatarBgView = itemLayout.findViewById(R.id.id_kill_gaming_user_avatar_bg);
            ImageView votingBgView = itemLayout.findViewById(R.id.id_kill_gaming_user_avatar_voting_bg);
            ViewVisibleUtils.setVisibleGone(avatarBgView, false);
            ViewVisibleUtils.setVisibleGone(voiceStatusView, false);
            if (pos == index) {
                // 显示发言中的背景
                BitmapViewUtils.setResource(votingBgView, R.drawable.kill_speaking_bg);
                KillGameViewUtils.playFadeIn(votingBgView, 300, 300);
            } else {
                ViewVisibleUtils.setVisibleGone(votingBgView, false);
            }
        }
    }

    /**
     * Shows the identity with no delay.
     */
    private void setUserIdentity(ViewGroup itemLayout, KillPlayerIdentity killPlayerIdentity) {
        setUserIdentity(itemLayout, killPlayerIdentity, 0);
    }

    /**
     * Stores the identity in the seat model and shows its icon after delayTime. Null identities
     * and empty cells are ignored.
     */
    private void setUserIdentity(ViewGroup itemLayout, KillPlayerIdentity killPlayerIdentity, int delayTime) {
        if (CheckUtils.isNull(killPlayerIdentity)) {
            return;
        }

        GameSeatInfo gameSeatInfo = findSeatUser(itemLayout);
        if (CheckUtils.isNotNull(gameSeatInfo)) {
            gameSeatInfo.playerIdentity = killPlayerIdentity;

            ImageView identityIconIv = itemLayout.findViewById(R.id.id_kill_user_identity_iv);

            KillGameViewUtils.showIdentityIcon(killPlayerIdentity, identityIconIv, delayTime, true);
        }
    }

    /**
     * The offline marker is never shown on an empty or eliminated seat. On a living seat it
     * follows isOnline, using the RTL-aware drawable.
     */
    private void updateUserOnLineStatus(View itemLayout, boolean isOnline) {
        GameSeatInfo gameSeatInfo = findSeatUser(itemLayout);

        ImageView offLineIcon = itemLayout.findViewById(R.id.id_game_user_off_line_icon_view);
        if (!CheckUtils.isNotNull(gameSeatInfo) || gameSeatInfo.isHasOut) {
            ViewVisibleUtils.setVisibleGone(offLineIcon, false);
        } else {
            ViewVisibleUtils.setVisibleGone(offLineIcon, !isOnline);

            if (!isOnline) {

                if (ActivityUiUtils.isRtl(getContext())) {
                    BitmapViewUtils.setResource(offLineIcon, R.drawable.kill_user_status_off_line_ar);
                } else {
                    BitmapViewUtils.setResource(offLineIcon, R.drawable.kill_user_status_off_line_en);
                }
            }
        }
    }

    /**
     * Public entry point that takes a 0-based position.
     */
    public void updateUserOnLineStatus(int pos, boolean isOnline) {
        ViewGroup itemLayout = getItemView(pos);
        updateUserOnLineStatus(itemLayout, isOnline);
    }

    /**
     * Replaces the user info object on the seat model in place. The views are not redrawn here.
     */
    @Override
    public void updateGameRoomUserInfo(GameUserInfo gameUserInfo) {
        if (CheckUtils.isNull(gameUserInfo)) {
            return;
        }

        GameSeatInfo gameSeatInfo = findSeatUser(gameUserInfo.uid);
        if (CheckUtils.isNotNull(gameSeatInfo)) {
            gameSeatInfo.gameUserInfo = gameUserInfo;
        }
    }

    /**
     * Only the Ongoing status triggers the caching in gameStart; every other status does nothing.
     */
    @Override
    public void updateGameStatus(GameStatus gameStatus) {
        if (GameStatus.Ongoing == gameStatus) {
            // 缓存用户信息
            gameStart();
        }
    }

    /**
     * Updates the first seat with this uid, using the same non-empty and not-"null" rule as
     * addGameRoomUser.
     */
    @Override
    public void updateHeadframe(long uid, String headFrameFid) {
        for (int index = 0; index < 8; index++) {
            ViewGroup itemLayout = getItemView(index);
            View avatarIv = itemLayout.findViewById(R.id.id_game_user_avatar_iv);
            GameSeatInfo gameSeatInfoTag = (GameSeatInfo) ViewUtil.getTag(avatarIv, R.id.info_tag);
            if (CheckUtils.isNotNull(gameSeatInfoTag) && CheckUtils.isNotNull(gameSeatInfoTag.gameUserInfo)
                    && gameSeatInfoTag.gameUserInfo.uid == uid) {
                MicoImageView headframeImg = itemLayout.findViewById(R.id.id_headframe_img);
                ViewVisibleUtils.setVisibleGone(headframeImg, CheckUtils.isNotEmptyString(headFrameFid) && !"null".equals(headFrameFid));
                if (CheckUtils.isNotEmptyString(headFrameFid) && !"null".equals(headFrameFid))
                    ViewImageLoader.showWithTransparent(headFrameFid, GameImageSource.ORIGIN_IMAGE, headframeImg);
                break;
            }
        }
    }

    /**
     * An unseated uid gives -1, which findSeatUser rejects, so nothing changes. Otherwise the mic
     * flag is stored in the model and the speaking icon is hidden.
     */
    @Override
    public void updateMicStatic(long uid, boolean isMicStatic) {
        int pos = findSeatUserPosition(uid);
        GameSeatInfo gameSeatInfo = findSeatUser(pos);
        if (CheckUtils.isNotNull(gameSeatInfo)) {
            gameSeatInfo.isMic = isMicStatic;

            ViewGroup itemLayout = getItemView(pos - 1);
            // 隐藏说话动画
            View voiceStatusView = itemLayout.findViewById(R.id.id_game_user_voice_status_view);
            ViewVisibleUtils.setVisibleGone(voiceStatusView, false);
        }
    }

    /**
     * Applies a name-streamer change to the uid's seat and writes it into the model, so later
     * redraws such as re-seating use it. When the streamer is taken off, the colours are cleared
     * and the name falls back to the VIP or white colour.
     */
    @Override
    public void updateNameStreamerColor(NameStreamerChangeNty nameStreamerChangeNty) {
        if (!CheckUtils.isNotNull(nameStreamerChangeNty)) {
            return;
        }

        for (int index = 0; index < 8; index++) {
            ViewGroup itemLayout = getItemView(index);
            View avatarIv = itemLayout.findViewById(R.id.id_game_user_avatar_iv);
            GameSeatInfo gameSeatInfoTag = (GameSeatInfo) ViewUtil.getTag(avatarIv, R.id.info_tag);
            if (CheckUtils.isNotNull(gameSeatInfoTag) && CheckUtils.isNotNull(gameSeatInfoTag.gameUserInfo) &&
                    gameSeatInfoTag.gameUserInfo.uid == nameStreamerChangeNty.uid) {

                StreamerTextView userNameTv = itemLayout.findViewById(R.id.id_user_name_tv);
                // The streamer flag is set before the colours, so setNameStreamerColor can turn it
                // off again when parsing fails.
                userNameTv.setNoStreamer(!nameStreamerChangeNty.takeOn);
                if (nameStreamerChangeNty.takeOn) {
                    setNameStreamerColor(userNameTv, nameStreamerChangeNty.nameColor, nameStreamerChangeNty.nameStreamerColor);
                } else {
                    // 非升级但是是vip用户
                    if (gameSeatInfoTag.gameUserInfo.vipLevel > 0) {
                        userNameTv.setTextColor(ResourceUtils.getColor2(R.color.colorF64B5D));
                    } else {
                        // 非vip用户取消升级
                        userNameTv.setTextColor(ResourceUtils.getColor2(R.color.white));
                    }
                }

                if (nameStreamerChangeNty.takeOn) {
                    gameSeatInfoTag.gameUserInfo.nameStreamerColor = nameStreamerChangeNty.nameStreamerColor;
                    gameSeatInfoTag.gameUserInfo.nameColor = nameStreamerChangeNty.nameColor;
                } else {
                    gameSeatInfoTag.gameUserInfo.nameStreamerColor = "";
                    gameSeatInfoTag.gameUserInfo.nameColor = "";
                }

                ViewUtil.setTag(avatarIv, gameSeatInfoTag, R.id.info_tag);
                break;
            }
        }
    }

    /**
     * Nameplate counterpart of updateNameStreamerColor. New pieces are shown only when taken on
     * with a valid background icon; otherwise the plain name is restored. The icons, or empty
     * strings when taken off, are copied into the model.
     */
    @Override
    public void updateNameplate(NameplateChangeNty nameplateChangeNty) {
        if (!CheckUtils.isNotNull(nameplateChangeNty)) {
            return;
        }

        for (int index = 0; index < 8; index++) {
            ViewGroup itemLayout = getItemView(index);
            View avatarIv = itemLayout.findViewById(R.id.id_game_user_avatar_iv);
            GameSeatInfo gameSeatInfoTag = (GameSeatInfo) ViewUtil.getTag(avatarIv, R.id.info_tag);
            if (CheckUtils.isNotNull(gameSeatInfoTag) && CheckUtils.isNotNull(gameSeatInfoTag.gameUserInfo) &&
                    gameSeatInfoTag.gameUserInfo.uid == nameplateChangeNty.uid) {

                TextView userNameTv = itemLayout.findViewById(R.id.id_user_name_tv);
                MicoImageView nameplateLeftImg = itemLayout.findViewById(R.id.id_nameplate_left_img);
                MicoImageView nameplateRightImg = itemLayout.findViewById(R.id.id_nameplate_right_img);
                MicoImageView nameplateTopImg = itemLayout.findViewById(R.id.id_nameplate_top_img);
                MicoImageView nameplateBgImg = itemLayout.findViewById(R.id.id_nameplate_bg_img);

                // 更换了用户名牌
                if (nameplateChangeNty.isTakeOn && CheckUtils.isValidString(nameplateChangeNty.newBgNameplateIcon)) {
                    NinePatchLoader.showNinePatchImages(nameplateChangeNty.newLeftNameplateIcon,
                            nameplateChangeNty.newRightNameplateIcon,
                            nameplateChangeNty.newTopNameplateIcon,
                            nameplateChangeNty.newBgNameplateIcon,
                            nameplateLeftImg,
                            nameplateRightImg,
                            nameplateTopImg,
                            nameplateBgImg, new NinePatchLoader.ShowCallback() {
                        @Override
                        public void showed(boolean flag) {
                            if (flag) {
                                userNameTv.setTypeface(Typeface.DEFAULT_BOLD);
                                userNameTv.setPadding(ResourceUtils.dpToPxRounded(8), 0, ResourceUtils.dpToPxRounded(8), 0);
                                userNameTv.setMinWidth(ResourceUtils.dpToPxRounded(50));
                            } else {
                                userNameTv.setTypeface(Typeface.DEFAULT);
                                userNameTv.setPadding(0, 0, 0, 0);
                                userNameTv.setMinWidth(0);
                                ViewVisibleUtils.setVisibleGone(false, nameplateLeftImg, nameplateRightImg, nameplateTopImg, nameplateBgImg);
                            }
                        }
                    });
                } else {
                    userNameTv.setTypeface(Typeface.DEFAULT);
                    ViewVisibleUtils.setVisibleGone(false, nameplateLeftImg, nameplateRightImg, nameplateTopImg, nameplateBgImg);
                    userNameTv.setPadding(0, 0, 0, 0);
                    userNameTv.setMinWidth(0);
                }

                if (nameplateChangeNty.isTakeOn) {
                    gameSeatInfoTag.gameUserInfo.newLeftNameplateIcon = nameplateChangeNty.newLeftNameplateIcon;
                    gameSeatInfoTag.gameUserInfo.newRightNameplateIcon = nameplateChangeNty.newRightNameplateIcon;
                    gameSeatInfoTag.gameUserInfo.newTopNameplateIcon = nameplateChangeNty.newTopNameplateIcon;
                    gameSeatInfoTag.gameUserInfo.newBgNameplateIcon = nameplateChangeNty.newBgNameplateIcon;
                } else {
                    gameSeatInfoTag.gameUserInfo.newLeftNameplateIcon = "";
                    gameSeatInfoTag.gameUserInfo.newRightNameplateIcon = "";
                    gameSeatInfoTag.gameUserInfo.newTopNameplateIcon = "";
                    gameSeatInfoTag.gameUserInfo.newBgNameplateIcon = "";
                }

                ViewUtil.setTag(avatarIv, gameSeatInfoTag, R.id.info_tag);
                break;
            }
        }
    }

    /**
     * Refreshes a seat after its shield state changed: the shielded marker, a hidden speaking
     * icon, the avatar and name when the blocked check passes, and the VIP colour. The loop does
     * not stop at the first match, so every cell with this uid is refreshed.
     */
    @Override
    public void updateShieldedUserState(long uid) {
        for (int i = 0; i < 8; i++) {
            ViewGroup itemLayout = getItemView(i);
            View avatarIv = itemLayout.findViewById(R.id.id_game_user_avatar_iv);
            GameSeatInfo gameSeatInfoTag = (GameSeatInfo) ViewUtil.getTag(avatarIv, R.id.info_tag);
            if (CheckUtils.isNotNull(gameSeatInfoTag) && CheckUtils.isNotNull(gameSeatInfoTag.gameUserInfo)
                    && gameSeatInfoTag.gameUserInfo.uid == uid) {
                // 是否隐身
                View shieldedStatusView = itemLayout.findViewById(R.id.id_game_user_shielded_status_view);
                // 设置游戏名字
                TextView userNameTv = itemLayout.findViewById(R.id.id_user_name_tv);
                MicoImageView avatarIv2 = itemLayout.findViewById(R.id.id_game_user_avatar_iv);

                // 隐藏说话动画
                View voiceStatusView = itemLayout.findViewById(R.id.id_game_user_voice_status_view);

                ViewVisibleUtils.setVisibleGone(shieldedStatusView, GameRoomService.getInstance().isOnLookUser(gameSeatInfoTag.gameUserInfo));
                ViewVisibleUtils.setVisibleGone(voiceStatusView, false);
                if (GameViewUtils.checkBlockedUserWithAvatar(gameSeatInfoTag.gameUserInfo.uid, userNameTv, avatarIv2)) {
                    ImageLoader.showImage(gameSeatInfoTag.gameUserInfo.userAvatar, GameImageSource.MID, avatarIv2);
                    TextViewUtils.setText(userNameTv, gameSeatInfoTag.gameUserInfo.userName);
                }
                if (gameSeatInfoTag.gameUserInfo.vipLevel > 0) {
                    userNameTv.setTextColor(ResourceUtils.getColor2(R.color.colorF64B5D));
                } else {
                    userNameTv.setTextColor(ResourceUtils.getColor2(R.color.white));
                }
            }
        }
    }

    /**
     * Stores the forbidden-speak flag in the model, then reloads the avatar only when the blocked
     * check passes.
     */
    @Override
    public void updateUserForbiddenSpeakState(long uid, boolean isForbiddenSpeak) {

        for (int i = 0; i < 8; i++) {
            ViewGroup itemLayout = getItemView(i);
            View avatarIv = itemLayout.findViewById(R.id.id_game_user_avatar_iv);
            GameSeatInfo gameSeatInfoTag = (GameSeatInfo) ViewUtil.getTag(avatarIv, R.id.info_tag);
            if (CheckUtils.isNotNull(gameSeatInfoTag) && CheckUtils.isNotNull(gameSeatInfoTag.gameUserInfo)
                    && gameSeatInfoTag.gameUserInfo.uid == uid) {
                gameSeatInfoTag.gameUserInfo.isForbiddenSpeak = isForbiddenSpeak;

                // 设置游戏名字
                TextView userNameTv = itemLayout.findViewById(R.id.id_user_name_tv);
                MicoImageView avatarIv2 = itemLayout.findViewById(R.id.id_game_user_avatar_iv);

                if (GameViewUtils.checkBlockedUserWithAvatar(gameSeatInfoTag.gameUserInfo.uid, userNameTv, avatarIv2)) {
                    ImageLoader.showImage(gameSeatInfoTag.gameUserInfo.userAvatar, GameImageSource.MID, avatarIv2);
                }
            }
        }
    }

    /**
     * Changes only the fields given as valid strings, on the first seat with this uid. Each view
     * is redrawn only when the blocked check passes, but the model is updated either way.
     */
    @Override
    public void updateUserNameOrAvatar(int pos, long uid, String userName, String userAvatar) {
        for (int index = 0; index < 8; index++) {
            ViewGroup itemLayout = getItemView(index);
            MicoImageView avatarIv = itemLayout.findViewById(R.id.id_game_user_avatar_iv);
            GameSeatInfo gameSeatInfoTag = (GameSeatInfo) ViewUtil.getTag(avatarIv, R.id.info_tag);
            if (CheckUtils.isNotNull(gameSeatInfoTag) && CheckUtils.isNotNull(gameSeatInfoTag.gameUserInfo)
                    && gameSeatInfoTag.gameUserInfo.uid == uid) {
                TextView userNameTv = itemLayout.findViewById(R.id.id_user_name_tv);

                if (CheckUtils.isValidString(userAvatar)) {
                    gameSeatInfoTag.gameUserInfo.userAvatar = userAvatar;
                    if (GameViewUtils.checkBlockedUserWithAvatar(gameSeatInfoTag.gameUserInfo.uid, userNameTv, avatarIv)) {
                        ImageLoader.showImage(userAvatar, GameImageSource.MID, avatarIv);
                    }
                }
                if (CheckUtils.isValidString(userName)) {
                    gameSeatInfoTag.gameUserInfo.userName = userName;
                    if (GameViewUtils.checkBlockedUserWithAvatar(gameSeatInfoTag.gameUserInfo.uid, userNameTv, avatarIv)) {
                        TextViewUtils.setText(userNameTv, userName);
                    }
                }

                ViewUtil.setTag(avatarIv, gameSeatInfoTag, R.id.info_tag);
                break;
            }
        }
    }

    /**
     * Stores the VIP level and recolours the name: colorF64B5D for levels above zero, white
     * otherwise. This overwrites any streamer text colour.
     */
    @Override
    public void updateVipLevel(long uid, int vipLevel) {
        for (int index = 0; index < 8; index++) {
            ViewGroup itemLayout = getItemView(index);
            View avatarIv = itemLayout.findViewById(R.id.id_game_user_avatar_iv);
            GameSeatInfo gameSeatInfoTag = (GameSeatInfo) ViewUtil.getTag(avatarIv, R.id.info_tag);
            if (CheckUtils.isNotNull(gameSeatInfoTag) && CheckUtils.isNotNull(gameSeatInfoTag.gameUserInfo)
                    && gameSeatInfoTag.gameUserInfo.uid == uid) {
                // 设置游戏名字
                TextView userNameTv = itemLayout.findViewById(R.id.id_user_name_tv);

                gameSeatInfoTag.gameUserInfo.vipLevel = vipLevel;
                if (vipLevel > 0) {
                    userNameTv.setTextColor(ResourceUtils.getColor2(R.color.colorF64B5D));
                } else {
                    userNameTv.setTextColor(ResourceUtils.getColor2(R.color.white));
                }
            }
        }
    }

    /**
     * Shows the speaking icon when voiceLevel exceeds 5, and loads it only when it is not already
     * visible, so repeated events do not reload it. The user's own voice-icon image is used when
     * present, otherwise the default mic drawable. A level of 5 or less hides the icon.
     */
    @Override
    public void updateVoice(LinkVoiceEvent event) {
        View itemView = findUserView(event.uid);
        if (!CheckUtils.isNotNull(itemView)) {
            return;
        }

        MicoImageView voiceStatusView = itemView.findViewById(R.id.id_game_user_voice_status_view);

        if (event.voiceLevel > 5) {
            if (!ViewUtil.isVisibility(voiceStatusView)) {
                // 设置说话动画
                View avatarIv = itemView.findViewById(R.id.id_game_user_avatar_iv);
                GameSeatInfo gameSeatInfo = (GameSeatInfo) ViewUtil.getTag(avatarIv, R.id.info_tag);
                if (CheckUtils.isNotNull(gameSeatInfo)) {
                    KillerGoodsInfo voiceIconGoods = gameSeatInfo.gameUserInfo.getVoiceIcon();
                    String iconUrl = null;
                    if (CheckUtils.isNotNull(voiceIconGoods)) {
                        iconUrl = voiceIconGoods.imgFid;
                    }

                    ViewVisibleUtils.setVisibleGone(voiceStatusView, true);
                    if (CheckUtils.isNotEmptyString(iconUrl)) {
                        ViewImageLoader.showWithTransparent(iconUrl, GameImageSource.ORIGIN_IMAGE, voiceStatusView);
                    } else {
                        ViewImageLoader.showTransparentResourceId(R.drawable.kill_mic_default, voiceStatusView);
                    }
                } else {
                    ViewVisibleUtils.setVisibleGone(voiceStatusView, false);
                }
            }
        } else {
            // 隐藏说话动画
            ViewVisibleUtils.setVisibleGone(voiceStatusView, false);
        }
    }

    /**
     * Returns the uids of all occupied seats in seat order.
     */
    @Override
    public List<Long> userIdOfUserInSeat() {
        List<Long> list = new ArrayList<>();
        for (int i = 0; i < 8; i++) {
            ViewGroup itemLayout = getItemView(i);
            View avatarIv = itemLayout.findViewById(R.id.id_game_user_avatar_iv);
            GameSeatInfo gameSeatInfoTag = (GameSeatInfo) ViewUtil.getTag(avatarIv, R.id.info_tag);
            if (CheckUtils.isNotNull(gameSeatInfoTag)) {
                list.add(gameSeatInfoTag.gameUserInfo.uid);
            }
        }
        return list;
    }

    /**
     * Starts vote highlighting only if currVotePos (0-based) is itself in canVoteList; otherwise
     * nothing is drawn. Eliminated seats are skipped, and every other seat shows or hides the
     * can-be-voted background.
     */
    public void voteTurnBegin(List<Integer> canVoteList, int currVotePos) {
        if (!canVoteList.contains(currVotePos)) {
            return;
        }
        ViewGroup rowLayout = (ViewGroup) userLayout.getChildAt(0);
        for (int i = 0; i < 4; i++) {
            ViewGroup itemLayout = (ViewGroup) rowLayout.getChildAt(i);
            if (isUserOut(i)) continue;
            setVoteUserViews(itemLayout, canVoteList.contains(i));
        }
        ViewGroup rowLayout2 = (ViewGroup) userLayout.getChildAt(1);
        for (int i = 0; i < 4; i++) {
            ViewGroup itemLayout = (ViewGroup) rowLayout2.getChildAt(i);
            if (isUserOut(i + 4)) continue;
            setVoteUserViews(itemLayout, canVoteList.contains(i + 4));
        }
    }

    /**
     * Marks the dead player from the trial result as out, passing showDeadTime as the out-icon
     * delay. It then clears decoration on all seats still alive; the newly eliminated seat is
     * skipped because setUserOut has already set its flag.
     */
    public void voteTurnEnd(KillTrialTurnEndEntity killTrialTurnEndEntity, long showDeadTime) {
        setUserOut(killTrialTurnEndEntity.deadPlayerType, killTrialTurnEndEntity.deadPos, showDeadTime);
        
        ViewGroup rowLayout = (ViewGroup) userLayout.getChildAt(0);
        for (int i = 0; i < 4; i++) {
            ViewGroup itemLayout = (ViewGroup) rowLayout.getChildAt(i);

            GameSeatInfo seatInfo = findSeatUser(i + 1);
            if (CheckUtils.isNotNull(seatInfo) && !seatInfo.isHasOut) {
                removeCheckedUserView(itemLayout, false);
            }
        }
        ViewGroup rowLayout2 = (ViewGroup) userLayout.getChildAt(1);
        for (int i = 0; i < 4; i++) {
            ViewGroup itemLayout = (ViewGroup) rowLayout2.getChildAt(i);

            GameSeatInfo seatInfo = findSeatUser(i + 4 + 1);
            if (CheckUtils.isNotNull(seatInfo) && !seatInfo.isHasOut) {
                removeCheckedUserView(itemLayout, false);
            }
        }
    }
}
