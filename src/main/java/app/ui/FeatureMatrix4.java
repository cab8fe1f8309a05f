package app.ui;

/**
 * Items of FormFrame's state combo.
 */
public final class FeatureMatrix4 {

    static String[] table = new String[100];
}
