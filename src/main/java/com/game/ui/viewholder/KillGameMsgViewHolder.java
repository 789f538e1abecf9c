/*
 * Renders one kill-game live message row. The message type fixed at construction decides which
 * views bindMessage fills and which click listener, if any, the details text gets. bindMessage
 * dispatches on that type: a friend-request line with tappable accept and view spans, the day
 * number, the game result, vote results with a non-scrolling vote list, and out or speak
 * announcements. The helper setHighlightedText formats a one-argument string resource, paints it
 * white and paints the argument in colorFFFD00. Seat labels are built from the string_ranking
 * format and passed in as that argument.
 */
package com.game.ui.viewholder;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.game.friends.android.R;
import com.game.model.FriendRequestEnum;
import com.game.msg.KillGameLiveMsgType;
import com.game.msg.model.KillGameMessageEntity;
import com.game.msg.model.KillGameVoteEntity;
import com.game.ui.adapter.UserVoteAdapter;
import com.lanvalix.md.base.ui.BindingViewHolder;
import com.lanvalix.md.sso.GameNotifyMsg;
import com.lanvalix.micosocket.SocketEventCenter;
import com.lanvalix.protocol.link.ClickableLinkSpan;

import app.util.CheckUtils;
import app.util.ResourceUtils;
import app.analytics.EventTracker;
import app.analytics.SessionEvents;
import widget.ui.view.RoundBackgroundColorSpan;
import widget.ui.view.utils.TextViewUtils;
import widget.ui.view.utils.ViewUtil;

public class KillGameMsgViewHolder extends BindingViewHolder {
    /**
     * Fixed for the holder's lifetime; bindMessage branches on this value, and reads
     * entity.msgType only inside the out/speak branch.
     */
    private KillGameLiveMsgType liveMsgType;

    public KillGameMsgViewHolder(View itemView, KillGameLiveMsgType liveMsgType, View.OnClickListener cardListener, View.OnClickListener voteListener) {
        super(itemView);
        this.liveMsgType = liveMsgType;
        // Only game-end rows (cardListener) and vote-result rows (voteListener) make detailsTv
        // clickable; other types attach no listener here.
        if (liveMsgType == KillGameLiveMsgType.KILL_GAME_GAME_END) {
            ViewUtil.setOnClickListener(detailsTv, cardListener);
        } else if (liveMsgType == KillGameLiveMsgType.KILL_GAME_VOTE_RESULT) {
            ViewUtil.setOnClickListener(detailsTv, voteListener);
        }
    }

    @BindView(R.id.id_message_tv)
    TextView messageTv;

    @BindView(R.id.id_day_tv)
    TextView dayTv;

    @BindView(R.id.id_text_tv)
    TextView textTv;

    @BindView(R.id.id_details_tv)
    TextView detailsTv;

    @BindView(R.id.id_add_friend_tv)
    TextView addFriendTv;

    @BindView(R.id.id_vote_list)
    RecyclerView voteRecyclerView;

    /**
     * Replaced with a new adapter on every vote-result bind.
     */
    private UserVoteAdapter voteAdapter;

