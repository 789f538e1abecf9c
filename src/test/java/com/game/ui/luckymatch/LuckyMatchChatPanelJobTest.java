package com.game.ui.luckymatch;

import static com.game.ui.gameroom.RoomJobSupport.find;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.game.friends.android.R;
import com.game.model.room.HomePageListInfo;
import com.game.ui.SignedInApp;
import com.game.ui.gameroom.RoomJobSupport;
import com.google.protobuf.ByteString;
import com.lanvalix.model.protobuf.PbMessage;
import com.lanvalix.model.service.MeService;
import com.lanvalix.model.vo.message.ChatType;
import com.lanvalix.model.vo.newmsg.TalkType;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.function.Predicate;

import server.AppOnStandIn;
import widget.md.view.layout.VzonePullRefreshLayout;
import widget.ui.view.utils.ViewUtil;

/**
 * The chat panel in Lucky Match: its message drawer lists the user's conversations, and one opens
 * in the panel with its messages.
 */
@RunWith(RobolectricTestRunner.class)
public class LuckyMatchChatPanelJobTest {

    private SignedInApp app;

    @After
    public void tearDown() {
        app.stop();
    }

    @Test
    public void theDrawerListsAConversationThatOpensWithItsMessages() throws Exception {
        app = new SignedInApp("Ann");
        long bob = app.server.addUser("Bob", "secret12");
        Predicate<View> card = v -> ViewUtil.getTag(v, R.id.info_tag) instanceof HomePageListInfo
                && ((HomePageListInfo) ViewUtil.getTag(v, R.id.info_tag)).activityInfoBean != null
                && ((HomePageListInfo) ViewUtil.getTag(v, R.id.info_tag)).activityInfoBean.getLink().contains("luckymatch");
        RecyclerView list = ((VzonePullRefreshLayout) app.main.findViewById(R.id.id_refresh_layout)).getRecyclerView();
        app.connect();
        AppOnStandIn.await(() -> {
            list.layout(0, 0, list.getWidth(), 5000);
            return RoomJobSupport.find(list, card) != null;
        });
        RoomJobSupport.tap(RoomJobSupport.find(list, card));
        LuckyMatchActivity match = (LuckyMatchActivity) app.awaitScreen(app.main);
        app.server.requestFrom(bob, 1281, PbMessage.Msg.newBuilder().setToUin(MeService.getMeUid()).setTalkType(TalkType.C2CTalk.value())
                .setContentType(ChatType.TEXT.value()).setContent(PbMessage.Text.newBuilder().setContent(ByteString.copyFromUtf8("Hi Ann")).build().toByteString())
                .build().toByteArray());

        View drag = match.findViewById(R.id.id_game_room_msg_drag_layout);
        AppOnStandIn.await(drag::isShown);
        RoomJobSupport.finger(drag);
        SignedInApp.drawFrames(match);
        View drawer = match.findViewById(R.id.id_game_message_layout);
        AppOnStandIn.await(() -> find(drawer, v -> v.getTag(R.id.id_tag_convinfo) != null && v.isShown()) != null);
        RoomJobSupport.finger(find(drawer, v -> v.getTag(R.id.id_tag_convinfo) != null));
        AppOnStandIn.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.id_swipe_recycler_layout) != null);
        View panel = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        AppOnStandIn.await(() -> find(panel, v -> v instanceof TextView && v.isShown() && ((TextView) v).getText().toString().contains("Hi Ann")) != null);
    }
}
