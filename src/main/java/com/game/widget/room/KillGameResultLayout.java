/*
 * Shows the end-of-game result panel with a title over each side, each side's players in a
 * two-column grid, and a continue button that closes the panel. show fills these parts in order
 * and makes the panel visible last. When asked, it also runs a one-second countdown that rewrites
 * the remaining seconds in a tinted text and hides the panel when it ends. The countdown timer is
 * the only state kept across calls. Starting a new countdown, pressing continue or calling release
 * cancels it.
 */
package com.game.widget.room;

import android.content.Context;
import android.os.CountDownTimer;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.game.friends.android.R;
import com.game.model.room.KillGameResultBean;
import com.game.ui.adapter.KillGameResultAdapter;
import com.game.ui.viewholder.KillGameGameResultViewHolder;
import com.lanvalix.md.base.ui.BaseRecyclerAdapter;

import app.util.ResourceUtils;
import app.util.CheckUtils;

import java.util.List;

import widget.ui.view.utils.TextViewUtils;
import widget.ui.view.utils.ViewUtil;
import widget.ui.view.utils.ViewVisibleUtils;

public class KillGameResultLayout extends FrameLayout {
    @BindView(R.id.id_continue_text)
    TextView continueText;
    @BindView(R.id.id_winner_camp_text)
    TextView winnerCampText;
    @BindView(R.id.id_winner_camp_recycler)
    RecyclerView winnerCampRecycler;
    @BindView(R.id.id_failed_camp_text)
    TextView failedCampText;
    @BindView(R.id.id_failed_camp_recycler)
    RecyclerView failedCampRecycler;
    @BindView(R.id.id_count_down_text)
    TextView countdownText;
    /**
     * At most one running timer is held here; null when none has been started or after release.
     */
    private CountDownTimer tipCountDown;

    /**
     * Both short constructors chain to the three-argument one, so initView runs exactly once per
     * instance.
     */
    public KillGameResultLayout(Context context) {
        this(context, null);
    }

    public KillGameResultLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public KillGameResultLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public void initView(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // The panel is inflated into this FrameLayout and bound, so every @BindView field must
        // exist in that layout.
        View rootView = inflater.inflate(R.layout.include_game_kill_game_result, this);
        ButterKnife.bind(rootView);
    }

    /**
     * Cancels and drops the current timer; does nothing when there is none.
     */
    private void releaseTipCountDown() {
        if (CheckUtils.isNotNull(tipCountDown)) {
            tipCountDown.cancel();
            tipCountDown = null;
        }
    }