    /**
     * Builds the friend-request line in two joined parts: the apply text with the sender's name in
     * bold, then a relation label chosen by friendRequestEnum.
     */
    private void bindFriendRequest(KillGameMessageEntity msgEntity) {
        // The bold range starts where %s sits in the raw template and spans the name's length. For
        // example, with a template starting "%s" and the name "Ann", the range is 0..3. The two
        // appended spaces come after the template, so they do not shift the index.
        int fixedFormatIndex = (ResourceUtils.getString2(R.string.string_friends_apply_content) + "  ").indexOf("%s");
        int boldLength = fixedFormatIndex + msgEntity.fromUserName.length();
        // The two trailing spaces separate the bold part from the relation label appended after
        // it.
        String boldContent = ResourceUtils.getStringFormatted(R.string.string_friends_apply_content, msgEntity.fromUserName) + "  ";
        SpannableString boldSpannableString = new SpannableString(boldContent);
        StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
        boldSpannableString.setSpan(boldSpan, fixedFormatIndex, boldLength, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        String relationText = null;
        if (msgEntity.friendRequestEnum == FriendRequestEnum.ISREQUEST) {
            relationText = ResourceUtils.getString2(R.string.string_game_friends_relation_agreed) + " "
                    + ResourceUtils.getString2(R.string.string_or) + " "
                    + ResourceUtils.getString2(R.string.string_friends_apply_inner_tip);
        } else if (msgEntity.friendRequestEnum == FriendRequestEnum.ISFRIEND) {
            relationText = ResourceUtils.getString2(R.string.string_game_friends_relation_friends);
        } else if (msgEntity.friendRequestEnum == FriendRequestEnum.ISBUDDYNUMLIMIT) {
            relationText = ResourceUtils.getString2(R.string.string_friend_number_exceeded);
        } else if (msgEntity.friendRequestEnum == FriendRequestEnum.ISOVERDUE) {
            relationText = ResourceUtils.getString2(R.string.string_request_sent);
        }
        SpannableString nameLabelSpannableString = new SpannableString(relationText);
        if (msgEntity.friendRequestEnum == FriendRequestEnum.ISREQUEST) {
            // Both click handlers below capture this message, which carries the sender's uid and
            // name.
            final GameNotifyMsg notifyMsg = new GameNotifyMsg(msgEntity.uid, msgEntity.fromUserName, null, null);

            // Each link's range is found by searching for its own string inside the joined label.
            // For example, if the three strings were "Accept", "or" and "View", the text "Accept
            // or View" gives Accept at 0..6 and View at 10..14.
            int startIndex = relationText.indexOf(ResourceUtils.getString2(R.string.string_game_friends_relation_agreed));
            int endIndex = startIndex + ResourceUtils.getString2(R.string.string_game_friends_relation_agreed).length();
            nameLabelSpannableString.setSpan(new ForegroundColorSpan(ResourceUtils.getColor2(R.color.colorF64B5D)), startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            // Tapping accept records two analytics events and then sends ACCEPT_FRIEND_REQUEST
            // with the captured message through SocketEventCenter.
            ClickableLinkSpan clickableSpan1 = new ClickableLinkSpan(new View.OnClickListener() {
                @Override
                public void onClick(View widget) {
                    EventTracker.trackEvent("friends_request_click_gameroom");
                    SessionEvents.trackSourceOnly("accept_friend_apply", "room");
                    SocketEventCenter.getInstance().sendMessage(SocketEventCenter.ACCEPT_FRIEND_REQUEST, notifyMsg);
                }
            });
            nameLabelSpannableString.setSpan(clickableSpan1, startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            UnderlineSpan clickableSpan3 = new UnderlineSpan();
            nameLabelSpannableString.setSpan(clickableSpan3, startIndex, endIndex, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

            startIndex = relationText.indexOf(ResourceUtils.getString2(R.string.string_friends_apply_inner_tip));
            endIndex = startIndex + ResourceUtils.getString2(R.string.string_friends_apply_inner_tip).length();
            nameLabelSpannableString.setSpan(new ForegroundColorSpan(ResourceUtils.getColor2(R.color.color3E93FD)), startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            // Tapping the tip only sends VIEW_FRIEND_REQUEST; no analytics event is recorded for
            // it.
            ClickableLinkSpan clickableSpan2 = new ClickableLinkSpan(new View.OnClickListener() {
                @Override
                public void onClick(View widget) {
                    SocketEventCenter.getInstance().sendMessage(SocketEventCenter.VIEW_FRIEND_REQUEST, notifyMsg);
                }
            });
            nameLabelSpannableString.setSpan(clickableSpan2, startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            UnderlineSpan clickableSpan4 = new UnderlineSpan();
            nameLabelSpannableString.setSpan(clickableSpan4, startIndex, endIndex, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        } else if (msgEntity.friendRequestEnum == FriendRequestEnum.ISFRIEND) {
            // For the friend, limit and overdue states, the whole label is drawn at 90% size on a
            // rounded background: colorF64B5D, colorBABABA or color2BCA7E respectively.
            int startIndex = 0;
            int endIndex = startIndex + relationText.length();
            nameLabelSpannableString.setSpan(new RelativeSizeSpan(0.9f), startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            RoundBackgroundColorSpan backgroundColorSpan = new RoundBackgroundColorSpan(ResourceUtils.getColor2(R.color.colorF64B5D), -1, true);
            nameLabelSpannableString.setSpan(backgroundColorSpan, startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        } else if (msgEntity.friendRequestEnum == FriendRequestEnum.ISBUDDYNUMLIMIT) {
            int startIndex = 0;
            int endIndex = startIndex + relationText.length();
            nameLabelSpannableString.setSpan(new RelativeSizeSpan(0.9f), startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            RoundBackgroundColorSpan backgroundColorSpan = new RoundBackgroundColorSpan(ResourceUtils.getColor2(R.color.colorBABABA), -1);
            nameLabelSpannableString.setSpan(backgroundColorSpan, startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        } else if (msgEntity.friendRequestEnum == FriendRequestEnum.ISOVERDUE) {
            int startIndex = 0;
            int endIndex = startIndex + relationText.length();
            nameLabelSpannableString.setSpan(new RelativeSizeSpan(0.9f), startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            RoundBackgroundColorSpan backgroundColorSpan = new RoundBackgroundColorSpan(ResourceUtils.getColor2(R.color.color2BCA7E), -1, true);
            nameLabelSpannableString.setSpan(backgroundColorSpan, startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        spannableStringBuilder.append(boldSpannableString);
        spannableStringBuilder.append(nameLabelSpannableString);
        TextViewUtils.setText(addFriendTv, spannableStringBuilder);
        // A transparent highlight hides the press tint on tapped links, and LinkMovementMethod is
        // what routes taps on the text to the ClickableLinkSpans.
        addFriendTv.setHighlightColor(0x00000000);
        addFriendTv.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Formats resId with colorString, paints all of it white, then paints the argument yellow. The
     * argument's offset is taken from %s in the unformatted template. For example, "Seat %s out"
     * with "No.3" gives 5..9. The offsets line up only while nothing before %s changes length
     * during formatting.
     */
    protected void setHighlightedText(TextView textView, int resId, String colorString) {
        String sourceString = ResourceUtils.getString2(resId);
        SpannableString spannableString = new SpannableString(ResourceUtils.getStringFormatted(resId, colorString));
        ForegroundColorSpan whiteSpan = new ForegroundColorSpan(ResourceUtils.getColor2(R.color.white));
        spannableString.setSpan(whiteSpan, 0, spannableString.toString().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        int start = sourceString.indexOf("%s");
        int end = start + colorString.length();
        // Added after the white span and covering only the argument range, so the argument shows
        // in colorFFFD00.
        ForegroundColorSpan span = new ForegroundColorSpan(ResourceUtils.getColor2(R.color.colorFFFD00));
        spannableString.setSpan(span, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        TextViewUtils.setText(textView, spannableString);
    }

    /**
     * Fills this row's views for its fixed message type. A null entity returns before any view is
     * touched.
     */
    public void bindMessage(Context context, KillGameMessageEntity entity) {
        if (CheckUtils.isNull(entity)) {
            return;
        }
        // The entity is stored on detailsTv so the card or vote click listener can read it back
        // from the tapped view.
        ViewUtil.setTag(detailsTv, entity, R.id.info_tag);

        if (liveMsgType == KillGameLiveMsgType.KILL_GAME_FRIEND_REQUEST) {
            bindFriendRequest(entity);
        } else if (liveMsgType == KillGameLiveMsgType.KILL_GAME_START) {
            TextViewUtils.setText(messageTv, R.string.string_kill_game_start);
        } else if (liveMsgType == KillGameLiveMsgType.KILL_GAME_DAY) {
            // The day row is the white string_day_1 text followed directly by the day number in
            // yellow; for example, day 2 appends "2".
            String appendText = ResourceUtils.getString2(R.string.string_day_1);
            SpannableString spannableStringBuilderDay = new SpannableString(appendText);
            ForegroundColorSpan whiteSpan = new ForegroundColorSpan(ResourceUtils.getColor2(R.color.white));
            spannableStringBuilderDay.setSpan(whiteSpan, 0, spannableStringBuilderDay.toString().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            SpannableString spannableStringBuilderNumber = new SpannableString("" + entity.day);
            ForegroundColorSpan span = new ForegroundColorSpan(ResourceUtils.getColor2(R.color.colorFFFD00));
            spannableStringBuilderNumber.setSpan(span, 0, spannableStringBuilderNumber.toString().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
            spannableStringBuilder.append(spannableStringBuilderDay);
            spannableStringBuilder.append(spannableStringBuilderNumber);
            TextViewUtils.setText(dayTv, spannableStringBuilder);
        } else if (liveMsgType == KillGameLiveMsgType.KILL_GAME_GAME_END) {
            // A gameResult of 0 shows the good side as winner; any other value shows the bad side.
            TextViewUtils.setText(textTv, ResourceUtils.getString2(entity.gameResult == 0 ? R.string.string_good_man_is_winner : R.string.string_bad_man_is_winner));
        } else if (liveMsgType == KillGameLiveMsgType.KILL_GAME_VOTE_RESULT) {
            // A positive outUser is the seat voted out, and its label is highlighted in the vote
            // message. Otherwise the vote list decides the text.
            if (entity.outUser > 0) {
                setHighlightedText(textTv, R.string.string_out_of_vots_msg, ResourceUtils.getStringFormatted(R.string.string_ranking, "" + entity.outUser));
            } else {
                // allNoVoted stays true when no entry has a positive beVotedUser, which includes
                // an empty list; that case shows the no-one-out text.
                boolean allNoVoted = true;
                for (int i = 0; i < entity.killGameVoteEntityList.size(); i++) {
                    KillGameVoteEntity killGameVoteEntity = entity.killGameVoteEntityList.get(i);
                    if (killGameVoteEntity.beVotedUser > 0) {
                        allNoVoted = false;
                        break;
                    }
                }
                if (!allNoVoted) {
                    // highest vote count among the voted users
                    int biggestVoted = 0;
                    // The size of voteAndNoVoteUserList is used as the vote count of each voted
                    // seat.
                    for (int i = 0; i < entity.killGameVoteEntityList.size(); i++) {
                        KillGameVoteEntity killGameVoteEntity = entity.killGameVoteEntityList.get(i);
                        if (killGameVoteEntity.beVotedUser > 0) {
                            if (killGameVoteEntity.voteAndNoVoteUserList.size() > biggestVoted) {
                                biggestVoted = killGameVoteEntity.voteAndNoVoteUserList.size();
                            }
                        }
                    }

                    // Every seat whose count equals the maximum is appended, with no separator
                    // between labels. For example, seats 2 and 5 with 3 voters each and seat 7
                    // with 1 give a maximum of 3 and labels for seats 2 and 5.
                    StringBuilder stringBuilderRanking = new StringBuilder();
                    for (int i = 0; i < entity.killGameVoteEntityList.size(); i++) {
                        KillGameVoteEntity killGameVoteEntity = entity.killGameVoteEntityList.get(i);
                        if (killGameVoteEntity.beVotedUser > 0) {
                            if (killGameVoteEntity.voteAndNoVoteUserList.size() == biggestVoted) {
                                stringBuilderRanking.append(ResourceUtils.getStringFormatted(R.string.string_ranking, "" + killGameVoteEntity.beVotedUser));
                            }
                        }
                    }

                    setHighlightedText(textTv, R.string.string_out_of_vots_msg, stringBuilderRanking.toString());
                } else {
                    TextViewUtils.setText(textTv, R.string.string_no_user_out_with_voted);
                }
            }
            voteAdapter = new UserVoteAdapter(context, entity.killGameVoteEntityList);
            // Vertical scrolling is disabled so the vote list does not scroll on its own inside
            // the message row; a new manager is set on each bind.
            LinearLayoutManager mLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            };
            voteRecyclerView.setLayoutManager(mLayoutManager);
            voteRecyclerView.setAdapter(voteAdapter);
            // updateDatas receives the same list that was passed to the adapter's constructor.
            voteAdapter.updateDatas(entity.killGameVoteEntityList);
        } else if (liveMsgType == KillGameLiveMsgType.KILL_GAME_START_SPEAK || liveMsgType == KillGameLiveMsgType.KILL_GAME_USER_OUTED || liveMsgType == KillGameLiveMsgType.KILL_GAME_START) {
            if (liveMsgType == KillGameLiveMsgType.KILL_GAME_START) {
                TextViewUtils.setText(messageTv, R.string.string_kill_game_start);
                return;
            }
            if (entity.msgType == KillGameLiveMsgType.KILL_GAME_USER_OUTED) {
                // An outUser of 0 means nobody left; outForKilled picks the last-night text over
                // the today text.
                if (entity.outUser == 0) {
                    TextViewUtils.setText(messageTv, entity.outForKilled ? R.string.string_last_night_was_christmas_eve : R.string.string_today_was_christmas_eve);
                } else {
                    // outForKilled (out during the night or during the day) and haveLastWords
                    // (with or without last words) together pick one of four templates, each
                    // highlighting the out seat's label.
                    if (entity.outForKilled) {
                        if (entity.haveLastWords) {
                            setHighlightedText(messageTv, R.string.string_user_was_out_in_last_night_last_word, ResourceUtils.getStringFormatted(R.string.string_ranking, "" + entity.outUser));
                        } else {
                            setHighlightedText(messageTv, R.string.string_user_was_out_in_last_night_no_last_word, ResourceUtils.getStringFormatted(R.string.string_ranking, "" + entity.outUser));
                        }
                    } else {
                        if (entity.haveLastWords) {
                            setHighlightedText(messageTv, R.string.string_user_was_out_in_day_last_word, ResourceUtils.getStringFormatted(R.string.string_ranking, "" + entity.outUser));
                        } else {
                            setHighlightedText(messageTv, R.string.string_user_was_out_in_day_no_last_word, ResourceUtils.getStringFormatted(R.string.string_ranking, "" + entity.outUser));
                        }
                    }
                }
            } else if (entity.msgType == KillGameLiveMsgType.KILL_GAME_START_SPEAK) {
                // isOrder picks the ordered or unordered speak template; either one highlights the
                // speakUser seat label.
                if (entity.isOrder) {
                    setHighlightedText(messageTv, R.string.string_speak_with_order, ResourceUtils.getStringFormatted(R.string.string_ranking, "" + entity.speakUser));
                } else {
                    setHighlightedText(messageTv, R.string.string_speak_with_no_order, ResourceUtils.getStringFormatted(R.string.string_ranking, "" + entity.speakUser));
                }
            }
        } else {
            // Any other type clears messageTv, so a recycled row does not keep an earlier message.
            TextViewUtils.setText(messageTv, "");
        }
    }
}
