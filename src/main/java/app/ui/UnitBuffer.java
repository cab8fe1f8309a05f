package app.ui;

/**
 * Shared unit slots: the entries of table "use24", sized by AppLoader.countUse24 (the pairs the loader
 * counts just before filling it) when the class first initialises.
 */
public final class UnitBuffer {

    static String[] units = new String[AppLoader.countUse24];

}
