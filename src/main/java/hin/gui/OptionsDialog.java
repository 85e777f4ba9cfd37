/*
 * Lets the user view and change the settings held in the static fields of Options. The constructor
 * builds the controls, then copies each Options value into its control, so the dialog opens
 * showing the current settings. OK copies every control back into Options, writes the whole
 * Options class to the options file through AttributeManager, and disposes the dialog. Cancel or
 * the window's close button only disposes it, so Options and the file keep their old values.
 * Controls are filled only at construction, so a new dialog must be made to show later changes.
 */
package hin.gui;

import hin.main.Constants;
import hin.main.Options;
import hin.utils.AttributeManager;

import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.GroupLayout;
import javax.swing.GroupLayout.Alignment;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.LayoutStyle.ComponentPlacement;

/**
 * Edits the fields of Options. OK keeps the values in Options and saves them; Cancel drops them.
 */
public class OptionsDialog extends JDialog
{

    /**
     * When modal is true, setVisible(true) blocks the caller until the dialog is disposed by OK or
     * Cancel.
     */
    public OptionsDialog(Frame parent, boolean modal)
    {
        super(parent, modal);
        // Must run first: the controls filled in below are null until initComponents creates them.
        initComponents();
        uppercaseCB.setSelected(Options.uppercase);
        bracketsCB.setSelected(Options.brackets);
        bracesCB.setSelected(Options.braces);
        parenthesisCB.setSelected(Options.parenthesis);
        sharpsCB.setSelected(Options.sharps);
        customRegexIsOnCB.setSelected(Options.customRegexIsOn);
        // The regex text is shown whether or not its checkbox is on, so switching the box off does
        // not lose the pattern.
        customRegexTF.setText(Options.customRegex);
        exclusionListTA.setText(Options.exclusionList);
        // Runs after pack in initComponents, so centering uses the dialog's final size.
        setLocationRelativeTo(parent);
    }

    private void initComponents()
    {

        uppercaseCB = new JCheckBox();
        bracketsCB = new JCheckBox();
        bracesCB = new JCheckBox();
        parenthesisCB = new JCheckBox();
        sharpsCB = new JCheckBox();
        customRegexIsOnCB = new JCheckBox();
        customRegexTF = new JTextField();
        exclusionListLB = new JLabel();
        jScrollPane1 = new JScrollPane();
        exclusionListTA = new JTextArea();
        okBT = new JButton();
        cancelBT = new JButton();

        // Closing the window acts like Cancel: only the OK handler copies values into Options.
        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        setTitle("Options");

        uppercaseCB.setText("UPPERCASE words");
        bracketsCB.setText("[Brackets]");
        bracesCB.setText("{Braces}");
        parenthesisCB.setText("(Parenthesis)");
        sharpsCB.setText("#Sharps#");
        customRegexIsOnCB.setText("Custom regex:");

        exclusionListLB.setText("Exclusion list (one entry a line):");

        exclusionListTA.setColumns(20);
        exclusionListTA.setRows(6);
        jScrollPane1.setViewportView(exclusionListTA);

        okBT.setText("OK");
        okBT.addActionListener(new ActionListener()
        {

            public void actionPerformed(ActionEvent evt)
            {
                okBTActionPerformed(evt);
            }
        });

        cancelBT.setText("Cancel");
        cancelBT.addActionListener(new ActionListener()
        {

            public void actionPerformed(ActionEvent evt)
            {
                cancelBTActionPerformed(evt);
            }
        });

        GroupLayout layout = new GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        // Horizontal layout: one column between container gaps on both edges. The regex field and
        // the scroll pane start at 200 and 320 pixels wide and grow without limit as the dialog
        // widens. OK and Cancel sit together at the trailing edge.
        layout.setHorizontalGroup(layout.createParallelGroup(Alignment.LEADING).addGroup(layout.createSequentialGroup().addContainerGap().addGroup(layout.createParallelGroup(Alignment.LEADING).addComponent(uppercaseCB).addComponent(bracketsCB).addComponent(bracesCB).addComponent(parenthesisCB).addComponent(sharpsCB).addGroup(layout.createSequentialGroup().addComponent(customRegexIsOnCB).addPreferredGap(ComponentPlacement.RELATED).addComponent(customRegexTF, GroupLayout.DEFAULT_SIZE, 200, Short.MAX_VALUE)).addComponent(exclusionListLB).addComponent(jScrollPane1, GroupLayout.DEFAULT_SIZE, 320, Short.MAX_VALUE).addGroup(Alignment.TRAILING, layout.createSequentialGroup().addComponent(okBT).addPreferredGap(ComponentPlacement.RELATED).addComponent(cancelBT))).addContainerGap()));
        // Gives OK and Cancel the same size, that of the larger button, so the pair looks even.
        layout.linkSize(okBT, cancelBT);
        // Vertical layout: rows stack top to bottom. The regex checkbox and field share a
        // baseline, and the field stays at its preferred height. Only the scroll pane, preferred
        // 120 pixels tall, stretches when the dialog is made taller.
        layout.setVerticalGroup(layout.createParallelGroup(Alignment.LEADING).addGroup(layout.createSequentialGroup().addContainerGap().addComponent(uppercaseCB).addComponent(bracketsCB).addComponent(bracesCB).addComponent(parenthesisCB).addComponent(sharpsCB).addGroup(layout.createParallelGroup(Alignment.BASELINE).addComponent(customRegexIsOnCB).addComponent(customRegexTF, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)).addPreferredGap(ComponentPlacement.UNRELATED).addComponent(exclusionListLB).addPreferredGap(ComponentPlacement.RELATED).addComponent(jScrollPane1, GroupLayout.DEFAULT_SIZE, 120, Short.MAX_VALUE).addPreferredGap(ComponentPlacement.UNRELATED).addGroup(layout.createParallelGroup(Alignment.BASELINE).addComponent(okBT).addComponent(cancelBT)).addContainerGap()));

        // Sizes the dialog to the layout's preferred size before the constructor centers it.
        pack();
    }

    private void okBTActionPerformed(ActionEvent evt)
    {
        // Every field is assigned, changed or not, so Options ends up matching the controls
        // exactly.
        Options.uppercase = uppercaseCB.isSelected();
        Options.brackets = bracketsCB.isSelected();
        Options.braces = bracesCB.isSelected();
        Options.parenthesis = parenthesisCB.isSelected();
        Options.sharps = sharpsCB.isSelected();
        Options.customRegexIsOn = customRegexIsOnCB.isSelected();
        // Stored as typed, whatever the state of its checkbox.
        Options.customRegex = customRegexTF.getText();
        // The whole list is kept as one string, with the text area's line breaks between entries.
        Options.exclusionList = exclusionListTA.getText();
        // Runs after all assignments, because it writes the whole Options class as it stands. That
        // includes fields this dialog does not show, such as lastDir.
        AttributeManager.save(Options.class, Constants.OPTIONS_FILENAME);
        dispose();
    }

    private void cancelBTActionPerformed(ActionEvent evt)
    {
        // Nothing is copied, so the edits in the controls are lost with the dialog.
        dispose();
    }
    private JButton cancelBT;
    private JCheckBox bracesCB;
    private JCheckBox bracketsCB;
    private JCheckBox customRegexIsOnCB;
    private JTextField customRegexTF;
    private JLabel exclusionListLB;
    private JTextArea exclusionListTA;
    private JScrollPane jScrollPane1;
    private JButton okBT;
    private JCheckBox parenthesisCB;
    private JCheckBox sharpsCB;
    private JCheckBox uppercaseCB;
}
