/*
 * Renders one contact row and its action button from a GameContactInfo. bindContact fills in the
 * avatar and names, sets a click handler on the button that forwards the bound contact to a
 * ContactActionListener, and then calls updateAddButton. updateAddButton sets the button's
 * visibility, enabled state, color, text and background from the registration flag and relation
 * status. Unregistered contacts get a placeholder avatar drawn at random from a fixed drawable
 * set. The holder remembers the last index it drew, so the same placeholder is not drawn twice in
 * a row by one holder.
 */
package com.game.ui.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.game.friends.android.R;
import com.game.image.GameImageSource;
import com.game.image.display.ImageLoader;
import com.game.model.user.GameContactInfo;
import com.lanvalix.image.widget.MicoImageView;
import com.lanvalix.imageloader.BitmapViewUtils;
import com.lanvalix.md.base.ui.BindingViewHolder;
import com.lanvalix.model.protobuf.PbGameBuddy;

import java.util.Random;

import app.util.CheckUtils;
import app.util.ResourceUtils;
import widget.ui.view.utils.TextViewUtils;
import widget.ui.view.utils.ViewUtil;
import widget.ui.view.utils.ViewVisibleUtils;

public class GameContactFriendsViewHolder extends BindingViewHolder {

    @BindView(R.id.miv_user_avatar)
    MicoImageView mivUserAvatar;
    @BindView(R.id.tv_user_nick)
    TextView tvUserNick;
    @BindView(R.id.tv_user_name)
    TextView tvUserName;
    @BindView(R.id.id_user_info_add_view)
    View userInfoAddView;
    @BindView(R.id.id_user_info_add_tv)
    TextView idUserInfoAddTv;

    /**
     * Each holder has its own Random, and only nextAvatarResId uses it.
     */
    private Random random = new Random();
    /**
     * There are six placeholders for unregistered contacts, so nextAvatarResId draws indexes from
     * 0 to 5.
     */
    private int[] avatarResIds = {
            R.drawable.ic_avatar1,
            R.drawable.ic_avatar2,
            R.drawable.ic_avatar3,
            R.drawable.ic_avatar4,
            R.drawable.ic_avatar5,
            R.drawable.ic_avatar6
    };
    /**
     * Holds the index of the placeholder this holder last showed. The value -1 means none yet, so
     * the first draw accepts any index.
     */
    private int lastAvatarIndex = -1;

    /**
     * Can be null; the click handler checks it before forwarding.
     */
    private ContactActionListener listener;

    public GameContactFriendsViewHolder(View itemView, ContactActionListener listener) {
        super(itemView);

        this.listener = listener;
    }

