package app.ui;

/**
 * Items of FaxFrame's fax type combo.
 */
public final class FaxTypeChoices {

    static String[] table = new String[100];
}
