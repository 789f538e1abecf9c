package com.game.ui.gameroom;

import static com.game.ui.gameroom.RoomJobSupport.await;
import static com.game.ui.gameroom.RoomJobSupport.find;
import static com.game.ui.gameroom.RoomJobSupport.server;
import static com.game.ui.gameroom.RoomJobSupport.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.game.friends.android.R;
import com.game.ui.dialog.UserInfoInRoomOtherDialog;
import com.game.ui.dialog.room.GameResultRankDialogFragment;
import com.lanvalix.model.pref.data.UserPref;
import com.lanvalix.model.pref.extend.MeExtendPref;
import com.game.model.HomePageTypeEnum;
import com.game.model.KillGameProductBean;
import com.game.model.killgame.KillGameTableState;
import com.game.model.killgame.KillPlayerIdentity;
import com.game.model.room.KillGameResultBean;
import com.game.model.room.GameInfo;
import com.game.model.room.GameRoomInfo;
import com.game.msg.GameMsgFactory;
import com.game.msg.PbMessageConverter;
import com.game.msg.KillGameLiveMsgType;
import com.game.msg.model.KillGameMessageEntity;
import com.game.model.room.HomePageListInfo;
import com.game.ui.MDMainActivity;
import com.game.model.goods.GiftBean;
import com.game.ui.dialog.KickPeopleConfirmDialog;
import com.game.ui.dialog.KillGameBuyProductDialog;
import com.game.ui.dialog.KillGameGiveGiftDialog;
import com.game.ui.gameroom.util.SensitiveWordCache;
import com.game.ui.dialog.KillGameBuyProductSuccessDialog;
import com.game.ui.dialog.KillGameProductListDialog;
import com.game.ui.dialog.room.KillIdentityIntroDialog;
import com.game.ui.gameroom.util.KillGameController;
import com.game.widget.room.GameRoomUserKillLayout;
import com.game.widget.room.KillGameResultLayout;
import com.game.widget.room.KillGameUserVictoryLayout;
import com.game.widget.room.KillGameVoteResultAvatarLayout;
import com.game.widget.room.KillSelectIdentityLayout;
import com.lanvalix.data.model.GameType;
import com.lanvalix.model.protobuf.PbKillerGame;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;
import java.util.function.Predicate;
import java.util.stream.IntStream;

import share.ui.ShareOptionSheet;
import widget.ui.view.utils.ViewUtil;

