/*
 * Lets the user pick a chat topic from a row of labels and type an opening line, then confirm to
 * open a private chat room for that topic. onCreateContentView sets the defaults (invite right,
 * Gossip value) and fills the label view from ChatTopicType.allTopicType(). For a NEW_USER guide
 * inside CreateFriendRoomGuideActivity, it also asks that activity to show its topic overlay. A
 * tap on a label and a ChatTopicEvent from that overlay both end in selectTopic, which records the
 * chosen value. onclick then builds the message, reports a statistic and screens the text with
 * SensitiveWordMasker, then either rejects it or finishes the activity and navigates to the room.
 */
package com.game.ui.friendroom;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.game.friends.android.R;
import com.game.model.event.ChatTopicEvent;
import com.game.model.room.ChatTopicBean;
import com.game.model.room.ChatTopicType;
import com.game.sys.filter.SensitiveWordMasker;
import com.game.ui.gameroom.util.StatisticsReporter;
import com.game.ui.util.GuideType;
import com.game.util.GameRoomSource;
import com.game.util.navigation.GameNavigator;
import com.game.widget.TopTopLabelsView;
import com.lanvalix.data.model.GameType;
import com.lanvalix.dialog.ToastUtil;
import com.lanvalix.md.main.ui.LazyFragment;
import com.lanvalix.model.protobuf.PbGameRoomMgr;

import app.util.CheckUtils;
import app.util.ResourceUtils;

import com.squareup.otto.Subscribe;

import java.util.ArrayList;

public class ChatTopicListFragment extends LazyFragment {

    @BindView(R.id.id_labels_view)
    TopTopLabelsView labelsView;
    @BindView(R.id.id_just_talk)
    EditText talkEdit;
    /**
     * Opening line sent with the room; onclick rebuilds it on every confirm, so the initial empty
     * value is never passed on.
     */
    private String talkContent = "";
    private PbGameRoomMgr.GamePrivateRoomRightType roomRightType;
    /**
     * Topic value passed to navigation and statistics; it starts as GameType.Gossip.value and is
     * replaced by selectTopic.
     */
    private int selectedTypeValue;

    /**
     * Null when the no-argument constructor is used, which keeps the topic overlay from being
     * requested.
     */
    private GuideType guideType;

    public ChatTopicListFragment(GuideType guideType) {
        this.guideType = guideType;
    }

    /**
     * Used by the system when it recreates the fragment; no guideType is set, so the overlay is
     * not shown.
     */
    public ChatTopicListFragment() {
    }

    /**
     * Builds a fresh list of twelve beans, Friends through Other, paired in order with
     * topic_label_1 to topic_label_12; names are read from the resources again on each call.
     */
    public static ArrayList<ChatTopicBean> createTopicTypes() {
        ArrayList<ChatTopicBean> chatTopicBeans = new ArrayList<>();
        ChatTopicBean chatTopicBean = new ChatTopicBean(ResourceUtils.getResources2().getString(R.string.topic_type_friends),
                GameType.Friends,
                R.drawable.topic_label_1);
        chatTopicBeans.add(chatTopicBean);

        chatTopicBean = new ChatTopicBean(ResourceUtils.getResources2().getString(R.string.topic_type_fashion),
                GameType.Fashion,
                R.drawable.topic_label_2);
        chatTopicBeans.add(chatTopicBean);

        chatTopicBean = new ChatTopicBean(ResourceUtils.getResources2().getString(R.string.topic_type_family),
                GameType.Family,
                R.drawable.topic_label_3);
        chatTopicBeans.add(chatTopicBean);

        chatTopicBean = new ChatTopicBean(ResourceUtils.getResources2().getString(R.string.topic_type_games),
                GameType.Games,
                R.drawable.topic_label_4);
        chatTopicBeans.add(chatTopicBean);

        chatTopicBean = new ChatTopicBean(ResourceUtils.getResources2().getString(R.string.topic_type_sports),
                GameType.Sports,
                R.drawable.topic_label_5);
        chatTopicBeans.add(chatTopicBean);

        chatTopicBean = new ChatTopicBean(ResourceUtils.getResources2().getString(R.string.topic_type_gossip),
                GameType.Gossip,
                R.drawable.topic_label_6);
        chatTopicBeans.add(chatTopicBean);

        chatTopicBean = new ChatTopicBean(ResourceUtils.getResources2().getString(R.string.topic_type_music),
                GameType.Music,
                R.drawable.topic_label_7);
        chatTopicBeans.add(chatTopicBean);

        chatTopicBean = new ChatTopicBean(ResourceUtils.getResources2().getString(R.string.topic_type_education),
                GameType.Education,
                R.drawable.topic_label_8);
        chatTopicBeans.add(chatTopicBean);

        chatTopicBean = new ChatTopicBean(ResourceUtils.getResources2().getString(R.string.topic_type_love),
                GameType.Love,
                R.drawable.topic_label_9);
        chatTopicBeans.add(chatTopicBean);

        chatTopicBean = new ChatTopicBean(ResourceUtils.getResources2().getString(R.string.topic_type_food),
                GameType.Food,
                R.drawable.topic_label_10);
        chatTopicBeans.add(chatTopicBean);

        chatTopicBean = new ChatTopicBean(ResourceUtils.getResources2().getString(R.string.topic_type_children),
                GameType.Children,
                R.drawable.topic_label_11);
        chatTopicBeans.add(chatTopicBean);

        chatTopicBean = new ChatTopicBean(ResourceUtils.getResources2().getString(R.string.topic_type_other),
                GameType.Other,
                R.drawable.topic_label_12);
        chatTopicBeans.add(chatTopicBean);

        return chatTopicBeans;
    }

