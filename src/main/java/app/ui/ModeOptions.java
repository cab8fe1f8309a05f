package app.ui;

/**
 * Items of the mode (ConfigFrame4) combo box: the list the loader fills from code table 072, as
 * DeductionFrame's twin combo lists it.
 */
public final class ModeOptions {

    static String[] values = StringTable113.table;

}
