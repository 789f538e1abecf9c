/*
 * Full-screen dialog announcing a new user level. newInstance stores the level info in the
 * arguments under "extendInfo", onCreate reads it back from there, and initViews writes
 * currentLevel into the level text. The dialog closes itself when the info is missing and when the
 * confirm button is tapped.
 */
package com.game.ui.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.game.friends.android.R;
import com.game.model.task.GameTaskUserLevelInfo;
import com.game.util.log.GameLog;
import com.lanvalix.md.base.ui.FullScreenDialog;

import app.util.CheckUtils;

import widget.ui.view.utils.TextViewUtils;

public class GameUserLevelUpDialogFragment extends FullScreenDialog {

    /**
     * Use this factory instead of the constructor: a fragment built without arguments finds no
     * level info and dismisses itself in onCreate.
     */
    public static GameUserLevelUpDialogFragment newInstance(GameTaskUserLevelInfo levelInfo) {
        GameUserLevelUpDialogFragment levelUpDialogFragment = new GameUserLevelUpDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("extendInfo", levelInfo);
        levelUpDialogFragment.setArguments(bundle);
        return levelUpDialogFragment;
    }

    @BindView(R.id.id_game_user_level_tv)
    TextView levelTv;
    @BindView(R.id.id_game_user_level_tip_tv)
    TextView levelTipTv;

    private GameTaskUserLevelInfo levelInfo;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Reading from the arguments rather than a constructor field lets the info survive the
        // fragment being recreated.
        Bundle bundle = getArguments();
        if (CheckUtils.isNotNull(bundle)) {
            levelInfo = (GameTaskUserLevelInfo) bundle.getSerializable("extendInfo");
        }

        // Missing info is logged and the dialog dismissed; onCreateView may still run afterwards,
        // which is why initViews checks again.
        if (CheckUtils.isNull(levelInfo)) {
            GameLog.logError("GameUpgradeDialogFragment gameUpgradeInfo is null");
            dismiss();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(getLayoutId(), container, false);
        ButterKnife.bind(this, rootView);
        initViews(rootView);
        return rootView;
    }

    @Override
    public void initViews(View rootView) {
        // Guards the case dismissed in onCreate so currentLevel is never read from a null object.
        if (CheckUtils.isNull(levelInfo)) {
            return;
        }
        // The level number becomes text through String.valueOf, e.g. 12 is shown as "12".
        String level = String.valueOf(levelInfo.currentLevel);
        TextViewUtils.setText(levelTv, level);
    }

    @Override
    public int getLayoutId() {
        return R.layout.game_user_level_up_dialog_layout;
    }

    /**
     * The confirm button only closes the dialog.
     */
    @OnClick({R.id.id_btn_i_know_tv})
    public void onViewClick() {
        dismiss();
    }

    @Override
    public void showDialog(FragmentManager fragmentManager) {
        super.showDialog(fragmentManager);
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }
}
