/*
 * Launches system activities for taking a photo or picking a file, and reports only whether the
 * launch was issued, not its outcome. startImageCapture chooses where the camera should write,
 * starts the camera with request code 1 and saves that output Uri in TempPref, where the result
 * handling can find the image later. startFileChoose opens a chooser for openable content using
 * the caller's request code.
 */
package base.sys.utils;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.format.DateFormat;

import app.util.CheckUtils;

import base.common.logger.TopLogger;
import base.sys.web.WebViewLog;

import com.lanvalix.model.pref.basic.TempPref;

import java.io.File;
import java.util.Calendar;
import java.util.Locale;

public class ImageCaptureUtils {

    public static boolean startImageCapture(Activity activity){
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra("orientation", 0);
        try {
            Uri orginUri;
            // One device model gets a file Uri for a timestamped name under the public DCIM/Camera
            // directory. Every other device gets a new, empty MediaStore image entry to write
            // into.
            if (Build.MANUFACTURER.equals("Xiaomi") && Build.MODEL.equals("MI 4W")) {
                String orginPath = Environment.getExternalStorageDirectory() + File.separator + "DCIM" + File.separator + "Camera";
                String orginName = "IMG_" + DateFormat.format("yyyyMMdd_hhmmss", Calendar.getInstance(Locale.CHINA)) + ".jpg";

                File cameraFile = new File(orginPath, orginName);
                orginUri = Uri.fromFile(cameraFile);
            } else {
                ContentValues values = new ContentValues();
                // insert can return null, in which case the camera gets no output location and
                // nothing is saved to TempPref.
                orginUri = activity.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            }

            intent.putExtra(MediaStore.EXTRA_OUTPUT, orginUri);
            activity.startActivityForResult(intent, 1);
            // The Uri is saved only after the launch call returns; an exception before this point
            // returns false and leaves TempPref untouched.
            if(!CheckUtils.isNull(orginUri) && !CheckUtils.isStringEmpty(orginUri.toString())) {
                TempPref.setPhotoUri(orginUri);
            }
            return true;
        } catch (Exception e) {
            TopLogger.logThrowable(e);
        }
        return false;
    }

    public static boolean startFileChoose(Activity activity, int requestCode, String accept) {
        boolean result = false;
        try {
            WebViewLog.logDebug("startSystemFileChoose,requestCode:" + requestCode + ",type:" + accept);
            if (CheckUtils.isStringEmpty(accept)) {
                // An empty accept type widens the picker to every MIME type.
                accept = "*/*";
            }

            Intent fileintent = new Intent(Intent.ACTION_GET_CONTENT);
            fileintent.addCategory(Intent.CATEGORY_OPENABLE);
            fileintent.setType(accept);
            Intent intent = Intent.createChooser(fileintent, "Image Chooser");

            activity.startActivityForResult(intent, requestCode);
            result = true;
        } catch (Throwable e) {
            TopLogger.logThrowable(e);
        }

        return result;
    }
}
