/*
 * Decodes, downsamples, rotates, rescales, rounds and saves Android bitmaps, and turns content
 * URIs into file paths. Most decode paths work in two steps: first they read only the stored
 * dimensions (through BitmapInfo, getBitmapInfo or an inJustDecodeBounds pass) to pick an
 * inSampleSize, then they decode, and several then apply the EXIF angle from readPictureDegree
 * through rotateBitmap. The View scaling methods read ImageView or View size limits by reflection
 * and write the scaled size back into the view's layout params. rotateBitmap and scaleBitmap
 * recycle their input once they have made a distinct result, so a caller must switch to the
 * returned bitmap.
 */
package com.lanvalix.common.image;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Bitmap.CompressFormat;
import android.graphics.BitmapFactory;
import android.graphics.BitmapFactory.Options;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Build;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import base.common.app.AppInfoUtils;
import base.common.logger.TopLogger;

import com.lanvalix.common.logger.ShareLog;
import com.lanvalix.common.util.AndroidDevice;

import app.util.CheckUtils;
import app.util.IdConverter;
import app.util.ResourceUtils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;

public final class BitmapHelper {

	/**
	 * Byte thresholds for getFullImageCompressQuality; 800 * 1024 is 819,200 bytes, and each later
	 * constant adds another 800 KiB.
	 */
	private static final long smallImage = 800 * 1024;
	private final static long midImage = 1600 * 1024;
	private final static long bigImage = 2400 * 1024;
	private final static long largeImage = 3200 * 1024;

	/**
	 * Maps a size in bytes to a JPEG quality by range: up to 819,200 gives 100, then 95, 85 and
	 * 75, and above 3,276,800 gives 50. For example, 2,000,000 bytes lies between 1,638,400 and
	 * 2,457,600, so the result is 85. Zero and negative sizes fall through to 100.
	 */
	public static int getFullImageCompressQuality(long size) {
		if (smallImage < size && size <= midImage) {
			return 95;

		} else if (midImage < size && size <= bigImage) {
			return 85;

		} else if (bigImage < size && size <= largeImage) {
			return 75;

		} else if (largeImage < size) {
			return 50;
		} else {
			return 100;
		}
	}

	/**
	 * Returns null when the URI has no resolvable path or its bounds can't be read. Otherwise it
	 * decodes from the resolved path and rotates by the file's EXIF angle.
	 */
	public static Bitmap getFeedCreateBitmap(Context context, Uri screenshot) {
		String srcPath = BitmapHelper.getRealPathFromURI(context, screenshot);

		if (CheckUtils.isStringEmpty(srcPath)) {
			return null;
		}
		BitmapInfo info = ImageDecode.getBitmapInfoSafe(context, screenshot);
		if (!info.flag) {
			return null;
		}
		Options newOpts = new Options();

		newOpts.inJustDecodeBounds = false;
		int width = info.width;
		int height = info.height;
		int scale = 1;
		double reSize = 1440;
		if (width > reSize) {
			// Sampling happens only when the width exceeds 1440, and the factor then comes from
			// the height. For example, 2880x2160 gives round(2160 / 1440) = round(1.5) = 2. A
			// height under 720 rounds to 0, and BitmapFactory treats a value below 1 as no
			// sampling.
			scale = (int) Math.round(height / reSize);
		}
		TopLogger.logDebug("IMAGEgetFeedCreateBitmap:" + scale);
		newOpts.inSampleSize = scale;
		Bitmap newbitmap = ImageDecode.getBitmapSafe(srcPath, newOpts);
		return BitmapHelper.rotateBitmap(newbitmap, BitmapHelper.readPictureDegree(srcPath));
	}

