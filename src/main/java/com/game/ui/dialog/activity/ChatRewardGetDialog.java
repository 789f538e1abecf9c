/*
 * Shows a pop-up announcing a reward that arrived in a chat message and offers follow-up actions.
 * newInstance stores the message and shows the dialog. initViews then reads the reward from the
 * message's extension data and fills in the sender name, gift image, gift count and an optional
 * link button. It shows the thank option only when the conversation partner is a friend. Clicks
 * either close the dialog, open the reward link with user parameters appended, or pass the same
 * message on to ChatRewardThankDialog.
 */
package com.game.ui.dialog.activity;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import base.common.logger.TopLogger;
import base.sys.utils.BaseLanguageUtils;
import base.sys.web.WebNavigator;
import base.sys.web.WebViewHelper;

import butterknife.BindView;
import butterknife.OnClick;

import com.game.friends.android.R;
import com.game.image.GameImageSource;
import com.game.image.display.ViewImageLoader;
import com.lanvalix.data.store.UserInfoFacade;
import com.lanvalix.image.widget.MicoImageView;
import com.lanvalix.md.base.ui.BindingDialog;
import com.lanvalix.model.pref.basic.GameDevPref;
import com.lanvalix.model.service.RelationService;
import com.lanvalix.model.vo.newmsg.MsgEntity;
import com.lanvalix.model.vo.newmsg.MsgRewardInfo;
import com.lanvalix.model.vo.user.UserProfileVO;

import app.json.JsonNode;
import app.util.CheckUtils;

import widget.ui.view.utils.TextViewUtils;
import widget.ui.view.utils.ViewVisibleUtils;

public class ChatRewardGetDialog extends BindingDialog {

    /**
     * Set by newInstance before the dialog is shown; initViews dismisses the dialog at once when
     * it is null.
     */
    protected MsgEntity msgEntity;
    /**
     * Set only when the message's extension data is a MsgRewardInfo and left null otherwise, which
     * hides the link button and skips the gift image and count.
     */
    private MsgRewardInfo rewardInfo;
    @BindView(R.id.id_game_gift_iv)
    MicoImageView giftIv;
    @BindView(R.id.id_user_name_tv)
    TextView userNameTv;
    @BindView(R.id.id_game_gift_count_x_tv)
    TextView giftCountXTv;
    @BindView(R.id.id_game_gift_count_tv)
    TextView giftCountTv;
    @BindView(R.id.id_game_go_activity_tv)
    TextView goActivityTv;
    @BindView(R.id.id_game_thank_tv)
    TextView gameThankTv;

    // Localized button text, falling back to English and then Arabic
    private String getButtonText() {
        // Stays null when btnText is empty or parsing fails, so initViews hides the link button in
        // those cases.
        String text = null;
        try {
            if (CheckUtils.isNotEmptyString(rewardInfo.btnText)) {
                JsonNode jsonNode = new JsonNode(rewardInfo.btnText);
                text = jsonNode.getLocalizedText(BaseLanguageUtils.getCurrentLanguageCode());
                if (CheckUtils.isStringEmpty(text)) {
                    text = jsonNode.getLocalizedText("en");
                }
                if (CheckUtils.isStringEmpty(text)) {
                    text = jsonNode.getLocalizedText("ar");
                }
            }
        } catch (Throwable throwable) {
            TopLogger.logThrowable(throwable);
        }
        return text;
    }

    public static ChatRewardGetDialog newInstance(FragmentManager fragmentManager, MsgEntity msgEntity) {
        ChatRewardGetDialog fragment = new ChatRewardGetDialog();
        fragment.msgEntity = msgEntity;
        // The message must be assigned before showDialog so that initViews can read it.
        fragment.showDialog(fragmentManager);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.game_reward_dialog_layout;
    }

    @Override
    public void initViews(View view) {
        // Returning here keeps the rest of setup from reading convId and fromNick on a missing
        // message.
        if (msgEntity == null) {
            dismiss();
            return;
        }
        if (CheckUtils.isNotNull(msgEntity)) {
            if (msgEntity.extensionData instanceof MsgRewardInfo) {
                rewardInfo = (MsgRewardInfo) msgEntity.extensionData;
            }
        }

        // The stored profile's display name for the conversation wins, and the nickname carried in
        // the message is used only when no profile is found.
        UserProfileVO userProfileVO = UserInfoFacade.getUserInfo(msgEntity.convId);
        String name = msgEntity.fromNick;
        if (CheckUtils.isNotNull(userProfileVO)) {
            name = userProfileVO.getDisplayName();
        }
        TextViewUtils.setText(userNameTv, name);

        if (CheckUtils.isNotNull(rewardInfo)) {
            String buttonText = getButtonText();
            // The button needs both a label and a link, so either one being empty hides it.
            if (CheckUtils.isNotEmptyString(buttonText) && CheckUtils.isNotEmptyString(rewardInfo.link)) {
                ViewVisibleUtils.setVisibleGone(goActivityTv, true);
                TextViewUtils.setText(goActivityTv, buttonText);
            } else {
                ViewVisibleUtils.setVisibleGone(goActivityTv, false);
            }

            ViewImageLoader.showWithTransparent(rewardInfo.goodsImage, GameImageSource.ORIGIN_IMAGE, giftIv);
            // A zero quantity hides both the multiplier label and the number; for example,
            // quantity 3 shows both views with the number set to "3".
            if (!CheckUtils.isZeroInt(rewardInfo.quantity)) {
                ViewVisibleUtils.setVisibleGone(giftCountXTv, true);
                ViewVisibleUtils.setVisibleGone(giftCountTv, true);
                TextViewUtils.setText(giftCountTv, String.valueOf(rewardInfo.quantity));
            } else {
                ViewVisibleUtils.setVisibleGone(giftCountXTv, false);
                ViewVisibleUtils.setVisibleGone(giftCountTv, false);
            }
        } else {
            // Without reward info only the button is hidden, and the image and count views are
            // left untouched.
            ViewVisibleUtils.setVisibleGone(goActivityTv, false);
        }

        // The thank action is visible only when the conversation partner is a friend.
        ViewVisibleUtils.setVisibleGone(gameThankTv, RelationService.isFriend(msgEntity.convId));

    }

    @OnClick({R.id.id_root_view, R.id.id_game_close_iv, R.id.id_game_go_activity_tv, R.id.id_game_thank_tv})
    public void onViewClickListener(View view) {
        switch (view.getId()) {
            case R.id.id_root_view:
            case R.id.id_game_close_iv:
                dismiss();
                break;
            case R.id.id_game_go_activity_tv:
                // Failures while building or opening the link are logged, and the dialog still
                // closes afterwards.
                try {
                    String link = rewardInfo.link;
                    if (CheckUtils.isNotEmptyString(link)) {
                        // The activity token is appended together with the user parameters before
                        // the link is opened.
                        WebNavigator.openLink(getActivity(), WebViewHelper.appendUserParams(link, GameDevPref.getActivityToken()));
                    }
                }catch (Throwable throwable) {
                    TopLogger.logThrowable(throwable);
                }
                dismiss();
                break;
            case R.id.id_game_thank_tv:
                // This dialog closes first, then the thank dialog opens for the same message in
                // its non-highlighted style.
                dismiss();
                ChatRewardThankDialog.newInstance(getActivity().getSupportFragmentManager(), msgEntity, false);
                break;

        }
    }
}
