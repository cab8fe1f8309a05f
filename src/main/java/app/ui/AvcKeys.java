package app.ui;

/**
 * Keys of the "avc" code table entries (the text before '!'), index for index with
 * CodesAvc.values; AppLoader fills them when the code tables load.
 */
public final class AvcKeys {

    static String[] values = new String[500];
}
