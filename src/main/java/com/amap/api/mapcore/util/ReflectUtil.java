/*
 * Static helpers that call methods and read static fields by name through reflection, making
 * private methods accessible first. Method-lookup failures propagate to the caller. invokeMethod
 * reports and swallows failures raised by the call itself, returning null. The quiet and typed
 * variants build on it.
 */
package com.amap.api.mapcore.util;

import unnamed.ErrorReporter;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class ReflectUtil {
	

	private static Object invokeStaticMethod(Class<?> classe, String methodName, Object[] args,
																						Class<?>[] argsClass) throws Exception {
		// getDeclaredMethod finds only methods declared on that exact class, not inherited ones.
		Method method = classe.getDeclaredMethod(methodName, argsClass);
		if (!method.isAccessible()) {
			method.setAccessible(true);
		}
		return method.invoke(null, args);
	}

	public static Object invokeMethod(Object instance, Class<?> classe, String methodName, Object... args) throws Exception {
		// Parameter types come from the arguments' runtime classes, with only Integer mapped to
		// int. Other boxed primitives therefore look for wrapper-typed parameters, and a null
		// argument throws NullPointerException.
		Class<?>[] argsClass = new Class[args.length];
		for (int i = 0, j = args.length; i < j; i++) {
			argsClass[i] = args[i].getClass();
			if(argsClass[i] == Integer.class){
				argsClass[i] = int.class;
			}
		}
		Method method = classe.getDeclaredMethod(methodName, argsClass);
		if (!method.isAccessible()) {
			method.setAccessible(true);
		}
		Object   invoke = null;
		try {
			invoke = method.invoke(instance, args);
		} catch (Throwable e) {
			// Only an InvocationTargetException is reported, using its underlying cause. Every
			// failure leaves the result null.
			try {
				if(e instanceof InvocationTargetException){
					ErrorReporter.reportException(((InvocationTargetException) e).getTargetException(), "Reflect", "invokeMethod " + methodName);
				}
			} catch (Throwable e1) {

			}
		}
		return invoke;
	}

	public static Object invokeMethodQuietly(Object instance, String methodName, Object... args) {
		Object invoke = null;
		try {
			// Searches the instance's own class and swallows every error, including a null
			// instance, returning null.
			invoke = invokeMethod(instance, instance.getClass(), methodName, args);
		} catch (Throwable e) {
		}
		return invoke;
	}

	public static Object getStaticField(String cls, String name) throws Exception {
		Class<?> classtype = Class.forName(cls);
		// getField finds public fields only, inherited ones included. For a static field, the
		// object passed to get is ignored.
		Field declaredField = classtype.getField(name);
		declaredField.setAccessible(true);
		return declaredField.get(classtype);
	}

	public static Object invokeStatic(String className, String methodName, Object[] args,
			Class<?>[] argsClass) throws Exception {
		Class<?> classe = Class.forName(className);
		return invokeStaticMethod(classe,methodName, args, argsClass);
	}

	public static int invokeMethodForInt(Object instance, String methodName, Object... args) throws Exception {
		Object invokeResult = invokeMethodQuietly(instance,methodName, args);
		// A null result, for example from any failure in invokeMethodQuietly, throws
		// NullPointerException when unboxed.
		return (Integer)invokeResult;
	}
	
	public static int getStaticIntField(String cls, String name) throws Exception {
		Object field = getStaticField(cls, name);
		// A field that is not an Integer throws ClassCastException.
		return (Integer)field;

	}
}
