package hin.utils;

import java.util.HashSet;
import java.util.Set;

/**
 * Various utilities for converting primitive arrays, wrapper-class arrays, and general array
 * objects to strings; also for converting primitive arrays to wrapper arrays.
 */
public final class ArrayTools {
	/**
	 * The default separator of the lists of values printed by <code>arrayToString</code> methods
	 * here: "<code>, </code>".
	 */
	public static final String defaultArraySeparator = ", ";

	/**
	 * The string that opens the list of array members: "<code>[</code>".
	 */
	public static final String arrayOpen = "[";

	/**
	 * The string that closes the list of array members: "<code>]</code>".
	 */
	public static final String arrayClose = "]";

	/**
	 * The string representing a <code>null</code> array or element.
	 */
	public static final String nullName = "null";

	/*
	 * Not instantiable.
	 */
	private ArrayTools() {
	}

	/**
	 * Converts an object array to a string, using the <code>{@link #defaultArraySeparator}</code>.
	 * 
	 * @param array
	 *            the array that should be converted.
	 * @return the string representation of the array.
	 */
	public static <AET> String arrayToString(final AET[] array) {
		// With the default ", " separator, an array {"a", null} gives "[a, null]".
		return arrayToString(array, defaultArraySeparator);
	}

	/**
	 * Calls the <code>{@link #arrayToString(Object[], String)}</code> method with the specified
	 * <code>char</code> value converted to a <code>String</code> object.
	 * 
	 * @param array
	 *            the array that should be converted.
	 * @param listSeparator
	 *            the separator between the elements.
	 * @return the string representation of the array.
	 */
	public static <AET> String arrayToString(final AET[] array, final char listSeparator) {
		// The char is wrapped as a one-character string, so ';' turns {"a", "b"} into "[a;b]".
		return arrayToString(array, new String(new char[] { listSeparator }));
	}

	/**
	 * Converts an object array to a string of the form
	 * <code>[element, element, ...]</code>. A <code>null</code> array or element is written as
	 * <code>{@link #nullName}</code>; a <code>null</code> separator is treated as the empty
	 * string. Nested arrays are converted recursively; an array that is already being converted
	 * higher up is written as "<code>[Recursed array of ...]</code>" to avoid infinite recursion.
	 * 
	 * @param array
	 *            the array that should be converted.
	 * @param listSeparator
	 *            the separator between the elements.
	 * @return the string representation of the array.
	 */
	public static <AET> String arrayToString(final AET[] array, final String listSeparator) {
		// Passing null as the seen set lets the recursive worker create it only when a nested
		// array is met.
		return arrayToString(array, listSeparator, null);
	}

	/**
	 * Shared worker for object arrays. seenSubarrays holds the chain of nested arrays currently
	 * being expanded, not every array printed so far. It stays null until the first nested array
	 * appears. An empty array gives "[]".
	 */
	private static <AET> String arrayToString(final AET[] array, final String listSeparator, Set<Object> seenSubarrays) {
		if (null == array) {
			return nullName;
		}

		// A null separator is replaced here, and the replacement is also passed to nested arrays,
		// so inner lists use the same separator as the outer one.
		final String actListSep = (null == listSeparator ? "" : listSeparator);
		StringBuffer b = new StringBuffer();
		b.append(arrayOpen);

		for (int i = 0; i < array.length; i++) {
			// The separator goes before every element but the first, so n elements get n - 1
			// separators.
			if (0 < i) {
				b.append(actListSep);
			}

			final AET element = array[i];

			if (null == element) {
				b.append(nullName);
			}

			else {
				final Class elementClass = element.getClass();

				if (elementClass.isArray()) {
					if (null == seenSubarrays) {
						// Created lazily, so arrays without nested arrays never allocate a set.
						seenSubarrays = new HashSet<Object>();
					}

					// Arrays inherit equals and hashCode from Object, so this test is by identity.
					// Two distinct arrays with equal contents are both expanded.
					if (seenSubarrays.contains(element)) {
						// The top-level array is never put in the set, so an array a with a[0] ==
						// a prints as "[[[Recursed array of class java.lang.Object]]]", with one
						// full expansion before the marker.
						b.append("[Recursed array of " + elementClass.getComponentType() + "]");
					}

					else {
						// Added before the recursive call and removed right after, so the set
						// holds only ancestors. The same array appearing twice as siblings is
						// expanded both times.
						seenSubarrays.add(element);
						// element has the erased type Object here, so this resolves to the Object
						// overload. That overload dispatches on the runtime component type and
						// forwards the set only for object arrays.
						b.append(arrayToString(element, actListSep, seenSubarrays));
						seenSubarrays.remove(element);
					}
				} else {
					// Non-array elements use their own toString, so wrapper arrays such as
					// Integer[] print like their primitive counterparts.
					b.append(String.valueOf(element));
				}
			}
		}

		b.append(arrayClose);
		return b.toString();
	}

