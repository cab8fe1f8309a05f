package app.ui;

/**
 * Items of the ChannelOptions combo boxes of ApplicationFrame, EntryFrame and MailtoFrame; a
 * loaded code table fills them, and the combos are empty until then.
 */
public final class ChannelOptions {

    static String[] items = {};
}
