package app.ui;

/**
 * Items of FormFrame's type combo.
 */
public final class FeatureMatrix1 {

    static String[] table = new String[100];
}
