/*
 * Holds fixed program-wide values as public static constants; none is computed at run time.
 */
package hin.main;

public class Constants {

    public static final String VERSION = "4.0.0.1";

    public static final String PROGRAM_NAME = "HI Notations Stripper";

    public static final String OPTIONS_FILENAME = "options.xml";

    public static final long MAX_FILE_SIZE = 314572L;
}
