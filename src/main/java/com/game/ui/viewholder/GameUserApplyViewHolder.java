/*
 * Renders one ApplyUser row for an incoming buddy request. The row shows an avatar, a nickname, a
 * source line and an action button. The constructor attaches the listeners once, and bindApply
 * fills the row on each bind. The source line is chosen by the request's GameBuddySource, and each
 * source reads applyReason in its own way. The button reflects the apply status, or is replaced by
 * a progress view while applyUser.isRequest is set.
 */
package com.game.ui.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.game.friends.android.R;
import com.game.image.GameImageSource;
import com.game.image.display.ViewImageLoader;
import com.game.model.user.ApplyUser;
import com.game.util.ContactLookup;
import com.lanvalix.data.model.GameType;
import com.lanvalix.image.widget.MicoImageView;
import com.lanvalix.md.base.ui.BindingViewHolder;
import com.lanvalix.model.protobuf.PbGameBuddy;

import app.util.CheckUtils;
import app.util.IdConverter;
import app.util.ResourceUtils;
import share.util.ShareOptions;

import base.common.logger.TestLogger;

import app.game.info.GameInfoFetcher;

import widget.ui.view.utils.TextViewUtils;
import widget.ui.view.utils.ViewUtil;
import widget.ui.view.utils.ViewVisibleUtils;

public class GameUserApplyViewHolder extends BindingViewHolder {
    @BindView(R.id.id_user_avatar_iv)
    MicoImageView userAvatarIv;
    @BindView(R.id.id_user_name_tv)
    TextView userNameTv;
    @BindView(R.id.id_user_relation_ship_opt_tv)
    TextView relationShipOptTv;
    @BindView(R.id.id_user_relation_ship_pb)
    View requestPbView;
    @BindView(R.id.id_user_source_tv)
    TextView userSourceTv;

    /**
     * Written only in the address-book branch, so after a bind of some other source it can still
     * hold the name from an earlier bind.
     */
    private String contactSource;

    /**
     * Listeners are attached once per holder, not per bind; the same click listener serves both
     * the row and the action button.
     */
    public GameUserApplyViewHolder(View itemView, View.OnClickListener onViewClickListener, View.OnLongClickListener onViewLongClickListener) {
        super(itemView);

        ViewUtil.setOnClickListener(itemView, onViewClickListener);
        ViewUtil.setOnClickListener(relationShipOptTv, onViewClickListener);
        ViewUtil.setOnLongClickListener(itemView, onViewLongClickListener);
    }

