/*
 * Shows up to four Ludo players as four seat layouts, two in a top row and two in a bottom row,
 * and keeps a map from each seated user id to the layout that shows that user. setUserInfoData
 * fills the map from a seat list. It rotates the seats so that a seated, non-surrendered current
 * user lands bottom-left, and it wires each avatar to report a seat number through the stored
 * callback. Most other methods look up a uid in the map and either forward a change to that seat's
 * layout or read seat info back out of it. gameEnd and each new seat list empty all four layouts
 * before anything else happens.
 */
package com.game.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import base.common.logger.TestLogger;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.game.friends.android.R;
import com.game.model.FlowerAndGiftBean;
import com.game.model.NameStreamerChangeNty;
import com.game.model.NameplateChangeNty;
import com.game.model.room.GameSeatInfo;
import com.game.model.room.GameSeatPositionInfo;
import com.game.model.room.GameStatus;
import com.game.model.user.GameUserInfo;
import com.game.ui.gameroom.util.GameUserInfoCache;
import com.lanvalix.event.model.LinkVoiceEvent;
import com.lanvalix.model.protobuf.PbGameBuddy;
import com.lanvalix.model.service.MeService;

import app.util.CheckUtils;
import app.util.ResourceUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import widget.ui.view.utils.ViewUtil;
import widget.ui.view.utils.ViewVisibleUtils;

public class LudoGameUserLayout extends GameRoomUserBaseLayout {
    /**
     * Bound by ButterKnife inside initUI, which every constructor reaches, so these views are set
     * once construction finishes.
     */
    @BindView(R.id.id_top_layout)
    LinearLayout topLayout;
    @BindView(R.id.id_bottom_layout)
    LinearLayout bottomLayout;
    @BindView(R.id.id_top_user_1_layout)
    SingleTopLudoUserLayout topUserLayout1;
    @BindView(R.id.id_top_user_2_layout)
    SingleTopLudoUserLayout topUserLayout2;
    @BindView(R.id.id_bottom_user_1_layout)
    SingleBottomLudoUserLayout bottomUserLayout1;
    @BindView(R.id.id_bottom_user_2_layout)
    SingleBottomLudoUserLayout bottomUserLayout2;

    @BindView(R.id.id_ludo_rule_img)
    ImageView ludoRuleImg;
    @BindView(R.id.id_rule_layout)
    View ruleLayout;

    // seated user id -> the seat layout showing that user
    private HashMap<Long, SingleLudoUserBaseLayout> userLayoutHashMap = new HashMap<>();

    public LudoGameUserLayout(Context context) {
        this(context, null);
    }

