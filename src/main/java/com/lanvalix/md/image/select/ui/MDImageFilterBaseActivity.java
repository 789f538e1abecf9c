/*
 * Shared flow for full-screen image editing screens. onCreate reads the url, image and FROM_TAG
 * extras, asks the subclass to load the image, and closes the screen if that fails. The close
 * button just finishes, while confirm lets the subclass save the result first. Subclasses supply
 * the layout, the loading and the saving.
 */
package com.lanvalix.md.image.select.ui;

import android.net.Uri;
import android.os.Bundle;

import butterknife.OnClick;

import com.game.friends.android.R;
import com.lanvalix.md.base.ui.ActivityUiUtils;
import com.lanvalix.md.base.ui.MDBaseFullScreenActivity;

import app.util.CheckUtils;
import base.common.logger.TopLogger;

/**
 * 编辑界面-基类
 *
 */
public abstract class MDImageFilterBaseActivity extends MDBaseFullScreenActivity {

    protected Uri imageUri;
    protected String imagePath;
    protected String fromTag;

    @OnClick(R.id.id_close_fl)
    public void onCloseFilter() {
        finish();
    }

    @OnClick(R.id.id_confirm_fl)
    public void onConfirm() {
        // Saving errors are logged, not thrown, so the screen still finishes after a failed save.
        try {
            saveResult(imagePath, fromTag);
        } catch (Throwable e) {
            TopLogger.logThrowable(e);
        }
        finish();
    }

    /**
     * 保存结果
     */
    protected abstract void saveResult(String originPath, String fromTag);

    /**
     * 加载图片
     *
     * @return true显示到页面上，false则关闭页面
     */
    protected abstract boolean loadImage(String imagePath, Uri imageUri);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        ActivityUiUtils.setFullScreen(this);
        boolean result = false;
        // The url extra is parsed only when it is a valid string; otherwise imageUri stays null.
        if (CheckUtils.isValidString(getIntent().getStringExtra("url"))) {
            imageUri = Uri.parse(getIntent().getStringExtra("url"));
        }
        imagePath = getIntent().getStringExtra("image");
        fromTag=getIntent().getStringExtra("FROM_TAG");
        // An empty image path skips loading and leaves result false, so the screen closes. An
        // exception thrown by loadImage also leaves it false.
        if (!CheckUtils.isStringEmpty(imagePath)) {
            try {
                result = loadImage(imagePath, imageUri);
            } catch (Throwable e) {
                TopLogger.logThrowable(e);
            }
        }
        if (!result) {
            finish();
        }
    }

    protected abstract int getLayoutId();
}
