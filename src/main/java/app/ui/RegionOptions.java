package app.ui;

/**
 * Items of the region (ApplicationFrame) combo box; a loaded code table fills them, and the combo is empty until then.
 */
public final class RegionOptions {

    static String[] values = {};

}