    public LudoGameUserLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The shorter constructors delegate here, so each instance is inflated and bound exactly once.
     */
    public LudoGameUserLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initUI(context);
    }

    @Override
    public void release() {

    }

    /**
     * Fixed spectator mapping, going clockwise: seat 1 bottom-left, 2 top-left, 3 top-right, 4
     * bottom-right. Any other number, including 0 or negatives, falls back to bottom-left and
     * shares that layout.
     */
    private SingleLudoUserBaseLayout getItemViewWithSeatNum(int seatNum){
        if (seatNum == 1){
            return bottomUserLayout1;
        }
        if (seatNum == 2){
            return topUserLayout1;
        }
        if (seatNum == 3){
            return topUserLayout2;
        }
        if (seatNum == 4){
            return bottomUserLayout2;
        }
        return bottomUserLayout1;
    }

    /**
     * Tags both the avatar and its placeholder with the same index and gives them one shared click
     * listener. On a click, the listener reads the clicked view's GameSeatInfo under info_tag and
     * the index set here, so the reported index is this argument and not one derived from layout
     * position. The callback is checked for null only at click time, so passing null makes taps do
     * nothing.
     */
    private void initTagAndClick(final View avatarImg, View defaultView, final int itemIndex, final GameRoomUserCallBack gameRoomUserCallBack) {
        ViewUtil.setTag(avatarImg, Integer.valueOf(itemIndex), R.id.tag_index);
        ViewUtil.setTag(defaultView, Integer.valueOf(itemIndex), R.id.tag_index);
        ViewUtil.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (CheckUtils.isNotNull(gameRoomUserCallBack)) {
                    GameSeatInfo gameSeatInfo = (GameSeatInfo) ViewUtil.getTag(v, R.id.info_tag);
                    int index = (int) ViewUtil.getTag(v, R.id.tag_index);
                    gameRoomUserCallBack.onUserSelect(gameSeatInfo, index);
                }
            }
        }, defaultView, avatarImg);
    }

    private void initUI(Context context) {
        // Inflating with this as the root attaches the children to this view and returns this, so
        // ButterKnife binds the fields from those children; every step below needs them bound.
        ButterKnife.bind(this, LayoutInflater.from(context).inflate(R.layout.layout_ludo_game_user, this));

        // Scales a 37dp gap by the screen width relative to a 358dp reference width; the leading
        // 1.0f makes the arithmetic float, so the division does not truncate early. Example at
        // density 3 on a 1080px screen: 111 * 1080 / 1074 ≈ 111.6, which the cast makes 111px.
        float margin = 1.0f * ResourceUtils.dpToPxRounded(37) * ResourceUtils.getScreenWidth() / ResourceUtils.dpToPxRounded(358);
        int margin1 = (int) margin;
        {
            // Each cast requires that child's parent to be a LinearLayout, and setLayoutParams
            // reapplies the params so the new margin takes effect. The top row's bottom margin
            // plus the bottom row's top margin leave two margins of space between the rows.
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) topLayout.getLayoutParams();
            layoutParams.bottomMargin = margin1;
            topLayout.setLayoutParams(layoutParams);
        }

        {
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) bottomLayout.getLayoutParams();
            layoutParams.topMargin = margin1;
            bottomLayout.setLayoutParams(layoutParams);
        }

        {
            // Within each row the left seat gets a right margin and the right seat a left margin,
            // so the two seats are two margins apart.
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) topUserLayout2.getLayoutParams();
            layoutParams.leftMargin = margin1;
            topUserLayout2.setLayoutParams(layoutParams);
        }
        {
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) topUserLayout1.getLayoutParams();
            layoutParams.rightMargin = margin1;
            topUserLayout1.setLayoutParams(layoutParams);
        }
        {
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) bottomUserLayout2.getLayoutParams();
            layoutParams.leftMargin = margin1;
            bottomUserLayout2.setLayoutParams(layoutParams);
        }
        {
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) bottomUserLayout1.getLayoutParams();
            layoutParams.rightMargin = margin1;
            bottomUserLayout1.setLayoutParams(layoutParams);
        }
        // Toggles the rule panel; the branches show that true makes it visible and false hides it.
        ludoRuleImg.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ruleLayout.getVisibility() == View.VISIBLE) {
                    ViewVisibleUtils.setVisibleGone(ruleLayout, false);
                } else {
                    ViewVisibleUtils.setVisibleGone(ruleLayout, true);
                }
            }
        });
        // A tap anywhere on the open panel closes it.
        ruleLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                ViewVisibleUtils.setVisibleGone(ruleLayout, false);
            }
        });

        // All four seats start empty until a seat list arrives.
        bottomUserLayout1.setEmptyView();
        bottomUserLayout2.setEmptyView();
        topUserLayout1.setEmptyView();
        topUserLayout2.setEmptyView();
    }


    /**
     * Size of the uid map, one entry per distinct seated user id, with empty seats not counted;
     * numberOfUser returns the same value.
     */
    @Override
    public int allSeatUserCount() {
        return userLayoutHashMap.size();
    }

    @Override
    public GameSeatInfo findMeSeatInfo() {
        return findSeatUser(MeService.getMeUid());
    }

    @Override
    public int numberOfUser() {
        return userLayoutHashMap.size();
    }

    /**
     * A uid that is not in the map is ignored, here and in each forwarder of the same shape below.
     */
    @Override
    public void updateUserForbiddenSpeakState(long uid, boolean isMute) {
        if (userLayoutHashMap.containsKey(uid)) {
            userLayoutHashMap.get(uid).updateUserForbiddenSpeakState(isMute);
        }
    }

    /**
     * Sends the same bean to every seated layout, whichever user it concerns.
     */
    public void updateFlowerAndGift(FlowerAndGiftBean flowerAndGiftBean) {
        for (Map.Entry<Long, SingleLudoUserBaseLayout> entry : userLayoutHashMap.entrySet()) {
            entry.getValue().updateFlowerAndGift(flowerAndGiftBean);
        }
    }

    /**
     * Follows HashMap iteration order, so the ids come in no particular seat order.
     */
    @Override
    public List<Long> userIdOfUserInSeat() {
        List<Long> userList = new ArrayList<>();
        for (Map.Entry<Long, SingleLudoUserBaseLayout> entry : userLayoutHashMap.entrySet()) {
            userList.add(entry.getKey());
        }
        return userList;
    }

    /**
     * Only a change to Ongoing does anything: it caches the seated users through gameStart. Other
     * statuses are ignored.
     */
    @Override
    public void updateGameStatus(GameStatus gameStatus) {
        if (GameStatus.Ongoing == gameStatus) {
            gameStart();
        }
    }

    @Override
    public void updateUserNameOrAvatar(int position, long userId, String avatar, String userName) {

    }

    /**
     * Returns false at once when isPlay is false. Otherwise it reports whether the current user's
     * stored seat number is 0 or more, where -1 means not in the map.
     */
    @Override
    public boolean meIsPlayint(boolean isPlay) {
        if (!isPlay) {
            return false;
        }
        int position = findSeatUserPosition(MeService.getMeUid());
        return position >= 0;
    }

    /**
     * -1 is the not-found value from findSeatUserPosition.
     */
    @Override
    public boolean isMeSeated() {
        int index = findSeatUserPosition(MeService.getMeUid());
        if (index == -1) {
            return false;
        }
        return true;
    }

    /**
     * Returns the seat number stored in that layout's GameSeatInfo, not a layout index, or -1 when
     * the uid is not in the map.
     */
    @Override
    public int findSeatUserPosition(long uid) {
        int position = -1;
        if (userLayoutHashMap.containsKey(uid)) {
            position = userLayoutHashMap.get(uid).gameSeatInfo.seatNum;
        }
        return position;
    }

    @Override
    public void updateNameplate(NameplateChangeNty nameplate) {
        if (userLayoutHashMap.containsKey(nameplate.uid)) {
            userLayoutHashMap.get(nameplate.uid).updateNameplate(nameplate);
        }
    }


    @Override
    public void updateNameStreamerColor(NameStreamerChangeNty changeNty) {
        if (userLayoutHashMap.containsKey(changeNty.uid)) {
            userLayoutHashMap.get(changeNty.uid).updateNameStreamerColor(changeNty);
        }
    }

    @Override
    public void updateHeadframe(long uid, String headframeUrl) {
        if (userLayoutHashMap.containsKey(uid)) {
            userLayoutHashMap.get(uid).updateHeadframe(uid, headframeUrl);
        }
    }

    @Override
    public void updateVipLevel(long uid, int vipLevel) {
        if (userLayoutHashMap.containsKey(uid)) {
            userLayoutHashMap.get(uid).updateVipLevel(vipLevel);
        }
    }

    @Override
    public void updateTopshow(long uid) {

    }

    /**
     * True only once four distinct uids are mapped.
     */
    @Override
    public boolean isAllSeatUser() {
        return userLayoutHashMap.size() == 4;
    }

    @Override
    public GameSeatInfo findSeatUser(long uid) {
        if (userLayoutHashMap.containsKey(uid)) {
            return userLayoutHashMap.get(uid).gameSeatInfo;
        }
        return null;
    }

    /**
     * Scans the map; if two entries share a seat number, which one is returned depends on HashMap
     * order.
     */
    @Override
    public GameSeatInfo findSeatUser(int seatNum) {
        for (Map.Entry<Long, SingleLudoUserBaseLayout> entry : userLayoutHashMap.entrySet()) {
            if (entry.getValue().gameSeatInfo.seatNum == seatNum){
                return entry.getValue().gameSeatInfo;
            }
        }
        return null;
    }

    @Override
    public View findUserView(long uid) {
        if (userLayoutHashMap.containsKey(uid)) {
            return userLayoutHashMap.get(uid).avatarImg;
        }
        return null;
    }

    @Override
    public void updateMicStatic(long uid, boolean isOpen) {
        if (userLayoutHashMap.containsKey(uid)) {
            userLayoutHashMap.get(uid).closeVoiceImg();
        }
    }

    /**
     * A user who is not seated counts as mic off.
     */
    @Override
    public boolean isMeMic() {
        GameSeatInfo gameSeatInfo = findMeSeatInfo();
        return CheckUtils.isNull(gameSeatInfo) ? false : gameSeatInfo.isMic;
    }

    /**
     * Copies each seated user's GameUserInfo into GameUserInfoCache.
     */
    @Override
    public void gameStart() {
        for (Map.Entry<Long, SingleLudoUserBaseLayout> entry : userLayoutHashMap.entrySet()) {
            GameUserInfoCache.cacheUserInfo(entry.getValue().gameSeatInfo.gameUserInfo);
        }
    }

    /**
     * Forgets every seat mapping and resets all four layouts, so lookups report not seated until
     * the next seat list arrives.
     */
    @Override
    public void gameEnd() {
        userLayoutHashMap.clear();
        topUserLayout1.setEmptyView();
        topUserLayout2.setEmptyView();
        bottomUserLayout1.setEmptyView();
        bottomUserLayout2.setEmptyView();
    }

    /**
     * Reuses the callback stored by the last setUserInfoData call, which stores it again
     * unchanged.
     */
    @Override
    public void inRoomInitSeatUserInfo(List<GameSeatInfo> gameSeatInfoList) {
        userLayoutHashMap.clear();
        setUserInfoData(gameSeatInfoList, gameRoomUserCallBack);
    }

    @Override
    public void removeGameRoomUser(int seatNum) {

    }

    @Override
    public void updateShieldedUserState(long uid) {
        if (userLayoutHashMap.containsKey(uid)) {
            userLayoutHashMap.get(uid).updateShieldedUserState();
        }
    }

    public void updateFriendStatus(long uid, PbGameBuddy.GameBuddyRelationStatus relationStatus) {
        if (userLayoutHashMap.containsKey(uid)) {
            userLayoutHashMap.get(uid).updateRelationStatus(uid, relationStatus);
        }
    }

    @Override
    public void updateGameRoomUserInfo(GameUserInfo gameUserInfo) {

    }

    @Override
    public void updateVoice(LinkVoiceEvent event) {
        if (userLayoutHashMap.containsKey(event.uid)) {
            userLayoutHashMap.get(event.uid).updateVoice(event);
        }
    }

    /**
     * Reports the avatar's size and top-left corner in window coordinates, and returns null for an
     * unseated uid. Before the view is laid out, the size reads as zero.
     */
    @Override
    public GameSeatPositionInfo getSeatInfo(long uid) {
        GameSeatPositionInfo gameSeatPositionInfo = new GameSeatPositionInfo();

        if (userLayoutHashMap.containsKey(uid)) {
            gameSeatPositionInfo.height = userLayoutHashMap.get(uid).avatarImg.getHeight();
            gameSeatPositionInfo.width = userLayoutHashMap.get(uid).avatarImg.getWidth();
            int[] location = new int[2];
            userLayoutHashMap.get(uid).avatarImg.getLocationInWindow(location);
            int locationX = location[0];
            int locationY = location[1];
            gameSeatPositionInfo.x = locationX;
            gameSeatPositionInfo.y = locationY;
        } else {
            return null;
        }

        return gameSeatPositionInfo;
    }

    @Override
    public void addGameRoomUser(GameSeatInfo gameSeatInfo, boolean showUserInfo) {

    }

    @Override
    public void findAllSeatUser(boolean isPlaying) {

    }

    /**
     * Follows HashMap order, not sorted by seat.
     */
    @Override
    public List<GameSeatInfo> getSeatUsers() {
        List<GameSeatInfo> gameSeatInfoList = new ArrayList<>();
        for (Map.Entry<Long, SingleLudoUserBaseLayout> entry : userLayoutHashMap.entrySet()) {
            gameSeatInfoList.add(entry.getValue().gameSeatInfo);
        }
        return gameSeatInfoList;
    }

    /**
     * Rebuilds from scratch. It clears the map, stores the callback in the inherited field for
     * later inRoomInitSeatUserInfo calls, and empties all four layouts before placing anyone. The
     * list and every entry's gameUserInfo must be non-null. An empty list leaves every seat empty,
     * with the fixed spectator tags 1 to 4.
     */
    public void setUserInfoData(List<GameSeatInfo> gameSeatInfoList, GameRoomUserCallBack gameRoomUserCallBack) {
        int index = 0;
        int position = 1;
        boolean isMe = false;

        userLayoutHashMap.clear();

        this.gameRoomUserCallBack = gameRoomUserCallBack;

        topUserLayout1.setEmptyView();
        topUserLayout2.setEmptyView();
        bottomUserLayout1.setEmptyView();
        bottomUserLayout2.setEmptyView();

        // Finds the current user's entry. A surrendered entry is skipped, so that user is laid out
        // as a spectator; if several entries match, the last one wins.
        for (int i = 0; i < gameSeatInfoList.size(); i++) {
            TestLogger.debug("xq_dsakdnaslkdas","name: " + gameSeatInfoList.get(i).gameUserInfo.userName);
            if (MeService.isMe(gameSeatInfoList.get(i).gameUserInfo.uid) && !gameSeatInfoList.get(i).isSurrender) {
                isMe = true;
                index = i;
                position = gameSeatInfoList.get(i).seatNum;
            }
        }

        // The avatar and placeholder views of each seat, looked up by the same ids inside each
        // child layout.
        View bottomLeftAvatarImg = bottomUserLayout1.findViewById(R.id.id_avatar_img);
        View bottomLeftAvatarDefaultImg = bottomUserLayout1.findViewById(R.id.id_game_user_default_view);

        View topLeftAvatarImg = topUserLayout1.findViewById(R.id.id_avatar_img);
        View topLeftAvatarDefaultImg = topUserLayout1.findViewById(R.id.id_game_user_default_view);

        View topRightAvatarImg = topUserLayout2.findViewById(R.id.id_avatar_img);
        View topRightAvatarDefaultImg = topUserLayout2.findViewById(R.id.id_game_user_default_view);

        View bottomRightAvatarImg = bottomUserLayout2.findViewById(R.id.id_avatar_img);
        View bottomRightAvatarDefaultImg = bottomUserLayout2.findViewById(R.id.id_game_user_default_view);

        // Spectator view: each entry goes to its fixed seat layout, and the tags carry seats 1 to
        // 4.
        if (!isMe) {
            for (int i = 0; i < gameSeatInfoList.size(); i++) {
                SingleLudoUserBaseLayout singleLudoUserBaseLayout = getItemViewWithSeatNum(gameSeatInfoList.get(i).seatNum);
                singleLudoUserBaseLayout.addUser(gameSeatInfoList.get(i));
                userLayoutHashMap.put(gameSeatInfoList.get(i).gameUserInfo.uid, singleLudoUserBaseLayout);
            }
            initTagAndClick(bottomLeftAvatarImg, bottomLeftAvatarDefaultImg, 1, gameRoomUserCallBack);
            initTagAndClick(topLeftAvatarImg, topLeftAvatarDefaultImg, 2, gameRoomUserCallBack);
            initTagAndClick(topRightAvatarImg, topRightAvatarDefaultImg, 3, gameRoomUserCallBack);
            initTagAndClick(bottomRightAvatarImg, bottomRightAvatarDefaultImg, 4, gameRoomUserCallBack);
        } else {
            // the current user always sits bottom-left; the other seats follow clockwise
            initTagAndClick(bottomLeftAvatarImg, bottomLeftAvatarDefaultImg, position, gameRoomUserCallBack);
            bottomUserLayout1.addUser(gameSeatInfoList.get(index));
            userLayoutHashMap.put(gameSeatInfoList.get(index).gameUserInfo.uid, bottomUserLayout1);

            // Wraps into the range 1 to 4. Example: with the current user in seat 3, top-left
            // shows seat 4, top-right shows seat 1 (3 + 2 = 5 becomes 1) and bottom-right shows
            // seat 2 (6 becomes 2).
            int newPosition = position + 1 > 4 ? position + 1 - 4 : position + 1;

            // The tag carries the real seat number, so a tap reports that seat even though the
            // layouts are rotated.
            initTagAndClick(topLeftAvatarImg, topLeftAvatarDefaultImg, newPosition, gameRoomUserCallBack);
            int newIndex = -1;
            // If no entry has this seat, that layout stays empty. With
            // duplicate seat numbers, the last entry wins.
            for (int i = 0; i < gameSeatInfoList.size(); i++) {
                if (gameSeatInfoList.get(i).seatNum == newPosition) {
                    newIndex = i;
                }
            }
            if (newIndex != -1) {
                userLayoutHashMap.put(gameSeatInfoList.get(newIndex).gameUserInfo.uid, topUserLayout1);
                topUserLayout1.addUser(gameSeatInfoList.get(newIndex));
            }

            newPosition = position + 2 > 4 ? position + 2 - 4 : position + 2;
            initTagAndClick(topRightAvatarImg, topRightAvatarDefaultImg, newPosition, gameRoomUserCallBack);
            newIndex = -1;
            for (int i = 0; i < gameSeatInfoList.size(); i++) {
                if (gameSeatInfoList.get(i).seatNum == newPosition) {
                    newIndex = i;
                }
            }
            if (newIndex != -1) {
                userLayoutHashMap.put(gameSeatInfoList.get(newIndex).gameUserInfo.uid, topUserLayout2);
                topUserLayout2.addUser(gameSeatInfoList.get(newIndex));
            }

            newPosition = position + 3 > 4 ? position + 3 - 4 : position + 3;
            initTagAndClick(bottomRightAvatarImg, bottomRightAvatarDefaultImg, newPosition, gameRoomUserCallBack);
            newIndex = -1;
            for (int i = 0; i < gameSeatInfoList.size(); i++) {
                if (gameSeatInfoList.get(i).seatNum == newPosition) {
                    newIndex = i;
                }
            }
            if (newIndex != -1) {
                userLayoutHashMap.put(gameSeatInfoList.get(newIndex).gameUserInfo.uid, bottomUserLayout2);
                bottomUserLayout2.addUser(gameSeatInfoList.get(newIndex));
            }
        }
    }

    /**
     * Long.valueOf throws NumberFormatException on non-numeric text. Otherwise every mapped layout
     * whose user has that uid is marked.
     */
    public void surrenderUser(String uid) {
        for (Map.Entry<Long, SingleLudoUserBaseLayout> entry : userLayoutHashMap.entrySet()) {
            if (Long.valueOf(uid).longValue() == entry.getValue().gameSeatInfo.gameUserInfo.uid) {
                entry.getValue().surrenderUser();
            }
        }
    }
}
