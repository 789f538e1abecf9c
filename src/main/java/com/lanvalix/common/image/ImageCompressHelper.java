/*
 * Decides whether a local image file needs recompressing, computes a smaller output size, and
 * decodes the image to that size with the stored rotation applied. It also picks a quality number
 * from the file length. checkNeedCompressImage is the gate. getNeedCompressBitmp chains
 * ImageDecode's bounds read, calOutImageSize, a sample size and loadTargetBitmap.
 * getCompressQuality stands alone and takes the length in bytes.
 */
package com.lanvalix.common.image;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Rect;

import app.file.FileOps;
import app.util.CheckUtils;

import base.common.logger.TopLogger;

public class ImageCompressHelper {
	/**
	 * These thresholds are in bytes and are compared against fileLength in getCompressQuality.
	 */
	private static final long smallImage = 800*1024;//大于800K的质量压缩率为 95
	private static final long midImage = 1600*1024;//大于1.6M的质量压缩率为 85
	private static final long bigImage = 2400*1024;//大于2.4M的质量压缩率为 75
	private static final long largeImage = 3200*1024;//大于3.2M的质量压缩率为 60
	
	public static final int minSize = 720;  // 标准还是以720为标准
	public static final int maxSize = 1280;

	
	public static boolean checkNeedCompressImage(String path) {
		//判断是否需要压缩
		BitmapInfo info = ImageDecode.getBitmapInfoSafe(path);
		//文件大小判断原图是否需要压缩，100KB内的就不压缩
		//当原图的宽或高超过1280，或文件不小于200KB，需要压缩
		if (info.flag){     //说明解析出了图片的宽和高。否则图片有问题
			// The size is converted to KB with integer division; for example 150000 bytes gives
			// 146.
			long size = FileOps.getFileSize(path)/1024;
			if (size > 100){
				// For example, 1000x800 at 150 KB needs no compression, but 1500x1000 at 120 KB
				// does because its width exceeds 1280.
				if (info.width > maxSize || info.height > maxSize || size >= 200){
					return true;
				}
			}
		}
		return false;
	}

	/**
	 * 根据实际的宽高设置最终的压缩后的宽高
	 */
	private static int[] calOutImageSize(int width, int height){
		float radio = getRatio(width,height);
		int resultW;
		int resultH;
		//宽高比例在2以内，长边<=1280
		//宽高比例大于2，短边<=720
		if (width > maxSize || height > maxSize){
			// A ratio of 0.5 or less means the long side is at least twice the short one.
			if (radio <= 0.5){  //宽高比例不小于2
				int side = width > height ? height :width;
				if (side > minSize){
					// The divisor is rounded to an integer. For 1500x4000, t = round(2.08) = 2,
					// giving 750x2000. A short side up to 1079 rounds t to 1 and leaves the size
					// unchanged.
					int t = Math.round((float)side / (float)minSize);
					resultW = (width/t);
					resultH = (height/t);
				}else{
					resultW = width;
					resultH = height;
				}
			}else{   //宽高比例小于2
				// The long side becomes 1280 and the other keeps the proportion. 4000x3000 gives
				// 1280 x (int)(3000/3.125) = 960; a square 2000x2000 gives 1280x1280.
				resultW = width > height ? maxSize :(int)(width/((float)height/(float)maxSize));
				resultH = width < height ? maxSize :(int)(height/((float)width/(float)maxSize));
			}
		}else{
			resultW = width;
			resultH = height;
		}

		return new int[]{resultW, resultH};
	}

	/**
	 * 获取短边与长边的比例
	 */
	private static float getRatio(int width,int height){
		float radio;
		if (width > height){
			radio = (float)height/(float)width;
		}else{
			radio = (float)width/(float)height;
		}
		return radio;
	}
	
	public static Bitmap getNeedCompressBitmp(String path) {
		if (CheckUtils.isStringEmpty(path)) {
			return null;
		}

		BitmapInfo info = ImageDecode.getBitmapInfoSafe(path);
		if (!info.flag) {
			return null;
		}

		int[] outSize = calOutImageSize(info.width, info.height);
		// The sample is the long side divided by its target. 4000x3000 to 1280x960 gives
		// round(3.125) = 3, and the canvas scales the decoded image to the exact size.
		int sampleSize = (info.width <= outSize[0] && info.height <= outSize[1]) ? 1 :
				Math.round((outSize[0] > outSize[1] ? (float)info.width/(float)outSize[0] : (float)info.height/(float)outSize[1]));

		int degree = BitmapHelper.readPictureDegree(path);

		return loadTargetBitmap(path, outSize, sampleSize > 0 ? sampleSize : 1, degree);
	}

	/**
	 * 按采样比例读取图片，缩放到目标宽高后再旋转
	 */
	private static Bitmap loadTargetBitmap(String imagePath, int[] outSize, int sampleSize, int degree) {
		Bitmap bm = null;
		BitmapFactory.Options options;
		try {
			options = new BitmapFactory.Options();
            options.inJustDecodeBounds = false;
			int realSample = 1;
			if (sampleSize > 1) {
				realSample = sampleSize;
			}
            options.inSampleSize = realSample;

			Bitmap oldBitmap = ImageDecode.getBitmapSafe(imagePath, options);

            if (!CheckUtils.isNull(oldBitmap)) {
                // The sampled bitmap is stretched onto a new ARGB_8888 bitmap of exactly outSize.
                bm = Bitmap.createBitmap(outSize[0], outSize[1], Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(bm);
                canvas.drawBitmap(oldBitmap, null, new Rect(0, 0, outSize[0], outSize[1]), null);

				// Rotation is applied last, to the already scaled bitmap.
				bm = BitmapHelper.rotateBitmap(bm, degree);
			}
		} catch (Throwable e) {
			// On any Throwable, including OutOfMemoryError, the method returns whatever bm held at
			// that moment: null if decoding or allocation failed.
			TopLogger.logThrowable(e);
		}
		return bm;
	}

	/**
	 * For example, 2,000,000 bytes falls between 1,638,400 and 2,457,600 and gives 85. Anything up
	 * to 819,200 bytes keeps 100.
	 */
	public static int getCompressQuality(int fileLength) {
		int compressQuality = 100;

		if (smallImage < fileLength
				&& fileLength <= midImage) {
			compressQuality = 95;
		} else if (midImage < fileLength
				&& fileLength <= bigImage) {
			compressQuality = 85;
		} else if (bigImage < fileLength
				&& fileLength <= largeImage) {
			compressQuality = 75;
		} else if (largeImage < fileLength) {
			compressQuality = 60;
		}

		return compressQuality;
	}
}
