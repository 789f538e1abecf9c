/*
 * Screen started when the user has permanently denied some permission, explaining what is missing
 * and offering to open the app settings. It reads the denied permissions from the "permission"
 * extra, shows a tip dialog listing their labels and waits. Choosing the positive button goes to
 * settings; returning with request code 359 rechecks the permissions. Every exit posts a
 * PermissionResultEvent with the outcome before finishing, which the waiting
 * PermissionDialogFragment receives over the event bus.
 */
package base.sys.permission.utils;

import app.env.tools.AppEnvUtils;
import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import app.bridge.AppServices;
import app.util.CheckUtils;
import app.util.ResourceUtils;
import base.common.logger.TopLogger;
import base.sys.activity.BaseTransActivity;

import com.lanvalix.dialog.TipDialogs;
import com.lanvalix.md.base.ui.navigation.ActivityNavigator;
import com.lanvalix.md.dialog.utils.DialogWhich;

import java.util.ArrayList;
import java.util.List;

import lib.basement.R;
import lib.permission.PermissionCheckUtils;

public class PermissionAppActivity extends BaseTransActivity {

    /**
     * Set once in onCreate from the intent and reused when rechecking after settings.
     */
    private List<String> deniedPermissions;

    /**
     * Builds an HTML fragment with each label bold on its own line, wrapped in blank lines. For
     * labels A and B it is "<br><br><b>A</b><br><b>B</b><br><br>", which is passed with the app
     * name into the refuse message string.
     */
    private String buildRefuseMessage(List<String> permiessions) {
        int size = permiessions.size();
        String sPermission = "<br><br>";
        for (int i = 0; i < size; i++) {
            sPermission = sPermission + "<b>" + permiessions.get(i) + "</b><br>";
        }

        sPermission += "<br>";
        String appName= AppEnvUtils.getAppName();
        return ResourceUtils.getStringFormatted(R.string.permission_request_refuse_dis,appName,sPermission);
    }


    /**
     * The list is stored under the key "permission", which onCreate reads back.
     */
    public static void start(Activity activity, final ArrayList<String> permission) {

        ActivityNavigator.startWithIntentSetter(activity, PermissionAppActivity.class,
            new ActivityNavigator.IntentSetter() {
                @Override
                public void setIntent(Intent intent) {
                    intent.putStringArrayListExtra("permission", permission);
                }
            });
    }


    /**
     * Posts before finishing so the fragment waiting on the event bus gets the outcome even though
     * this activity has no direct reference to it.
     */
    private void finishWithResult(boolean result){
        PermissionLogger.logDebug("PermAppActivity,onResult:"+result);
        PermissionResultEvent.post(result);
        finish();
    }


    /**
     * Maps known permissions to localized labels in the same order; unknown permissions, such as
     * READ_CONTACTS here, are shown as their raw permission string.
     */
    private List<String> toPermissionLabels(List<String> permissions){
        List<String> permissionLabels = new ArrayList<>();
        for (String permission : permissions) {
            if(Manifest.permission.WRITE_EXTERNAL_STORAGE.equals(permission)){
                permissionLabels.add(getString(R.string.permission_request_storage));
            }
            else if(Manifest.permission.READ_PHONE_STATE.equals(permission)){
                permissionLabels.add(getString(R.string.permission_request_phone));
            }
            else if(Manifest.permission.RECORD_AUDIO.equals(permission)){
                permissionLabels.add(getString(R.string.permission_request_microphone));
            }
            else if(Manifest.permission.CAMERA.equals(permission)){
                permissionLabels.add(getString(R.string.permission_request_camera));
            }
            else if(Manifest.permission.ACCESS_FINE_LOCATION.equals(permission)){
                permissionLabels.add(getString(R.string.permission_request_location));
            }
            else{
                permissionLabels.add(permission);
            }
        }
        return permissionLabels;
    }






    /**==============================Activity 相关方法=============================*/


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        deniedPermissions =getIntent().getStringArrayListExtra("permission");

        //权限请求对话框
        PermissionLogger.logDebug("PermAppActivity,alertDialogPermissionsRefuse:"+deniedPermissions);
        // With nothing to explain there is no dialog; the flow ends at once as not granted.
        if (CheckUtils.isCollectionEmpty(deniedPermissions)) {
            finishWithResult(false);
            return;
        }


        TipDialogs.showTipsDialog(this,buildRefuseMessage(toPermissionLabels(deniedPermissions)));
    }


    @Override
    public void onDialogAction(int dialogAction, DialogWhich dialogWhich, String object) {
        super.onDialogAction(dialogAction,dialogWhich,object);

        PermissionLogger.logDebug("PermAppActivity,onDialogListener:"+dialogAction+",dialogWhich:"+dialogWhich);

        // Only dialog action 316 is handled. Positive does not finish the activity, so it stays
        // open until onActivityResult sees request code 359; negative or cancel ends the flow as
        // not granted.
        if (316 == dialogAction) {
            if (DialogWhich.DIALOG_POSITIVE == dialogWhich) {
                // setting
                try {
                    AppServices.openAppSettings(this);
                }catch (Throwable e){
                    PermissionLogger.logError(e);
                    TopLogger.logThrowable(e);
                }
            }
            else if(DialogWhich.DIALOG_NEGATIVE == dialogWhich||DialogWhich.DIALOG_CANCEL == dialogWhich){
                finishWithResult(false);
            }
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        PermissionLogger.logDebug("PermAppActivity,onActivityResult:"+requestCode+",denyPermissions:"+ deniedPermissions);

        // 从设置页面返回
        if (requestCode == 359) {

            // Guards against a recreated activity whose list could not be restored; that counts as
            // not granted.
            if (CheckUtils.isCollectionEmpty(deniedPermissions)) {
                finishWithResult(false);
                return;
            }

            //再次检查权限
            try {
                // Granted only if all of the originally denied permissions are now held; a partial
                // grant is reported as false.
                if(PermissionCheckUtils.hasPermissions(this, deniedPermissions.toArray(new String[deniedPermissions.size()]))){
                    finishWithResult(true);
                }
                else{
                    finishWithResult(false);
                }
            } catch (Throwable e) {
                PermissionLogger.logError(e);
                finishWithResult(false);
            }
        }
    }
}
