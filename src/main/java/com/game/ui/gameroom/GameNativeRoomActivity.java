/*
 * Full-screen room screen that declares ButterKnife bindings for its many views and, on creation,
 * reads the room info, game info and room response from the launching intent. It stays open only
 * when all three are present and GameViewUtils.rejectIfNotGame returns false for the room's game
 * type and maximum user count; in every other case it logs and finishes at once. When state is
 * saved, the same three objects go into the bundle under the keys used for the intent extras.
 */
package com.game.ui.gameroom;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.BindView;

import com.game.friends.android.R;
import com.game.model.room.GameInfo;
import com.game.model.room.GameRoomInfo;
import com.game.net.rspmodel.InGameRoomRsp;
import com.game.ui.util.GameViewUtils;
import com.game.util.GameLogger;
import com.game.widget.GameGiftLayout;
import com.game.widget.GameMicLayout;
import com.game.widget.GameMsgDragLayout;
import com.game.widget.GameRoomSlideMessageLayout;
import com.game.widget.GameRoomUserBaseLayout;
import com.game.widget.GameSizeFrameLayout;
import com.game.widget.GameStatusLayout;
import com.game.widget.GameViewStub;
import com.game.widget.HaveNewMsgTextView;
import com.game.widget.KillGameBgLayout;
import com.game.widget.LiveMessageListView;
import com.game.widget.room.GameView;
import com.lanvalix.md.base.ui.MDBaseFullScreenActivity;

import app.util.CheckUtils;

import java.util.ArrayList;

import widget.md.view.layout.CommonToolbar;
import widget.ui.view.NewTipsCountView;

public class GameNativeRoomActivity extends MDBaseFullScreenActivity {

    @BindView(R.id.id_common_toolbar)
    CommonToolbar commonToolbar;
    @BindView(R.id.id_game_room_view)
    GameSizeFrameLayout gameSizeFrameLayout;
    @BindView(R.id.id_game_count_down_view)
    GameStatusLayout gameStatusLayout;

    @BindView(R.id.id_click_img)
    ImageView clickImg;
    @BindView(R.id.id_game_mic_up_view)
    GameMicLayout gameMicUpView;
    @BindView(R.id.id_room_game_view)
    GameView gameView;

    @BindView(R.id.id_id_game_user_bg_layout)
    View gameUserBgView;
    @BindView(R.id.id_game_user_view)
    GameRoomUserBaseLayout gameRoomUserLayout;

    @BindView(R.id.chatting_messages_lv)
    LiveMessageListView liveMessageListView;

    @BindView(R.id.have_new_msg)
    HaveNewMsgTextView haveNewMsg;

    @BindView(R.id.id_game_room_input_et)
    TextView inputRoomEt;

    @BindView(R.id.id_game_room_msg_drag_layout)
    GameMsgDragLayout gameMsgDragLayout;

    @BindView(R.id.game_room_msg_count_view)
    NewTipsCountView gameMsgCountView;

    @BindView(R.id.id_game_view_native_vs)
    GameViewStub gameNativeVs;

    @BindView(R.id.id_game_room_gift_layout_vs)
    GameGiftLayout giftLayoutVs;

    @BindView(R.id.id_drawer_layout)
    DrawerLayout drawerLayout;

    @BindView(R.id.id_game_message_layout)
    GameRoomSlideMessageLayout gameRoomSlideMessageLayout;

    @BindView(R.id.id_game_room_user_simple_vs)
    GameViewStub userSimpleVs;

    @BindView(R.id.id_game_room_viewer_layout_vs)
    GameViewStub gameRoomViewerLayoutVs;

    @BindView(R.id.id_room_activity_enter)
    GameViewStub activityEnterVs;

    @BindView(R.id.id_game_room_draw_guide_layout_vs)
    GameViewStub drawGuideLayoutVs;

    @BindView(R.id.id_game_room_funny_gift_animation_vs)
    GameViewStub gameRoomFunnyGiftLayoutVs;

