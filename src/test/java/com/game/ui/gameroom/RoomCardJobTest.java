package com.game.ui.gameroom;

import static com.game.ui.gameroom.GameRoomJobTest.inLatestDialog;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;

import com.game.friends.android.R;
import com.game.ui.dialog.AddFriendTipsDialog;
import com.game.ui.dialog.BuyGuardianDialog;
import com.game.ui.dialog.BuyShieldSuccessDialog;
import com.game.ui.dialog.BuyShieldTipsDialog;
import com.game.ui.dialog.EquipmentDialog;
import com.game.ui.dialog.MDBasePayDialogFragment;
import com.game.ui.dialog.GiveFlowerDialog;
import com.game.ui.dialog.GuardInformationDialog;
import com.game.ui.dialog.KickPeopleConfirmDialog;
import com.game.ui.dialog.PayBalanceDialog;
import com.game.ui.dialog.RoomVipUpgradeDialog;
import com.game.ui.dialog.RoomVipPrivilegeShowDialog;
import com.game.ui.dialog.UserInfoInRoomOtherDialog;
import com.game.ui.dialog.TopshowSurpriseGiftDialog;
import com.game.ui.friendroom.PrivateChatRoomJobTest;
import com.game.ui.weaponshop.WeaponShopActivity;
import com.game.model.topshow.TopshowGiftInfo;
import com.game.msg.GameMsgFactory;
import com.game.msg.PbMessageConverter;
import com.game.widget.JpAndBrGameBasicUserInfoLayout;
import com.game.widget.FlowerGuideLayout;
import com.game.model.goods.HeadFrameSelection;
import com.game.model.goods.NameplateInfoBean;
import com.game.model.user.GameUserInfo;
import com.game.model.room.GameSeatInfo;
import widget.ui.view.utils.ViewUtil;
import com.lanvalix.model.pref.basic.CountryTestPref;
import com.lanvalix.model.pref.extend.MeExtendPref;
import com.game.ui.gameroom.service.GameRoomService;
import com.game.ui.gameroom.util.SensitiveWordCache;
import com.lanvalix.http.HttpServiceFactory;
import com.lanvalix.data.store.UserInfoCache;
import com.lanvalix.model.vo.user.UserInfo;
import com.lanvalix.data.model.GameType;
import com.lanvalix.model.protobuf.PbGameRoom;
import com.lanvalix.model.protobuf.PbLiveCommon;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import server.AppOnStandIn;

import androidx.fragment.app.Fragment;
import java.util.List;

/**
 * The flower on another user's card in a room, and the dialogs that the shield on a user's own
 * card in a room opens, from the app's start on the server stand-in (the card shows the default
 * layout in every room: no card overrides isLudoMode).
 */
@RunWith(RobolectricTestRunner.class)
public class RoomCardJobTest {

    @After
    public void tearDown() throws Exception {
        RoomJobSupport.stop();
    }

    /**
     * Ann, of level 2, has no shield: the shield on her card in a Ludo room tells her of shields,
     * and her finger on its Confirm, then on OK to leave the room, takes her to the weapon store;
     * there, with 100 coins, she tops up for a shield of 200 and it is bought.
     */
    @Test
    @Config(qualifiers = "w360dp-h800dp")
    public void theOwnCardWithoutAShieldTellsOfShieldsAndConfirmOpensTheWeaponStore() throws Exception {
        long ann = RoomJobSupport.signUp("Ann");
        RoomJobSupport.server.addExperience(ann, 100);
        RoomJobSupport.server.credit(ann, 100);
        GameRoomActivity room = openOwnCard(GameType.Ludo, R.id.id_shield_frame);
        RoomJobSupport.finger(inLatestDialog(v -> v.getId() == R.id.id_shield_frame));
        RoomJobSupport.await(() -> shown(room, BuyShieldTipsDialog.class) && inLatestDialog(v -> v.getId() == R.id.id_confirm_view) != null);
        RoomJobSupport.finger(inLatestDialog(v -> v.getId() == R.id.id_confirm_view));
        // She sits at the table, so the room asks first whether she leaves it.
        java.util.function.Predicate<View> leave = v -> v.getId() == R.id.id_alert_dialog_confirm_tv && v.isShown();
        RoomJobSupport.await(() -> inLatestDialog(leave) != null);
        RoomJobSupport.finger(inLatestDialog(leave));
        RoomJobSupport.await(() -> shadowOf(room).peekNextStartedActivity() != null);
        assertEquals(WeaponShopActivity.class.getName(), shadowOf(room).peekNextStartedActivity().getComponent().getClassName());
        // With her 100 coins, the store's first shield (200) opens the pay dialog; she pays for 100 there.
        WeaponShopActivity shop = RoomJobSupport.follow(room, WeaponShopActivity.class);
        java.util.function.Predicate<View> shield = v -> v.getId() == R.id.id_weapon_item_1 && v.isShown();
        RoomJobSupport.await(() -> RoomJobSupport.find(shop.getWindow().getDecorView(), shield) != null);
        RoomJobSupport.finger(RoomJobSupport.find(shop.getWindow().getDecorView(), shield));
        RoomJobSupport.await(() -> inLatestDialog(v -> v.getId() == R.id.id_confirm_view && v.isShown()) != null);
        RoomJobSupport.finger(inLatestDialog(v -> v.getId() == R.id.id_confirm_view));
        RoomJobSupport.topUp(shop);
        RoomJobSupport.await(() -> shop.getSupportFragmentManager().getFragments().stream().anyMatch(BuyShieldSuccessDialog.class::isInstance));
        AppOnStandIn.awaitAnswers();
        // The top-up's success shows and no error; the pay dialog went; the shield was bought once, and
        // the app shows the server's balance.
        assertTrue(ShadowToast.showedToast(shop.getString(R.string.string_dialog_recharge_success_tips)));
        assertFalse(ShadowToast.showedToast(shop.getString(R.string.common_error)));
        assertFalse(shop.getSupportFragmentManager().getFragments().stream().anyMatch(MDBasePayDialogFragment.class::isInstance));
        assertEquals(0, RoomJobSupport.server.coins(ann));
        assertEquals(0L, (long) MeExtendPref.getMicoCoin());
    }

