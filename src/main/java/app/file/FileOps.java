/*
 * Static helpers for copying, renaming, creating directories, writing bytes, querying files and
 * reading an Android asset as text. copyFileByPath checks its strings and passes the resulting
 * File objects to copyFile, which performs the stream copy; the other methods work on their own.
 * Several methods report failure by returning false or null after logging a Throwable instead of
 * throwing.
 */
package app.file;

import android.content.Context;

import app.util.CheckUtils;

import base.common.logger.TopLogger;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;

public class FileOps {

	/**
	 * 复制文件，从源到目标
	 * @param sourceFile 源文件
	 * @param destFile 目标文件
	 * @return 复制成功返回true
	 */
	public static boolean copyFile(File sourceFile, File destFile) {
		// A null source or destination returns false before any stream is opened.
		if(!CheckUtils.allNotNull(sourceFile, destFile)){return false;}
		
		FileInputStream fis = null;
		FileOutputStream fos = null;
		boolean copyOK = false;
		
		try{
			// A missing source or a directory source writes nothing and returns false.
			if(sourceFile.exists() && sourceFile.isFile()) {
				// An existing destination is removed first; the output stream then creates it
				// again.
				if (destFile.exists()) {
					destFile.delete();
				}

				fis = new FileInputStream(sourceFile);
				fos = new FileOutputStream(destFile);
				// Copies in 10240-byte chunks until read returns -1 at end of stream; a 25000-byte
				// file takes reads of 10240, 10240 and 4520 bytes.
				byte[] buf = new byte[10240];
				int len;
				while ((len = fis.read(buf)) > 0) {
					fos.write(buf, 0, len);
					fos.flush();
				}
				fis.close();
				fos.close();

				// copyOK is only set after both streams closed without error, so a failure partway
				// returns false even if some bytes were written.
				copyOK = true;
			}
		}
		catch (Throwable ex) {
			TopLogger.logThrowable(ex);
		}
		finally {
			// Closes any stream left open when an exception interrupted the copy.
			try{
				if(fis!=null) fis.close();
				if(fos!=null) fos.close();
			}catch(Throwable ex1){
				TopLogger.logThrowable(ex1);
			}
		}
		
		return copyOK;
	}
	
	/**
	 * 复制或置换文件，指定源文件路径及目标文件名称
	 * @param sourceFile 原文件路径
	 * @param destFilePath 目标文件路径
	 * @return 成功返回true
	 */
	public static boolean copyFileByPath(String sourceFile, String destFilePath)
	{
		// Empty paths are rejected here because copyFile only checks for null.
		if(CheckUtils.isStringEmpty(sourceFile)) {return false;}
		if(CheckUtils.isStringEmpty(destFilePath)) {return false;}
		return copyFile(new File(sourceFile), new File(destFilePath));
	}

	/**
	 * 根据用户选择的目录创建目录 e.g. /mnt/sdcard1/testDir/data
	 * 其中testDir 和 data 目录可能不存在,也可能有一个或者两个都存在.
	 * 需要确保最后的文件路径完全存在
	 */
	public static File makeDirs(String userSelectPath) {
		// 判断当前的路径是否存在
		File fDir = new File(userSelectPath);
		// A missing target is rebuilt segment by segment, creating each missing level: for
		// /mnt/a/b the split gives an empty first segment, so the builder produces /, /mnt/,
		// /mnt/a/ and /mnt/a/b/ in turn.
		if (!fDir.exists()) {
			String[] pathes = userSelectPath.split(File.separator);
			StringBuilder sb = new StringBuilder();
			for (String p : pathes) {
				sb.append(p).append(File.separator);
				fDir = new File(sb.toString());
				if (!fDir.exists()) {
					fDir.mkdir();
				}
			}
		}
		return fDir;
	}

	public static File getExistingFile(String filepath){
		// Returns null both for an empty path and for a path that does not exist.
		if(CheckUtils.isStringEmpty(filepath)){return null;}
		File f = new File(filepath);
		if(f.exists()){
			return f;
		}
		return null;
	}

	public static long getFileSize(String filepath){
		File f = new File(filepath);
		// File.length returns 0 for a missing file, so a missing file and an empty one look the
		// same here.
		return f.length();
	}

	public static String getFileName(String filepath){
		File f = new File(filepath);
		return f.getName();
	}

	/**
	 * Reads an asset in the platform default charset; lines are joined without separators, so line
	 * breaks are dropped, and null is returned if the asset cannot be opened or read.
	 */
	public static String readAsset(Context ct, String path){
		InputStreamReader ir = null;
		BufferedReader reader = null;
		try {
			ir = new InputStreamReader(ct.getAssets().open(path));
			//将读取流转成字符流
			reader = new BufferedReader(ir);
			String line;
			String json = "";
			while ((line = reader.readLine()) != null) {
				json += line;
			}
			return json;
		}catch(Exception ex){
			TopLogger.logThrowable(ex);
		}finally {
			if(!CheckUtils.isNull(reader)) {
				try {
					reader.close();
				} catch (IOException e) {
					TopLogger.logThrowable(e);
				}
			}

			if(!CheckUtils.isNull(ir)) {
				try {
					ir.close();
				} catch (IOException e) {
					TopLogger.logThrowable(e);
				}
			}
		}
		return null;
	}

	

	public static boolean fileExists(String filepath){
		if(CheckUtils.isStringEmpty(filepath)){return false;}
		return new File(filepath).exists();
	}

	public static boolean renameFile(String oldName, String newName)
	{
		if(CheckUtils.isStringEmpty(oldName)){return false;}
		if(CheckUtils.isStringEmpty(newName)){return false;}

		try{
			File oldFile = new File(oldName);
			// Only an existing regular file is renamed; an existing target is deleted first so
			// renameTo can take its name, and renameTo's result is returned.
			if(oldFile.exists() && oldFile.isFile()){
				File newFile = new File(newName);
				if(newFile.exists()){
					newFile.delete();
				}
				return oldFile.renameTo(newFile);
			}
		}catch (Throwable ex){
			TopLogger.logThrowable(ex);
		}

		return false;
	}


	/**
	 * Creates the file if missing and writes data from the start, replacing earlier contents; a
	 * null array or a missing parent directory ends in the catch and returns false.
	 */
	public static boolean writeBytes(String filepath, byte[] data){
		FileOutputStream fos = null;
		try {
			File file = new File(filepath);
			file.createNewFile();
			fos = new FileOutputStream(file);
			fos.write(data);
			return true;
		}
		catch(Exception ex){
			TopLogger.logThrowable(ex);
		}
		finally {
			try {
				if (fos != null) {
					fos.flush();
					fos.close();
				}
			}catch (IOException ex){
				TopLogger.logThrowable(ex);
			}
		}
		return false;
	}
}
