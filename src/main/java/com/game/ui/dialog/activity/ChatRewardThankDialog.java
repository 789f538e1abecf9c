/*
 * Lets the user send a thank-you chat message for a received reward. newInstance stores the
 * message and a highlighted flag, then shows the dialog. initViews checks whether the reward
 * includes a flower gift and fills in three preset replies. It then applies one of two colour
 * schemes and shows the send button only while the input holds text. Tapping a preset or the send
 * button posts a one-to-one text message to the message's conversation and closes the dialog.
 */
package com.game.ui.dialog.activity;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.game.friends.android.R;
import com.game.model.GoodsType;
import com.game.ui.util.ViewAnimUtils;
import com.lanvalix.md.base.ui.BindingDialog;
import com.lanvalix.micosocket.MessageSender;
import com.lanvalix.model.vo.info.RewardDetailBean;
import com.lanvalix.model.vo.newmsg.MsgEntity;
import com.lanvalix.model.vo.newmsg.MsgRewardInfo;
import com.lanvalix.model.vo.newmsg.NewMsgRewardInfo;
import com.lanvalix.model.vo.newmsg.TalkType;

import app.util.CheckUtils;
import app.util.ResourceUtils;

import java.util.List;

import widget.ui.textview.GameTextWatcher;
import widget.ui.view.utils.TextViewUtils;
import widget.ui.view.utils.ViewVisibleUtils;

public class ChatRewardThankDialog extends BindingDialog {

    @BindView(R.id.id_cancel)
    ImageView cancelImg;
    @BindView(R.id.id_container_bg)
    LinearLayout containerBg;
    @BindView(R.id.id_game_thanks_1_text)
    TextView gameThanks1Text;
    @BindView(R.id.id_game_thanks_2_text)
    TextView gameThanks2Text;
    @BindView(R.id.id_game_thanks_3_text)
    TextView gameThanks3Text;

    @BindView(R.id.id_game_input_send)
    TextView sendView;
    @BindView(R.id.id_game_input_et)
    EditText inputEt;

    @BindView(R.id.id_game_thanks_1_view)
    ImageView gameThanks1View;
    @BindView(R.id.id_game_thanks_2_view)
    ImageView gameThanks2View;
    @BindView(R.id.id_game_thanks_3_view)
    ImageView gameThanks3View;
    @BindView(R.id.id_edit_frame)
    FrameLayout editFrame;



    /**
     * Supplies both the reward data that is checked for flowers and the conversation id that
     * replies are sent to.
     */
    protected MsgEntity msgEntity;
    /**
     * When true, the dialog uses the gradient style with a visible cancel icon; when false, it
     * uses the plain white style without the icon.
     */
    private boolean highlighted;
    /**
     * Computed once in initViews, and getThankText reads it, so it must be set before the preset
     * texts are filled in.
     */
    private boolean flowerGift;

    /**
     * Maps a preset slot to its string. Slots 1 and 2 switch to flower wording when flowerGift is
     * set, and any other index, including 3, gets the third generic string. For example, index 2
     * with a flower gift returns string_game_reward_thanks_flower_2, while index 3 returns
     * string_game_reward_thanks_3 either way.
     */
    private String getThankText(int index) {
        String text = ResourceUtils.getString2(R.string.string_game_reward_thanks_3);
        if (index == 1) {
            text = ResourceUtils.getString2(flowerGift ? R.string.string_game_reward_thanks_flower_1 : R.string.string_game_reward_thanks_1);
        } else if (index == 2) {
            text = ResourceUtils.getString2(flowerGift ? R.string.string_game_reward_thanks_flower_2 : R.string.string_game_reward_thanks_2);
        }
        return text;
    }

    /**
     * Handles both reward shapes: a single MsgRewardInfo is checked by its goodsId, and a
     * NewMsgRewardInfo counts as a flower reward when any entry in its receive list is a flower. A
     * null message, null data, an empty list or any other data type all give false.
     */
    private boolean isFlowerReward() {
        if (CheckUtils.isNotNull(msgEntity) && CheckUtils.isNotNull(msgEntity.extensionData)) {
            if (msgEntity.extensionData instanceof MsgRewardInfo) {
                MsgRewardInfo rewardInfo = (MsgRewardInfo) msgEntity.extensionData;
                return GoodsType.isFlowerGift(rewardInfo.goodsId);
            }else if (msgEntity.extensionData instanceof NewMsgRewardInfo) {
                NewMsgRewardInfo rewardInfo = (NewMsgRewardInfo) msgEntity.extensionData;
                List<RewardDetailBean> list = rewardInfo.receiveRewardList;
                if (CheckUtils.isNotEmptyCollection(list)) {
                    for (RewardDetailBean bean : list) {
                        if (GoodsType.isFlowerGift(bean.goodsId)){
                            return true;
                        }
                    }
                }
            }
        }
        return false;
    }

    public static ChatRewardThankDialog newInstance(FragmentManager fragmentManager, MsgEntity msgEntity, boolean highlighted) {
        ChatRewardThankDialog fragment = new ChatRewardThankDialog();
        fragment.msgEntity = msgEntity;
        fragment.highlighted = highlighted;
        fragment.showDialog(fragmentManager);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.game_reward_thanks_dialog_layout;
    }

