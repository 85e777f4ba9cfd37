/*
 * Main window for loading a subtitle file, finding the notation ranges in it, letting the user
 * choose which ones to remove, and writing the stripped text back out. Toolbar buttons, menu items
 * and file drag-and-drop all lead to the same private actions. open reads the whole file, scans it
 * with the current pattern, and marks each range for removal unless its exact text is on the
 * exclusion list. On success it publishes the text, ranges, flags and file into static fields on
 * Main, which selectAll, save, saveAs and saveReal then read. Saving strips the flagged ranges,
 * writes the result and reopens the file, so the shared state always describes what is on disk.
 */
package hin.gui;

import hin.main.Constants;
import hin.main.Main;
import hin.main.Options;
import hin.subtitle.IntRange;
import hin.subtitle.PatternManager;
import hin.subtitle.SubtitleScanner;
import hin.subtitle.SubtitleStripper;
import hin.utils.AttributeManager;

import java.awt.Image;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.datatransfer.UnsupportedFlavorException;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.StringTokenizer;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.regex.Pattern;

import javax.swing.GroupLayout;
import javax.swing.GroupLayout.Alignment;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPopupMenu;
import javax.swing.JToolBar;
import javax.swing.KeyStroke;
import javax.swing.LayoutStyle.ComponentPlacement;
import javax.swing.SwingConstants;
import javax.swing.TransferHandler;
import javax.swing.filechooser.FileNameExtensionFilter;

public class MainFrame extends JFrame
{

    /**
     * Field initializers run before this body, so DEFAULT_TITLE is already set when initComponents
     * uses it even though it is declared at the end of the class. The transfer handler and icons
     * are added after the components exist.
     */
    public MainFrame()
    {
        initComponents();
        TransferHandler handler = new TransferHandler()
        {

            // Accepts a drag only when it carries a file list; any other flavor, such as plain
            // text, is refused before importData runs.
            @Override
            public boolean canImport(TransferSupport support)
            {
                if (!support.isDataFlavorSupported(DataFlavor.javaFileListFlavor))
                {
                    return false;
                }

                return true;

            }

            @Override
            public boolean importData(TransferSupport support)
            {
                // importData can be reached without a prior canImport check, for example through a
                // paste, so the flavor test is repeated here.
                if (!canImport(support))
                {
                    return false;
                }

                Transferable t = support.getTransferable();

                try
                {
                    // Only the first dropped file is opened and any others are ignored. An empty
                    // list still returns true but opens nothing.
                    List<File> l = (List<File>) t.getTransferData(DataFlavor.javaFileListFlavor);
                    if (!l.isEmpty())
                    {
                        open(l.get(0));
                    }
                } catch (UnsupportedFlavorException ignored)
                {
                    return false;
                } catch (IOException ignored)
                {
                    return false;
                }
                return true;
            }
        };
        setTransferHandler(handler);

        // These relative file names resolve against the process working directory, unlike the
        // toolbar icons, which are loaded from the classpath through getResource.
        List<Image> imageList = new ArrayList<Image>();
        Collections.addAll(imageList,
                           new ImageIcon("main_icon128.png").getImage(),
                           new ImageIcon("main_icon64.png").getImage(),
                           new ImageIcon("main_icon32.png").getImage(),
                           new ImageIcon("main_icon16.png").getImage());
        setIconImages(imageList);

    }