    /**
     * Each show call sets a fresh listener on continueText, replacing the previous one; a click
     * stops the countdown before hiding the panel.
     */
    private void setContinueClick() {
        ViewUtil.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                release();
                ViewVisibleUtils.setVisibleGone(false, KillGameResultLayout.this);
            }
        }, continueText);
    }

    /**
     * A new adapter and layout manager are created on every call, so earlier results are not kept.
     */
    private void setFailedList(List<KillGameResultBean> dataList) {
        BaseRecyclerAdapter<KillGameGameResultViewHolder, KillGameResultBean> adapter =
                new KillGameResultAdapter(getContext());
        // Two columns with vertical scrolling turned off: 5 players fill 3 rows, the last holding
        // one, and rows beyond the list's height cannot be scrolled to.
        GridLayoutManager gridLayoutManager =
                new GridLayoutManager(getContext(), 2) {
                    @Override
                    public boolean canScrollVertically() {
                        return false;
                    }
                };
        failedCampRecycler.setLayoutManager(gridLayoutManager);
        failedCampRecycler.setAdapter(adapter);
        adapter.updateDatas(dataList);
    }

    /**
     * Same setup as setFailedList, applied to the winners' grid.
     */
    private void setWinnerList(List<KillGameResultBean> dataList) {
        BaseRecyclerAdapter<KillGameGameResultViewHolder, KillGameResultBean> adapter =
                new KillGameResultAdapter(getContext());
        GridLayoutManager gridLayoutManager =
                new GridLayoutManager(getContext(), 2) {
                    @Override
                    public boolean canScrollVertically() {
                        return false;
                    }
                };
        winnerCampRecycler.setLayoutManager(gridLayoutManager);
        winnerCampRecycler.setAdapter(adapter);
        adapter.updateDatas(dataList);
    }

    /**
     * time is in milliseconds and is shown as whole seconds, truncated: 5000 shows 5 at once, and
     * a tick reporting 4999 left shows 4. Values under 1000 show 0.
     */
    private void showCountDown(int time) {
        // Any previous timer is cancelled first, so an older countdown cannot overwrite the text
        // or hide the panel.
        releaseTipCountDown();
        showCountdownText(time / 1000 + "");
        tipCountDown =
                new CountDownTimer(time, 1000) {
                    @Override
                    public void onFinish() {
                        // The panel hides itself when the countdown ends.
                        ViewVisibleUtils.setVisibleGone(KillGameResultLayout.this, false);
                    }

                    @Override
                    public void onTick(long millisUntilFinished) {
                        showCountdownText(millisUntilFinished / 1000 + "");
                    }
                };
        tipCountDown.start();
    }

    private void showCountdownText(String time) {
        SpannableString tip =
                new SpannableString(
                        ResourceUtils.getStringFormatted(R.string.string_close_after, time));
        // The number is tinted at its first occurrence in the formatted text, so the format must
        // contain it; a miss gives -1 and setSpan rejects it.
        int startRole = tip.toString().indexOf(time);
        int endRole = startRole + time.length();
        tip.setSpan(
                new ForegroundColorSpan(ResourceUtils.getColor2(R.color.colorFFFD00)),
                startRole,
                endRole,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        TextViewUtils.setText(countdownText, tip);
    }

    private void showTitle(boolean isKiller) {
        SpannableStringBuilder playerBuilder = new SpannableStringBuilder();
        SpannableStringBuilder killerBuilder = new SpannableStringBuilder();

        // The trailing space is part of the tinted span.
        SpannableString playerTitle =
                new SpannableString(ResourceUtils.getString2(R.string.string_people_1) + " ");
        playerTitle.setSpan(
                new ForegroundColorSpan(ResourceUtils.getColor2(R.color.color62E508)),
                0,
                playerTitle.toString().length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        SpannableString killerTitle =
                new SpannableString(ResourceUtils.getString2(R.string.string_killer));
        killerTitle.setSpan(
                new ForegroundColorSpan(ResourceUtils.getColor2(R.color.colorFF2900)),
                0,
                killerTitle.toString().length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        playerBuilder.append(playerTitle);
        killerBuilder.append(killerTitle);

        // isKiller true puts the people title over the winner grid and the killer title over the
        // failed grid; false swaps them.
        if (isKiller) {
            TextViewUtils.setText(winnerCampText, playerBuilder);
            TextViewUtils.setText(failedCampText, killerBuilder);
        }else {
            TextViewUtils.setText(winnerCampText, killerBuilder);
            TextViewUtils.setText(failedCampText, playerBuilder);
        }
    }

    /**
     * Public way to stop the countdown so it no longer updates the text or hides the panel.
     */
    public void release() {
        releaseTipCountDown();
    }

    /**
     * showTime is the countdown length in milliseconds and is used only when isSelfMainRoom is
     * true; otherwise the countdown text is hidden and no new timer starts.
     */
    public void show(
            List<KillGameResultBean> winnerList,
            List<KillGameResultBean> failedList,
            boolean isKiller,
            int showTime,
            boolean isSelfMainRoom) {
        showTitle(isKiller);
        if (isSelfMainRoom) {
            ViewVisibleUtils.setVisibleGone(countdownText, true);
            showCountDown(showTime);
        } else {
            ViewVisibleUtils.setVisibleGone(countdownText, false);
        }
        setContinueClick();
        setWinnerList(winnerList);
        setFailedList(failedList);
        // Made visible only after titles, timer, click handler and both lists are set.
        ViewVisibleUtils.setVisibleGone(this, true);
    }
}
