/*
 * Binds GameTaskViewHolder's nine views by id from the source view and clears them in unbind.
 * Fields typed as View are looked up without a class check; the ImageView and TextView fields are
 * checked against their class. A missing id throws an exception that names the field.
 */
package com.game.ui.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.game.friends.android.R;

public class GameTaskViewHolder_ViewBinding implements Unbinder {
    private GameTaskViewHolder target;

    public GameTaskViewHolder_ViewBinding(GameTaskViewHolder target, View source) {
        this.target = target;

        target.gameTaskIcon = Utils.findRequiredViewAsType(source, R.id.id_game_task_icon, "field 'gameTaskIcon'", ImageView.class);
        target.gameTaskName = Utils.findRequiredViewAsType(source, R.id.id_game_task_name_tv, "field 'gameTaskName'", TextView.class);
        target.gameTaskExpTv = Utils.findRequiredViewAsType(source, R.id.id_game_task_exp_tv, "field 'gameTaskExpTv'", TextView.class);
        target.gameTaskExpXTv = Utils.findRequiredViewAsType(source, R.id.id_game_task_exp_x_tv, "field 'gameTaskExpXTv'", TextView.class);
        target.gameTaskProgressView = Utils.findRequiredView(source, R.id.id_game_task_progress_view, "field 'gameTaskProgressView'");
        target.gameTaskRewardView = Utils.findRequiredView(source, R.id.id_game_task_reward_view, "field 'gameTaskRewardView'");
        // requestPbView is looked up as a plain View, so a view of any type under this id is
        // accepted.
        target.requestPbView = Utils.findRequiredView(source, R.id.id_game_tak_reward_pb, "field 'requestPbView'");
        target.gameTaskRewardIv = Utils.findRequiredView(source, R.id.id_game_task_reward_iv, "field 'gameTaskRewardIv'");
        target.taskExpIv = Utils.findRequiredViewAsType(source, R.id.id_game_task_exp_iv, "field 'taskExpIv'", ImageView.class);
    }

    @Override
    public void unbind() {
        GameTaskViewHolder target = this.target;
        // Only one unbind is allowed. The second call throws because target was already set to
        // null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.gameTaskIcon = null;
        target.gameTaskName = null;
        target.gameTaskExpTv = null;
        target.gameTaskExpXTv = null;
        target.gameTaskProgressView = null;
        target.gameTaskRewardView = null;
        target.requestPbView = null;
        target.gameTaskRewardIv = null;
        target.taskExpIv = null;
    }
}
