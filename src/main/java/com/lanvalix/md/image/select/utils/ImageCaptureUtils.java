/*
 * Takes a photo with the system camera and hands it to the filter screen. takePhotoWithPermission
 * asks for permission and, only if it is granted, starts the camera with an output URI that is
 * also saved in TempPref. When the result comes back, handleCapturedPhoto must be called: it reads
 * that URI back, decodes the image and turns it upright, saves it, and opens the filter screen. It
 * then clears the stored URI, so each capture needs a fresh launch.
 */
package com.lanvalix.md.image.select.utils;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.format.DateFormat;

import androidx.fragment.app.FragmentActivity;

import base.common.logger.ConsoleLogger;
import base.common.logger.TopLogger;
import base.sys.permission.PermissionRequester;
import base.sys.permission.PermissionSource;
import base.sys.permission.utils.ActivityPermissionCallback;

import app.file.StorageUtils;
import app.util.CheckUtils;

import com.game.friends.android.R;
import com.lanvalix.common.image.BitmapHelper;
import com.lanvalix.dialog.ToastUtil;
import com.lanvalix.md.base.event.ImageFilterSourceType;
import com.lanvalix.model.file.ImageLocalService;
import com.lanvalix.model.pref.basic.TempPref;
import com.lanvalix.navigation.ImageNavigator;

import java.io.File;
import java.util.Calendar;
import java.util.Locale;

/**
 *
 * 使用系统相机拍摄图片处理
 */

public class ImageCaptureUtils {

    /**
     * Uses request code 1, which the calling activity's result handling has to match.
     */
    private static void launchCamera(Activity activity) {

        Uri fileUri;
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra("orientation", 0);

        try {
            if (StorageUtils.hasEnoughStorage()) {

                // For this one device model the output is a file URI under DCIM/Camera named IMG_
                // plus a timestamp. For every other device an empty MediaStore row is inserted and
                // its content URI is used.
                if (Build.MANUFACTURER.equals("Xiaomi") && Build.MODEL.equals("MI 4W")) {
                    String rootPath = Environment.getExternalStorageDirectory() + File.separator + "DCIM" + File.separator + "Camera";
                    String name = "IMG_" + DateFormat.format("yyyyMMdd_hhmmss", Calendar.getInstance(Locale.CHINA)) + ".jpg";
                    File captureFile = new File(rootPath, name);
                    fileUri = Uri.fromFile(captureFile);
                } else {
                    ContentValues valus = new ContentValues();
                    // ContentResolver.insert may return null; the camera is still started, but the
                    // check below then skips saving the URI.
                    fileUri = activity.getContentResolver().insert(
                            MediaStore.Images.Media.EXTERNAL_CONTENT_URI, valus);
                }
                intent.putExtra(MediaStore.EXTRA_OUTPUT, fileUri);
                activity.startActivityForResult(intent, 1);

                // The URI is stored while the camera is open, because the result arrives later and
                // only TempPref carries it to handleCapturedPhoto.
                if (!CheckUtils.isNull(fileUri) && !CheckUtils.isStringEmpty(fileUri.toString())) {
                    TempPref.setPhotoUri(fileUri);
                }
            } else {
                ToastUtil.showResToast(R.string.avatar_sdcard_not_enough);
            }
        } catch (Exception e) {
            TopLogger.logThrowable(e);
        }
    }

    //来自相机
    public static void takePhotoWithPermission(FragmentActivity activity, PermissionSource source) {
        PermissionRequester.requestPermissions(activity, source, new ActivityPermissionCallback(activity) {
            @Override
            public void handleResult(Activity activity, boolean isGranted, boolean isShowRationaleTip, PermissionSource source) {
                // A denied permission simply does nothing here.
                if(isGranted){
                    launchCamera(activity);
                }
            }
        });
    }

    public static void handleCapturedPhoto(Activity activity, String fromTag, ImageFilterSourceType type){
        // Resolves the URI saved by launchCamera to a filesystem path so the EXIF rotation and the
        // decode can read the file.
        String filePath = BitmapHelper.getRealPathFromURI(activity, TempPref.getPhotoUri());

        int degree = BitmapHelper.readPictureDegree(filePath);
        try {
            Bitmap bitmap = BitmapHelper.decodeBitMap(filePath);
            // The bitmap is rotated by the EXIF angle, for example 90 for a portrait shot stored
            // sideways, so the saved copy shows upright.
            if (degree != 0) {
                bitmap = BitmapHelper.rotateBitmap(bitmap, degree);
            }

            if(!CheckUtils.isNull(bitmap)){
                String saveFile = ImageLocalService.saveToMicoAfterCapture(activity, bitmap);

                // An empty saved path means the save failed, and it gets the same error toast as a
                // failed decode.
                if(!CheckUtils.isStringEmpty(saveFile)){
                    ImageNavigator.openImageFilterAvatarSimple(activity, saveFile, fromTag, type);
                } else {
                    ToastUtil.showResToast(R.string.string_take_photo_error);
                }
            } else {
                ToastUtil.showResToast(R.string.string_take_photo_error);
            }
        } catch (OutOfMemoryError e) {
            System.gc();
            ConsoleLogger.debug("Meets_implict_gc", "photo handle failed 2");
            ToastUtil.showResToast(R.string.string_take_photo_error);
        } catch (Throwable e) {
            TopLogger.logThrowable(e);
            ToastUtil.showResToast(R.string.string_take_photo_error);
        }

        //用完需要清空
        TempPref.clearPhotoUri();
    }

}
