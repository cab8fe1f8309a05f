package app.ui;

/**
 * Items of the media (FaxFrame) combo box; a loaded code table fills them, and the combo is empty until then.
 */
public final class MediaChoices {

    static String[] table = {};

}
