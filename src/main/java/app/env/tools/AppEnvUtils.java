package app.env.tools;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.widget.EditText;

import base.common.app.AppInfoUtils;
import base.common.device.TelephonyInfo;

import com.lanvalix.model.pref.basic.CountryTestPref;

/**
 * Helpers of the test pages: the app's name and the MCC that requests report.
 */
public class AppEnvUtils {

    public static String getAppName() {
        Context context = AppInfoUtils.getAppContext();
        return String.valueOf(context.getApplicationInfo().loadLabel(context.getPackageManager()));
    }

    /** Lets the tester type the MCC that requests send instead of the SIM's. */
    public static void showMccSwitch(Activity activity) {
        final EditText input = new EditText(activity);
        input.setText(CountryTestPref.getMcc(TelephonyInfo.getMcc()));
        new AlertDialog.Builder(activity)
                .setTitle("MCC")
                .setView(input)
                .setPositiveButton(android.R.string.ok,
                        (dialog, which) -> CountryTestPref.saveMcc(input.getText().toString().trim()))
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }
}
