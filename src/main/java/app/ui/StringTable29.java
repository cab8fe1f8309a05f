package app.ui;

/**
 * Names of code table 690 (its measured labels, Columns690), as DiaryFrame's Group list shows them;
 * AppLoader fills them with table690 and table690Rev (AppSettings.secondTable and valueTable).
 * Fixed capacity; slots past the loaded entries stay null.
 */
public final class StringTable29 {
    static String[] table = Columns690.values;
}
