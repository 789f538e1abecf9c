package com.game.ui.luckymatch;

import android.view.View;
import android.view.ViewGroup;

import com.game.friends.android.R;
import com.game.sys.GameWebLinks;
import com.game.ui.MDMainActivity;
import com.game.ui.gameroom.RoomJobSupport;
import com.game.ui.dialog.MatchSuccessDialog;
import com.lanvalix.model.protobuf.PbGameBuddy;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The dialogs of lucky match, from the main screen's link on the server stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class LuckyMatchDialogsJobTest {

    @After
    public void tearDown() throws Exception {
        RoomJobSupport.stop();
    }

    /**
     * Ben asked to be Ann's friend; her like of his card (the first of two found) accepts him, and
     * the match shows, until "more" closes it.
     */
    @Test
    public void aLikeOfAUserWhoAskedIsAMatch() throws Exception {
        long ann = RoomJobSupport.signUp("Ann");
        long ben = RoomJobSupport.server.addUser("Ben", "secret12");
        // Two users found: the page keeps a card after the like.
        RoomJobSupport.server.addUser("Cid", "secret12");
        MDMainActivity main = RoomJobSupport.startApp(MDMainActivity.class);
        GameWebLinks.handleUrl(main, GameWebLinks.buildToptopWebLink("/game/activity/luckymatchad"));
        LuckyMatchActivity match = RoomJobSupport.follow(main, LuckyMatchActivity.class);
        ViewGroup cards = match.findViewById(R.id.id_recycler_view);
        RoomJobSupport.await(() -> cards.getChildCount() == 2);
        RoomJobSupport.server.requestFrom(ben, 0x230001, PbGameBuddy.GameBuddyRelationOptReq.newBuilder().setToUin(ann)
                .setOpt(PbGameBuddy.GameBuddyRelationOpt.kApply).build().toByteArray());

        RoomJobSupport.tap(match.findViewById(R.id.id_like_view));
        RoomJobSupport.await(() -> match.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof MatchSuccessDialog));
        View dialog = match.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof MatchSuccessDialog).findFirst().get().getView();
        RoomJobSupport.tap(dialog.findViewById(R.id.id_match_more_text));
        RoomJobSupport.await(() -> match.getSupportFragmentManager().getFragments().stream().noneMatch(f -> f instanceof MatchSuccessDialog));
    }
}
