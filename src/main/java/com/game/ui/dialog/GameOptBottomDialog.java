/*
 * Presents a bottom sheet with cancel and save-picture items for the image described by an
 * MDImageBrowserInfo. newInstance only builds the sheet; showOnce is the one way to display it,
 * because both show overloads are overridden to do nothing. Save passes browserInfo to
 * GameViewUtils.saveImageToAlbum and then dismisses, while cancel just dismisses.
 */
package com.game.ui.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.ButterKnife;
import butterknife.OnClick;

import app.util.CheckUtils;

import com.game.friends.android.R;
import com.game.ui.util.GameViewUtils;
import com.lanvalix.md.base.ui.ConfigurableDialogFragment;
import com.lanvalix.md.image.browser.ui.MDImageBrowserInfo;

public class GameOptBottomDialog extends ConfigurableDialogFragment {
    /**
     * Set only by newInstance and passed unchanged to saveImageToAlbum, so a dialog built another
     * way passes null.
     */
    protected MDImageBrowserInfo browserInfo;

    public static GameOptBottomDialog newInstance(MDImageBrowserInfo browserInfo) {
        GameOptBottomDialog dialog = new GameOptBottomDialog();
        dialog.browserInfo = browserInfo;
        return dialog;
    }

    @Override
    protected void configureWindow(WindowManager.LayoutParams lp) {
        // Gives the sheet full width and content height at the bottom edge, dims what lies behind
        // it to half, and uses the bottom-sheet animation style.
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.BOTTOM;
        lp.dimAmount = 0.5F;
        lp.windowAnimations = R.style.MDBottomDialogStyle_AnimationStyle;
    }

    @Override
    public int show(FragmentTransaction transaction, String tag) {
        // Returns 0 without adding or committing anything, so the dialog cannot be shown through a
        // transaction.
        return 0;
    }

    @Override
    public void show(FragmentManager manager, String tag) {

    }

    public void showOnce(FragmentManager manager) {
        // A null manager is ignored silently. Otherwise super.show is called directly with the
        // fixed tag "GameOptBottomDialog", bypassing the empty override above.
        if (CheckUtils.isNull(manager)) {
            return;
        }
        super.show(manager, "GameOptBottomDialog");
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates without attaching to container, as onCreateView expects, and then binds the
        // @OnClick handler below to the new layout.
        View layout = inflater.inflate(R.layout.game_dialog_fragment_opt, container, false);
        ButterKnife.bind(this, layout);
        return layout;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @OnClick({R.id.id_item_cancel_view, R.id.id_item_save_picture_view})
    public void onSelectGame(View view) {
        // On save, dismiss comes after saveImageToAlbum, so the save call runs while the sheet is
        // still showing; any other id falls through with no action.
        switch (view.getId()) {
            case R.id.id_item_cancel_view:
                dismiss();
                break;
            case R.id.id_item_save_picture_view:
                GameViewUtils.saveImageToAlbum(browserInfo);
                dismiss();
                break;
        }
    }
}
