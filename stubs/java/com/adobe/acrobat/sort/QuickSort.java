package com.adobe.acrobat.sort;

/**
 * Stand-in for the viewer library's missing class QuickSort: sorts the rows from low to high
 * (both included) by the text of one column (the mode: 0 first column, 1 second), ignoring case.
 */
public final class QuickSort {
    private QuickSort() {
    }

    public static void sort(String[][] rows, int low, int high, int column) {
        if (low >= high)
            return;
        String pivot = rows[(low + high) >>> 1][column];
        int i = low;
        int j = high;
        while (i <= j) {
            while (rows[i][column].compareToIgnoreCase(pivot) < 0)
                i++;
            while (rows[j][column].compareToIgnoreCase(pivot) > 0)
                j--;
            if (i <= j) {
                String[] t = rows[i];
                rows[i] = rows[j];
                rows[j] = t;
                i++;
                j--;
            }
        }
        sort(rows, low, j, column);
        sort(rows, i, high, column);
    }
}
