/*
 * Maps each feature kind to the Android runtime permissions it needs and builds the explanation
 * text shown with the request. Callers pick a constant, read its permissions list and pass the
 * same constant to getContent to get the prompt message.
 */
package base.sys.permission;

import app.env.tools.AppEnvUtils;
import app.util.ResourceUtils;

import java.io.Serializable;
import java.util.Arrays;
import java.util.List;

import lib.basement.R;

import static android.Manifest.permission.ACCESS_FINE_LOCATION;
import static android.Manifest.permission.CAMERA;
import static android.Manifest.permission.READ_CONTACTS;
import static android.Manifest.permission.RECORD_AUDIO;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;

public enum PermissionManifest implements Serializable{

	STORAGE(Arrays.asList(WRITE_EXTERNAL_STORAGE)),
	SCRN(Arrays.asList(CAMERA)),
	CAPTURE_CAMERA(Arrays.asList(WRITE_EXTERNAL_STORAGE,CAMERA)),
	PHOTO_SELECT(Arrays.asList(WRITE_EXTERNAL_STORAGE)),
	LOCATION(Arrays.asList(ACCESS_FINE_LOCATION)),
	DOWNLOAD_APK(Arrays.asList(WRITE_EXTERNAL_STORAGE)),
	LIVESTART(Arrays.asList(RECORD_AUDIO, CAMERA)),
	VOICE_RECORD(Arrays.asList(RECORD_AUDIO)),
	VIDEO_RECORD(Arrays.asList(RECORD_AUDIO, CAMERA, WRITE_EXTERNAL_STORAGE)),
	VOICE_LINK(Arrays.asList(RECORD_AUDIO)),
	MOBILE_CONTACT(Arrays.asList(READ_CONTACTS)),
	;



	/**
	 * Fixed-size list from Arrays.asList in declaration order; PermissionRequester copies it into
	 * an ArrayList before handing it on.
	 */
	public final List<String> permissions;
	PermissionManifest(List<String> permission){
		this.permissions = permission;
	}

	/**
	 * Starts from the default text, appName + " need permissions", and replaces it only for the
	 * constants tested below. LOCATION, LIVESTART, MOBILE_CONTACT and a null argument keep the
	 * default, since the comparisons use == and never dereference the argument.
	 */
	public static String getContent(PermissionManifest permission) {

		String appName= AppEnvUtils.getAppName();
		String msg = appName + " need permissions";
		if (STORAGE == permission) {
			msg= ResourceUtils.getStringFormatted(R.string.permission_request_storage_save_dis,appName);
		} else if (VIDEO_RECORD==permission) {
			msg= ResourceUtils.getStringFormatted(R.string.permission_request_video_dis,appName);
		} else if (SCRN == permission) {
			// Unlike the other branches, this string is not formatted with the app name.
			msg= ResourceUtils.getString(R.string.string_allow_toptop_user_camera);
		} else if (VOICE_RECORD == permission||VOICE_LINK==permission) {
			msg= ResourceUtils.getStringFormatted(R.string.permission_request_microphone_dis,appName);
		}else if (PHOTO_SELECT == permission) {
			msg= ResourceUtils.getStringFormatted(R.string.string_permission_storage,appName);
		}else if (CAPTURE_CAMERA==permission) {
			msg= ResourceUtils.getStringFormatted(R.string.input_panel_permission_camera,appName);
		}else if (DOWNLOAD_APK==permission) {
			msg= ResourceUtils.getStringFormatted(R.string.string_permission_update_apk_download,appName);
		}
		return msg;
	}

}
