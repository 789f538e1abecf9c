package com.lanvalix.md.chat.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.game.friends.android.R;
import com.game.net.PayShopRequests;
import com.game.ui.SignedInApp;
import com.game.ui.gameroom.RoomJobSupport;
import com.game.ui.dialog.BuyGuardianDialog;
import com.game.ui.dialog.ConfirmReportDialog;
import com.game.ui.dialog.FightGuardDialog;
import com.game.ui.dialog.GuardInformationDialog;
import com.game.ui.dialog.SensitiveWordsSecurityTipsDialog;
import com.google.protobuf.ByteString;
import com.lanvalix.model.api.StoreService;
import com.lanvalix.model.pref.extend.MeExtendPref;
import com.lanvalix.model.protobuf.PbMessage;
import com.lanvalix.model.service.MeService;
import com.lanvalix.model.vo.message.ChatType;
import com.lanvalix.navigation.ChatNavigator;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;

import server.AppOnStandIn;

/**
 * The dialogs that a chat with a friend opens, from the main screen of a signed-in user: the
 * guard link of the friend's guard news buys a guard for him, or robs the guard that another gave
 * him; the "see detail" link under a text that names a password tells of the risk.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatDialogsJobTest {

    private SignedInApp app;
    private long bob;

    @Before
    public void setUp() throws Exception {
        StoreService.INSTANCE.stopStoreService();
        app = new SignedInApp("Ann");
        app.server.credit(MeService.getMeUid(), 1000);
        JSONObject bobsAccount = signUpElsewhere("Bob");
        bob = bobsAccount.getLong("uid");
        app.server.makeFriends(bobsAccount.getLong("userId"), MeService.getMeUid());
        app.connect();
        PayShopRequests.getUserCoins("test");
        AppOnStandIn.await(() -> MeExtendPref.getMicoCoin() == 1000);
    }

    @After
    public void tearDown() {
        app.stop();
        StoreService.INSTANCE.stopStoreService();
    }

    @Test
    public void theGuardLinkOfAFriendsBrokenTrapBuysHimAGuard() throws Exception {
        MDChatActivity chat = openChatWithBob();
        PbMessage.GuardInfo broken = PbMessage.GuardInfo.newBuilder().setCode(2).setDisplayName("Bob").build();
        say(ChatType.GUARD_INFO, broken.toByteString());
        tapLink(chat);

        // The first shield of the server's list costs 200 coins.
        buyFirstGuard(chat, 3, 800);
    }

    /**
     * Bob is guarded by Carl's weakest shield: the link shows Carl's guard, whose robbing offers
     * the shields that are dearer than it only.
     */
    @Test
    public void aFriendsGuardIsRobbedWithADearerShield() throws Exception {
        long carl = signUpElsewhere("Carl").getLong("uid");
        app.server.credit(carl, 1000);
        app.server.guard(carl, bob, 11);
        MDChatActivity chat = openChatWithBob();
        say(ChatType.GUARD_INFO, PbMessage.GuardInfo.newBuilder().setCode(2).setDisplayName("Bob").build().toByteString());
        tapLink(chat);

        FightGuardDialog fight = shown(chat, FightGuardDialog.class);
        Thread.sleep(450);
        fight.getView().findViewById(R.id.id_confirm_tv).performClick();
        // Of the two dearer shields, the first costs 700 coins.
        buyFirstGuard(chat, 2, 300);
    }

    /** Buys the first shield of the guard list, which offers the given number, for the friend. */
    private static void buyFirstGuard(MDChatActivity chat, int offered, long balanceAfter) throws Exception {
        BuyGuardianDialog guards = shown(chat, BuyGuardianDialog.class);
        RecyclerView list = guards.getView().findViewById(R.id.id_recycler_view);
        AppOnStandIn.await(() -> list.getAdapter().getItemCount() == offered);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        SignedInApp.idle();
        Thread.sleep(450);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        GuardInformationDialog info = shown(chat, GuardInformationDialog.class);
        SignedInApp.idle();
        info.getView().findViewById(R.id.id_confirm_view).performClick();
        AppOnStandIn.await(() -> MeExtendPref.getMicoCoin() == balanceAfter && !guards.isAdded());
    }

    @Test
    public void theSeeDetailLinkUnderAPasswordTellsOfTheRisk() throws Exception {
        MDChatActivity chat = openChatWithBob();
        say(ChatType.TEXT, PbMessage.Text.newBuilder().setContent(ByteString.copyFromUtf8("my password is 1234")).build().toByteString());
        tapLink(chat);
        SensitiveWordsSecurityTipsDialog tips = shown(chat, SensitiveWordsSecurityTipsDialog.class);
        // Its report asks to confirm, in words that read.
        RoomJobSupport.finger(tips.getView().findViewById(R.id.id_report_tv));
        assertEquals(List.of(), RoomJobSupport.unreadOverBlack(shown(chat, ConfirmReportDialog.class).getView().getRootView()));
    }

    /**
     * Bob's link to a site that is not the app's opens the tips screen with the link first: its
     * Continue opens the link, its Back returns to the chat.
     */
    @Test
    @Config(qualifiers = "w360dp-h800dp")
    public void aFriendsLinkToAnotherSiteOpensTheTipsFirst() throws Exception {
        MDChatActivity chat = openChatWithBob();
        String link = "https://www.other.example/news";
        say(ChatType.TEXT, PbMessage.Text.newBuilder().setContent(ByteString.copyFromUtf8(link)).build().toByteString());
        for (int button : new int[]{R.id.id_continue_to_visit_text, R.id.id_back_text}) {
            RoomJobSupport.fingerLink(chat.findViewById(R.id.id_swipe_recycler_layout), link);
            Activity tips = app.follow(chat);
            assertEquals(link, ((TextView) tips.findViewById(R.id.id_url_text)).getText().toString());
            RoomJobSupport.finger(tips.findViewById(button));
            RoomJobSupport.await(tips::isFinishing);
            Intent opened = shadowOf(tips).getNextStartedActivity();
            assertEquals(button == R.id.id_back_text ? null : link, opened == null ? null : opened.getStringExtra("url"));
        }
    }

    private MDChatActivity openChatWithBob() {
        ChatNavigator.openChat(app.main, bob);
        return (MDChatActivity) app.follow(app.main);
    }

    /** Another user signs up on his own device. */
    private JSONObject signUpElsewhere(String name) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(app.server.httpUrl() + "/api/v2/connect/topid/signup/v2").openConnection();
        connection.setDoOutput(true);
        try (OutputStream out = connection.getOutputStream()) {
            out.write(("displayName=" + name).getBytes(StandardCharsets.UTF_8));
        }
        return new JSONObject(new String(connection.getInputStream().readAllBytes(), StandardCharsets.UTF_8)).getJSONObject("user");
    }

    /** Bob's message of the given type to this user, as the server passes it on. */
    private void say(ChatType type, ByteString content) {
        PbMessage.Msg msg = PbMessage.Msg.newBuilder().setFromUin(bob).setToUin(MeService.getMeUid()).setFromNick("Bob")
                .setTimestamp(System.currentTimeMillis()).setSeq((int) System.nanoTime() & 0xffff).setContentType(type.value())
                .setContent(content).build();
        assertTrue(app.server.push(MeService.getMeUid(), 1286, msg.toByteArray()));
    }

    /** Taps the link in the text of the chat's message once it is shown. */
    private static void tapLink(MDChatActivity chat) throws InterruptedException {
        View messages = chat.findViewById(R.id.id_swipe_recycler_layout);
        TextView[] linked = new TextView[1];
        AppOnStandIn.await(() -> {
            SignedInApp.idle();
            return (linked[0] = withLink(messages)) != null;
        });
        Spanned text = (Spanned) linked[0].getText();
        Thread.sleep(450);
        text.getSpans(0, text.length(), ClickableSpan.class)[0].onClick(linked[0]);
        SignedInApp.idle();
    }

    private static TextView withLink(View view) {
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText() instanceof Spanned
                && ((Spanned) ((TextView) view).getText()).getSpans(0, ((TextView) view).getText().length(), ClickableSpan.class).length > 0) {
            return (TextView) view;
        }
        for (int i = 0; view instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) view).getChildCount(); i++) {
            TextView found = withLink(((android.view.ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static <T extends Fragment> T shown(MDChatActivity chat, Class<T> type) throws InterruptedException {
        Fragment[] found = new Fragment[1];
        AppOnStandIn.await(() -> {
            SignedInApp.idle();
            found[0] = chat.getSupportFragmentManager().getFragments().stream().filter(type::isInstance).findFirst().orElse(null);
            return found[0] != null && found[0].getView() != null;
        });
        assertEquals(type, found[0].getClass());
        return type.cast(found[0]);
    }
}
