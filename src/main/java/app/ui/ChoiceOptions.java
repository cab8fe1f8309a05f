package app.ui;

/**
 * Items of MainWindow13's third combo: table 029, which AppLoader loads into StringTable70 (this
 * is the same array).
 */
public final class ChoiceOptions {

    static String[] items = StringTable70.table;
}