    /** Ben bought Ann a guard: the shield on her card in a Monopoly room shows her equipment. */
    @Test
    public void theOwnCardOfAGuardedUserShowsTheEquipment() throws Exception {
        long ann = RoomJobSupport.signUp("Ann");
        // The stand-in gives a top id 100000 above the user's uid (makeFriends reads it so).
        long ben = RoomJobSupport.server.addUser("Ben", "secret12") - 100000;
        RoomJobSupport.server.credit(ben, 1000);
        RoomJobSupport.server.guard(ben, ann, 11);
        GameRoomActivity room = openOwnCard(GameType.Monopoly, R.id.id_shield_frame);
        RoomJobSupport.tap(inLatestDialog(v -> v.getId() == R.id.id_shield_frame));
        RoomJobSupport.await(() -> shown(room, EquipmentDialog.class));
    }

    /**
     * Ann drew a head frame from the star light: the head frame on her card in a Ludo room
     * opens her frames' list, whose last entry offers the VIP upgrade. Its Recharge comes on with the room's VIP product; the billing
     * stand-in leaves it unpaid, and a test's own paying store pays it through the room, after
     * which the VIP privilege shows, her name among it in red.
     */
    @Test
    public void theOwnCardsHeadFrameOffersTheVipUpgrade() throws Exception {
        long ann = RoomJobSupport.signUp("Ann");
        RoomJobSupport.server.addExperience(ann, 100);
        RoomJobSupport.server.credit(ann, 188);
        // A star bought and drawn on the star light's screen; the first draw brings a head frame.
        HttpServiceFactory.getApiService().purchaseStar(1).execute();
        HttpServiceFactory.getApiService().lightsLottery(1).execute();
        GameRoomActivity room = openOwnCard(GameType.Ludo, R.id.id_headframe_linear);
        RoomJobSupport.tap(inLatestDialog(v -> v.getId() == R.id.id_headframe_linear));
        RoomJobSupport.await(() -> inLatestDialog(v -> v.getId() == R.id.id_headframe_recycler && v.isShown()) != null);
        // Her frames' list is scrolled to its end, where the upgrade entry stands after her frame.
        androidx.recyclerview.widget.RecyclerView frames = (androidx.recyclerview.widget.RecyclerView) inLatestDialog(v -> v.getId() == R.id.id_headframe_recycler);
        frames.scrollToPosition(frames.getAdapter().getItemCount() - 1);
        java.util.function.Predicate<View> upgradeEntry = v -> v.isShown() && v.getTag(R.id.info_tag) instanceof HeadFrameSelection
                && ((HeadFrameSelection) v.getTag(R.id.info_tag)).isChecked();
        RoomJobSupport.await(() -> inLatestDialog(upgradeEntry) != null);
        RoomJobSupport.finger(inLatestDialog(upgradeEntry));
        RoomJobSupport.await(() -> shown(room, RoomVipUpgradeDialog.class));
        Fragment upgrade = room.getSupportFragmentManager().getFragments().stream().filter(RoomVipUpgradeDialog.class::isInstance).findFirst().get();
        RoomJobSupport.await(() -> upgrade.getView() != null && upgrade.getView().isLaidOut());
        assertEquals(List.of(), RoomJobSupport.unreadOverBlack(upgrade.getView().getRootView()));
        View recharge = upgrade.getView().findViewById(R.id.id_confirm_tv);
        RoomJobSupport.await(recharge::isEnabled);
        assertEquals("x100", ((TextView) upgrade.getView().findViewById(R.id.id_get_coins_tv)).getText().toString());
        // The billing stand-in leaves it unpaid: no coins, no VIP; Recharge comes on again.
        long coins = RoomJobSupport.server.coins(ann);
        RoomJobSupport.finger(recharge);
        RoomJobSupport.await(() -> ShadowToast.showedToast(room.getString(R.string.string_payment_cancel)) && recharge.isEnabled());
        assertFalse(shown(room, RoomVipPrivilegeShowDialog.class));
        assertEquals(coins, RoomJobSupport.server.coins(ann));
        // The test's own store pays through the room, and the VIP privilege shows.
        RoomJobSupport.PayingStore store = RoomJobSupport.payingStore();
        RoomJobSupport.finger(recharge);
        RoomJobSupport.pay(room, store);
        RoomJobSupport.await(() -> shown(room, RoomVipPrivilegeShowDialog.class));
        Fragment privilege = room.getSupportFragmentManager().getFragments().stream().filter(RoomVipPrivilegeShowDialog.class::isInstance).findFirst().get();
        RoomJobSupport.await(() -> privilege.getView() != null && privilege.getView().isLaidOut());
        assertEquals(List.of(), RoomJobSupport.unreadOverBlack(privilege.getView().getRootView()));
        assertEquals(coins + 100, RoomJobSupport.server.coins(ann));
        // It steps on by itself to her name in red, which reads on its panel.
        TextView redName = privilege.getView().findViewById(R.id.id_red_name_tv);
        RoomJobSupport.await(redName::isShown);
        assertEquals(room.getColor(R.color.avatar_red), redName.getCurrentTextColor());
        assertEquals(List.of(), RoomJobSupport.unreadOverBlack(privilege.getView().getRootView()));
    }

