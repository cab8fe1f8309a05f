package app.ui;

/**
 * Builds the short title from the first words of two card fields.
 */
public final class TitleBuilder {

    /**
     * Joins the first space-separated words of fieldTwo and fieldFive; a field that starts with a
     * space gives an empty word.
     */
    static void buildTitle() {
        String a = CardLoader.fieldTwo.split(" ")[0];
        String b = CardLoader.fieldFive.split(" ")[0];
        // The exports' third column (TabAppender, ExcelExporter) is this title.
        AppLoader.thirdColumn = AppSettings.shortTitle = a + " " + b;
    }
}
