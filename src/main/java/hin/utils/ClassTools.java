package hin.utils;

/**
 * Utilities for classes.
 */
public final class ClassTools {

    private ClassTools() {
    }

    /**
     * Gives the wrapper class of a primitive type, such as Integer for int and Void for void, and
     * any other class unchanged.
     */
    public static Class<?> getWrapperClass(Class<?> c) {
        if (c == boolean.class) {
            return Boolean.class;
        } else if (c == byte.class) {
            return Byte.class;
        } else if (c == char.class) {
            return Character.class;
        } else if (c == short.class) {
            return Short.class;
        } else if (c == int.class) {
            return Integer.class;
        } else if (c == long.class) {
            return Long.class;
        } else if (c == float.class) {
            return Float.class;
        } else if (c == double.class) {
            return Double.class;
        } else if (c == void.class) {
            return Void.class;
        }
        return c;
    }
}