    /**
     * Carl, who looks on in Ann's Ludo room, gives her 3 flowers from his device, and her room shows
     * them; Ann, with 50 coins: the flower on Ben's card gives him 10 flowers, a coin each, and the
     * room offers to add him, no friend of hers: her finger on Add friend asks him.
     */
    @Test
    public void theFlowerOnAUsersCardGivesHimFlowers() throws Exception {
        long ann = RoomJobSupport.signUp("Ann");
        RoomJobSupport.server.credit(ann, 50);
        GameRoomActivity room = GameRoomJobTest.openBensCard(R.id.id_flower_img_2);
        long carl = RoomJobSupport.server.addUser("Carl", "secret13");
        RoomJobSupport.server.credit(carl - 100000, 3);
        long roomId = GameRoomService.getInstance().getRoomIdentity().roomId;
        RoomJobSupport.server.requestFrom(carl, 0x210001, PbGameRoom.GameRoomInOutReq.newBuilder()
                .setRoomSession(PbLiveCommon.RoomIdentity.newBuilder().setRoomId(roomId)).build().toByteArray());
        RoomJobSupport.postFrom(carl, "/api/goods/flower_present?toUid=" + ann + "&roomId=" + roomId + "&count=3&goodsId=301");
        RoomJobSupport.await(() -> RoomJobSupport.find(room.getWindow().getDecorView(), v -> v instanceof TextView && v.isShown()
                && ((TextView) v).getText().toString().startsWith("Carl gave Ann")) != null);
        RoomJobSupport.tap(inLatestDialog(v -> v.getId() == R.id.id_flower_img_2));
        RoomJobSupport.await(() -> shown(room, GiveFlowerDialog.class));
        RoomJobSupport.tap(inLatestDialog(v -> v.getId() == R.id.id_confirm_tv));
        RoomJobSupport.await(() -> !shown(room, GiveFlowerDialog.class) && RoomJobSupport.server.coins(ann) == 40);
        RoomJobSupport.await(() -> inLatestDialog(v -> v.getId() == R.id.id_add_friend_btn && v.isShown()) != null);
        assertEquals(List.of(), RoomJobSupport.unreadOverBlack(inLatestDialog(v -> v.getId() == R.id.id_add_friend_btn).getRootView()));
        RoomJobSupport.finger(inLatestDialog(v -> v.getId() == R.id.id_add_friend_btn));
        RoomJobSupport.await(() -> !shown(room, AddFriendTipsDialog.class));
        assertEquals(room.getString(R.string.string_game_friend_apply_success), ShadowToast.getTextOfLatestToast());
    }

