/*
 * Tests MainFrame end to end, reaching its private fields and methods by reflection. Each test
 * writes a two-cue subtitle holding five notations into a temporary folder. It opens the file by
 * handing a file list to the frame's transfer handler, as a drop would. The tests read and set the
 * static fields of Options and Main directly, so values carry from one test to the next. The
 * options test writes the real options file and sets parenthesis and customRegex back at its end.
 */
package hin.gui;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import hin.main.Constants;
import hin.main.Main;
import hin.main.Options;

import java.awt.Window;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileWriter;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.nio.charset.Charset;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Properties;

import javax.swing.AbstractButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.Timer;
import javax.swing.TransferHandler.TransferSupport;
import javax.swing.table.TableModel;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class MainFrameTest
{

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * getDeclaredField finds only fields declared in the owner's own class, not inherited ones.
     */
    private static Object field(Object owner, String name) throws Exception
    {
        Field field = owner.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return field.get(owner);
    }

    /**
     * Drops the file on the frame as a file list, through the frame's own transfer handler.
     */
    private static void drop(MainFrame frame, final File file)
    {
        // Calling importData with a TransferSupport built from a Transferable runs the drop
        // handling directly, with no drag gesture.
        frame.getTransferHandler().importData(new TransferSupport(frame, new Transferable()
        {

            public DataFlavor[] getTransferDataFlavors()
            {
                return new DataFlavor[]
                        {
                            DataFlavor.javaFileListFlavor
                        };
            }

            public boolean isDataFlavorSupported(DataFlavor flavor)
            {
                return DataFlavor.javaFileListFlavor.equals(flavor);
            }

            public Object getTransferData(DataFlavor flavor)
            {
                // Returns the one file whatever flavor is asked, since only the file-list flavor
                // is offered.
                return Collections.singletonList(file);
            }
        }));
    }

    private static void saveReal(MainFrame frame, File file) throws Exception
    {
        // saveReal is private, so it is called by reflection. Anything it throws arrives wrapped
        // in InvocationTargetException.
        Method saveReal = MainFrame.class.getDeclaredMethod("saveReal", File.class);
        saveReal.setAccessible(true);
        saveReal.invoke(frame, file);
    }

    private static Properties savedOptions() throws Exception
    {
        Properties saved = new Properties();
        // Reads the file as written by AttributeManager, as XML properties with every value as a
        // string.
        InputStream in = new FileInputStream(Constants.OPTIONS_FILENAME);
        saved.loadFromXML(in);
        in.close();
        return saved;
    }

    private MainFrame openSubtitle() throws Exception
    {
        // Set before opening, so the "OK" notation starts unticked. "CTU" matches none of the
        // notations.
        Options.exclusionList = "CTU\nOK";
        File file = folder.newFile("a.srt");
        FileWriter writer = new FileWriter(file);
        writer.write("1\n00:00:01,000 --> 00:00:02,000\n[door opens]\nJOHN: (whispers) Quiet.\n\n2\n00:00:03,000 --> 00:00:04,000\nOK, come in. [laughs]\n");
        writer.close();
        MainFrame frame = new MainFrame();
        drop(frame, file);
        return frame;
    }

    @Test
    public void droppedFileIsOpened() throws Exception
    {
        MainFrame frame = openSubtitle();
        TableModel model = ((SubtitlePanel) field(frame, "subPN")).subTB.getModel();
        assertEquals(5, model.getRowCount());
        String[] texts = new String[5];
        for (int i = 0; i < texts.length; i++)
        {
            texts[i] = (String) model.getValueAt(i, 1);
            // Every row is ticked except the one whose text, "OK", is on the exclusion list.
            assertEquals(!texts[i].equals("OK"), model.getValueAt(i, 0));
        }
        assertArrayEquals(new String[]
                {
                    "[door opens]", "JOHN:", "(whispers)", "OK", "[laughs]"
                }, texts);
        assertEquals("5 HI Notations Found", ((JLabel) field(frame, "statusBarLB")).getText());
        assertTrue(frame.getTitle().endsWith(Main.subtitleFile.getAbsolutePath()));
        // Opening a file records its folder as the last directory.
        assertEquals(folder.getRoot().getAbsolutePath(), Options.lastDir);
        frame.dispose();
    }

    @Test
    public void untickedRowsAreKeptBySaveAndSelectAllTicksAgain() throws Exception
    {
        MainFrame frame = openSubtitle();
        TableModel model = ((SubtitlePanel) field(frame, "subPN")).subTB.getModel();
        // Unticks row 2, "(whispers)". With "OK" already unticked, only "[door opens]", "JOHN:"
        // and "[laughs]" are removed.
        model.setValueAt(false, 2, 0);
        File saved = new File(folder.getRoot(), "b.srt");
        saveReal(frame, saved);
        // Only the notations are cut out: the line that held "[door opens]" stays as an empty
        // line. The spaces around "JOHN:" and before "[laughs]" also remain.
        assertEquals("1\n00:00:01,000 --> 00:00:02,000\n\n (whispers) Quiet.\n\n2\n00:00:03,000 --> 00:00:04,000\nOK, come in. \n",
                new String(Files.readAllBytes(saved.toPath()), Charset.defaultCharset()));
        assertEquals(saved, Main.subtitleFile);
        // The saved file becomes the open one and is scanned again, finding only the two kept
        // notations.
        assertEquals(2, Main.intRanges.size());

        ((AbstractButton) field(frame, "selectAll")).doClick();
        assertTrue(Main.rangeSelectedList[0] && Main.rangeSelectedList[1]);
        assertEquals(true, ((SubtitlePanel) field(frame, "subPN")).subTB.getModel().getValueAt(1, 0));
        frame.dispose();
    }

    @Test
    public void failedWriteShowsOneErrorAndKeepsTheLoadedText() throws Exception
    {
        MainFrame frame = openSubtitle();
        String text = Main.subtitle.toString();
        File opened = Main.subtitleFile;
        final List<Object> messages = new ArrayList<Object>();
        // The error appears in a modal dialog that would block saveReal. This timer fires on the
        // event thread every 100 ms while that dialog runs. It records the message of any shown
        // dialog and closes it, so the test goes on.
        Timer closer = new Timer(100, new ActionListener()
        {

            public void actionPerformed(ActionEvent evt)
            {
                for (Window window : Window.getWindows())
                {
                    if (window instanceof JDialog && window.isShowing())
                    {
                        messages.add(((JOptionPane) ((JDialog) window).getContentPane().getComponent(0)).getMessage());
                        window.dispose();
                    }
                }
            }
        });
        closer.start();
        // The parent folder does not exist, so the write fails.
        File unwritable = new File(folder.getRoot(), "no-such-dir/b.srt");
        saveReal(frame, unwritable);
        closer.stop();
        assertEquals(Collections.singletonList("Cannot write to file: " + unwritable), messages);
        // A failed save leaves the text, the open file and all five ranges as they were loaded.
        assertEquals(text, Main.subtitle.toString());
        assertEquals(opened, Main.subtitleFile);
        assertEquals(5, Main.intRanges.size());
        frame.dispose();
    }

    @Test
    public void optionsDialogOkSavesAndCancelDrops() throws Exception
    {
        // The dialog is modal but never shown, so building it and clicking its buttons do not
        // block.
        OptionsDialog dialog = new OptionsDialog(new MainFrame(), true);
        ((AbstractButton) field(dialog, "parenthesisCB")).setSelected(false);
        ((JTextField) field(dialog, "customRegexTF")).setText("(\\*[^*]+\\*)");
        ((JTextArea) field(dialog, "exclusionListTA")).setText("OK\nJOHN:");
        ((AbstractButton) field(dialog, "okBT")).doClick();
        Properties saved = savedOptions();
        // Booleans are saved as the strings "true" and "false".
        assertEquals("false", saved.getProperty("parenthesis"));
        assertEquals("(\\*[^*]+\\*)", saved.getProperty("customRegex"));
        assertEquals("OK\nJOHN:", saved.getProperty("exclusionList"));
        assertEquals(false, Options.parenthesis);
        assertEquals("OK\nJOHN:", Options.exclusionList);

        // A new dialog is needed to pick up the values the first one saved.
        dialog = new OptionsDialog(new MainFrame(), true);
        assertEquals(false, ((AbstractButton) field(dialog, "parenthesisCB")).isSelected());
        ((AbstractButton) field(dialog, "parenthesisCB")).setSelected(true);
        ((JTextArea) field(dialog, "exclusionListTA")).setText("");
        ((AbstractButton) field(dialog, "cancelBT")).doClick();
        assertEquals(false, Options.parenthesis);
        assertEquals("OK\nJOHN:", Options.exclusionList);
        // Cancel left the options file as the first dialog wrote it.
        assertEquals(saved, savedOptions());
        // Puts back the values that SubtitleTest's cleanup also uses. The options file keeps the
        // saved settings.
        Options.parenthesis = true;
        Options.customRegex = "";
    }
}
