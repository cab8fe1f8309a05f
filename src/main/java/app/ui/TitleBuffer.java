package app.ui;

/**
 * Shared title slots: the entries of table "use22", sized by AppLoader.countUse22 (the pairs the loader
 * counts just before filling it) when the class first initialises.
 */
public final class TitleBuffer {

    static String[] titles = new String[AppLoader.countUse22];

}
