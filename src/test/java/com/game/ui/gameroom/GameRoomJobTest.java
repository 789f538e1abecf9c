package com.game.ui.gameroom;

import static com.game.ui.gameroom.RoomJobSupport.find;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.Manifest;
import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.game.friends.android.R;
import com.game.model.HomePageTypeEnum;
import com.game.model.goods.GiftBean;
import com.game.model.room.GameInfo;
import com.game.model.room.GameRoomInfo;
import com.game.model.room.HomePageListInfo;
import com.game.ui.GameRoomListActivity;
import com.game.ui.MDMainActivity;
import com.game.ui.dialog.PayBalanceDialog;
import com.game.ui.gameroom.util.SensitiveWordCache;
import com.game.widget.room.KillGameLayout;
import com.lanvalix.data.model.GameType;
import com.telnono.gamebaloot.view.BaloOGL;
import com.telnono.gameludo.view.LudoOGL;
import com.telnono.gamemonopoly.MoGameLayout;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.robolectric.Shadows.shadowOf;

import java.util.function.Predicate;

import widget.ui.view.utils.ViewUtil;

/**
 * The game room jobs, from the app's start on the server stand-in: the home page's "play with
 * anyone" opens the game list, a game loads a room from the server and the room draws its table.
 */
@RunWith(RobolectricTestRunner.class)
public class GameRoomJobTest {

    @After
    public void tearDown() throws Exception {
        RoomJobSupport.stop();
    }

    @Test
    public void entersALudoRoom() throws Exception {
        GameRoomActivity room = openRoom(GameType.Ludo);
        RoomJobSupport.await(() -> find(room.getWindow().getDecorView(), v -> v instanceof LudoOGL) != null);
    }

    @Test
    public void entersABalootRoom() throws Exception {
        GameRoomActivity room = openRoom(GameType.Baloot);
        RoomJobSupport.await(() -> find(room.getWindow().getDecorView(), v -> v instanceof BaloOGL) != null);
    }

    @Test
    public void entersAMonopolyRoom() throws Exception {
        GameRoomActivity room = openRoom(GameType.Monopoly);
        RoomJobSupport.await(() -> find(room.getWindow().getDecorView(), v -> v instanceof MoGameLayout) != null);
    }

