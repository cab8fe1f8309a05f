package app.ui;

/**
 * The main menu combo lists the entries by their labels alone: an entry described as
 * "key<separator>label" (LabelLookup.describeKey) is shown as its label.
 */
public final class ComboText {

    static String toDisplay(String described) {
        int at = described.indexOf(AppLoader.separator);
        return at < 0 ? described : described.substring(at + AppLoader.separator.length());
    }
}