    public void bindApply(ApplyUser applyUser) {
        PbGameBuddy.GameBuddyApplyInfo info = applyUser.gameBuddyApplyInfo;

        // Both the row and the button carry the ApplyUser under info_tag, so the shared click
        // listener gets the same item whichever view is clicked.
        ViewUtil.setTag(itemView, applyUser, R.id.info_tag);
        ViewUtil.setTag(relationShipOptTv, applyUser, R.id.info_tag);

        ViewImageLoader.showSource(info.getAvatar(), GameImageSource.MID, userAvatarIv);
        TextViewUtils.setText(userNameTv, info.getNickname());
        // Made visible first; every branch with nothing to show hides it again, so a recycled
        // holder whose line was hidden shows it again when needed.
        ViewVisibleUtils.setVisibleGone(userSourceTv, true);
        // Each branch reads applyReason differently: as a phone number for address book, as an
        // integer game type for game, as a share platform key for invite, and as plain text for
        // other.
        String content = applyUser.applyReason;
        TestLogger.debug("xq_mdsadasdada", "source: " + info.getBuddySource().getSource() + " buddySourceExtra: " + content + " ");
        // In the address-book case the line always shows; when no contact matches, the same format
        // string is filled with an empty name.
        if (info.getBuddySource().getSource().equals(PbGameBuddy.GameBuddySource.kFromAddressBook)) {
            contactSource = ContactLookup.findContactNameByPhone(content);
            if (CheckUtils.isNotEmptyString(contactSource)) {
                TextViewUtils.setText(userSourceTv, ResourceUtils.getStringFormatted(R.string.buddy_source_from_contact, contactSource));
            } else {
                TextViewUtils.setText(userSourceTv, ResourceUtils.getStringFormatted(R.string.buddy_source_from_contact, ""));
            }
        } else if (info.getBuddySource().getSource().equals(PbGameBuddy.GameBuddySource.kFromGame)) {
            // For a game source, an empty reason hides the line.
            if (CheckUtils.isNotEmptyString(content)) {
                // The reason is parsed to an int; for example, "5" gives 5. If 5 is not a
                // voice-room type, the text is the name fetched for 5; otherwise it is the
                // chat-room label.
                if (!GameType.isVoiceRoomType(GameType.valueOf(IdConverter.toInt(content)))) {
                    String gameName = GameInfoFetcher.fetchGameName(IdConverter.toInt(content));
                    // If no name is found for the game id, the line is hidden rather than showing
                    // an empty name.
                    if (CheckUtils.isNotEmptyString(gameName)) {
                        TextViewUtils.setText(userSourceTv, ResourceUtils.getStringFormatted(R.string.buddy_source_from_invite, gameName));
                    } else {
                        ViewVisibleUtils.setVisibleGone(userSourceTv, false);
                    }
                } else {
                    TextViewUtils.setText(userSourceTv, ResourceUtils.getStringFormatted(R.string.buddy_source_from_invite, ResourceUtils.getString2(R.string.type_chat_room)));
                }

            } else {
                ViewVisibleUtils.setVisibleGone(userSourceTv, false);
            }
        } else if (info.getBuddySource().getSource().equals(PbGameBuddy.GameBuddySource.kFromInvite)) {
            // The reason is mapped to a platform label; an empty label hides the line.
            String from = ShareOptions.getPlatformLabel(content);
            if (CheckUtils.isNotEmptyString(from)) {
                TextViewUtils.setText(userSourceTv, ResourceUtils.getStringFormatted(R.string.buddy_source_from_invite, from));
            } else {
                ViewVisibleUtils.setVisibleGone(userSourceTv, false);
            }
        } else if (info.getBuddySource().getSource().equals(PbGameBuddy.GameBuddySource.kFromActivity)) {
            // An activity source shows a fixed string and ignores the reason.
            TextViewUtils.setText(userSourceTv, ResourceUtils.getString2(R.string.string_from_event));
        } else if (info.getBuddySource().getSource().equals(PbGameBuddy.GameBuddySource.kFromOther)) {
            // An other source shows the raw reason through the invite format, but only when
            // isValidString accepts it.
            if (CheckUtils.isValidString(content)) {
                TextViewUtils.setText(userSourceTv, ResourceUtils.getStringFormatted(R.string.buddy_source_from_invite, content));
            } else {
                ViewVisibleUtils.setVisibleGone(userSourceTv, false);
            }
        } else {
            // Any source not matched above hides the line.
            ViewVisibleUtils.setVisibleGone(userSourceTv, false);
        }

        PbGameBuddy.GameBuddyApplyStatus status = info.getStatus();
        // While a request is in flight, the progress view takes the button's place, whatever the
        // status.
        if (applyUser.isRequest) {
            ViewVisibleUtils.setVisibleGone(relationShipOptTv, false);
            ViewVisibleUtils.setVisibleGone(requestPbView, true);
        } else {
            ViewVisibleUtils.setVisibleGone(requestPbView, false);
            // Status none gives an enabled agree button.
            if (PbGameBuddy.GameBuddyApplyStatus.kStatusNone == status) {
                ViewVisibleUtils.setVisibleGone(relationShipOptTv, true);
                TextViewUtils.setText(relationShipOptTv, R.string.string_game_friends_relation_agreed);
                ViewUtil.setEnabled(relationShipOptTv, true);
                relationShipOptTv.setBackgroundResource(R.drawable.game_btn_green);
            } else if (PbGameBuddy.GameBuddyApplyStatus.kStatusAccept == status) {
                ViewVisibleUtils.setVisibleGone(relationShipOptTv, true);
                TextViewUtils.setText(relationShipOptTv, R.string.string_game_friends_relation_added);
                ViewUtil.setEnabled(relationShipOptTv, false);
                relationShipOptTv.setBackgroundResource(R.drawable.game_btn_green);
            } else {
                // Any other status hides the button.
                ViewVisibleUtils.setVisibleGone(relationShipOptTv, false);
            }
        }
    }
}
