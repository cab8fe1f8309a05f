package app.ui;

/**
 * Which image the e-mail being built uses, an index into RecordLoader4.emails.
 */
public final class ImageCounterE {

    static int imageIndex;
}
