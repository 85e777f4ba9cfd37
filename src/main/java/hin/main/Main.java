package hin.main;

import hin.gui.MainFrame;
import hin.subtitle.IntRange;
import hin.utils.AttributeManager;

import java.io.File;
import java.util.List;

import javax.swing.SwingUtilities;

/**
 * Starts the program and holds the state of the subtitle that is open, which MainFrame reads and
 * writes.
 */
public class Main {

    public static File subtitleFile;

    /**
     * Parallel to intRanges: true where the range is to be stripped.
     */
    public static boolean[] rangeSelectedList;

    public static StringBuilder subtitle;

    public static List<IntRange> intRanges;

    public static void main(String[] args) {
        if (new File(Constants.OPTIONS_FILENAME).exists()) {
            AttributeManager.load(Options.class, Constants.OPTIONS_FILENAME);
        }
        SwingUtilities.invokeLater(new Runnable() {

            public void run() {
                new MainFrame().setVisible(true);
            }
        });
    }
}
