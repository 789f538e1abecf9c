package com.game.ui.gameroom;

import static com.game.ui.gameroom.RoomJobSupport.find;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.game.friends.android.R;
import com.game.ui.dialog.GameFriendsCountLimitDialog;
import com.game.widget.room.GameUserSimpleView;
import com.lanvalix.data.model.GameType;
import com.telnono.gameludo.board.LudoMap;
import com.telnono.gameludo.view.SeatBase;

import org.cocos2dx.javascript.CocosGameApi;
import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.function.Predicate;

import ixdevik.micosocket.ConnectionsManager;

/**
 * Asking a user in a room to be a friend from his seat, from the app's start on the server
 * stand-in: the small card that a script game opens on his avatar, and the friend button of his
 * seat on the Ludo board (the tips that flowers given bring: RoomCardJobTest).
 */
@RunWith(RobolectricTestRunner.class)
public class SeatFriendJobTest {

    @After
    public void tearDown() throws Exception {
        RoomJobSupport.stop();
    }

    /** Bob's small card shows Add friend, and Ann's finger on it asks him, which the card shows. */
    @Test
    public void theSmallSeatCardAsksHimToBeAFriend() throws Exception {
        RoomJobSupport.signUp("Ann");
        GameRoomActivity room = openBobsSmallCard();
        Predicate<View> relation = v -> v.getId() == R.id.id_relation_status_tv && v.isShown();
        RoomJobSupport.await(() -> find(room.getWindow().getDecorView(), relation) != null && room.getString(R.string.string_game_friends_relation_add)
                .equals(((TextView) find(room.getWindow().getDecorView(), relation)).getText().toString()));
        View card = find(room.getWindow().getDecorView(), v -> v instanceof GameUserSimpleView);
        RoomJobSupport.finger(card.findViewById(R.id.id_relation_opt_view));
        RoomJobSupport.await(() -> relation.test(card.findViewById(R.id.id_relation_status_tv)) && room.getString(R.string.string_game_friends_relation_waiting_to_add)
                .equals(((TextView) card.findViewById(R.id.id_relation_status_tv)).getText().toString()));
    }

    /** Bob has asked Ann to be friends: his small card offers Accept, and her finger on it makes them friends. */
    @Test
    public void theSmallSeatCardOfWhoAskedAccepts() throws Exception {
        GameRoomActivity room = openSmallCardOfWhoAsked();
        TextView relation = shownSmallCard(room).findViewById(R.id.id_relation_status_tv);
        RoomJobSupport.await(() -> relation.isShown() && room.getString(R.string.string_game_friends_relation_agreed).equals(relation.getText().toString()));
        RoomJobSupport.finger(room.findViewById(R.id.id_relation_opt_view));
        RoomJobSupport.await(() -> room.getString(R.string.string_game_friends_relation_friends).equals(relation.getText().toString()));
    }

