/*
 * Debug page with one row for each PermissionSource constant, showing the source, its manifest
 * permission list and its content text. Tapping a row requests that source's permissions through
 * PermissionRequester. The callback shows the three result values in a toast.
 */
package base.sys.test;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import base.sys.activity.BaseActivity;
import base.sys.permission.PermissionManifest;
import base.sys.permission.PermissionRequester;
import base.sys.permission.PermissionSource;
import base.sys.permission.utils.ActivityPermissionCallback;

import com.lanvalix.dialog.ToastUtil;

public class TestPermissionActivity extends BaseTestActivity {
	private void onPermissionResult(boolean requestPermission, boolean isShowGaint, PermissionSource permSource) {
		ToastUtil.show("requestPermission:" + requestPermission + "," +
				"isShowGaint:" + isShowGaint + "," +
				"permSource:" + permSource);
	}

	/**
	 * source is final so the click handler requests the permissions of the row that was tapped.
	 */
	private void testPermission(final PermissionSource source) {
		addItem("权限测试:" + source +
				"\nManefest:" + source.permissionManifest.permissions +
				"\nContent:" + PermissionManifest.getContent(source.permissionManifest),
				new ItemAction() {
					@Override
					public void perform(BaseActivity baseActivity, View itemView) {
						PermissionRequester.requestPermissions(baseActivity, source,
								new ActivityPermissionCallback(baseActivity) {
									@Override
									public void handleResult(Activity host, boolean requestPermission, boolean isShowGaint, PermissionSource permSource) {
										onPermissionResult(requestPermission, isShowGaint, permSource);
									}
								});
					}
		});
	}
	@Override
	protected void populateItems(Bundle savedInstanceState) {
		// Rows appear in PermissionSource declaration order, one per constant.
		PermissionSource[] sources = PermissionSource.values();
		for (PermissionSource source : sources) {
			testPermission(source);
		}
	}

	@Override
	protected String getTestTitle() {
		return "权限测试";
	}
}
