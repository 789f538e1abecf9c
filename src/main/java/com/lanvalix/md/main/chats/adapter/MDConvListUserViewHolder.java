/*
 * Fills a user conversation row: avatar and styled name, last-message time, a one-line preview of
 * the last message with emoji spans, send status, and the mute, unread and official markers
 * through the parent's bindNotifyState. After layout the preview is trimmed to fit the first line
 * without ending inside a bracketed expression token.
 */
package com.lanvalix.md.main.chats.adapter;

import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;

import butterknife.BindView;

import com.game.friends.android.R;
import com.game.image.GameImageSource;
import com.game.image.display.ImageLoader;
import com.game.ui.util.UserInfoViewUtils;
import com.lanvalix.data.model.MDConvInfo;
import com.lanvalix.model.vo.user.UserInfo;
import com.lanvalix.text.ExpressionTextUtils;
import com.lanvalix.voice.VipTextHelper;

import app.util.CheckUtils;

import base.common.logger.TopLogger;

import widget.ui.view.utils.TextViewUtils;
import widget.ui.view.utils.ViewVisibleUtils;

public class MDConvListUserViewHolder extends MDConvViewHolder {
    @BindView(R.id.id_user_authenticate_tips_iv)
    View authenticateTipIv;

    public MDConvListUserViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    protected void bindConvInfo(MDConvInfo convInfo) {
        long convId = convInfo.getConvId();
        UserInfo userInfo = convInfo.getUserInfo();

        // Reset on every bind so a tip shown for an earlier row does not linger.
        ViewVisibleUtils.setVisibleGone(authenticateTipIv, false);
        bindUser(userInfo, false);

        // 最后时间点
        TextViewUtils.setText(timeLineTV, convInfo.getConvLastDate());
        // The conversation id is what bindRecentMessage passes to the emoji span builder.
        bindRecentMessage(convInfo, convId);
        ViewVisibleUtils.setVisibleGone(msgStatusView, true);
        // msgStatusView is bound as optional and may be null in layouts without it.
        if (!CheckUtils.isNull(msgStatusView)) {
            msgStatusView.onMsgStatus(convInfo.getConvMsgStateType());
        }

        bindNotifyState(convInfo);
    }

    protected void bindUser(UserInfo userInfo, boolean isGrid) {
        if(!CheckUtils.isNull(userInfo)) {
            UserInfoViewUtils.loadAvatar(userInfo, userAvatarIV, GameImageSource.MID);
            // 昵称
            VipTextHelper.applyVipStyle(userInfo, userNameTV);
        } else {
            // With no user, the name is blanked and an empty image source is requested, so no
            // stale data remains.
            TextViewUtils.setText(userNameTV, "");
            ImageLoader.showImage("", GameImageSource.ORIGIN_IMAGE, userAvatarIV);
        }
    }

    protected void bindRecentMessage(MDConvInfo convInfo, long uid) {
        if (CheckUtils.isNotNull(recentMsgTV)) {
            SpannableString emojiString = ExpressionTextUtils.buildEmojiSpan(convInfo.getConvLastMsg(), uid);
            recentMsgTV.setSingleLine(true);
            recentMsgTV.setEllipsize(TextUtils.TruncateAt.END);
            TextViewUtils.setText(recentMsgTV, emojiString);
            // The listener removes itself on its first call, so each bind trims the text once,
            // after the view has measured its first line.
            recentMsgTV.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    try {
                        recentMsgTV.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        CharSequence txtContent = recentMsgTV.getText();
                        if (CheckUtils.isNotNull(recentMsgTV.getLayout())) {
                            int endPos = recentMsgTV.getLayout().getLineEnd(0); //获取第一行文字刚好结束的index
                            // Example: if the first line ends at index 20 of a 30-character text,
                            // characters 0 to 15 are kept and "..." is appended.
                            if (endPos > 0 && txtContent.length() > endPos) {
                                SpannableStringBuilder ssb = new SpannableStringBuilder();
                                ssb.append(txtContent.subSequence(0, endPos - 4)).append("...");
                                txtContent = ssb;
                            }
                            // 避免省略号把表情符号从中间截断
                            int expressionBegin = txtContent.toString().lastIndexOf("["), expressionEnd = txtContent.toString().lastIndexOf("]");
                            // A last "[" after the last "]" means an expression was cut open, so
                            // the text is cut back to just after the last "]". Example: "hi [a] ok
                            // [sm..." has "[" at 10 and "]" at 5, giving "hi [a]...". A "[" at
                            // index 0 is not handled this way, and with no "]" at all only "..."
                            // remains.
                            if (expressionBegin > 0 && expressionBegin > expressionEnd) {
                                SpannableStringBuilder ssb = new SpannableStringBuilder();
                                ssb.append(txtContent.subSequence(0, expressionEnd + 1)).append("...");
                                txtContent = ssb;
                            }
                            recentMsgTV.setText(txtContent);
                        }
                    } catch (Throwable e) {
                        // Any failure while trimming is logged, and the text stays as it was last
                        // set.
                        TopLogger.logThrowable(e);
                    }
                }
            });
        }
    }
}