	/**
	 * Converts an arbitrary object, which may or may not be an array, to a string, using the
	 * <code>{@link #defaultArraySeparator}</code>.
	 * 
	 * @param array
	 *            the object that should be converted.
	 * @return the string representation of the object.
	 * @see ArrayTools#arrayToString(Object, String)
	 */
	public static String arrayToString(final Object array) {
		// Accepts any object. A non-array gives its String.valueOf text without brackets, for
		// example an Integer 5 gives "5".
		return arrayToString(array, defaultArraySeparator);
	}

	/**
	 * Calls the <code>{@link #arrayToString(Object, String)}</code> method with the specified
	 * <code>char</code> value converted to a <code>String</code> object.
	 * 
	 * @param array
	 *            the object that should be converted.
	 * @param listSeparator
	 *            the separator between the elements.
	 * @return the string representation of the object.
	 */
	public static String arrayToString(final Object array, final char listSeparator) {
		return arrayToString(array, new String(new char[] { listSeparator }));
	}

	/**
	 * Converts an arbitrary object to a string. A <code>null</code> object gives
	 * <code>{@link #nullName}</code>; a non-array is converted with <code>String.valueOf</code>;
	 * arrays are delegated to the <code>arrayToString</code> method matching their component
	 * type.
	 * 
	 * @param array
	 *            the object that should be converted.
	 * @param listSeparator
	 *            the separator between the elements.
	 * @return the string representation of the object.
	 */
	public static String arrayToString(final Object array, final String listSeparator) {
		// Starts with no seen set; only object arrays ever create one.
		return arrayToString(array, listSeparator, null);
	}

	/**
	 * Dispatcher for values typed as Object. Primitive arrays go to the typed overloads, which
	 * cannot hold nested arrays and so need no seen set.
	 */
	private static String arrayToString(final Object array, final String listSeparator, Set<Object> seenSubarrays) {
		if (null == array) {
			return nullName;
		}

		final Class<?> ac = array.getClass();

		if (!ac.isArray()) {
			return String.valueOf(array);
		}

		final Class<?> ct = ac.getComponentType();

		// Every reference component type goes through the Object[] path, including nested types:
		// int[][] is an Object[] whose elements are int[].
		if (!ct.isPrimitive()) {
			return arrayToString((Object[]) array, listSeparator, seenSubarrays);
		}

		else if (ct.equals(boolean.class)) {
			return arrayToString((boolean[]) array, listSeparator);
		}

		else if (ct.equals(byte.class)) {
			return arrayToString((byte[]) array, listSeparator);
		}

		else if (ct.equals(char.class)) {
			return arrayToString((char[]) array, listSeparator);
		}

		else if (ct.equals(short.class)) {
			return arrayToString((short[]) array, listSeparator);
		}

		else if (ct.equals(int.class)) {
			return arrayToString((int[]) array, listSeparator);
		}

		else if (ct.equals(long.class)) {
			return arrayToString((long[]) array, listSeparator);
		}

		else if (ct.equals(float.class)) {
			return arrayToString((float[]) array, listSeparator);
		}

		else if (ct.equals(double.class)) {
			return arrayToString((double[]) array, listSeparator);
		}

		else if (ct.equals(void.class)) {
			// Class.isPrimitive is also true for void, hence this branch.
			return "[Array of void]";
		}

		else {
			// The eight primitive types and void are all handled above, so this branch is not
			// reached.
			throw new Error("Should never get to this line.");
		}
	}

