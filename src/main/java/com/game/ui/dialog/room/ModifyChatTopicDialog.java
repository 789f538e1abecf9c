/*
 * Full-screen dialog for changing a chat room's topic text and topic type. newInstance() packs the
 * arguments and shows the dialog, and onCreate() reads them back. initViews() fills the text field
 * and the single-choice labels, then keeps confirm enabled only while the trimmed text or the
 * chosen type differs from the original. Confirm filters forbidden words, sends
 * changeRoomGameAndTitle tagged with resolveDialogTag() and locks the button. The matching result
 * unlocks it, then either posts ModifyRoomTypeAndTopicEvent and dismisses, or shows a failure
 * toast.
 */
package com.game.ui.dialog.room;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.OnClick;

import app.util.CheckUtils;

import com.game.friends.android.R;
import com.game.model.room.ChatTopicBean;
import com.game.model.room.GameRoomIdentity;
import com.game.net.GameRoomRequests;
import com.game.net.sockethandler.ChangePrivateChatRoomTypeAndTitleResultHandler;
import com.game.sys.filter.ForbidWordFilter;
import com.game.ui.friendroom.ChatTopicListFragment;
import com.game.ui.util.event.GameEventType;
import com.game.ui.util.event.ModifyRoomTypeAndTopicEvent;
import com.game.widget.TopTopLabelsView;
import com.lanvalix.dialog.ToastUtil;
import com.lanvalix.md.base.ui.FullScreenDialog;

import base.common.text.SimpleTextWatcher;

import java.util.ArrayList;

import widget.ui.keyboard.KeyboardUtils;
import widget.ui.view.utils.TextViewUtils;
import widget.ui.view.utils.ViewUtil;
import widget.ui.view.utils.ViewVisibleUtils;
import com.squareup.otto.Subscribe;

/**
 * <p>修改聊天主题对话框</p>
 *
 */
public class ModifyChatTopicDialog extends FullScreenDialog {

    /**
     * These views are assigned by ModifyChatTopicDialog_ViewBinding, so they are null before
     * binding and again after unbind().
     */
    @BindView(R.id.id_root_layout)
    RelativeLayout rootView;
    @BindView(R.id.id_topic)
    EditText topicEdit;
    @BindView(R.id.id_labels_view)
    TopTopLabelsView labelsView;
    @BindView(R.id.id_confirm_view)
    TextView confirmText;
    @BindView(R.id.id_progress)
    ProgressBar progressBar;
    private GameRoomIdentity roomIdentity;
    private long roomId;
    /**
     * Index into the list from ChatTopicListFragment.createTopicTypes(); it both preselects a
     * label and fixes originalType.
     */
    private int position;
    private String originalTopic;
    /**
     * Comparing originalType with selectedType decides whether confirm is enabled and which type
     * value the request carries.
     */
    private int originalType;
    private int selectedType;
    /**
     * True from sending a request until its result arrives; while set, neither listener re-enables
     * confirm.
     */
    private boolean submitting = false;

    /**
     * Shows the dialog right away. The bundle keys must match the ones onCreate() reads.
     */
    public static ModifyChatTopicDialog newInstance(FragmentManager f,
                                                          int position,
                                                          String topic,
                                                          long roomId,
                                                          GameRoomIdentity GameRoomIdentity) {
        ModifyChatTopicDialog dialog = new ModifyChatTopicDialog();
        Bundle args = new Bundle();
        args.putInt("position", position);
        args.putString("roomTopic", topic);
        args.putLong("roomid", roomId);
        args.putSerializable("room_identity", GameRoomIdentity);
        dialog.setArguments(args);
        dialog.showDialog(f);
        return dialog;
    }

    @Override
    public int getLayoutId() {
        return R.layout.modify_chat_topic_dialog;
    }

