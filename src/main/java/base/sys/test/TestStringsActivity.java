/*
 * Debug page for checking translated strings. For each listed string resource, addLocalizedItem
 * switches the configuration to each language in BaseLanguageUtils.Language in turn and adds one
 * row per language with the formatted text. Each resource therefore yields as many rows as there
 * are languages. Subclasses append their own rows through addTestItems().
 */
package base.sys.test;

import android.content.res.Configuration;
import android.os.Bundle;

import app.util.LocaleUtils;
import app.util.ResourceUtils;

import base.sys.utils.BaseLanguageUtils;

import java.util.Locale;

import lib.basement.R;

public abstract class TestStringsActivity extends BaseTestActivity {
	/**
	 * Format argument for the resources below; it is read when populateItems runs from onCreate,
	 * so a subclass value set at construction is the one used.
	 */
	protected String appName = "App名称";
	@Override
	protected void populateItems(Bundle savedInstanceState) {

		addLocalizedItem(R.string.string_permission_update_apk_download, appName);
		addLocalizedItem(R.string.string_permission_storage, appName);
		addLocalizedItem(R.string.input_panel_permission_camera, appName);

		addLocalizedItem(R.string.permission_request_photo_dis, appName);
		addLocalizedItem(R.string.permission_request_microphone_dis, appName);
		addLocalizedItem(R.string.permission_request_camera_scan_dis, appName);
		addLocalizedItem(R.string.permission_request_phone_guide, appName);
		addLocalizedItem(R.string.permission_request_video_dis, appName);
		// The arguments go to the resource's format in order, so this call fills two placeholders.
		addLocalizedItem(R.string.permission_request_refuse_dis, appName, "存储空间");
		addLocalizedItem(R.string.permission_request_storage_save_dis, appName);

		addLocalizedItem(R.string.string_living_mico, "测试用户", appName);

		addTestItems();
	}

	protected void addLocalizedItem(int resId, Object ... args) {
		for (BaseLanguageUtils.Language language : BaseLanguageUtils.Language.values()) {
			Locale locale = new Locale(language.getLocale());
			// Each pass updates the resources' current Configuration before formatting, so the
			// string is read in that pass's language.
			Configuration configuration = getResources().getConfiguration();
			LocaleUtils.setLocale(configuration, locale);

			LocaleUtils.updateConfiguration(configuration, this);
			// For example, with three languages one call adds three rows, each headed by that
			// language's name.
			addItem(language.getName() + "\n" + ResourceUtils.getStringFormatted(resId, args), null);
		}
	}

	/**
	 * Called after all the fixed string rows, so subclass rows come last.
	 */
	protected abstract void addTestItems();

	@Override
	protected String getTestTitle() {
		return "文案测试页面";
	}

}
