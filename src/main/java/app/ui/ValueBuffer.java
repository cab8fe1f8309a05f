package app.ui;

/**
 * Shared value slots: the entries of table "use17", sized by AppLoader.countUse17 (the pairs the loader
 * counts just before filling it) when the class first initialises.
 */
public final class ValueBuffer {

    static String[] values = new String[AppLoader.countUse17];

}
