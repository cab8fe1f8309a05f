package app.ui;

/**
 * Items of FormFrame3's finish combo.
 */
public final class FinishChoices {

    static String[] values = new String[100];
}
