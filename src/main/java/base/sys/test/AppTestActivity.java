/*
 * Root test menu. It adds rows that open the app-info and permission test pages, then lets a
 * subclass append its own rows. The title is the app name followed by a fixed suffix.
 */
package base.sys.test;

import android.os.Bundle;
import android.view.View;

import app.env.tools.AppEnvUtils;

import base.sys.activity.BaseActivity;

import com.lanvalix.md.base.ui.navigation.ActivityNavigator;

public abstract class AppTestActivity extends BaseTestActivity{
	@Override
	protected void populateItems(Bundle savedInstanceState) {
		addItem("App Info", new ItemAction() {
			@Override
			public void perform(BaseActivity baseActivity, View itemView) {
				ActivityNavigator.start(baseActivity, TestAppInfoActivity.class);
			}
		});
		addItem("权限测试页面", new ItemAction() {
			@Override
			public void perform(BaseActivity baseActivity, View itemView) {
				ActivityNavigator.start(baseActivity, TestPermissionActivity.class);
			}
		});
		// Runs after the two fixed rows, so subclass rows appear below them.
		addTestItems();
	}

	@Override
	protected String getTestTitle() {
		return AppEnvUtils.getAppName() + "测试页面";
	}

	protected abstract void addTestItems();
}
