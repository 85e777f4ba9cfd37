/*
 * Table model over three structures it receives from the caller and keeps by reference: the
 * subtitle text, the list of ranges in it, and a boolean array parallel to that list. Row i shows
 * rangeSelectedList[i] as an editable tick and the text of range i. A tick set through the table
 * goes straight into the array, so the caller sees it without copying back.
 */
package hin.gui;

import hin.subtitle.IntRange;

import java.util.List;

import javax.swing.table.AbstractTableModel;

/**
 * One row a range: a tick that is written straight into rangeSelectedList, and the notation's
 * text.
 */
public class SubtitleTableModel extends AbstractTableModel
{

    /**
     * The array must be at least as long as the range list, and every range must lie within the
     * subtitle, or getValueAt throws.
     */
    public SubtitleTableModel(StringBuilder subtitle, List<IntRange> intRanges, boolean[] rangeSelectedList)
    {
        this.subtitle = subtitle;
        this.intRanges = intRanges;
        this.rangeSelectedList = rangeSelectedList;
    }

    public int getRowCount()
    {
        return intRanges.size();
    }

    public int getColumnCount()
    {
        return 2;
    }

    @Override
    public String getColumnName(int column)
    {
        return column == 0 ? "Strip" : "Notation";
    }

    @Override
    public Class<?> getColumnClass(int columnIndex)
    {
        // Reporting Boolean for column 0 makes JTable draw and edit that column as a check box.
        return columnIndex == 0 ? Boolean.class : String.class;
    }

    @Override
    public boolean isCellEditable(int rowIndex, int columnIndex)
    {
        // Only the tick column is editable, so setValueAt is called for column 0 alone.
        return columnIndex == 0;
    }

    public Object getValueAt(int rowIndex, int columnIndex)
    {
        if (columnIndex == 0)
        {
            return rangeSelectedList[rowIndex];
        }
        IntRange range = intRanges.get(rowIndex);
        // Read from the builder on each call, so the cell shows whatever the subtitle holds at
        // those indices now.
        return subtitle.substring(range.getStartIndex(), range.getEndIndex());
    }

    @Override
    public void setValueAt(Object aValue, int rowIndex, int columnIndex)
    {
        // Unboxing a null value would throw NullPointerException.
        rangeSelectedList[rowIndex] = (Boolean) aValue;
        fireTableCellUpdated(rowIndex, columnIndex);
    }
    private final StringBuilder subtitle;
    private final List<IntRange> intRanges;
    private final boolean[] rangeSelectedList;
}
