package app.ui;

/**
 * The texts of the fax window: its title and the labels of its page rows.
 */
public final class FaxFrameTexts {

    static String title = "";
    static String[] pageLabels = new String[20];
}