    /**
     * The killer game first tells that its room talks by voice; "I know" goes on to the room.
     */
    @Test
    public void entersAKillerGameRoom() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        GameRoomActivity room = openRoom(GameType.Kill);
        RoomJobSupport.await(() -> find(room.getWindow().getDecorView(), v -> v instanceof KillGameLayout) != null);
    }

    /**
     * In-room chat: the input opens the keyboard bar; what is typed and sent there goes to the
     * room on the server and stands in the room's message list.
     */
    @Test
    public void talksInTheRoom() throws Exception {
        GameRoomActivity room = openRoom(GameType.Ludo);
        RoomJobSupport.tap(room.findViewById(R.id.id_game_room_input_et));
        RoomJobSupport.await(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.id_game_room_input_send) != null);
        Dialog bar = ShadowDialog.getLatestDialog();
        ((EditText) bar.findViewById(R.id.id_game_room_input_et)).setText("Good luck all");
        RoomJobSupport.tap(bar.findViewById(R.id.id_game_room_input_send));

        RoomJobSupport.await(() -> find(room.findViewById(R.id.chatting_messages_lv), v -> v instanceof TextView
                && ((TextView) v).getText().toString().contains("Good luck all")) != null);
    }

    /**
     * The send-gift dialog: the gift picked there is paid for and shown in the room.
     */
    @Test
    public void givesAGiftInTheRoom() throws Exception {
        GameRoomActivity room = pickAGift(100, 32);
        RoomJobSupport.await(() -> find(room.findViewById(R.id.chatting_messages_lv), v -> v instanceof TextView
                && ((TextView) v).getText().toString().contains("Ann gave Ben")) != null);
        assertEquals(1, SensitiveWordCache.lastRevealTime);
    }

    /**
     * A gift that costs more than the coins the user has is not given: the dialog says so and
     * offers coins instead.
     */
    @Test
    public void aGiftBeyondTheCoinsIsNotGiven() throws Exception {
        GameRoomActivity room = pickAGift(50, 32);
        RoomJobSupport.await(() -> room.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof PayBalanceDialog));
        assertEquals(room.getString(R.string.string_coin_not_enough), ShadowToast.getTextOfLatestToast());
        assertEquals(50, SensitiveWordCache.lastRevealTime);
    }

    /**
     * A user with the given coins in a Ludo room where a second user takes a seat: the gift
     * button on that user's card opens the send-gift dialog with the server's gifts, where the
     * gift is picked.
     */
    private static GameRoomActivity pickAGift(long coins, long giftId) throws Exception {
        long ann = RoomJobSupport.signUp("Ann");
        RoomJobSupport.server.credit(ann, coins);
        GameRoomActivity room = enterRoom(GameType.Ludo);
        RoomJobSupport.server.seatFrom(RoomJobSupport.server.addUser("Ben", "secret12"), GameType.Ludo.value);
        Predicate<View> ben = v -> v.getId() == R.id.id_user_name_tv && "Ben".equals(((TextView) v).getText().toString());
        RoomJobSupport.await(() -> find(room.getWindow().getDecorView(), ben) != null);
        RoomJobSupport.tap(find(room.getWindow().getDecorView(), ben));
        RoomJobSupport.await(() -> ShadowDialog.getLatestDialog() != null
                && find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), v -> v.getId() == R.id.id_gift_img_2 && v.isShown()) != null);
        RoomJobSupport.tap(ShadowDialog.getLatestDialog().findViewById(R.id.id_gift_img_2));

        Predicate<View> gift = v -> ViewUtil.getTag(v, R.id.info_tag) instanceof GiftBean
                && ((GiftBean) ViewUtil.getTag(v, R.id.info_tag)).giftId == giftId;
        RoomJobSupport.await(() -> ShadowDialog.getLatestDialog() != null
                && find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), gift) != null);
        RoomJobSupport.tap(find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), gift));
        return room;
    }

    /**
     * The room list: the home page's card of the users playing now opens it; it shows the room
     * that another user plays in, and the room tapped there is the one entered.
     */
    @Test
    public void entersARoomFromTheRoomList() throws Exception {
        RoomJobSupport.signUp("Ann");
        long roomId = RoomJobSupport.server.seatFrom(RoomJobSupport.server.addUser("Ben", "secret12"), GameType.Ludo.value);
        RoomJobSupport.bindable(GameMessengerService.class);
        MDMainActivity main = RoomJobSupport.startApp(MDMainActivity.class);

        RoomJobSupport.await(() -> find(main.getWindow().getDecorView(), v -> isHomeItem(v, HomePageTypeEnum.GAME_ROOM_ENTER)) != null);
        RoomJobSupport.tap(find(main.getWindow().getDecorView(), v -> isHomeItem(v, HomePageTypeEnum.GAME_ROOM_ENTER)));
        GameRoomListActivity list = RoomJobSupport.follow(main, GameRoomListActivity.class);
        Predicate<View> bensRoom = v -> isHomeItem(v, HomePageTypeEnum.GAME_ROOM)
                && ((HomePageListInfo) ViewUtil.getTag(v, R.id.info_tag)).gameRoomInfo.gameRoomIdentity.roomId == roomId;
        RoomJobSupport.await(() -> find(list.getWindow().getDecorView(), bensRoom) != null);
        RoomJobSupport.tap(find(list.getWindow().getDecorView(), bensRoom));

        LoadGameActivity load = RoomJobSupport.follow(list, LoadGameActivity.class);
        GameRoomActivity room = RoomJobSupport.follow(load, GameRoomActivity.class);
        assertEquals(roomId, ((GameRoomInfo) room.getIntent().getSerializableExtra("tag")).gameRoomIdentity.roomId);
    }

    private static boolean isHomeItem(View view, HomePageTypeEnum type) {
        Object tag = ViewUtil.getTag(view, R.id.info_tag);
        return tag instanceof HomePageListInfo && ((HomePageListInfo) tag).homePageTypeEnum == type;
    }

    /**
     * A new user's app from its start: "play with anyone" on the home page, the game in the list
     * (and "I know" on a tip that it shows), the room that the load screen enters.
     */
    private static GameRoomActivity openRoom(GameType game) throws Exception {
        RoomJobSupport.signUp("Ann");
        return enterRoom(game);
    }

    private static GameRoomActivity enterRoom(GameType game) throws Exception {
        RoomJobSupport.bindable(GameMessengerService.class);
        MDMainActivity main = RoomJobSupport.startApp(MDMainActivity.class);

        RoomJobSupport.tap(find(main.getWindow().getDecorView(), v -> ViewUtil.getTag(v, R.id.info_tag) instanceof HomePageListInfo
                && ((HomePageListInfo) ViewUtil.getTag(v, R.id.info_tag)).homePageTypeEnum == HomePageTypeEnum.PUBLICROOM));
        RoomJobSupport.await(() -> ShadowDialog.getLatestDialog() != null
                && find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), v -> isGame(v, game)) != null);
        Dialog list = ShadowDialog.getLatestDialog();
        RoomJobSupport.tap(find(list.getWindow().getDecorView(), v -> isGame(v, game)));
        RoomJobSupport.await(() -> shadowOf(main).peekNextStartedActivity() != null || ShadowDialog.getLatestDialog() != list);
        if (ShadowDialog.getLatestDialog() != list) {
            View iKnow = ShadowDialog.getLatestDialog().findViewById(R.id.id_game_type_i_know_view);
            assertNotNull(iKnow);
            RoomJobSupport.tap(iKnow);
        }

        LoadGameActivity load = RoomJobSupport.follow(main, LoadGameActivity.class);
        return RoomJobSupport.follow(load, GameRoomActivity.class);
    }

    private static boolean isGame(View view, GameType type) {
        Object tag = ViewUtil.getTag(view, R.id.info_tag);
        return tag instanceof GameInfo && ((GameInfo) tag).getId() == type.value;
    }
}
