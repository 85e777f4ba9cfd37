/*
 * Checks that starting the program loads an existing options file into Options before showing the
 * main window. The test writes two settings as XML properties at the options path, runs main,
 * looks for the frame, then deletes the file and sets sharps back.
 */
package hin.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import hin.gui.MainFrame;

import java.awt.Frame;
import java.io.File;
import java.io.FileOutputStream;
import java.util.Properties;

import javax.swing.SwingUtilities;

import org.junit.Test;

public class MainTest {

    @Test
    public void startLoadsOptionsFileAndShowsMainWindow() throws Exception {
        File file = new File(Constants.OPTIONS_FILENAME);
        Properties props = new Properties();
        props.setProperty("exclusionList", "JOHN:");
        props.setProperty("sharps", "false");
        FileOutputStream os = new FileOutputStream(file);
        props.storeToXML(os, null);
        os.close();
        try {
            // The file is loaded before main returns, so Options has already changed here. The
            // frame is built later, on the event thread.
            Main.main(new String[0]);
            assertEquals("JOHN:", Options.exclusionList);
            assertFalse(Options.sharps);
            // The event queue runs tasks in order, so this empty task returns only after main's
            // task has shown the frame.
            SwingUtilities.invokeAndWait(new Runnable() {

                public void run() {
                }
            });
            Frame shown = null;
            // Frames from other tests may still exist, so only a visible MainFrame counts.
            for (Frame frame : Frame.getFrames()) {
                if (frame instanceof MainFrame && frame.isVisible()) {
                    shown = frame;
                }
            }
            assertTrue(shown.getTitle().startsWith(Constants.PROGRAM_NAME));
            shown.dispose();
        } finally {
            file.delete();
            Options.sharps = true;
        }
    }
}
