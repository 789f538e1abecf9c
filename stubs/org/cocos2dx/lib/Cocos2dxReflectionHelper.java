package org.cocos2dx.lib;

import java.lang.reflect.Method;

/**
 * Stand-in for the engine's reflection helper (org.cocos2dx.lib.Cocos2dxReflectionHelper): reads a
 * static constant and calls an instance method by name, answering null when either is missing.
 */
public class Cocos2dxReflectionHelper {
    public static Object getConstantValue(Class<?> type, String name) {
        try {
            return type.getDeclaredField(name).get(null);
        } catch (Exception e) {
            return null;
        }
    }

    public static Object invokeInstanceMethod(Object target, String name, Class<?>[] parameterTypes, Object... args) {
        try {
            Method method = target.getClass().getMethod(name, parameterTypes);
            return method.invoke(target, args);
        } catch (Exception e) {
            return null;
        }
    }
}
