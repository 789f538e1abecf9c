/*
 * Static file helpers for an Android app: copying files (optionally marking the target folder with
 * a .nomedia file), reading and writing text, saving a Bitmap as JPEG or a Base64 payload as raw
 * bytes, and registering videos or files with the media scanner. Apart from the two copy methods,
 * which propagate IOException, I/O failures are caught and logged or printed, giving a false, null
 * or partial result. The video path chains getVideoMimeType and initCommonContentValues into one
 * MediaStore insert followed by a scan broadcast.
 */
package com.lanvalix.common.util;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore.Video;
import android.util.Base64;

import app.file.FileOps;
import app.util.CheckUtils;

import base.common.logger.TopLogger;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.channels.FileChannel;

/**
 * 文件辅助类
 */
public class FileUtils
{

	/**
	 * 检查一个文件是否是声音mp3文件
	 * 
	 * @param musicFile
	 * @return
	 */
	public static String checkMusicFile(File musicFile)
	{
		// Returns the absolute path only when the name ends with lowercase ".mp3". A null file
		// returns null silently, and any other name logs and returns null; e.g. "ding.MP3" is
		// rejected because endsWith is case-sensitive.
		String ret = null;
		if (CheckUtils.isNotNull(musicFile))
		{
			String filePath = musicFile.getName();
			if (CheckUtils.isNotEmptyString(filePath) && filePath.endsWith(".mp3"))
			{
				ret = musicFile.getAbsolutePath();
			} else
			{
				TopLogger.logDebug("Gift 音效mp3文件出错!");
			}
		}
		return ret;
	}

	/**
	 * 复制单个文件
	 * 
	 * @param oldPath String 原文件路径
	 * @param newPath String 复制后文件路径
	 * @throws IOException 文件操作失败
	 */
	public static void copyFile(String oldPath, String newPath) throws IOException
	{
		// Paths equal ignoring case are treated as the same file, and nothing is copied.
		if (oldPath.equalsIgnoreCase(newPath))
		{
			return;
		}

		File oldFile = new File(oldPath);
		File newFile = new File(newPath);

		FileChannel inputChannel = null;
		FileChannel outputChannel = null;
		try
		{
			if (!newFile.getParentFile().exists())
			{
				newFile.getParentFile().mkdirs();
			}
			// An existing destination is left untouched, and the call returns without copying or
			// reporting it, so this method never overwrites.
			if (newFile.exists())
			{
				return;
			}
			newFile.createNewFile();

			inputChannel = new FileInputStream(oldFile).getChannel();
			outputChannel = new FileOutputStream(newFile).getChannel();

			inputChannel.transferTo(0, inputChannel.size(), outputChannel);
			inputChannel.close();
		} finally
		{
			// Closing each FileChannel also closes the stream it came from; closing the input
			// again after the earlier close has no effect.
			if (inputChannel != null)
			{
				inputChannel.close();
			}
			if (outputChannel != null)
			{
				outputChannel.close();
			}
		}
	}

	/**
	 * 复制单个文件, 并自动创建.nomedia文件
	 * 
	 * @param oldPath
	 * @param newPath
	 * @throws IOException
	 */
	public static void copyPrivilegeFile(String oldPath, String newPath) throws IOException
	{
		if (oldPath.equalsIgnoreCase(newPath))
		{
			return;
		}

		File oldFile = new File(oldPath);
		File newFile = new File(newPath);

		FileChannel inputChannel = null;
		FileChannel outputChannel = null;

		try
		{

			if (!newFile.getParentFile().exists())
			{
				newFile.getParentFile().mkdirs();
			}
			// The marker is created before the existence check, so the folder is marked even when
			// the copy is skipped because the target exists.
			createNomedia(newFile.getParentFile().getAbsolutePath() + "/");
			
			if (newFile.exists())
			{
				return;
			}
			newFile.createNewFile();

			inputChannel = new FileInputStream(oldFile).getChannel();
			outputChannel = new FileOutputStream(newFile).getChannel();

			inputChannel.transferTo(0, inputChannel.size(), outputChannel);
			inputChannel.close();
		} finally
		{
			if (inputChannel != null)
			{
				inputChannel.close();
			}
			if (outputChannel != null)
			{
				outputChannel.close();
			}
		}
	}

	/**
	 * desPath is joined directly with ".nomedia", so it must end with a separator: "/sdcard/app/"
	 * gives "/sdcard/app/.nomedia", while "/sdcard/app" gives "/sdcard/app.nomedia". Creation
	 * errors are printed and swallowed.
	 */
	public static void createNomedia(String desPath)
	{
		File nomediaFile = new File(desPath + ".nomedia");
		if (!nomediaFile.exists())
		{
			try
			{
				nomediaFile.createNewFile();
			} catch (Exception e)
			{
				e.printStackTrace();
			} catch (OutOfMemoryError e2)
			{
			}
		}
	}

