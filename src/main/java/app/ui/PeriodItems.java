package app.ui;

/**
 * Items of the period (main menu window) combo box: the groups ("code - name") ConfigLoader puts in
 * StringTableTS for the job menu's section combo (one array).
 */
public final class PeriodItems {

    static String[] values = StringTableTS.values;

}
