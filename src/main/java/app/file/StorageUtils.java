/*
 * Reports whether the primary external storage volume has at least 5 MB free; hasEnoughStorage
 * compares the megabyte figure from getAvailableStorageMb against that threshold.
 */
package app.file;

import android.os.Environment;
import android.os.StatFs;

import base.common.logger.TopLogger;

public class StorageUtils {

	private static int getAvailableStorageMb() {
		 try{
		     // Unmounted storage and any Throwable both count as 0 MB, so hasEnoughStorage then
		     // returns false.
		     if (!Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
	             return 0;
	         }
	
	         StatFs statFs = new StatFs(Environment.getExternalStorageDirectory().getPath());

			 // Doubles keep the product from overflowing int: 1000000 blocks of 4096 bytes give
			 // 4096000000 bytes, truncated to 3906 MB.
			 double availableBlocks = statFs.getAvailableBlocks();
			 double blockSize = statFs.getBlockSize();
	         //可用字节数换算为MB
	         return (int)(availableBlocks * blockSize /(1024 * 1024));
		 }
		 catch(Throwable ex){
		 	TopLogger.logThrowable(ex);
		 }
		 
		 return 0;
    }

	
	public static boolean hasEnoughStorage(){
		int storageMb = getAvailableStorageMb();
		return (storageMb >= 5);
	}
}
