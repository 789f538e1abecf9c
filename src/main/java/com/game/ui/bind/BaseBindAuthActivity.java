/*
 * Base activity for bind screens. On create it makes the window background transparent and
 * fullscreen and builds a loading dialog that cannot be cancelled, and on destroy it dismisses
 * that dialog. Each time a layout is set, it looks for the common toolbar and, if one is found,
 * registers itself so a left toolbar tap acts as the back key. The other toolbar and callback
 * hooks do nothing here.
 */
package com.game.ui.bind;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import app.util.CheckUtils;

import com.game.friends.android.R;
import com.lanvalix.dialog.LoadingDialog;
import com.lanvalix.md.base.ui.MDBaseActivity;

import widget.md.view.layout.CommonToolbar;

public class BaseBindAuthActivity extends MDBaseActivity implements CommonToolbar.ToolbarClickListener {

    /**
     * Null when the current layout has no view with the common toolbar id.
     */
    protected CommonToolbar toolbar2;

    /**
     * Only valid after onCreate has run, and it is dismissed in onDestroy.
     */
    protected LoadingDialog loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().getDecorView().setBackgroundColor(Color.TRANSPARENT);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        this.loadingDialog = LoadingDialog.create(this);
        // Not cancelable, so the user cannot dismiss the dialog while it is showing.
        this.loadingDialog.setCancelable(false);
        this.getIntent().getStringExtra("tag");
    }


    @Override
    protected void onDestroy() {
        // Dismissed before super.onDestroy so the dialog is closed while its activity is still
        // alive.
        LoadingDialog.dismissLoading(this.loadingDialog);
        super.onDestroy();
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // This runs after super.setContentView because the toolbar can only be found once the
        // layout is inflated.
        toolbar2 = findViewById(R.id.id_common_toolbar);
        if (CheckUtils.isNotNull(toolbar2)) {
            toolbar2.setToolbarClickListener(this);
        }
    }

    @Override
    protected void handleSameUidSignIn(long uid) {

    }

    @Override
    public void onToolbarLeftClick() {
        onBackKey();
    }

    @Override
    public void onToolbarRightClick() {

    }

    @Override
    public void onExtraSecondOptionClick(View secondRightView) {

    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }
}