	/**
	 * Equivalent to <code>{@link #arrayToString(boolean[], String)}</code> with the
	 * <code>{@link #defaultArraySeparator}</code>.
	 * 
	 * @param array
	 *            the boolean array that should be converted.
	 * @return the string representation of the array.
	 */
	public static String arrayToString(final boolean[] array) {
		return arrayToString(array, defaultArraySeparator);
	}

	/**
	 * Equivalent to <code>arrayToString(array, new String(new char[] {listSeparator}))</code>.
	 * 
	 * @param array
	 *            the boolean array that should be converted.
	 * @param listSeparator
	 *            the separator between the elements.
	 * @return the string representation of the array.
	 */
	public static String arrayToString(final boolean[] array, final char listSeparator) {
		// For example {true, false} with ';' gives "[true;false]".
		return arrayToString(array, new String(new char[] { listSeparator }));
	}

	/**
	 * Converts a boolean array to a string of the form <code>[false, true, false]</code>. A
	 * <code>null</code> array gives <code>{@link #nullName}</code>; a <code>null</code> separator
	 * is treated as the empty string.
	 * 
	 * @param array
	 *            the boolean array that should be converted.
	 * @param listSeparator
	 *            the separator between the elements.
	 * @return the string representation of the array.
	 */
	public static String arrayToString(final boolean[] array, final String listSeparator) {
		if (null == array) {
			return nullName;
		}

		// A null separator joins elements directly: {true, false} gives "[truefalse]".
		final String sep = (null == listSeparator ? "" : listSeparator);
		final StringBuffer b = new StringBuffer();
		b.append(arrayOpen);

		for (int i = 0; i < array.length; i++) {
			if (0 < i) {
				b.append(sep);
			}

			// An empty array skips the loop and gives "[]".
			b.append(String.valueOf(array[i]));
		}

		b.append(arrayClose);
		return b.toString();
	}

	/**
	 * Equivalent to <code>{@link #arrayToString(byte[], String)}</code> with the
	 * <code>{@link #defaultArraySeparator}</code>.
	 * 
	 * @param array
	 *            the byte array that should be converted.
	 * @return the string representation of the array.
	 */
	public static String arrayToString(final byte[] array) {
		return arrayToString(array, defaultArraySeparator);
	}

	/**
	 * Equivalent to <code>arrayToString(array, new String(new char[] {listSeparator}))</code>.
	 * 
	 * @param array
	 *            the byte array that should be converted.
	 * @param listSeparator
	 *            the separator between the elements.
	 * @return the string representation of the array.
	 */
	public static String arrayToString(final byte[] array, final char listSeparator) {
		return arrayToString(array, new String(new char[] { listSeparator }));
	}

	/**
	 * Converts a byte array to a string of the form <code>[10, 20, 30]</code>. A
	 * <code>null</code> array gives <code>{@link #nullName}</code>; a <code>null</code> separator
	 * is treated as the empty string.
	 * 
	 * @param array
	 *            the byte array that should be converted.
	 * @param listSeparator
	 *            the separator between the elements.
	 * @return the string representation of the array.
	 */
	public static String arrayToString(final byte[] array, final String listSeparator) {
		if (null == array) {
			return nullName;
		}

		final String sep = (null == listSeparator ? "" : listSeparator);
		final StringBuffer b = new StringBuffer();
		b.append(arrayOpen);

		for (int i = 0; i < array.length; i++) {
			if (0 < i) {
				b.append(sep);
			}

			// Bytes are signed, so (byte) 200 prints as -56.
			b.append(String.valueOf(array[i]));
		}

		b.append(arrayClose);
		return b.toString();
	}

	/**
	 * Equivalent to <code>{@link #arrayToString(char[], String)}</code> with the
	 * <code>{@link #defaultArraySeparator}</code>.
	 * 
	 * @param array
	 *            the char array that should be converted.
	 * @return the string representation of the array.
	 */
	public static String arrayToString(final char[] array) {
		return arrayToString(array, defaultArraySeparator);
	}

	/**
	 * Equivalent to <code>arrayToString(array, new String(new char[] {listSeparator}))</code>.
	 * 
	 * @param array
	 *            the char array that should be converted.
	 * @param listSeparator
	 *            the separator between the elements.
	 * @return the string representation of the array.
	 */
	public static String arrayToString(final char[] array, final char listSeparator) {
		return arrayToString(array, new String(new char[] { listSeparator }));
	}

