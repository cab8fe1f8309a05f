package app.ui;

/**
 * Items of the country and region (FaxFrame) combo box; a loaded code table fills them, and the combo is empty until then.
 */
public final class RegionChoices {

    static String[] table = {};

}
