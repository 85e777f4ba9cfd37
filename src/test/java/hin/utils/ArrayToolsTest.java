/*
 * Tests how ArrayTools writes arrays as text and how it turns primitive arrays into wrapper
 * arrays.
 */
package hin.utils;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class ArrayToolsTest {

    @Test
    public void arraysAsText() {
        // Nested primitive arrays are written in brackets, and a null element as "null".
        assertEquals("[1, [2, 3], null]", ArrayTools.arrayToString(new Object[] { 1, new int[] { 2, 3 }, null }));
        Object[] self = new Object[1];
        self[0] = self;
        // An array that holds itself is not followed forever. The repeat is cut off with a marker
        // naming the component class.
        assertEquals("[[[Recursed array of class java.lang.Object]]]", ArrayTools.arrayToString(self));
        // The second argument sets the separator between elements.
        assertEquals("[a;b]", ArrayTools.arrayToString(new String[] { "a", "b" }, ';'));
        assertEquals("[1.0, 2.5]", ArrayTools.arrayToString((Object) new double[] { 1.0, 2.5 }));
    }

    @Test
    public void wrapperArrays() {
        assertArrayEquals(new Object[] { 'a', 'b' }, ArrayTools.toWrapperArray((Object) new char[] { 'a', 'b' }));
    }

    @Test(expected = IllegalArgumentException.class)
    public void wrapperArrayOfNonArrayIsRefused() {
        ArrayTools.toWrapperArray("text");
    }

    @Test(expected = IllegalArgumentException.class)
    public void wrapperArrayOfObjectArrayIsRefused() {
        // Only primitive arrays are accepted, so an array of objects is refused too.
        ArrayTools.toWrapperArray((Object) new Integer[] { 1 });
    }
}
