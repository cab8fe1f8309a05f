package app.ui;

/**
 * Items of the name (DownloadFrame) combo box; a loaded code table fills them, and the combo is empty until then.
 */
public final class NameChoiceTable {

    static String[] table = {};

}
