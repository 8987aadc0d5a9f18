/*
 * Reflection helpers that find methods and fields by name and call them. They can reach non-public
 * methods through setAccessible. invokeMethod and invokeIntMethod are built on
 * invokeDeclaredMethod. The other helpers let their exceptions propagate to the caller.
 */
package com.welbelio;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class ReflectUtil {
    /**
     * Parameter types come from the runtime classes of the arguments, with only Integer mapped to
     * int. A method taking long, boolean or a supertype is therefore not found and throws
     * NoSuchMethodException, and a null argument throws a NullPointerException. Only cls itself is
     * searched, not its superclasses. Failures inside invoke return null, and only the target's
     * own exception is logged.
     */
    public static Object invokeDeclaredMethod(Object obj, Class<?> cls, String str, Object... objArr) throws Exception {
        Object obj2 = null;
        Class[] clsArr = new Class[objArr.length];
        int length = objArr.length;
        for (int i = 0; i < length; i++) {
            clsArr[i] = objArr[i].getClass();
            if (clsArr[i] == Integer.class) {
                clsArr[i] = Integer.TYPE;
            }
        }
        Method declaredMethod = cls.getDeclaredMethod(str, clsArr);
        if (!declaredMethod.isAccessible()) {
            declaredMethod.setAccessible(true);
        }
        try {
            obj2 = declaredMethod.invoke(obj, objArr);
            return obj2;
        } catch (Throwable th) {
            try {
                if (th instanceof InvocationTargetException) {
                    ErrorLogger.log(((InvocationTargetException) th).getTargetException(), "Reflect", "invokeMethod " + str);
                }
            } catch (Throwable th2) {
            }
            return obj2;
        }
    }

    public static Object invokeMethod(Object obj, String str, Object... objArr) {
        try {
            // Searches the runtime class of obj and turns every failure into null, including a
            // null obj.
            return invokeDeclaredMethod(obj, obj.getClass(), str, objArr);
        } catch (Throwable th) {
            return null;
        }
    }

    public static Object getStaticField(String str, String str2) throws Exception {
        Class cls = Class.forName(str);
        // getField finds only public fields, inherited ones included. The argument to get is
        // ignored for a static field.
        Field field = cls.getField(str2);
        field.setAccessible(true);
        return field.get(cls);
    }

    public static Object invokeStaticMethod(String str, String str2, Object[] objArr, Class<?>[] clsArr) throws Exception {
        Method declaredMethod = Class.forName(str).getDeclaredMethod(str2, clsArr);
        if (!declaredMethod.isAccessible()) {
            declaredMethod.setAccessible(true);
        }
        return declaredMethod.invoke(null, objArr);
    }

    public static int invokeIntMethod(Object obj, String str, Object... objArr) throws Exception {
        // Throws NullPointerException when the call fails or returns null, and ClassCastException
        // when it returns something other than an Integer.
        return (Integer) invokeMethod(obj, str, objArr);
    }
}
