package app.ui;

/**
 * Items of MainWindow7's first choice combo: the groups ("code - name") ConfigLoader puts in
 * StringTableTS (one array), whose status MainWindow7 checks.
 */
public final class FirstChoiceValues {

    static String[] values = StringTableTS.values;
}
