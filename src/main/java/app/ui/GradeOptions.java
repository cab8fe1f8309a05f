package app.ui;

/**
 * Items of ApplicationFrame's grade combo.
 */
public final class GradeOptions {

    static String[] values = new String[100];
}
