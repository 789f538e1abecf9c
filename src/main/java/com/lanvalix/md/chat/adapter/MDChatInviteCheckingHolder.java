/*
 * Renders the footer of a game invite confirmation message, with refuse and accept buttons. Before
 * the invite is answered, both buttons show. Once it has been answered, the first bind plays a
 * sequence: the buttons fade out together, an accepted icon fades in, and then all three are
 * hidden. A flag saved on the message stops later binds from replaying this. boundMsg and
 * runningAnim let a rebind cancel an animation still running and keep its callbacks off a view
 * that now shows another message.
 */
package com.lanvalix.md.chat.adapter;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.game.friends.android.R;
import com.game.ui.chat.room.menu.ChatMenuBase;
import com.game.ui.chat.room.viewholder.GameChatBaseViewHolder;
import com.lanvalix.model.service.NewMessageService;
import com.lanvalix.model.vo.message.ChatDirection;
import com.lanvalix.model.vo.message.ChatType;
import com.lanvalix.model.vo.message.ConvType;
import com.lanvalix.model.vo.newmsg.InviteCheckingEntity;
import com.lanvalix.model.vo.newmsg.MsgEntity;

import widget.ui.view.utils.ViewUtil;
import widget.ui.view.utils.ViewVisibleUtils;

/**
 * 介绍:
 * 小游戏邀请确认消息ViewHolder
 */
public class MDChatInviteCheckingHolder extends GameChatBaseViewHolder {

    @BindView(R.id.id_refuse_text)
    TextView refuseText;
    @BindView(R.id.id_accept_text)
    TextView acceptText;
    @BindView(R.id.id_accepted_iv)
    ImageView acceptedIv;

    /**
     * The message currently bound; the animation callbacks compare against it to detect that the
     * holder was rebound.
     */
    private MsgEntity boundMsg;
    /**
     * The animation in progress, either the button fade or the icon fade, kept so the next bind
     * can cancel it.
     */
    private Animator runningAnim;


    public MDChatInviteCheckingHolder(View view, ConvType msgType, boolean msgInversion) {
        super(view, msgType, msgInversion);
    }


    @Override
    public void onBindFooter(Activity activity, MsgEntity msgEntity, String str, ChatDirection direction, ChatType showType, ChatMenuBase messageMenu) {
        // boundMsg is updated before the cancel because cancelling an Android Animator also fires
        // onAnimationEnd. The pending callback then sees a different message and returns without
        // changing any visibility.
        boundMsg = msgEntity;
        if (runningAnim != null) {
            runningAnim.cancel();
            runningAnim = null;
        }
        ViewUtil.setTag(refuseText,   msgEntity.convId, R.id.id_tag_uid);
        ViewUtil.setTag(refuseText,  String.valueOf(msgEntity.msgId), R.id.id_tag_msgId);

        ViewUtil.setTag(acceptText,  msgEntity.convId, R.id.id_tag_uid);
        ViewUtil.setTag(acceptText,  String.valueOf(msgEntity.msgId), R.id.id_tag_msgId);

        // Requires an InviteCheckingEntity in extensionData, otherwise the cast throws.
        InviteCheckingEntity inviteCheckingEntity = (InviteCheckingEntity) msgEntity.extensionData;
        if (inviteCheckingEntity.hasOpt) {
            // hasOpt marks an answered invite. hasShowAnim is set and saved through
            // updateChatMessage before the animation starts, so the sequence plays only on the
            // first bind after answering.
            if (!inviteCheckingEntity.hasShowAnim) {
                inviteCheckingEntity.hasShowAnim = true;
                msgEntity.extensionData = inviteCheckingEntity;
                NewMessageService.getInstance().updateChatMessage(msgEntity);

                // The buttons are shown first so the fade starts from visible views, even on a
                // recycled holder that had hidden them.
                ViewVisibleUtils.setVisibleGone(true, refuseText, acceptText);
                final MsgEntity animMsg = msgEntity;
                final ObjectAnimator oaA = ObjectAnimator.ofFloat(acceptText, "alpha", 1f, 0f);
                final ObjectAnimator oaR = ObjectAnimator.ofFloat(refuseText, "alpha", 1f, 0f);
                AnimatorSet animSet = new AnimatorSet();
                // Both alphas go from 1 to 0 together over 280 ms; the icon then fades from 0 to 1
                // over 720 ms, about one second in all.
                animSet.setDuration(280);
                animSet.play(oaA).with(oaR);
                runningAnim = animSet;
                animSet.start();
                animSet.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        // A rebind to another message during the fade skips the icon step.
                        if (boundMsg != animMsg) {
                            return;
                        }
                        ViewVisibleUtils.setVisibleGone(acceptedIv, true);
                        final ObjectAnimator alphaAnim = ObjectAnimator.ofFloat(acceptedIv, "alpha", 0f, 1f);
                        alphaAnim.setDuration(720);
                        runningAnim = alphaAnim;
                        alphaAnim.start();
                        alphaAnim.addListener(new AnimatorListenerAdapter() {
                            @Override
                            public void onAnimationEnd(Animator animation) {
                                super.onAnimationEnd(animation);
                                if (boundMsg != animMsg) {
                                    return;
                                }
                                ViewVisibleUtils.setVisibleGone(false, refuseText, acceptText, acceptedIv);
                            }
                        });
                    }
                });

            } else {
                // Already animated, so only the hidden end state is shown.
                ViewVisibleUtils.setVisibleGone(acceptedIv, false);
                ViewVisibleUtils.setVisibleGone(false, refuseText, acceptText);
            }
        } else {
            ViewVisibleUtils.setVisibleGone(acceptedIv, false);
            // Alpha is reset because an earlier fade on this recycled view leaves the buttons at
            // 0, which would keep them unseen even when VISIBLE.
            refuseText.setAlpha(1f);
            acceptText.setAlpha(1f);
            ViewVisibleUtils.setVisibleGone(true, refuseText, acceptText);
        }

        // Listeners are set on every bind, including while the buttons fade or are hidden.
        ViewUtil.setOnClickListener(refuseText,  messageMenu.gameInviteAction);
        ViewUtil.setOnClickListener(acceptText,  messageMenu.gameInviteAcceptAction);
    }
}
