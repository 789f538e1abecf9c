package com.game.ui.gameroom;

import static com.game.ui.gameroom.RoomJobSupport.find;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.view.View;
import android.widget.TextView;

import com.game.friends.android.R;
import com.game.model.room.GameSeatInfo;
import com.game.ui.gameroom.service.GameRoomService;
import com.game.widget.GameMicLayout;
import com.lanvalix.data.model.GameType;
import com.lanvalix.model.pref.data.UserPref;
import com.lanvalix.model.protobuf.PbGameRoom;
import com.lanvalix.model.protobuf.PbLiveCommon;
import com.zego.zegoavkit2.soundlevel.ZegoSoundLevelMonitor;
import com.zego.zegoliveroom.ZegoLiveRoom;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import widget.ui.view.utils.ViewUtil;

/**
 * A room's voice from the app's start, on the server stand-in and the voice SDK's stand-in: the
 * streams of those on the mic play, a speaker's seat shows that he speaks, and the user's own
 * stream comes back after the voice service's reconnect.
 */
@RunWith(RobolectricTestRunner.class)
public class RoomVoiceJobTest {

    @After
    public void tearDown() throws Exception {
        RoomJobSupport.stop();
    }

    /**
     * Bob is on the mic in a Baloot room when Ann's app enters it: his stream plays, and the server
     * is told that her voice's login and play worked.
     */
    @Test
    public void playsTheStreamsOfThoseOnTheMicOnEntering() throws Exception {
        String bobsStream = enterWhereBobIsOnTheMic(GameType.Baloot);
        RoomJobSupport.await(() -> ZegoLiveRoom.plays(bobsStream));
        RoomJobSupport.await(() -> voiceReported("login 0") && voiceReported("pull 0"));
    }

    /** Bob speaks: his seat shows its mic (a picture with a size) while he speaks above a murmur. */
    @Test
    public void theSeatOfASpeakerShowsHisMic() throws Exception {
        String bobsStream = enterWhereBobIsOnTheMic(GameType.Baloot);
        RoomJobSupport.await(() -> ZegoLiveRoom.plays(bobsStream));
        View bobsMic = bobsSeat(R.id.id_mic_img).findViewById(R.id.id_mic_img);
        assertEquals(View.GONE, bobsMic.getVisibility());
        ZegoSoundLevelMonitor.getInstance().speak(bobsStream, 30);
        RoomJobSupport.await(() -> bobsMic.isShown() && bobsMic.getWidth() > 0 && bobsMic.getHeight() > 0);
    }

    /** In a Draw room, Bob speaks: his seat shows its speaking ring (a ground, round his avatar) while he speaks. */
    @Test
    public void theSeatOfASpeakerInADrawRoomShowsItsRing() throws Exception {
        String bobsStream = enterWhereBobIsOnTheMic(GameType.Draw);
        RoomJobSupport.await(() -> ZegoLiveRoom.plays(bobsStream));
        View bobsSeat = bobsSeat(R.id.id_game_user_voice_status_view);
        View ring = bobsSeat.findViewById(R.id.id_game_user_voice_status_view);
        assertFalse(ring.isShown());
        ZegoSoundLevelMonitor.getInstance().speak(bobsStream, 30);
        RoomJobSupport.await(() -> ring.isShown() && ring.getWidth() > 0);
        View avatar = bobsSeat.findViewById(R.id.id_game_user_avatar_iv);
        assertTrue(ring.getBackground() != null && ring.getWidth() >= avatar.getWidth() && ring.getHeight() >= avatar.getHeight());
    }

    /**
     * Ann is in a Baloot room where Bob sits; Bob, on his device, takes his mic up: her app plays his
     * stream and his seat is on the mic, showing it while he speaks; he takes it down: both stop.
     */
    @Test
    public void aMicTakenUpAfterEnteringIsHeardTillItGoesDown() throws Exception {
        RoomJobSupport.signUp("Ann");
        long bob = RoomJobSupport.server.addUser("Bob", "secret2");
        long roomId = RoomJobSupport.server.seatFrom(bob, GameType.Baloot.value);
        GameRoomActivity room = RoomJobSupport.enterRoom(GameType.Baloot);
        window = room.getWindow().getDecorView();
        RoomJobSupport.await(() -> find(window, v -> v.getId() == R.id.id_user_name_tv && "Bob".equals(((TextView) v).getText().toString())) != null);
        ZegoLiveRoom bobsPhone = voiceIn(bob, "Bob", roomId);
        String bobsStream = micFrom(bob, bobsPhone, roomId, 1, true);
        GameSeatInfo bobsSeat = (GameSeatInfo) ViewUtil.getTag(bobsSeat(R.id.id_mic_img).findViewById(R.id.id_avatar_img), R.id.info_tag);
        RoomJobSupport.await(() -> ZegoLiveRoom.plays(bobsStream) && bobsSeat.isMic);
        ZegoSoundLevelMonitor.getInstance().speak(bobsStream, 30);
        View bobsMic = bobsSeat(R.id.id_mic_img).findViewById(R.id.id_mic_img);
        RoomJobSupport.await(() -> bobsMic.isShown() && bobsMic.getWidth() > 0);
        micFrom(bob, bobsPhone, roomId, 1, false);
        RoomJobSupport.await(() -> !ZegoLiveRoom.plays(bobsStream) && !bobsSeat.isMic);
    }