	/**
	 * Converts a char array to a string of the form <code>[0, 1, 2]</code>. A
	 * <code>null</code> array gives <code>{@link #nullName}</code>; a <code>null</code> separator
	 * is treated as the empty string.
	 * 
	 * @param array
	 *            the char array that should be converted.
	 * @param listSeparator
	 *            the separator between the elements.
	 * @return the string representation of the array.
	 */
	public static String arrayToString(final char[] array, final String listSeparator) {
		if (null == array) {
			return nullName;
		}

		final String sep = (null == listSeparator ? "" : listSeparator);
		final StringBuffer b = new StringBuffer();
		b.append(arrayOpen);

		for (int i = 0; i < array.length; i++) {
			if (0 < i) {
				b.append(sep);
			}

			// String.valueOf(char) appends the character itself, not its numeric code, so {'a',
			// 'b'} gives "[a, b]".
			b.append(String.valueOf(array[i]));
		}

		b.append(arrayClose);
		return b.toString();
	}

	/**
	 * Equivalent to <code>{@link #arrayToString(short[], String)}</code> with the
	 * <code>{@link #defaultArraySeparator}</code>.
	 * 
	 * @param array
	 *            the short array that should be converted.
	 * @return the string representation of the array.
	 */
	public static String arrayToString(final short[] array) {
		return arrayToString(array, defaultArraySeparator);
	}

	/**
	 * Equivalent to <code>arrayToString(array, new String(new char[] {listSeparator}))</code>.
	 * 
	 * @param array
	 *            the short array that should be converted.
	 * @param listSeparator
	 *            the separator between the elements.
	 * @return the string representation of the array.
	 */
	public static String arrayToString(final short[] array, final char listSeparator) {
		return arrayToString(array, new String(new char[] { listSeparator }));
	}

	/**
	 * Converts a short array to a string of the form <code>[10, 20, 30]</code>. A
	 * <code>null</code> array gives <code>{@link #nullName}</code>; a <code>null</code> separator
	 * is treated as the empty string.
	 * 
	 * @param array
	 *            the short array that should be converted.
	 * @param listSeparator
	 *            the separator between the elements.
	 * @return the string representation of the array.
	 */
	public static String arrayToString(final short[] array, final String listSeparator) {
		if (null == array) {
			return nullName;
		}

		final String sep = (null == listSeparator ? "" : listSeparator);
		final StringBuffer b = new StringBuffer();
		b.append(arrayOpen);

		for (int i = 0; i < array.length; i++) {
			if (0 < i) {
				b.append(sep);
			}

			// Values print as signed decimals: (short) 40000 prints as -25536.
			b.append(String.valueOf(array[i]));
		}

		b.append(arrayClose);
		return b.toString();
	}

	/**
	 * Equivalent to <code>{@link #arrayToString(int[], String)}</code> with the
	 * <code>{@link #defaultArraySeparator}</code>.
	 * 
	 * @param array
	 *            the int array that should be converted.
	 * @return the string representation of the array.
	 */
	public static String arrayToString(final int[] array) {
		return arrayToString(array, defaultArraySeparator);
	}

	/**
	 * Equivalent to <code>arrayToString(array, new String(new char[] {listSeparator}))</code>.
	 * 
	 * @param array
	 *            the int array that should be converted.
	 * @param listSeparator
	 *            the separator between the elements.
	 * @return the string representation of the array.
	 */
	public static String arrayToString(final int[] array, final char listSeparator) {
		return arrayToString(array, new String(new char[] { listSeparator }));
	}

	/**
	 * Converts an int array to a string of the form <code>[10, 20, 30]</code>. A
	 * <code>null</code> array gives <code>{@link #nullName}</code>; a <code>null</code> separator
	 * is treated as the empty string.
	 * 
	 * @param array
	 *            the int array that should be converted.
	 * @param listSeparator
	 *            the separator between the elements.
	 * @return the string representation of the array.
	 */
	public static String arrayToString(final int[] array, final String listSeparator) {
		if (null == array) {
			return nullName;
		}

		// With a null separator, {1, 2} gives "[12]", so the elements can no longer be told apart.
		final String sep = (null == listSeparator ? "" : listSeparator);
		final StringBuffer b = new StringBuffer();
		b.append(arrayOpen);

		for (int i = 0; i < array.length; i++) {
			if (0 < i) {
				b.append(sep);
			}

			b.append(String.valueOf(array[i]));
		}

		b.append(arrayClose);
		return b.toString();
	}

