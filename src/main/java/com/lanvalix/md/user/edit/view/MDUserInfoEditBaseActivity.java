/*
 * Abstract base for screens that edit one profile item; subclasses report unsaved edits through
 * hasChanges and do the save in onSaveIn. Pressing back with changes shows a save-confirm dialog,
 * and when onDialogAction sees it confirmed it calls onSaveIn; without changes the screen just
 * finishes. The LoadingDialog is created in onCreate, shown or dismissed by subclasses, and
 * dismissed again in onDestroy.
 */
package com.lanvalix.md.user.edit.view;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.game.friends.android.R;
import com.lanvalix.imageloader.BitmapViewUtils;
import com.lanvalix.md.base.ui.MDBaseActivity;
import com.lanvalix.md.dialog.utils.DialogWhich;
import com.lanvalix.dialog.CommonDialogs;
import com.lanvalix.dialog.LoadingDialog;

import app.util.CheckUtils;

/**
 * 用户信息项编辑基础类
 */
public abstract class MDUserInfoEditBaseActivity extends MDBaseActivity {

    @BindView(R.id.id_profile_save_rl)
    View profile_save_rl;
    @BindView(R.id.id_profile_save_iv)
    ImageView profile_save_iv;

    protected LoadingDialog helper;
    protected abstract boolean hasChanges();

    protected abstract void onSaveIn();
    /**
     * Both save views are optional bindings, so this does nothing on layouts that lack them;
     * disabling blocks clicks and switches the icon to the off check drawable.
     */
    protected void setSaveEnabled(boolean enabled){
        if(CheckUtils.allNotNull(profile_save_rl,profile_save_iv)){
            profile_save_rl.setClickable(enabled);
            BitmapViewUtils.loadBitmapInto(profile_save_iv  , enabled?R.drawable.ic_check_on:R.drawable.ic_check_off);
        }
    }

    protected void releaseHelper(){
        LoadingDialog.dismissLoading(helper);
    }
    protected void showLoading(){
        LoadingDialog.showLoading(helper);
    }

    @Override
    public void onDialogAction(int reqCode, DialogWhich which, String tag) {
        super.onDialogAction(reqCode, which, tag);
        if(CommonDialogs.handleConfirmResult(reqCode, which, this)){
            onSaveIn();
        }
    }

    @Override
    public void onBackKey() {
        if(hasChanges()){
            CommonDialogs.showSaveProfileBackDialog(this);
        }else {
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // helper is set only here, so showLoading or releaseHelper called before onCreate hands
        // LoadingDialog a null helper.
        helper =  LoadingDialog.create(this);
    }

    @Override
    protected void onDestroy() {
        LoadingDialog.dismissLoading(helper);
        super.onDestroy();
    }
}
