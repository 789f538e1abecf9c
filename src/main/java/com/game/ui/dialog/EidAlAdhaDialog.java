/*
 * Shows a chat reward message: the sender's name, a box-open image, up to two reward items with
 * quantities, an optional button that opens an activity link, and a thanks button for friends.
 * newDialog stores the message. initViews extracts NewMsgRewardInfo from its extension data into
 * rewardInfo, which onclick later reads for the link. getLocalizedBtnText picks the button label
 * from a JSON map keyed by language code, falling back to English and then "ar".
 */
package com.game.ui.dialog;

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
import com.game.ui.dialog.activity.ChatRewardThankDialog;
import com.lanvalix.data.store.UserInfoFacade;
import com.lanvalix.image.widget.MicoImageView;
import com.lanvalix.md.base.ui.BindingDialog;
import com.lanvalix.model.pref.basic.GameDevPref;
import com.lanvalix.model.service.RelationService;
import com.lanvalix.model.vo.info.RewardDetailBean;
import com.lanvalix.model.vo.newmsg.MsgEntity;
import com.lanvalix.model.vo.newmsg.MsgExtensionData;
import com.lanvalix.model.vo.newmsg.NewMsgRewardInfo;
import com.lanvalix.model.vo.user.UserProfileVO;

import app.json.JsonNode;
import app.util.CheckUtils;

import java.util.List;
import java.util.Locale;

import widget.ui.view.utils.TextViewUtils;
import widget.ui.view.utils.ViewVisibleUtils;

public class EidAlAdhaDialog extends BindingDialog {

    @BindView(R.id.id_name_text)
    TextView nameText;
    @BindView(R.id.id_gift_linear_1)
    View giftLinear1;
    @BindView(R.id.id_gift_img_1)
    MicoImageView giftImg1;
    @BindView(R.id.id_gift_num_1)
    TextView giftNum1;
    @BindView(R.id.id_gift_linear_2)
    View giftLinear2;
    @BindView(R.id.id_gift_img_2)
    MicoImageView giftImg2;
    @BindView(R.id.id_gift_num_2)
    TextView giftNum2;
    @BindView(R.id.id_to_activity_text)
    TextView toActivityText;
    @BindView(R.id.id_to_thanks_text)
    TextView toThanksText;

    @BindView(R.id.id_gift_open_iv)
    MicoImageView giftOpenIv;

    /**
     * Must be set before initViews runs. Apart from the extension-data check, initViews and
     * onclick read convId, fromNick and the entity itself directly.
     */
    private MsgEntity msgEntity;
    /**
     * Stays null when the extension data is not a NewMsgRewardInfo. In that case the activity
     * button is hidden and the gift rows keep their layout visibility.
     */
    private NewMsgRewardInfo rewardInfo;

    public static EidAlAdhaDialog newDialog(FragmentManager fm, MsgEntity msgEntity) {
        EidAlAdhaDialog dialog = new EidAlAdhaDialog();
        dialog.msgEntity = msgEntity;
        dialog.showDialog(fm);
        return dialog;
    }

