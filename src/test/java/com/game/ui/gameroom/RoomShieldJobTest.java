package com.game.ui.gameroom;

import static com.game.ui.gameroom.GameRoomJobTest.inLatestDialog;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.view.View;
import android.widget.TextView;

import com.game.friends.android.R;
import com.game.model.goods.WeaponSelection;
import com.game.msg.GameMsgFactory;
import com.game.msg.GameMsgType;
import com.game.msg.PbMessageConverter;
import com.game.msg.model.GameMsgEntity;
import com.game.ui.dialog.BuyShieldSuccessDialog;
import com.game.ui.dialog.EquipmentDialog;
import com.game.ui.dialog.ShieldInformationDialog;
import com.game.ui.gameroom.service.GameRoomService;
import com.lanvalix.data.model.GameType;
import com.lanvalix.http.HttpServiceFactory;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;

import java.util.Arrays;
import java.util.function.Predicate;

import widget.ui.view.utils.ViewUtil;

/**
 * Buying a shield in a room, from the app's start on the server stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class RoomShieldJobTest {

    private long ann;

    @After
    public void tearDown() throws Exception {
        RoomJobSupport.stop();
    }

    /** Ben kicks Ann, who has no shield, out of a Ludo room: her room closes. */
    @Test
    public void aKickWithNoShieldToTakeItPutsHerOutOfTheRoom() throws Exception {
        long ann = RoomJobSupport.signUp("Ann");
        GameRoomActivity room = RoomJobSupport.enterRoom(GameType.Ludo);
        long ben = RoomJobSupport.server.addUser("Ben", "secret12");
        RoomJobSupport.server.seatFrom(ben, GameType.Ludo.value);
        RoomJobSupport.server.kickFrom(ben, ann);
        RoomJobSupport.await(room::isFinishing);
    }

    /**
     * Ben, who looks on in Ann's Ludo room, kicks her and breaks her shield: the room shows the
     * kick's animation and its notice, which offers her the shields; she buys one with her coins and
     * her card shows it.
     * (Not Monopoly: its table's worker runs the clock on as it waits, past the animation.)
     */
    @Test
    public void buysAShieldInTheRoomAfterHerShieldBroke() throws Exception {
        GameRoomActivity room = buyAShieldAfterHerShieldBroke(400);
        // The room's own answer to the buy, not the server's coins, which change before it comes.
        RoomJobSupport.await(() -> shown(room, BuyShieldSuccessDialog.class));

        Predicate<View> me = v -> v.getId() == R.id.id_user_name_tv && "Ann".equals(((TextView) v).getText().toString());
        RoomJobSupport.tap(RoomJobSupport.find(room.getWindow().getDecorView(), me));
        RoomJobSupport.await(() -> inLatestDialog(v -> v.getId() == R.id.id_shield_frame && v.isShown()) != null);
        RoomJobSupport.tap(inLatestDialog(v -> v.getId() == R.id.id_shield_frame));
        RoomJobSupport.await(() -> shown(room, EquipmentDialog.class));
        assertEquals(0, RoomJobSupport.server.coins(ann));
    }

    /**
     * The same with 100 coins fewer: the shield's 200 coins are short, so the pay dialog opens; once
     * she tops up there, the shield is bought.
     */
    @Test
    public void buysAShieldBeyondTheCoinsOnceTheyAreToppedUp() throws Exception {
        GameRoomActivity room = buyAShieldAfterHerShieldBroke(300);
        RoomJobSupport.topUp(room);
        RoomJobSupport.await(() -> shown(room, BuyShieldSuccessDialog.class));
        assertEquals(0, RoomJobSupport.server.coins(ann));
    }

    /**
     * Ann, with the coins, bought a shield (200 coins) before she entered the room, where Ben's
     * kick breaks it; its notice's shields, loaded with no failure line: she buys the first.
     */
    private GameRoomActivity buyAShieldAfterHerShieldBroke(long coins) throws Exception {
        ann = RoomJobSupport.signUp("Ann");
        RoomJobSupport.server.addExperience(ann, 100);
        RoomJobSupport.server.credit(ann, coins);
        HttpServiceFactory.getApiService().purchaseShield(11).execute();
        GameRoomActivity room = RoomJobSupport.enterRoom(GameType.Ludo);
        long ben = RoomJobSupport.server.addUser("Ben", "secret12");
        // Ben looks on and says hi: a second seated player would begin the game on the server's
        // clock, which hides the seats (and Ann's name) whenever it comes.
        RoomJobSupport.server.roomMessageFrom(ben, PbMessageConverter.toPbMessage(GameMsgFactory.createPlainTextMsg(
                GameRoomService.getInstance().getRoomIdentity().roomId, "Hi Ann", false, GameType.Ludo, false, "", false, 0)));
        // The kick's animation lasts a second: its frames come as the test runs the clock on.
        ShadowChoreographer.setPaused(true);
        RoomJobSupport.server.kickFrom(ben, ann);
        View kick = room.findViewById(R.id.id_game_room_kickout_animation_vs);
        RoomJobSupport.await(() -> RoomJobSupport.find(kick, v -> v.getId() == R.id.id_shield_img && v.isShown()) != null);
        ShadowChoreographer.setPaused(false);

        Predicate<View> notice = v -> ViewUtil.getTag(v, R.id.info_tag) instanceof GameMsgEntity
                && ((GameMsgEntity) ViewUtil.getTag(v, R.id.info_tag)).msgType == GameMsgType.ROOM_KICK_OUT_SHIELD_GUARD
                && v.hasOnClickListeners();
        RoomJobSupport.await(() -> RoomJobSupport.find(room.getWindow().getDecorView(), notice) != null);
        RoomJobSupport.tap(RoomJobSupport.find(room.getWindow().getDecorView(), notice));
        Predicate<View> shield = v -> ViewUtil.getTag(v, R.id.info_tag) instanceof WeaponSelection
                && ((WeaponSelection) ViewUtil.getTag(v, R.id.info_tag)).getWeapon().shieldId == 11;
        RoomJobSupport.await(() -> inLatestDialog(shield) != null);
        // The list loaded: its failure line does not show; its items' texts read whole on its panel.
        assertNull(inLatestDialog(v -> v.getId() == R.id.id_load_failed_view && v.isShown()));
        assertNull(inLatestDialog(CRAMPED));
        RoomJobSupport.finger(inLatestDialog(shield));
        RoomJobSupport.await(() -> shown(room, ShieldInformationDialog.class) && inLatestDialog(v -> v.getId() == R.id.id_confirm_view) != null);
        RoomJobSupport.tap(inLatestDialog(v -> v.getId() == R.id.id_confirm_view));
        return room;
    }

    /**
     * A text of a list's item that has not the room of its longest word in its item (0.6 of its size
     * a letter, as a phone's font draws it), or that does not read on the list's panel.
     */
    static final Predicate<View> CRAMPED = v -> v instanceof TextView && v.isShown() && ViewUtil.getTag((View) v.getParent(), R.id.info_tag) != null
            && (!RoomJobSupport.reads((TextView) v, v.getRootView()) || Arrays.stream(((TextView) v).getText().toString().split(" "))
            .anyMatch(word -> ((View) v.getParent()).getWidth() < 0.6f * ((TextView) v).getTextSize() * word.length()));

    private static boolean shown(GameRoomActivity room, Class<?> type) {
        return room.getSupportFragmentManager().getFragments().stream().anyMatch(type::isInstance);
    }
}
