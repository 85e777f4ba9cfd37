/*
 * Public static settings that PatternManager reads to build its regex; as an Attributes class,
 * AttributeManager can save and load them.
 */
package hin.main;

import hin.utils.Attributes;

import java.io.File;

public class Options implements Attributes {

    public static String lastDir = File.listRoots()[0].getAbsolutePath();

    public static boolean uppercase = true;

    public static boolean brackets = true;

    public static boolean braces = true;

    public static boolean parenthesis = true;

    public static boolean sharps = true;

    public static boolean customRegexIsOn = true;

    public static String customRegex = "";

    /**
     * Entries are joined by the platform line separator.
     */
    public static String exclusionList = "CTU" + System.getProperty("line.separator", "\n") + "OK";
}
