/*
 * Shows the outcome of a vote: a line naming the most-voted seat numbers, a list of vote results,
 * an OK button and an optional countdown that closes the panel. The constructors chain to the
 * three-argument one, which inflates the content into this view and binds the fields. show is the
 * entry point. close, reached from OK or from the timer's finish, stops the timer and hides the
 * panel. tipCountDown is shared state; it is cancelled before any new countdown starts, so only
 * one timer updates countdownText at a time.
 */
package com.game.widget.room;

import android.content.Context;
import android.os.CountDownTimer;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.game.friends.android.R;
import com.game.model.room.KillGameVoteDialogResultBean;
import com.game.ui.adapter.UserResultVoteAdapter;

import app.util.ResourceUtils;
import app.util.CheckUtils;

import java.util.List;

import widget.ui.view.utils.TextViewUtils;
import widget.ui.view.utils.ViewUtil;
import widget.ui.view.utils.ViewVisibleUtils;

/**
 * @func 游戏投票结果
 */
public class KillGameVoteResultAvatarLayout extends FrameLayout {

    @BindView(R.id.id_ok_text)
    TextView okText;
    @BindView(R.id.id_count_down_text)
    TextView countdownText;
    @BindView(R.id.id_most_vote_text)
    TextView mostVoteText;
    @BindView(R.id.id_vote_list)
    RecyclerView voteAvatarListRecycler;

    /**
     * This field is non-null only while a countdown runs; releaseTipCountDown cancels it and
     * clears the field.
     */
    private CountDownTimer tipCountDown;
    /**
     * The adapter is created on the first showVoteList and reused on later calls, along with the
     * layout manager.
     */
    private UserResultVoteAdapter userVoteResultAvatarAdapter;

    public KillGameVoteResultAvatarLayout(@NonNull Context context) {
        this(context, null);
    }

    public KillGameVoteResultAvatarLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public KillGameVoteResultAvatarLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * The timer is stopped before hiding, so onFinish cannot fire again on a hidden panel.
     */
    private void close() {
        release();
        ViewVisibleUtils.setVisibleGone(this,false);
    }

    private void releaseTipCountDown() {
        if(CheckUtils.isNotNull(tipCountDown)) {
            tipCountDown.cancel();
            tipCountDown = null;
        }
    }