    @Override
    public void initViews(View view) {
        // Relies on onCreate() having already filled originalTopic from the arguments.
        TextViewUtils.setText(topicEdit, originalTopic);
        TextViewUtils.setSelection(topicEdit);
        ViewVisibleUtils.setVisibleGone(progressBar, false);
        ArrayList<ChatTopicBean> pcChatTopicBeans = ChatTopicListFragment.createTopicTypes();
        labelsView.setSelectType(TopTopLabelsView.SelectType.SINGLE_IRREVOCABLY);
        labelsView.setLabels(pcChatTopicBeans, new TopTopLabelsView.LabelTextProvider<ChatTopicBean>() {
            @Override
            public int getLabelDrawable(TextView label, int position, ChatTopicBean data) {
                return data.getResourceId();
            }

            @Override
            public CharSequence getLabelText(TextView label, int position, ChatTopicBean data) {
                return data.getName();
            }
        });
        // position must be a valid index into this list, or the get() calls below throw.
        labelsView.setSelects(new int[]{position});
        // Both types start equal, so until a label is picked only a text change can enable
        // confirm.
        originalType = pcChatTopicBeans.get(position).getGameType().value;
        selectedType = pcChatTopicBeans.get(position).getGameType().value;
        labelsView.setOnLabelClickListener(new TopTopLabelsView.OnLabelClickListener() {
            @Override
            public void onLabelClick(TextView clickView, Object label, int position) {
                // Picking a label hides the keyboard and makes the field non-focusable; the
                // field's click listener below restores focus.
                KeyboardUtils.closeSoftKeyboardAndNotFocusable(getActivity(), topicEdit);
                ChatTopicBean topicBean = (ChatTopicBean) label;
                // Confirm stays disabled when the original type is picked and the trimmed text is
                // empty or equal to the original topic. selectedType follows every pick.
                selectedType = topicBean.getGameType().value;
                if (topicBean.getGameType().value == originalType
                        && (!CheckUtils.isNotEmptyString(ModifyChatTopicDialog.this.topicEdit.getText().toString().trim())
                        || CheckUtils.isEqual(ModifyChatTopicDialog.this.topicEdit.getText().toString().trim(), ModifyChatTopicDialog.this.originalTopic))) {
                    ModifyChatTopicDialog.this.confirmText.setEnabled(false);
                } else {
                    if (!submitting)
                        ModifyChatTopicDialog.this.confirmText.setEnabled(true);
                }
            }
        });
        // Applies the same rule as the label listener, from the text side. With original topic
        // "Chat" and the type unchanged, typing " Chat " trims to "Chat" and disables confirm,
        // while "Chats" enables it unless a request is pending.
        topicEdit.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                super.onTextChanged(s, start, before, count);
                // Emptiness and equality are both tested on the trimmed text, so
                // whitespace-only input counts as empty here.
                if (originalType == selectedType && (!CheckUtils.isNotEmptyString(s.toString().trim())
                        ||  CheckUtils.isEqual(originalTopic, s.toString().trim()))) {
                    ModifyChatTopicDialog.this.confirmText.setEnabled(false);
                } else {
                    if (!submitting)
                        ModifyChatTopicDialog.this.confirmText.setEnabled(true);

                }
            }
        });
        // Focus has to be turned back on here because label picks and outside taps make the field
        // non-focusable.
        topicEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                topicEdit.setFocusable(true);
                topicEdit.setFocusableInTouchMode(true);

                topicEdit.requestFocus();
                topicEdit.findFocus();

                KeyboardUtils.openSoftKeyboard(topicEdit);
            }
        });
    }

    @Subscribe
    public void onChangePrivateChatRoomTypeAndTitleResultHandler(ChangePrivateChatRoomTypeAndTitleResultHandler.Result result) {
        // Requests are sent with resolveDialogTag() as the sender, so results carrying any other
        // sender are ignored.
        if (!result.isSenderEqualTo(resolveDialogTag())) {
            return;
        }
        // The pending state is cleared and the button restored on both outcomes, so the user can
        // retry after a failure.
        submitting = false;
        ViewVisibleUtils.setVisibleGone(progressBar, false);
        TextViewUtils.setText(confirmText, R.string.string_edit);
        ViewUtil.setEnabled(confirmText, true);
        if (result.flag) {
            // Posts the chosen type together with result.roomTitle from the result, not the text
            // typed in the field.
            ModifyRoomTypeAndTopicEvent.postModifyRoomTypeAndTopicEvent(GameEventType.MODIFY_ROOM_TYPE_TOPIC, selectedType, result.roomTitle);
            dismiss();

        } else {
            ToastUtil.showResToast(R.string.modify_failed);

        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        // Reads the keys written by newInstance(); getArguments() must be non-null, so the dialog
        // should be created through newInstance().
        roomId = bundle.getLong("roomid");
        position = bundle.getInt("position");
        originalTopic = bundle.getString("roomTopic");
        roomIdentity = (GameRoomIdentity) bundle.getSerializable("room_identity");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @OnClick({R.id.id_cancel, R.id.id_content_linear, R.id.id_confirm_view, R.id.id_root_layout})
    public void onViewClickListener(View view) {
        switch (view.getId()) {
            case R.id.id_cancel: {
                KeyboardUtils.closeSoftKeyboard(getActivity(), topicEdit);
                dismiss();
            }
            // falls through: also clears the input focus
            case R.id.id_root_layout:
            case R.id.id_content_linear:
                KeyboardUtils.closeSoftKeyboardAndNotFocusable(getActivity(), topicEdit);
                break;
            case R.id.id_confirm_view: {
                String topicStr = ModifyChatTopicDialog.this.topicEdit.getText().toString().trim();
                // A forbidden word clears the field and returns before any request. The cleared
                // text makes the text watcher disable confirm when the type is unchanged.
                String illegalWord = ForbidWordFilter.findSensitiveWord(topicStr);
                if (CheckUtils.isNotEmptyString(illegalWord)) {
                    ToastUtil.showResToast(R.string.topic_is_illegal);
                    TextViewUtils.setText(topicEdit, null);
                    return;
                }
                // With original topic "Chat", picking a new type and keeping "Chat" sends an empty
                // title with selectedType. Writing "Games" with a new type sends "Games" with
                // selectedType. Writing "Games" with the same type sends "Games" with 0 as the
                // type.
                if (originalType != selectedType) {
                    if (CheckUtils.isEqual(topicStr, originalTopic)) {
                        GameRoomRequests.changeRoomGameAndTitle(resolveDialogTag(), roomId, selectedType, "", roomIdentity);
                    } else {
                        GameRoomRequests.changeRoomGameAndTitle(resolveDialogTag(), roomId, selectedType, topicStr, roomIdentity);
                    }
                } else {
                    if (!CheckUtils.isEqual(topicStr, originalTopic)) {
                        GameRoomRequests.changeRoomGameAndTitle(resolveDialogTag(), roomId, 0, topicStr, roomIdentity);
                    }
                }

                // Locks the button and marks submitting until the tagged result handler unlocks
                // it.
                ModifyChatTopicDialog.this.progressBar.setVisibility(View.VISIBLE);
                ViewVisibleUtils.setVisibleGone(progressBar, true);
                ModifyChatTopicDialog.this.confirmText.setText("");
                ModifyChatTopicDialog.this.confirmText.setEnabled(false);
                submitting = true;
            }
            default:
        }
    }
}
