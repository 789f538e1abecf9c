/*
 * Decides whether a package is installed by looking up its package info and, if that lookup
 * throws, scanning the installed-package list for an exact name match. Blank names and any failure
 * during the scan give false.
 */
package app.util;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import base.common.app.AppInfoUtils;

import java.util.List;

/**
  判断应用是否安装.
 */
public class PackageChecker
{
    public static boolean isPackageInstalled(String packageName)
    {
        if (CheckUtils.isStringEmpty(packageName))
        {
            return false;
        }

        boolean installed = false;
        try
        {
            PackageManager pm = AppInfoUtils.getAppContext().getPackageManager();
            // If this lookup succeeds, the package counts as installed; a missing package throws,
            // which sends control to the list scan.
            pm.getPackageInfo(packageName, PackageManager.GET_SIGNATURES);
            installed = true;
        }
        catch (Throwable e)
        {
            // 遍历已安装包列表
            installed = isInstalledInList(packageName);
        }
        return installed;
    }

    private static boolean isInstalledInList(String packageName)
    {
        try
        {
            PackageManager pm = AppInfoUtils.getAppContext().getPackageManager();

            List<PackageInfo> packageInfos = pm.getInstalledPackages(0);
            if (packageInfos == null)
            {
                return false;
            }

            // Names are compared exactly and case-sensitively; packageName is never null here,
            // because isPackageInstalled rejects blank names first.
            for (int i = 0; i < packageInfos.size(); i++)
            {
                String pName = packageInfos.get(i).packageName;
                if (packageName.equals(pName))
                {
                    return true;
                }
            }
        }
        catch (Throwable e)
        {
            // 忽略异常,视为未安装
        }
        return false;
    }
}