    /**
     * Ann, with 5 coins, gives Ben 10 flowers from his card: the coins are short, so the pay dialog
     * opens; once she tops up there, the flowers go.
     */
    @Test
    public void flowersBeyondTheCoinsGoOnceTheCoinsAreToppedUp() throws Exception {
        long ann = RoomJobSupport.signUp("Ann");
        GameRoomActivity room = onBensCard(ann, 5, R.id.id_flower_img_2);
        RoomJobSupport.await(() -> shown(room, GiveFlowerDialog.class));
        RoomJobSupport.tap(inLatestDialog(v -> v.getId() == R.id.id_confirm_tv));
        RoomJobSupport.topUp(room);
        RoomJobSupport.await(() -> !shown(room, GiveFlowerDialog.class) && RoomJobSupport.server.coins(ann) == 95);
    }

    /**
     * Ann, with 150 coins, guards Ben from his card with the first shield (200 coins): the coins
     * are short, so the pay dialog opens; once she tops up there, Ben is guarded and the guard
     * dialogs close. The loaded guard list shows no failure line, and its items read whole.
     */
    @Test
    public void aGuardBeyondTheCoinsIsBoughtOnceTheCoinsAreToppedUp() throws Exception {
        // Ben is Ann's friend: a friend's card offers his guard.
        long ann = RoomJobSupport.signUp("Ann");
        RoomJobSupport.server.credit(ann, 150);
        long ben = RoomJobSupport.server.addUser("Ben", "secret12");
        RoomJobSupport.server.makeFriends(ben, ann);
        GameRoomActivity room = GameRoomJobTest.openBensCard(ben, R.id.id_shield_frame);
        RoomJobSupport.tap(inLatestDialog(v -> v.getId() == R.id.id_shield_frame));
        RoomJobSupport.await(() -> shown(room, BuyGuardianDialog.class) && inLatestDialog(v -> v.getId() == R.id.id_recycler_view) != null);
        androidx.recyclerview.widget.RecyclerView list = (androidx.recyclerview.widget.RecyclerView) inLatestDialog(v -> v.getId() == R.id.id_recycler_view);
        RoomJobSupport.await(() -> list.getAdapter().getItemCount() > 0);
        // The list loaded: its failure line does not show; its items' texts read whole on its panel.
        assertNull(inLatestDialog(v -> v.getId() == R.id.id_load_failed_view && v.isShown()));
        RoomJobSupport.await(() -> list.getChildCount() > 0 && list.getChildAt(0).isLaidOut());
        assertNull(inLatestDialog(RoomShieldJobTest.CRAMPED));
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        RoomJobSupport.tap(list.findViewHolderForAdapterPosition(0).itemView);
        RoomJobSupport.await(() -> shown(room, GuardInformationDialog.class) && inLatestDialog(v -> v.getId() == R.id.id_confirm_view) != null);
        assertEquals(List.of(), RoomJobSupport.unreadOverBlack(inLatestDialog(v -> true)));
        RoomJobSupport.tap(inLatestDialog(v -> v.getId() == R.id.id_confirm_view));
        RoomJobSupport.topUp(room);
        RoomJobSupport.await(() -> !shown(room, BuyGuardianDialog.class) && !shown(room, GuardInformationDialog.class)
                && RoomJobSupport.server.coins(ann) == 50);
    }

    /**
     * Bob's card in a Monopoly room names what its block button does to him: he is not blocked, and
     * a finger on Block blocks him in the room, so the button offers to unblock him.
     */
    @Test
    public void theBlockButtonOfACardNamesItsAction() throws Exception {
        openBobsCard();
        java.util.function.Predicate<View> block = v -> v.getId() == R.id.id_user_info_report_iv && v.isShown();
        RoomJobSupport.await(() -> inLatestDialog(block) != null);
        assertEquals("Block", ((TextView) inLatestDialog(block)).getText().toString());
        RoomJobSupport.tap(inLatestDialog(block));
        RoomJobSupport.await(() -> "Unblock".equals(((TextView) inLatestDialog(block)).getText().toString()));
    }

    /**
     * Ann signed up on a Japanese phone: Bob's card in her Monopoly room has the Japan and Brazil
     * layout, whose Block blocks him, so it offers to unblock him.
     */
    @Test
    public void theBlockButtonOfAJapaneseCardBlocks() throws Exception {
        CountryTestPref.saveMcc("440");
        openBobsCard();
        java.util.function.Predicate<View> block = v -> v.getId() == R.id.id_user_info_report_iv && v.isShown()
                && RoomJobSupport.find(inLatestDialog(l -> l instanceof JpAndBrGameBasicUserInfoLayout), w -> w == v) != null;
        RoomJobSupport.await(() -> inLatestDialog(block) != null && "Block".equals(((TextView) inLatestDialog(block)).getText().toString()));
        RoomJobSupport.finger(inLatestDialog(block));
        RoomJobSupport.await(() -> "Unblock".equals(((TextView) inLatestDialog(block)).getText().toString()));
    }