	/**
	 * 通过路径返回大小适合当前设备的图片
	 */
	public static Bitmap getImageRightBitmap(Context context, final String file) {
		// Returns null for an empty path or for a file whose bounds can't be read.
		if (CheckUtils.isStringEmpty(file)) {
			return null;
		}
		BitmapInfo info = ImageDecode.getBitmapInfoSafe(file);
		if (!info.flag) {
			return null;
		}

		DisplayMetrics mDisplayMetrics = context.getResources().getDisplayMetrics();
		// The target edge is the shorter side of the screen size that AndroidDevice reports for
		// this density.
		AndroidDevice mAndroidDevice = AndroidDevice.getDeviceByDensity(mDisplayMetrics.density);
		int w = mAndroidDevice.width, h = mAndroidDevice.height;
		int size = w >= h ? h : w;//取最小边作为裁剪值。
		Options mOptions = new Options();
		mOptions.inJustDecodeBounds = false;
		// For example, a 4000x3000 photo on a device whose shorter side is 1080 decodes with
		// sample size 4.
		mOptions.inSampleSize = getInSampleSize(info, size);
		//自适应方向；
		Bitmap newbitmap = ImageDecode.getBitmapSafe(file, mOptions);
		// The angle is read from the same path and applied after sampling, so the sample size is
		// based on the stored, unrotated dimensions.
		int angle = BitmapHelper.readPictureDegree(file);
		newbitmap = BitmapHelper.rotateBitmap(newbitmap, angle);
		ShareLog.d("getImageRightBitmap newbitmap:" + file);
		return newbitmap;
	}

	/**
	 * Uses the longer side. It returns 1 when that side is below size, and otherwise returns
	 * round(longer / size). For example, 4000 / 1080 = 3.70 rounds to 4, and a longer side equal
	 * to size gives 1.
	 */
	private static int getInSampleSize(BitmapInfo mp, int size) {
		int inSampleSize;
		final int bigGap = mp.height;
		final int smallGap = mp.width;
		if (bigGap >= smallGap) {
			inSampleSize = bigGap < size ? 1 : (int) Math.round(bigGap / ((double) size));
		} else {
			inSampleSize = smallGap < size ? 1 : (int) Math.round(smallGap / ((double) size));
		}
		return inSampleSize;
	}

	/**
	 * Decodes a drawable resource. A bounds pass feeds calculateInSampleSize, and a full decode
	 * follows. The result is then rescaled so that its pixel count approaches 480 * 1280 = 614,400
	 * with the aspect ratio kept, which can enlarge small images. Any failure is logged and gives
	 * null.
	 */
	public static Bitmap decodeResBitmap(int resource, Resources resources, int width, int height) {
		Options options = new Options();
		options.inJustDecodeBounds = true;
		BitmapFactory.decodeResource(resources, resource, options);
		options.inJustDecodeBounds = false;
		options.inPurgeable = true;
		options.inInputShareable = true;
		options.inDither = false;
		options.inPurgeable = true;
		options.inSampleSize = calculateInSampleSize(options, width, height);
		Bitmap result = null;

		try {
			Bitmap bmp = BitmapFactory.decodeResource(resources, resource, options);
			Log.i("Bitmap size", String.valueOf(bmp.getByteCount()));

			// For example, 1200x1024 is 1,228,800 pixels, so scaling = sqrt(0.5) ≈ 0.707 and the
			// result is about 848x724.
			double scaling = getScaling(options.outWidth * options.outHeight, 480 * 1280);
			int w = (int) (options.outWidth * scaling);
			int h = (int) (options.outHeight * scaling);
			result = Bitmap.createScaledBitmap(bmp, w, h, true);
			Log.i("Bitmap size", String.valueOf(result.getByteCount()));
			// createScaledBitmap can return its source when no change is needed, so the
			// intermediate is recycled only when a distinct bitmap came back.
			if (!CheckUtils.isNull(bmp) && bmp != result && !bmp.isRecycled()) {
				bmp.recycle();
			}
		} catch (Throwable tr) {
			TopLogger.logThrowable(tr);
		}
		return result;
	}

	/**
	 * Reads outWidth and outHeight, so a bounds pass must have filled options first. If the image
	 * fits, the result is 1; otherwise it is the smaller of the two rounded ratios. For example,
	 * 4000x3000 against 1280x720 gives width 3.125 → 3 and height 4.17 → 4, so the result is 3.
	 */
	public static int calculateInSampleSize(Options options, int width, int height) {
		// Raw height and width of image
		final int imageHeight = options.outHeight;
		final int imageWidth = options.outWidth;
		int inSampleSize = 1;

		if (imageHeight > height || imageWidth > width) {

			// Calculate ratios of height and width to requested height and
			// width
			final int heightRatio = Math.round((float) imageHeight / (float) height);
			final int widthRatio = Math.round((float) imageWidth / (float) width);

			// Choose the smallest ratio as inSampleSize value, this will
			// guarantee
			// a final image with both dimensions larger than or equal to the
			// requested height and width.
			inSampleSize = heightRatio < widthRatio ? heightRatio : widthRatio;
		}
		return inSampleSize;
	}

