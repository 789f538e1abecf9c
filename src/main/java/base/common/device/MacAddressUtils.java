/*
 * Finds the Wi-Fi MAC address once and caches it in a static field. It picks the source by API
 * level: WifiManager below Android 6.0, the wlan0 sysfs file on 6.x, and the wlan0 network
 * interface from 7.0 on. Errors are logged, and an empty or failed result is replaced by
 * defaultMacAddress. After the first call, getMacAddress therefore returns a non-empty cached
 * string.
 */
package base.common.device;

import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;

import base.common.logger.TopLogger;

import app.util.CheckUtils;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * 获取mac地址的工具类
 */
public class MacAddressUtils {
    private static String macAddress;
    private static String defaultMacAddress="02:00:00:00:00:00";
    /**
     * The finally block assigns the fallback even when a branch throws. Because that fallback is
     * then cached as non-empty, later calls do not retry the lookup.
     */
    public static String getMacAddress(Context context) {
        if(CheckUtils.isStringEmpty(macAddress)) {
            try {
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                    macAddress = getWifiMacAddress(context);
                } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                    macAddress = getMacFromFile();
                } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    macAddress = getMacFromInterfaces();
                }
            } catch (Throwable t) {
                TopLogger.logThrowable(t);
            } finally {
                if (CheckUtils.isStringEmpty(macAddress)) {
                    macAddress = defaultMacAddress;
                }
            }
            TopLogger.logDebug("getMacAddress macAddress:" + macAddress);
        }
        return macAddress;
    }

    /**
     * Android 6.0以下
     */
    private static String getWifiMacAddress(Context context) {
        String macAddress = null;
        // Uses the application context to get WifiManager rather than the passed-in context.
        WifiManager wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        if (CheckUtils.isNotNull(wifiManager)) {
            WifiInfo info = wifiManager.getConnectionInfo();
            if (CheckUtils.isNotNull(info)) {
                macAddress = info.getMacAddress();
                if (CheckUtils.isNotEmptyString(macAddress)) {
                    // Locale.ENGLISH keeps upper-casing independent of the device locale, so hex
                    // letters come out as plain A–F.
                    macAddress = macAddress.toUpperCase(Locale.ENGLISH);
                }
            }
        }
        return macAddress;
    }

    /**
     * Android6.0（包括） ~ Android7.0（不包括）
     */
    private static String getMacFromFile() throws IOException {
        String macAddress = null;
        BufferedReader reader = null;
        try {
            // Only the first line of the file is returned. Open or read errors are swallowed and
            // give null; only close() can throw the declared IOException.
            reader = new BufferedReader(new FileReader(new File("/sys/class/net/wlan0/address")));
            macAddress = reader.readLine();
        }catch (Throwable t){

        }finally {
            if(CheckUtils.isNotNull(reader)) {
                reader.close();
            }
        }
        return macAddress;
    }

    /**
     * Android 7.0（包括）以上
     * @throws SocketException
     */
    private static String getMacFromInterfaces() throws SocketException {
        // Only the interface named wlan0 is used. Each byte becomes two uppercase hex digits plus
        // ':', and the trailing colon is then dropped, so {0x0A, 0x1B} gives "0A:1B:" and then
        // "0A:1B". The result is null if wlan0 is absent or has no hardware address.
        List<NetworkInterface> all = Collections.list(NetworkInterface.getNetworkInterfaces());
        for (NetworkInterface nif : all) {
            if (!"wlan0".equalsIgnoreCase(nif.getName())) continue;

            byte[] macBytes = nif.getHardwareAddress();
            if (CheckUtils.isNotNull(macBytes) && macBytes.length > 0) {
                StringBuilder res1 = new StringBuilder();
                for (byte b : macBytes) {
                    res1.append(String.format("%02X:",b));
                }

                if (res1.length() > 0) {
                    res1.deleteCharAt(res1.length() - 1);
                }
                return res1.toString();
            }
        }
        return null;
    }
}