    /** The voice of the user of the top id on his device, logged into the room as his app does on entering it. */
    public static ZegoLiveRoom voiceIn(long topId, String name, long roomId) {
        ZegoLiveRoom phone = ZegoLiveRoom.otherDevice(String.valueOf(topId - 100000), name);
        phone.loginRoom(String.valueOf(roomId), 2, (code, streams) -> { });
        return phone;
    }

    /**
     * The user of the top id, on his device, takes the mic on his seat up or down: his app asks the
     * server, then publishes the stream that the server names, or stops it. Answers that stream.
     */
    public static String micFrom(long topId, ZegoLiveRoom phone, long roomId, int seatNo, boolean up) throws Exception {
        RoomJobSupport.server.requestFrom(topId, 2162693, PbGameRoom.GameMicOnoffReq.newBuilder().setAct(up).setSeatNo(seatNo)
                .setRoomSession(PbLiveCommon.RoomIdentity.newBuilder().setRoomId(roomId)).build().toByteArray());
        String stream = roomId + "_" + (topId - 100000);
        if (up) {
            phone.startPublishing(stream, "", 0);
        } else {
            phone.stopPublishing();
        }
        return stream;
    }

    /**
     * Ann's mic is up; the network breaks her stream and the voice service logs in again: her
     * stream is published again. The server is told of each publish's state.
     */
    @Test
    public void republishesAfterTheVoiceReconnects() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        GameRoomActivity room = GameRoomJobTest.openRoom(GameType.Ludo);
        GameMicLayout mic = room.findViewById(R.id.id_game_mic_up_view);
        RoomJobSupport.await(() -> find(room.getWindow().getDecorView(), v -> v.getId() == R.id.id_user_name_tv
                && "Ann".equals(((TextView) v).getText().toString())) != null);
        RoomJobSupport.finger(room.findViewById(R.id.id_mic_view_fl));
        RoomJobSupport.await(() -> mic.isMicUp() && ZegoLiveRoom.publishing() != null);
        String stream = ZegoLiveRoom.publishing();
        RoomJobSupport.await(() -> voiceReported("push 0"));
        ZegoLiveRoom.publishStateChanged(10000105);
        assertNull(ZegoLiveRoom.publishing());
        RoomJobSupport.await(() -> stream.equals(ZegoLiveRoom.publishing()) && voiceReported("push 10000105"));
    }

    /** Whether the server was told this of the voice of the user of the app in its room ("login", "pull" or "push", and the error code). */
    public static boolean voiceReported(String report) {
        return RoomJobSupport.server.voiceReports(GameRoomService.getInstance().getRoomIdentity().roomId).contains(UserPref.getUID() + " " + report);
    }

    /** The room's window. */
    private View window;

    /**
     * Bob, on his device, takes a seat in a room of the game and his mic up; Ann's app from its start
     * enters the room. Answers Bob's stream.
     */
    private String enterWhereBobIsOnTheMic(GameType game) throws Exception {
        RoomJobSupport.signUp("Ann");
        long bob = RoomJobSupport.server.addUser("Bob", "secret2");
        long roomId = RoomJobSupport.server.seatFrom(bob, game.value);
        String bobsStream = micFrom(bob, voiceIn(bob, "Bob", roomId), roomId, 1, true);
        GameRoomActivity room = RoomJobSupport.enterRoom(game);
        RoomJobSupport.await(() -> find(room.getWindow().getDecorView(), v -> v.getId() == R.id.id_user_name_tv
                && "Bob".equals(((TextView) v).getText().toString())) != null);
        window = room.getWindow().getDecorView();
        return bobsStream;
    }

    /** The seat view that holds Bob's name and the view of that id. */
    private View bobsSeat(int holding) {
        View name = find(window, v -> v.getId() == R.id.id_user_name_tv && "Bob".equals(((TextView) v).getText().toString()));
        View seat = name;
        while (seat.findViewById(holding) == null) {
            seat = (View) seat.getParent();
        }
        return seat;
    }
}