	/**
	 * Equivalent to <code>{@link #arrayToString(long[], String)}</code> with the
	 * <code>{@link #defaultArraySeparator}</code>.
	 * 
	 * @param array
	 *            the long array that should be converted.
	 * @return the string representation of the array.
	 */
	public static String arrayToString(final long[] array) {
		return arrayToString(array, defaultArraySeparator);
	}

	/**
	 * Equivalent to <code>arrayToString(array, new String(new char[] {listSeparator}))</code>.
	 * 
	 * @param array
	 *            the long array that should be converted.
	 * @param listSeparator
	 *            the separator between the elements.
	 * @return the string representation of the array.
	 */
	public static String arrayToString(final long[] array, final char listSeparator) {
		return arrayToString(array, new String(new char[] { listSeparator }));
	}

	/**
	 * Converts a long array to a string of the form <code>[10, 20, 30]</code>. A
	 * <code>null</code> array gives <code>{@link #nullName}</code>; a <code>null</code> separator
	 * is treated as the empty string.
	 * 
	 * @param array
	 *            the long array that should be converted.
	 * @param listSeparator
	 *            the separator between the elements.
	 * @return the string representation of the array.
	 */
	public static String arrayToString(final long[] array, final String listSeparator) {
		if (null == array) {
			return nullName;
		}

		final String sep = (null == listSeparator ? "" : listSeparator);
		final StringBuffer b = new StringBuffer();
		b.append(arrayOpen);

		for (int i = 0; i < array.length; i++) {
			if (0 < i) {
				b.append(sep);
			}

			// Long values print without an L suffix: {1L} gives "[1]".
			b.append(String.valueOf(array[i]));
		}

		b.append(arrayClose);
		return b.toString();
	}

	/**
	 * Equivalent to <code>{@link #arrayToString(float[], String)}</code> with the
	 * <code>{@link #defaultArraySeparator}</code>.
	 * 
	 * @param array
	 *            the float array that should be converted.
	 * @return the string representation of the array.
	 */
	public static String arrayToString(final float[] array) {
		return arrayToString(array, defaultArraySeparator);
	}

	/**
	 * Equivalent to <code>arrayToString(array, new String(new char[] {listSeparator}))</code>.
	 * 
	 * @param array
	 *            the float array that should be converted.
	 * @param listSeparator
	 *            the separator between the elements.
	 * @return the string representation of the array.
	 */
	public static String arrayToString(final float[] array, final char listSeparator) {
		return arrayToString(array, new String(new char[] { listSeparator }));
	}

	/**
	 * Converts a float array to a string of the form <code>[10.0, 20.0, 30.0]</code>. A
	 * <code>null</code> array gives <code>{@link #nullName}</code>; a <code>null</code> separator
	 * is treated as the empty string.
	 * 
	 * @param array
	 *            the float array that should be converted.
	 * @param listSeparator
	 *            the separator between the elements.
	 * @return the string representation of the array.
	 */
	public static String arrayToString(final float[] array, final String listSeparator) {
		if (null == array) {
			return nullName;
		}

		final String sep = (null == listSeparator ? "" : listSeparator);
		final StringBuffer b = new StringBuffer();
		b.append(arrayOpen);

		for (int i = 0; i < array.length; i++) {
			if (0 < i) {
				b.append(sep);
			}

			// Text follows Float.toString: 0.1f gives "0.1", 1e10f gives "1.0E10" and NaN gives
			// "NaN".
			b.append(String.valueOf(array[i]));
		}

		b.append(arrayClose);
		return b.toString();
	}

	/**
	 * Equivalent to <code>{@link #arrayToString(double[], String)}</code> with the
	 * <code>{@link #defaultArraySeparator}</code>.
	 * 
	 * @param array
	 *            the double array that should be converted.
	 * @return the string representation of the array.
	 */
	public static String arrayToString(final double[] array) {
		return arrayToString(array, defaultArraySeparator);
	}

