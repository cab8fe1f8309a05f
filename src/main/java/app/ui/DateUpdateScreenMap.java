package app.ui;

/**
 * Whether an extract column holds a date, from its field name: the update screens name their date
 * fields "...date" (startdate, leavedate, ...), so the extract writes them in database form.
 */
public final class DateUpdateScreenMap {

    static boolean lookup(String fieldName) {
        return fieldName.toLowerCase().endsWith("date");
    }
}
