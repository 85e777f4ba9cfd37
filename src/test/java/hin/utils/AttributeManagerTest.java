/*
 * Tests AttributeManager, which saves and loads the public static fields of a class that
 * implements Attributes. Settings covers booleans, strings, ints, arrays and nulls. Line is a
 * small class for checking the text forms. The round-trip test changes every field after saving,
 * so the load has to put each one back.
 */
package hin.utils;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.File;

import org.junit.Test;

public class AttributeManagerTest {

    /**
     * These static fields are shared across tests. The round trip leaves them at their saved
     * values.
     */
    public static class Settings implements Attributes {

        public static boolean on = true;

        public static String name = "a b";

        public static int count = 3;

        public static String[] list = { "x", "y" };

        /**
         * A null string, a null array and a null array element must all come back as null after
         * loading.
         */
        public static String none = null;

        public static long[] noNumbers = null;

        public static Integer[] gaps = { 1, null };
    }

    public static class Line implements Attributes {

        public static int a = 1;

        public static long[] b = { 2, 3 };
    }

    @Test
    public void saveAndLoadRoundTrip() throws Exception {
        File file = File.createTempFile("attributes", ".xml");
        file.deleteOnExit();
        assertTrue(AttributeManager.save(Settings.class, file.getPath()));
        // Each field gets a value different from the saved one, so every assertion below checks
        // the load.
        Settings.on = false;
        Settings.name = null;
        Settings.count = 0;
        Settings.list = new String[0];
        Settings.none = "x";
        Settings.noNumbers = new long[] { 1 };
        Settings.gaps = new Integer[0];
        assertTrue(AttributeManager.load(Settings.class, file.getPath()));
        assertTrue(Settings.on);
        assertEquals("a b", Settings.name);
        assertEquals(3, Settings.count);
        assertArrayEquals(new String[] { "x", "y" }, Settings.list);
        assertNull(Settings.none);
        assertNull(Settings.noNumbers);
        assertArrayEquals(new Integer[] { 1, null }, Settings.gaps);
    }

    @Test
    public void loadOfMissingFileGivesFalse() {
        // A file in a folder that does not exist makes load return false rather than throw.
        assertFalse(AttributeManager.load(Settings.class, new File("no-such-dir", "none.xml").getPath()));
    }

    @Test
    public void textForms() {
        // An array is written as one bracketed value with ";" between elements. asLine joins the
        // name=value pairs with "; ".
        assertEquals("[2;3]", AttributeManager.getNameValueMap(Line.class).get("b"));
        assertEquals("1", AttributeManager.asProperties(Line.class).getProperty("a"));
        assertEquals("a=1; b=[2;3]", AttributeManager.asLine(Line.class));
    }
}
