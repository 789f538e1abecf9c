/*
 * Builds the notice shown for a withdrawn message. For messages the user sent, it shows a self
 * tip. While the five-minute window after the withdrawal is still open, it also adds a tappable
 * edit line handled by the menu's cardAction, and registers the remaining time with
 * MsgCountDownTimeService. For any other direction it shows a tip formatted with the sender's
 * nickname.
 */
package com.lanvalix.md.chat.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.game.friends.android.R;
import com.game.ui.chat.room.menu.ChatMenuBase;
import com.game.ui.chat.room.viewholder.GameChatBaseViewHolder;
import com.game.ui.gameroom.GameRoomActivity;
import com.game.ui.gameroom.util.SensitiveWordCache;
import com.lanvalix.model.vo.message.ChatDirection;
import com.lanvalix.model.vo.message.ChatType;
import com.lanvalix.model.vo.message.ConvType;
import com.lanvalix.model.vo.newmsg.MsgEntity;
import com.lanvalix.model.vo.newmsg.WithdrawEntity;

import app.util.CheckUtils;
import app.util.ResourceUtils;

import app.chat.gameinvite.MsgCountDownTimeService;

import ixdevik.micosocket.ConnectionsManager;

import widget.ui.view.utils.TextViewUtils;
import widget.ui.view.utils.ViewUtil;

public class ChatWithdrawTipViewHolder extends GameChatBaseViewHolder {

    @BindView(R.id.id_chatting_sys_tv)
    TextView chattingSysTv;

    public ChatWithdrawTipViewHolder(View itemView, ConvType convType, boolean isGroupChat) {
        super(itemView, convType, isGroupChat);
    }

    @Override
    public void onBindFooter(Activity activity, MsgEntity entity, String msgId, ChatDirection direction, ChatType type, ChatMenuBase menu) {
        CharSequence msg = null;
        if (ChatDirection.SEND == direction) {
            msg = ResourceUtils.getString2(R.string.string_msg_withdraw_tip_self);
            // This cast has no type check, so for sent withdraw messages extensionData must be a
            // WithdrawEntity or null.
            WithdrawEntity withdrawEntity = (WithdrawEntity) entity.extensionData;

            if (CheckUtils.isNotNull(withdrawEntity) && CheckUtils.isNotEmptyString(withdrawEntity.withdrawText)) {
                long serverTime;
                // Game room screens take the server clock from SensitiveWordCache; every other
                // screen uses the connection manager's server time.
                if (activity instanceof GameRoomActivity) {
                    serverTime = SensitiveWordCache.getServerTime();
                } else {
                    serverTime = ConnectionsManager.getInstance().getServerTime();
                }

                long withdrawTime = withdrawEntity.withdrawTime;
                long diffTime = serverTime - withdrawTime;
                // Example: withdrawTime 1,000,000 and serverTime 1,060,000 give diffTime 60,000
                // and countDownTime 240,000, so the edit line is shown and 240,000 remain on the
                // countdown.
                long countDownTime = withdrawTime + 5 * 60 * 1000 - serverTime;

                // A negative diffTime, where the server clock is behind withdrawTime, or a window
                // that has already run out, leaves only the plain self tip.
                if (diffTime < 5 * 60 * 1000
                        && diffTime >= 0
                        && countDownTime > 0) {

                    String editText = ResourceUtils.getString2(R.string.string_msg_withdraw_tip_edit);
                    String allText = ResourceUtils.getString2(R.string.string_msg_withdraw_tip_self) + "\n" + editText;

                    // indexOf finds the first occurrence of the edit text, so the span lands on
                    // the appended line only when the self tip does not already contain that same
                    // text.
                    int startIndex = allText.indexOf(editText);
                    int endIndex = startIndex + editText.length();

                    SpannableString spannableString = new SpannableString(allText);

                    spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#3E93FD")), startIndex, endIndex, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    // Both spans cover just the edit text, so only that line is coloured and
                    // tappable.
                    spannableString.setSpan(menu.cardAction, startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                    // The conversation id and the message id are stored on the TextView under the
                    // id_tag_uid and id_tag_msgId tag keys for this bind.
                    ViewUtil.setTag(chattingSysTv, entity.convId, R.id.id_tag_uid);
                    ViewUtil.setTag(chattingSysTv, msgId, R.id.id_tag_msgId);
                    // A clickable span receives taps only when LinkMovementMethod is set; the
                    // transparent highlight keeps a coloured block from showing while the text is
                    // pressed.
                    chattingSysTv.setHighlightColor(Color.TRANSPARENT);
                    chattingSysTv.setMovementMethod(LinkMovementMethod.getInstance());

                    msg = spannableString;

                    // The countdown is keyed by conversation id and message id, and it starts with
                    // the time left in the window.
                    MsgCountDownTimeService.getInstance().subscribe(entity.convId, entity.msgId, countDownTime);
                }
            }
        } else {
            // nullToEmpty stops a missing nickname from reaching the format call as null.
            msg = ResourceUtils.getStringFormatted(R.string.string_msg_withdraw_tip_friend, CheckUtils.nullToEmpty(entity.fromNick));
        }
        TextViewUtils.setText(chattingSysTv, msg);
    }
}