    @BindView(R.id.id_game_room_funny_gift_tips_vs)
    GameViewStub gameRoomFunnyGiftTipsLayoutVs;

    @BindView(R.id.id_game_room_lantern_animation_vs)
    GameViewStub lanternAnimationLayoutVs;

    @BindView(R.id.id_game_room_spectate_toast_vs)
    GameViewStub gameRoomSpectateToastLayoutVs;

    @BindView(R.id.id_game_room_seat_guide_layout_vs)
    GameViewStub gameRoomSeatGuideLayoutVs;

    @BindView(R.id.id_game_room_dessert_layout)
    GameViewStub gameRoomRamadanLayoutVs;

    @BindView(R.id.id_game_room_unlock_flowers_vs)
    GameViewStub unlockFlowersLayoutVs;
    @BindView(R.id.id_game_room_car_frame_layout_vs)
    GameViewStub carFrameLayoutVs;

    @BindView(R.id.id_game_room_give_flowers_guide_vs)
    GameViewStub flowersGuideLayoutVs;

    @BindView(R.id.id_key_board_show_bg_view)
    View keyBoardShowBgView;

    @BindView(R.id.id_tips_frame)
    FrameLayout tipsContainer;
    @BindView(R.id.id_tips_text)
    TextView tipsText;

    @BindView(R.id.id_ramadan_view_vs)
    GameViewStub ramadanViewVs;

    @BindView(R.id.id_ramadan_view_text_vs)
    GameViewStub ramadanViewTextVs;

    @BindView(R.id.id_game_room_kickout_animation_vs)
    GameViewStub kickOutAnimationVs;

    @BindView(R.id.id_kill_game_bg_view)
    KillGameBgLayout killGameBgLayout;

    @BindView(R.id.id_game_room_input_send)
    View sendMsgView;

    /**
     * roomInfo, gameInfo and roomRsp are set from intent extras in onCreate and written back in
     * onSaveInstanceState; the activity stays open only when all three are present.
     */
    private GameRoomInfo roomInfo;

    private InGameRoomRsp roomRsp;
    private GameInfo gameInfo;

    public GameNativeRoomActivity() {
        new ArrayList<>();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getIntent().getStringExtra("country");
        // A missing extra gives null, which the check below turns into finish; an extra holding
        // another type makes the cast throw ClassCastException.
        roomInfo = (GameRoomInfo) getIntent().getSerializableExtra("tag");
        gameInfo = (GameInfo) getIntent().getSerializableExtra("GAMEINFO");
        getIntent().getBooleanExtra("extendInfo", false);
        roomRsp = (InGameRoomRsp) getIntent().getSerializableExtra("INGAMEROOMRSP");
        getIntent().getBooleanExtra("flag", false);
        // The fields of roomInfo are read only after CheckUtils.isNull has reported all three
        // objects as present.
        if (!CheckUtils.isNull(roomInfo)
                && !CheckUtils.isNull(roomRsp)
                && !CheckUtils.isNull(gameInfo)) {
            // Only a false result keeps the activity open, by returning early; a true result falls
            // through to the log and finish below, just like a missing extra.
            if (!GameViewUtils.rejectIfNotGame(roomInfo.gameType, roomInfo.maxUserCount, true)) {
                return;
            }
        }
        // Reached both when an extra is absent and when rejectIfNotGame returns true, so this
        // message does not tell the two cases apart.
        GameLogger.logDebug("intent info is null");
        // Calling finish inside onCreate ends the activity before it is shown; Android then goes
        // on to onDestroy without running onStart or onResume.
        finish();
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        GameLogger.logDebug("GameRoomActivity onRestoreInstanceState");
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        GameLogger.logDebug("GameRoomActivity onSaveInstanceState");
        // The keys match the extra names onCreate reads from the intent; a value is stored as null
        // when its extra was absent.
        outState.putSerializable("tag", roomInfo);
        outState.putSerializable("GAMEINFO", gameInfo);
        outState.putSerializable("INGAMEROOMRSP", roomRsp);
    }
}
