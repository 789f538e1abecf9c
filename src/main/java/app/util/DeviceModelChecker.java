/*
 * Reports whether the DeviceIdentity user-agent string contains "10-RMX"; a null or blank user
 * agent gives false.
 */
package app.util;

import base.common.device.DeviceIdentity;

/**
 判断设备是否是指定型号.
 */
public class DeviceModelChecker
{
    public static boolean isRmxDevice()
    {
        String model = DeviceIdentity.getUserAgent();
        if (CheckUtils.isNotEmptyString(model) && model.contains("10-RMX"))
        {
            return true;
        }
        return false;
    }
}
