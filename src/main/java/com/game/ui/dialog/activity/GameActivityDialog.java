/*
 * Shows a full-screen promotion dialog for the game activity stored in GameActivityPref, at most
 * once per activity id per process unless that id's time tip has expired. showActivityDialog reads
 * the stored GameActivityInfo, passes it to a new dialog under the "extendInfo" argument and
 * records the shown id in the static lastActivityId. onCreate reads the info back, onCreateView
 * binds the views, and initViews fills them. Tapping the cover or button sends a shop request and
 * opens the activity link, and the checkbox writes a per-activity tip flag back to
 * GameActivityPref.
 */
package com.game.ui.dialog.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.game.friends.android.R;
import com.game.image.display.ViewImageLoader;
import com.game.model.activity.GameActivityInfo;
import com.game.net.PayShopRequests;
import com.game.util.log.GameLog;
import com.lanvalix.listener.CheckedChangeListener;
import com.lanvalix.image.widget.MicoImageView;
import com.lanvalix.md.base.ui.FullScreenDialog;

import app.link.LinkOpener;
import app.util.CheckUtils;
import game.pref.GameActivityPref;

import widget.ui.view.utils.TextViewUtils;

/**
 * <p> activity dialog </p>
 */
public class GameActivityDialog extends FullScreenDialog {
    /**
     * Id of the last activity shown in this process, shared by all instances, with 0 meaning none
     * yet; being static, it outlives a dismissed dialog but not the process.
     */
    private static long lastActivityId = 0;

    private GameActivityInfo activityInfo;

    @BindView(R.id.id_game_activity_cover_iv)
    MicoImageView gradeIconCurrIv;
    @BindView(R.id.id_game_activity_checkbox)
    CheckBox gameActivityCheckBox;
    @BindView(R.id.id_game_activity_go_tv)
    TextView gameActivityGoTv;

    /**
     * After this reset, the next showActivityDialog call treats any non-zero activity id as new.
     */
    public static void clearLastActivityId() {
        lastActivityId = 0;
    }

    /**
     * Returns the shown dialog, or null when nothing is stored, shouldShowTip refuses, or the same
     * id was shown before and its time tip has not expired. Example: lastActivityId is 0 and the
     * stored id is 7, so the dialog shows and lastActivityId becomes 7; a second call with id 7
     * shows again only if isTimeTipExpired(7) is true.
     */
    public static GameActivityDialog showActivityDialog(FragmentManager fm) {
        GameActivityDialog activityDialog = null;

        GameActivityInfo gameActivityInfo = GameActivityPref.getActivityInfo();
        if (CheckUtils.isNotNull(gameActivityInfo) && GameActivityPref.shouldShowTip(gameActivityInfo.activityId)) {
            long activityId = gameActivityInfo.activityId;
            if (activityId != lastActivityId || GameActivityPref.isTimeTipExpired(activityId)) {
                activityDialog = new GameActivityDialog();
                Bundle bundle = new Bundle();
                bundle.putSerializable("extendInfo", gameActivityInfo);
                activityDialog.setArguments(bundle);
                activityDialog.showDialog(fm);

                // Recorded only after showDialog, so a throwing show leaves both the time tip and
                // lastActivityId untouched.
                GameActivityPref.saveTimeTip(gameActivityInfo.activityId);
                lastActivityId = gameActivityInfo.activityId;
            }
        }
        return activityDialog;
    }

    @OnClick({R.id.id_game_activity_close_iv, R.id.id_game_activity_cover_iv, R.id.id_game_activity_go_tv})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.id_game_activity_cover_iv:
            case R.id.id_game_activity_go_tv:

                // The cover image and the button share this path: the request goes out, the link
                // opens with the host activity, then the dialog closes.
                PayShopRequests.getBlackStreet(resolveDialogTag(), false);

                LinkOpener.openLink(getActivity(), activityInfo.link);
                dismiss();
                break;
            case R.id.id_game_activity_close_iv:
                dismiss();
                break;
        }
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    @Override
    public void initViews(View root) {
        ViewImageLoader.showWithRetryDefault(activityInfo.imageFid, gradeIconCurrIv);
        TextViewUtils.setText(gameActivityGoTv, activityInfo.showBtnStr);

        gameActivityCheckBox.setOnCheckedChangeListener(new CheckedChangeListener(getActivity()) {
            @Override
            protected void onBaseCheckedChanged(Activity activity, CompoundButton buttonView, boolean isChecked) {
                // Each toggle writes to GameActivityPref for this dialog's activity id: disableTip
                // when checked, removeTip when unchecked.
                if(isChecked) {
                    GameActivityPref.disableTip(activityInfo.activityId);
                }else {
                    GameActivityPref.removeTip(activityInfo.activityId);
                }
            }
        });
    }

    @Override
    public void showDialog(FragmentManager fm) {
        super.showDialog(fm);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (CheckUtils.isNotNull(bundle)) {
            // The key must match the one used in showActivityDialog.
            activityInfo = (GameActivityInfo) bundle.getSerializable("extendInfo");
        }
        // Missing arguments or a missing value leave activityInfo null, so the dialog logs it and
        // dismisses itself.
        if (CheckUtils.isNull(activityInfo)) {
            GameLog.logError("GameActivityDialog gameActivityInfo is null");
            dismiss();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View layout = inflater.inflate(getLayoutId(), container, false);
        // Binding must come before initViews, which reads the bound fields.
        ButterKnife.bind(this, layout);
        initViews(layout);
        return layout;
    }

    @Override
    public int getLayoutId() {
        return R.layout.game_activity_dialog_layout;
    }
}
