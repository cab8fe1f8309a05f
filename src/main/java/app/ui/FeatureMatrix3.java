package app.ui;

/**
 * Items of FormFrame's mode combo.
 */
public final class FeatureMatrix3 {

    static String[] table = new String[100];
}