    @Override
    public void initViews(View viewRoot) {
        if (CheckUtils.isNotNull(msgEntity)) {
            MsgExtensionData msgExtensionData = msgEntity.extensionData;
            if (msgExtensionData instanceof NewMsgRewardInfo) {
                rewardInfo = (NewMsgRewardInfo) msgExtensionData;
            }
        }

        // A cached profile's display name wins. fromNick from the message is used only when no
        // profile is found for convId.
        UserProfileVO userInfo = UserInfoFacade.getUserInfo(msgEntity.convId);
        String nick = msgEntity.fromNick;
        if (CheckUtils.isNotNull(userInfo)) {
            nick = userInfo.getDisplayName();
        }
        TextViewUtils.setText(nameText, nick);

        if (CheckUtils.isNotNull(rewardInfo)) {
            // With no box image URL, the bundled activity_box drawable is shown, so the image view
            // is never left blank.
            if (CheckUtils.isNotEmptyString(rewardInfo.boxOpenImage)) {
                ViewImageLoader.showWithTransparent(rewardInfo.boxOpenImage, GameImageSource.ORIGIN_IMAGE, giftOpenIv);
            } else {
                ViewImageLoader.showResourceId(R.drawable.activity_box, giftOpenIv);
            }

            String btnText = getLocalizedBtnText();
            // The activity button needs both a label and a link. Example: a label of "Go" with an
            // empty link hides it.
            if (CheckUtils.isNotEmptyString(btnText) && CheckUtils.isNotEmptyString(rewardInfo.link)) {
                ViewVisibleUtils.setVisibleGone(toActivityText, true);
                TextViewUtils.setText(toActivityText, btnText);
            } else {
                ViewVisibleUtils.setVisibleGone(toActivityText, false);
            }

            // At most two rewards are shown. A list of 3 shows items 0 and 1 and drops item 2. A
            // list of 1 hides the second row. A null or empty list hides both rows.
            List<RewardDetailBean> rewardDetailBeanList = rewardInfo.receiveRewardList;
            int size = 0;
            if (CheckUtils.isNotEmptyCollection(rewardDetailBeanList)) {
                size = rewardDetailBeanList.size();
                ViewVisibleUtils.setVisibleGone(giftLinear1, true);
                ViewImageLoader.showWithTransparent(rewardDetailBeanList.get(0).goodsImage, GameImageSource.ORIGIN_IMAGE, giftImg1);
                TextViewUtils.setText(giftNum1, "x" + rewardDetailBeanList.get(0).quantity);

                if (size > 1) {
                    ViewVisibleUtils.setVisibleGone(giftLinear2, true);
                    ViewImageLoader.showWithTransparent(rewardDetailBeanList.get(1).goodsImage, GameImageSource.ORIGIN_IMAGE, giftImg2);
                    TextViewUtils.setText(giftNum2, "x" + rewardDetailBeanList.get(1).quantity);
                } else {
                    ViewVisibleUtils.setVisibleGone(giftLinear2, false);
                }
            }else {
                ViewVisibleUtils.setVisibleGone(giftLinear1, false);
                ViewVisibleUtils.setVisibleGone(giftLinear2, false);
            }
        } else {
            ViewVisibleUtils.setVisibleGone(toActivityText, false);
        }

        // The thanks button depends only on friendship with convId, not on whether reward data
        // exists.
        ViewVisibleUtils.setVisibleGone(toThanksText, RelationService.isFriend(msgEntity.convId));

    }

    @OnClick({R.id.id_close_view, R.id.id_to_activity_text, R.id.id_to_thanks_text,R.id.id_root_layout})
    public void onclick(View view) {
        switch (view.getId()) {
            // A tap on the root layout dismisses the dialog the same way the close view does.
            case R.id.id_root_layout:
            case R.id.id_close_view:
                dismiss();
                break;

            case R.id.id_to_activity_text:
                // Any error while building or opening the link is logged, and the dialog still
                // dismisses below. The URL gets the user parameters and activity token appended
                // before opening.
                try {
                    String url = rewardInfo.link;
                    if (CheckUtils.isNotEmptyString(url)) {
                        WebNavigator.openLink(this.getActivity(), WebViewHelper.appendUserParams(url, GameDevPref.getActivityToken()));
                    }
                } catch (Throwable e) {
                    TopLogger.logThrowable(e);
                }
                dismiss();
                break;

            // The thanks dialog is shown on the activity's fragment manager and receives the same
            // message with false as its third argument.
            case R.id.id_to_thanks_text:
                dismiss();
                ChatRewardThankDialog.newInstance(getActivity().getSupportFragmentManager(), msgEntity, false);
                break;
        }
    }

    /**
     * The lookup order is the current language code, then English, then "ar". Example: with
     * current code "fr" and JSON {"en":"Go"}, the "fr" lookup is empty, so "Go" is returned.
     * Malformed JSON is logged and null is returned, which hides the button.
     */
    private String getLocalizedBtnText() {
        String btnText = null;
        try {
            if (CheckUtils.isNotEmptyString(rewardInfo.btnText)) {
                JsonNode jsonNode = new JsonNode(rewardInfo.btnText);
                btnText = jsonNode.getString(BaseLanguageUtils.getCurrentLanguageCode());

                if (CheckUtils.isStringEmpty(btnText)) {
                    btnText = jsonNode.getString(Locale.ENGLISH.getLanguage());
                }
                if (CheckUtils.isStringEmpty(btnText)) {
                    btnText = jsonNode.getString("ar");
                }
            }
        } catch (Throwable t) {
            TopLogger.logThrowable(t);
        }
        return btnText;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_eid_al_adha;
    }
}
