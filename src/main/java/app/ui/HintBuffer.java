package app.ui;

/**
 * Shared hint slots: the entries of table "use26", sized by AppLoader.countUse26 (the pairs the loader
 * counts just before filling it) when the class first initialises.
 */
public final class HintBuffer {

    static String[] hints = new String[AppLoader.countUse26];

}
