/*
 * Base for transparent, fullscreen intermediate activities that each run one share flow. onCreate
 * reads the ShareModel from the "share" extra and finishes immediately when it is missing or fails
 * check(). Subclasses therefore test isFinishing() after super.onCreate before using the fields.
 */
package base.sys.share.lib;

import android.os.Bundle;
import android.view.WindowManager;

import base.sys.activity.BaseTransActivity;
import base.sys.share.model.ShareModel;
import base.sys.share.model.SharePlatform;
import base.sys.share.model.ShareSource;

import com.lanvalix.common.logger.ShareLog;

import app.util.CheckUtils;

public class ShareMidBaseActivity extends BaseTransActivity {

    protected ShareModel shareModel;
    protected ShareSource shareSource;
    protected SharePlatform sharePlatform;

    @Override
    protected void onPreCreate() {
        // Runs from the onPreCreate hook, so the fullscreen flag is applied before content is set
        // up.
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    protected void logShareResult() {
        ShareLog.d("shareLiveResult:" + shareSource + ",sharePlatform:" + sharePlatform);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        shareModel = (ShareModel) getIntent().getSerializableExtra("share");
        // On this early finish, shareSource and sharePlatform stay null.
        if (CheckUtils.isNull(shareModel) || !shareModel.check()) {
            finish();
            return;
        }
        shareSource = shareModel.getShareSource();
        sharePlatform = shareModel.getSharePlatform();

    }

}
