package app.ui;

/**
 * Items of FormFrame's kind combo.
 */
public final class FeatureMatrix2 {

    static String[] table = new String[100];
}