	/**
	 * Chooses by lowercase suffix, with mp4 as the default: "Clip.3GP" gives video/3gpp, while
	 * "clip.mov" or a name with no extension gives video/mp4.
	 */
	private static String getVideoMimeType(String path)
	{
		String lowerCase = path.toLowerCase();
		String mimeType = "video/mp4";
		if (lowerCase.endsWith("mp4")
			|| lowerCase.endsWith("mpeg4"))
		{
			mimeType = "video/mp4";
		} else if (lowerCase.endsWith("3gp"))
		{
			mimeType = "video/3gpp";
		}
		return mimeType;
	}

	/**
	 * Title and display name are both the bare file name. Size is read from disk at call time, so
	 * the file should be fully written first. Both date columns get the same caller-supplied time.
	 */
	private static ContentValues initCommonContentValues(String videoPath, long currentTime)
	{

		ContentValues videoParamsMap = new ContentValues();
		File file = new File(videoPath);
		videoParamsMap.put(Video.Media.TITLE, file.getName());
		videoParamsMap.put(Video.Media.DISPLAY_NAME, file.getName());
		videoParamsMap.put(Video.Media.DATE_MODIFIED, currentTime);
		videoParamsMap.put(Video.Media.DATE_ADDED, currentTime);

		videoParamsMap.put(Video.Media.DATA, file.getAbsolutePath());
		videoParamsMap.put(Video.Media.SIZE, file.length());

		return videoParamsMap;

	}

	/**
	 * Case-sensitive suffix check, so "a.PNG" returns false; isWebpFile behaves the same way.
	 */
	public static boolean isPngFile(String path)
	{
		return path.endsWith(".png");
	}

	public static boolean isWebpFile(String path)
	{
		return path.endsWith(".webp");
	}

	/**
	 * 创建文件夹
	 * 
	 * @param path
	 * @return
	 */
	public static boolean mkdir(String path)
	{

		// Returns false whenever the path already exists, even as a directory, so false does not
		// mean the directory is missing.
		File file = new File(path);
		if (file.exists())
		{
			return false;
		}

		return file.mkdirs();
	}

	/**
	 * 读取文件内容
	 * 
	 * @param file
	 * @return
	 */
	public static String readFileText(String file)
	{

		// A missing file gives null, while a read error partway through returns the lines gathered
		// so far.
		File f = new File(file);

		if (!f.exists())
		{
			return null;
		}

		StringBuilder stringBuilder = new StringBuilder();
		BufferedReader bufferedReader = null;
		try
		{
			bufferedReader = new BufferedReader(new FileReader(f));
			String line = null;
			while ((line = bufferedReader.readLine()) != null)
			{
				// readLine strips line terminators and none are re-added, so a file holding "a\nb"
				// yields "ab"; FileReader decodes with the platform default charset.
				stringBuilder.append(line);
			}
			bufferedReader.close();
		} catch (IOException e)
		{
			e.printStackTrace();
		} finally
		{
			try
			{
				if (null != bufferedReader)
				{
					bufferedReader.close();
				}
			} catch (IOException e)
			{
			}
		}

		return stringBuilder.toString();
	}

	/**
	 * 从文件读取出String
	 * 
	 * @param fileName
	 * @return
	 */
	public static String readTextFromFile(String fileName)
	{

		String ret = null;
		try
		{

			File file = new File(fileName);
			// The buffer is sized from file.length(), and the bytes are decoded as UTF-8; any
			// failure, including a missing file, prints the trace and returns null.
			byte[] buffer = new byte[(int) file.length()];
			FileInputStream inputStream = new FileInputStream(file);
			try
			{
				inputStream.read(buffer);
			} finally
			{
				inputStream.close();
			}
			ret = new String(buffer, "UTF-8");
		} catch (Throwable e)
		{
			e.printStackTrace();
		}
		return ret;
	}

	/**
	 * 保存bitmap到本地
	 * 
	 * @param picPath         输出的图片路径
	 * @param bitmap          需要压缩的bitmap
	 * @param quality         0-100压缩比例系数
	 * @param searchForLayout 压缩后是否自动回收传递进来的bitmap
	 * @return
	 */
	public static boolean saveImageFile(String picPath, Bitmap bitmap, int quality,
										boolean searchForLayout)
	{
		FileOutputStream fos = null;
		boolean success = false;

		// Saving requires mounted external storage even when picPath points elsewhere; a null or
		// recycled bitmap also returns false before any file is opened.
		boolean isCardExit = Environment.getExternalStorageState().equals(
			Environment.MEDIA_MOUNTED); // SD卡是否存在
		if (!isCardExit || CheckUtils.isNull(bitmap) || bitmap.isRecycled())
		{
			return success;
		}

		try
		{
			File file = new File(picPath);
			fos = new FileOutputStream(file);
			// The output is always JPEG, whatever extension picPath has, and quality goes straight
			// to compress.
			if (bitmap.compress(Bitmap.CompressFormat.JPEG, quality, fos))
			{
				fos.flush();
				success = true;
			}
		} catch (Exception e)
		{
			TopLogger.logThrowable(e);
		} finally
		{
			if (fos != null)
			{
				try
				{
					// The bitmap is recycled only when searchForLayout is true and the stream was
					// opened, so callers passing true must not use the bitmap afterwards.
					if (!bitmap.isRecycled() && searchForLayout)
					{
						bitmap.recycle();
					}
					fos.flush();
					fos.close();
					fos = null;
				} catch (IOException e)
				{
					TopLogger.logThrowable(e);
				}
			}
		}
		return success;
	}

