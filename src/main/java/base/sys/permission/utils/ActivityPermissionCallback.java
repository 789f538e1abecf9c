/*
 * Base listener that holds its activity weakly and forwards a permission result to handleResult
 * only while that activity is still reachable. If the activity has been collected, the result is
 * logged and dropped.
 */
package base.sys.permission.utils;

import android.app.Activity;

import app.util.CheckUtils;
import base.sys.permission.PermissionSource;

import java.lang.ref.WeakReference;

public abstract class ActivityPermissionCallback implements PermissionResultListener{

  /**
   * Weak so that a pending request does not keep a finished activity in memory.
   */
  private WeakReference<Activity> activityRef;
  public ActivityPermissionCallback(Activity activity){
    activityRef=new WeakReference<Activity>(activity);
  }

  @Override
  public void onPermissionResult(boolean isGaintSuccess, boolean isShowGaint, PermissionSource permSource) {
    Activity activity = activityRef.get();

    PermissionLogger.logDebug("PermissionCallbackImpl:"+permSource+",isGaintSuccess:"+isGaintSuccess+",isShowGaint:"+isShowGaint);
    if(CheckUtils.isNotNull(activity)){
      handleResult(activity,isGaintSuccess,isShowGaint,permSource);
    }
  }

  public abstract void handleResult(Activity activity, boolean isGaintSuccess, boolean isShowGaint, PermissionSource permSource) ;
}