	/**
	 * Decodes a file path sampled toward 1280x720, then rescales the result to about 600 * 1024 =
	 * 614,400 pixels. The decode goes through the descriptor of a FileInputStream that the finally
	 * block always closes. Failures are logged and return null.
	 */
	public static Bitmap decodeBitMap(String f) {
		Options newOpts = new Options();

		newOpts.inJustDecodeBounds = true;
		BitmapFactory.decodeFile(f, newOpts);
		newOpts.inJustDecodeBounds = false;
		newOpts.inPurgeable = true;
		newOpts.inInputShareable = true;
		newOpts.inDither = false;
		newOpts.inPurgeable = true;
		newOpts.inSampleSize = calculateInSampleSize(newOpts, 1280, 720);

		FileInputStream fs = null;
		Bitmap bmp = null;
		try {
			fs = new FileInputStream(f);
			Bitmap origin = BitmapFactory.decodeFileDescriptor(fs.getFD(), null, newOpts);
			Log.i("Bitmap size", String.valueOf(origin.getByteCount()));

			// This target pixel count equals the 480 * 1280 used by decodeResBitmap, so both paths
			// produce images of the same area.
			double scaling = getScaling(newOpts.outWidth * newOpts.outHeight, 600 * 1024);
			int w = (int) (newOpts.outWidth * scaling);
			int h = (int) (newOpts.outHeight * scaling);
			bmp = Bitmap.createScaledBitmap(origin, w, h, true);
			Log.i("Bitmap size", String.valueOf(bmp.getByteCount()));
			if (!CheckUtils.isNull(origin) && origin != bmp && !origin.isRecycled()) {
				origin.recycle();
			}
		} catch (Throwable e) {
			TopLogger.logThrowable(e);
		} finally {
			if (fs != null) {
				try {
					fs.close();
				} catch (IOException e) {
					TopLogger.logThrowable(e);
				}
			}
			System.gc();
		}
		return bmp;
	}

	/**
	 * Area grows with the square of a linear factor, so the factor that turns src pixels into des
	 * pixels is the square root of their ratio. For example, src 2,457,600 and des 614,400 give
	 * sqrt(0.25) = 0.5.
	 */
	public static double getScaling(int src, int des) {
		/**
		 * 48 * scaling = 32 scaling=32/48=2/3 sqrt(2/3) = w/48
		 */
		return Math.sqrt((double) des / (double) src);
	}

	/**
	 * 读取照片exif信息中的旋转角度
	 *
	 * @param path 照片路径
	 * @return 角度
	 * @Title: readPictureDegree
	 */
	public static int readPictureDegree(String path) {
		// Only the three pure rotations are mapped. Normal, missing, mirrored and transposed
		// orientations all give 0, as does a file that can't be read.
		int degree = 0;
		try {
			ExifInterface exifInterface = new ExifInterface(path);
			int orientation = exifInterface.getAttributeInt(
					ExifInterface.TAG_ORIENTATION,
					ExifInterface.ORIENTATION_NORMAL);
			switch (orientation) {
				case ExifInterface.ORIENTATION_ROTATE_90:
					degree = 90;
					break;
				case ExifInterface.ORIENTATION_ROTATE_180:
					degree = 180;
					break;
				case ExifInterface.ORIENTATION_ROTATE_270:
					degree = 270;
					break;
			}
		} catch (IOException e) {
			TopLogger.logThrowable(e);
		}
		return degree;
	}