    private void setContinueClick() {
        ViewUtil.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                close();
            }
        }, okText);
    }

    /**
     * Paints the whole formatted message black, then recolours the first place where userNumStr
     * appears. For example, if userNumStr is "3" and it sits at index 10, characters 10 to 11
     * become red.
     */
    private void setKilledBetVoted(String userNumStr){
        SpannableString spannableString = new SpannableString(ResourceUtils.getStringFormatted(R.string.string_out_of_vots,userNumStr));
        spannableString.setSpan(new ForegroundColorSpan(ResourceUtils.getColor2(R.color.black)), 0, spannableString.toString().length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        int startIndex = spannableString.toString().indexOf(userNumStr);
        // The end index is exclusive, so start plus length covers exactly the inserted text.
        int endIndex = userNumStr.length() + startIndex;
        spannableString.setSpan(new ForegroundColorSpan(ResourceUtils.getColor2(R.color.colorFF2900)), startIndex, endIndex,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        TextViewUtils.setText(mostVoteText,spannableString);
    }

    /**
     * time is in milliseconds. The text is seeded right away with whole seconds, so 5000 shows "5"
     * before the first tick.
     */
    private void showCountDown(final int time) {

        showCountdownText(time / 1000 + "");
        // Ticks come about once a second; integer division truncates, so 4999 ms remaining shows
        // as "4".
        tipCountDown = new CountDownTimer(time, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                showCountdownText((millisUntilFinished / 1000) + "");
            }

            @Override
            public void onFinish() {
                // When the timer runs out, the panel closes the same way as tapping OK.
                close();
            }
        };
        tipCountDown.start();
    }

    /**
     * Uses the same first-occurrence recolouring as setKilledBetVoted, but on the countdown's
     * number only.
     */
    private void showCountdownText(String count) {
        SpannableString howLongTxt = new SpannableString(ResourceUtils.getStringFormatted(R.string.string_close_after, count));
        int startIndex = howLongTxt.toString().indexOf(count);
        int endIndex = count.length() + startIndex;
        howLongTxt.setSpan(new ForegroundColorSpan(ResourceUtils.getColor2(R.color.colorFF2900)),
                startIndex,
                endIndex,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        TextViewUtils.setText(countdownText,howLongTxt);

    }

    /**
     * A positive killNumber wins outright and is shown as the seat text. Otherwise, an empty list
     * or one with no voted user shows the no-one-out message. If not, every voted user whose
     * voteAndNoVoteUserList is longest is listed. For example, seats at positions 2 and 5 with 3
     * votes each, and position 0 with 1 vote, give the ranking strings for 3 and 6, joined with no
     * separator.
     */
    private void showKilledBetVoted(List<KillGameVoteDialogResultBean> killGameVoteDialogResultBeans,int killNumber){
        if(killNumber > 0){
            //死了多少个人用这个
            setKilledBetVoted(ResourceUtils.getStringFormatted(R.string.string_ranking,killNumber+""));
            return;
        }
        // This stays true for an empty list, so empty input reaches the no-vote message.
        boolean isNoVote = true;
        for (int i = 0; i < killGameVoteDialogResultBeans.size(); i++) {
            KillGameVoteDialogResultBean killGameVoteDialogResultBean = killGameVoteDialogResultBeans.get(i);
            if(CheckUtils.isNotNull(killGameVoteDialogResultBean.beVotedUser)){
                //被人投了票 不算没人投票
                isNoVote = false;
                break;
            }
        }
        if(isNoVote){
            TextViewUtils.setText(mostVoteText,R.string.string_no_user_out_with_voted);
            return;
        }

        // Starts at 0, so any voted entry, even one with an empty list, can set the maximum.
        int killCount = 0;
        for (int i = 0; i < killGameVoteDialogResultBeans.size(); i++) {
            KillGameVoteDialogResultBean killGameVoteDialogResultBean = killGameVoteDialogResultBeans.get(i);
            if(CheckUtils.isNotNull(killGameVoteDialogResultBean.beVotedUser)){
                if(killGameVoteDialogResultBean.voteAndNoVoteUserList.size() > killCount){
                    killCount = killGameVoteDialogResultBean.voteAndNoVoteUserList.size();
                }
            }
        }

        StringBuilder stringBuilder = new StringBuilder();
        for (int i = 0; i < killGameVoteDialogResultBeans.size(); i++) {
            KillGameVoteDialogResultBean killGameVoteDialogResultBean = killGameVoteDialogResultBeans.get(i);
            if(CheckUtils.isNotNull(killGameVoteDialogResultBean.beVotedUser)){
                // Every entry tied at the maximum is appended, so a tie names several seats.
                if(killGameVoteDialogResultBean.voteAndNoVoteUserList.size() == killCount){
                   // userPosition is 0-based. The addition runs before the concatenation, so
                   // position 2 becomes "3".
                   stringBuilder.append(ResourceUtils.getStringFormatted(R.string.string_ranking,killGameVoteDialogResultBean.beVotedUser.userPosition + 1 + ""));
                }
            }
        }
        setKilledBetVoted(stringBuilder.toString());
    }

    private void showVoteList(List<KillGameVoteDialogResultBean> killGameVoteDialogResultBeans){
        if (CheckUtils.isNull(userVoteResultAvatarAdapter)) {
            userVoteResultAvatarAdapter = new UserResultVoteAdapter(getContext());
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
            voteAvatarListRecycler.setLayoutManager(linearLayoutManager);
            voteAvatarListRecycler.setAdapter(userVoteResultAvatarAdapter);
        }
        // Clearing before updating replaces the earlier results instead of adding to them.
        userVoteResultAvatarAdapter.clear();
        userVoteResultAvatarAdapter.updateDatas(killGameVoteDialogResultBeans);
    }


    /***************************
     *              公共
     ****************************/
    public void initView(Context context) {
        // Inflating with this as root attaches the layout's children here and returns this, so the
        // bind below finds the fields' ids.
        View onBackContentView = LayoutInflater.from(context).inflate(R.layout.include_kill_game_vote_result, this);
        ButterKnife.bind(onBackContentView);
    }


    /**
     * Public so the host can stop the countdown without hiding the panel.
     */
    public void release() {
        releaseTipCountDown();
    }


    /**
     * delayShowTime is used only when isShowCount is true, as the countdown length in
     * milliseconds. Without the countdown, only OK closes the panel.
     */
    public void show(List<KillGameVoteDialogResultBean> killGameVoteDialogResultBeans,int killNumber,int delayShowTime,boolean isShowCount) {
        showKilledBetVoted(killGameVoteDialogResultBeans,killNumber);
        setContinueClick();
        // An earlier timer is cancelled before a new one is created, so a repeated show never
        // leaves two timers writing to countdownText.
        releaseTipCountDown();
        if(isShowCount){
            ViewVisibleUtils.setVisibleGone(countdownText,true);
            showCountDown(delayShowTime);
        }else {
            ViewVisibleUtils.setVisibleGone(countdownText,false);
        }

        showVoteList(killGameVoteDialogResultBeans);
        ViewVisibleUtils.setVisibleGone(this,true);
    }


}
