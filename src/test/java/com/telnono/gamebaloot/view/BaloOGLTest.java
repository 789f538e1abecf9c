package com.telnono.gamebaloot.view;

import static com.telnono.gamelib.GameTestSupport.runUntil;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Matrix;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.TextView;

import Game.AwardInfo;
import Game.Baloot.Baloot_GameType;
import Game.Baloot.Baloot_GameType_ChoiceType;
import Game.CounterMessage;
import Game.EnterMatchReq;
import Game.GameStartNotice;
import Game.OutCardBrd;
import Game.SelectRequest;

import com.telnono.gamebaloot.R;
import com.telnono.gamebaloot.callback.AppCallback;
import com.telnono.gamebaloot.card.PlayerCard;
import com.telnono.gamebaloot.game.CardHand;
import com.telnono.gamebaloot.ui.ScreenLayout;
import com.telnono.gamelib.GameTestSupport;
import com.telnono.gamelib.GameTestSupport.Wire;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.util.ReflectionHelpers;

/**
 * A Baloot deal driven as the room drives it: app callback and info, the enter request, the seats,
 * then the server's messages through onServerMessage, with my bid and my card made by tapping the
 * bid panel, my hand and the play button. The other three players and the server are played by
 * the test.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = GameTestSupport.ShadowInputGLSurfaceView.class)
public class BaloOGLTest {
    private final List<Integer> sentIds = new ArrayList<>();
    private final List<byte[]> sentBodies = new ArrayList<>();
    private BaloOGL baloot;

    @Before
    public void setUp() {
        GameTestSupport.startApp();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        baloot = new BaloOGL(activity);
        activity.setContentView(baloot, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        baloot.setAppCallBack(new AppCallback() {
            @Override
            public void onTick(long uin) {
            }

            @Override
            public void sendToServer(int id, byte[] body) {
                sentIds.add(id);
                sentBodies.add(body);
            }
        });
    }

    private static String seat(int uin, int seatNum) {
        return "{\"uid\":\"" + uin + "\",\"seatNum\":" + seatNum + ",\"name\":\"p" + seatNum
                + "\",\"avatar\":\"a\",\"gendar\":1,\"vipLevel\":0,\"surrender\":false}";
    }

    private void server(int id, byte[] body) {
        baloot.onServerMessage(id, body);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    private byte[] lastSent(int id) {
        assertEquals(id, (int) sentIds.get(sentIds.size() - 1));
        return sentBodies.get(sentBodies.size() - 1);
    }

    private static AwardInfo dealt(int pos, int... cards) {
        AwardInfo.Builder award = AwardInfo.newBuilder().setPlayerPos(pos).setAwardedCount(cards.length);
        for (int card : cards) {
            award.addAward(card);
        }
        return award.build();
    }

    /** A single tap on the card at the given place of my sorted hand. */
    private void tapCard(int index, int handSize) {
        float angle = (180f - 3f * (handSize - 1)) / 2 + 2f + 3f * index;
        PlayerCard where = new PlayerCard(0);
        where.setAngle(angle);
        where.setPos(CardHand.positionForAngle(angle));
        float x = where.getOffset().getX();
        float y = ScreenLayout.getScreenHeight() - where.getOffset().getY();
        long now = SystemClock.uptimeMillis();
        View touch = baloot.findViewById(R.id.touch_area);
        touch.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        touch.dispatchTouchEvent(MotionEvent.obtain(now, now + 10, MotionEvent.ACTION_UP, x, y, 0));
        // a tap counts once the double-tap time has passed
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
    }

    @Test
    public void bidPlayATrickAndScoreTheRound() throws Exception {
        baloot.setAppInfo("7001", "1001", "en");
        baloot.resendEnterMatch();
        assertEquals("7001", EnterMatchReq.parseFrom(lastSent(3215367)).getTableId());
        baloot.parseUserInfos("{\"gameUserInfo\":[" + seat(1001, 1) + "," + seat(1002, 2) + ","
                + seat(1003, 3) + "," + seat(1004, 4) + "]}");

        // The deal: five cards of mine, the open card 213. The deal runs on the wall clock: 1.5 s of
        // shuffle, then my cards 100 ms apart.
        long dealDone = System.currentTimeMillis() + 2300;
        server(21003, GameStartNotice.newBuilder().setDealerPos(3).setRoundScore(213).setOpenAnimType(0)
                .addAwards(dealt(0, 101, 105, 107, 201, 303)).build().toByteArray());
        runUntil(() -> System.currentTimeMillis() > dealDone);

        // My bid: the notice (my position, time, first choice, HOKOM, SUN and pass open) opens the
        // panel, and I tap SUN; the broadcast then shows my bid.
        server(21004, new Wire().num(1, 0).num(2, 15000).num(3, 1).num(4, 1).num(4, 2).num(4, 0).bytes());
        assertEquals(View.VISIBLE, baloot.findViewById(R.id.round_bid).getVisibility());
        baloot.findViewById(R.id.btn_2).performClick();
        SelectRequest bid = SelectRequest.parseFrom(lastSent(3215361));
        assertEquals(Baloot_GameType.Baloot_SUN, bid.getGameType());
        assertEquals(Baloot_GameType_ChoiceType.ChoiceType_First_Choice, bid.getChoiceType());
        server(21005, new Wire().num(1, 0).num(2, 1).num(3, 1).bytes());
        assertEquals(baloot.getResources().getString(R.string.sun),
                ((TextView) baloot.findViewById(R.id.tip_down)).getText().toString());
        // The bid result (SUN, chosen by position 0): the last three cards are dealt.
        server(21006, new Wire().num(1, 1).num(2, 0)
                .msg(3, dealt(0, 110, 112, 311).toByteArray()).bytes());
        assertEquals(View.GONE, baloot.findViewById(R.id.round_bid).getVisibility());

        // My turn (position 0, time, 112 playable): I tap 112, fifth of my eight sorted cards, and
        // press play.
        server(21008, new Wire().num(1, 0).num(2, 10000).num(3, 112).bytes());
        tapCard(4, 8);
        baloot.findViewById(R.id.out_control_btn).performClick();
        assertArrayEquals(CounterMessage.newBuilder().setValue(112).build().toByteArray(), lastSent(3215363));

        // The trick: my card and the other three; the trick result gives it to my partner
        // (position 2) with 26, which my side's big score shows.
        server(21009, OutCardBrd.newBuilder().setPlayerPos(0).setCardCode(112).setScore(10).build().toByteArray());
        server(21009, OutCardBrd.newBuilder().setPlayerPos(1).setCardCode(102).setScore(10).build().toByteArray());
        server(21009, OutCardBrd.newBuilder().setPlayerPos(2).setCardCode(111).setScore(14).build().toByteArray());
        server(21009, OutCardBrd.newBuilder().setPlayerPos(3).setCardCode(104).setScore(26).build().toByteArray());
        server(21010, new Wire().num(1, 2).num(4, 26).bytes());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1300));
        assertEquals("26", ((TextView) baloot.findViewById(R.id.score_us_big)).getText().toString());

        // The round's result: per side its position, round points and game score; us 26, them 0.
        byte[] us = new Wire().num(1, 0).num(2, 26).num(7, 26).bytes();
        byte[] them = new Wire().num(1, 1).num(2, 0).num(7, 0).bytes();
        server(21011, new Wire().num(1, 1).num(2, 5000).msg(3, us).msg(3, them).bytes());
        assertEquals(View.VISIBLE, baloot.findViewById(R.id.turn_result).getVisibility());
        assertEquals("26", ((TextView) baloot.findViewById(R.id.score_us_small)).getText().toString());
    }

    /**
     * Only the cards that the server lists for my turn may be played (it lists those that follow
     * suit). In HOKOM my trumps stand in my hand under their trump ids, and the list names them
     * plainly: a listed trump is found, and goes out under its own code; a card not listed is not
     * played.
     */
    @Test
    public void onlyTheListedCardsArePlayedAndATrumpGoesOutUnderItsCode() throws Exception {
        baloot.setAppInfo("7001", "1001", "en");
        baloot.parseUserInfos("{\"gameUserInfo\":[" + seat(1001, 1) + "," + seat(1002, 2) + ","
                + seat(1003, 3) + "," + seat(1004, 4) + "]}");
        // HOKOM in suit 2, bid by position 1; my cards 105, 207 and 211 (held as 607 and 611).
        server(21006, new Wire().num(1, 2).num(2, 1).msg(3, dealt(0, 105, 207, 211).toByteArray()).num(5, 2).bytes());
        // A trump was led: my turn lists my two trumps.
        server(21008, new Wire().num(1, 0).num(2, 10000).num(3, 207).num(3, 211).bytes());
        int sent = sentIds.size();
        tapCard(0, 3);
        baloot.findViewById(R.id.out_control_btn).performClick();
        assertEquals(sent, sentIds.size());
        tapCard(2, 3);
        baloot.findViewById(R.id.out_control_btn).performClick();
        assertArrayEquals(CounterMessage.newBuilder().setValue(211).build().toByteArray(), lastSent(3215363));
    }

    @Test
    public void rejoiningATableRestoresMyHandAndAutoPlay() throws Exception {
        baloot.setAppInfo("7001", "1001", "en");
        baloot.parseUserInfos("{\"gameUserInfo\":[" + seat(1001, 1) + "," + seat(1002, 2) + ","
                + seat(1003, 3) + "," + seat(1004, 4) + "]}");

        // The table state: my seat (uin 1001) with cards 105 and 112 on auto play, position 1 gone,
        // a SUN game dealt by position 3, my side's score 16.
        byte[] me = new Wire().num(1, 11).num(12, 1001).num(13, 105).num(13, 112).flag(15, true).bytes();
        byte[] gone = new Wire().num(1, 12).num(12, 1002).flag(14, true).bytes();
        byte[] us = new Wire().num(1, 0).num(7, 16).bytes();
        server(21001, new Wire().msg(1, me).msg(1, gone).msg(2, us).num(11, 1).num(12, 3).bytes());
        assertEquals("16", ((TextView) baloot.findViewById(R.id.score_us_small)).getText().toString());
        View auto = baloot.findViewById(R.id.auto_touch_area);
        assertEquals(View.VISIBLE, auto.getVisibility());

        // A touch on the overlay takes me off auto play; then I play 112 from my restored hand.
        long now = SystemClock.uptimeMillis();
        auto.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
        lastSent(3215371);
        assertEquals(View.GONE, auto.getVisibility());
        server(21008, new Wire().num(1, 0).num(2, 10000).num(3, 112).bytes());
        tapCard(1, 2);
        baloot.findViewById(R.id.out_control_btn).performClick();
        assertArrayEquals(CounterMessage.newBuilder().setValue(112).build().toByteArray(), lastSent(3215363));
    }

    /** Another player listed after me on auto play leaves my auto-play overlay shown. */
    @Test
    public void anotherPlayersAutoPlayLeavesMyAutoPlayOverlay() {
        baloot.setAppInfo("7001", "1001", "en");
        baloot.parseUserInfos("{\"gameUserInfo\":[" + seat(1001, 1) + "," + seat(1002, 2) + ","
                + seat(1003, 3) + "," + seat(1004, 4) + "]}");
        byte[] me = new Wire().num(1, 11).num(12, 1001).flag(15, true).bytes();
        byte[] other = new Wire().num(1, 12).num(12, 1002).flag(15, true).bytes();
        server(21001, new Wire().msg(1, me).msg(1, other).num(11, 1).num(12, 3).bytes());
        assertEquals(View.VISIBLE, baloot.findViewById(R.id.auto_touch_area).getVisibility());
    }

    /** A player of vip level 0 with a gender shows the gender icon. */
    @Test
    public void aGenderShowsWithoutAVipLevel() {
        baloot.setAppInfo("7001", "1001", "en");
        baloot.parseUserInfos("{\"gameUserInfo\":[" + seat(1001, 1) + "," + seat(1002, 2) + ","
                + seat(1003, 3) + "," + seat(1004, 4) + "]}");
        assertTrue(baloot.findViewById(R.id.avatar_down).findViewById(R.id.gender).isShown());
    }

    /**
     * The round's result resets the table score while the count-ups are held behind one still
     * running: once they have run, the next trick has counted up from 0.
     */
    @Test
    public void theNextTrickCountsUpFromZeroAfterTheRoundsResult() throws Exception {
        baloot.setAppInfo("7001", "1001", "en");
        baloot.parseUserInfos("{\"gameUserInfo\":[" + seat(1001, 1) + "," + seat(1002, 2) + ","
                + seat(1003, 3) + "," + seat(1004, 4) + "]}");
        ExecutorService counter = ReflectionHelpers.getField(baloot, "executor");
        CountDownLatch running = new CountDownLatch(1);
        counter.execute(() -> {
            try {
                running.await();
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        });
        server(21009, OutCardBrd.newBuilder().setPlayerPos(1).setCardCode(102).setScore(10).build().toByteArray());
        server(21010, new Wire().num(1, 2).num(4, 10).bytes());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        server(21009, OutCardBrd.newBuilder().setPlayerPos(2).setCardCode(111).setScore(3).build().toByteArray());
        running.countDown();
        counter.submit(() -> { }).get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("+3", ((TextView) baloot.findViewById(R.id.score)).getText().toString());
    }

    /** After layout, the right and the bottom triangles end their slides at their laid-out places. */
    @Test
    public void theOpeningsSlidesEndWhereTheTrianglesAreLaidOut() {
        OpenAnimLayout opening = baloot.findViewById(R.id.open_anim);
        opening.setVisibility(View.VISIBLE);
        shadowOf(Looper.getMainLooper()).idle();
        opening.startOpenAnimation();
        float[] ends = new float[4];
        for (int i = 0; i < 2; i++) {
            View triangle = opening.findViewById(i == 0 ? R.id.triangle_right : R.id.triangle_down);
            assertTrue(triangle.getX() + triangle.getY() > 0);
            Animation slide = triangle.getAnimation();
            slide.initialize(triangle.getWidth(), triangle.getHeight(), opening.getWidth(), opening.getHeight());
            Transformation end = new Transformation();
            slide.getTransformation(0, end);
            slide.getTransformation(200, end);
            float[] values = new float[9];
            end.getMatrix().getValues(values);
            ends[2 * i] = values[Matrix.MTRANS_X];
            ends[2 * i + 1] = values[Matrix.MTRANS_Y];
        }
        assertArrayEquals(Arrays.toString(ends), new float[4], ends, 0.5f);
    }

    /**
     * The round's result fades the table score out from 900 ms on, frame by frame over 100 ms:
     * towards its end, the score is part faded, and fainter two frames later.
     */
    @Test
    public void theRoundsResultFadesTheTableScoreOutFrameByFrame() throws Exception {
        // Frames come as the test runs the clock on, 10 ms at a time.
        ShadowChoreographer.setPaused(true);
        baloot.setAppInfo("7001", "1001", "en");
        baloot.parseUserInfos("{\"gameUserInfo\":[" + seat(1001, 1) + "," + seat(1002, 2) + ","
                + seat(1003, 3) + "," + seat(1004, 4) + "]}");
        View score = baloot.findViewById(R.id.score);
        server(21010, new Wire().num(1, 2).num(4, 26).bytes());
        float before = 1;
        float after = 1;
        for (int step = 1; step <= 89; step++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            before = step == 87 ? score.getAlpha() : before;
            after = score.getAlpha();
        }
        assertTrue("alpha " + before + ", then " + after, 0 < after && after < before && before < 1);
    }

    /**
     * The opening: the four triangles start sliding at once, and the VS pulse and the explosion
     * follow 100 ms later, while the triangles slide.
     */
    @Test
    public void theOpeningsExplosionFollowsTheSlides() {
        OpenAnimLayout opening = baloot.findViewById(R.id.open_anim);
        opening.setVisibility(View.VISIBLE);
        opening.startOpenAnimation();
        View explosion = opening.findViewById(R.id.explode);
        assertEquals(View.GONE, explosion.getVisibility());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(View.VISIBLE, explosion.getVisibility());
    }
}