    @Override
    public void initViews(View view) {
        // Must run before the three texts below are set, because getThankText depends on it.
        flowerGift = isFlowerReward();
        TextViewUtils.setText(gameThanks1Text, getThankText(1));
        TextViewUtils.setText(gameThanks2Text, getThankText(2));
        TextViewUtils.setText(gameThanks3Text, getThankText(3));

        // Within each scheme all three presets get the same background and text colour, and
        // setImageResource(0) clears any image so that only the background shows.
        if (highlighted) {
            ViewVisibleUtils.setVisibleGone(cancelImg, true);

            containerBg.setBackgroundResource(R.drawable.bg_common_gradient_r24);

            gameThanks1View.setBackgroundResource(R.drawable.activity_thanks_rectangle);
            gameThanks1View.setImageResource(0);
            gameThanks1Text.setTextColor(ResourceUtils.getColor2(R.color.color6E2007));

            gameThanks2View.setBackgroundResource(R.drawable.activity_thanks_rectangle);
            gameThanks2View.setImageResource(0);
            gameThanks2Text.setTextColor(ResourceUtils.getColor2(R.color.color6E2007));

            gameThanks3View.setBackgroundResource(R.drawable.activity_thanks_rectangle);
            gameThanks3View.setImageResource(0);
            gameThanks3Text.setTextColor(ResourceUtils.getColor2(R.color.color6E2007));

            editFrame.setBackgroundResource(R.drawable.bg_common_white_r5);
            inputEt.setHintTextColor(ResourceUtils.getColor2(R.color.colorBDBDBD));

        } else {
            ViewVisibleUtils.setVisibleGone(cancelImg, false);

            containerBg.setBackgroundResource(R.drawable.bg_common_white_r24);

            gameThanks1View.setBackgroundResource(R.color.color4A90E2);
            gameThanks1View.setImageResource(0);
            gameThanks1Text.setTextColor(ResourceUtils.getColor2(R.color.white));

            gameThanks2View.setBackgroundResource(R.color.color4A90E2);
            gameThanks2View.setImageResource(0);
            gameThanks2Text.setTextColor(ResourceUtils.getColor2(R.color.white));

            gameThanks3View.setBackgroundResource(R.color.color4A90E2);
            gameThanks3View.setImageResource(0);
            gameThanks3Text.setTextColor(ResourceUtils.getColor2(R.color.white));

            editFrame.setBackgroundResource(R.color.colorF1F2F6);
            inputEt.setHintTextColor(ResourceUtils.getColor2(R.color.color636B82));
        }

        // Fades the send button in when text first appears and hides it again once the field is
        // emptied; the visibility check keeps the fade from restarting on every keystroke.
        inputEt.addTextChangedListener(new GameTextWatcher(getActivity(), inputEt) {
            @Override
            protected void onTextChanged(Activity activity, EditText et, String content) {
                if (CheckUtils.isNotNull(et)) {
                    String sendContent = et.getText().toString();
                    if (CheckUtils.isNotEmptyString(sendContent)) {
                        if (sendView.getVisibility() != View.VISIBLE) {
                            ViewAnimUtils.fadeIn(sendView, 1000, 0);
                        }

                    } else {
                        ViewVisibleUtils.setVisibleGone(sendView, false);
                    }
                }

            }
        });

        // The send button starts hidden so that it appears only once the user types.
        ViewVisibleUtils.setVisibleGone(sendView, false);

    }


    @OnClick({R.id.id_root_view, R.id.id_cancel, R.id.id_game_thanks_click_1_view, R.id.id_game_thanks_click_2_view, R.id.id_game_thanks_click_3_view, R.id.id_game_input_send})
    public void onViewClickListener(View view) {
        switch (view.getId()) {
            case R.id.id_root_view:
            case R.id.id_cancel:
                dismiss();
                break;
            case R.id.id_game_thanks_click_1_view:
                // Each preset sends its text as both message arguments to the conversation of the
                // received message, and the dialog closes whether or not anything was sent.
                if (CheckUtils.isNotEmptyString(getThankText(1))) {
                    MessageSender.getInstance().sendTextWithAt(TalkType.C2CTalk, msgEntity.convId, getThankText(1), getThankText(1), null, false);
                }
                dismiss();
                break;
            case R.id.id_game_thanks_click_2_view:
                if (CheckUtils.isNotEmptyString(getThankText(2))) {
                    MessageSender.getInstance().sendTextWithAt(TalkType.C2CTalk, msgEntity.convId, getThankText(2), getThankText(2), null, false);
                }
                dismiss();
                break;
            case R.id.id_game_thanks_click_3_view:
                if (CheckUtils.isNotEmptyString(getThankText(3))) {
                    MessageSender.getInstance().sendTextWithAt(TalkType.C2CTalk, msgEntity.convId, getThankText(3), getThankText(3), null, false);
                }
                dismiss();
                break;
            case R.id.id_game_input_send:
                String value = inputEt.getText().toString();
                // Empty input sends nothing, but the dialog still closes.
                if (CheckUtils.isNotEmptyString(value)) {
                    MessageSender.getInstance().sendTextWithAt(TalkType.C2CTalk, msgEntity.convId, value, value, null, false);
                }
                dismiss();
                break;
        }
    }


}