    /** Ben, seated in Ann's Ludo room, talks there: his name in the chat's list on the input's bar opens his card. */
    @Test
    public void aNameInTheChatsBarOpensTheUsersCard() throws Exception {
        RoomJobSupport.signUp("Ann");
        GameRoomActivity room = RoomJobSupport.enterRoom(GameType.Ludo);
        long ben = RoomJobSupport.server.addUser("Ben", "secret12");
        RoomJobSupport.server.seatFrom(ben, GameType.Ludo.value);
        long roomId = GameRoomService.getInstance().getRoomIdentity().roomId;
        RoomJobSupport.server.roomMessageFrom(ben, PbMessageConverter.toPbMessage(
                GameMsgFactory.createPlainTextMsg(roomId, "Hi Ann", false, GameType.Ludo, false, "", false, 0)));
        RoomJobSupport.await(() -> RoomJobSupport.find(room.findViewById(R.id.chatting_messages_lv), v -> v instanceof TextView
                && ((TextView) v).getText().toString().contains("Hi Ann")) != null);
        RoomJobSupport.tap(room.findViewById(R.id.id_game_room_input_et));
        java.util.function.Predicate<View> name = v -> v.getId() == R.id.id_msg_username_tv && v.isShown()
                && String.valueOf(((TextView) v).getHint()).contains("Ben");
        RoomJobSupport.await(() -> inLatestDialog(name) != null);
        RoomJobSupport.finger(inLatestDialog(name));
        RoomJobSupport.await(() -> room.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof UserInfoInRoomOtherDialog
                && ((UserInfoInRoomOtherDialog) f).getArguments().getLong("uid") == ben - 100000));
    }

    /**
     * Ann, of level 2, never gave flowers, and Bob sits in her Draw room: the room's flower guide
     * points at his seat, and his card, opened from there, shows its flower guide, its finger
     * laid out, at the flower, whose close tells the server that she was shown the guide.
     */
    @Test
    public void aCardOpenedDuringTheRoomsFlowerGuideShowsItsFlowerGuide() throws Exception {
        long ann = RoomJobSupport.signUp("Ann");
        RoomJobSupport.server.addExperience(ann, 100);
        RoomJobSupport.server.seatFrom(RoomJobSupport.server.addUser("Bob", "secret2"), GameType.Draw.value);
        GameRoomActivity room = RoomJobSupport.enterRoom(GameType.Draw);
        // First the unlock-flowers hint, readable over black, then the guide.
        RoomJobSupport.await(() -> room.findViewById(R.id.id_game_room_unlock_flowers_vs).isShown() && room.findViewById(R.id.id_game_room_unlock_flowers_vs).getHeight() > 0);
        assertEquals(List.of(), RoomJobSupport.unreadOverBlack(room.getWindow().getDecorView()));
        RoomJobSupport.await(() -> RoomJobSupport.find(room.getWindow().getDecorView(), v -> v instanceof FlowerGuideLayout && v.isShown()) != null);
        RoomJobSupport.tap(RoomJobSupport.find(room.getWindow().getDecorView(), v -> v.getId() == R.id.id_game_user_avatar_iv
                && ViewUtil.getTag(v, R.id.info_tag) instanceof GameSeatInfo && "Bob".equals(((GameSeatInfo) ViewUtil.getTag(v, R.id.info_tag)).gameUserInfo.userName)));
        RoomJobSupport.await(() -> inLatestDialog(v -> v.getId() == R.id.id_flower_guide_click_frame && v.isShown()) != null);
        View guide = (View) inLatestDialog(v -> v.getId() == R.id.id_flower_guide_click_frame).getParent();
        View finger = guide.findViewById(R.id.id_guide_finger_img);
        assertTrue(finger.isShown() && finger.getWidth() > 1 && finger.getHeight() > 1);
        RoomJobSupport.finger(guide.findViewById(R.id.id_close_img));
        RoomJobSupport.await(() -> RoomJobSupport.server.shownFlowerGuide(ann));
    }

    /** Ann bought a mask: the arrow beside the head frame on her card in a Monopoly room lists it. */
    @Test
    public void theOwnCardsHeadFrameArrowListsTheMasks() throws Exception {
        long ann = RoomJobSupport.signUp("Ann");
        RoomJobSupport.server.giveMask(ann, 7001, 30);
        openOwnCard(GameType.Monopoly, R.id.id_headframe_right_img);
        RoomJobSupport.finger(inLatestDialog(v -> v.getId() == R.id.id_headframe_right_img && v.isShown()));
        RoomJobSupport.await(() -> inLatestDialog(v -> v.isShown() && v.getTag(R.id.info_tag) instanceof HeadFrameSelection
                && ((HeadFrameSelection) v.getTag(R.id.info_tag)).getHeadFrame().getHid() == 7001) != null);
    }

    /**
     * Ann has no top show: the empty top show on her card in a Monopoly room opens the top show gift
     * that the server keeps for her; a finger on its box opens it, and the outfit picked from it is
     * hers on the open card.
     */
    @Test
    public void theOwnCardsEmptyTopShowGivesTheTopShowGiftThatTheCardShows() throws Exception {
        RoomJobSupport.signUp("Ann");
        GameRoomActivity room = openOwnCard(GameType.Monopoly, R.id.id_toptop_show);
        View cardsTopShow = inLatestDialog(v -> v.getId() == R.id.id_toptop_show && v.isShown());
        RoomJobSupport.finger(cardsTopShow);
        RoomJobSupport.await(() -> shown(room, TopshowSurpriseGiftDialog.class) && inLatestDialog(v -> v.getId() == R.id.id_game_gift_animation_iv_1 && v.isShown()) != null);
        RoomJobSupport.finger(inLatestDialog(v -> v.getId() == R.id.id_game_gift_animation_iv_1 && v.isShown()));
        java.util.function.Predicate<View> outfit = v -> v.isShown() && ViewUtil.getTag(v, R.id.info_tag) instanceof TopshowGiftInfo;
        RoomJobSupport.await(() -> inLatestDialog(outfit) != null);
        String picked = ((TopshowGiftInfo) ViewUtil.getTag(inLatestDialog(outfit), R.id.info_tag)).getTopshowFid();
        RoomJobSupport.finger(inLatestDialog(outfit));
        RoomJobSupport.await(() -> String.valueOf(PrivateChatRoomJobTest.uri(cardsTopShow)).contains(picked));
    }

    /** Carl looks on in Ann's Draw room: the toolbar's count of onlookers lists him, and a finger on him opens his card. */
    @Test
    public void anOnlookerInTheListOpensHisCard() throws Exception {
        RoomJobSupport.signUp("Ann");
        GameRoomActivity room = RoomJobSupport.enterRoom(GameType.Draw);
        long carl = RoomJobSupport.server.addUser("Carl", "secret13");
        RoomJobSupport.server.requestFrom(carl, 0x210001, PbGameRoom.GameRoomInOutReq.newBuilder().setOnlookPrior(true).setRoomSession(PbLiveCommon.RoomIdentity
                .newBuilder().setRoomId(GameRoomService.getInstance().getRoomIdentity().roomId)).build().toByteArray());
        View viewers = room.findViewById(R.id.id_game_room_title_viewer_view);
        RoomJobSupport.await(viewers::isShown);
        RoomJobSupport.finger(viewers);
        java.util.function.Predicate<View> onlooker = v -> v.isShown() && ViewUtil.getTag(v, R.id.info_tag) instanceof GameUserInfo
                && ((GameUserInfo) ViewUtil.getTag(v, R.id.info_tag)).uid == carl - 100000;
        RoomJobSupport.await(() -> RoomJobSupport.find(room.getWindow().getDecorView(), onlooker) != null);
        RoomJobSupport.finger(RoomJobSupport.find(room.getWindow().getDecorView(), onlooker));
        RoomJobSupport.await(() -> room.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof UserInfoInRoomOtherDialog
                && ((UserInfoInRoomOtherDialog) f).getArguments().getLong("uid") == carl - 100000));
    }

    /**
     * Ann has Ben's card open in her Ludo room when Ben, on his device, wears a nameplate: the
     * server tells the room, and the open card's name takes the nameplate's colour.
     */
    @Test
    public void anOpenCardFollowsTheUsersNameplate() throws Exception {
        RoomJobSupport.signUp("Ann");
        // The card shows his id once it has his info from the server; it drops a notice that comes before.
        GameRoomActivity room = GameRoomJobTest.openBensCard(R.id.id_user_info_id_tv);
        TextView name = (TextView) inLatestDialog(v -> v.getId() == R.id.id_user_name_text && v.isShown());
        long ben = ((UserInfoInRoomOtherDialog) room.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof UserInfoInRoomOtherDialog).findFirst().get()).getArguments().getLong("uid");
        RoomJobSupport.server.giveNameplate(ben, "plate_rose", "#FFE91E63");
        RoomJobSupport.postFrom(ben + 100000, "/api/nameplate/binding?bindingCode=plate_rose");
        RoomJobSupport.await(() -> name.getCurrentTextColor() == android.graphics.Color.parseColor("#FFE91E63"));
    }

    /**
     * Ann holds two nameplates: the arrow on her card in a Monopoly room lists them, and a finger on
     * one wears it on the server, so the card's name takes its colour.
     */
    @Test
    public void aNameplateTappedInTheOwnCardsListIsWorn() throws Exception {
        long ann = RoomJobSupport.signUp("Ann");
        RoomJobSupport.server.giveNameplate(ann, "plate_rose", "#FFE91E63");
        RoomJobSupport.server.giveNameplate(ann, "plate_sky", "#FF2196F3");
        openOwnCard(GameType.Monopoly, R.id.id_nameplate_arrow_iv);
        RoomJobSupport.finger(inLatestDialog(v -> v.getId() == R.id.id_nameplate_arrow_iv && v.isShown()));
        java.util.function.Predicate<View> rose = v -> v.isShown() && ViewUtil.getTag(v, R.id.info_tag) instanceof NameplateInfoBean
                && "plate_rose".equals(((NameplateInfoBean) ViewUtil.getTag(v, R.id.info_tag)).code);
        RoomJobSupport.await(() -> inLatestDialog(rose) != null);
        RoomJobSupport.finger(inLatestDialog(rose));
        TextView name = (TextView) inLatestDialog(v -> v.getId() == R.id.id_user_name_text && v.isShown());
        RoomJobSupport.await(() -> name.getCurrentTextColor() == android.graphics.Color.parseColor("#FFE91E63"));
    }

    /** Bob, who is no friend of Ann's, sits in her Monopoly room: his card offers to add him, and the tap asks him. */
    @Test
    public void aStrangersCardAsksHimToBeAFriend() throws Exception {
        GameRoomActivity room = openBobsCard();
        java.util.function.Predicate<View> add = v -> v.getId() == R.id.id_user_info_add_tv && v.isShown();
        RoomJobSupport.await(() -> inLatestDialog(add) != null && room.getString(R.string.string_game_friends_relation_add)
                .equals(((TextView) inLatestDialog(add)).getText().toString()));
        RoomJobSupport.tap(inLatestDialog(add));
        RoomJobSupport.await(() -> room.getString(R.string.string_game_friends_relation_waiting_to_add)
                .equals(((TextView) inLatestDialog(add)).getText().toString()));
    }

    /**
     * Ann, with 500 coins, kicks Ben out of her Ludo room by finger from his card: the kick costs
     * her 200 coins, which the room's balance follows, the confirm closes with no failure, and Ben's
     * seat is free.
     */
    @Test
    public void aKickFromAUsersCardPutsHimOutOfTheRoom() throws Exception {
        long ann = RoomJobSupport.signUp("Ann");
        RoomJobSupport.server.credit(ann, 500);
        GameRoomActivity room = GameRoomJobTest.openBensCard(R.id.id_kick_people_frame);
        RoomJobSupport.finger(inLatestDialog(v -> v.getId() == R.id.id_kick_people_frame));
        RoomJobSupport.await(() -> shown(room, KickPeopleConfirmDialog.class));
        // A finger on the confirm's question leaves it open (its panel takes the tap).
        RoomJobSupport.finger(inLatestDialog(v -> v.getId() == R.id.id_tips_text));
        org.robolectric.shadows.ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
        org.junit.Assert.assertTrue(shown(room, KickPeopleConfirmDialog.class));
        RoomJobSupport.finger(inLatestDialog(v -> v.getId() == R.id.id_confirm_view));
        java.util.function.Predicate<View> ben = v -> v.getId() == R.id.id_user_name_tv && "Ben".equals(((TextView) v).getText().toString()) && v.isShown();
        RoomJobSupport.await(() -> RoomJobSupport.server.coins(ann) == 300 && !shown(room, KickPeopleConfirmDialog.class)
                && RoomJobSupport.find(room.getWindow().getDecorView(), ben) == null);
        assertNotEquals(room.getString(R.string.common_error), ShadowToast.getTextOfLatestToast());
        assertEquals(300, SensitiveWordCache.lastRevealTime);
    }

    /**
     * Ben, an official account (his profile says so, as the server's "des" tells it), sits in Ann's
     * Ludo room: his card bears the official badge and offers no kick.
     */
    @Test
    public void anOfficialAccountsCardBearsTheBadgeAndOffersNoKick() throws Exception {
        RoomJobSupport.signUp("Ann");
        long ben = RoomJobSupport.server.addUser("Ben", "secret12");
        UserInfo profile = new UserInfo();
        profile.setUid(ben - 100000);
        // The app's profile of that uid (the cache outlives a test, so one may be there), official for this test only.
        profile = UserInfoCache.updateCache(profile);
        String extend = profile.getExtend();
        profile.setExtend("{\"isOfficial\":true}");
        try {
            GameRoomJobTest.openBensCard(ben, R.id.id_user_name_text);
            java.util.function.Predicate<View> badge = v -> v.getId() == R.id.id_official_img && v.isShown();
            RoomJobSupport.await(() -> inLatestDialog(badge) != null);
            assertTrue(((android.widget.ImageView) inLatestDialog(badge)).getDrawable() != null);
            assertNull(inLatestDialog(v -> v.getId() == R.id.id_kick_people_frame && v.isShown()));
        } finally {
            profile.setExtend(extend);
        }
    }

    /**
     * Ann, with 100 coins, kicks Ben from his card: the kick's 200 coins are short, so the pay
     * dialog opens; once she tops up there, it closes on the kick's confirm.
     */
    @Test
    public void aKickBeyondTheCoinsIsConfirmedOnceTheCoinsAreToppedUp() throws Exception {
        long ann = RoomJobSupport.signUp("Ann");
        GameRoomActivity room = onBensCard(ann, 100, R.id.id_kick_people_frame);
        RoomJobSupport.topUp(room);
        RoomJobSupport.await(() -> shown(room, KickPeopleConfirmDialog.class) && !shown(room, PayBalanceDialog.class));
        assertEquals(200, RoomJobSupport.server.coins(ann));
    }

    /**
     * Ann, with 50 coins, kicks Ben from his card: the 100 coins that she tops up in the pay dialog
     * still leave the kick's 200 short by 50, which it tells, and it stays open, with no confirm.
     */
    @Test
    public void aTopUpShortOfTheKickKeepsThePayDialogAndTellsTheCoinsMissing() throws Exception {
        GameRoomActivity room = onBensCard(RoomJobSupport.signUp("Ann"), 50, R.id.id_kick_people_frame);
        RoomJobSupport.topUp(room);
        RoomJobSupport.await(() -> room.getString(R.string.string_not_enough_coins_with_kick_people, "50").equals(ShadowToast.getTextOfLatestToast()));
        org.junit.Assert.assertTrue(shown(room, PayBalanceDialog.class) && !shown(room, KickPeopleConfirmDialog.class));
    }

    /** Ann, with the coins, in a Ludo room where Ben sits: a finger on the control on his card. */
    private static GameRoomActivity onBensCard(long ann, long coins, int control) throws Exception {
        RoomJobSupport.server.credit(ann, coins);
        GameRoomActivity room = GameRoomJobTest.openBensCard(control);
        RoomJobSupport.finger(inLatestDialog(v -> v.getId() == control));
        return room;
    }

    /** Ann's Monopoly room, where Bob, who is no friend of hers, sits: his name opens his card. */
    private static GameRoomActivity openBobsCard() throws Exception {
        RoomJobSupport.signUp("Ann");
        RoomJobSupport.server.seatFrom(RoomJobSupport.server.addUser("Bob", "secret2"), GameType.Monopoly.value);
        GameRoomActivity room = RoomJobSupport.enterRoom(GameType.Monopoly);
        java.util.function.Predicate<View> bob = v -> v.getId() == R.id.id_user_name_tv && "Bob".equals(((TextView) v).getText().toString());
        RoomJobSupport.await(() -> RoomJobSupport.find(room.getWindow().getDecorView(), bob) != null);
        RoomJobSupport.tap(RoomJobSupport.find(room.getWindow().getDecorView(), bob));
        return room;
    }

    /** The signed-up user's card, from her name in a room of the game, once it shows the control. */
    private static GameRoomActivity openOwnCard(GameType game, int control) throws Exception {
        GameRoomActivity room = RoomJobSupport.enterRoom(game);
        java.util.function.Predicate<View> me = v -> v.getId() == R.id.id_user_name_tv && "Ann".equals(((TextView) v).getText().toString());
        RoomJobSupport.await(() -> RoomJobSupport.find(room.getWindow().getDecorView(), me) != null);
        RoomJobSupport.tap(RoomJobSupport.find(room.getWindow().getDecorView(), me));
        RoomJobSupport.await(() -> inLatestDialog(v -> v.getId() == control && v.isShown()) != null);
        return room;
    }

    private static boolean shown(GameRoomActivity room, Class<? extends Fragment> type) {
        return room.getSupportFragmentManager().getFragments().stream().anyMatch(type::isInstance);
    }
}
