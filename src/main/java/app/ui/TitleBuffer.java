package app.ui;

/**
 * Shared title slots, sized by titleCapacity.
 */
public final class TitleBuffer {

    static String[] titles = new String[AppLoader.titleCapacity];

}