	/**
	 * Equivalent to <code>arrayToString(array, new String(new char[] {listSeparator}))</code>.
	 * 
	 * @param array
	 *            the double array that should be converted.
	 * @param listSeparator
	 *            the separator between the elements.
	 * @return the string representation of the array.
	 */
	public static String arrayToString(final double[] array, final char listSeparator) {
		return arrayToString(array, new String(new char[] { listSeparator }));
	}

	/**
	 * Converts a double array to a string of the form <code>[10.0, 20.0, 30.0]</code>. A
	 * <code>null</code> array gives <code>{@link #nullName}</code>; a <code>null</code> separator
	 * is treated as the empty string.
	 * 
	 * @param array
	 *            the double array that should be converted.
	 * @param listSeparator
	 *            the separator between the elements.
	 * @return the string representation of the array.
	 */
	public static String arrayToString(final double[] array, final String listSeparator) {
		if (null == array) {
			return nullName;
		}

		final String sep = (null == listSeparator ? "" : listSeparator);
		final StringBuffer b = new StringBuffer();
		b.append(arrayOpen);

		for (int i = 0; i < array.length; i++) {
			if (0 < i) {
				b.append(sep);
			}

			// Text follows Double.toString: 1.0 gives "1.0", 1e-4 gives "1.0E-4" and 1e7 gives
			// "1.0E7".
			b.append(String.valueOf(array[i]));
		}

		b.append(arrayClose);
		return b.toString();
	}

	/**
	 * Converts a primitive <code>boolean[]</code> array to a wrapper object array. If the input
	 * array is <code>null</code>, the returned value is <code>null</code>.
	 * 
	 * @param arr
	 *            the primitive array.
	 * @return the wrapper object array.
	 */
	public static Boolean[] toWrapperArray(final boolean[] arr) {
		if (null == arr) {
			return null;
		}

		// Elements are autoboxed in order. An empty input gives an empty array, never null.
		Boolean[] wrapers = new Boolean[arr.length];

		for (int i = 0; i < arr.length; i++) {
			// Boolean autoboxing goes through Boolean.valueOf, so every element is one of the
			// shared TRUE and FALSE instances.
			wrapers[i] = arr[i];
		}

		return wrapers;
	}

	/**
	 * Converts a primitive <code>byte[]</code> array to a wrapper object array. If the input array
	 * is <code>null</code>, the returned value is <code>null</code>.
	 * 
	 * @param arr
	 *            the primitive array.
	 * @return the wrapper object array.
	 */
	public static Byte[] toWrapperArray(final byte[] arr) {
		if (null == arr) {
			return null;
		}

		Byte[] wrapers = new Byte[arr.length];

		for (int i = 0; i < arr.length; i++) {
			wrapers[i] = arr[i];
		}

		return wrapers;
	}

	/**
	 * Converts a primitive <code>char[]</code> array to a wrapper object array. If the input array
	 * is <code>null</code>, the returned value is <code>null</code>.
	 * 
	 * @param arr
	 *            the primitive array.
	 * @return the wrapper object array.
	 */
	public static Character[] toWrapperArray(final char[] arr) {
		if (null == arr) {
			return null;
		}

		Character[] wrapers = new Character[arr.length];

		for (int i = 0; i < arr.length; i++) {
			wrapers[i] = arr[i];
		}

		return wrapers;
	}

	/**
	 * Converts a primitive <code>short[]</code> array to a wrapper object array. If the input array
	 * is <code>null</code>, the returned value is <code>null</code>.
	 * 
	 * @param arr
	 *            the primitive array.
	 * @return the wrapper object array.
	 */
	public static Short[] toWrapperArray(final short[] arr) {
		if (null == arr) {
			return null;
		}

		Short[] wrapers = new Short[arr.length];

		for (int i = 0; i < arr.length; i++) {
			wrapers[i] = arr[i];
		}

		return wrapers;
	}

