/*
 * Reads and writes fields by name whatever their access modifier, looking in the object's runtime
 * class and then up through each superclass. Any failure, a missing field or a refused access,
 * surfaces as an IllegalArgumentException wrapping the cause.
 */
package se.pridenex.kit.reflect;

import java.lang.reflect.Field;

public class ReflectHelper {

	private static Field getField(Class aClass, String fieldName) throws IllegalArgumentException {

		try {
			Field field = aClass.getDeclaredField(fieldName);
			field.setAccessible(true);
			return field;
		} catch (NoSuchFieldException ex) {
			// Searching upward finds fields declared in a parent class; reaching a class with no
			// superclass ends the search with the NoSuchFieldException wrapped.
			Class superClass = aClass.getSuperclass();
			if (superClass == null) {
				throw new IllegalArgumentException(ex.getMessage(), ex);
			} else {
				return getField(superClass, fieldName);
			}
		}
	}

	public static Object getPrivateField(Object obj, String fieldName) throws IllegalArgumentException {

		Field field = getField(obj.getClass(), fieldName);

		try {
			return field.get(obj);
		} catch (IllegalAccessException ex) {
			throw new IllegalArgumentException(ex.getMessage(), ex);
		}
	}

	public static void setPrivateField(Object obj, String fieldName, Object value) throws IllegalArgumentException {

		Field field = getField(obj.getClass(), fieldName);

		try {
			field.set(obj, value);
		} catch (IllegalAccessException ex) {
			throw new IllegalArgumentException(ex.getMessage(), ex);
		}
	}

	/**
	 * The primitive overloads use setDouble and setInt; an int given to a double field is widened,
	 * so 3 is stored as 3.0.
	 */
	public static void setPrivateField(Object obj, String fieldName, double value) throws IllegalArgumentException {

		Field field = getField(obj.getClass(), fieldName);

		try {
			field.setDouble(obj, value);
		} catch (IllegalAccessException ex) {
			throw new IllegalArgumentException(ex.getMessage(), ex);
		}
	}

	public static void setPrivateField(Object obj, String fieldName, int value) throws IllegalArgumentException {

		Field field = getField(obj.getClass(), fieldName);

		try {
			field.setInt(obj, value);
		} catch (IllegalAccessException ex) {
			throw new IllegalArgumentException(ex.getMessage(), ex);
		}
	}
}