    private void initComponents()
    {

        subPN = new SubtitlePanel();
        statusBarLB = new JLabel();
        jToolBar1 = new JToolBar();
        openBT = new JButton();
        saveBT = new JButton();
        saveAsBT = new JButton();
        jSeparator2 = new JToolBar.Separator();
        selectAll = new JButton();
        jSeparator3 = new JToolBar.Separator();
        optionsBT = new JButton();
        exitBT = new JButton();
        jMenuBar1 = new JMenuBar();
        fileM = new JMenu();
        openMN = new JMenuItem();
        saveMN = new JMenuItem();
        saveAsMN = new JMenuItem();
        jSeparator4 = new JPopupMenu.Separator();
        aboutMN = new JMenuItem();
        exitMN = new JMenuItem();
        editM = new JMenu();
        optionsMN = new JMenuItem();
        viewM = new JMenu();
        selectAllMN = new JMenuItem();

        // Closing the window ends the whole process, just like the Exit actions.
        setDefaultCloseOperation(javax.swing.WindowConstants.EXIT_ON_CLOSE);
        setTitle(DEFAULT_TITLE);
        setLocationByPlatform(true);

        statusBarLB.setText("Ready");

        // Each toolbar button gets its icon from the classpath, a tooltip as its only label, and
        // no focus, so clicking it leaves keyboard focus on the table.
        jToolBar1.setFloatable(false);
        jToolBar1.setRollover(true);

        openBT.setIcon(new ImageIcon(getClass().getResource("/hin/icons/open.png"))); // NOI18N
        openBT.setToolTipText("Open");
        openBT.setFocusable(false);
        openBT.setHorizontalTextPosition(SwingConstants.CENTER);
        openBT.setVerticalTextPosition(SwingConstants.BOTTOM);
        openBT.addActionListener(new ActionListener()
        {

            public void actionPerformed(ActionEvent evt)
            {
                openBTActionPerformed(evt);
            }
        });
        jToolBar1.add(openBT);

        saveBT.setIcon(new ImageIcon(getClass().getResource("/hin/icons/save.png"))); // NOI18N
        saveBT.setToolTipText("Save");
        saveBT.setFocusable(false);
        saveBT.setHorizontalTextPosition(SwingConstants.CENTER);
        saveBT.setVerticalTextPosition(SwingConstants.BOTTOM);
        saveBT.addActionListener(new ActionListener()
        {

            public void actionPerformed(ActionEvent evt)
            {
                saveBTActionPerformed(evt);
            }
        });
        jToolBar1.add(saveBT);

        saveAsBT.setIcon(new ImageIcon(getClass().getResource("/hin/icons/save_as.png"))); // NOI18N
        saveAsBT.setToolTipText("Save As");
        saveAsBT.setFocusable(false);
        saveAsBT.setHorizontalTextPosition(SwingConstants.CENTER);
        saveAsBT.setVerticalTextPosition(SwingConstants.BOTTOM);
        saveAsBT.addActionListener(new ActionListener()
        {

            public void actionPerformed(ActionEvent evt)
            {
                saveAsBTActionPerformed(evt);
            }
        });
        jToolBar1.add(saveAsBT);
        jToolBar1.add(jSeparator2);

        selectAll.setIcon(new ImageIcon(getClass().getResource("/hin/icons/select_all.png"))); // NOI18N
        selectAll.setToolTipText("Select All");
        selectAll.setFocusable(false);
        selectAll.setHorizontalTextPosition(SwingConstants.CENTER);
        selectAll.setVerticalTextPosition(SwingConstants.BOTTOM);
        selectAll.addActionListener(new ActionListener()
        {

            public void actionPerformed(ActionEvent evt)
            {
                selectAllActionPerformed(evt);
            }
        });
        jToolBar1.add(selectAll);
        jToolBar1.add(jSeparator3);

        optionsBT.setIcon(new ImageIcon(getClass().getResource("/hin/icons/options.png"))); // NOI18N
        optionsBT.setToolTipText("Options");
        optionsBT.setFocusable(false);
        optionsBT.setHorizontalTextPosition(SwingConstants.CENTER);
        optionsBT.setVerticalTextPosition(SwingConstants.BOTTOM);
        optionsBT.addActionListener(new ActionListener()
        {

            public void actionPerformed(ActionEvent evt)
            {
                optionsBTActionPerformed(evt);
            }
        });
        jToolBar1.add(optionsBT);

        exitBT.setIcon(new ImageIcon(getClass().getResource("/hin/icons/exit.png"))); // NOI18N
        exitBT.setToolTipText("Exit");
        exitBT.setFocusable(false);
        exitBT.setHorizontalTextPosition(SwingConstants.CENTER);
        exitBT.setVerticalTextPosition(SwingConstants.BOTTOM);
        exitBT.addActionListener(new ActionListener()
        {

            public void actionPerformed(ActionEvent evt)
            {
                exitBTActionPerformed(evt);
            }
        });
        jToolBar1.add(exitBT);

        fileM.setText("File");

        // The shortcuts are Ctrl+O open, Ctrl+S save, Ctrl+Shift+S save as, Shift+F1 about, Ctrl+W
        // exit, F2 options and Ctrl+A select all.
        openMN.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_O, ActionEvent.CTRL_MASK));
        openMN.setText("Open");
        openMN.addActionListener(new ActionListener()
        {

            public void actionPerformed(ActionEvent evt)
            {
                openMNActionPerformed(evt);
            }
        });
        fileM.add(openMN);

        saveMN.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_S, ActionEvent.CTRL_MASK));
        saveMN.setText("Save");
        saveMN.addActionListener(new ActionListener()
        {

            public void actionPerformed(ActionEvent evt)
            {
                saveMNActionPerformed(evt);
            }
        });
        fileM.add(saveMN);

        saveAsMN.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_S, ActionEvent.CTRL_MASK | ActionEvent.SHIFT_MASK));
        saveAsMN.setText("Save As");
        saveAsMN.addActionListener(new ActionListener()
        {

            public void actionPerformed(ActionEvent evt)
            {
                saveAsMNActionPerformed(evt);
            }
        });
        fileM.add(saveAsMN);
        fileM.add(jSeparator4);

        aboutMN.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_F1, ActionEvent.SHIFT_MASK));
        aboutMN.setText("About");
        aboutMN.addActionListener(new ActionListener()
        {

            public void actionPerformed(ActionEvent evt)
            {
                aboutMNActionPerformed(evt);
            }
        });
        fileM.add(aboutMN);

        exitMN.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_W, ActionEvent.CTRL_MASK));
        exitMN.setText("Exit");
        exitMN.addActionListener(new ActionListener()
        {

            public void actionPerformed(ActionEvent evt)
            {
                exitMNActionPerformed(evt);
            }
        });
        fileM.add(exitMN);

        jMenuBar1.add(fileM);

        editM.setText("Edit");

        optionsMN.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_F2, 0));
        optionsMN.setText("Options");
        optionsMN.addActionListener(new ActionListener()
        {

            public void actionPerformed(ActionEvent evt)
            {
                optionsMNActionPerformed(evt);
            }
        });
        editM.add(optionsMN);

        jMenuBar1.add(editM);

        viewM.setText("View");

        selectAllMN.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_A, ActionEvent.CTRL_MASK));
        selectAllMN.setText("Select All");
        selectAllMN.addActionListener(new ActionListener()
        {

            public void actionPerformed(ActionEvent evt)
            {
                selectAllMNActionPerformed(evt);
            }
        });
        viewM.add(selectAllMN);

        jMenuBar1.add(viewM);

        setJMenuBar(jMenuBar1);

        GroupLayout layout = new GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        // Horizontally the status bar, toolbar and subtitle panel all stretch to the window width,
        // and the status bar keeps a container gap on its right.
        layout.setHorizontalGroup(layout.createParallelGroup(Alignment.LEADING).addGroup(layout.createSequentialGroup().addComponent(statusBarLB, GroupLayout.DEFAULT_SIZE, 310, Short.MAX_VALUE).addContainerGap()).addComponent(jToolBar1, GroupLayout.DEFAULT_SIZE, 320, Short.MAX_VALUE).addComponent(subPN, GroupLayout.DEFAULT_SIZE, 320, Short.MAX_VALUE));
        // Vertically the subtitle panel is held at a fixed height of 383, while the gap above it
        // can grow up to Short.MAX_VALUE. When the window gets taller, the extra space goes into
        // that gap, and the table does not grow.
        layout.setVerticalGroup(layout.createParallelGroup(Alignment.LEADING).addGroup(Alignment.TRAILING, layout.createSequentialGroup().addComponent(jToolBar1, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE).addPreferredGap(ComponentPlacement.RELATED, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE).addComponent(subPN, GroupLayout.PREFERRED_SIZE, 383, GroupLayout.PREFERRED_SIZE).addPreferredGap(ComponentPlacement.RELATED).addComponent(statusBarLB)));

        pack();
    }

    /**
     * Each toolbar and menu handler only forwards to one shared action method, so a button and its
     * menu item behave the same.
     */
    private void openBTActionPerformed(ActionEvent evt)
    {
        open();
    }

    private void saveBTActionPerformed(ActionEvent evt)
    {
        save();
    }

    private void saveAsBTActionPerformed(ActionEvent evt)
    {
        saveAs();
    }

    private void selectAllActionPerformed(ActionEvent evt)
    {
        selectAll();
    }

    private void optionsBTActionPerformed(ActionEvent evt)
    {
        options();
    }

    private void exitBTActionPerformed(ActionEvent evt)
    {
        exit();
    }

    private void openMNActionPerformed(ActionEvent evt)
    {
        open();
    }

    private void saveMNActionPerformed(ActionEvent evt)
    {
        save();
    }

    private void saveAsMNActionPerformed(ActionEvent evt)
    {
        saveAs();
    }

    private void aboutMNActionPerformed(ActionEvent evt)
    {
        about();
    }

    private void exitMNActionPerformed(ActionEvent evt)
    {
        exit();
    }

    private void optionsMNActionPerformed(ActionEvent evt)
    {
        options();
    }

    private void selectAllMNActionPerformed(ActionEvent evt)
    {
        selectAll();
    }

    private void open()
    {
        open(null);
    }

    /**
     * With null the user picks the file in a chooser; with a non-null file, as from drag-and-drop
     * or saveReal, the chooser is skipped. The shared state on Main and the title change only at
     * the very end, so any failure on the way leaves the previously loaded file in place.
     */
    private void open(File file)
    {
        if (file == null)
        {
            JFileChooser fileChooser = new JFileChooser(new File(Options.lastDir));
            fileChooser.setMultiSelectionEnabled(false);
            fileChooser.addChoosableFileFilter(new FileNameExtensionFilter("SRT & SUB Files (*.srt, *.sub)", "srt", "sub"));
            int ret = fileChooser.showOpenDialog(this);
            if (ret != JFileChooser.APPROVE_OPTION)
            {
                return;
            }

            file = fileChooser.getSelectedFile();
        }

        // The directory is stored and written to the options file before the file is read, so it
        // is remembered even when reading or scanning then fails.
        Options.lastDir = file.getParentFile().getAbsolutePath();
        AttributeManager.save(Options.class, Constants.OPTIONS_FILENAME);

        BufferedReader bufferedReader;
        try
        {
            // FileReader decodes with the platform default charset, and saveReal writes with
            // FileWriter, which uses the same charset.
            bufferedReader = new BufferedReader(new FileReader(file));
        } catch (FileNotFoundException ex)
        {
            Logger.getLogger(MainFrame.class.getName()).log(Level.SEVERE, null, ex);
            errorMsg("Cannot open file for reading: " + file);
            return;
        }

        StringBuilder subtitle = new StringBuilder();
        try
        {
            try
            {
                // Reads in blocks of 8192 chars and appends only the n chars filled by each read,
                // so a short last block adds no stale characters. The finally block closes the
                // reader even when a read throws, and a failure in close is also reported through
                // the catch below.
                char[] cbuf = new char[8192];
                int n;
                while ((n = bufferedReader.read(cbuf)) != -1)
                {
                    subtitle.append(cbuf, 0, n);
                }
            } finally
            {
                bufferedReader.close();
            }
        } catch (IOException ex)
        {
            Logger.getLogger(MainFrame.class.getName()).log(Level.SEVERE, null, ex);
            errorMsg("Cannot read file: " + file);
            return;
        }

        // The pattern is fetched on every open, so changes made in the options dialog take effect
        // on the next open, not on the table already shown.
        Pattern patt = PatternManager.getPattern();
        if (patt == null)
        {
            Logger.getLogger(MainFrame.class.getName()).log(Level.SEVERE, null, "invalid regex");
            errorMsg("Invalid regex (chack custom regex)");
            return;
        }

        SubtitleScanner scanner = new SubtitleScanner(subtitle, patt);

        List<IntRange> intRanges = scanner.scan();
        // The flags array is parallel to intRanges: flag i says whether range i will be stripped
        // on save. It starts true and is cleared when the range text is excluded.
        boolean[] rangeSelectedList = new boolean[intRanges.size()];
        for (int i = 0; i < rangeSelectedList.length; i++)
        {
            // A new tokenizer is built for each range because a StringTokenizer is used up after
            // one pass. Its delimiter string is a set of characters, so with a CR LF separator
            // both CR and LF split entries, and blank lines yield no empty tokens.
            StringTokenizer tokenizer = new StringTokenizer(Options.exclusionList,
                                                            System.getProperty("line.separator", "\n"));
            IntRange range = intRanges.get(i);
            rangeSelectedList[i] = true;

            while (tokenizer.hasMoreTokens())
            {
                String token = tokenizer.nextToken();
                // Only an exact, case-sensitive match of the whole range text clears the flag. For
                // example, with the exclusion list "[MUSIC]" followed by "(laughs)", a range
                // covering "(laughs)" is unflagged, but one covering "(Laughs)" stays selected.
                if (subtitle.substring(range.getStartIndex(), range.getEndIndex()).equals(token))
                {
                    rangeSelectedList[i] = false;
                }
            }

        }

        statusBarLB.setText(intRanges.size() + " HI Notations Found");
        // The table model gets the same text, ranges and flags that are stored on Main below, so
        // edits made through the table go into Main.rangeSelectedList, which saveReal then reads.
        subPN.subTB.setModel(new SubtitleTableModel(subtitle, intRanges, rangeSelectedList));

        setTitle(DEFAULT_TITLE + "  " + file.getAbsolutePath());
        Main.subtitleFile = file;
        Main.rangeSelectedList = rangeSelectedList;
        Main.subtitle = subtitle;
        Main.intRanges = intRanges;
    }

    private void saveAs()
    {
        // With nothing loaded, or no ranges found, there is nothing to strip, so Save As does
        // nothing.
        if (Main.intRanges == null || Main.intRanges.isEmpty())
        {
            return;
        }

        File file;
        // The chooser is shown again for as long as saveAsk returns true, that is, while the user
        // answers No to overwriting. Cancelling the chooser breaks out before file is used, and a
        // Yes, Cancel or write attempt ends the loop.
        do
        {
            JFileChooser fileChooser = new JFileChooser(new File(Options.lastDir));
            fileChooser.addChoosableFileFilter(new FileNameExtensionFilter("SRT & SUB Files (*.srt, *.sub)", "srt", "sub"));
            int ret = fileChooser.showSaveDialog(this);
            if (ret != JFileChooser.APPROVE_OPTION)
            {
                break;
            }

            file = fileChooser.getSelectedFile();
        } while (saveAsk(file));
    }

    private void save()
    {
        // Same guard as saveAs; it also keeps Main.subtitleFile from being used before any file
        // has been opened.
        if (Main.intRanges == null || Main.intRanges.isEmpty())
        {
            return;
        }
        // The loaded file normally exists, so the overwrite prompt appears here too. The result is
        // ignored, so answering No just ends the save without writing.
        saveAsk(Main.subtitleFile);
    }

    /**
     * Returns true when the user declined to overwrite and should pick another file.
     */
    private boolean saveAsk(File saveFile)
    {

        if (saveFile.exists())
        {
            // The dialog's parent is the root pane, so it is centered over this window.
            int ret = JOptionPane.showConfirmDialog(getRootPane(), "Overwrite?", "?", JOptionPane.YES_NO_CANCEL_OPTION,
                                                    JOptionPane.WARNING_MESSAGE);
            switch (ret)
            {
                // Yes falls through to the write below. Cancel and closing the dialog both return
                // false, which ends the saveAs loop without saving. Any other value also goes on
                // to write.
                case JOptionPane.YES_OPTION:
                    break;
                case JOptionPane.NO_OPTION:
                    return true;
                case JOptionPane.CANCEL_OPTION:
                case JOptionPane.CLOSED_OPTION:
                    return false;
                default:
                    break;
            }
        }
        saveReal(saveFile);
        return false;
    }

    /**
     * Strips the selected ranges from a copy of the loaded text, writes that copy to the file, and
     * then reopens the file. The reopen rescans the written text, so the table, ranges and flags
     * match the saved content. A failed write leaves the loaded text and ranges as they were.
     * Main.rangeSelectedList must be parallel to Main.intRanges.
     */
    private void saveReal(File file)
    {
        // Collects only the flagged ranges, in their scanned order. For example, ranges A, B, C
        // with flags true, false, true give A and C. The capacity is the full count, which is an
        // upper bound.
        List<IntRange> stripRanges = new ArrayList<IntRange>(Main.intRanges.size());
        for (int i = 0; i < Main.intRanges.size(); i++)
        {
            if (Main.rangeSelectedList[i])
            {
                stripRanges.add(Main.intRanges.get(i));
            }
        }

        // The stripper works on a new StringBuilder built from the loaded text, so Main.subtitle
        // itself is never changed by stripping.
        StringBuilder stripped = new StringBuilder(Main.subtitle);
        SubtitleStripper subtitleStripper = new SubtitleStripper(stripRanges, stripped);
        subtitleStripper.strip();

        BufferedWriter bw = null;
        try
        {
            try
            {
                bw = new BufferedWriter(new FileWriter(file));
                bw.append(stripped);

            } finally
            {
                // bw stays null when the FileWriter constructor throws, and the null check keeps
                // close from being called on it. The resulting IOException still goes to the catch
                // below.
                if (bw != null)
                {
                    bw.close();
                }
            }
        } catch (IOException ex)
        {
            Logger.getLogger(MainFrame.class.getName()).log(Level.SEVERE, null, ex);
            errorMsg("Cannot write to file: " + file);
            return;
        }
        // Reopening also stores the file's directory in the options, puts the new path in the
        // title, and recomputes the flags from the exclusion list, so earlier manual choices are
        // not kept.
        open(file);

    }

    private void selectAll()
    {
        // Sets every flag on the shared array and then rebuilds the model, so the table shows the
        // change and the next save strips every range. It relies on a file having been opened,
        // since that is what creates the array.
        for (int i = 0; i < Main.rangeSelectedList.length; i++)
        {

            Main.rangeSelectedList[i] = true;
        }
        subPN.subTB.setModel(new SubtitleTableModel(Main.subtitle, Main.intRanges, Main.rangeSelectedList));
    }

    private void options()
    {
        // The dialog is created again on each call. The loaded table is not rescanned here, so new
        // settings apply only from the next open.
        OptionsDialog optionsDialog = new OptionsDialog(this, true);
        optionsDialog.setVisible(true);

    }

    private void about()
    {
        // The year is read when the dialog is shown, so the end of the range follows the current
        // clock.
        JOptionPane.showMessageDialog(this, DEFAULT_TITLE + "\nCopyright Example Studio \u00a9 2009 - " + Calendar.getInstance().get(Calendar.YEAR) + "\nAll Rights Reserved", "About", JOptionPane.INFORMATION_MESSAGE);
    }

    private void exit()
    {
        // Ends the process at once with status 0, without any prompt about unsaved selections.
        System.exit(0);
    }

    private void errorMsg(String msg)
    {

        // Shared error display for open and saveReal. It is modal and shows only the message,
        // while each caller logs the details separately.
        JOptionPane.showMessageDialog(rootPane, msg, "Error", JOptionPane.ERROR_MESSAGE);
    }
    /**
     * The title set in initComponents. Open appends the file path to this value.
     */
    private final String DEFAULT_TITLE = Constants.PROGRAM_NAME + " " + Constants.VERSION;
    /**
     * Components built in initComponents. subPN exposes the table that open and selectAll give new
     * models.
     */
    private JMenuItem aboutMN;
    private JMenu editM;
    private JButton exitBT;
    private JMenuItem exitMN;
    private JMenu fileM;
    private JMenuBar jMenuBar1;
    private JToolBar.Separator jSeparator2;
    private JToolBar.Separator jSeparator3;
    private JPopupMenu.Separator jSeparator4;
    private JToolBar jToolBar1;
    private JButton openBT;
    private JMenuItem openMN;
    private JButton optionsBT;
    private JMenuItem optionsMN;
    private JButton saveAsBT;
    private JMenuItem saveAsMN;
    private JButton saveBT;
    private JMenuItem saveMN;
    private JButton selectAll;
    private JMenuItem selectAllMN;
    private JLabel statusBarLB;
    private SubtitlePanel subPN;
    private JMenu viewM;
}
