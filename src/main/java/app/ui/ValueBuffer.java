package app.ui;

/**
 * Shared value slots, sized by valueCapacity.
 */
public final class ValueBuffer {

    static String[] values = new String[AppLoader.valueCapacity];

}
