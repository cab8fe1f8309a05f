package app.ui;

/**
 * Items of the level and rank combos.
 */
public final class LevelOptions {

    static String[] values = new String[100];
}
