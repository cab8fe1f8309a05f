package app.ui;

/**
 * Shared label slots, sized by labelCapacity.
 */
public final class LabelBuffer {

    static String[] labels = new String[AppLoader.labelCapacity];

}
