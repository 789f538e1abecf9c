/*
 * Debug page that lists identifiers for the signed-in user, the build and the device. The userId
 * and uid rows copy their value to the clipboard when tapped. One read-only row gathers package,
 * version, channel, device and advertising-ID details and also writes them to the debug log. A
 * final read-only row shows the current HTTP and socket endpoints.
 */
package base.sys.test;

import android.os.Bundle;
import android.view.View;

import app.util.CheckUtils;
import app.util.ClipboardUtils;

import base.common.app.AppInfoUtils;
import base.common.device.DeviceIdentity;
import base.common.logger.TopLogger;
import base.sys.activity.BaseActivity;
import base.sys.test.apiswitch.ApiEnvironment;
import base.sys.utils.AdvertisingIdUtils;
import base.sys.utils.ChannelUtils;

import com.lanvalix.constants.ApiConstants;
import com.lanvalix.constants.SocketConstants;
import com.lanvalix.model.service.MeService;
import com.lanvalix.model.vo.user.UserProfileVO;
import com.lanvalix.request.sign.SignedRequestBuilder;
import com.lanvalix.dialog.ToastUtil;

/**
 * 测试App相关信息的页面
 */
public class TestAppInfoActivity extends BaseTestActivity {
	@Override
	protected void populateItems(Bundle savedInstanceState) {
		// The userId row is added only when a current user profile exists; the uid row below is
		// added either way.
		UserProfileVO meVO = MeService.getThisUser();
		if (!CheckUtils.isNull(meVO)) {
			// Captured as final, so a tap copies the same value the row shows.
			final long userId = meVO.getUserId();
			addItem("用户的userId:" + userId, new ItemAction() {
				@Override
				public void perform(BaseActivity baseActivity, View itemView) {
					ClipboardUtils.copyToClipboard(baseActivity, String.valueOf(userId));
					ToastUtil.show("已复制用户的userId到剪切板");
				}
			});
		}
		addItem("用户的uid:" + MeService.getMeUid(), new ItemAction() {
			@Override
			public void perform(BaseActivity baseActivity, View itemView) {
				// The uid is read again when the row is tapped, not captured, so it can differ
				// from the number in the label if it changed after the page was built.
				ClipboardUtils.copyToClipboard(baseActivity, String.valueOf(MeService.getMeUid()));
				ToastUtil.show("已复制用户的uid到剪切板");
			}
		});

		// Built once when the page opens; the row does not refresh if any of these values changes
		// later.
		String testWords = "App信息\n\n" +
				"包名:" + AppInfoUtils.INSTANCE.getApplicationId() + "\n" +
				"包ID:" + AppInfoUtils.INSTANCE.getPackageId() + "\n" +
				"国家码:" + AppInfoUtils.INSTANCE.getSysCountryCode() + "\n" +
				"版本:" + SignedRequestBuilder.getAppVersionTag() + "\n" +
				"渠道名:" + ChannelUtils.getChannel() + "\n" +
				"渠道号:" + AppInfoUtils.INSTANCE.getChannleNum(this) + "\n" +
				"是否是测试包:" + AppInfoUtils.INSTANCE.isTestVersion() + "\n" +
				"AndroidID:" + DeviceIdentity.getAndroidId() + "\n" +
				"系统:" + DeviceIdentity.getUserAgent() + "\n" +
				"LoginCode:" + AppInfoUtils.INSTANCE.getLoginCode() + "\n" +
				"网络类型:" + DeviceIdentity.getUserAgent() + "\n"+
				"Gaid:" + AdvertisingIdUtils.getGaid();
		TopLogger.logDebug(testWords);
		// The same text goes to the log and to a row with no action.
		addItem(testWords, null);

		addItem("当前测试地址\n\n" + ApiEnvironment.describeEndpoints(
				ApiConstants.httpBaseUrl, ApiConstants.httpsBaseUrl, SocketConstants.host, SocketConstants.port),null);
	}

	@Override
	protected String getTestTitle() {
		return "App基本信息展示";
	}
}
