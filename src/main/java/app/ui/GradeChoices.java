package app.ui;

/**
 * Items of FormFrame3's grade combo.
 */
public final class GradeChoices {

    static String[] values = new String[100];
}
