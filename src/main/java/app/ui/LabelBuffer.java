package app.ui;

/**
 * Shared label slots: the entries of table "use16", sized by AppLoader.countUse16 (the pairs the loader
 * counts just before filling it) when the class first initialises.
 */
public final class LabelBuffer {

    static String[] labels = new String[AppLoader.countUse16];

}