    /**
     * Registered contacts map their relation status to one of four button states (add, waiting,
     * accept, friends) or to a hidden add area. Unregistered contacts get the invite background
     * and either a disabled invited label or an enabled invite button. The four relation branches
     * and both invite branches set visibility, enabled state, color and text again, because the
     * row views keep whatever the previous contact set.
     */
    private void updateAddButton(final GameContactInfo contact) {
        // check if it's registered
        if (contact.isRegistered) {

            // relation is compared with the numeric values of the protobuf enum, so it must hold
            // the wire number of a GameBuddyRelationStatus.
            if (PbGameBuddy.GameBuddyRelationStatus.kRelationNone.getNumber() == contact.relation) {
                // can add friend
                ViewVisibleUtils.setVisibleGone(userInfoAddView, true);
                ViewVisibleUtils.setVisibleGone(idUserInfoAddTv, true);
                ViewUtil.setEnabled(idUserInfoAddTv, true);
                TextViewUtils.setTextColor(idUserInfoAddTv, ResourceUtils.getColor(R.color.white));
                TextViewUtils.setText(idUserInfoAddTv, R.string.string_append);
                idUserInfoAddTv.setBackgroundResource(R.drawable.game_btn_blue);
            } else if (PbGameBuddy.GameBuddyRelationStatus.kRelationApply.getNumber() == contact.relation) {
                // waiting for the user to accept add
                ViewVisibleUtils.setVisibleGone(userInfoAddView, true);
                ViewVisibleUtils.setVisibleGone(idUserInfoAddTv, true);
                // A disabled view does not deliver clicks, so the handler set in bindContact does
                // not fire while the request is pending.
                ViewUtil.setEnabled(idUserInfoAddTv, false);
                TextViewUtils.setTextColor(idUserInfoAddTv, ResourceUtils.getColor(R.color.white50));
                TextViewUtils.setText(idUserInfoAddTv, R.string.string_game_friends_relation_waiting_to_add);
                idUserInfoAddTv.setBackgroundResource(R.drawable.game_btn_green);
            } else if (PbGameBuddy.GameBuddyRelationStatus.kRelationBeApply.getNumber() == contact.relation) {
                // click to accept
                ViewVisibleUtils.setVisibleGone(userInfoAddView, true);
                ViewVisibleUtils.setVisibleGone(idUserInfoAddTv, true);
                ViewUtil.setEnabled(idUserInfoAddTv, true);
                TextViewUtils.setTextColor(idUserInfoAddTv, ResourceUtils.getColor(R.color.white));
                TextViewUtils.setText(idUserInfoAddTv, R.string.string_game_friends_relation_agreed);
                idUserInfoAddTv.setBackgroundResource(R.drawable.game_btn_green);
            } else if (PbGameBuddy.GameBuddyRelationStatus.kRelationBuddy.getNumber() == contact.relation) {
                // display already added friends words
                ViewVisibleUtils.setVisibleGone(userInfoAddView, true);
                ViewVisibleUtils.setVisibleGone(idUserInfoAddTv, true);
                ViewUtil.setEnabled(idUserInfoAddTv, false);
                TextViewUtils.setTextColor(idUserInfoAddTv, ResourceUtils.getColor(R.color.text_gesturelock_notice));
                // A null background drops any button drawable that an earlier binding left on this
                // view, so the friends label shows as plain text.
                idUserInfoAddTv.setBackground(null);
                TextViewUtils.setText(idUserInfoAddTv, R.string.string_game_friends_relation_friends);
            } else {
                // Any other relation value hides the add area and changes nothing else on the
                // button.
                ViewVisibleUtils.setVisibleGone(userInfoAddView, false);
            }
        } else {
            // invite
            idUserInfoAddTv.setBackgroundResource(R.drawable.game_btn_invite);

            // Any one of these blocks inviting: isLimitInvite set, invited set, or inviteable
            // cleared. All three cases show the same disabled invited label.
            if (contact.isLimitInvite || contact.invited
                    || !contact.inviteable) {
                ViewVisibleUtils.setVisibleGone(userInfoAddView, true);
                ViewVisibleUtils.setVisibleGone(idUserInfoAddTv, true);
                ViewUtil.setEnabled(idUserInfoAddTv, false);
                TextViewUtils.setTextColor(idUserInfoAddTv, ResourceUtils.getColor(R.color.white));
                TextViewUtils.setText(idUserInfoAddTv, R.string.string_invited);
            } else {
                // display invite button
                ViewVisibleUtils.setVisibleGone(userInfoAddView, true);
                ViewVisibleUtils.setVisibleGone(idUserInfoAddTv, true);
                ViewUtil.setEnabled(idUserInfoAddTv, true);
                TextViewUtils.setTextColor(idUserInfoAddTv, ResourceUtils.getColor(R.color.white));
                TextViewUtils.setText(idUserInfoAddTv, R.string.string_invite);
            }
        }
    }

    /**
     * Draws random indexes until one differs from the last one shown. With six entries each draw
     * repeats the previous index with chance 1/6. For example, with last index 2, draws of 2 and
     * then 4 return ic_avatar5 and remember 4. Once an index is remembered, the array needs at
     * least two entries or the loop never ends.
     */
    private int nextAvatarResId() {
        int nextIndex;
        do {
            nextIndex = random.nextInt(avatarResIds.length);
        } while (nextIndex == lastAvatarIndex);

        lastAvatarIndex = nextIndex;
        return avatarResIds[nextIndex];
    }

    public void bindContact(final GameContactInfo contact) {
        // A registered contact shows its loaded avatar, with nick on the main line and name on the
        // second. An unregistered contact shows a placeholder and only the name, and the second
        // line is hidden.
        if (contact.isRegistered) {
            mivUserAvatar.setBackground(null);
            ImageLoader.showImage(contact.avatar, GameImageSource.MID, mivUserAvatar);
            ViewVisibleUtils.setVisibleGone(tvUserNick, true);
            TextViewUtils.setText(tvUserName, contact.nick);
            TextViewUtils.setText(tvUserNick, contact.name);
        } else {
            BitmapViewUtils.setResource(mivUserAvatar, nextAvatarResId());
            ViewVisibleUtils.setVisibleGone(tvUserNick, false);
            TextViewUtils.setText(tvUserName, contact.name);
        }

        // A new handler is created on each bind so it captures the current contact. It fires in
        // any state where updateAddButton leaves the button enabled, whether that is add, accept
        // or invite.
        idUserInfoAddTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (CheckUtils.isNotNull(listener)) {
                    listener.onContactAction(contact);
                }
            }
        });

        // Runs after the handler is set; the setEnabled calls made here decide whether that
        // handler can fire.
        updateAddButton(contact);
    }

    /**
     * Callback for the row button. It receives the contact the row was bound to, and the holder
     * itself performs no action beyond forwarding.
     */
    public interface ContactActionListener {
        void onContactAction(GameContactInfo contact);
    }
}
