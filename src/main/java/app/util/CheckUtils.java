/*
 * Static null, emptiness and equality checks, plus click-throttling checks that remember the last
 * accepted click time in static fields. Most methods delegate to a few core checks: isNull,
 * isZeroInt, isStringEmpty and isCollectionEmpty. isQuickClick and isFastClick share one
 * timestamp, so a click accepted by either one also starts the window the other one sees.
 * isRapidClick and isRepeatedClick each keep their own timestamp.
 */
package app.util;

import android.os.Looper;

import java.util.Collection;

/**
  常用判断工具方法.
  防止空指针异常,即将出现空指针时进行规避;
 */
public class CheckUtils
{

    /**
     防止字符串为null.
     */
    public static String nullToEmpty(String str)
    {
        // A null input becomes the empty string; any other string, including a whitespace-only
        // one, is returned unchanged.
        if (isNull(str))
        {
            return "";
        }
        return str;
    }

    /**
     防止字符串为null,并去除首尾空白.
     */
    public static String trimToEmpty(String str)
    {
        String result = nullToEmpty(str);
        // Because trimming follows the null guard, null, "" and "  " all come back as "".
        return result.trim();
    }

    /**
      是否都不为null.
     */
    public static boolean allNotNull(Object... objects)
    {
        // Any null element makes the result false at once, and an empty argument list returns
        // true; passing a null array itself, rather than a null element, throws when length is
        // read.
        for(int i =0; i < objects.length; i++)
        {
            Object object = objects[i];
            if (isNull(object))
            {
                return false;
            }
        }
        return true;
    }
    public static boolean isArrayEmpty(Object[] array)
    {
        // Null and zero-length arrays both count as empty; a non-empty array whose elements are
        // all null does not.
        return isNull(array) || isZeroInt(array.length);
    }

    public static boolean isByteArrayEmpty(byte[] array)
    {
        return isNull(array) || isZeroInt(array.length);
    }

    public static boolean isCollectionEmpty(Collection collection)
    {
    	// 为null或长度为0均为空列表
        return (isNull(collection) || isZeroInt(collection.size()));
    }

    public static boolean isStringEmpty(String value)
    {
        if (isNull(value))
        {
            return true;
        }
        // Length is checked after trimming, so a whitespace-only string such as "  " counts as
        // empty.
        if (isZeroInt(value.trim().length()))
        {
            return true;
        }
        return false;
    }

    /**
     * Two nulls are not equal here: isEqual(null, null) returns false, unlike Objects.equals.
     */
    public static boolean isEqual(Object object1, Object object2)
    {
    	// 对象非null并且相同时才相等
        return object1 != null && object2 != null && object1.equals(object2);
    }

    // 是否是快点击,400毫秒内点击两次认为快点击(防止快速点击,保证方法调用规则);
    public static boolean isQuickClick()
    {
        long currentTime = System.currentTimeMillis();
        // A click inside the window returns true without updating the timestamp, so the window is
        // measured from the last accepted click, not the last attempt. Example: accepted at 1000,
        // a call at 1300 returns true, and a call at 1450 returns false and stores 1450. The
        // lastEventTime < currentTime test means a clock reading that is unchanged or earlier is
        // accepted.
        if (lastEventTime < currentTime && currentTime - lastEventTime < 400)
        {
            return true;
        }
        lastEventTime = currentTime;
        return false;
    }
    // 保存上次点击的时间
    private static long lastEventTime = 0;

    /**
     * Same logic as isQuickClick but with a 300 ms window; it reads and writes the same
     * lastEventTime, so interleaved calls of the two methods throttle each other.
     */
    public static boolean isFastClick()
    {
        long currentTime = System.currentTimeMillis();
        if (lastEventTime < currentTime && currentTime - lastEventTime < 300)
        {
            return true;
        }
        lastEventTime = currentTime;
        return false;
    }

    // 是否是有频次的点击,1000毫秒内点击两次认为快速点击(防止快速点击,保证方法调用规则);
    public static boolean isRapidClick()
    {
        long currentTime = System.currentTimeMillis();
        // Uses its own timestamp and a 1000 ms window; as above, a clock reading that is unchanged
        // or earlier is accepted rather than throttled.
        if (lastTimedEventTime < currentTime && currentTime - lastTimedEventTime < 1000)
        {
            return true;
        }
        lastTimedEventTime = currentTime;
        return false;
    }

    // 保存上次点击的时间
    private static long lastTimedEventTime = 0;

    /**
     * Starts at 0, so the first isRepeatedClick call is normally accepted.
     */
    private static long lastDebounceTime;

    /**
     防抖动.
     */
    public static boolean isRepeatedClick()
    {
        long now = System.currentTimeMillis();
        // There is no ordering test here, so if the clock moves back before the last accepted
        // time, the difference is negative and calls keep returning true until the clock passes
        // that time by a second.
        if (now - lastDebounceTime < 1000)
        {
            return true;
        }
        lastDebounceTime = now;
        return false;
    }

    /**
     查看当前是否是主线程.
     */
    public static boolean isMainThread()
    {
        // Compares thread identity with the main looper's thread, so the result is true only when
        // called on the main thread.
        return Looper.getMainLooper().getThread() == Thread.currentThread();
    }

    public static boolean isValidString(String value)
    {
        // Rejects null, blank text and the exact text "null"; the comparison is exact, so " null"
        // or "NULL" still count as valid.
        return !isStringEmpty(value) && !"null".equals(value);
    }

    public static boolean isNotEmptyCollection(Collection collection)
    {
        return !(isCollectionEmpty(collection));
    }

    public static boolean isNotEmptyString(String value)
    {
        return !isStringEmpty(value);
    }

    public static boolean isNotNull(Object object)
    {
        return !(isNull(object));
    }

    public static boolean isNull(Object object)
    {
        return object == null;
    }

    public static boolean isZeroInt(int value)
    {
        return 0 == value;
    }

    public static boolean isZeroLong(long value)
    {
        return 0L == value;
    }

    /**
     * From here on the methods are aliases that delegate to the checks above and give the same
     * results.
     */
    public static boolean isAbsent(Object object)
    {
        return isNull(object);
    }

    public static boolean isZero(long value)
    {
        return isZeroLong(value);
    }

    public static boolean isEmpty(String value)
    {
        return isStringEmpty(value);
    }

    public static boolean isEmptyString(String value)
    {
        return isStringEmpty(value);
    }

    public static boolean isNotEmpty(String value)
    {
        return isNotEmptyString(value);
    }

    public static boolean equalsString(String value1, String value2)
    {
        // Two null strings are unequal here, as in isEqual.
        return isEqual(value1, value2);
    }

    public static boolean isEmptyCollection(Collection collection)
    {
        return isCollectionEmpty(collection);
    }

    public static boolean isNotEmptyList(Collection collection)
    {
        return isNotEmptyCollection(collection);
    }

    public static boolean isClickFast()
    {
        // Shares the 300 ms window and the timestamp of isFastClick.
        return isFastClick();
    }
}
