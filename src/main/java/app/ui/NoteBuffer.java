package app.ui;

/**
 * Shared note slots: the entries of table "use25", sized by AppLoader.countUse25 (the pairs the loader
 * counts just before filling it) when the class first initialises.
 */
public final class NoteBuffer {

    static String[] notes = new String[AppLoader.countUse25];

}
