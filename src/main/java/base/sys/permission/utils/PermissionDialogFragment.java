/*
 * Invisible dialog fragment that runs one permission request and reports a single result to a
 * PermissionResultListener. newInstance packs the permissions, prompt text and source into
 * arguments; show adds it to the activity, and onCreate asks only for the permissions not yet
 * granted, or reports success at once if there are none. System results come back through
 * onRequestPermissionsResult into PermissionCheckUtils, which calls onPermissionsGranted or
 * onPermissionsDenied. A permanent denial hands over to PermissionAppActivity, whose outcome
 * returns as a PermissionResultEvent on the event bus, so the fragment stays registered from
 * onCreate to onDestroy. Every report goes through deliverResult, which also dismisses the
 * fragment.
 */
package base.sys.permission.utils;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.util.CheckUtils;
import base.sys.permission.PermissionSource;

import com.lanvalix.eventbus.EventBusManager;

import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.List;

import lib.basement.R;
import lib.permission.PermissionCheckUtils;

public class PermissionDialogFragment extends AppCompatDialogFragment implements PermissionCheckUtils.PermissionCallbacks {

    /**
     * Permissions from the arguments that were not yet granted in onCreate; onPermissionsGranted
     * checks the granted list against exactly these.
     */
    private List<String> pendingPermissions=new ArrayList<>();


    private PermissionSource permissionSource;
    private PermissionResultListener callback;

    /**
     * Empty lists and empty text are left out of the bundle, so onCreate then sees a null list and
     * reports success without asking.
     */
    public static PermissionDialogFragment newInstance(PermissionSource permSource, String content, ArrayList<String> permissions){
        PermissionDialogFragment fragment=new PermissionDialogFragment();

        Bundle bundle=new Bundle();
        if (!CheckUtils.isCollectionEmpty(permissions)) {
            bundle.putStringArrayList("permission", permissions);
        }
        if (!CheckUtils.isStringEmpty(content)) {
            bundle.putString("content", content);
        }
        bundle.putSerializable("source", permSource);
        fragment.setArguments(bundle);

        return fragment;
    }

    /**
     * The second flag is false only when nothing had to be requested and true once a request or
     * the settings screen was involved. The callback is optional, but the fragment is always
     * dismissed.
     */
    private void deliverResult(boolean isGaintSuccess,boolean isShowGaint){
        if(CheckUtils.isNotNull(callback)){
            PermissionLogger.logDebug("onResult:" + isGaintSuccess+",isShowGaint:"+isShowGaint+",permSource:"+permissionSource);
            callback.onPermissionResult(isGaintSuccess,isShowGaint,permissionSource);
        }
        dismissAllowingStateLoss();
    }


    public void setCallback(PermissionResultListener callback) {
        this.callback = callback;
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> list) {
        PermissionLogger.logDebug("onPermissionsDenied:"+list);
        // On a permanent denial the settings explanation screen is started and this method returns
        // without delivering; the result arrives later in onPermAppResult.
        if (PermissionCheckUtils.somePermissionPermanentlyDenied(this, list)) {
            PermissionLogger.logDebug("onPermissionsDenied somePermissionPermanentlyDenied:"+list);
            if(CheckUtils.isNotNull(getActivity())||CheckUtils.isCollectionEmpty(list)){
                PermissionAppActivity.start(getActivity(),new ArrayList<>(list));
                return;
            }
            PermissionLogger.logDebug("onPermissionsDenied getActivity is null");
        }

        // Ordinary denial, or no activity to start the screen from: report failure with the flag
        // set to true.
        deliverResult(false,true);
    }



    public void show(FragmentManager fragmentManager) {
        try {
            // Flushing pending transactions first makes isAdded reflect an add that is still
            // queued, so calling show twice does not add the fragment twice.
            fragmentManager.executePendingTransactions();
            if(isAdded()){
                return;
            }
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.add(this,PermissionDialogFragment.class.getName());
            transaction.commit();
        } catch (Throwable e) {
            PermissionLogger.logError(e);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered before any request so the event from PermissionAppActivity can reach
        // onPermAppResult.
        EventBusManager.register(this);

        List<String> permissions = getArguments().getStringArrayList("permission");
        permissionSource=(PermissionSource)getArguments().getSerializable("source");
        String content=getArguments().getString("content");
        PermissionLogger.logDebug("onCreate permissions:"+permissions);
        if (CheckUtils.isCollectionEmpty(permissions)) {
            PermissionLogger.logDebug("onCreate permissions is empty");
            deliverResult(true,false);
        }
        else {

            for (String permission : permissions) {

                // Checked one by one so that only missing permissions are requested; for
                // CAPTURE_CAMERA with storage already granted, only CAMERA is requested.
                if (!PermissionCheckUtils.hasPermissions(getContext(),permission)) {
                    pendingPermissions.add(permission);
                }
            }
            if (CheckUtils.isCollectionEmpty(pendingPermissions)) {
                PermissionLogger.logDebug("hasPermissions:"+permissions);
                deliverResult(true,false);
                // 已获得全部权限
            }
            else {
                PermissionLogger.logDebug("requestPermissions:"+pendingPermissions);
                // Request code 0 is passed through unchanged to the callbacks.
                PermissionCheckUtils.requestPermissions(this, content, 0,permissionSource,
                        pendingPermissions.toArray(new String[pendingPermissions.size()]));
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The window has no title and a translucent status bar, and the view is an empty
        // FrameLayout, so the fragment only hosts the request.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.KITKAT) {
            getDialog().getWindow().addFlags(
                    WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }

        FrameLayout root = new FrameLayout(inflater.getContext());
        root.setId(R.id.root);

        return root;
    }


	@Override
    public void onDestroy() {
        EventBusManager.unregisterSafely(this);
        PermissionLogger.logDebug("onPermAppResult onDestroy");
        super.onDestroy();
    }


	/**
	 * Kept so the bus subscriber method is not stripped, since it is found by annotation, not
	 * called directly.
	 */
	@Subscribe
	@Keep
	public void onPermAppResult(PermissionResultEvent permissionResultEvent) {
		PermissionLogger.logDebug("onPermAppResult:"+permissionResultEvent.getGranted());
        deliverResult(permissionResultEvent.getGranted(),true);
	}


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        PermissionLogger.logDebug("onRequestPermissionsResult");
        // Forwarding lets PermissionCheckUtils split the results and call onPermissionsGranted or
        // onPermissionsDenied on this fragment.
        PermissionCheckUtils.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    /**=========================PermissionCheckUtils.PermissionCallbacks 回调*/


    @Override
    public void onPermissionsGranted(int requestCode, List<String> list) {

        // 本页申请的权限须全部在授予列表中
        PermissionLogger.logDebug("onPermissionsGranted:"+list);
        boolean isSuccess=true;
        // Each pending permission must be in the granted list; if one is missing, nothing is
        // delivered here.
        for (String permission : pendingPermissions) {
            if (!list.contains(permission)){
                PermissionLogger.logDebug("onPermissionsGranted no:"+permission);
                isSuccess=false;
            }
        }

        if(isSuccess){
            deliverResult(true,true);
        }

    }




}