    @Override
    protected void onCreateContentView(View contentView, LayoutInflater inflater, Bundle savedInstanceState) {
        // Invite is the only room right this fragment uses; its number is what onclick sends.
        roomRightType = PbGameRoomMgr.GamePrivateRoomRightType.kGame_PrivateRoomRightInvite;
        selectedTypeValue = GameType.Gossip.value;
        GameType.Gossip.name();

        labelsView.setSelectType(TopTopLabelsView.SelectType.SINGLE_IRREVOCABLY);
        // Each label shows the ChatTopicType's string resource and icon;
        // CreateFriendRoomGuideActivity.showTopicGuide sets up its overlay the same way, so label
        // positions line up between the two.
        labelsView.setLabels(ChatTopicType.allTopicType(), new TopTopLabelsView.LabelTextProvider<ChatTopicType>() {
            @Override
            public CharSequence getLabelText(TextView label, int position, ChatTopicType data) {
                return ResourceUtils.getString2(data.topic);
            }

            @Override
            public int getLabelDrawable(TextView label, int position, ChatTopicType data) {
                return data.drawableRes;
            }
        });
        // The listener hands back untyped data, so it is cast to ChatTopicType, the type given to
        // setLabels.
        labelsView.setOnLabelClickListener((label, data, position) -> selectTopic((ChatTopicType) data, position));
        // The overlay is only requested when both checks pass; a fragment built by the system has
        // a null guideType and skips it.
        if (getActivity() instanceof CreateFriendRoomGuideActivity) {
            if (GuideType.NEW_USER == guideType) {
                CreateFriendRoomGuideActivity createFriendRoomGuideActivity = (CreateFriendRoomGuideActivity) getActivity();
                createFriendRoomGuideActivity.showTopicGuide();
            }
        }
    }

    /**
     * Otto subscriber for the topic overlay: the event's count is the label position tapped there,
     * so setSelects marks the same label here before the value is stored, keeping the visible
     * selection in step with the overlay tap.
     */
    @Subscribe
    public void onSelectTopicGuideEvent(ChatTopicEvent chatTopicEvent) {
        labelsView.setSelects(new int[]{chatTopicEvent.count});
        selectTopic(chatTopicEvent.topicType, chatTopicEvent.count);
    }

    private void selectTopic(ChatTopicType data, int position) {
        // Only selectedTypeValue changes; the resolved topic text stays local.
        selectedTypeValue = data.value;
        String topic = ResourceUtils.getString2(data.topic);

    }

    @OnClick(R.id.id_confirm_view)
    public void onclick(View view) {

        if (view.getId() == R.id.id_confirm_view) {
            // Blank or whitespace-only input falls back to the just_talk string; e.g. "  hi " is
            // sent as "hi", while "   " is replaced by the default.
            if (CheckUtils.isStringEmpty(talkEdit.getText().toString().trim())) {
                talkContent = ResourceUtils.getResources2().getString(R.string.just_talk);
            } else {
                talkContent = talkEdit.getText().toString().trim();
            }
            // Reported before the word check, so a rejected attempt is still counted.
            StatisticsReporter.reportEvent(StatisticsReporter.firstSelectTopicBundle(selectedTypeValue));
            //消息检测
            if (CheckUtils.isNotEmptyString(SensitiveWordMasker.maskSensitiveWords(talkContent))) {
                // A non-empty result from the masker rejects the text: a toast is shown, the input
                // is cleared and the activity stays open for another try.
                ToastUtil.showResToast(R.string.topic_is_illegal);
                talkEdit.setText("");
            } else {
                // The host activity is finished first and then still passed as the navigation
                // context.
                getActivity().finish();
                GameNavigator.toLoadPrivateChatRoomById(getActivity(), selectedTypeValue, roomRightType.getNumber(), talkContent, GameRoomSource.CREATE_TOPIC_ROOM);

            }
        }
    }

    /**
     * Nothing is deferred; all setup happens in onCreateContentView.
     */
    @Override
    protected void onLazyLoad() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_chat_topic_list;
    }
}
