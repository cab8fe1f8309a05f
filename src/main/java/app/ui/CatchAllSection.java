package app.ui;

/**
 * Column names of the catch-all table (code 999) that CodeTableLookup hands out; a loaded table
 * fills them, and the list is empty until then.
 */
public final class CatchAllSection {

    static String[] names = {};
}