	/**
	 * 将视频插入媒体库并通知媒体扫描
	 * 
	 * @param context
	 * @param videoPath
	 */
	public static boolean saveVideoToMediaStore(Context context, String videoPath)
	{

		boolean result = false;

		try
		{
			long currentTimeMilli = System.currentTimeMillis();
			// DATE_TAKEN reuses the timestamp already given to the added and modified dates.
			ContentValues videoParamsMap = initCommonContentValues(videoPath, currentTimeMilli);
			videoParamsMap.put(Video.Media.DATE_TAKEN, currentTimeMilli);

			videoParamsMap.put(Video.Media.MIME_TYPE, getVideoMimeType(videoPath));

			Uri uri = context.getContentResolver().insert(Video.Media.EXTERNAL_CONTENT_URI, videoParamsMap);

			// True only when the insert returned a row URI, and the scan broadcast carries that
			// content URI rather than a file URI.
			if (!CheckUtils.isNull(uri))
			{
				Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
				mediaScanIntent.setData(uri);
				context.sendBroadcast(mediaScanIntent);
				result = true;
			}
		}catch (Throwable e){
			// After logging any failure, a garbage collection is requested and false is returned.
			TopLogger.logThrowable(e);
			System.gc();
		}
		return result;
	}


	public static boolean scanIntoMediaStore(Context context, String path)
	{
		// False only for a missing file; true means the scan broadcast was sent, not that scanning
		// finished.
		if(!FileOps.fileExists(path)) {
			return false;
		}

		Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
		Uri contentUri = Uri.fromFile(new File(path));
		mediaScanIntent.setData(contentUri);
		context.sendBroadcast(mediaScanIntent);
		return true;
	}

	/**
	 *
	 * @param text
	 * @param filePath 文件路径
	 * @return
	 */
	public static boolean writeText2File(String text, String filePath) {
		File file = new File(filePath);
		try{
		if (!file.exists()) {
			file.createNewFile();
		}

		// FileWriter truncates existing content and uses the platform default charset; any
		// IOException yields false.
		FileWriter fw = new FileWriter(file);
		BufferedWriter bfw = new BufferedWriter(fw);
		try {
			bfw.write(text);
		} finally {
			bfw.close();
		}
		}catch (IOException e){
			e.printStackTrace();
			return false;
		}

		return true;
	}



	/**
	 * 创建目录
	 *
	 * @param path
	 * @return
	 */
	public static boolean mkdir(File path){
		// Mirrors mkdir(String): false for an existing path, otherwise the result of mkdirs.
		File file = path;
		if (file.exists()){
			return false;
		}
		return file.mkdirs();
	}

	/**
	 * 写字符串到文件
	 *
	 * @param text
	 * @param filePath
	 * @return
	 */
	public static boolean writeText2File(String text, File filePath) {
		File file = filePath;
		try {
			if (!file.exists()) {
				file.createNewFile();
			}

			// Same behaviour as the String-path overload: existing content is replaced, not
			// appended to.
			FileWriter fileWriter = new FileWriter(file);
			BufferedWriter bufferedWriter = new BufferedWriter(fileWriter);
			try {
				bufferedWriter.write(text);
			} finally {
				bufferedWriter.close();
			}
		} catch (IOException e) {
			e.printStackTrace();
			return false;
		}
		return true;
	}

	/**
	 * 保存图片
	 *
	 * @param file
	 * @param base64Str base64格式的图片字符串
	 */
	public static boolean saveImageFile(File file, String base64Str) {
		boolean isSucess = false;
		OutputStream output = null;
		try {
			// Expects a data-URI style value and decodes only the text between the first and
			// second commas, e.g. what follows "data:image/png;base64,". A string without a comma
			// throws inside the try and returns false.
			byte[] bytes = Base64.decode(base64Str.split(",")[1], Base64.DEFAULT);
			for (int i = 0; i < bytes.length; ++i) {
				if (bytes[i] < 0) {
					bytes[i] += 256;
				}
			}

			output = new FileOutputStream(file.getAbsolutePath());
			output.write(bytes);
			output.flush();
			output.close();

			isSucess = true;
		} catch (Throwable e) {
			TopLogger.logThrowable(e);
		} finally {
			try {
				if(CheckUtils.isNotNull(output)){
					output.close();
				}
			} catch (Throwable e) {
				TopLogger.logThrowable(e);
			}
		}

		return isSucess;
	}


}