	/**
	 * Uses the same mapping as the path-only overload. From API 24 (N), ExifInterface has an
	 * InputStream constructor, so the tags are read from the URI through the application's content
	 * resolver; older versions read them from the file path.
	 */
	public static int readPictureDegree(String path, Uri uri) {
		int degree = 0;
		try {
			ExifInterface exifInterface;
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
				ContentResolver resolver = AppInfoUtils.getAppContext().getContentResolver();
				InputStream inputStream = resolver.openInputStream(uri);
				try {
					// ExifInterface parses the tags while it is constructed, so closing the stream
					// in the finally block before getAttributeInt is called doesn't lose them.
					exifInterface = new ExifInterface(inputStream);
				} finally {
					if (inputStream != null) {
						inputStream.close();
					}
				}
			} else {
				exifInterface = new ExifInterface(path);
			}
			int orientation = exifInterface.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
			switch (orientation) {
				case ExifInterface.ORIENTATION_ROTATE_90:
					degree = 90;
					break;
				case ExifInterface.ORIENTATION_ROTATE_180:
					degree = 180;
					break;
				case ExifInterface.ORIENTATION_ROTATE_270:
					degree = 270;
					break;
			}
		} catch (IOException e) {
			TopLogger.logThrowable(e);
		}
		return degree;
	}

	/**
	 * 旋转图片
	 *
	 * @param bitmap 原图
	 * @param degree 角度
	 * @return 旋转后的图片
	 * @Title: rotateBitmap
	 */
	public static Bitmap rotateBitmap(Bitmap bitmap, int degree) {
		// A zero angle or a null bitmap comes back as the same object, with no copy made.
		if (degree == 0 || bitmap == null)
			return bitmap;

		try {
			Matrix matrix = new Matrix();
			// Rotates about the centre. createBitmap with a matrix sizes the output to the
			// transformed bounds, so 90 and 270 swap width and height.
			matrix.setRotate(degree, bitmap.getWidth() / 2, bitmap.getHeight() / 2);
			Bitmap result = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
			// The input is recycled once a distinct rotated copy exists; callers must keep only
			// the return value.
			if (bitmap != result && !bitmap.isRecycled())
				bitmap.recycle();
			return result;
		} catch (OutOfMemoryError t) {
			System.gc();
			Log.i("Meets_implict_gc", "at rotateBitmap");
		} catch (Throwable e) {
			TopLogger.logThrowable(e);
		}

		return null;
	}

	/**
	 * Fits the image inside the ImageView's maximum width and height using the smaller ratio,
	 * which also enlarges a small image up to the limits. For example, max 600x400 with an image
	 * of 1200x600 gives 0.5 vs 0.667, so the view becomes 600x300. If either limit is unset, the
	 * scale stays 1 and the view gets w x h. The view must already have layout params.
	 */
	public static float ScaleToMax(View view, int w, int h) {
		if (view == null) {
			return 1.0f;
		}
		float scaleW, scaleH;
		int maxWith = getImageViewFieldValue(view, "mMaxWidth");
		int maxHeight = getImageViewFieldValue(view, "mMaxHeight");
		float scale = 1.0f;
		if (maxWith != 0 && maxHeight != 0) {
			scaleW = (float) maxWith / w;
			scaleH = (float) maxHeight / h;
			//得到小的缩放率，自适应缩放宽高
			scale = (scaleW >= scaleH ? scaleH : scaleW);

		}
		TopLogger.logDebug("max scale:" + scale);
		ViewGroup.LayoutParams params = view.getLayoutParams();
		params.width = (int) (w * scale);
		params.height = (int) (h * scale);
		view.setLayoutParams(params);

		return scale;
	}

	/**
	 * Reads an int field declared on View by reflection. A missing field, a non-positive value and
	 * Integer.MAX_VALUE (used as "no limit") all give 0, and callers treat 0 as unset.
	 */
	private static int getViewFieldValue(Object object, String fieldName) {
		int value = 0;

		try {
			Field field = View.class.getDeclaredField(fieldName);
			field.setAccessible(true);
			int fieldValue = (Integer) field.get(object);

			if (fieldValue > 0 && fieldValue < Integer.MAX_VALUE) {
				value = fieldValue;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

		return value;
	}

	/**
	 * Enlarges only when the image falls short of either minimum, and it uses the larger ratio so
	 * that both minima are met. For example, min 300x300 with an image of 200x400 gives 1.5 vs
	 * 0.75, so the view becomes 300x600. Layout params change only when both minima are set.
	 */
	public static float ScaleMinOrientatiton(View view, int w, int h) {
		if (view == null) {
			return 1.0f;
		}
		float scaleW, scaleH;
		int minWith = getViewFieldValue(view, "mMinWidth");
		int minHeight = getViewFieldValue(view, "mMinHeight");
		float scale = 1.0f;
		if (minWith != 0 && minHeight != 0) {
			//判断图片比view小的情况

			if (w >= minWith && h >= minHeight) {

			} else {
				//计算缩放比例
				scaleW = (float) minWith / w;
				scaleH = (float) minHeight / h;
				//得到大的缩放率，自适应缩放宽高
				scale = (scaleW <= scaleH ? scaleH : scaleW);

			}
			ViewGroup.LayoutParams params = view.getLayoutParams();
			params.width = (int) (w * scale);
			params.height = (int) (h * scale);
			view.setLayoutParams(params);

		}
		return scale;
	}

	/**
	 * Unlike ScaleToMax, this never enlarges: it shrinks with the smaller ratio only when a side
	 * exceeds its maximum. For example, max 600x400 with an image of 500x800 gives 1.2 vs 0.5, so
	 * the view becomes 250x400. Layout params change only when both maxima are set.
	 */
	public static float ScaleMaxOrientatiton(View view, int w, int h) {
		if (view == null) {
			return 1.0f;
		}
		float scaleW, scaleH;
		int maxWith = getImageViewFieldValue(view, "mMaxWidth");
		int maxHeight = getImageViewFieldValue(view, "mMaxHeight");
		float scale = 1.0f;
		if (maxWith != 0 && maxHeight != 0) {
			//判断图片比view大的情况
			if (w > maxWith || h > maxHeight) {
				//计算缩放比例
				scaleW = (float) maxWith / w;
				scaleH = (float) maxHeight / h;
				//得到小的缩放率，自适应缩放宽高
				scale = (scaleW <= scaleH ? scaleW : scaleH);

			}
			TopLogger.logDebug("max scale:" + scale);
			ViewGroup.LayoutParams params = view.getLayoutParams();
			params.width = (int) (w * scale);
			params.height = (int) (h * scale);
			view.setLayoutParams(params);
		}

		return scale;

	}

	/**
	 * 获取ImageView最大最小属性field的value
	 */
	private static int getImageViewFieldValue(Object object, String fieldName) {
		int value = 0;

		try {
			Field field = ImageView.class.getDeclaredField(fieldName);
			field.setAccessible(true);
			int fieldValue = (Integer) field.get(object);

			if (fieldValue > 0 && fieldValue < Integer.MAX_VALUE) {
				value = fieldValue;
			}
		} catch (Exception e) {
			String info = e.getMessage();
			TopLogger.logError(info);
		}

		return value;
	}

	/**
	 * Writes the bitmap as a quality-100 JPEG to the path in fileName. When gallery is true, it
	 * also inserts a copy into MediaStore and broadcasts a media scan. It returns fileName once
	 * the file is written, even if the gallery insert then fails.
	 */
	public static String saveScreenShotToGallery(Context context, Bitmap screenshot, String fileName, boolean gallery) {
		// Nothing is written when IdConverter.isValidPath returns true for the name.
		if (IdConverter.isValidPath(fileName)) {
			return "";
		}
		if (screenshot != null) {

			File file = new File(fileName);
			FileOutputStream os = null;
			try {
				os = new FileOutputStream(file);
				screenshot.compress(CompressFormat.JPEG, 100, os);
				// On the success path the stream is closed here; the catch block closes it only
				// when writing failed partway.
				os.flush();
				os.close();
			} catch (Throwable tr) {
				TopLogger.logError(tr.getMessage());
				if (os != null) {
					try {
						os.close();
					} catch (IOException e) {
						TopLogger.logThrowable(e);
					}
				}
				return "";
			}
			if (gallery) {
				try {
					// A failed insert still leaves the JPEG on disk, which is why the catch
					// returns fileName rather than an empty result.
					MediaStore.Images.Media.insertImage(context.getContentResolver(), file.getAbsolutePath(), file.getName(), null);
				} catch (Throwable tr) {
					TopLogger.logError(tr.getMessage());
					System.gc();
					return fileName;
				}
				// The scan broadcast is sent only after the insert succeeds.
				context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
			}
		} else {
			return "";
		}
		return fileName;
	}

	/**
	 * 缩放bmp
	 */
	public static Bitmap scaleBitmap(Bitmap bitmap, int newWidth, int newHeight) {
		// On failure the input is returned as is. After success it has been recycled unless the
		// same object is returned.
		if (bitmap == null)
			return null;

		try {
			int height = bitmap.getHeight();
			int width = bitmap.getWidth();

			Matrix matrix = new Matrix();

			// The two factors are independent, so the aspect ratio follows newWidth and newHeight.
			// For example, a 400x200 bitmap scaled to 100x100 gives 0.25 and 0.5. Filtering is
			// off.
			float scaleW = (float) newWidth / width;
			float scaleH = (float) newHeight / height;

			matrix.postScale(scaleW, scaleH); // 长和宽放大缩小的比例
			Bitmap newBitmap = Bitmap.createBitmap(bitmap, 0, 0, width, height,
					matrix, false);

			if (newBitmap != bitmap && !bitmap.isRecycled())
				bitmap.recycle();

			TopLogger.logDebug(new StringBuilder()
					.append("bitmap progress scaleBitmap").append(" height:").append(height).append(",")
					.append("width:").append(width).append(",").append("newHeight:").append(newBitmap.getHeight()).append(",")
					.append("newWidth:").append(newBitmap.getWidth()).append(",")
					.append("size:").append(ResourceUtils.dpToPx(60.0f)).append(",")
					.append("width:").append(newWidth).append(",")
					.append("height:").append(newHeight).toString());

			return newBitmap;
		} catch (Throwable t) {
			TopLogger.logThrowable(t);
		}

		return bitmap;
	}

	/**
	 * 圆角裁剪图片
	 *
	 * @param bitmap 原图
	 * @param rx     圆角半径
	 * @return 圆角图
	 */
	public static Bitmap getRoundedCornerBitmap(Bitmap bitmap, float rx) {
		// Returns null for a null or recycled input and returns the input itself on failure. The
		// input is never recycled here, so the caller still owns both bitmaps.
		if (CheckUtils.isNotNull(bitmap) && !bitmap.isRecycled()) {
			try {
				Bitmap output = Bitmap.createBitmap(bitmap.getWidth(),
						bitmap.getHeight(), Bitmap.Config.ARGB_8888);
				Canvas canvas = new Canvas(output);
				final Paint paint = new Paint();
				final Rect rect = new Rect(0, 0, bitmap.getWidth(),
						bitmap.getHeight());
				final RectF rectF = new RectF(rect);

				paint.setAntiAlias(true);
				canvas.drawARGB(0, 0, 0, 0);
				paint.setColor(Color.BLACK);
				canvas.drawRoundRect(rectF, rx, rx, paint);

				// SRC_IN keeps source pixels only where the black rounded rectangle was drawn,
				// leaving the corners outside the radius transparent.
				paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
				canvas.drawBitmap(bitmap, rect, rect, paint);
				return output;
			} catch (Throwable t) {
				TopLogger.logThrowable(t);
				return bitmap;
			}
		}

		return null;
	}

	public static boolean valid(Bitmap bitmap) {
		return bitmap != null && !bitmap.isRecycled();
	}

	/**
	 * Decodes the URI at full size once. If the bounds can't be read, that bitmap is returned as
	 * is. Otherwise it is recycled and the URI is decoded again with getFeedCreateBitmap's
	 * sampling rule, then rotated using the EXIF data from the path or URI. Any Throwable gives
	 * null.
	 */
	public static Bitmap uriToBitmap(Context context, Uri uri, String currentPhotoPath) {
		Bitmap bitmap;
		try {
			ParcelFileDescriptor parcelFileDescriptor = context.getContentResolver().openFileDescriptor(uri, "r");
			if (parcelFileDescriptor == null) {
				return null;
			}
			FileDescriptor fileDescriptor = parcelFileDescriptor.getFileDescriptor();
			try {
				bitmap = BitmapFactory.decodeFileDescriptor(fileDescriptor);
			} finally {
				parcelFileDescriptor.close();
			}
			BitmapInfo info = ImageDecode.getBitmapInfoSafe(context, uri);
			if (!info.flag) {
				return bitmap;
			}
			// The first full-size decode is thrown away here, because the sampled decode below
			// replaces it.
			if (bitmap != null && !bitmap.isRecycled()) {
				bitmap.recycle();
			}
			Options newOpts = new Options();

			newOpts.inJustDecodeBounds = false;
			int width = info.width;
			int height = info.height;
			int scale = 1;
			double reSize = 1440;
			if (width > reSize) {
				scale = (int) Math.round(height / reSize);
			}
			TopLogger.logDebug("IMAGEgetFeedCreateBitmap:" + scale);
			newOpts.inSampleSize = scale;
			Bitmap newbitmap = null;
			// A new descriptor is opened because the first one was already closed after the
			// initial decode.
			ParcelFileDescriptor scaledDescriptor = context.getContentResolver().openFileDescriptor(uri, "r");
			if (scaledDescriptor != null) {
				try {
					newbitmap = BitmapFactory.decodeFileDescriptor(scaledDescriptor.getFileDescriptor(), null, newOpts);
				} finally {
					scaledDescriptor.close();
				}
			}
			return BitmapHelper.rotateBitmap(newbitmap, BitmapHelper.readPictureDegree(currentPhotoPath,uri));

		} catch (Throwable e) {
		}
		return null;
	}

	/**
	 * Draws the view at its current size into a new ARGB_8888 bitmap. The view must be laid out
	 * with a non-zero width and height, since createBitmap rejects zero sizes.
	 */
	public static Bitmap clip(View view) {
		Bitmap copy = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(copy);
		view.draw(canvas);
		return copy;
	}

	/**
	 * Fills a radius-by-radius square at the bottom-left corner with paint.
	 */
	private static void clipBottomLeft(Canvas canvas, Paint paint, int radius, int width, int height) {
		Rect block = new Rect(0, height - radius, radius, height);
		canvas.drawRect(block, paint);
	}

	/**
	 * Fills a radius-by-radius square at the bottom-right corner.
	 */
	private static void clipBottomRight(Canvas canvas, Paint paint, int radius, int width, int height) {
		Rect block = new Rect(width - radius, height - radius, width, height);
		canvas.drawRect(block, paint);
	}

	/**
	 * Fills a radius-by-radius square at the top-left corner.
	 */
	private static void clipTopLeft(Canvas canvas, Paint paint, int radius, int width, int height) {
		Rect block = new Rect(0, 0, radius, radius);
		canvas.drawRect(block, paint);
	}

	/**
	 * Fills a radius-by-radius square at the top-right corner.
	 */
	private static void clipTopRight(Canvas canvas, Paint paint, int radius, int width, int height) {
		Rect block = new Rect(width - radius, 0, width, radius);
		canvas.drawRect(block, paint);
	}

	/**
	 * When the bitmap is wider than 120 or taller than 200, its longer side is set to 200 with the
	 * ratio kept. For example, 1920x1080 becomes 200 x round(112.5) = 200x113. A 150x100 bitmap
	 * also passes the test and is enlarged to 200x133. The input is never recycled, and it is
	 * returned if scaling fails.
	 */
	public static Bitmap compressVideoBitmap(Bitmap bitmap) {
		//压缩图片
		Bitmap result = null;
		int bitmap_height = bitmap.getHeight();
		int bitmap_width = bitmap.getWidth();
		int result_height;
		int result_width;
		if (bitmap_width > 120 || bitmap_height > 200) {
			if (bitmap_width > bitmap_height) {
				result_height = Math.round((bitmap_height * 200) / (float) bitmap_width);
				result_width = 200;
			} else {
				result_width = Math.round((bitmap_width * 200) / (float) bitmap_height);
				result_height = 200;
			}
		} else {
			result_width = bitmap_width;
			result_height = bitmap_height;
		}
		try {
			result = Bitmap.createScaledBitmap(bitmap, result_width, result_height, true);
		} catch (Exception | OutOfMemoryError e) {
			TopLogger.logThrowable(e);
		}
		return CheckUtils.isNull(result) ? bitmap : result;
	}

	/**
	 * Reads only the bounds. The flag becomes true only when both dimensions are positive, and
	 * after an exception or OutOfMemoryError the fields keep their defaults.
	 */
	public static BitmapInfo getBitmapInfo(final String srcFilePath) {
		BitmapInfo info = new BitmapInfo();

		Options options = new Options();
		options.inJustDecodeBounds = true;
		try {
			BitmapFactory.decodeFile(srcFilePath, options);
			info.height = options.outHeight;
			info.width = options.outWidth;
			info.flag = options.outWidth > 0 && options.outHeight > 0;
		} catch (Exception e1) {
			TopLogger.logThrowable(e1);
		} catch (OutOfMemoryError e) {
			TopLogger.logThrowable(e);
		}
		return info;
	}

	/**
	 * Returns the width-to-height ratio; for example, 4000x3000 gives 1.333.
	 */
	public static float getWidthScale(final String file) {
		BitmapInfo info = getBitmapInfo(file);
		if (info != null) {
			return (float) info.width / info.height;
		}
		return 1.0f;
	}

	/**
	 * 把图片转换成字节数组
	 */
	public static byte[] bitmap2Bytes(Bitmap bitmap) {
		try {
			if (!CheckUtils.isNull(bitmap)) {
				ByteArrayOutputStream baos = new ByteArrayOutputStream();
				bitmap.compress(CompressFormat.PNG, 100, baos);
				return baos.toByteArray();
			} else {
				return new byte[0];
			}
		} catch (Throwable e) {
		}
		return new byte[0];
	}

	/**
	 * Returns the URI's path as a File when it exists. Otherwise it looks up the DATA column,
	 * giving the file it names if that exists and null if it doesn't. When the cursor is null or
	 * the value is empty, the original non-existent path is returned.
	 */
	public static File parseUriToFile(Context context, Uri uri) {
		if (uri == null) {
			return null;
		}
		String path = uri.getPath();
		File file = new File(path);
		if (file.exists()) {
			return file;
		}
		ContentResolver resolver = context.getContentResolver();
		Cursor cursor = resolver.query(uri, new String[]{MediaStore.MediaColumns.DATA}, null, null, null);
		if (cursor == null) {
			return file;
		}
		String[] columnNames = cursor.getColumnNames();
		for (String columnName : columnNames) {
		}
		if (cursor.moveToFirst()) {
			String data = cursor.getString(cursor.getColumnIndex(MediaStore.MediaColumns.DATA));
			if (data != null && data.length() > 0) {
				File tmp = new File(data);
				if (tmp.exists()) {
					file = tmp;
				} else {
					file = null;
				}
			}
		}
		cursor.close();
		return file;
	}

	/**
	 * Falls back to uri.getPath() when no query row supplies a path or a query throws; the cursor
	 * is closed in every case.
	 */
	public static String getRealPathFromURI(Context context, Uri uri) {
		if (CheckUtils.isNull(uri)) {
			return "";
		}
		String filePath = uri.getPath();
		Cursor cursor = null;
		try {
			if (uri.toString().contains("com.android.providers.media.documents")) {
				// A media-documents ID such as "image:42" is split on the colon, and the part
				// after it, here "42", is matched against the images table's _ID.
				String wholeID = uri.getLastPathSegment().split(":")[1];
				String column[] = {MediaStore.Images.Media.DATA};
				String sel = MediaStore.Images.Media._ID + "=?";
				cursor = context.getContentResolver().query(
						MediaStore.Images.Media.EXTERNAL_CONTENT_URI, column, sel,
						new String[]{wholeID}, null);
				int columnIndex = cursor.getColumnIndex(column[0]);
				if (cursor.moveToFirst()) {
					filePath = cursor.getString(columnIndex);
				}
			} else {
				// Other URIs are queried directly for their DATA column.
				String[] projection = {MediaStore.Images.Media.DATA};
				cursor = context.getContentResolver().query(uri, projection, null, null, null);
				if (!CheckUtils.isNull(cursor)) {
					int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
					cursor.moveToFirst();
					filePath = cursor.getString(column_index);
				}
			}
		} catch (Exception e) {
			TopLogger.logThrowable(e);
		} finally {
			if (cursor != null) {
				cursor.close();
			}
		}
		return filePath;
	}
}
