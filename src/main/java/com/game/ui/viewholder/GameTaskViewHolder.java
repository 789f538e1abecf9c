/*
 * Shows one GameTask in a task list: its name from GameViewUtils, the exp amount, two icons and a
 * reward control. The reward click listener is attached once in the constructor. Each bindTask
 * then stores the current task on that same reward view, so a click carries the task last bound.
 * Awarded state sets the colours and icons, completion picks the reward control or the progress
 * view, and pending picks the spinner or the reward icon.
 */
package com.game.ui.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.game.friends.android.R;
import com.game.model.task.GameTask;
import com.game.ui.util.GameViewUtils;
import com.lanvalix.imageloader.BitmapViewUtils;
import com.lanvalix.md.base.ui.BindingViewHolder;

import app.util.ResourceUtils;
import widget.ui.view.utils.TextViewUtils;
import widget.ui.view.utils.ViewUtil;
import widget.ui.view.utils.ViewVisibleUtils;

public class GameTaskViewHolder extends BindingViewHolder {
    @BindView(R.id.id_game_task_icon)
    ImageView gameTaskIcon;
    @BindView(R.id.id_game_task_name_tv)
    TextView gameTaskName;

    @BindView(R.id.id_game_task_exp_tv)
    TextView gameTaskExpTv;
    @BindView(R.id.id_game_task_exp_x_tv)
    TextView gameTaskExpXTv;

    @BindView(R.id.id_game_task_progress_view)
    View gameTaskProgressView;

    @BindView(R.id.id_game_task_reward_view)
    View gameTaskRewardView;
    /**
     * Shown in place of gameTaskRewardIv while the task is pending and not yet awarded.
     */
    @BindView(R.id.id_game_tak_reward_pb)
    View requestPbView;
    @BindView(R.id.id_game_task_reward_iv)
    View gameTaskRewardIv;

    @BindView(R.id.id_game_task_exp_iv)
    ImageView taskExpIv;
    public GameTaskViewHolder(View view, View.OnClickListener rewardClick) {
        super(view);
        // Attached once per holder, so later binds only change the tag and state of
        // gameTaskRewardView, not its listener.
        ViewUtil.setOnClickListener(gameTaskRewardView, rewardClick);
    }

    public void bindTask(GameTask gameTask, boolean pending) {
        ViewUtil.setTag(gameTaskRewardView, gameTask, R.id.info_tag);

        TextViewUtils.setText(gameTaskName, GameViewUtils.getTaskName(gameTask.gameTaskId));
        TextViewUtils.setText(gameTaskExpTv, String.valueOf(gameTask.exp));

        // The spinner appears only when the task is unawarded and pending. Example:
        // isAwarded=false with pending=true shows the spinner, while an awarded task shows the
        // icon even when pending is true.
        if (!gameTask.isAwarded && pending) {
            ViewVisibleUtils.setVisibleGone(gameTaskRewardIv, false);
            ViewVisibleUtils.setVisibleGone(requestPbView, true);
        } else {
            ViewVisibleUtils.setVisibleGone(gameTaskRewardIv, true);
            ViewVisibleUtils.setVisibleGone(requestPbView, false);
        }
        // The reward view is disabled once the task is awarded.
        ViewUtil.setEnabled(gameTaskRewardView, !gameTask.isAwarded);

        // Complete tasks show the reward control and hide the progress view; incomplete tasks show
        // the reverse, so the enabled state above only has an effect when the task is complete.
        if (gameTask.isComplete()) {
            ViewVisibleUtils.setVisibleGone(gameTaskRewardView, true);
            ViewVisibleUtils.setVisibleGone(gameTaskProgressView, false);

            ViewUtil.setEnabled(gameTaskRewardView, !gameTask.isAwarded);
        } else {
            ViewVisibleUtils.setVisibleGone(gameTaskRewardView, false);
            ViewVisibleUtils.setVisibleGone(gameTaskProgressView, true);
        }

        // Awarded tasks use the lighter grey colorA6B0BD for the exp texts and the name. Unawarded
        // tasks use color636B82 for exp and color1D212C for the name.
        TextViewUtils.setTextColor(gameTaskExpXTv, ResourceUtils.getColor2(gameTask.isAwarded ? R.color.colorA6B0BD : R.color.color636B82));
        TextViewUtils.setTextColor(gameTaskExpTv, ResourceUtils.getColor2(gameTask.isAwarded ? R.color.colorA6B0BD : R.color.color636B82));
        TextViewUtils.setTextColor(gameTaskName, ResourceUtils.getColor2(!gameTask.isAwarded ? R.color.color1D212C : R.color.colorA6B0BD));

        // Each icon switches to its awarded drawable when isAwarded is true, in step with the
        // colour changes above.
        BitmapViewUtils.setResource(gameTaskIcon, gameTask.isAwarded ? R.drawable.ic_task_daily_s : R.drawable.ic_task_daily);
        BitmapViewUtils.setResource(taskExpIv, gameTask.isAwarded ? R.drawable.ic_task_activevalue_get : R.drawable.ic_task_activevalue);
    }
}
