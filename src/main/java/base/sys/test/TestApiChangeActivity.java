/*
 * Debug page for pointing the app at a different backend. Each row shows a set of endpoints.
 * Tapping a row calls switchServer(), which clears stored secret state, saves the HTTP, API and
 * socket endpoints through ApiEnvironment, resets NetSecurityUtils and shows a loading dialog. Two
 * seconds later it kills the process, so the saved endpoints take effect on the next start. The
 * last row opens the Mcc switch instead.
 */
package base.sys.test;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import app.env.tools.AppEnvUtils;

import base.sys.activity.BaseActivity;
import base.sys.test.apiswitch.ApiEnvironment;

import com.lanvalix.common.net.NetSecurityUtils;
import com.lanvalix.constants.ApiConstants;
import com.lanvalix.constants.SocketConstants;
import com.lanvalix.md.base.ui.navigation.ActivityNavigator;
import com.lanvalix.dialog.LoadingDialog;
import com.lanvalix.dialog.ToastUtil;

import ixdevik.micosocket.SecretUtils;

public class TestApiChangeActivity extends BaseTestActivity {
	/**
	 * Created in populateItems, which runs from onCreate before any row can be tapped, so
	 * switchServer always finds it set.
	 */
	private LoadingDialog sdkHelper;

	/**
	 * Bound to the looper of the thread that creates the activity; it is used only for the delayed
	 * process kill.
	 */
	private Handler handler = new Handler();

	/**
	 * forceTcp is passed through to ApiEnvironment unchanged. The production row passes false and
	 * every other switch row passes true.
	 */
	private void switchServer(String httpUrl, String apiUrl, String socketUrl, int socketPort, boolean forceTcp){
		SecretUtils.resetTopTime();
		SecretUtils.clearKeys();

		ApiEnvironment.saveEndpoints(httpUrl, apiUrl, socketUrl, socketPort, forceTcp);

		ToastUtil.show("地址更换成功：http:" + httpUrl + ",socket:" + socketUrl);

		NetSecurityUtils.reset();
		LoadingDialog.showLoading(sdkHelper);

		// 延迟结束进程，让新地址在重启后生效
		handler.postDelayed(new Runnable() {
			@Override
			public void run() {
				LoadingDialog.dismissLoading(sdkHelper);
				android.os.Process.killProcess(android.os.Process.myPid());
			}
		}, 2000);

	}

	public static void start(Activity activity) {
		ActivityNavigator.start(activity, TestApiChangeActivity.class);
	}

	@Override
	protected void populateItems(Bundle savedInstanceState) {

		sdkHelper = LoadingDialog.create(this);

		// Shows the endpoints currently held in ApiConstants and SocketConstants. Its null action
		// means the row cannot be tapped.
		addItem("当前地址\n\n" + ApiEnvironment.describeEndpoints(
				ApiConstants.httpBaseUrl, ApiConstants.httpsBaseUrl, SocketConstants.host, SocketConstants.port),null);

		// Each switch row passes the same values to describeEndpoints and to switchServer, so the
		// label matches what a tap saves. Keep both calls in step when editing a row.
		addItem("仿真环境地址\n\n" + ApiEnvironment.describeEndpoints(
				"https://staging-api.example", "https://staging-api.example:443", "203.0.113.10", 8000),
				new ItemAction() {
					@Override
					public void perform(BaseActivity baseActivity, View itemView) {
						switchServer("https://staging-api.example", "https://staging-api.example:443", "203.0.113.10", 8000, true);
					}
				});
		addItem("志远机器1\n\n" + ApiEnvironment.describeEndpoints(
				"http://192.168.112.44:8080", "http://192.168.112.44:8080", "203.0.113.10", 8000),
				new ItemAction() {
					@Override
					public void perform(BaseActivity baseActivity, View itemView) {
						switchServer("http://192.168.112.44:8080",
								"http://192.168.112.44:8080",
								"203.0.113.10", 8000, true);
					}
				});
		addItem("志远机器2\n\n" + ApiEnvironment.describeEndpoints(
				"http://192.168.112.5:8080", "http://192.168.112.5:8080", "203.0.113.10", 8000),
				new ItemAction() {
					@Override
					public void perform(BaseActivity baseActivity, View itemView) {
						switchServer("http://192.168.112.5:8080",
								"http://192.168.112.5:8080",
								"203.0.113.10", 8000, true);
					}
				});

		// The production row takes its HTTP and API hosts from ApiConstants instead of literals,
		// and is the only row that passes forceTcp false.
		addItem("线上环境地址\n\n" + ApiEnvironment.describeEndpoints(
				ApiConstants.apiHost,
				ApiConstants.apiHttpsHost,"203.0.113.20", 80),
				new ItemAction() {
					@Override
					public void perform(BaseActivity baseActivity, View itemView) {
						switchServer(ApiConstants.apiHost,
								ApiConstants.apiHttpsHost,
								"203.0.113.20", 80, false);
					}
				});

		// Does not go through switchServer, so it neither saves endpoints nor restarts the
		// process.
		addItem("Mcc切换", new ItemAction() {
			@Override
			public void perform(BaseActivity activity, View itemView) {

				AppEnvUtils.showMccSwitch(activity);
			}
		});
	}

	@Override
	protected String getTestTitle() {
		return "地址切换";
	}
}
