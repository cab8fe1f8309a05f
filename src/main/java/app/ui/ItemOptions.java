package app.ui;

/**
 * Item labels ("key - name") read by ChargeProcessor.
 */
public final class ItemOptions {

    static String[] items = new String[100];
}
