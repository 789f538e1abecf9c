/*
 * Shows an offline notice whose localized message embeds the time from the "timestamp" extra. When
 * that dialog, id 349, reports any action, the activity opens the main screen through
 * GameNavigator.openMainTagTwo and finishes.
 */
package com.lanvalix.md.dialog.extend;

import android.os.Bundle;

import com.game.friends.android.R;
import com.lanvalix.dialog.ConfirmDialogs;
import com.lanvalix.md.base.ui.MDBaseActivity;
import com.lanvalix.md.dialog.utils.DialogWhich;
import com.lanvalix.navigation.GameNavigator;

import app.util.CheckUtils;
import app.util.ResourceUtils;

import java.text.SimpleDateFormat;
import java.util.Date;

public class AlertDialogSsoActivity extends MDBaseActivity {

    /**
     * Formats as year-month-day with 24-hour time, using the device's default locale and time
     * zone.
     */
    private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

    @Override
    public void onDialogAction(int dialodId, DialogWhich dialogWhich, String content) {
        super.onDialogAction(dialodId, dialogWhich, content);
        // Only dialog id 349 is handled here, and any of its buttons leads to the same navigation;
        // other ids are left to the base class call above.
        if (349 == dialodId) {
            GameNavigator.openMainTagTwo(this);
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.md_activity_dialog_sso);
        enableCustomTransition();

        // A missing extra yields 0, which is replaced by the current time; the long is boxed to a
        // Long, which DateFormat.format accepts as milliseconds.
        long timestamp = getIntent().getLongExtra("timestamp", 0L);
        if (CheckUtils.isZeroLong(timestamp)) {
            timestamp = new Date().getTime();
        }
        ConfirmDialogs.showOfflineNotice(this, String.format(ResourceUtils.getString2(R.string.signin_single_point), dateFormat.format(timestamp)));
    }
}
