/*
 * Shows an app-update prompt as a centered, full-width dialog-style window, with release notes
 * taken from the intent. A forced update hides the close view and makes back do nothing; an
 * optional update lets both close and back finish the screen. The update button opens the market
 * when Google Play is installed and the project website otherwise. Finishing never plays a
 * transition animation.
 */
package com.game.ui.setting;

import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import base.sys.activity.BaseToolbarActivity;
import base.sys.utils.MarketAppChecker;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.game.friends.android.R;
import com.game.sys.ApkUpdateInfo;
import com.lanvalix.chat.util.EventReporter;
import com.lanvalix.constants.DownloadUrls;

import app.link.ExternalMarket;
import app.link.LinkOpener;
import app.util.CheckUtils;

import widget.ui.view.utils.TextViewUtils;
import widget.ui.view.utils.ViewVisibleUtils;

public class ApkUpdateActivity extends BaseToolbarActivity {

    @BindView(R.id.id_apk_update_close_view)
    View closeView;
    @BindView(R.id.id_apk_update_desc_tv)
    TextView updateDescTv;

    /**
     * Read from the is_force_update extra in onCreate; it defaults to false when the extra is
     * absent.
     */
    private boolean isForceUpdate;

    /**
     * Overridden with an empty body, so nothing happens here on a sign-in with the same uid.
     */
    @Override
    protected void handleSameUidSignIn(long uid) {
    }

    /**
     * Centers the window and makes it span the screen width while its height fits the content; a
     * null window is left unchanged.
     */
    private void setDialogWindowLayout(Window window) {
        if (CheckUtils.isNotNull(window)) {
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            layoutParams.gravity = Gravity.CENTER;

            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
            layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;

            window.setAttributes(layoutParams);
        }
    }

    @Override
    public void onBackKey() {
        if (!isForceUpdate) {
            this.finish();
        }
    }

    @Override
    public void finish() {
        super.finish();
        // Passing 0 for both animations removes the exit transition, and this applies to every
        // path that finishes the screen.
        overridePendingTransition(0, 0);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setDialogWindowLayout(getWindow());
        setContentView(R.layout.activity_dialog_update_apk);

        // Binding runs after setContentView, because the @BindView fields need the inflated
        // layout.
        ButterKnife.bind(this);

        // Without an apk_info extra the activity finishes at once and nothing else is set up.
        ApkUpdateInfo apkInfo = (ApkUpdateInfo) getIntent().getSerializableExtra("apk_info");
        isForceUpdate = getIntent().getBooleanExtra("is_force_update", false);
        if (CheckUtils.isNotNull(apkInfo)) {
            String features = "";
            if (CheckUtils.isNotEmptyString(apkInfo.getFeature())) {
                // The feature text carries line breaks as a literal backslash followed by n; for
                // example, Fix crash\nNew skins becomes two lines.
                features = apkInfo.getFeature().replace("\\n", "\n");
            }

            TextViewUtils.setText(updateDescTv, features);
            // The close view is visible only for optional updates.
            ViewVisibleUtils.setVisibleInVisible(closeView, !isForceUpdate);
            // Lets long release notes scroll inside the text view.
            updateDescTv.setMovementMethod(ScrollingMovementMethod.getInstance());

            if (isForceUpdate) {
                EventReporter.reportEvent("update_force_show");
            } else {
                EventReporter.reportEvent("update_normal_show");
            }
        } else {
            this.finish();
        }

    }

    @OnClick({R.id.id_apk_update_close_view, R.id.id_apk_update_tv})
    public void onViewClickListener(View view) {
        switch (view.getId()) {
            case R.id.id_apk_update_tv:
                // The quick-click check applies only to the market path; the website path opens on
                // every tap.
                if (MarketAppChecker.isGooglePlayInstalled()) {
                    if (!CheckUtils.isQuickClick()) {
                        ExternalMarket.openMarket();
                    }
                } else {
                    LinkOpener.openSysWeb(this, DownloadUrls.websiteUrl);
                }

                break;
            case R.id.id_apk_update_close_view:
                this.finish();
                break;
            default:
                break;
        }
    }

}