    /** Ann has as many friends as she may: Add friend on Bob's small card tells her of the limit. */
    @Test
    public void theSmallSeatCardTellsOfTheFriendsLimit() throws Exception {
        long ann = RoomJobSupport.signUp("Ann");
        for (int i = 0; i < 100; i++) {
            RoomJobSupport.server.makeFriends(RoomJobSupport.server.addUser("Friend " + i, "secret12"), ann);
        }
        GameRoomActivity room = openBobsSmallCard();
        RoomJobSupport.await(() -> room.findViewById(R.id.id_relation_opt_view) != null && room.findViewById(R.id.id_relation_opt_view).isShown());
        RoomJobSupport.finger(room.findViewById(R.id.id_relation_opt_view));
        RoomJobSupport.await(() -> room.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof GameFriendsCountLimitDialog));
    }

    /**
     * Bob, no friend of Ann's, sits in her Draw room; the game tells the room of her finger on his
     * avatar, which opens his small card.
     */
    private static GameRoomActivity openBobsSmallCard() throws Exception {
        return openSmallCard(RoomJobSupport.server.addUser("Bob", "secret2"));
    }

    /** Bob, who asked Ann to be friends, sits in her Draw room, where she opens his small card. */
    private static GameRoomActivity openSmallCardOfWhoAsked() throws Exception {
        long ann = RoomJobSupport.signUp("Ann");
        long bob = RoomJobSupport.server.addUser("Bob", "secret2");
        RoomJobSupport.server.askToBeFriends(bob, ann);
        return openSmallCard(bob);
    }

    /** The user of the top id sits in Ann's Draw room, where she opens his small card. */
    private static GameRoomActivity openSmallCard(long topId) throws Exception {
        RoomJobSupport.server.seatFrom(topId, GameType.Draw.value);
        GameRoomActivity room = RoomJobSupport.enterRoom(GameType.Draw);
        RoomJobSupport.await(() -> Cocos2dxJavascriptJavaBridge.getScripts().stream().anyMatch(script -> script.contains("login")));
        fingerOnAvatar(topId);
        return room;
    }

    /** The small card, once it shows in the room. */
    private static View shownSmallCard(GameRoomActivity room) throws InterruptedException {
        RoomJobSupport.await(() -> find(room.getWindow().getDecorView(), v -> v instanceof GameUserSimpleView && v.isShown()) != null);
        return find(room.getWindow().getDecorView(), v -> v instanceof GameUserSimpleView);
    }

    /** The game tells the room of Ann's finger on the avatar of the user of the top id. */
    private static void fingerOnAvatar(long topId) {
        CocosGameApi.call("{\"method\":\"showUserInfoDialog\",\"param\":\"{\\\"uid\\\":" + (topId - 100000) + ",\\\"userAvatar\\\":\\\"\\\"}\"}");
    }

    /**
     * Bob is Ann's friend, which her app learnt when his small card first asked the server: with
     * the connection down, his card opened again shows that he is her friend, from what the app knows.
     */
    @Test
    public void theSmallSeatCardShowsAKnownFriendOffline() throws Exception {
        long ann = RoomJobSupport.signUp("Ann");
        long bob = RoomJobSupport.server.addUser("Bob", "secret2");
        RoomJobSupport.server.makeFriends(bob, ann);
        GameRoomActivity room = openSmallCard(bob);
        View card = shownSmallCard(room);
        TextView relation = card.findViewById(R.id.id_relation_status_tv);
        String friends = room.getString(R.string.string_game_friends_relation_friends);
        RoomJobSupport.await(() -> relation.isShown() && friends.equals(relation.getText().toString()));
        RoomJobSupport.finger(card.findViewById(R.id.id_user_simple_close_iv));
        RoomJobSupport.await(() -> !card.isShown());
        ConnectionsManager.getInstance().logout(RuntimeEnvironment.getApplication());
        fingerOnAvatar(bob);
        RoomJobSupport.await(() -> relation.isShown() && friends.equals(relation.getText().toString()));
    }

    /**
     * Bob, no friend of Ann's, plays Ludo with her: the friend button of his seat on the board
     * shows Add, her finger on it asks him, and it shows that she asked.
     */
    @Test
    public void theLudoBoardsFriendButtonAsksHim() throws Exception {
        RoomJobSupport.signUp("Ann");
        ImageView friend = bobsFriendButtonOnTheBoard(RoomJobSupport.server.addUser("Bob", "secret2"));
        RoomJobSupport.await(() -> picture(friend) == com.telnono.gameludo.R.drawable.ic_friend_add);
        RoomJobSupport.finger(friend);
        RoomJobSupport.await(() -> picture(friend) == com.telnono.gameludo.R.drawable.ic_friend_send);
    }

    /** Bob has asked Ann to be friends: his friend button on the board shows Accept, and her finger on it makes them friends. */
    @Test
    public void theLudoBoardsFriendButtonAcceptsWhoAsked() throws Exception {
        long ann = RoomJobSupport.signUp("Ann");
        long bob = RoomJobSupport.server.addUser("Bob", "secret2");
        RoomJobSupport.server.askToBeFriends(bob, ann);
        ImageView friend = bobsFriendButtonOnTheBoard(bob);
        RoomJobSupport.await(() -> picture(friend) == com.telnono.gameludo.R.drawable.ic_friend_ok);
        RoomJobSupport.finger(friend);
        RoomJobSupport.await(() -> picture(friend) == com.telnono.gameludo.R.drawable.ic_friend_yet);
    }

    /** The user of the top id plays Ludo with Ann: the friend button of his seat on the board. */
    private static ImageView bobsFriendButtonOnTheBoard(long topId) throws Exception {
        LudoMap.loaded = false;
        RoomJobSupport.server.seatFrom(topId, GameType.Ludo.value);
        GameRoomActivity room = RoomJobSupport.enterRoom(GameType.Ludo);
        RoomJobSupport.await(() -> LudoMap.loaded && LudoMap.selectedIndex == 1 && LudoMap.paused);
        View seat = find(room.getWindow().getDecorView(), v -> v instanceof SeatBase
                && find(v, t -> t instanceof TextView && "Bob".equals(((TextView) t).getText().toString())) != null);
        return seat.findViewById(com.telnono.gameludo.R.id.friend);
    }

    private static int picture(ImageView view) {
        return view.isShown() && view.getDrawable() != null ? shadowOf(view.getDrawable()).getCreatedFromResId() : 0;
    }
}
