package hin.gui;

import javax.swing.GroupLayout;
import javax.swing.GroupLayout.Alignment;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;

/**
 * Shows the notations found in a subtitle in a table that fills the panel.
 */
public class SubtitlePanel extends JPanel
{

    public SubtitlePanel()
    {
        initComponents();
    }

    private void initComponents()
    {

        jScrollPane1 = new JScrollPane();
        subTB = new JTable();

        // Not focusable, so that F2 and Ctrl+A reach the menu accelerators instead of the table.
        subTB.setFocusable(false);
        jScrollPane1.setViewportView(subTB);

        GroupLayout layout = new GroupLayout(this);
        setLayout(layout);
        layout.setHorizontalGroup(layout.createParallelGroup(Alignment.LEADING).addComponent(jScrollPane1, GroupLayout.DEFAULT_SIZE, 320, Short.MAX_VALUE));
        layout.setVerticalGroup(layout.createParallelGroup(Alignment.LEADING).addComponent(jScrollPane1, GroupLayout.DEFAULT_SIZE, 383, Short.MAX_VALUE));
    }
    private JScrollPane jScrollPane1;
    JTable subTB;
}