/**
 * The killer room from the app's start on the server stand-in: Ann's app enters it and seats her;
 * with seven players seated on their devices the table is full and the game begins. The room's
 * shop and gift dialog. (The screen is tall enough for the room's identity entry.)
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h800dp")
public class KillerGameJobTest {

    /** Names of ordinary length, as the game's result shows them. */
    private static final String[] OTHERS = {"Zaid Mohammed", "Yara Hassan", "Dan Carter", "Eve Kowalski", "Fay Nasser", "Gus Almeida", "Hal Jensen"};
    /** The players' top ids by position (seat - 1); Ann, at 0, plays from the app. */
    private final long[] players = new long[8];
    private GameRoomActivity room;

    @After
    public void tearDown() throws Exception {
        RoomJobSupport.stop();
    }

    /**
     * Ann grabs the killer's identity for coins; the police and the people take theirs, Bob is
     * dealt the other killer's. Her identity entry tells her role, its words reading on the role's
     * picture. At night the police check her; Bob chooses Cat, and Ann sees his choice and joins
     * it. Cat is out in the morning; each speaks in turn, Ann ends her speech; the day's vote puts
     * Dan, the last police, out: the killers have won, and Ann is among the winners; the game's
     * ranks list each player's place, avatar, name and score apart. The night's kill, the night's
     * and the vote's results and the victory each show in a place of their own and say who is out
     * by his seat number; the police's names read on their cells of the result.
     */
    @Test
    public void playsAKillerGame() throws Exception {
        long ann = RoomJobSupport.signUp("Ann");
        server.credit(ann, 100);
        seatEight();

        tap(grabView(R.id.id_kill_identity_select_kill_view));
        await(() -> grabView(R.id.id_kill_identity_select_kill_success_view).isShown());
        grab(2, PbKillerGame.KG_Playeridentity.KG_Identity_Police);
        grab(3, PbKillerGame.KG_Playeridentity.KG_Identity_Police);
        for (int people = 4; people < 8; people++) {
            grab(people, PbKillerGame.KG_Playeridentity.KG_Identity_People);
        }
        await(() -> room.findViewById(R.id.id_kill_identity_select_result_title_tv) != null
                && room.getString(R.string.kill_identity_killer).equals(text(R.id.id_kill_identity_select_result_title_tv)));

        awaitState(KillGameTableState.PoliceTime);
        act(2, 3211523, 0);
        act(3, 3211523, 0);
        awaitState(KillGameTableState.KillerTime);
        // Her identity entry's "My role" reads on the role's picture.
        TextView role = room.findViewById(R.id.id_kill_show_enter_view);
        assertTrue(RoomJobSupport.reads(role, role));
        tap(role);
        await(() -> room.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof KillIdentityIntroDialog
                && room.getString(R.string.kill_identity_killer).equals(((TextView) f.getView().findViewById(R.id.id_kill_identity_title_tv)).getText().toString())));
        KillIdentityIntroDialog intro = (KillIdentityIntroDialog) room.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof KillIdentityIntroDialog).findFirst().get();
        assertEquals(List.of(), RoomJobSupport.unreadOverBlack(intro.getDialog().getWindow().getDecorView()));
        intro.dismiss();
        act(1, 3211525, 2);
        TextView bobsChoice = seatItem(3).findViewById(R.id.id_kill_selected_num_1_tv);
        await(() -> bobsChoice.isShown() && "2".equals(bobsChoice.getText().toString()));
        tap(seat(3));

        awaitState(KillGameTableState.CommunicateTime);
        // The Mafias' tip tells them whom they killed, beside the night's result: No.3 is out.
        View out = room.findViewById(R.id.id_kill_user_out_tip_tv);
        await(() -> out.isShown() && standsClear(room.findViewById(R.id.id_check_result_content_view)) && fullResultSays("3"));
        for (int speaker : new int[] {2, 3, 4, 5, 6, 7}) {
            act(speaker, 3211529, 0);
        }
        View endSpeech = room.findViewById(R.id.id_game_kill_end_speak_tv);
        await(endSpeech::isShown);
        tap(endSpeech);
        await(() -> !endSpeech.isShown());
        act(1, 3211529, 0);

        awaitState(KillGameTableState.VoteTime);
        tap(seat(4));
        act(3, 3211527, 0);
        for (int voter : new int[] {1, 4, 5, 6, 7}) {
            act(voter, 3211527, 3);
        }
        // The game's ranks: past the first three, each row's place, avatar, name and score stand apart, whole, and read.
        await(() -> rankRows() != null);
        int[] rank = {R.id.id_rank_num_tv, R.id.id_user_avatar_iv, R.id.id_user_name_tv, R.id.id_user_score_tv};
        assertEquals(5, rankRows().getChildCount());
        for (int row = 0; row < 5; row++) {
            View ranked = rankRows().getChildAt(row);
            assertTrue(Arrays.stream(rank).allMatch(id -> whole(ranked, id)) && apart(ranked, rank));
        }
        // The vote's result shows who voted whom: each voter's number whole on the screen.
        await(() -> found(v -> v instanceof KillGameVoteResultAvatarLayout && v.isShown() && whole(v, R.id.id_kill_user_number_iv)));
        await(() -> found(v -> v instanceof KillGameUserVictoryLayout && v.isShown()
                && find(v, t -> t instanceof TextView && room.getString(R.string.string_killer_victory).equals(((TextView) t).getText().toString())) != null));
        // The vote's result shows while the victory does, and speaks of no night.
        await(() -> fullResultSays("4") && standsClear(room.findViewById(R.id.id_kill_game_game_win_view)));
        assertFalse(text(R.id.id_kill_full_result_top_tv).toLowerCase().contains("night"));
        await(() -> found(v -> v instanceof KillGameResultLayout && v.isShown() && whole(v, R.id.id_msg_username_tv)
                && find(v, t -> t instanceof TextView && "Ann".equals(((TextView) t).getText().toString())) != null));
        Predicate<View> police = v -> ViewUtil.getTag(v, R.id.info_tag) instanceof KillGameResultBean
                && ((KillGameResultBean) ViewUtil.getTag(v, R.id.info_tag)).killPlayerEndInfo.playerIdentity == KillPlayerIdentity.Police;
        assertTrue(found(police) && !found(v -> police.test(v) && !RoomJobSupport.reads(v.findViewById(R.id.id_msg_username_tv), v)));
    }

    /**
     * Ann grabs a Sheriff's identity: its result shows until its countdown ends. Night falls, the
     * room turns black and its prompts read; Ann checks the player at seat 2, who is a Mafia, and
     * the check's result says so. Her identity entry's words read on the Sheriff's picture.
     */
    @Test
    public void aSheriffsCheckShowsItsResult() throws Exception {
        RoomJobSupport.signUp("Ann");
        seatEight();
        // The seats' checking rings spin on at night: frames come as the test runs the clock on.
        ShadowChoreographer.setPaused(true);
        tap(grabView(R.id.id_kill_identity_select_police_view));
        grab(2, PbKillerGame.KG_Playeridentity.KG_Identity_Police);
        for (int people = 4; people < 8; people++) {
            grab(people, PbKillerGame.KG_Playeridentity.KG_Identity_People);
        }
        View identity = room.findViewById(R.id.id_kill_identity_select_result_title_tv);
        await(() -> identity.isShown() && standsClear((View) identity.getParent()));
        await(() -> !identity.isShown());

        awaitState(KillGameTableState.PoliceTime);
        // Night: the room's black layer fills it; the Sheriffs' prompt and their show's words read on it.
        View night = room.findViewById(R.id.id_kill_game_bg_black_color_view);
        View desc = room.findViewById(R.id.id_kill_full_top_show_desc_view);
        await(() -> night.isShown() && night.getAlpha() == 1f && desc.isShown() && desc.getAlpha() == 1f && room.getString(R.string.kill_game_police_act_tip)
                .equals(text(R.id.id_game_kill_killing_guide_tip_tv)) && room.findViewById(R.id.id_game_kill_killing_guide_tip_tv).getAlpha() == 1f);
        assertEquals(List.of(room.findViewById(R.id.id_drawer_layout).getHeight(), Color.BLACK), List.of(night.getHeight(), ((ColorDrawable) night.getBackground()).getColor()));
        assertTrue(standsClear(desc) && standsClear(room.findViewById(R.id.id_game_kill_killing_guide_tip_tv)));

        tap(seat(2));
        act(2, 3211523, 1);
        String mafia = room.getString(R.string.kill_game_check_result_tip, room.getString(R.string.kill_identity_killer));
        await(() -> room.findViewById(R.id.id_kill_user_out_tip_tv).isShown() && mafia.equals(text(R.id.id_kill_user_out_tip_tv))
                && standsClear(room.findViewById(R.id.id_check_result_content_view)) && whole(room.findViewById(R.id.id_check_result_content_view), R.id.id_user_name_tv));
        // Her identity entry's "My role" reads on the Sheriff's picture.
        awaitState(KillGameTableState.KillerTime);
        TextView role = room.findViewById(R.id.id_kill_show_enter_view);
        await(role::isShown);
        assertTrue(RoomJobSupport.reads(role, role));
    }

    /**
     * Grabbing an identity: its countdown tip stands clear of the grab's panel; one that costs more
     * coins than the user has is refused with a tip; one that others have taken all of shows it is
     * gone; a free one is Ann's.
     */
    @Test
    public void refusesAGrabBeyondTheCoinsOrOfAGoneIdentity() throws Exception {
        RoomJobSupport.signUp("Ann");
        seatEight();
        View countdown = room.findViewById(R.id.id_kill_game_act_time_tip_view);
        await(countdown::isShown);
        assertFalse(RoomJobSupport.overlap(countdown, find(room.getWindow().getDecorView(), v -> v instanceof KillSelectIdentityLayout)));

        tap(grabView(R.id.id_kill_identity_select_kill_view));
        await(() -> room.getString(R.string.string_coin_not_enough).equals(ShadowToast.getTextOfLatestToast()));
        grab(2, PbKillerGame.KG_Playeridentity.KG_Identity_Police);
        grab(3, PbKillerGame.KG_Playeridentity.KG_Identity_Police);
        // A tap within a second of the last one is ignored.
        Thread.sleep(1000);
        tap(grabView(R.id.id_kill_identity_select_police_view));
        await(() -> grabView(R.id.id_kill_identity_select_police_empty_tv).isShown());
        Thread.sleep(1000);
        tap(grabView(R.id.id_kill_identity_select_civilian_view));
        await(() -> grabView(R.id.id_kill_identity_select_civilian_success_view).isShown());
    }

    /**
     * The room's shop: its entry lists the products with the coins that Ann has; an identity card
     * is bought (a number of them at once) for coins, and the purchase is confirmed.
     */
    @Test
    public void buysInTheKillerShop() throws Exception {
        long ann = RoomJobSupport.signUp("Ann");
        server.credit(ann, 200);
        buyAnIdentityCard();
        await(() -> inDialog(KillGameBuyProductSuccessDialog.class, v -> true) != null);
        assertEquals("150", ((TextView) inDialog(KillGameProductListDialog.class, v -> v.getId() == R.id.id_coins_num_text)).getText().toString());
        // The purchase and the shop under it each read on their own panel, whatever lies under them.
        assertEquals(List.of(), RoomJobSupport.unreadOverBlack(inDialog(KillGameBuyProductSuccessDialog.class, v -> true).getRootView()));
        assertEquals(List.of(), RoomJobSupport.unreadOverBlack(inDialog(KillGameProductListDialog.class, v -> true).getRootView()));
    }

    /**
     * An identity card (50 coins) beyond Ann's 20 coins: the pay dialog opens; once she tops up
     * there, the card is bought.
     */
    @Test
    public void buysInTheKillerShopOnceTheCoinsAreToppedUp() throws Exception {
        long ann = RoomJobSupport.signUp("Ann");
        server.credit(ann, 20);
        buyAnIdentityCard();
        RoomJobSupport.topUp(room);
        await(() -> inDialog(KillGameBuyProductSuccessDialog.class, v -> true) != null);
        assertEquals(70, server.coins(ann));
    }

    /**
     * The killer head frame (300 coins, one at a time) beyond Ann's 250 coins: a tap on it in the
     * shop opens the pay dialog; once she tops up there, it is bought.
     */
    @Test
    public void buysAHeadFrameInTheKillerShopOnceTheCoinsAreToppedUp() throws Exception {
        long ann = RoomJobSupport.signUp("Ann");
        server.credit(ann, 250);
        tapInTheShop(3002);
        RoomJobSupport.topUp(room);
        await(() -> inDialog(KillGameBuyProductSuccessDialog.class, v -> true) != null);
        assertEquals("50", ((TextView) inDialog(KillGameProductListDialog.class, v -> v.getId() == R.id.id_coins_num_text)).getText().toString());
        assertEquals(50, server.coins(ann));
    }

    /** The shop's add-coins button tops Ann's coins up: the shop shows her new balance. */
    @Test
    public void theKillerShopShowsTheToppedUpCoins() throws Exception {
        RoomJobSupport.signUp("Ann");
        enterKillerRoom();
        tap(room.findViewById(R.id.id_kill_store_enter_view));
        await(() -> inDialog(KillGameProductListDialog.class, v -> v.getId() == R.id.id_add_coin_img) != null);
        tap(inDialog(KillGameProductListDialog.class, v -> v.getId() == R.id.id_add_coin_img));
        RoomJobSupport.topUp(room);
        await(() -> "100".equals(((TextView) inDialog(KillGameProductListDialog.class, v -> v.getId() == R.id.id_coins_num_text)).getText().toString()));
    }

    /**
     * Ann, with 500 coins, opens the kick's confirm from Bob's card while the room waits; the
     * table fills and the game begins: her confirm is refused, and the confirm says so and closes.
     */
    @Test
    public void aKickConfirmedOnceTheGameBeganIsRefused() throws Exception {
        long ann = RoomJobSupport.signUp("Ann");
        server.credit(ann, 500);
        enterKillerRoom();
        seatOthers(1, 2);
        await(() -> seat(2) != null && seat(2).isShown());
        tap(seat(2));
        await(() -> GameRoomJobTest.inLatestDialog(v -> v.getId() == R.id.id_kick_people_frame && v.isShown()) != null);
        RoomJobSupport.finger(GameRoomJobTest.inLatestDialog(v -> v.getId() == R.id.id_kick_people_frame));
        await(() -> inDialog(KickPeopleConfirmDialog.class, v -> v.getId() == R.id.id_confirm_view) != null);
        View confirm = inDialog(KickPeopleConfirmDialog.class, v -> v.getId() == R.id.id_confirm_view);
        seatOthers(2, 8);
        await(() -> grabView(R.id.id_kill_identity_select_kill_view) != null && grabView(R.id.id_kill_identity_select_kill_view).isShown());
        RoomJobSupport.finger(confirm);
        await(() -> inDialog(KickPeopleConfirmDialog.class, v -> true) == null
                && room.getString(R.string.string_not_kick).equals(ShadowToast.getTextOfLatestToast()));
    }

    /** The shop's identity card that Ann buys one of. */
    private void buyAnIdentityCard() throws Exception {
        tapInTheShop(3001);
        await(() -> inDialog(KillGameBuyProductDialog.class, v -> v.getId() == R.id.id_buy_text) != null);
        assertEquals(List.of(), RoomJobSupport.unreadOverBlack(inDialog(KillGameBuyProductDialog.class, v -> true).getRootView()));
        tap(inDialog(KillGameBuyProductDialog.class, v -> v.getId() == R.id.id_buy_text));
    }

    /**
     * The room's gift entry, with a second player seated, opens the gift dialog with the room's
     * gifts; the gift picked is given to him for coins and shown in the room.
     */
    @Test
    public void givesAGiftInTheKillerRoom() throws Exception {
        long ann = RoomJobSupport.signUp("Ann");
        server.credit(ann, 100);
        enterKillerRoom();
        server.seatFrom(server.addUser("Bob", "secret1"), GameType.Kill.value);
        // The gift goes to a seated player: Bob's seat shows first.
        await(() -> found(v -> v.getId() == R.id.id_user_name_tv && "Bob".equals(((TextView) v).getText().toString())));
        View giftEntry = room.findViewById(R.id.id_kill_gift_enter_view);
        await(giftEntry::hasOnClickListeners);
        tap(giftEntry);
        Predicate<View> gift = v -> ViewUtil.getTag(v, R.id.info_tag) instanceof GiftBean && ((GiftBean) ViewUtil.getTag(v, R.id.info_tag)).giftId == 32;
        await(() -> inDialog(KillGameGiveGiftDialog.class, gift) != null);
        tap(inDialog(KillGameGiveGiftDialog.class, gift));
        await(() -> found(v -> v instanceof TextView && ((TextView) v).getText().toString().contains("Ann gave Bob")));
        // The room's notice of the gift may come before the server's answer with the coins left.
        await(() -> SensitiveWordCache.lastRevealTime == 1);
    }

    /**
     * Ann waits in a killer room where Bob has filled the chat with greetings; the line that waits
     * for more players reads, its yellow count too; her finger on Invite (not the chat over it)
     * opens the share sheet.
     */
    @Test
    public void invitesByFingerPastAFullChat() throws Exception {
        RoomJobSupport.signUp("Ann");
        enterKillerRoom();
        // The chat scrolls to its end frame by frame: frames come as the test runs the clock on.
        ShadowChoreographer.setPaused(true);
        long bob = server.addUser("Bob", "secret1");
        server.seatFrom(bob, GameType.Kill.value);
        GameRoomInfo info = (GameRoomInfo) room.getIntent().getSerializableExtra("tag");
        for (int i = 0; i < 12; i++) {
            server.roomMessageFrom(bob, PbMessageConverter.toPbMessage(GameMsgFactory.createPlainTextMsg(
                    info.gameRoomIdentity.roomId, "Hi " + i, false, info.gameType, false, "", false, 0)));
        }
        ListView chat = room.findViewById(R.id.chatting_messages_lv);
        await(() -> chat.getCount() >= 12);
        View invite = room.findViewById(R.id.id_invite_everyone_tv);
        await(invite::isShown);
        TextView waiting = room.findViewById(R.id.id_game_kill_waiting_tv);
        assertTrue(waiting.isShown() && RoomJobSupport.reads(waiting, room.getWindow().getDecorView()));
        RoomJobSupport.finger(invite);
        await(() -> room.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof ShareOptionSheet));
    }

    /**
     * Ben asks Ann to be friends in the killer room: the room's message list, opened, shows it
     * clear of the room's buttons, and a finger on its "view the request" opens Ben's card.
     */
    @Test
    public void viewTheRequestInTheMessageListOpensTheCardOfWhoAsked() throws Exception {
        RoomNoticesJobTest.friendRequestIn(() -> {
            enterKillerRoom();
            return room;
        });
        ShadowChoreographer.setPaused(false);
        // A finger at the icon's centre, by the screen's left edge, reaches no view in the test's window.
        tap(room.findViewById(R.id.id_game_messages_img));
        ListView list = room.findViewById(R.id.kill_game_messages_lv);
        await(() -> list.getChildCount() > 0);
        clearOfTheButtons(list);
        GameRoomJobTest.fingerOnLink(list, room.getString(R.string.string_friends_apply_inner_tip));
        await(() -> room.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof UserInfoInRoomOtherDialog));
    }

    /**
     * The game that {@link #playsAKillerGame} plays ends; in the room's message list, the vote's
     * line, Dan (No. 4) out, reads on the list's ground, and its "details" (above the end's: Ann
     * drags the list to it) shows the vote again.
     */
    @Test
    public void theVotesDetailsInTheMessageListShowTheVote() throws Exception {
        playsAKillerGame();
        tapDetails(KillGameLiveMsgType.KILL_GAME_VOTE_RESULT, true);
        String dan = room.getString(R.string.string_ranking, "4");
        View list = room.findViewById(R.id.kill_game_messages_lv);
        assertTrue(RoomJobSupport.reads((TextView) find(list, v -> v.getId() == R.id.id_text_tv && ((TextView) v).getText().toString().contains(dan)), list));
        await(() -> found(v -> v instanceof KillGameVoteResultAvatarLayout && v.isShown()
                && ((TextView) v.findViewById(R.id.id_most_vote_text)).getText().toString().contains(dan)
                && !v.findViewById(R.id.id_count_down_text).isShown() && whole(v, R.id.id_kill_user_number_iv)));
        // The result lies over the open message list: a finger on its OK closes it.
        View vote = find(room.getWindow().getDecorView(), v -> v instanceof KillGameVoteResultAvatarLayout);
        RoomJobSupport.finger(vote.findViewById(R.id.id_ok_text));
        await(() -> !vote.isShown());
    }

    /**
     * The game that {@link #playsAKillerGame} plays ends; in the room's message list, the "details"
     * of the end's line shows the result again (with no countdown), Ann among the winners.
     */
    @Test
    public void theEndsDetailsInTheMessageListShowTheResult() throws Exception {
        playsAKillerGame();
        tapDetails(KillGameLiveMsgType.KILL_GAME_GAME_END, false);
        await(() -> found(v -> v instanceof KillGameResultLayout && v.isShown() && !v.findViewById(R.id.id_count_down_text).isShown()
                && whole(v, R.id.id_msg_username_tv)
                && find(v, t -> t instanceof TextView && "Ann".equals(((TextView) t).getText().toString())) != null));
    }

    /**
     * Ann closes the game's result, opens the room's message list (it scrolls to its end; its
     * selection follows 300 ms after the scroll), drags it down to earlier lines if asked, and taps
     * "details" on the line of the type.
     */
    private void tapDetails(KillGameLiveMsgType type, boolean dragDown) throws Exception {
        // The result's light spins on; frames come as the test runs the clock on.
        ShadowChoreographer.setPaused(true);
        View result = find(room.getWindow().getDecorView(), v -> v instanceof KillGameResultLayout);
        RoomJobSupport.finger(result.findViewById(R.id.id_continue_text));
        await(() -> !result.isShown());
        tap(room.findViewById(R.id.id_game_messages_img));
        View list = room.findViewById(R.id.kill_game_messages_lv);
        Predicate<View> details = v -> v.getId() == R.id.id_details_tv && ViewUtil.getTag(v, R.id.info_tag) instanceof KillGameMessageEntity
                && ((KillGameMessageEntity) ViewUtil.getTag(v, R.id.info_tag)).msgType == type;
        for (int drags = dragDown ? 1 : 0; drags >= 0; drags--) {
            long settled = SystemClock.uptimeMillis() + 1000;
            await(() -> SystemClock.uptimeMillis() > settled && find(list, details) != null);
            if (drags > 0) {
                // Slowly, down the "details" column of the list.
                float x = find(list, details).getWidth() / 2f;
                long now = SystemClock.uptimeMillis();
                for (int step = 0; step <= 10; step++) {
                    list.dispatchTouchEvent(MotionEvent.obtain(now, now + step * 100, step == 0 ? MotionEvent.ACTION_DOWN
                            : step == 10 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE, x, 150 + step * 30, 0));
                }
            }
        }
        clearOfTheButtons(list);
        RoomJobSupport.finger(find(list, details));
    }

    /**
     * The room's open message list lies clear of the room's Store and messages buttons (they stand
     * over it: a finger on a line under them would open them).
     */
    private void clearOfTheButtons(View list) {
        assertFalse(RoomJobSupport.overlap(list, room.findViewById(R.id.id_kill_store_enter_view)));
        assertFalse(RoomJobSupport.overlap(list, room.findViewById(R.id.id_game_room_msg_drag_layout)));
    }

    /** The first view that matches in the open dialog of the type. */
    private View inDialog(Class<?> type, Predicate<View> match) {
        return room.getSupportFragmentManager().getFragments().stream().filter(f -> type.isInstance(f) && f.getView() != null)
                .map(f -> find(f.getView(), match)).filter(java.util.Objects::nonNull).findFirst().orElse(null);
    }

    /**
     * Ann's app enters a killer room from the home page (past the tip that the room talks by
     * voice), which seats her; seven others sit down on their devices, and the identity grab shows.
     */
    private void seatEight() throws Exception {
        enterKillerRoom();
        seatOthers(1, 8);
        await(() -> grabView(R.id.id_kill_identity_select_kill_view) != null && grabView(R.id.id_kill_identity_select_kill_view).isShown());
    }

    /** Ann's app enters a killer room; her tap on the product in the room's shop. */
    private void tapInTheShop(long goodsId) throws Exception {
        enterKillerRoom();
        tap(room.findViewById(R.id.id_kill_store_enter_view));
        Predicate<View> product = v -> ViewUtil.getTag(v, R.id.info_tag) instanceof KillGameProductBean
                && ((KillGameProductBean) ViewUtil.getTag(v, R.id.info_tag)).getGoodsId() == goodsId;
        await(() -> inDialog(KillGameProductListDialog.class, product) != null);
        tap(inDialog(KillGameProductListDialog.class, product));
    }

    /** The others at the positions from the first to before the last sit down on their devices. */
    private void seatOthers(int first, int last) throws Exception {
        for (int pos = first; pos < last; pos++) {
            players[pos] = server.addUser(OTHERS[pos - 1], "secret" + pos);
            server.seatFrom(players[pos], GameType.Kill.value);
        }
    }

    private void enterKillerRoom() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        RoomJobSupport.bindable(GameMessengerService.class);
        MDMainActivity main = RoomJobSupport.startApp(MDMainActivity.class);
        // The room takes the coins that the main screen asked the server for.
        await(() -> MeExtendPref.getMicoCoin() == server.coins(UserPref.getUID()));
        tap(find(main.getWindow().getDecorView(), v -> ViewUtil.getTag(v, R.id.info_tag) instanceof HomePageListInfo
                && ((HomePageListInfo) ViewUtil.getTag(v, R.id.info_tag)).homePageTypeEnum == HomePageTypeEnum.PUBLICROOM));
        Predicate<View> kill = v -> ViewUtil.getTag(v, R.id.info_tag) instanceof GameInfo
                && ((GameInfo) ViewUtil.getTag(v, R.id.info_tag)).getId() == GameType.Kill.value;
        await(() -> ShadowDialog.getLatestDialog() != null && find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), kill) != null);
        Dialog list = ShadowDialog.getLatestDialog();
        tap(find(list.getWindow().getDecorView(), kill));
        await(() -> ShadowDialog.getLatestDialog() != list);
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.id_game_type_i_know_view));
        LoadGameActivity load = RoomJobSupport.follow(main, LoadGameActivity.class);
        room = RoomJobSupport.follow(load, GameRoomActivity.class);
        await(() -> seat(1) != null && found(v -> v.getId() == R.id.id_user_name_tv && "Ann".equals(((TextView) v).getText().toString())));
    }

    /** The player at the position grabs the identity on another device. */
    private void grab(int pos, PbKillerGame.KG_Playeridentity identity) throws Exception {
        server.requestFrom(players[pos], 3211539, PbKillerGame.KG_GetRole_Req.newBuilder().setGetPlayertype(identity).setGetType(3).build().toByteArray());
    }

    /** The player at the position sends the game's request (a check, a kill, a vote of the target; a speech's end) on another device. */
    private void act(int pos, int cmd, int target) throws Exception {
        byte[] body = cmd == 3211523 ? PbKillerGame.KG_PoliceVotePos_Req.newBuilder().setPos(target).build().toByteArray()
                : cmd == 3211525 ? PbKillerGame.KG_KillerVotePos_Req.newBuilder().setPos(target).build().toByteArray()
                : cmd == 3211527 ? PbKillerGame.KG_TrialVotePos_Req.newBuilder().setPos(target).build().toByteArray() : new byte[0];
        server.requestFrom(players[pos], cmd, body);
    }

    private void awaitState(KillGameTableState state) throws InterruptedException {
        await(() -> KillGameController.getInstance() != null && KillGameController.getInstance().tableState == state);
    }

    /** The room's seat (counted from 1), and its avatar. */
    private View seatItem(int seat) {
        View seats = find(room.getWindow().getDecorView(), v -> v instanceof GameRoomUserKillLayout);
        return seats == null ? null : find(seats, v -> v.findViewById(R.id.id_game_user_avatar_iv) != null
                && Integer.valueOf(seat).equals(ViewUtil.getTag(v, R.id.tag_index)));
    }

    private View seat(int seat) {
        return seatItem(seat) == null ? null : seatItem(seat).findViewById(R.id.id_game_user_avatar_iv);
    }

    private View grabView(int id) {
        View grab = find(room.getWindow().getDecorView(), v -> v instanceof KillSelectIdentityLayout);
        return grab == null ? null : grab.findViewById(id);
    }

    private String text(int id) {
        return ((TextView) room.findViewById(id)).getText().toString();
    }

    /** Whether the panel shows views of the id, each whole on the screen with a width (a text with the room it reads in). */
    private static boolean whole(View panel, int id) {
        Rect box = new Rect();
        return find(panel, v -> v.getId() == id && v.isShown()) != null
                && find(panel, v -> v.getId() == id && v.isShown() && !(v.getGlobalVisibleRect(box) && box.width() == v.getWidth() && box.height() == v.getHeight()
                && (!(v instanceof TextView) || reads((TextView) v)))) == null;
    }

    /**
     * Whether the text, from its place to the end of its box, has the room that its line takes: as its
     * paint measures it and at least 0.6 of the text size a letter, as a phone's font draws a name (the
     * test's paint counts a letter as 1 px); and its line is not cut short.
     */
    private static boolean reads(TextView text) {
        String line = text.getText().toString();
        View box = (View) text.getParent();
        return box.getWidth() - box.getPaddingRight() - text.getLeft() >= Math.max(text.getPaint().measureText(line), 0.6f * text.getTextSize() * line.length())
                && (text.getLayout() == null || text.getLayout().getEllipsisCount(0) == 0);
    }

    /** The killer game's tips over the room (the night's or the vote's result by its title, line and player). */
    private static final int[] TIPS = {R.id.id_kill_identity_select_result_view, R.id.id_kill_full_top_show_desc_view, R.id.id_check_result_content_view,
            R.id.id_kill_full_result_top_tv, R.id.id_kill_full_result_desc_tv, R.id.id_kill_full_result_user_view, R.id.id_kill_game_game_win_view,
            R.id.id_kill_game_act_time_tip_view, R.id.id_game_kill_killing_guide_tip_tv, R.id.id_game_kill_killing_tip_tv};

    /**
     * Whether the tip shows whole on the screen in a place of its own (clear of the room's title and
     * of the other tips shown), each of its texts reading on its ground: the nearest that a view over
     * the room paints, or else the room's (black by night, white by day).
     */
    private boolean standsClear(View tip) {
        Rect box = new Rect();
        int ground = room.findViewById(R.id.id_kill_game_bg_black_color_view).isShown() ? Color.BLACK : Color.WHITE;
        return tip.isShown() && tip.getGlobalVisibleRect(box) && box.width() == tip.getWidth() && box.height() == tip.getHeight()
                && !RoomJobSupport.overlap(tip, room.findViewById(R.id.id_common_toolbar))
                && Arrays.stream(TIPS).mapToObj(id -> (View) room.findViewById(id)).noneMatch(other -> other != tip && other.isShown() && RoomJobSupport.overlap(tip, other))
                && find(tip, t -> t instanceof TextView && t.isShown() && ((TextView) t).length() > 0 && !RoomJobSupport.reads((TextView) t, room.findViewById(R.id.id_room_game_view), ground)) == null;
    }

    /** Whether the night's or the vote's result shows, clear of the other tips, saying the player of the seat is out. */
    private boolean fullResultSays(String seat) {
        return text(R.id.id_kill_full_result_desc_tv).contains(room.getString(R.string.string_ranking, seat)) && standsClear(room.findViewById(R.id.id_kill_full_result_top_tv))
                && standsClear(room.findViewById(R.id.id_kill_full_result_desc_tv)) && standsClear(room.findViewById(R.id.id_kill_full_result_user_view));
    }

    /** The rows of the game's ranks past the first three, once their dialog is laid out. */
    private ViewGroup rankRows() {
        return room.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof GameResultRankDialogFragment && f.getView() != null
                && f.getView().isLaidOut()).map(f -> (ViewGroup) f.getView().findViewById(R.id.id_user_rank_container_view)).findFirst().orElse(null);
    }

    /** Whether the row's views of the ids stand in this order across it, each at least 4dp clear of the one before. */
    private static boolean apart(View row, int... ids) {
        float gap = 4 * row.getResources().getDisplayMetrics().density;
        return IntStream.range(1, ids.length).allMatch(i -> row.findViewById(ids[i]).getLeft() >= row.findViewById(ids[i - 1]).getRight() + gap);
    }

    private boolean found(Predicate<View> match) {
        return find(room.getWindow().getDecorView(), match) != null;
    }

    /**
     * Ann takes a civilian's identity; the night's choice of the killers, Cat (No. 3), is out and
     * speaks first. Cat has no top show: her number and her name slide in while she speaks.
     */
    @Test
    public void theSpeakersNumberAndNameShowWhileSheSpeaks() throws Exception {
        RoomJobSupport.signUp("Ann");
        seatEight();
        tap(grabView(R.id.id_kill_identity_select_civilian_view));
        grab(2, PbKillerGame.KG_Playeridentity.KG_Identity_Police);
        grab(3, PbKillerGame.KG_Playeridentity.KG_Identity_Police);
        for (int people = 4; people < 7; people++) {
            grab(people, PbKillerGame.KG_Playeridentity.KG_Identity_People);
        }
        // The killers' identities are left to the players at 1 and 7.
        awaitState(KillGameTableState.PoliceTime);
        act(2, 3211523, 1);
        act(3, 3211523, 1);
        awaitState(KillGameTableState.KillerTime);
        act(1, 3211525, 2);
        act(7, 3211525, 2);
        await(() -> KillGameController.getInstance().tableState == KillGameTableState.CommunicateTime
                && room.findViewById(R.id.id_game_kill_speak_num_view).isShown() && room.findViewById(R.id.id_kill_speaking_user_info_view).isShown());
    }
}