	/**
	 * Converts a primitive <code>int</code> array to a wrapper object array. If the input array is
	 * <code>null</code>, the returned value is <code>null</code>.
	 * 
	 * @param arr
	 *            the primitive array.
	 * @return the wrapper object array.
	 */
	public static Integer[] toWrapperArray(final int[] arr) {
		if (null == arr) {
			return null;
		}

		Integer[] wrapers = new Integer[arr.length];

		for (int i = 0; i < arr.length; i++) {
			wrapers[i] = arr[i];
		}

		return wrapers;
	}

	/**
	 * Converts a primitive <code>long[]</code> array to a wrapper object array. If the input array
	 * is <code>null</code>, the returned value is <code>null</code>.
	 * 
	 * @param arr
	 *            the primitive array.
	 * @return the wrapper object array.
	 */
	public static Long[] toWrapperArray(final long[] arr) {
		if (null == arr) {
			return null;
		}

		Long[] wrapers = new Long[arr.length];

		for (int i = 0; i < arr.length; i++) {
			wrapers[i] = arr[i];
		}

		return wrapers;
	}

	/**
	 * Converts a primitive <code>float[]</code> array to a wrapper object array. If the input array
	 * is <code>null</code>, the returned value is <code>null</code>.
	 * 
	 * @param arr
	 *            the primitive array.
	 * @return the wrapper object array.
	 */
	public static Float[] toWrapperArray(final float[] arr) {
		if (null == arr) {
			return null;
		}

		Float[] wrapers = new Float[arr.length];

		for (int i = 0; i < arr.length; i++) {
			wrapers[i] = arr[i];
		}

		return wrapers;
	}

	/**
	 * Converts a primitive <code>double[]</code> array to a wrapper object array. If the input
	 * array is <code>null</code>, the returned value is <code>null</code>.
	 * 
	 * @param arr
	 *            the primitive array.
	 * @return the wrapper object array.
	 */
	public static Double[] toWrapperArray(final double[] arr) {
		if (null == arr) {
			return null;
		}

		Double[] wrapers = new Double[arr.length];

		for (int i = 0; i < arr.length; i++) {
			wrapers[i] = arr[i];
		}

		return wrapers;
	}

	/**
	 * Converts an arbitrary array to a wrapper object array. The component-type of the input
	 * array must be primitive. If the input array is <code>null</code>, the returned value is
	 * <code>null</code>.
	 * 
	 * @param arr
	 *            the primitive array, as an undifferentiated object.
	 * @return the wrapper object array.
	 * @throws IllegalArgumentException
	 *             if the specified <tt>arr</tt> parameter is not an array, or is an array of
	 *             non-primitive element-types.
	 */
	public static Object[] toWrapperArray(final Object arr) {
		if (null == arr) {
			return null;
		}

		Class<?> ac = arr.getClass();

		// Unlike arrayToString(Object), a non-array argument is rejected here rather than
		// converted with String.valueOf.
		if (!ac.isArray()) {
			throw new IllegalArgumentException("Cannot convert a non-array to a wrapper array");
		}

		Class<?> ct = ac.getComponentType();

		// Reference-type arrays are rejected as well, including Integer[] and int[][].
		if (!ct.isPrimitive()) {
			throw new IllegalArgumentException("Cannot convert an array of non-primitive component type to a wrapper array.");
		}

		else if (ct.equals(boolean.class)) {
			return toWrapperArray((boolean[]) arr);
		}

		else if (ct.equals(byte.class)) {
			return toWrapperArray((byte[]) arr);
		}

		else if (ct.equals(char.class)) {
			return toWrapperArray((char[]) arr);
		}

		else if (ct.equals(short.class)) {
			return toWrapperArray((short[]) arr);
		}

		else if (ct.equals(int.class)) {
			return toWrapperArray((int[]) arr);
		}

		else if (ct.equals(long.class)) {
			return toWrapperArray((long[]) arr);
		}

		else if (ct.equals(float.class)) {
			return toWrapperArray((float[]) arr);
		}

		else if (ct.equals(double.class)) {
			return toWrapperArray((double[]) arr);
		}

		else if (ct.equals(void.class)) {
			// The same void case as in arrayToString, reported here as an argument error.
			throw new IllegalArgumentException("Cannot convert an array-of-void to a wrapper array");
		}

		else {
			// Not reached, because the branches above cover every primitive type and void.
			throw new Error("Should never get to this line.");
		}
	}
}
